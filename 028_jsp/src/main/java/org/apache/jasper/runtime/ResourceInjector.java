/*
 * A single setter through which a page gives its injector the servlet context.
 */
package org.apache.jasper.runtime;

import javax.servlet.ServletContext;

/**
 * Injects resources into the tag handlers of a page. A page creates one when its servlet
 * init parameter "com.sun.appserv.jsp.resource.injector" names the class, and hands it the
 * servlet context.
 */
public interface ResourceInjector {
    void setContext(ServletContext context);
}
