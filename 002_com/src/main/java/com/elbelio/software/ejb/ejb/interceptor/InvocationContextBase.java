/*
 * Holds the state every generated interceptor context shares: the bean's EJBContextBase, the kind
 * of chain it runs, the argument array and a per-context data map. getTarget and getMethod read
 * through to ejbContext.j2eeContext, so they reflect that context at each call. Parameters are
 * guarded so that they exist only for AROUNDINVOKE.
 */
package com.elbelio.software.ejb.ejb.interceptor;

import com.elbelio.software.ejb.ejb.EJBContextBase;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.interceptor.InvocationContext;

/**
 * The base of the generated invocation contexts that run a bean's interceptor chain: for a
 * lifecycle callback (PostConstruct, PreDestroy) or a business method (AroundInvoke) of the bean
 * instance of one context. proceed, generated per bean, calls the next interceptor method and at
 * the end the bean's own.
 */
public abstract class InvocationContextBase implements InvocationContext {

    /** What the chain is run for. */
    public enum InterceptorMethodType { AROUNDINVOKE, POSTCONSTRUCT, PREDESTROY }

    protected final EJBContextBase ejbContext;

    protected final InterceptorMethodType methodType;

    private Object[] parameters;

    /**
     * A new empty map per context, so the interceptors of one chain can pass data to each other
     * without it reaching another invocation.
     */
    private final Map<String, Object> contextData = new HashMap<String, Object>();

    protected InvocationContextBase(EJBContextBase ejbContext, InterceptorMethodType methodType) {
        this.ejbContext = ejbContext;
        this.methodType = methodType;
    }

    public Object getTarget() {
        return ejbContext.j2eeContext.ejb;
    }

    /** The business method called, or null for a lifecycle callback. */
    public Method getMethod() {
        return (methodType == InterceptorMethodType.AROUNDINVOKE) ? ejbContext.j2eeContext.method : null;
    }

    public Object[] getParameters() {
        if (methodType != InterceptorMethodType.AROUNDINVOKE) {
            throw new IllegalStateException("A lifecycle callback has no parameters");
        }
        // Null until setParameters is called; the stored array itself is returned, so changes made
        // to it are seen by later readers of this context.
        return parameters;
    }

    public void setParameters(Object[] parameters) {
        if (methodType != InterceptorMethodType.AROUNDINVOKE) {
            throw new IllegalStateException("A lifecycle callback has no parameters");
        }
        this.parameters = parameters;
    }

    public Map<String, Object> getContextData() {
        return contextData;
    }
}
