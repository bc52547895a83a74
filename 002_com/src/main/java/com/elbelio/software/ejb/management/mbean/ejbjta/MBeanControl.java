/*
 * Keeps one control whose map from object name to registered object is the record of what is
 * registered, mirrored in the MBean server when one exists. The container and transaction MBeans
 * are also held in static fields so other code can reach them without a name, and unregistering
 * their names clears those fields. getInstance hands out the control only while J2EE management is
 * on, so callers check for null before registering. Every instance operation locks the control.
 */
package com.elbelio.software.ejb.management.mbean.ejbjta;

import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.management.J2EEMBeanServerManager;
import com.elbelio.software.ejb.management.mbean.HEJBContainer;
import com.elbelio.software.ejb.management.mbean.HJTAResource;
import com.elbelio.software.ejb.management.mbean.HMessageDrivenBean;
import com.elbelio.software.ejb.management.mbean.HStatefulSessionBean;
import com.elbelio.software.ejb.management.mbean.HStatelessSessionBean;
import com.elbelio.software.ejb.management.util.MBeanResource;

import java.util.HashMap;
import java.util.Map;

import javax.management.JMException;
import javax.management.MBeanServer;
import javax.management.ObjectName;

/**
 * Registers the MBeans of the EJB container, the transaction service and each bean in the
 * server's MBean server (domain "ejbserver"), and hands back the objects registered. There is
 * none while the server's J2EE management is off.
 */
public final class MBeanControl {

    /**
     * Created when the class is loaded; getInstance gates access to it rather than its creation.
     */
    private static final MBeanControl instance = new MBeanControl();

    /**
     * Set by registerEJBContainerMBean and cleared by unregisterMBean for its name; null before
     * registration.
     */
    private static HEJBContainer ejbContainerMBean;

    private static HJTAResource jtaResourceMBean;

    /**
     * Holds every object registered through this control, including resource adapters given only
     * as a name and objects whose registration in the server failed.
     */
    private final Map<ObjectName, Object> mbeans = new HashMap<ObjectName, Object>();

    private MBeanControl() {
    }

    /** The control, or null while management is off. */
    public static MBeanControl getInstance() {
        // The check runs on every call rather than once at load.
        return MBeanResource.isJ2eeManageable() ? instance : null;
    }

    public static synchronized HEJBContainer getEJBContainerMBean() {
        return ejbContainerMBean;
    }

    public static synchronized HJTAResource getJTAResourceMBean() {
        return jtaResourceMBean;
    }

    /** The kinds of resource adapter: standalone, root of a cluster pool, member of one. */
    public enum RESOURCE_ADAPTER_TYPE { STANDARD, ROOT, MEMBER }

    public synchronized void registerEJBContainerMBean() {
        ObjectName name = objectName("ejbserver:j2eeType=EJBContainer");
        // A second call replaces the field with a new object; the server rejects the repeated
        // name, register logs that, and the map then holds the new object.
        ejbContainerMBean = new HEJBContainer(name);
        register(name, ejbContainerMBean);
    }

    public synchronized void registerJTAResourceMBean() {
        ObjectName name = objectName("ejbserver:j2eeType=JTAResource");
        jtaResourceMBean = new HJTAResource(name);
        register(name, jtaResourceMBean);
    }

    public synchronized ObjectName registerStatelessSessionBeanMBean(String ejbName, String moduleName,
            String applicationName, int mode) {
        // For example ejbName Foo, module m.jar, application app and mode 1 give
        // ejbserver:j2eeType=StatelessSessionBean,name="Foo",EJBModule="m.jar",J2EEApplication="app",mode=1.
        ObjectName name = beanName("StatelessSessionBean", ejbName, moduleName, applicationName, mode);
        register(name, new HStatelessSessionBean(name));
        return name;
    }

    public synchronized ObjectName registerStatefulSessionBeanMBean(String ejbName, String moduleName,
            String applicationName, int mode) {
        ObjectName name = beanName("StatefulSessionBean", ejbName, moduleName, applicationName, mode);
        register(name, new HStatefulSessionBean(name));
        return name;
    }

