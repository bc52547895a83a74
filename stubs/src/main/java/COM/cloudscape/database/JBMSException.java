/*
 * Stand-in for the Cloudscape engine exception helper (not served):
 * checkJBMSException returns for a lock timeout or deadlock, which may be
 * retried, and rethrows any other SQLException.
 */
package COM.cloudscape.database;

import java.sql.SQLException;

public class JBMSException {

    public static void checkJBMSException(SQLException se) throws SQLException {
        String state = se.getSQLState();
        if (!("40001".equals(state) || "40XL1".equals(state) || "40XL2".equals(state))) {
            throw se;
        }
    }
}
