// Host stand-in: a report column.
package kd.bos.entity.report;

public class ReportColumn extends AbstractReportColumn
{
    private String fieldKey;
    private String refBasedataProp;

    public String getFieldKey(){ return this.fieldKey; }
    public void setFieldKey(String fieldKey){ this.fieldKey = fieldKey; }
    public String getRefBasedataProp(){ return this.refBasedataProp; }
    public void setRefBasedataProp(String refBasedataProp){ this.refBasedataProp = refBasedataProp; }
}
