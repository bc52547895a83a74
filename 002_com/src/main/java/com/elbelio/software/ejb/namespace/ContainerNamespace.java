/*
 * The constructor builds the server's context and its fixed children in four trees: under the
 * shared root, under the test-mode form of the SERVERS path, and both again in the local initial
 * context. The methods then bind and clear resources, services and resource adapter objects under
 * those children in the shared root's tree. Only the test-mode adapter calls and the optional
 * names reach other paths from the root. The class also creates per-node application contexts and
 * keeps unpublished local objects in a synchronized map.
 */
package com.elbelio.software.ejb.namespace;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.elbelio.software.ejb.corba.CORBAUtil;
import com.elbelio.software.ejb.jndi.JndiTestMode;
import com.elbelio.software.ejb.jndi.OptionalNameManager;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.Referenceable;

/**
 * One server's tree in the name space, HITACHI_EJB/SERVERS/name (again under the test-mode
 * prefix, and both again in the process's own part of the name space), with the contexts its
 * applications' name spaces look up (RESOURCES, SERVICES, EJB, EJB_STAGED, EJBBI, EJBBI_HOME,
 * CONNECTORS); local services are objects of this process that are not published, held by name.
 */
public class ContainerNamespace {

    /**
     * Every tree built here gets exactly these seven children.
     */
    private static final String[] CONTEXTS = {"RESOURCES", "SERVICES", "EJB", "EJB_STAGED", "EJBBI", "EJBBI_HOME", "CONNECTORS"};

    private final String containerPath;

    private final String containerName;

    private final Context root;

    private final Context container;

    private final Map<String, Object> localServices = new HashMap<String, Object>();

    ContainerNamespace(Context root, String containerName) throws NamingException {
        containerPath = InitialNamespace.SERVERS + "/" + containerName;
        this.containerName = containerName;
        this.root = root;
        // The SERVERS context is only looked up here, not created;
        // InitialNamespace.initializeNamespace is what creates it under root.
        Context servers = NamespaceHandler.lookupContext(root, InitialNamespace.SERVERS);
        container = NamespaceHandler.recreateSubcontext(servers, containerName);
        for (int i = 0; i < CONTEXTS.length; i++) {
            // Any naming failure here ends construction with the exception, leaving no usable
            // object.
            container.createSubcontext(CONTEXTS[i]);
        }
        // the trees that test-mode applications use, and both in the process's own part
        createTree(root, JndiTestMode.testmodeChangeString(InitialNamespace.SERVERS), containerName);
        Context local = NamespaceObjectManager.getLocalInitialContext();
        createTree(local, InitialNamespace.SERVERS, containerName);
        createTree(local, JndiTestMode.testmodeChangeString(InitialNamespace.SERVERS), containerName);
    }

    private static void createTree(Context root, String servers, String containerName) throws NamingException {
        // Unlike the constructor's own tree, these three trees have their SERVERS path created if
        // it is missing.
        Context container = NamespaceHandler.recreateSubcontext(
            NamespaceHandler.lookupOrCreateSubcontexts(root, servers), containerName);
        for (int i = 0; i < CONTEXTS.length; i++) {
            container.createSubcontext(CONTEXTS[i]);
        }
    }

    /** The path of one of the server's contexts, ending in a slash (OPENRESOURCES: RESOURCES). */
    public String getExistingPath(String key) throws NamingException {
        // Example: key OPENRESOURCES gives SERVERS/name/RESOURCES/, and key EJB gives
        // SERVERS/name/EJB/.
        String name = "OPENRESOURCES".equals(key) ? "RESOURCES" : key;
        // The context found is thrown away; the lookup only serves as a check that the context
        // exists.
        NamespaceHandler.lookupContext(container, name);
        return containerPath + "/" + name + "/";
    }

    public void setResource(String name, Object obj) throws NamingException {
        // Relative to the server context, so the name jdbc/ds ends up at RESOURCES/jdbc/ds.
        NamespaceHandler.rebindWithCreatingSubcontexts(container, "RESOURCES/" + name, obj);
    }

    public void removeResource(String name) throws NamingException {
        // Clears by the same relative name that setResource used.
        NamespaceHandler.clearAllNamespace(container, "RESOURCES/" + name);
    }

    public void setService(String name, Object obj) throws NamingException {
        NamespaceHandler.rebindWithCreatingSubcontexts(container, "SERVICES/" + name, obj);
    }

