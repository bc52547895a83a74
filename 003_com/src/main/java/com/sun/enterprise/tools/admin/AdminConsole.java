/*
 * Brings up the whole console in one process, where each step needs the ones before it. The ORB
 * and its naming service come first, then the management objects the console will list, then the
 * realms. Next the management EJB is bound into that same naming service, and last the web
 * container that serves the pages is started. start returns the running container, and main only
 * picks the port and then waits.
 */
package com.sun.enterprise.tools.admin;

import com.sun.enterprise.ManagementObjectManager;
import com.sun.enterprise.iiop.POAProtocolMgr;
import com.sun.enterprise.management.agent.MEJBHome;
import com.sun.enterprise.management.util.J2EEManagementObjectManager;
import com.sun.enterprise.repository.J2EEResource;
import com.sun.enterprise.repository.J2EEResourceFactory;
import com.sun.enterprise.repository.JdbcResource;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.security.auth.realm.Realm;
import com.sun.enterprise.util.ORBManager;

import java.io.File;
import java.util.Hashtable;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameAlreadyBoundException;

import org.apache.catalina.startup.Embedded;
import org.omg.CORBA.ORB;

/**
 * The web admin console's host, as the server deploys it: the naming service on the ORB port
 * (ORBManager: -Dorg.omg.CORBA.ORBInitialPort, 1050 by default, where ApplicationServlet looks),
 * the JSR-77 objects (registered by the management object manager) of the domain, the server, its
 * virtual machine, mail and ORB, and of the JDBC resources in config/resource.properties under
 * -Dcom.sun.enterprise.home, the realms of its settings (users and groups), the management EJB
 * bound as ejb/mgmt/MEJB, and the console's web
 * application (ApplicationServlet, under /webadmin on the class path) in an embedded servlet
 * container. Usage: AdminConsole [port] (8080 when none is given); the console then answers at
 * http://localhost:PORT/index.jsp.
 */
public class AdminConsole {

    public static Embedded start(int port) throws Exception {
        ORB orb = ORBManager.getORB();
        POAProtocolMgr protocolMgr = new POAProtocolMgr(orb);
        // Naming must be running on the ORB's initial port before the JNDI context built below can
        // reach it at that port.
        protocolMgr.initializeNaming(null, ORBManager.getORBInitialPort());
        protocolMgr.initializePOAs();

        ManagementObjectManager mgmtObjectMgr = new J2EEManagementObjectManager();
        mgmtObjectMgr.registerJVM();
        mgmtObjectMgr.registerJ2EEDomain();
        mgmtObjectMgr.registerJavaMailResource();
        // The ORB's resource name comes from its hash code, for example ORB-12345678, so it can
        // differ from one run to the next.
        mgmtObjectMgr.registerRMI_IIOPResource("ORB-" + orb.hashCode());
        Iterator resources = new J2EEResourceFactory().loadDefaultResourceCollection()
            .getResources(J2EEResource.JDBC_RESOURCE).iterator();
        while (resources.hasNext()) {
            JdbcResource resource = (JdbcResource) resources.next();
            // Names and values are parallel arrays filled in the properties' iteration order, so
            // index i of one belongs with index i of the other.
            String[] names = new String[resource.getProperties().size()];
            String[] values = new String[names.length];
            Iterator props = resource.getProperties().iterator();
            for (int i = 0; props.hasNext(); i++) {
                ResourceProperty property = (ResourceProperty) props.next();
                names[i] = property.getName();
                // String.valueOf turns a null property value into the text "null" rather than
                // failing.
                values[i] = String.valueOf(property.getValue());
            }
            mgmtObjectMgr.registerJDBCDataSource(resource.getName(), null, resource.getUrl(), null,
                null, names, values);
        }
        mgmtObjectMgr.registerJ2EEServer();
        Realm.initialize();

        MEJBHome mejb = new MEJBHome();
        Hashtable env = new Hashtable();
        env.put("java.naming.corba.orb", orb);
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.cosnaming.CNCtxFactory");
        env.put(Context.PROVIDER_URL, "iiop://localhost:" + ORBManager.getORBInitialPort());
        Context naming = new InitialContext(env);
        // Parents are created before children, "ejb" then "ejb/mgmt". An existing context is left
        // as it is, so binding works whether or not the naming service already holds them.
        String[] path = {"ejb", "ejb/mgmt"};
        for (int i = 0; i < path.length; i++) {
            try {
                naming.createSubcontext(path[i]);
            } catch (NameAlreadyBoundException e) {
                // there already
            }
        }
        // rebind replaces any earlier binding under this name instead of failing.
        naming.rebind(MEJBHome.JNDI_NAME, mejb);

        // /webadmin must be a directory on the file system. A missing resource gives a
        // NullPointerException, and one inside a jar makes the File constructor throw
        // IllegalArgumentException.
        File webapp = new File(AdminConsole.class.getResource("/webadmin").toURI());
        // Each port gets its own work directory in the temporary directory, for example
        // webadmin-8080; the result of mkdirs is not checked.
        File base = new File(System.getProperty("java.io.tmpdir"), "webadmin-" + port);
        base.mkdirs();
        Embedded embedded = new Embedded();
        embedded.setCatalinaBase(base.getPath());
        org.apache.catalina.Engine engine = embedded.createEngine();
        engine.setDefaultHost("localhost");
        org.apache.catalina.Host host = embedded.createHost("localhost", base.getPath());
        // The empty context path puts the console at the server root, which is why its pages
        // answer at /index.jsp.
        org.apache.catalina.Context context = embedded.createContext("", webapp.getPath());
        // Lets the web application load classes from the class path that started this process,
        // such as the management and tree classes.
        context.setParentClassLoader(AdminConsole.class.getClassLoader());
        // The container is assembled inside out, context into host and host into engine. The
        // connector is added before start, so start is what opens the port.
        host.addChild(context);
        engine.addChild(host);
        embedded.addEngine(engine);
        embedded.addConnector(embedded.createConnector("localhost", port, false));
        embedded.start();
        return embedded;
    }

    public static void main(String[] args) throws Exception {
        // A port argument that is not a number ends main with a NumberFormatException before
        // anything starts.
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Web admin console ready");
        // The container's threads are daemons: the console runs until this process is ended.
        Thread.currentThread().join();
    }
}
