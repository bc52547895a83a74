package org.apache.tomcat.core;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Stand-in for the Tomcat 3 servlet container's service interceptor: called around each request
 * a context's servlet serves (here from Tomcat 6's instance events, see InterceptorListener).
 */
public interface ServiceInterceptor {

    void preInvoke(Context context, Servlet servlet, HttpServletRequest req,
        HttpServletResponse res) throws InterceptorException;

    void postInvoke(Context context, Servlet servlet, HttpServletRequest req,
        HttpServletResponse res) throws InterceptorException;
}
