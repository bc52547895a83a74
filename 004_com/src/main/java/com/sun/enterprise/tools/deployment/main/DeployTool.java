package com.sun.enterprise.tools.deployment.main;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.ui.DT;

import java.io.File;

/**
 * Starts the deploy tool: its UI (the class the configuration names as ui.startup.uiClass), with
 * the configuration kept in the user directory given as the first argument, else in .deploytool
 * in the user's home.
 */
public class DeployTool {

    public static void main(String[] args) {
        File userDir = (args.length > 0) ? new File(args[0])
            : new File(System.getProperty("user.home"), ".deploytool");
        DT dt = new DT();
        dt.setUserDirectory(userDir);
        dt.startUI();
    }

    /** The one application manager, the one DT hands out. */
    public ApplicationManager getApplicationManager() {
        return DT.getApplicationManager();
    }

    /** The window's server manager is the one DT hands out. */
    public ServerManager getServerManager() {
        if (!(DT.getServerManager() instanceof ServerManager)) {
            DT.setServerManager(new ServerManager());
        }
        return (ServerManager) DT.getServerManager();
    }

    /**
     * Deploys the application through the deploy tool's deployment manager, which targets the
     * current server; the session hears of the outcome.
     */
    public void deploy(Application application, String serverName, DeploymentSession session,
                       File clientFile) throws ServerException {
        if (serverName == null) {
            throw new ServerException("No server");
        }
        DT.getDeploymentManager().deployObject(application);
    }
}
