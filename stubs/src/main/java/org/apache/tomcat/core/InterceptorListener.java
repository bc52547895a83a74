/*
 * Turns Tomcat 6 instance events into calls on the Context's interceptor lists, in list order: pre
 * calls on before-events and post calls on after-events.
 */
package org.apache.tomcat.core;

import java.util.Vector;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.InstanceEvent;
import org.apache.catalina.InstanceListener;

/**
 * Part of the Tomcat 3 stand-in: Tomcat 6 creates this listener for each servlet of a Context and
 * it calls the context's interceptors around the servlet's init, service and destroy. The request
 * the service interceptors see is the Tomcat 3 facade, with the resolved servlet name set.
 */
public class InterceptorListener implements InstanceListener {

    public void instanceEvent(InstanceEvent event) {
        Context ctx = (Context) event.getWrapper().getParent();
        Servlet servlet = event.getServlet();
        String type = event.getType();
        try {
            if (InstanceEvent.BEFORE_INIT_EVENT.equals(type)) {
                lifecycle(ctx.initInterceptors, ctx, servlet, true);
            } else if (InstanceEvent.AFTER_INIT_EVENT.equals(type)) {
                lifecycle(ctx.initInterceptors, ctx, servlet, false);
            } else if (InstanceEvent.BEFORE_DESTROY_EVENT.equals(type)) {
                lifecycle(ctx.destroyInterceptors, ctx, servlet, true);
            } else if (InstanceEvent.AFTER_DESTROY_EVENT.equals(type)) {
                lifecycle(ctx.destroyInterceptors, ctx, servlet, false);
            } else if (InstanceEvent.BEFORE_SERVICE_EVENT.equals(type)
                    || InstanceEvent.AFTER_SERVICE_EVENT.equals(type)) {
                if (!(event.getRequest() instanceof HttpServletRequest)) {
                    return;
                }
                HttpServletRequest req = (HttpServletRequest) event.getRequest();
                HttpServletResponse res = (HttpServletResponse) event.getResponse();
                req.setAttribute("org.apache.tomcat.servlet.resolved", event.getWrapper().getName());
                HttpServletRequestFacade facade = new HttpServletRequestFacade(req, ctx);
                boolean before = InstanceEvent.BEFORE_SERVICE_EVENT.equals(type);
                for (int i = 0; i < ctx.serviceInterceptors.size(); i++) {
                    ServiceInterceptor si = (ServiceInterceptor) ctx.serviceInterceptors.elementAt(i);
                    if (before) {
                        si.preInvoke(ctx, servlet, facade, res);
                    } else {
                        si.postInvoke(ctx, servlet, facade, res);
                    }
                }
            }
        } catch (InterceptorException e) {
            // Tomcat 6's instanceEvent cannot throw checked exceptions, so a failure leaves as an
            // unchecked exception carrying only the cause. The interceptors after it in the list
            // are not called.
            throw new IllegalStateException(e.getCause());
        }
    }

    private static void lifecycle(Vector interceptors, Context ctx, Servlet servlet,
            boolean before) throws InterceptorException {
        for (int i = 0; i < interceptors.size(); i++) {
            LifecycleInterceptor li = (LifecycleInterceptor) interceptors.elementAt(i);
            if (before) {
                li.preInvoke(ctx, servlet);
            } else {
                li.postInvoke(ctx, servlet);
            }
        }
    }
}
