/*
 * Reports the web container service table with one change: the row whose first column is
 * "Servlet/JSP Service" gets HttpServiceWebContainerLifecycle's class name as its second column.
 */
package com.sun.enterprise.server;

import com.sun.enterprise.ee.server.EETomcatServices;
import com.sun.enterprise.server.pluggable.InternalServicesList;
import com.sun.enterprise.web.HttpServiceWebContainerLifecycle;

/**
 * Replaces the lifecycle module of the Servlet/JSP service with
 * HttpServiceWebContainerLifecycle.
 */
public class HttpServiceServices extends EETomcatServices
    implements InternalServicesList
{
    
    public String[][] getServicesByName()
    {
        String WEB_CONTAINER_SERVICE_NAME = "Servlet/JSP Service";
        String HTTP_SERVICE_WEB_CONTAINER_LM =
                HttpServiceWebContainerLifecycle.class.getName();
        // The table from the superclass is edited in place and that same array is returned.
        String[][] services = super.getServicesByName();

        for (int i = 0; i < services.length; i++) {
            String serviceName = services[i][0];
            if (WEB_CONTAINER_SERVICE_NAME.equals(serviceName)) {
                services[i][1] = HTTP_SERVICE_WEB_CONTAINER_LM;
                // Only the first matching row is rewritten; if no row matches, the table comes
                // back unchanged.
                break;
            }
        }
        return services;
    }
}
