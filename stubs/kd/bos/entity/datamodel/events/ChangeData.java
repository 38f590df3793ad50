// Host stand-in: a value change.
package kd.bos.entity.datamodel.events;

public record ChangeData(Object newValue)
{
    public Object getNewValue(){ return this.newValue; }
}
