/*
 * Builds JMX object name patterns, runs them through the management EJB's queryNames, and returns
 * each match as a string. The J2EE lookups append a type, extra keys and the server's name to the
 * server's domain. The web container lookups rebuild a container's own scope keys so that the
 * pattern matches objects carrying them. Some results are then filtered, either by reading an
 * attribute of each object or by counting its keys. Each call queries the EJB afresh.
 */
package com.sun.enterprise.tools.admin;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import javax.management.ObjectName;
import javax.management.j2ee.Management;

/**
 * The value lists of the admin console's forms, and the managed objects of a
 * server that its pages list, found through the management EJB.
 */
public class Lists {

    /** The debug levels a module's form offers. */
    public static List getDebugLevels() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
        return Arrays.asList(new String[] {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9"});
    }

    /** The choices of a true/false field. */
    public static List getBooleanValues() {
        return Arrays.asList(new String[] {"true", "false"});
    }

    /** The object names (as strings) that pattern matches. */
    private static Collection query(Management mejb, String pattern) throws Exception {
        ArrayList names = new ArrayList();
        // A null query expression means no filtering beyond the pattern, and a malformed pattern
        // throws MalformedObjectNameException.
        for (Iterator iter = mejb.queryNames(new ObjectName(pattern), null).iterator(); iter.hasNext();) {
            names.add(iter.next().toString());
        }
        return names;
    }

    /** The JSR-77 objects of a type on server; more keys (as "key=value,") narrow the search. */
    private static Collection ofServer(Management mejb, ObjectName server, String j2eeType,
                                       String keys) throws Exception {
        // keys must be empty or end with a comma. For example, server
        // dom:j2eeType=J2EEServer,name=s1, type WebModule and keys J2EEApplication=null, give the
        // pattern dom:j2eeType=WebModule,J2EEApplication=null,J2EEServer=s1,*.
        return query(mejb, server.getDomain() + ":j2eeType=" + j2eeType + "," + keys
                     + "J2EEServer=" + server.getKeyProperty("name") + ",*");
    }

    /** The J2EEApplication key of a module: its application, or "null" for a stand-alone one. */
    private static String application(String appName) {
        // For appName "shop" this gives "J2EEApplication=shop,". A null appName gives
        // "J2EEApplication=null,", the literal key value that stand-alone modules carry.
        return "J2EEApplication=" + (appName == null ? "null" : appName) + ",";
    }

    /** The objects among names whose resourceAdapter attribute is (or, when not, is not) ra. */
    private static Collection ofAdapter(Management mejb, Collection names, String ra,
                                        boolean of) throws Exception {
        ArrayList result = new ArrayList();
        for (Iterator iter = names.iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            // Makes one getAttribute call per name. A missing or null attribute never equals ra,
            // so such objects are kept when of is false and dropped when it is true; for example,
            // adapter "jmsra" with of false is dropped.
            Object adapter = mejb.getAttribute(new ObjectName(name), "resourceAdapter");
            if (ra.equals(adapter) == of) {
                result.add(name);
            }
        }
        return result;
    }

    /** The J2EE servers of every domain. */
    public static Collection getServers(Management mejb) throws Exception {
        // The leading * matches every domain, not only the domain of one server.
        return query(mejb, "*:j2eeType=J2EEServer,*");
    }

    /** The web container's (Catalina's) servers. */
    public static Collection getTomcatServers(Management mejb) throws Exception {
        return query(mejb, "Catalina:type=Server,*");
    }

    public static Collection getMailResources(Management mejb, ObjectName server) throws Exception {
        return ofServer(mejb, server, "JavaMailResource", "");
    }

    /** The connector resources and administered objects of the resource adapters but JMS's. */
    public static Collection getConnectorResources(Management mejb, ObjectName server)
        throws Exception {
        // query returns a new ArrayList, so adding the administered objects to it works. JMS
        // entries are then removed from both kinds at once.
        Collection names = ofServer(mejb, server, "JCAResource", "");
        names.addAll(ofServer(mejb, server, "AdminObjectResource", ""));
        return ofAdapter(mejb, names, JMS_RESOURCE_ADAPTER, false);
    }

    public static Collection getTransactionResources(Management mejb, ObjectName server)
        throws Exception {
        return ofServer(mejb, server, "JTAResource", "");
    }

    public static Collection getJNDIResources(Management mejb, ObjectName server) throws Exception {
        return ofServer(mejb, server, "JNDIResource", "");
    }

    /** The connector resources of the JMS resource adapter. */
    public static Collection getJMSConFactories(Management mejb, ObjectName server)
        throws Exception {
        // Only connector resources whose resourceAdapter equals jmsra are kept.
        return ofAdapter(mejb, ofServer(mejb, server, "JCAResource", ""), JMS_RESOURCE_ADAPTER, true);
    }

    /** The administered objects of the JMS resource adapter. */
    public static Collection getJMSDestinations(Management mejb, ObjectName server)
        throws Exception {
        return ofAdapter(mejb, ofServer(mejb, server, "AdminObjectResource", ""),
                         JMS_RESOURCE_ADAPTER, true);
    }

    public static Collection getRMIResources(Management mejb, ObjectName server) throws Exception {
        return ofServer(mejb, server, "RMI_IIOPResource", "");
    }

    /** The JDBC data sources of server named name ("*": all). */
    public static Collection getJDBCDatasources(Management mejb, ObjectName server, String name)
        throws Exception {
        // "*" adds no key, so every data source matches. Any other name gives a key such as
        // "name=ds1,", which matches only that name.
        return ofServer(mejb, server, "JDBCDataSource", "*".equals(name) ? "" : "name=" + name + ",");
    }

    /** The object names (as strings) of the JDBC drivers of server. */
    public static Collection getJDBCDrivers(Management mejb, ObjectName server) throws Exception {
        return ofServer(mejb, server, "JDBCDriver", "");
    }

    public static Collection getDeployedApps(Management mejb, ObjectName server) throws Exception {
        return ofServer(mejb, server, "J2EEApplication", "");
    }

    /** The application client modules of the application appName (null: stand-alone ones). */
    public static Collection getDeployedAppClients(Management mejb, ObjectName server,
                                                   String appName) throws Exception {
        return ofServer(mejb, server, "AppClientModule", application(appName));
    }

    public static Collection getDeployedWars(Management mejb, ObjectName server, String appName)
        throws Exception {
        return ofServer(mejb, server, "WebModule", application(appName));
    }

    public static Collection getDeployedEjbs(Management mejb, ObjectName server, String appName)
        throws Exception {
        return ofServer(mejb, server, "EJBModule", application(appName));
    }

    public static Collection getDeployedConnectors(Management mejb, ObjectName server,
                                                   String appName) throws Exception {
        return ofServer(mejb, server, "ResourceAdapterModule", application(appName));
    }

    /** The servlets of the web module webModule (its object name). */
    public static Collection getWebComponents(Management mejb, ObjectName server,
                                              String webModule, String appName) throws Exception {
        // Only the name key of the web module's object name is used. For example,
        // dom:j2eeType=WebModule,name=app1 gives WebModule=app1, followed by the application key.
        return ofServer(mejb, server, "Servlet", "WebModule="
                        + new ObjectName(webModule).getKeyProperty("name") + ","
                        + application(appName));
    }

    /** The beans of a type (a JSR-77 bean type) in the EJB module named module. */
    public static Collection getBeans(Management mejb, ObjectName server, String module,
                                      String appName, String beanType) throws Exception {
        // Unlike getWebComponents, module here is the module's plain name, placed as
        // EJBModule=module, and beanType is used as the j2eeType.
        return ofServer(mejb, server, beanType, "EJBModule=" + module + "," + application(appName));
    }

    /** The services of the web container's server. */
    public static Collection getServices(Management mejb, ObjectName server) throws Exception {
        // Matches every service in the server's domain; the server's other keys do not narrow the
        // search.
        return query(mejb, server.getDomain() + ":type=Service,*");
    }

    public static Collection getConnectors(Management mejb, ObjectName service) throws Exception {
        return children(mejb, service, "Connector");
    }

    public static Collection getHosts(Management mejb, ObjectName service) throws Exception {
        return children(mejb, service, "Host");
    }

    public static Collection getContexts(Management mejb, ObjectName host) throws Exception {
        return children(mejb, host, "Context");
    }

    /** The default contexts of a service or host (parent says which of them container is). */
    public static Collection getDefaultContexts(Management mejb, ObjectName container,
                                                String parent) throws Exception {
        return direct(mejb, container, "DefaultContext");
    }

    public static Collection getLoggers(Management mejb, ObjectName container) throws Exception {
        return direct(mejb, container, "Logger");
    }

    public static Collection getRealms(Management mejb, ObjectName container) throws Exception {
        return direct(mejb, container, "Realm");
    }

    public static Collection getValves(Management mejb, ObjectName container) throws Exception {
        return direct(mejb, container, "Valve");
    }

    /**
     * The web container's objects of a type inside container: their names carry the container's
     * own keys (a service's name as "service").
     */
    private static Collection children(Management mejb, ObjectName container, String type)
        throws Exception {
        // A container named Catalina:type=Host,host=localhost,service=Catalina has the scope
        // host=localhost,service=Catalina, and the Context pattern
        // Catalina:type=Context,host=localhost,service=Catalina,*. The trailing * also lets
        // objects with further keys match.
        return query(mejb, container.getDomain() + ":type=" + type + "," + scope(container) + "*");
    }

    /** The objects of a type that belong to container itself, not to one inside it. */
    private static Collection direct(Management mejb, ObjectName container, String type)
        throws Exception {
        ArrayList result = new ArrayList();
        // Counting scope keys separates the levels. A host with two scope keys keeps a Valve named
        // with those two, and drops one that also has a path key, which belongs to a context
        // inside the host.
        int keys = scopeKeys(container).size();
        for (Iterator iter = children(mejb, container, type).iterator(); iter.hasNext();) {
            String name = (String) iter.next();
            ObjectName object = new ObjectName(name);
            if (scopeKeys(object).size() == keys) {
                result.add(name);
            }
        }
        return result;
    }

    /**
     * A Service names itself with serviceName, while objects inside it carry that value as
     * service, so that one key is translated. Other containers keep whichever of service, host and
     * path they have.
     */
    private static java.util.Map scopeKeys(ObjectName container) {
        // TreeMap sorts the keys as host, path, service, so the same container always yields the
        // same pattern text.
        java.util.Map keys = new java.util.TreeMap();
        String type = container.getKeyProperty("type");
        if ("Service".equals(type)) {
            keys.put("service", container.getKeyProperty("serviceName"));
        } else {
            String[] scope = {"service", "host", "path"};
            for (int i = 0; i < scope.length; i++) {
                if (container.getKeyProperty(scope[i]) != null) {
                    keys.put(scope[i], container.getKeyProperty(scope[i]));
                }
            }
        }
        return keys;
    }

    private static String scope(ObjectName container) {
        StringBuffer keys = new StringBuffer();
        for (Iterator iter = scopeKeys(container).entrySet().iterator(); iter.hasNext();) {
            java.util.Map.Entry key = (java.util.Map.Entry) iter.next();
            // Each pair ends in a comma, so the final * follows directly. A container with no
            // scope keys yields an empty string and a pattern of the type alone.
            keys.append(key.getKey()).append('=').append(key.getValue()).append(',');
        }
        return keys.toString();
    }

    /** The module id of the JMS resource adapter (the switch's default JMS adapter id). */
    private static final String JMS_RESOURCE_ADAPTER = "jmsra";
}
