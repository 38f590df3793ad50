// Host stand-in: a report column.
package kd.bos.entity.report;

public class ReportColumn extends AbstractReportColumn
{
    private final String fieldKey;
    private final String refBasedataProp;

    public ReportColumn(String fieldKey, String refBasedataProp){
        this.fieldKey = fieldKey;
        this.refBasedataProp = refBasedataProp;
    }

    public String getFieldKey(){ return this.fieldKey; }
    public String getRefBasedataProp(){ return this.refBasedataProp; }
}
