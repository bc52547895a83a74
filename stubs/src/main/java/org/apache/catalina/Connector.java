/*
 * Stand-in for the Catalina 5 connector interface (Tomcat 6 has only the class
 * org.apache.catalina.connector.Connector): the type a host's connectors are known by.
 */
package org.apache.catalina;

/**
 * Declares no methods, unlike Catalina 5's Connector interface.
 */
public interface Connector {
}
