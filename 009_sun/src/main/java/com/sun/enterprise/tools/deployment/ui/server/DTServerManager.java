/*
 * Keeps the known admin servers ("host:port" strings) and the current one in UIConfig, saving
 * after each change and notifying every registered listener, and sends server queries to the
 * current server. Each query builds a new ServerInfoRetriever from the current server's host and
 * port with the configured default user and password, invokes a JMX operation on the applications
 * or resources config MBean, and turns a null answer into a RemoteException. User and group lists
 * go through a UserGroupRetriever built the same way, which falls back to localhost when no usable
 * current server is set.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.ejb.sqlgen.DBInfo;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.rmi.RemoteException;
import java.util.Arrays;
import java.util.List;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;
import java.util.Vector;

/**
 * The servers the deploy tool knows ("host:port" of each admin server, kept in the configuration)
 * and the current one, which the server-side queries go to over JMX: the server's users and
 * groups, its deployed applications and connectors, and its connector resources. Listeners hear
 * of every change of server.
 */
public class DTServerManager {

    /**
     * Event type of every notification this class fires, whether a server was added, removed or
     * made current.
     */
    public static final String SERVER_CHANGED = "ServerChanged";

    private static final String SERVERS_KEY = "ui.servers";
    private static final String CURRENT_KEY = "ui.currentServer";
    private static final String APPLICATIONS_JMX_OBJECTNAME =
        "com.sun.appserv:type=applications,category=config";
    private static final String RESOURCES_JMX_OBJECTNAME =
        "com.sun.appserv:type=resources,category=config";
    private static final String[] NO_TYPES = new String[0];

    /**
     * Listeners in registration order; the Vector is snapshotted before each firing.
     */
    private final Vector listeners = new Vector();

    public Vector getServerNames() {
        // A fresh copy on each call, so changing the returned Vector changes nothing until it is
        // written back with setConfigList.
        return new Vector(Arrays.asList(UIConfig.getConfigArray(SERVERS_KEY)));
    }

    /** The server deployments go to; null when there is none. */
    public String getCurrentServer() {
        String current = UIConfig.getConfigValue(CURRENT_KEY, null);
        // A stored value no longer in the server list counts as no current server, so removing the
        // current server makes this return null although the key is left in the configuration.
        return (current != null && getServerNames().contains(current)) ? current : null;
    }

    public String getTargetServer() {
        return getCurrentServer();
    }

    /** Makes the server the one deployments go to, adding it to the servers when it is new. */
    public void setCurrentServer(String server) {
        // addServer fires its own notification for a new server, so listeners hear twice when a
        // new server becomes current: once for the add and once below.
        addServer(server);
        UIConfig.setConfigValue(CURRENT_KEY, server);
        UIConfig.saveConfig();
        fireServerChangedNotification(server);
    }

    public void addServer(String server) {
        Vector servers = getServerNames();
        // A server already listed changes nothing and fires no notification.
        if (!servers.contains(server)) {
            servers.add(server);
            UIConfig.setConfigList(SERVERS_KEY, servers);
            UIConfig.saveConfig();
            fireServerChangedNotification(server);
        }
    }

    /** True when the application is deployed on the server (the current one, which callers name). */
    public boolean isInstalled(String appName, String server) throws RemoteException {
        // Each call fetches the whole list of application names over JMX; a failed fetch comes out
        // of call as RemoteException.
        return getApplicationNames().contains(appName);
    }

    public void removeServer(String server) {
        Vector servers = getServerNames();
        // Vector.remove returns false for an unknown server, so nothing is saved or fired then.
        if (servers.remove(server)) {
            UIConfig.setConfigList(SERVERS_KEY, servers);
            UIConfig.saveConfig();
            fireServerChangedNotification(server);
        }
    }

    public void addNotificationListener(NotificationListener nl) {
        listeners.add(nl);
    }

    public void removeNotificationListener(NotificationListener nl) {
        listeners.remove(nl);
    }

    /** Tells the listeners that the server (null: the servers in general) changed. */
    public void fireServerChangedNotification(Object server) {
        NotificationEvent ne = new NotificationEvent(this, SERVER_CHANGED, server);
        // Looping over an array snapshot lets a listener add or remove listeners during the
        // notification without disturbing this loop.
        Object[] l = listeners.toArray();
        for (int i = 0; i < l.length; i++) {
            ((NotificationListener) l[i]).notification(ne);
        }
    }

    public List getServerUserNames() {
        // Unlike the JMX queries below, this needs no current server; the retriever then targets
        // localhost.
        return userGroupRetriever().getUsers();
    }

