/*
 * Implements the installer by passing data-source installation to PoolManagerImpl and XA recovery
 * to the transaction manager's pool manager, and by publishing the JMS factories itself. Failures
 * while publishing or recovering are printed to the error log rather than thrown, so startup
 * continues. A JDBC pool is installed by reflection: the class is built with its no-argument
 * constructor, configured bean-style, then kept by pool name. The two synchronized methods share
 * this instance's lock, so pool installs and resource additions never interleave.
 */
package com.sun.enterprise.resource;

import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.Switch;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.repository.J2EEResource;
import com.sun.enterprise.repository.J2EEResourceCollection;
import com.sun.enterprise.repository.JdbcConnectionPool;
import com.sun.enterprise.repository.ResourceProperty;
import com.sun.enterprise.server.J2EEServer;
import com.sun.jms.QueueConnectionFactoryImpl;
import com.sun.jms.TopicConnectionFactoryImpl;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.beans.PropertyEditor;
import java.beans.PropertyEditorManager;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Installs the server's configured resources in its naming service: the JDBC data sources, and
 * the JMS provider's queue and topic connection factories under the names the configuration
 * gives (queueconnectionfactory.j2ee, topicconnectionfactory.j2ee); recovers XA resources.
 */
public class ResourceInstallerImpl implements ResourceInstaller {

    public void installJdbcDataSources() {
        PoolManagerImpl.installJdbcDataSources();
    }

    public void installConnectionFactories() {
        ServerConfiguration config = ServerConfiguration.getConfiguration();
        NamingManager nm = Switch.getSwitch().getNamingManager();
        String queueName = config.getProperty(J2EEServer.QUEUE_CONNECTION_FACTORY_J2EE_PROPERTY);
        String topicName = config.getProperty(J2EEServer.TOPIC_CONNECTION_FACTORY_J2EE_PROPERTY);
        try {
            // An unset property skips only its own factory; the other one is still published.
            if (queueName != null) {
                nm.publishObject(queueName, new QueueConnectionFactoryImpl(), false);
            }
            if (topicName != null) {
                nm.publishObject(topicName, new TopicConnectionFactoryImpl(), false);
            }
        } catch (Exception e) {
            // Both publishes share one try block, so a failure publishing the queue factory means
            // the topic factory is never attempted.
            Log.err.println(e);
        }
    }

    public void recoverXAResources() {
        // The cast requires the switch's transaction manager to be J2EETransactionManagerImpl.
        // Otherwise the ClassCastException is caught and logged like any recovery failure.
        try {
            ((J2EETransactionManagerImpl) Switch.getSwitch().getTransactionManager())
                .getPoolManager().recoverJdbcXAResources();
        } catch (Exception e) {
            Log.err.println(e);
        }
    }

    private final J2EEResourceCollection resources = new J2EEResourceCollection();
    /** the data sources of the installed JDBC connection pools, by pool name */
    private final Map pools = new HashMap();

    /**
     * Makes an instance of the pool's data source class and sets each of the pool's properties
     * through the class's setter of that name.
     */
    public synchronized void installJDBCConnectionPoolResource(JdbcConnectionPool pool)
        throws Exception {
        // Needs a no-argument constructor the installer can call. A missing class or constructor
        // propagates to the caller, and nothing is stored for the pool.
        Object ds = Class.forName(pool.getDatasourceClassname()).getDeclaredConstructor()
            .newInstance();
        PropertyDescriptor[] setters =
            Introspector.getBeanInfo(ds.getClass()).getPropertyDescriptors();
        // Each pool property is matched to a bean property by name, ignoring case, so a pool
        // property "User" matches the bean property "user".
        for (Iterator i = pool.getProperties().iterator(); i.hasNext(); ) {
            ResourceProperty property = (ResourceProperty) i.next();
            PropertyDescriptor setter = null;
            // The loop has no break, so when several writable descriptors match ignoring case, the
            // last one in the introspector's array is used.
            for (int k = 0; k < setters.length; k++) {
                if (setters[k].getName().equalsIgnoreCase(property.getName())
                        && setters[k].getWriteMethod() != null) {
                    setter = setters[k];
                }
            }
            // An unknown or read-only property aborts the install and leaves the pool out of the
            // map; properties already set stay only on the discarded instance.
            if (setter == null) {
                throw new IllegalArgumentException(pool.getDatasourceClassname()
                    + " has no property " + property.getName());
            }
            // The text is converted through the editor for the setter's type: for an int property
            // the text "5" becomes Integer 5, which is passed to the setter by reflection. A null
            // value becomes the text "null".
            PropertyEditor editor = PropertyEditorManager.findEditor(setter.getPropertyType());
            editor.setAsText(String.valueOf(property.getValue()));
            setter.getWriteMethod().invoke(ds, new Object[] {editor.getValue()});
        }
        // Replaces any data source stored earlier under the same pool name.
        pools.put(pool.getName(), ds);
    }

    public synchronized void addResource(J2EEResource resource) {
        resources.addResource(resource);
    }

    /** This installer deploys no resource adapters, so it knows no connector descriptors. */
    public com.elbelio.software.ejb.deployment.ConnectorDescriptor getDescriptorByConnectorName(
            String appName, String connectorName, int mode) {
        return null;
    }
}