    public synchronized ObjectName registerMessageDrivenBeanMBean(String ejbName, String moduleName,
            String applicationName, int mode) {
        ObjectName name = beanName("MessageDrivenBean", ejbName, moduleName, applicationName, mode);
        register(name, new HMessageDrivenBean(name));
        return name;
    }

    /**
     * Registers the MBean of a resource adapter: the adapter's own management operations when
     * it gives them (invoke), else an entry that only names it. A member of a cluster pool is
     * named with its root.
     */
    public synchronized ObjectName registerResourceAdapterMBean(RESOURCE_ADAPTER_TYPE type, String name,
            String applicationName, String rootName, MBeanInvokeMethod invoke, int mode) {
        // String.valueOf turns a null name, application or root into the text null before quoting,
        // so a null root gives root="null"; the type is the enum constant's name, for example
        // type=MEMBER.
        ObjectName objectName = objectName("ejbserver:j2eeType=ResourceAdapter,type=" + type + ",name="
            + ObjectName.quote(String.valueOf(name)) + ",J2EEApplication=" + ObjectName.quote(String.valueOf(applicationName))
            + ",root=" + ObjectName.quote(String.valueOf(rootName)) + ",mode=" + mode);
        if (invoke != null) {
            invoke.setObjectName(objectName);
            register(objectName, invoke);
        } else {
            // Nothing goes to the MBean server here: the map records the adapter's name, so
            // getMBean returns that string and unregisterMBean still removes the entry.
            mbeans.put(objectName, name);
        }
        return objectName;
    }

    /** The object registered under the name, or null. */
    public synchronized Object getMBean(ObjectName name) {
        return mbeans.get(name);
    }

    /** Unregisters the MBean; a failure of the MBean server is logged. */
    public synchronized void unregisterMBean(ObjectName name) {
        // Names not in the map are ignored, so a second unregister of the same name is a no-op.
        if (mbeans.remove(name) == null) {
            return;
        }
        MBeanServer server = J2EEMBeanServerManager.getMBeanServer();
        try {
            // The isRegistered check skips names that are only in the map, such as adapters
            // without invoke or objects whose registration failed.
            if (server != null && server.isRegistered(name)) {
                server.unregisterMBean(name);
            }
        } catch (JMException e) {
            ExceptionLog.putStackTraceLog(e);
        }
        // Compared by name, so unregistering the container or transaction MBean also clears its
        // static field and the static getters then return null.
        if (ejbContainerMBean != null && name.equals(ejbContainerMBean.getObjectName())) {
            ejbContainerMBean = null;
        }
        if (jtaResourceMBean != null && name.equals(jtaResourceMBean.getObjectName())) {
            jtaResourceMBean = null;
        }
    }

    private static ObjectName beanName(String type, String ejbName, String moduleName, String applicationName,
            int mode) {
        // Module and application go through String.valueOf, so null values become the text null;
        // ejbName is quoted as given.
        return objectName("ejbserver:j2eeType=" + type + ",name=" + ObjectName.quote(ejbName) + ",EJBModule="
            + ObjectName.quote(String.valueOf(moduleName)) + ",J2EEApplication="
            + ObjectName.quote(String.valueOf(applicationName)) + ",mode=" + mode);
    }

    private static ObjectName objectName(String name) {
        try {
            return new ObjectName(name);
        } catch (JMException e) {
            // A malformed name becomes an unchecked IllegalArgumentException carrying the text, so
            // callers need not handle JMException.
            throw new IllegalArgumentException(name, e);
        }
    }

    /** Registers the MBean; a failure of the MBean server is logged and the object kept. */
    private void register(ObjectName name, Object mbean) {
        // With no MBean server the object is only kept in the map.
        MBeanServer server = J2EEMBeanServerManager.getMBeanServer();
        try {
            if (server != null) {
                server.registerMBean(mbean, name);
            }
        } catch (JMException e) {
            ExceptionLog.putStackTraceLog(e);
        }
        // Recorded even on failure, so getMBean and the static getters still hand the object back
        // and unregisterMBean removes it without error.
        mbeans.put(name, mbean);
    }
}
