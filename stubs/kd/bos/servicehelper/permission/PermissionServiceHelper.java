// Host stand-in: users' permitted orgs.
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;

public class PermissionServiceHelper
{
    private static final Map<Long, List<Long>> PERM_ORGS = new HashMap<>();

    public static void grantOrgs(long userId, List<Long> orgIds){ PERM_ORGS.put(userId, orgIds); }

    // All-org: every bos_org row is permitted.
    public static HasPermOrgResult getAllPermOrgs(long userId, String appId, String entity, String permItem){
        List<Long> orgIds = PERM_ORGS.getOrDefault(userId, new ArrayList<>());
        boolean all = QueryServiceHelper.rows("bos_org").stream().allMatch(org -> orgIds.contains(org.getLong("id")));
        return new HasPermOrgResult(all, orgIds);
    }

    /**
     * Unlike the platform's check, only the user and org count here; view type, app, entity and
     * permission item are ignored.
     */
    public static int checkPermission(long userId, long orgId, String orgViewType, String appId, String entity, String permItem){
        return PERM_ORGS.getOrDefault(userId, new ArrayList<>()).contains(orgId) ? 1 : 0;
    }
}
