// Host stand-in: a column's sort flag.
package kd.bos.report.events;

public class SortAndFilterEvent
{
    private final String columnName;
    private boolean sort;

    public SortAndFilterEvent(String columnName){ this.columnName = columnName; }
    public String getColumnName(){ return this.columnName; }
    public boolean isSort(){ return this.sort; }
    public void setSort(boolean sort){ this.sort = sort; }
}
