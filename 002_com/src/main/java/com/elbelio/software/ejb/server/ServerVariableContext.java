package com.elbelio.software.ejb.server;

/**
 * The server's state as its parts see it while it runs: "starting", "started" or "terminating",
 * whether it runs offline, and whether it runs as a J2EE server.
 */
public interface ServerVariableContext {

    void setState(String state);

    String getState();

    void setOffline(boolean offline);

    void setJ2eeServerMode(boolean j2eeServerMode);
}
