/*
 * Holds one JMS administration factory for the whole JVM and hands it to all callers.
 */
package com.meltatra.ias.jms;

import com.sun.messaging.jmq.jmsspi.JMSAdminFactory;

/**
 * JMS helpers of the server: the administration factory of its JMS provider, one per JVM.
 */
public class IASJmsUtil {

    /**
     * Built once, when the class is loaded; every caller gets this same object.
     */
    private static final JMSAdminFactory FACTORY = new JMSAdminFactory();

    private IASJmsUtil() {
    }

    public static JMSAdminFactory getJMSAdminFactory() {
        return FACTORY;
    }
}
