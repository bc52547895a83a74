/*
 * Holds fixed configuration paths and the parser of configuration booleans that ConfigMBeanBase
 * uses for its boolean attributes.
 */
package com.meltatra.ias.admin.event;

/**
 * Paths in the server's configuration of the elements whose monitoring-enabled flags the
 * monitoring listeners follow, and how the configuration writes a boolean.
 */
public class AdminEventCache {

    public static final String EJB_MON = "/server/ejb-container";
    public static final String MDB_MON = "/server/mdb-container";
    public static final String ORB_MON = "/server/iiop-service/orb";
    public static final String JTS_MON = "/server/transaction-service";

    private AdminEventCache() {
    }

    /** true, yes, on and 1 (case ignored) are true; anything else, null too, is false. */
    public static boolean getServerXmlBooleanValue(String value) {
        if (value == null) {
            return false;
        }
        // Surrounding spaces and case are dropped first, so " YES " counts as true, while "2" or
        // "enabled" count as false.
        String v = value.trim().toLowerCase();
        return v.equals("true") || v.equals("yes") || v.equals("on") || v.equals("1");
    }
}
