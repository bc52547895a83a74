package org.apache.catalina.connector.http10;

/**
 * Both values are compile-time constants, so classes that use them copy the values in at compile
 * time and must be recompiled when the values change.
 */
public final class Constants {

    /**
     * The package name for this package.
     */
    public static final String Package = "org.apache.catalina.connector.http10";

    /**
     * Server information string for this server.
     */
    public static final String ServerInfo =
        "Hitachi Cosminexus Component Container/07-60" + " (HTTP/1.0 Connector)";

    /**
     * Default connection timeout for HTTP/1.0 connections.
     */
    public static final int DEFAULT_CONNECTION_TIMEOUT = 30000;

}
