package javax.management.remote.jmxmp;

import java.io.IOException;
import java.io.Serializable;
import java.net.ConnectException;
import java.net.Socket;
import java.rmi.server.RMIClientSocketFactory;
import java.util.Map;

import javax.management.ListenerNotFoundException;
import javax.management.MBeanServerConnection;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXConnectorFactory;
import javax.security.auth.Subject;

/**
 * Stand-in for the JMXMP client connector, which no served package offers: it hands on to the
 * JDK's RMI connector, connected to what JMXMPConnectorServer bound for the same jmxmp address.
 */
public class JMXMPConnector implements JMXConnector {

    private final JMXConnector rmi;

    public JMXMPConnector(javax.management.remote.JMXServiceURL url, Map env) throws IOException {
        rmi = JMXConnectorFactory.newJMXConnector(JMXMPConnectorServer.rmiAddress(url), env);
    }

    public void connect() throws IOException {
        connect(null);
    }

    /** A refused connection is reported as such, as a socket connector reports it. */
    public void connect(Map env) throws IOException {
        try {
            rmi.connect(env);
        } catch (IOException e) {
            for (Throwable t = e; t != null; t = t.getCause()) {
                if (t instanceof ConnectException) {
                    throw (ConnectException) t;
                }
            }
            throw e;
        }
    }

    public MBeanServerConnection getMBeanServerConnection() throws IOException {
        return rmi.getMBeanServerConnection();
    }

    public MBeanServerConnection getMBeanServerConnection(Subject delegationSubject)
        throws IOException {
        return rmi.getMBeanServerConnection(delegationSubject);
    }

    public void close() throws IOException {
        rmi.close();
    }

    public void addConnectionNotificationListener(NotificationListener listener,
                                                  NotificationFilter filter, Object handback) {
        rmi.addConnectionNotificationListener(listener, filter, handback);
    }

    public void removeConnectionNotificationListener(NotificationListener listener)
        throws ListenerNotFoundException {
        rmi.removeConnectionNotificationListener(listener);
    }

    public void removeConnectionNotificationListener(NotificationListener l,
                                                     NotificationFilter f, Object handback)
        throws ListenerNotFoundException {
        rmi.removeConnectionNotificationListener(l, f, handback);
    }

    /**
     * This is the RMI connector's ID, so it begins with "rmi" and not with "jmxmp", which is what
     * a JMXMP connection's ID would begin with.
     */
    public String getConnectionId() throws IOException {
        return rmi.getConnectionId();
    }

    public String toString() {
        return "JMXMPConnector[" + rmi + "]";
    }

    /** Connects the remote objects' calls to the host named in the jmxmp address. */
    static class HostSocketFactory implements RMIClientSocketFactory, Serializable {
        private final String host;

        HostSocketFactory(String host) {
            this.host = host;
        }

        public Socket createSocket(String ignored, int port) throws IOException {
            return new Socket(host, port);
        }

        public boolean equals(Object o) {
            return o instanceof HostSocketFactory && ((HostSocketFactory) o).host.equals(host);
        }

        public int hashCode() {
            return host.hashCode();
        }
    }
}
