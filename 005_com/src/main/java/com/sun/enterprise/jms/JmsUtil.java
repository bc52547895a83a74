/*
 * Starts the JMS service in this process and hands back a manager whose stop call ends it; it also
 * derives the XA connection factory name from a connection factory name.
 */
package com.sun.enterprise.jms;

import com.sun.jms.service.JMSServiceImpl;
import com.sun.jms.spi.JMSManager;

/**
 * Starts the server's JMS provider (003's JMS service) in this VM.
 */
public class JmsUtil {

    /**
     * Starts the JMS service and returns the manager that stops it.
     */
    public static JMSManager startJmsService() throws Exception {
        final JMSServiceImpl service = JMSServiceImpl.getInstance();
        // The service is started before the manager exists, so a start failure throws to the
        // caller and no manager is returned.
        service.startService();
        return new JMSManager() {
            public void stopJMSService() {
                try {
                    service.stop();
                } catch (Exception e) {
                    // Stop failures are printed, not thrown, so stopJMSService always returns
                    // normally.
                    e.printStackTrace();
                }
            }
        };
    }

    /**
     * The name the JMS service binds the XA factory under beside a connection factory: JMSXA in
     * front of the last part of the name (QueueConnectionFactory, JMSXAQueueConnectionFactory).
     */
    public static String getXAConnectionFactoryName(String connectionFactoryName) {
        // For "jms/QueueConnectionFactory", lastIndexOf gives 3, so last is 4 and the result is
        // "jms/JMSXAQueueConnectionFactory". With no slash, last is 0 and JMSXA goes in front of
        // the whole name.
        int last = connectionFactoryName.lastIndexOf('/') + 1;
        return connectionFactoryName.substring(0, last) + "JMSXA" + connectionFactoryName.substring(last);
    }
}
