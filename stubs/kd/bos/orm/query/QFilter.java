// Host stand-in: a query condition.
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter
{
    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value){
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(QFilter filter){
        this.ands.add(filter);
        return this;
    }

    // Values compare by their text; a base data row compares by its id.
    public boolean test(DynamicObject row){
        String text = text(row.get(this.property));
        boolean match = "in".equals(this.cp) ? ((Collection<?>)this.value).stream().anyMatch(v -> text(v).equals(text)) : text(this.value).equals(text);
        return match && this.ands.stream().allMatch(filter -> filter.test(row));
    }

    private static String text(Object value){
        return String.valueOf(value instanceof DynamicObject ? ((DynamicObject)value).getPkValue() : value);
    }
}
