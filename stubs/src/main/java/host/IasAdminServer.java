// Stand-in for the application server's admin server, which is not in the tree (008's server model and IDE plug-in
// talk to it). A JMX agent with the RMI connector at service:jmx:rmi:///jndi/rmi://HOST:PORT/jmxrmi, HOST and PORT
// from the system properties com.meltatra.ias.admin.host (localhost) and com.meltatra.ias.admin.port (4848), serving
// the server-instance MBean ias:type=server-instance,instance-name=NAME of each instance named on the command line
// (default server1). It runs no server: an instance's state (running or not, log level, deployed web modules) is kept
// from the calls it gets, through the attribute and operations that the model calls.
package host;

import com.meltatra.ias.admin.common.ObjectNames;
import com.meltatra.ias.admin.common.ServerInstanceStatus;
import com.meltatra.ias.admin.common.exception.DeploymentException;
import com.meltatra.ias.admin.common.exception.InstanceAlreadyRunningException;
import com.meltatra.ias.admin.common.exception.InstanceNotRunningException;
import com.meltatra.ias.admin.servermodel.context.AdminContext;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.rmi.registry.LocateRegistry;
import java.util.Map;
import java.util.TreeMap;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanException;
import javax.management.MBeanInfo;
import javax.management.MBeanServer;
import javax.management.ReflectionException;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

public class IasAdminServer {

    /** The server-instance MBean: a dynamic MBean, as its operations are named like getters. */
    public static class ServerInstance implements DynamicMBean {
        private final String name;
        private boolean running;
        private String logLevel = "INFO";
        private final Map<String, String> webModules = new TreeMap<String, String>();

        public ServerInstance(String name) {
            this.name = name;
        }

        public synchronized Object invoke(String op, Object[] p, String[] signature)
                throws MBeanException, ReflectionException {
            if (op.equals("getStatus")) {
                return new ServerInstanceStatus(running ? ServerInstanceStatus.RUNNING
                                                        : ServerInstanceStatus.NOT_RUNNING);
            } else if (op.equals("start")) {
                if (running) {
                    throw new MBeanException(new InstanceAlreadyRunningException(name + " is already running"));
                }
                running = true;
                return null;
            } else if (op.equals("stop")) {
                if (!running) {
                    throw new MBeanException(new InstanceNotRunningException(name + " is not running"));
                }
                running = false;
                return null;
            } else if (op.equals("deployWarModule")) {
                File war = new File((String) p[0]);
                if (!war.isFile()) {
                    throw new MBeanException(new DeploymentException("No such file: " + war));
                }
                String module = (p[1] != null) ? (String) p[1] : war.getName();
                if (webModules.containsKey(module) && !((Boolean) p[5]).booleanValue()) {
                    throw new MBeanException(new DeploymentException(module + " is already deployed"));
                }
                webModules.put(module, war.getPath());
                System.out.println(name + ": deployed web module " + module + " at " + p[2] + " from " + war);
                return Boolean.TRUE;
            } else if (op.equals("getDeployedWebModules")) {
                return webModules.keySet().toArray(new String[0]);
            } else if (op.equals("useManualConfigChanges") || op.equals("overwriteConfigChanges")) {
                // a running instance picks up the chosen configuration at its next start
                System.out.println(name + ": " + op);
                return Boolean.valueOf(running);
            }
            throw new ReflectionException(new NoSuchMethodException(op));
        }

        public synchronized Object getAttribute(String attribute) throws AttributeNotFoundException {
            if (!attribute.equals("LogLevel")) {
                throw new AttributeNotFoundException(attribute);
            }
            return logLevel;
        }

        public synchronized void setAttribute(Attribute attribute) throws AttributeNotFoundException {
            getAttribute(attribute.getName());
            logLevel = String.valueOf(attribute.getValue());
        }

        public AttributeList getAttributes(String[] names) {
            AttributeList list = new AttributeList();
            for (String n : names) {
                try {
                    list.add(new Attribute(n, getAttribute(n)));
                } catch (AttributeNotFoundException e) {
                    // left out, as JMX does
                }
            }
            return list;
        }

        public AttributeList setAttributes(AttributeList attributes) {
            AttributeList set = new AttributeList();
            for (Object a : attributes) {
                try {
                    setAttribute((Attribute) a);
                    set.add(a);
                } catch (AttributeNotFoundException e) {
                    // left out, as JMX does
                }
            }
            return set;
        }

        public MBeanInfo getMBeanInfo() {
            return new MBeanInfo(getClass().getName(), "server instance " + name, null, null, null, null);
        }
    }

    /** Serves the instances at the host and port of the admin context's settings. */
    public static JMXConnectorServer start(String... instances) throws Exception {
        String host = System.getProperty(AdminContext.HOST_PROPERTY, "localhost");
        int port = Integer.getInteger(AdminContext.PORT_PROPERTY, 4848).intValue();
        LocateRegistry.createRegistry(port);
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
        for (String instance : instances) {
            mbs.registerMBean(new ServerInstance(instance), ObjectNames.getServerInstanceObjectName(instance));
        }
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://" + host + ":" + port + "/jmxrmi"), null, mbs);
        connector.start();
        return connector;
    }

    public static void main(String[] args) throws Exception {
        String[] instances = (args.length > 0) ? args : new String[] {"server1"};
        System.out.println("Admin server at " + start(instances).getAddress() + " serving "
                           + String.join(", ", instances));
    }
}
