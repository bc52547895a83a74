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

    private ServerTags() {
    }
}
