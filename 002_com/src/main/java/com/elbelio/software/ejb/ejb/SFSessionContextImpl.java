/*
 * Holds one stateful session's bean instance together with the objects clients reach it through.
 * The constructor instantiates each generated proxy or component class the container has, through
 * its (EJBContainer, EJBContextBase) constructor. The remote objects are then exported through the
 * container's adapters. SFSessionStateManager reads and writes lastUsed and inUse and sweeps idle
 * sessions by them; checkout is where a call leaves the session.
 */
package com.elbelio.software.ejb.ejb;

import com.elbelio.software.ejb.ejb.biservant.local.EJBLocalBIProxyBase;
import com.elbelio.software.ejb.ejb.biservant.remote.EJBRemoteBIProxyBase;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;
import javax.ejb.SessionContext;
import javax.xml.rpc.handler.MessageContext;

/**
 * The context of one stateful session: its bean instance, the business interface proxies that
 * stand for this session and its remote component object (made from the container's generated
 * classes, given the container and this context), when it was last used, and whether a call is in it now.
 */
public final class SFSessionContextImpl extends EJBContextBase implements SessionContext {

    public EJBLocalBIProxyBase ejbLocalBIProxyImpl;

    public EJBRemoteBIProxyBase ejbRemoteBIProxyImpl;

    /** The session's remote component object, for a bean with a remote component interface. */
    public EJBObjectBase ejbObject;

    /** When the session's last call ended. */
    long lastUsed = System.currentTimeMillis();

    /** A call is in the session. */
    boolean inUse = false;

    public SFSessionContextImpl(SFSessionContainer container) throws Exception {
        super(container);
        // Each class is optional: a null class leaves the matching field null, which
        // getBusinessObject and getEJBObject then test. A failing constructor or export throws out
        // of this constructor.
        if (container.ejbLocalBIProxyImplClass != null) {
            ejbLocalBIProxyImpl = (EJBLocalBIProxyBase) container.ejbLocalBIProxyImplClass
                .getConstructor(EJBContainer.class, EJBContextBase.class).newInstance(container, this);
        }
        if (container.ejbRemoteBIProxyImplClass != null) {
            ejbRemoteBIProxyImpl = (EJBRemoteBIProxyBase) container.ejbRemoteBIProxyImplClass
                .getConstructor(EJBContainer.class, EJBContextBase.class).newInstance(container, this);
            container.ejbRemoteBIAdapter.exportObject(ejbRemoteBIProxyImpl, container.ejbRemoteBIProxyInterfaceClass);
        }
        if (container.ejbObjectImplClass != null) {
            ejbObject = (EJBObjectBase) container.ejbObjectImplClass
                .getConstructor(EJBContainer.class, EJBContextBase.class).newInstance(container, this);
            container.ejbRemoteComponentAdapter.exportObject(ejbObject, container.ejbObjectClass);
        }
    }

    /** The call has left the session; after a system exception the session is gone. */
    public void checkout(boolean systemException) {
        // Clearing inUse makes the session a sweep candidate again once lastUsed is older than the
        // timeout.
        inUse = false;
        lastUsed = System.currentTimeMillis();
    }

    public EJBLocalObject getEJBLocalObject() throws IllegalStateException {
        throw new IllegalStateException("A session created through a business interface has no local object");
    }

    public EJBObject getEJBObject() throws IllegalStateException {
        if (ejbObject != null) return (EJBObject) ejbObject;
        throw new IllegalStateException("A session created through a business interface has no remote object");
    }

    public MessageContext getMessageContext() throws IllegalStateException {
        throw new IllegalStateException("A stateful session bean is not a web service endpoint");
    }

    /**
     * The local proxy is tried first, so an interface that both proxies implement yields the local
     * one.
     */
    public <T> T getBusinessObject(Class<T> businessInterface) {
        if (ejbLocalBIProxyImpl != null && businessInterface.isInstance(ejbLocalBIProxyImpl)) {
            return businessInterface.cast(ejbLocalBIProxyImpl);
        }
        if (ejbRemoteBIProxyImpl != null && businessInterface.isInstance(ejbRemoteBIProxyImpl)) {
            return businessInterface.cast(ejbRemoteBIProxyImpl);
        }
        throw new IllegalStateException(businessInterface.getName() + " is not a business interface of the bean");
    }

    public Class getInvokedBusinessInterface() {
        // Reports the declaring class of the method recorded in the current call's context.
        if (j2eeContext.method == null) throw new IllegalStateException("No business method is being called");
        return j2eeContext.method.getDeclaringClass();
    }
}
