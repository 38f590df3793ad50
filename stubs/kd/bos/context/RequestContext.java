// Host stand-in: the signed-in user and org.
package kd.bos.context;

public record RequestContext(long userId, long orgId)
{
    /**
     * A single context for the whole process here, where the platform keeps one per request
     * thread.
     */
    private static RequestContext current;

    public static RequestContext get(){ return current; }
    public static void set(RequestContext context){ current = context; }
    public long getCurrUserId(){ return this.userId; }
    public long getOrgId(){ return this.orgId; }
}
