// Host stand-in: a row picked in a list.
package kd.bos.entity.datamodel;

public class ListSelectedRow
{
    private final String billNo;

    public ListSelectedRow(String billNo){ this.billNo = billNo; }
    public String getBillNo(){ return this.billNo; }
}
