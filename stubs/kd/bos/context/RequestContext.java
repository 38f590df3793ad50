// Host stand-in: the signed-in user and org.
package kd.bos.context;

public class RequestContext
{
    private static RequestContext current;
    private final long userId;
    private final long orgId;

    public RequestContext(long userId, long orgId){
        this.userId = userId;
        this.orgId = orgId;
    }

    public static RequestContext get(){ return current; }
    public static void set(RequestContext context){ current = context; }
    public long getCurrUserId(){ return this.userId; }
    public long getOrgId(){ return this.orgId; }
}
