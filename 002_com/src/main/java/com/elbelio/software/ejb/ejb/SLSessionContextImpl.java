/*
 * Answers a stateless bean instance's SessionContext queries from its container's shared fields
 * rather than from per-instance state, so every instance sees the same component and business
 * objects. A missing interface is reported by IllegalStateException.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.ejb.callback.CallbackWrapper;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.xml.rpc.handler.MessageContext;

/**
 * The context of a stateless session bean instance: its component objects and business objects
 * are the container's, shared by all instances.
 */
public final class SLSessionContextImpl extends EJBContextBase implements SessionContext {

    /**
     * Kept with its concrete type so that the shared objects can be read without a cast.
     */
    private final SLSessionContainer container;

    /** The bean's generated callback wrapper; the timer's proxy calls ejbTimeout through it. */
    public CallbackWrapper callbackWrapper;

    public SLSessionContextImpl(SLSessionContainer container) {
        super(container);
        this.container = container;
    }

    public EJBLocalObject getEJBLocalObject() throws IllegalStateException {
        if (container.ejbLocalObject == null) throw new IllegalStateException("The bean has no local interface");
        return (EJBLocalObject) container.ejbLocalObject;
    }

    public EJBObject getEJBObject() throws IllegalStateException {
        if (container.ejbObject == null) throw new IllegalStateException("The bean has no remote interface");
        return (EJBObject) container.ejbObject;
    }

    public MessageContext getMessageContext() throws IllegalStateException {
        throw new IllegalStateException("The bean is not called as a web service endpoint");
    }

    /**
     * Same lookup order as the stateful context: the container's local proxy first, then its
     * remote proxy, otherwise IllegalStateException.
     */
    public <T> T getBusinessObject(Class<T> businessInterface) {
        if (container.ejbLocalBIProxyImpl != null && businessInterface.isInstance(container.ejbLocalBIProxyImpl)) {
            return businessInterface.cast(container.ejbLocalBIProxyImpl);
        }
        if (container.ejbRemoteBIProxyImpl != null && businessInterface.isInstance(container.ejbRemoteBIProxyImpl)) {
            return businessInterface.cast(container.ejbRemoteBIProxyImpl);
        }
        throw new IllegalStateException(businessInterface.getName() + " is not a business interface of the bean");
    }

    public Class getInvokedBusinessInterface() {
        // Taken from the method recorded in the current call's context, as in the stateful
        // context.
        if (j2eeContext.method == null) throw new IllegalStateException("No business method is being called");
        return j2eeContext.method.getDeclaringClass();
    }
}
