package com.sun.enterprise.tools.deployment.main;

import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl;
import com.sun.enterprise.tools.deployment.ui.server.DTServerManager;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;

import java.io.IOException;
import java.util.Hashtable;

/**
 * The servers as the deploy tool window sees them: the deploy tool's server manager, whose server
 * list is kept in the user's configuration.
 */
public class ServerManager extends DTServerManager {
    public static final String LOCAL_HOST = "localhost";

    /** The server list lives in the configuration, so no server fails to come back. */
    public Hashtable restoreFromUserHome() {
        return new Hashtable();
    }

    public void saveToUserHome() throws IOException {
        UIConfig.saveConfig();
    }

    /** A session that keeps the status of one deployment to the server. */
    public DeploymentSession createDeploymentSession(String serverName) throws java.rmi.RemoteException {
        return new DeploymentSessionImpl();
    }
}
