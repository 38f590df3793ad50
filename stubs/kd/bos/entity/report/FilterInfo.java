// Host stand-in: a report query's filter values.
package kd.bos.entity.report;

import java.util.Date;
import java.util.Map;

public record FilterInfo(Map<String, Object> values)
{
    public Object getValue(String key){ return this.values.get(key); }
    public Date getDate(String key){ return (Date)this.values.get(key); }
}
