package com.elbelio.software.ejb.ejb.mdb;

import com.sun.enterprise.resource.ResourceHandle;

import java.lang.reflect.Method;

public interface MessageBeanProtocolManager {

    /**
     * Called when the Protocol Handler has received a message.
     * The MessageBeanProtocolHandler resource handle, corresponding to
     * a MDB listener instance used during message delivery must be passed in
     * so the container can manage transactional access to endpoint
     * during setup, delivery, and, clean up for every message.
     */
    MessageBeanInboundListener createMessageBeanListener(
	ResourceHandle resourceHandle)
	throws ResourcesExceededException;

    // Last step to be called by whomever initiated message processing
    void destroyMessageBeanListener(MessageBeanInboundListener listener);
    
    /**
     * Tells whether delivery through this listener method runs inside a transaction.
     */
    boolean isDeliveryTransacted(Method method);

}
