package com.sun.enterprise.web.servlets;

/**
 * A specialization of org.apache.catalina.servlets.DefaultServlet.
 */
public class DefaultServlet extends org.apache.catalina.servlets.DefaultServlet {

}
