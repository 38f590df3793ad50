// Host stand-in: a cancellable F7 opening.
package kd.bos.form.field.events;

import kd.bos.dataentity.metadata.DataEntityProperty;
import kd.bos.form.FormShowParameter;

public class BeforeF7SelectEvent
{
    private final DataEntityProperty property;
    private final FormShowParameter formShowParameter;
    private boolean cancel;

    public BeforeF7SelectEvent(DataEntityProperty property, FormShowParameter formShowParameter){
        this.property = property;
        this.formShowParameter = formShowParameter;
    }

    public DataEntityProperty getProperty(){ return this.property; }
    public FormShowParameter getFormShowParameter(){ return this.formShowParameter; }
    public boolean isCancel(){ return this.cancel; }
    public void setCancel(boolean cancel){ this.cancel = cancel; }
}
