// Host stand-in: a field property.
package kd.bos.dataentity.metadata;

public class DataEntityProperty
{
    private final String name;

    public DataEntityProperty(String name){ this.name = name; }
    public String getName(){ return this.name; }
}
