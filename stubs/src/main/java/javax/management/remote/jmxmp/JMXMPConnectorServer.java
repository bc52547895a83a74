package javax.management.remote.jmxmp;

import java.io.IOException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.rmi.RMIConnectorServer;

/**
 * Stand-in for the JMXMP connector server, which no served package offers. It hands on to the
 * JDK's RMI connector: start() opens an RMI registry on the port of the jmxmp address and binds
 * an RMI connector server there under the name "jmxmp"; JMXMPConnector finds it by the same
 * address.
 */
public class JMXMPConnectorServer extends JMXConnectorServer {

    private final JMXServiceURL address;
    private final Map env;
    private JMXConnectorServer rmiServer;
    private Registry registry;

    public JMXMPConnectorServer(JMXServiceURL address, Map env) throws IOException {
        this(address, env, null);
    }

    public JMXMPConnectorServer(JMXServiceURL address, Map env, MBeanServer server)
        throws IOException {
        super(server);
        this.address = address;
        this.env = env;
    }

    /** The RMI address standing for a jmxmp address. */
    static JMXServiceURL rmiAddress(JMXServiceURL url) throws IOException {
        return new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + url.getHost() + ":"
                                 + url.getPort() + "/jmxmp");
    }

    public synchronized void start() throws IOException {
        if (rmiServer != null) {
            return;
        }
        // the members ping each other by invoking the getter isActive as an operation, which the
        // JDK's MBean server allows only under this switch
        System.setProperty("jmx.invoke.getters", "true");
        // An RMI registry takes this port and clients reach the RMI connector server through it,
        // unlike a JMXMP server, which listens on the port itself.
        registry = LocateRegistry.createRegistry(address.getPort());
        Map rmiEnv = new HashMap();
        if (env != null) {
            rmiEnv.putAll(env);
        }
        rmiEnv.put(RMIConnectorServer.RMI_CLIENT_SOCKET_FACTORY_ATTRIBUTE,
                   new JMXMPConnector.HostSocketFactory(address.getHost()));
        rmiServer = JMXConnectorServerFactory.newJMXConnectorServer(
            rmiAddress(address), rmiEnv, getMBeanServer());
        rmiServer.start();
    }

    public synchronized void stop() throws IOException {
        if (rmiServer != null) {
            rmiServer.stop();
            UnicastRemoteObject.unexportObject(registry, true);
            rmiServer = null;
        }
    }

    public synchronized boolean isActive() {
        return rmiServer != null && rmiServer.isActive();
    }

    public JMXServiceURL getAddress() {
        return address;
    }

    public Map getAttributes() {
        // Returns the environment map itself, not the read-only map of exportable attributes that
        // JMXConnectorServerMBean describes.
        return env == null ? new HashMap() : env;
    }
}
