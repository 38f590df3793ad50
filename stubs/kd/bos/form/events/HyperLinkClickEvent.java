// Host stand-in: a hyperlink cell click.
package kd.bos.form.events;

import kd.bos.dataentity.entity.DynamicObject;

public record HyperLinkClickEvent(String fieldName, DynamicObject rowData)
{
    public String getFieldName(){ return this.fieldName; }
    public DynamicObject getRowData(){ return this.rowData; }
}
