// Host stand-in: a user's permitted orgs.
package kd.bos.permission.api;

import java.util.List;

public class HasPermOrgResult
{
    private final boolean allOrgPerm;
    private final List<Long> hasPermOrgs;

    public HasPermOrgResult(boolean allOrgPerm, List<Long> hasPermOrgs){
        this.allOrgPerm = allOrgPerm;
        this.hasPermOrgs = hasPermOrgs;
    }

    public boolean hasAllOrgPerm(){ return this.allOrgPerm; }
    public List<Long> getHasPermOrgs(){ return this.hasPermOrgs; }
}
