/*
 * Lists the internal services as rows of service name and implementing class name; the only row
 * maps the Servlet/JSP service to the Embedded container class.
 */
package com.sun.enterprise.ee.server;

import com.sun.enterprise.server.pluggable.InternalServicesList;

import org.apache.catalina.startup.Embedded;

/**
 * The internal services of the server whose servlet container is Tomcat: the Servlet/JSP service
 * runs the embedded container.
 */
public class EETomcatServices implements InternalServicesList {

    /** A new table on every call, so a caller may change its rows. */
    public String[][] getServicesByName() {
        return new String[][] {{"Servlet/JSP Service", Embedded.class.getName()}};
    }
}
