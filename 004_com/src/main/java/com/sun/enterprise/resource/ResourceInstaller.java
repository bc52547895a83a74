/*
 * Declares the startup steps that install data sources and connection factories and recover XA
 * resources. It also declares calls that install a single JDBC pool, register a resource, and look
 * up a connector descriptor by application and connector name.
 */
package com.sun.enterprise.resource;

/**
 * Installs the server's configured resources (the Switch hands it out).
 */
public interface ResourceInstaller {

    void installJdbcDataSources();

    void installConnectionFactories();

    void recoverXAResources();

    /** Makes the pool's data source and keeps it under the pool's name. */
    void installJDBCConnectionPoolResource(com.sun.enterprise.repository.JdbcConnectionPool pool)
        throws Exception;

    /** Adds the resource to the installed resources. */
    void addResource(com.sun.enterprise.repository.J2EEResource resource);

    /** The descriptor of a deployed resource adapter, or null when none is known. */
    com.elbelio.software.ejb.deployment.ConnectorDescriptor getDescriptorByConnectorName(
        String appName, String connectorName, int mode);
}
