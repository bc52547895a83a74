/*
 * Shared spellings of configuration names. Beans pass these to getAttributeValue and
 * setAttributeValue, so a misspelling yields null on read or an extra attribute on write.
 */
package com.meltatra.ias.config.serverbeans;

/**
 * Element and attribute names of the server's configuration file (server.xml).
 */
public class ServerTags {

    public static final String EJB_CONTAINER = "ejb-container";
    public static final String MDB_CONTAINER = "mdb-container";
    public static final String ORB = "orb";
    public static final String TRANSACTION_SERVICE = "transaction-service";
    public static final String MONITORING_ENABLED = "monitoring-enabled";
    public static final String PORT = "port";
    public static final String ADMIN_USER_NAME = "admin-user-name";
    public static final String ADMIN_PASSWORD = "admin-password";
    public static final String INIT_TIMEOUT_IN_SECONDS = "init-timeout-in-seconds";
    public static final String START_ARGS = "start-args";
    public static final String LOG_LEVEL = "log-level";
    /**
     * Written by JmsResource.setEnabled and read by ConnectorModule.isEnabled, where any value
     * other than false means enabled.
     */
    public static final String ENABLED = "enabled";
    public static final String JNDI_NAME = "jndi-name";
    public static final String RES_TYPE = "res-type";
    /**
     * The key for the name lookups in Resources, and also the name of pools, properties and
     * modules alike.
     */
    public static final String NAME = "name";
    public static final String VALUE = "value";
    public static final String DATASOURCE_CLASSNAME = "datasource-classname";
    public static final String LOCATION = "location";

    private ServerTags() {
    }
}
