/*
 * create and remove work statically on whatever object they get, and make a fresh MBeanFactory by
 * reflection each time. An instance is tied to one container. It converts that container's home
 * and component methods from its descriptor bridge into EJBMethod arrays, giving an empty array
 * for a view the container does not support.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.mbean.MBeanFactory;
import com.elbelio.software.ejb.server.EJBMethod;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The management beans of a container: the bean and its methods are registered through the
 * server's MBean factory (named in EJBContainer.MBEAN_FACT), and the methods of each interface
 * are handed to them in sort order.
 */
public final class EJBMBeanManager {

    private final EJBContainer ejbContainer;

    public EJBMBeanManager(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }

    /** Registers the container's bean and methods, or a component object of it. */
    public static void create(Object target) throws Exception {
        MBeanFactory factory = factory();
        // A container registers two kinds, "EnterpriseBean" then "Method"; any other object is
        // registered once as "Component".
        if (target instanceof EJBContainer) {
            factory.create(target, "EnterpriseBean");
            factory.create(target, "Method");
        } else {
            factory.create(target, "Component");
        }
    }

    public static void remove(EJBContainer container) {
        try {
            MBeanFactory factory = factory();
            // Removal runs in the reverse order of create: "Method" before "EnterpriseBean".
            factory.remove(container, "Method");
            factory.remove(container, "EnterpriseBean");
        } catch (Exception e) {
            // Any exception, from loading the factory or from either removal, is traced and not
            // rethrown; a failed first removal skips the second.
            com.elbelio.software.ejb.logger.ExceptionLog.putCatchTrace("Exception", e,
                "com.elbelio.software.ejb.ejb.EJBMBeanManager.remove",
                "com/elbelio/software/ejb/ejb/EJBMBeanManager.java", 40);
        }
    }

    private static MBeanFactory factory() throws Exception {
        // The class named in MBEAN_FACT is loaded and instantiated on each call, so no factory
        // instance is kept between calls.
        return (MBeanFactory) Class.forName(EJBContainer.MBEAN_FACT).newInstance();
    }

    public EJBMethod[] getRemoteHomeEJBMethods() {
        // A container without remote support gets an empty array without the bridge being asked.
        return toEJBMethods(ejbContainer.supportsRemote ? ejbContainer.ejbDescriptorBridge.getRemoteHomeMethods() : null);
    }

    public EJBMethod[] getLocalHomeEJBMethods() {
        return toEJBMethods(ejbContainer.supportsLocal ? ejbContainer.ejbDescriptorBridge.getLocalHomeMethods() : null);
    }

    public EJBMethod[] getRemoteComponentEJBMethods() {
        return toEJBMethods(ejbContainer.supportsRemote ? ejbContainer.ejbDescriptorBridge.getRemoteComponentMethods() : null);
    }

    public EJBMethod[] getLocalComponentEJBMethods() {
        return toEJBMethods(ejbContainer.supportsLocal ? ejbContainer.ejbDescriptorBridge.getLocalComponentMethods() : null);
    }

    private EJBMethod[] toEJBMethods(List<Method> methods) {
        // Null gives an empty array. Otherwise the list's order is kept, and every method is
        // paired with the container's EJB name.
        if (methods == null) return new EJBMethod[0];
        EJBMethod[] result = new EJBMethod[methods.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = new EJBMethod(ejbContainer.ejbName, methods.get(i));
        }
        return result;
    }
}
