/*
 * Wraps one message bean instance, as a component context, together with a resource handle, so the
 * pair can act as an inbound listener. Each delivery phase (before, deliver, after) and the
 * replace request is forwarded to the owning container. The container receives either the stored
 * context and handle or the listener itself, so whatever was last set through the setters is what
 * the container sees on the next call.
 */
package com.elbelio.software.ejb.ejb.mdb;

import com.sun.enterprise.ComponentContext;
import com.sun.enterprise.resource.ResourceHandle;

import java.lang.reflect.Method;

public final class MessageBeanInboundListenerImpl
    implements MessageBeanInboundListener {

    // Reference to MDB Container class that created MDB
    private MessageBeanContainer21 container_ =null;

    private ResourceHandle resourceHandle_;

    private ComponentContext context;

    MessageBeanInboundListenerImpl(MessageBeanContainer21 container, 
                                   ComponentContext concreteContext,
                                   ResourceHandle      handle)
    {
	container_ = container;
        this.context = concreteContext;
	resourceHandle_ = handle;
    }
    
    public void setResourceHandle(ResourceHandle handle) {
	resourceHandle_ = handle;
    }

    public ResourceHandle getResourceHandle() {
	return resourceHandle_;
    }
    
    // Called before a message is being delivered. Will eventually result
    // MessageDrivenBean.onMessage call
    public void beforeMessageDelivery(Method m, boolean isTransacted) {
	// The handle passed is whatever was last set; listeners built by MessageBeanPool start with a
	// null handle until setResourceHandle is called.
	container_.beforeMessageDelivery(context, m, isTransacted, resourceHandle_);
    }

    // Deliver a message - will result in MessageDrivenBean.onMessage call
    public Object deliverMessage(Object[] args)
	throws Throwable {

	// Passes this listener rather than its fields, so the container gets the listener's state as
	// it stands when delivery runs.
	return container_.deliverMessage(args, this);
    }

    public void afterMessageDelivery() {
	// Also passes the listener itself, matching deliverMessage, so the same object identifies the
	// delivery throughout.
	container_.afterMessageDelivery(this);
    }

    public ComponentContext getContext() {
        return context;
    }

    public void setContext(ComponentContext concreteContext) {
        context = concreteContext;
    }
    public void replaceContext() {
        container_.replaceMessageBeanInstance(this);
   }


}
