// Host stand-in: a field changed event.
package kd.bos.entity.datamodel.events;

import kd.bos.dataentity.metadata.DataEntityProperty;

public record PropertyChangedArgs(DataEntityProperty property, ChangeData[] changeSet)
{
    public DataEntityProperty getProperty(){ return this.property; }
    public ChangeData[] getChangeSet(){ return this.changeSet; }
}
