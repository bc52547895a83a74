/*
 * Reads a cluster pool's settings once, in the constructor, from the root adapter descriptor's set
 * of EnvironmentProperty entries, and keeps them unchanged afterwards. The static helpers do the
 * work and accept any property set. getPropertyValue scans for one name, getMemberNames collects
 * every property carrying the member prefix, and getDBCheckInterval parses the interval from
 * getPropertyValue's result.
 */
package com.elbelio.software.ejb.cm.clusterpool;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * The settings of a cluster connection pool, read from its root adapter's config properties:
 * the member adapters (properties memberResourceAdapterName1, 2 ...) and the interval in seconds
 * at which the members' databases are checked (property dbCheckInterval).
 */
public class ClusterPoolConfiguration {

    private static final String MEMBER_NAME_PREFIX = "memberResourceAdapterName";
    private static final String DB_CHECK_INTERVAL = "dbCheckInterval";

    private final String connectorName;
    /**
     * A TreeMap built by getMemberNames; it is handed out as is by the getter.
     */
    private final Map memberNames;
    private final int dbCheckInterval;

    public ClusterPoolConfiguration(ConnectorDescriptor descriptor, String connectorName) {
        this.connectorName = connectorName;
        // The descriptor's properties are read twice, once for each setting.
        this.memberNames = getMemberNames(descriptor.getConfigProperties());
        this.dbCheckInterval = getDBCheckInterval(descriptor.getConfigProperties());
    }

    public String getConnectorName() {
        return connectorName;
    }

    /** Property name to member adapter display name, in property name order. */
    public Map getMemberNames() {
        return memberNames;
    }

    public int getDBCheckInterval() {
        return dbCheckInterval;
    }

    /**
     * Any name that starts with the prefix counts, with or without a number after it. A null name
     * is never a member.
     */
    public static boolean isMemberResourceAdapterName(String propertyName) {
        return propertyName != null && propertyName.startsWith(MEMBER_NAME_PREFIX);
    }

    /** The value of the named config property, or null when there is none. */
    public static String getPropertyValue(Set configProperties, String propertyName) {
        // Matches the exact, case-sensitive name. When several properties match, the first one the
        // set's iterator yields wins.
        for (Iterator it = configProperties.iterator(); it.hasNext();) {
            EnvironmentProperty p = (EnvironmentProperty) it.next();
            if (p.getName().equals(propertyName)) {
                return p.getValue();
            }
        }
        return null;
    }

    public static Map getMemberNames(Set configProperties) {
        // A TreeMap orders keys as strings, so memberResourceAdapterName10 comes before
        // memberResourceAdapterName2. If two properties share a name, the one iterated later
        // replaces the earlier value.
        Map names = new TreeMap();
        for (Iterator it = configProperties.iterator(); it.hasNext();) {
            EnvironmentProperty p = (EnvironmentProperty) it.next();
            if (isMemberResourceAdapterName(p.getName())) {
                names.put(p.getName(), p.getValue());
            }
        }
        return names;
    }

    /** The check interval in seconds; 0 when the property is not set. */
    public static int getDBCheckInterval(Set configProperties) {
        String value = getPropertyValue(configProperties, DB_CHECK_INTERVAL);
        // Surrounding spaces are allowed, e.g. " 30 " gives 30. A non-numeric value throws
        // NumberFormatException out of the constructor, and a negative number is kept as it is.
        return value == null ? 0 : Integer.parseInt(value.trim());
    }
}
