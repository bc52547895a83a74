/*
 * Keeps the EJB containers of each loaded application and its Application model, both keyed by
 * application name. loadJar opens the server jar, takes its class loader, builds one container per
 * bean descriptor with a security manager for that bean, and registers the application only once
 * every container was created. undeploy reverses this, unpublishing each bean's JNDI name before
 * undeploying its container. Both mutators synchronize on the instance.
 */
package com.sun.enterprise.tools.deployment.backend;

import com.sun.ejb.Container;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.security.application.EJBSecurityManager;

import java.io.File;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The EJB server's deployed applications: loading an application's server jar makes a container
 * for each of its enterprise beans (the container publishes the bean's home); undeploying
 * unpublishes the homes and takes the containers down.
 */
public class JarManagerImpl {

    // application name -> Application, and -> Vector of its containers
    private final Hashtable applications = new Hashtable();
    /**
     * Filled together with applications in loadJar and emptied together in undeploy, so the two
     * tables hold the same names.
     */
    private final Hashtable containers = new Hashtable();

    public synchronized void loadJar(String jarFile) throws RemoteException {
        try {
            Application app = ApplicationArchivist.open(new File(jarFile), true, null, false, true);
            ClassLoader loader = app.getApplicationArchivist().getClassLoader();
            Vector list = new Vector();
            try {
                for (Enumeration e = app.getEjbDescriptors().elements(); e.hasMoreElements();) {
                    EjbDescriptor desc = (EjbDescriptor) e.nextElement();
                    Container c = Switch.getSwitch().getContainerFactory().createContainer(desc,
                        loader, new EJBSecurityManager(loader, desc));
                    list.addElement(c);
                }
            } catch (Exception ex) {
                // On any failure the containers already created are unpublished and undeployed so
                // no partly loaded application stays reachable; unpublish errors are ignored so
                // every container still gets undeployed.
                for (int i = 0; i < list.size(); i++) {
                    Container c = (Container) list.elementAt(i);
                    try {
                        Switch.getSwitch().getNamingManager().unpublishObject(
                            c.getEjbDescriptor().getJndiName());
                    } catch (Exception ignored) {
                    }
                    c.undeploy();
                }
                // Rethrown to the outer catch, which wraps it in a RemoteException; nothing was
                // put in the tables.
                throw ex;
            }
            applications.put(app.getName(), app);
            containers.put(app.getName(), list);
        } catch (Exception e) {
            throw new RemoteException("Cannot load " + jarFile, e);
        }
    }

    public synchronized void undeploy(String applicationName) throws RemoteException {
        Vector list = (Vector) containers.remove(applicationName);
        applications.remove(applicationName);
        // An unknown name returns quietly, so undeploying the same name twice is harmless.
        if (list == null) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Container c = (Container) list.elementAt(i);
            try {
                // The JNDI name is unpublished before the container is undeployed, so the name
                // stops resolving first.
                Switch.getSwitch().getNamingManager().unpublishObject(
                    c.getEjbDescriptor().getJndiName());
            } catch (Exception e) {
                throw new RemoteException("Cannot undeploy " + applicationName, e);
            }
            c.undeploy();
        }
    }

    public Application getApplication(String applicationName) {
        return (Application) applications.get(applicationName);
    }

    public ClassLoader getClassLoaderForApplication(String applicationName) {
        Application app = getApplication(applicationName);
        // Null when no application is loaded under the name.
        return app == null ? null : app.getApplicationArchivist().getClassLoader();
    }
}
