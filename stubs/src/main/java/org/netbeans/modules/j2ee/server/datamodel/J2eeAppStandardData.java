package org.netbeans.modules.j2ee.server.datamodel;

/**
 * Stand-in for the old IDE's J2EE server integration API (no longer served): the standard data
 * of an application's modules.
 */
public interface J2eeAppStandardData extends StandardData {

    /** A module of the application: its uri by kind, its alternative descriptor. */
    interface Module extends StandardData {

        String getJava();

        String getEjb();

        String getConnector();

        String getAltDd();

        Web getWeb();
    }

    /** A web module: its uri and context root. */
    interface Web extends StandardData {
    }
}
