/*
 * Installs a NamingManager proxy that keeps every publishObject call in a map, then lists the
 * connector runtime's adapters and JNDI names. It turns each published object back into its
 * connection factory and allocates three connections from each. Last it deploys and undeploys each
 * JDBC connection pool named as an argument. The proxy is installed before the MCF factory is
 * obtained, so anything published from then on reaches the map; Adapter is the resource adapter
 * whose connections are counted and labelled.
 */
package examples;

import com.meltatra.ias.config.ConfigBeansFactory;
import com.meltatra.ias.config.serverbeans.Resources;
import com.meltatra.ias.config.serverbeans.ServerXPathHelper;
import com.meltatra.ias.connectors.deployment.IASMCFFactory;
import com.meltatra.ias.resource.JdbcConnectionPoolDeployer;
import com.meltatra.ias.server.ApplicationServer;
import com.sun.enterprise.NamingManager;
import com.sun.enterprise.Switch;

import java.io.PrintWriter;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.naming.CompositeName;
import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * Exercises 007's connector runtime (IASMCFFactory, IASConnectionFactoryFactory and the
 * connection pool behind them) and JdbcConnectionPoolDeployer on the instance whose server.xml is
 * ${com.sun.aas.instanceRoot}/${com.sun.aas.instanceName}/config/server.xml. It does the host's
 * part only: the server's naming keeps what is published in a map, a lookup resolves the bound
 * reference, and the JDBC connection pools named as arguments are deployed and undeployed.
 */
public class ConnectorRuntimeExample {

    public static void main(String[] args) throws Exception {
        Map bound = new HashMap();
        // Every NamingManager method except publishObject and toString does nothing and returns
        // null; publishObject stores its second argument under the first argument's toString.
        Switch.getSwitch().setNamingManager((NamingManager) Proxy.newProxyInstance(
            NamingManager.class.getClassLoader(), new Class[] {NamingManager.class},
            (proxy, method, a) -> {
                if (method.getName().equals("publishObject"))
                    bound.put(a[0].toString(), a[1]);
                // Gives the proxy a readable name when it is printed.
                return method.getName().equals("toString") ? "map naming" : null;
            }));

        IASMCFFactory factory = IASMCFFactory.getMCFFactory();
        System.out.println("resource adapters " + factory.getRANameList()
            + ", connection factories " + factory.getJNDINameList());
        for (Object name : factory.getJNDINameList()) {
            // The JNDI object-factory mechanism rebuilds the factory from what was published under
            // the name; the cast holds only when the deployed adapter is Adapter.
            Adapter cf = (Adapter) javax.naming.spi.NamingManager.getObjectInstance(
                bound.get(name), new CompositeName((String) name), null, null);
            try {
                // Each line shows the handle of the managed connection behind it, so rising
                // numbers mean new managed connections were made and a repeated number means one
                // was reused.
                for (int i = 0; i < 3; i++)
                    System.out.println(name + ": " + cf.getConnection());
            } catch (ResourceException e) {
                System.out.println(name + ": " + e.getMessage());
            }
        }

        // The Resources config bean comes from the running server's config context; getResource
        // looks each pool up in it.
        Resources resources = (Resources) ConfigBeansFactory.getConfigBeanByXPath(
            ApplicationServer.getServerContext().getConfigContext(),
            ServerXPathHelper.XPATH_RESOURCES);
        JdbcConnectionPoolDeployer deployer = new JdbcConnectionPoolDeployer();
        for (String pool : args) {
            try {
                // Undeploy runs only after a successful deploy; any exception from lookup, deploy
                // or undeploy is printed and the next pool is tried.
                deployer.deployResource(deployer.getResource(pool, resources));
                System.out.println("JDBC connection pool " + pool + " deployed");
                deployer.undeployResource(deployer.getResource(pool, resources));
            } catch (Exception e) {
                System.out.println("JDBC connection pool " + pool + ": " + e.getMessage());
            }
        }
    }

    /** The example module's resource adapter; its connections tell where they lead. */
    public static class Adapter implements ManagedConnectionFactory {
        /**
         * Set through the bean setters; they are used only to label each connection's handle.
         */
        private String serverName;
        private Integer port;
        /**
         * Kept from createConnectionFactory(ConnectionManager); getConnection depends on it having
         * been set there.
         */
        private ConnectionManager manager;
        /**
         * Counts managed connections created, so handles are numbered from 1.
         */
        private int made;

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public void setPort(Integer port) {
            this.port = port;
        }

        /** What an application calls on the connection factory. */
        public Object getConnection() throws ResourceException {
            // The connection manager returns what the chosen managed connection's getConnection
            // gives, here its handle string.
            return manager.allocateConnection(this, null);
        }

        public Object createConnectionFactory(ConnectionManager manager) {
            this.manager = manager;
            // The adapter is also its own connection factory, which is why the lookup result can
            // be cast to Adapter.
            return this;
        }

        public Object createConnectionFactory() {
            return this;
        }

        public ManagedConnection createManagedConnection(Subject s, ConnectionRequestInfo i) {
            // For example, the second connection to server db on port 5000 is "connection 2 to
            // db:5000".
            String handle = "connection " + (++made) + " to " + serverName + ":" + port;
            return (ManagedConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {ManagedConnection.class}, (proxy, method, a) -> {
                    switch (method.getName()) {
                        case "getConnection": return handle;
                        // Identity equals and hashCode let the pool's sets and maps tell each
                        // proxy apart; every other ManagedConnection method does nothing and
                        // returns null.
                        case "equals": return proxy == a[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return null;
                    }
                });
        }

        public ManagedConnection matchManagedConnections(Set set, Subject s,
                                                         ConnectionRequestInfo i) {
            // Any free candidate counts as a match; returning null on an empty set has the pool
            // create a new managed connection.
            return set.isEmpty() ? null : (ManagedConnection) set.iterator().next();
        }

        /**
         * No log writer is kept.
         */
        public void setLogWriter(PrintWriter out) {
        }

        public PrintWriter getLogWriter() {
            return null;
        }
    }
}
