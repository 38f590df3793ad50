// Host stand-in: queries on an in-memory store.
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper
{
    private static final Map<String, List<DynamicObject>> STORE = new HashMap<>();

    public static List<DynamicObject> rows(String entity){ return STORE.computeIfAbsent(entity, k -> new ArrayList<>()); }
    public static void clear(){ STORE.clear(); }

    /**
     * Unlike the platform's query, this ignores selectFields and returns whole stored rows, not
     * just the listed fields.
     */
    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters){
        DynamicObjectCollection result = new DynamicObjectCollection();
        for(DynamicObject row : rows(entity))
            if(Arrays.stream(filters).allMatch(filter -> filter.test(row)))
                result.add(row);
        return result;
    }

    public static DynamicObject queryOne(String entity, String selectFields, QFilter[] filters){
        DynamicObjectCollection result = query(entity, selectFields, filters);
        return result.isEmpty() ? null : result.get(0);
    }
}
