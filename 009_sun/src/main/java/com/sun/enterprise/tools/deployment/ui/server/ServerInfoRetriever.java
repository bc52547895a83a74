/*
 * Opens a new JMX connection for each operation, invokes it on the named MBean and closes the
 * connection again. The four constructor values fix where and as whom every call connects, and
 * failures come back as null, not as exceptions.
 */
package com.sun.enterprise.tools.deployment.ui.server;

import com.sun.enterprise.util.Print;

import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;

/**
 * Calls operations of a server's management beans over JMX (the RMI connector at the server's
 * admin host and port, with the admin user and password).
 */
public class ServerInfoRetriever {

    private final String adminHost;
    private final int adminPort;
    private final String user;
    private final String password;

    public ServerInfoRetriever(String adminHost, int adminPort, String user, String password) {
        this.adminHost = adminHost;
        this.adminPort = adminPort;
        this.user = user;
        this.password = password;
    }

    /** The operation's result, or null when the server can't be reached or the call fails. */
    protected Object callServer(String objectName, String operation, Object[] params, String[] paramTypes) {
        try {
            JMXServiceURL url = new JMXServiceURL(
                "service:jmx:rmi:///jndi/rmi://" + adminHost + ":" + adminPort + "/jmxrmi");
            Map env = new HashMap();
            // The standard JMX credentials form: a two-element array, user then password.
            env.put(JMXConnector.CREDENTIALS, new String[] { user, password });
            JMXConnector connector = JMXConnectorFactory.connect(url, env);
            try {
                MBeanServerConnection mbs = connector.getMBeanServerConnection();
                return mbs.invoke(new ObjectName(objectName), operation, params, paramTypes);
            } finally {
                // In finally so the connection is closed even when invoke throws.
                connector.close();
            }
        } catch (Exception e) {
            Print.dprintln("Unable to call " + operation + " on " + objectName + " at "
                + adminHost + ":" + adminPort + ": " + e);
            // Any failure, from a malformed URL to a refused login or an MBean exception, is
            // logged and becomes null, the same value a void operation answers.
            return null;
        }
    }
}