    public List getServerGroupNames() {
        return userGroupRetriever().getGroups();
    }

    public Vector getApplicationNames() throws RemoteException {
        return names(call(APPLICATIONS_JMX_OBJECTNAME, "getApplicationNames", new Object[0], NO_TYPES));
    }

    public Vector getConnectorNames() throws RemoteException {
        return names(call(APPLICATIONS_JMX_OBJECTNAME, "getConnectorNames", new Object[0], NO_TYPES));
    }

    /** The connector resources (connection factories) of the server. */
    public Set listConnectorResources() throws RemoteException {
        // The operation answers with an array; the LinkedHashSet keeps the server's order and
        // drops duplicates.
        Object[] res = (Object[]) call(RESOURCES_JMX_OBJECTNAME, "listConnectorResources",
            new Object[0], NO_TYPES);
        return new LinkedHashSet(Arrays.asList(res));
    }

    public void addConnectionFactory(String appName, String connectorName, String jndiName,
                                     String userName, String password, Properties props)
        throws RemoteException {
        // The type names form the JMX operation signature and must match the MBean operation's
        // parameters one by one, in order.
        call(RESOURCES_JMX_OBJECTNAME, "addConnectionFactory",
            new Object[] { appName, connectorName, jndiName, userName, password, props },
            new String[] { "java.lang.String", "java.lang.String", "java.lang.String",
                           "java.lang.String", "java.lang.String", "java.util.Properties" });
    }

    public void removeConnectionFactory(String jndiName) throws RemoteException {
        call(RESOURCES_JMX_OBJECTNAME, "removeConnectionFactory",
            new Object[] { jndiName }, new String[] { "java.lang.String" });
    }

    /** The properties (EnvironmentProperty) a connection factory of the application's connector takes. */
    public Set getConnectionFactoryPropertyTemplate(String appName, String connectorName)
        throws RemoteException {
        Object[] props = (Object[]) call(RESOURCES_JMX_OBJECTNAME, "getConnectionFactoryPropertyTemplate",
            new Object[] { appName, connectorName },
            new String[] { "java.lang.String", "java.lang.String" });
        // A HashSet, so the property templates come back in no particular order and equal ones
        // collapse.
        return new HashSet(Arrays.asList(props));
    }

    /** The database the server's CMP beans use, which SQL generation reads. */
    public DBInfo getDBInfo(String server) throws RemoteException {
        return (DBInfo) call(RESOURCES_JMX_OBJECTNAME, "getDBInfo", new Object[0], NO_TYPES);
    }

    private ServerInfoRetriever retriever() throws RemoteException {
        String server = getCurrentServer();
        if (server == null) {
            throw new RemoteException("No current server");
        }
        // lastIndexOf takes the last colon, so "myhost:4848" gives host "myhost" and port 4848; a
        // non-numeric port makes parseInt throw NumberFormatException.
        int colon = server.lastIndexOf(':');
        if (colon < 0) {
            throw new RemoteException("No port in server name " + server);
        }
        return new ServerInfoRetriever(server.substring(0, colon), Integer.parseInt(server.substring(colon + 1)),
            UIConfig.getDefaultUserName(), UIConfig.getDefaultPassword());
    }

    private UserGroupRetriever userGroupRetriever() {
        String server = getCurrentServer();
        // No current server, no colon, or a colon at index 0 all select localhost with port 0 here
        // instead of failing as retriever() does.
        int colon = (server != null) ? server.lastIndexOf(':') : -1;
        return new UserGroupRetriever((colon > 0) ? server.substring(0, colon) : "localhost",
            (colon > 0) ? Integer.parseInt(server.substring(colon + 1)) : 0,
            UIConfig.getDefaultUserName(), UIConfig.getDefaultPassword());
    }

    /** The operation's result; a server that can't be reached or refuses is a RemoteException. */
    private Object call(String objectName, String operation, Object[] params, String[] types)
        throws RemoteException {
        Object result = retriever().callServer(objectName, operation, params, types);
        // JMX answers null for void operations, so operations starting with add or remove are let
        // through; for the others, such as getApplicationNames, null means the retriever failed
        // and becomes a RemoteException naming the server.
        if (result == null && !operation.startsWith("add") && !operation.startsWith("remove")) {
            throw new RemoteException("No answer from " + getCurrentServer() + " to " + operation);
        }
        return result;
    }

    private static Vector names(Object result) {
        // The answer must be a String array; any other type throws ClassCastException here.
        return new Vector(Arrays.asList((String[]) result));
    }
}
