/*
 * Builds the text block one pool contributes to a pool listing: a header line with identity,
 * bounds, optional cluster data and counts, followed by one indented line per busy and then per
 * free connection.
 */
package com.elbelio.software.ejb.cm;

/**
 * Writes the list pool command's report of one connection pool: its name, connection
 * definition and bounds, then each connection in use and each free one by its connection ID.
 * A cluster pool adds its root adapter and its state.
 */
class PoolInfoEditor {

    static StringBuffer editPoolInfo(String resourceId, String connectionDefinitionId,
                                     Object[] busy, Object[] free, int min, int max,
                                     Object clusterRoot, Object clusterState) {
        StringBuffer sb = new StringBuffer();
        sb.append("ResourceId=").append(resourceId);
        // The connection definition, cluster root and state each appear only when they are
        // non-null.
        if (connectionDefinitionId != null) {
            sb.append(", ConnectionDefinition=").append(connectionDefinitionId);
        }
        sb.append(", MinPoolSize=").append(min).append(", MaxPoolSize=").append(max);
        if (clusterRoot != null) {
            sb.append(", Root=").append(clusterRoot);
        }
        if (clusterState != null) {
            sb.append(", State=").append(clusterState);
        }
        // Example: resource "R" with no definition, min 1, max 5, one busy connection "c1" and
        // none free gives "ResourceId=R, MinPoolSize=1, MaxPoolSize=5, Busy=1, Free=0", a newline,
        // then "  busy c1" and a newline.
        sb.append(", Busy=").append(busy.length).append(", Free=").append(free.length).append('\n');
        for (int i = 0; i < busy.length; i++) {
            // Both arrays must be non-null and must hold Resource objects, or the cast throws a
            // ClassCastException.
            sb.append("  busy ").append(((Resource) busy[i]).getConnectionID()).append('\n');
        }
        for (int i = 0; i < free.length; i++) {
            sb.append("  free ").append(((Resource) free[i]).getConnectionID()).append('\n');
        }
        return sb;
    }
}
