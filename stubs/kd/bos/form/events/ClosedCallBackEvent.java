// Host stand-in: a shown form closed.
package kd.bos.form.events;

public class ClosedCallBackEvent
{
    private final String actionId;
    private final Object returnData;

    public ClosedCallBackEvent(String actionId, Object returnData){
        this.actionId = actionId;
        this.returnData = returnData;
    }

    public String getActionId(){ return this.actionId; }
    public Object getReturnData(){ return this.returnData; }
}
