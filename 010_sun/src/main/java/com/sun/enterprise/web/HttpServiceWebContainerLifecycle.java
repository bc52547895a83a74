package com.sun.enterprise.web;

import org.apache.catalina.startup.Embedded;

/**
 * The lifecycle module of the Servlet/JSP service in the http service configurations: the
 * embedded servlet container, whose connector is the http service's (HttpServiceConnector).
 */
public class HttpServiceWebContainerLifecycle extends Embedded {
}
