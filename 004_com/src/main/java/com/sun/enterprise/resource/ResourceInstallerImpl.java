package com.sun.enterprise.resource;

import com.sun.enterprise.NamingManager;
import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.Switch;
import com.sun.enterprise.distributedtx.J2EETransactionManagerImpl;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.server.J2EEServer;
import com.sun.jms.QueueConnectionFactoryImpl;
import com.sun.jms.TopicConnectionFactoryImpl;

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
            if (queueName != null) {
                nm.publishObject(queueName, new QueueConnectionFactoryImpl(), false);
            }
            if (topicName != null) {
                nm.publishObject(topicName, new TopicConnectionFactoryImpl(), false);
            }
        } catch (Exception e) {
            Log.err.println(e);
        }
    }

    public void recoverXAResources() {
        try {
            ((J2EETransactionManagerImpl) Switch.getSwitch().getTransactionManager())
                .getPoolManager().recoverJdbcXAResources();
        } catch (Exception e) {
            Log.err.println(e);
        }
    }
}
