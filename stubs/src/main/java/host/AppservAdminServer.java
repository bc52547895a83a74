// Stand-in for the application server's admin server that the deploy tool (009's UserGroupRetriever, through
// DTServerManager) asks for the server's users and groups; that server is not in the tree. A JMX agent with the RMI
// connector at service:jmx:rmi:///jndi/rmi://localhost:PORT/jmxrmi (PORT the first argument, 4848 by default) serving
// the MBean com.sun.appserv:type=configs,category=config with the two operations the retriever calls,
// getUserNames(String, String) and getGroupNames(String, String, String). They answer from the realm "default" of the
// installation root named by -Dcom.sun.enterprise.home (its config/default.properties lists the realms), read through
// the tree's own realm classes (the keyfile and privileges files that RealmTool writes), again at each call. Every
// login is let in: sign-in is not rebuilt.
package host;

import com.sun.enterprise.security.auth.realm.Realm;

import java.lang.management.ManagementFactory;
import java.rmi.registry.LocateRegistry;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.management.ObjectName;
import javax.management.remote.JMXConnectorServer;
import javax.management.remote.JMXConnectorServerFactory;
import javax.management.remote.JMXServiceURL;

public class AppservAdminServer {

    public interface ConfigsMBean {
        String[] getUserNames(String config, String realm) throws Exception;

        String[] getGroupNames(String config, String realm, String user) throws Exception;
    }

    public static class Configs implements ConfigsMBean {
        public String[] getUserNames(String config, String realm) throws Exception {
            return names(realm().getUserNames());
        }

        public String[] getGroupNames(String config, String realm, String user) throws Exception {
            return names(realm().getGroupNames());
        }

        private static Realm realm() throws Exception {
            Realm realm = Realm.getInstance("default");
            realm.refresh();
            return realm;
        }

        private static String[] names(Enumeration e) {
            List<String> names = Collections.list((Enumeration<String>) e);
            return names.toArray(new String[0]);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = (args.length > 0) ? Integer.parseInt(args[0]) : 4848;
        Realm.initialize();
        if (Realm.getInstance("default") == null) {
            System.err.println("No realm \"default\" in " + System.getProperty("com.sun.enterprise.home")
                               + "/config/default.properties (auth.realms)");
            System.exit(1);
        }
        LocateRegistry.createRegistry(port);
        ManagementFactory.getPlatformMBeanServer().registerMBean(new Configs(),
            new ObjectName("com.sun.appserv:type=configs,category=config"));
        JMXConnectorServer connector = JMXConnectorServerFactory.newJMXConnectorServer(
            new JMXServiceURL("service:jmx:rmi:///jndi/rmi://localhost:" + port + "/jmxrmi"), null,
            ManagementFactory.getPlatformMBeanServer());
        connector.start();
        System.out.println("Admin server at " + connector.getAddress() + " serving the users and groups of realm default");
    }
}
