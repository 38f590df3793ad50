// Host stand-in: a report query's parameter.
package kd.bos.entity.report;

import java.util.Map;

public record ReportQueryParam(FilterInfo filter, Map<String, Object> customParam)
{
    public FilterInfo getFilter(){ return this.filter; }
    public Map<String, Object> getCustomParam(){ return this.customParam; }
}
