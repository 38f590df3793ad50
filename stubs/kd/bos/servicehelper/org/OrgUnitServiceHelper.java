// Host stand-in: org relations.
package kd.bos.servicehelper.org;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrgUnitServiceHelper
{
    private static final Map<String, List<Long>> TO_ORGS = new HashMap<>();

    public static void putToOrgs(String fromView, String toView, long orgId, List<Long> toOrgIds){ TO_ORGS.put(fromView + "/" + toView + "/" + orgId, toOrgIds); }
    /**
     * Looks the key up in the map that putToOrgs fills, unlike the platform, which reads stored
     * org relations.
     */
    public static List<Long> getAllToOrg(String fromView, String toView, long orgId){ return TO_ORGS.getOrDefault(fromView + "/" + toView + "/" + orgId, new ArrayList<>()); }
}
