// Host stand-in: a cell style rule.
package kd.bos.report.events;

public class CellStyleRule
{
    private String fieldKey;
    private String foreColor;
    private Integer degree;
    private String condition;

    public String getFieldKey(){ return this.fieldKey; }
    public void setFieldKey(String fieldKey){ this.fieldKey = fieldKey; }
    public String getForeColor(){ return this.foreColor; }
    public void setForeColor(String foreColor){ this.foreColor = foreColor; }
    public void setDegree(Integer degree){ this.degree = degree; }
    public String getCondition(){ return this.condition; }
    public void setCondition(String condition){ this.condition = condition; }
}
