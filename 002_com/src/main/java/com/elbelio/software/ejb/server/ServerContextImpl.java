/*
 * Holds the server's run state, its offline and J2EE-mode flags and its published ServerProperty;
 * only the state can be read back through this class.
 */
package com.elbelio.software.ejb.server;

import com.elbelio.software.ejb.server.deployment.ServerProperty;

import java.io.Serializable;

/**
 * The server's state, with the remote view of the server once it is published.
 */
public class ServerContextImpl implements ServerVariableContext, Serializable {

    /**
     * Volatile, so a state or flag written by one thread is seen by others without locking; state
     * stays null until the first setState.
     */
    private volatile String state;
    private volatile boolean offline;
    private volatile boolean j2eeServerMode;
    private ServerProperty serverProperty;

    public void setState(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public void setJ2eeServerMode(boolean j2eeServerMode) {
        this.j2eeServerMode = j2eeServerMode;
    }

    public void setServerProperty(ServerProperty serverProperty) {
        this.serverProperty = serverProperty;
    }
}
