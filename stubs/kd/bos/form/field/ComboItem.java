// Host stand-in: a combo item.
package kd.bos.form.field;

import kd.bos.dataentity.entity.LocaleString;

public class ComboItem
{
    private LocaleString caption;
    private String value;
    private boolean itemVisible = true;

    public void setCaption(LocaleString caption){ this.caption = caption; }
    public String getValue(){ return this.value; }
    public void setValue(String value){ this.value = value; }
    public boolean isItemVisible(){ return this.itemVisible; }
    public void setItemVisible(boolean itemVisible){ this.itemVisible = itemVisible; }
}
