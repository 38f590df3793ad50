// Host stand-in: a user's permitted orgs.
package kd.bos.permission.api;

import java.util.List;

public record HasPermOrgResult(boolean allOrgPerm, List<Long> hasPermOrgs)
{
    public boolean hasAllOrgPerm(){ return this.allOrgPerm; }
    public List<Long> getHasPermOrgs(){ return this.hasPermOrgs; }
}
