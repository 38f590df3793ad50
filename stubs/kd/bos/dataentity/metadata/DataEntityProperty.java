// Host stand-in: a field property.
package kd.bos.dataentity.metadata;

public record DataEntityProperty(String name)
{
    public String getName(){ return this.name; }
}
