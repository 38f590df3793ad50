// Host stand-in: a shown form closed.
package kd.bos.form.events;

public record ClosedCallBackEvent(String actionId, Object returnData)
{
    public String getActionId(){ return this.actionId; }
    public Object getReturnData(){ return this.returnData; }
}
