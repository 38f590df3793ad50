// Host stand-in: a form's entity type.
package kd.bos.dataentity.metadata;

public class DataEntityType
{
    private final String name;

    public DataEntityType(String name){ this.name = name; }
    public String getName(){ return this.name; }
}
