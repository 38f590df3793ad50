// Host stand-in: a form's entity type.
package kd.bos.dataentity.metadata;

public record DataEntityType(String name)
{
    public String getName(){ return this.name; }
}
