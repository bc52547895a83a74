package com.sun.enterprise.tools.admin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import javax.management.ObjectName;
import javax.management.j2ee.Management;

/**
 * The value lists of the admin console's forms, and the managed objects of a
 * server that its pages list, found through the management EJB.
 */
public class Lists {

    /** The debug levels a module's form offers. */
    public static List getDebugLevels() {
        return Arrays.asList(new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
    }

    /** The choices of a true/false field. */
    public static List getBooleanValues() {
        return Arrays.asList(new String[] {"true", "false"});
    }

    /** The object names (as strings) of the JDBC drivers of server. */
    public static Collection getJDBCDrivers(Management mejb, ObjectName server) throws Exception {
        ObjectName pattern = new ObjectName(server.getDomain() + ":j2eeType=JDBCDriver,J2EEServer="
            + server.getKeyProperty("name") + ",*");
        ArrayList names = new ArrayList();
        for (Iterator iter = mejb.queryNames(pattern, null).iterator(); iter.hasNext();) {
            names.add(iter.next().toString());
        }
        return names;
    }
}
