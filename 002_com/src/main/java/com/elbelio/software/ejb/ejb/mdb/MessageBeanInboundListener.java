package com.elbelio.software.ejb.ejb.mdb;

import com.sun.enterprise.ComponentContext;
import com.sun.enterprise.resource.ResourceHandle;

import java.lang.reflect.Method;

public interface MessageBeanInboundListener {
   
    // Called before a message is being delivered. Will eventually result
    // MessageDrivenBean.onMessage call
    void beforeMessageDelivery(Method m, boolean isTransacted);

    // Deliver a message - will result in MessageDrivenBean.onMessage call
    Object deliverMessage(Object[] args)
	throws Throwable;

    /**
     * Called after deliverMessage to end the delivery begun by beforeMessageDelivery.
     */
    void afterMessageDelivery();

    /**
     * The handle the container uses for transactional access to this listener during delivery.
     */
    ResourceHandle getResourceHandle();
    void setResourceHandle(ResourceHandle resourceHandle);
    /**
     * Swaps the bean instance this listener delivers to for a replacement made by the container.
     */
    void replaceContext();
    
    ComponentContext getContext();
    void setContext(ComponentContext context);
}
