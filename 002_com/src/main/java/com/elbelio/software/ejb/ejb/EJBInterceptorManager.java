/*
 * Holds only its owning container, fixed when it is made; it keeps no interceptor state and has no
 * methods of its own.
 */
package com.elbelio.software.ejb.ejb;

/**
 * The interceptors of a container. The interceptor classes and their around-invoke and
 * lifecycle methods are read from the descriptor by the container's EjbDescriptorBridge and run
 * by the generated invocation context; this manager belongs to the container for their lifetime.
 */
public final class EJBInterceptorManager {

    private final EJBContainer ejbContainer;

    public EJBInterceptorManager(EJBContainer ejbContainer) {
        this.ejbContainer = ejbContainer;
    }
}
