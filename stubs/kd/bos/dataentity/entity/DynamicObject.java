// Host stand-in: a data row, values by property name.
package kd.bos.dataentity.entity;

import java.util.LinkedHashMap;
import java.util.Map;

public class DynamicObject
{
    private final Map<String, Object> values = new LinkedHashMap<>();

    public DynamicObject(Object... namesAndValues){
        for(int i = 0; i < namesAndValues.length; i += 2)
            this.values.put((String)namesAndValues[i], namesAndValues[i + 1]);
    }

    public Object get(String name){
        int dot = name.indexOf('.');
        if(dot < 0)
            return this.values.get(name);
        Object inner = this.values.get(name.substring(0, dot));
        return inner instanceof DynamicObject ? ((DynamicObject)inner).get(name.substring(dot + 1)) : null;
    }

    public void set(String name, Object value){ this.values.put(name, value); }
    public Object getPkValue(){ return this.get("id"); }

    public long getLong(String name){ return ((Number)this.get(name)).longValue(); }

    public String getString(String name){
        Object value = this.get(name);
        return value == null ? null : value.toString();
    }

    public String toString(){ return this.values.toString(); }
}
