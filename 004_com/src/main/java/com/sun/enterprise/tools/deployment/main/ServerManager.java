/*
 * Adds a per-name cache of JarInstaller remote references on top of DTServerManager's server list
 * and its choice of current server. getServerForName is the only path to a server. It looks the
 * installer up through the naming service over the host's ORB, probes it, and caches it only if
 * the probe succeeds. getApplicationNames and undeployApplication go through it and convert
 * between ServerException and RemoteException. removeServer drops the cached reference along with
 * the server.
 */
package com.sun.enterprise.tools.deployment.main;

import com.sun.enterprise.tools.deployment.backend.DeploymentSession;
import com.sun.enterprise.tools.deployment.backend.DeploymentSessionImpl;
import com.sun.enterprise.tools.deployment.backend.JarInstaller;
import com.sun.enterprise.tools.deployment.ui.server.DTServerManager;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.ORBManager;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Hashtable;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

/**
 * The servers as the deploy tool window sees them: the deploy tool's server manager, whose server
 * list is kept in the user's configuration. A server is the host of a J2EE server, reached
 * through the naming service on its ORB port; the tool deploys through its JarInstaller.
 */
public class ServerManager extends DTServerManager {
    public static final String LOCAL_HOST = "localhost";

    /**
     * Maps a server name to its JarInstaller; only getServerForName adds entries, after a
     * successful probe, and removeServer takes them out one name at a time.
     */
    private final Hashtable installers = new Hashtable();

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

    /** The JarInstaller the J2EE server on the host publishes; a server that can't be reached is a ServerException. */
    public JarInstaller getServerForName(String serverName) throws ServerException {
        // A cached installer is returned with no remote call, so a server that has gone down since
        // is noticed only by the next remote call made on it.
        JarInstaller installer = (serverName == null) ? null : (JarInstaller) installers.get(serverName);
        if (serverName == null) {
            throw new ServerException("No server");
        } else if (installer == null) {
            try {
                Hashtable env = new Hashtable();
                env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.enterprise.naming.SerialInitContextFactory");
                env.put("java.naming.corba.orb", ORBManager.getORBForHost(serverName));
                installer = (JarInstaller) PortableRemoteObject.narrow(
                    new InitialContext(env).lookup(JarInstaller.JNDI_NAME), JarInstaller.class);
                // This remote call is a probe. A host with no server, or a stale naming entry,
                // throws here inside the try, so the failure becomes a ServerException and nothing
                // is cached.
                installer.getApplicationNames();
            } catch (Exception e) {
                throw new ServerException(serverName + ": " + e);
            }
            installers.put(serverName, installer);
        }
        return installer;
    }

    /** The applications deployed on the current server. */
    public Vector getApplicationNames() throws RemoteException {
        try {
            // Works on DTServerManager's current server; the ServerException's message, which
            // names the server, is carried over into the RemoteException.
            return getServerForName(getCurrentServer()).getApplicationNames();
        } catch (ServerException e) {
            throw new RemoteException(e.getMessage());
        }
    }

    /** Undeploys the application from the server's JarInstaller; a server that refuses is a ServerException. */
    public void undeployApplication(String appName, String server) throws ServerException {
        try {
            getServerForName(server).undeployApplication(appName);
        } catch (RemoteException e) {
            throw new ServerException(server + ": " + e);
        }
    }

    public void removeServer(String server) {
        // Dropping the cached reference means that a server removed and later added again is
        // looked up afresh.
        installers.remove(server);
        super.removeServer(server);
    }
}