    /** Binds a resource adapter's object under CONNECTORS. */
    public void setResourceAdapter(String name, Object obj) throws NamingException {
        NamespaceHandler.rebindWithCreatingSubcontexts(container, "CONNECTORS/" + name, obj);
    }

    /** Binds a resource adapter's object for applications in test mode, under the test prefix. */
    public void setResourceAdapterTest(String name, Object obj) throws NamingException {
        // The test-mode form is made from the full path starting at the root, so this binds under
        // root rather than under the server context.
        NamespaceHandler.rebindWithCreatingSubcontexts(root,
            JndiTestMode.testmodeChangeString(containerPath + "/CONNECTORS/" + name), obj);
    }

    /** Unbinds a resource adapter's object in both modes. */
    public void removeResourceAdapter(String name) throws NamingException {
        NamespaceHandler.clearAllNamespace(container, "CONNECTORS/" + name);
        // Clears the normal binding first and then the test-mode one; if the first call throws,
        // the second binding stays in place.
        NamespaceHandler.clearAllNamespace(root, JndiTestMode.testmodeChangeString(containerPath + "/CONNECTORS/" + name));
    }

    /**
     * Binds a resource adapter's object under the optional names its resource descriptor gives
     * (OptionalNameManager.OptionalName), at the root of the name space, where clients look them
     * up; a name already in use by a bean or resource is refused.
     */
    public void setResourceAdapterByOptionalName(String adapterName, ArrayList names, Object obj) throws NamingException {
        // The names are checked before any binding, so a refused name means none of them gets
        // bound.
        OptionalNameManager.checkOptionalName(names);
        // When an ORB is in use, a Referenceable object is bound as its Reference; in no-ORB mode,
        // or for any other object, the object itself is bound.
        Object bound = (!CORBAUtil.isNoORBMode() && obj instanceof Referenceable) ? ((Referenceable) obj).getReference() : obj;
        for (int i = 0; i < names.size(); i++) {
            // Each opt_name is bound from the root, not under the server context. If a bind fails
            // part-way, earlier names stay bound and none of them are recorded.
            NamespaceHandler.rebindWithCreatingSubcontexts(root, ((OptionalNameManager.OptionalName) names.get(i)).opt_name, bound);
        }
        // Reached, and the names recorded, only when every bind has succeeded.
        OptionalNameManager.addResourceOptionalName(names);
    }

    public void removeResourceAdapterByOptionalName(String adapterName, ArrayList names) throws NamingException {
        for (int i = 0; i < names.size(); i++) {
            String name = ((OptionalNameManager.OptionalName) names.get(i)).opt_name;
            // Each name is cleared and then removed from the record, one name at a time.
            NamespaceHandler.clearAllNamespace(root, name);
            OptionalNameManager.removeResourceOptionalName(name);
        }
    }

    /** The name space of one application of this server, on this node. */
    public ApplicationNamespace createApplicationNamespace(String applicationName, int mode) throws UnknownHostException, NamingException {
        // Uses this host's name; if the host can't be resolved, UnknownHostException reaches the
        // caller.
        String nodeName = InetAddress.getLocalHost().getHostName();
        // the node's context of this server's applications' environments (APP_UNITS), in both modes
        String appUnits = "HITACHI_EJB/CLUSTER/" + nodeName + "/" + containerName + "/APP_UNITS";
        // Example: node alpha and server s1 give the path .../CLUSTER/alpha/s1/APP_UNITS, which is
        // created here and again in its test-mode form.
        NamespaceHandler.lookupOrCreateSubcontexts(root, appUnits);
        NamespaceHandler.lookupOrCreateSubcontexts(root, JndiTestMode.testmodeChangeString(appUnits));
        return new ApplicationNamespaceImpl(applicationName, nodeName, containerName);
    }

    /** The application's namespace clears its own trees (finalizeNamespace); nothing is kept here. */
    public void removeApplicationNamespace(String applicationName, int mode) {
    }

    public synchronized void setLocalService(String name, Object obj) {
        // An object put under an existing name replaces the old one; a null stored here reads back
        // as not found.
        localServices.put(name, obj);
    }

    public synchronized Object getLocalService(String name) throws NamingException {
        Object obj = localServices.get(name);
        // A missing name fails with NameNotFoundException instead of returning null.
        if (obj == null) {
            throw new NameNotFoundException(name);
        }
        return obj;
    }

    public synchronized void removeLocalService(String name) {
        // Removing a name that is not present changes nothing.
        localServices.remove(name);
    }
}
