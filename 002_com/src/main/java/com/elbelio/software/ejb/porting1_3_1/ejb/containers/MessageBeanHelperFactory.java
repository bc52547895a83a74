/*
 * Creates a new, unconfigured helper for the descriptor on every call, and the caller must still
 * run setup and start on it. The debug entry is written only when the MDB debug flag is on.
 */
package com.elbelio.software.ejb.porting1_3_1.ejb.containers;

import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;

/**
 * Makes the helper that delivers the messages of a bean's destination to its instances
 * concurrently, one instance per server session.
 */
public class MessageBeanHelperFactory {

    public MessageBeanHelper createConcurrentMessageBeanHelper(EjbMessageBeanDescriptor desc) {
        if (LogMessage.DEBUG_MDB) {
            LogMessage.debug(LogMessage.DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_ID,
                LogMessage.DEBUG_HELPERFACTORY_CREATEMSGBEANHELPER_MSG, new Object[] { toString(), desc });
        }
        return new MessageBeanHelperBase(desc);
    }
}
