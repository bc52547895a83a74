package org.apache.tomcat.core;

import javax.servlet.Servlet;

/**
 * Stand-in for the Tomcat 3 servlet container's lifecycle interceptor: called around a servlet's
 * init or destroy (here from Tomcat 6's instance events, see InterceptorListener).
 */
public interface LifecycleInterceptor {

    void preInvoke(Context context, Servlet servlet) throws InterceptorException;

    void postInvoke(Context context, Servlet servlet) throws InterceptorException;
}
