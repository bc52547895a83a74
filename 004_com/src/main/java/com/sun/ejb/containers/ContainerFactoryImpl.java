/*
 * Builds the server-side container for one bean descriptor and links it to its home. A session
 * descriptor gets a stateless or stateful container, and an entity descriptor gets a bean-managed
 * or container-managed one. The container is registered with the Switch for its id and given the
 * security manager. The bean's home implementation class is then loaded and constructed by
 * reflection around the container. One recycler and two stores, made by the constructor, are
 * shared by every stateful session and entity container this factory creates.
 */
package com.sun.ejb.containers;

import com.sun.ejb.Container;
import com.sun.ejb.ContainerFactory;
import com.sun.ejb.EJBStore;
import com.sun.ejb.ejbstore.EntityStore;
import com.sun.ejb.ejbstore.SimpleSessionStore;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.log.Log;

import java.lang.reflect.Constructor;

import javax.ejb.EJBHome;

//
// Class responsible for creating SERVER-side Container instances
//
public final 
class ContainerFactoryImpl
    implements ContainerFactory
{
    static private final boolean debug = false;

    EJBStore statefulSessionStore;
    EJBStore entityStore;

    /**
     * The recycler is made first because each store takes it. It is then given back references to
     * both stores, so recycler and stores point at each other.
     */
    public ContainerFactoryImpl() {
	RecyclerImpl r = new RecyclerImpl();

	statefulSessionStore = new SimpleSessionStore(r);
	entityStore = new EntityStore(r);
	r.statefulSessionStore = statefulSessionStore;
	r.entityStore = entityStore;
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
     * handler.
     */
    static Class 
    classForName(String name) {

        try {
            return Class.forName(name);
        } 
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    // Create one container
    public Container 
    createContainer(EjbDescriptor ejbDescriptor, ClassLoader loader,
                    com.sun.enterprise.SecurityManager sm)
        throws Exception
    {
        int containerId = 0;
        BaseContainer container = null;

        try {
            // Any descriptor that is not a session descriptor is cast to an entity descriptor;
            // another type fails with ClassCastException, which the catch below logs and rethrows.
            if (ejbDescriptor instanceof EjbSessionDescriptor) {
                EjbSessionDescriptor sd = 
                    (EjbSessionDescriptor) ejbDescriptor;
	    
                if (sd.isStateless()) {
                    container = new StatelessSessionContainer(ejbDescriptor, loader);
                }
                else {
                    container = new StatefulSessionContainer(ejbDescriptor, loader);
                    ((StatefulSessionContainer) container).setStatefulEJBStore(statefulSessionStore);
                }
            }
            else {

                EjbEntityDescriptor ed = 
                    (EjbEntityDescriptor) ejbDescriptor;
	    
                // Only BEAN_PERSISTENCE selects EntityContainer; every other persistence type gets
                // CMPEntityContainer.
                if (ed.getPersistenceType().equals(EjbEntityDescriptor.BEAN_PERSISTENCE)) {
                    container = new EntityContainer(ejbDescriptor, loader);
                }
                else  {
                    container = new CMPEntityContainer(ejbDescriptor, loader);
                }
                ((EntityContainer) container).setEntityStore(entityStore);
            }

            // Get the unique container instance id
            containerId = Switch.getSwitch().addContainer(container);
            // The id comes from registering with the Switch and is set before the home is built
            // around the container.
            container.setContainerId(containerId);

            // Set security manager
            container.setSecurityManager(sm);

            //
            // Load the home impl class (in the bean's package)
            // and construct it for this container.
            //
            String ejbFullName = ejbDescriptor.getEjbClassName();
            // The home impl name is the bean's package plus the home interface's simple name plus
            // "Impl". Example: bean "p.q.CartBean" and home "x.CartHome" give "p.q.CartHomeImpl".
            // A bean class with no dot gives an empty package.
            int ejbLastDot = ejbFullName.lastIndexOf(".");

            String ejbPkg = "";

            if (ejbLastDot != -1) {
                ejbPkg = ejbFullName.substring(0, ejbLastDot) + ".";
            }

            String homeIntfName = ejbDescriptor.getHomeClassName();

            int homeLastDot = homeIntfName.lastIndexOf(".");

            String homeName = homeIntfName;
            
            if (homeLastDot != -1) {
                homeName = homeIntfName.substring(homeLastDot + 1);
            }

            String homeImplName = ejbPkg + homeName + "Impl";

            Class homeImplClass = loader.loadClass(homeImplName);

            Class [] parms = new Class [1];
            // The home impl must have a public constructor taking the Container interface, or
            // getConstructor throws NoSuchMethodException. That interface's Class is looked up
            // once and kept in the static field.
            parms[0] =
                containerClass!=null ? containerClass 
                                     : (containerClass =
                                            classForName("com.sun.ejb.Container"));

            Constructor homeConstructor = 
                homeImplClass.getConstructor(parms);

            Object [] homeConstructorArgs = new Object[1];
            homeConstructorArgs[0] = container;

            // Finally, construct this home impl!
            EJBHome home = (EJBHome) 
                homeConstructor.newInstance(homeConstructorArgs);

            container.setEJBHome(home);

            return container;
        }
        catch ( Exception ex ) {
            // Every failure is logged and then rethrown unchanged to the caller.
            Log.err.println(ex);
            throw ex;
        }
    }
    static Class containerClass;
}
