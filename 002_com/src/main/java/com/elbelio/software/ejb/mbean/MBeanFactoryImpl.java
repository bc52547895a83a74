/*
 * Finds an object's management interface, wraps the object in a StandardMBean limited to that
 * interface, and registers it with the server's MBean server. A process-wide map from an identity
 * key to the ObjectName links create to remove, so both calls must get the same object and the
 * same type string.
 */
package com.elbelio.software.ejb.mbean;

import com.elbelio.software.ejb.management.J2EEMBeanServerManager;

import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

/**
 * The server's management bean factory, loaded by name where instrumentation is on: a server
 * object that offers a management view of itself (one of its interfaces is a Target... or
 * ...MBean interface of the server) is registered through that interface in the server's MBean
 * server, as ejbserver:type=TYPE,name=ID; other objects have nothing to manage and are passed
 * over. Each object is registered once per type and removed again by the same type.
 */
public class MBeanFactoryImpl implements MBeanFactory {

    /**
     * Shared by all factory instances; every access synchronizes on the map itself.
     */
    private static final Map<String, ObjectName> registered = new HashMap<String, ObjectName>();

    public void create(Object target, String type) throws Exception {
        Class view = managementInterface(target.getClass());
        MBeanServer server = J2EEMBeanServerManager.getMBeanServer();
        // With no matching interface or no MBean server, the call does nothing and records
        // nothing.
        if (view == null || server == null) {
            return;
        }
        // Example: type EJB and an identity hash of 255 give the key EJB-ff, and the name
        // ejbserver:type=EJB,name=EJB-ff.
        String key = key(target, type);
        synchronized (registered) {
            // A second create for the same object and type returns here without registering again.
            if (registered.containsKey(key)) {
                return;
            }
            ObjectName name = new ObjectName("ejbserver:type=" + type + ",name=" + key);
            server.registerMBean(new StandardMBean(target, view), name);
            // The key is recorded only after registration succeeds, so if registration throws, a
            // later create tries again.
            registered.put(key, name);
        }
    }

    public void remove(Object target, String type) throws Exception {
        ObjectName name;
        synchronized (registered) {
            // The entry is taken out under the lock, and the MBean server is called after the lock
            // is released.
            name = registered.remove(key(target, type));
        }
        MBeanServer server = J2EEMBeanServerManager.getMBeanServer();
        // Does nothing for an object that was never recorded; the isRegistered check skips names
        // the server no longer holds.
        if (name != null && server != null && server.isRegistered(name)) {
            server.unregisterMBean(name);
        }
    }

    private static String key(Object target, String type) {
        return type + "-" + Integer.toHexString(System.identityHashCode(target));
    }

    private static Class managementInterface(Class type) {
        // Searches the class and then its superclasses. The first declared interface in the
        // server's package tree whose name ends in MBean, or whose simple name starts with Target,
        // wins. Interfaces that those interfaces extend are not searched.
        for (Class c = type; c != null; c = c.getSuperclass()) {
            Class[] interfaces = c.getInterfaces();
            for (int i = 0; i < interfaces.length; i++) {
                String name = interfaces[i].getName();
                if (name.startsWith("com.elbelio.software.ejb.") && (name.endsWith("MBean")
                        || interfaces[i].getSimpleName().startsWith("Target"))) {
                    return interfaces[i];
                }
            }
        }
        return null;
    }
}
