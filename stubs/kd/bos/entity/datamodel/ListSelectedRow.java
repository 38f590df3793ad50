// Host stand-in: a row picked in a list.
package kd.bos.entity.datamodel;

public record ListSelectedRow(String billNo)
{
    public String getBillNo(){ return this.billNo; }
}
