package com.sun.enterprise.resource;

/**
 * Installs the server's configured resources (the Switch hands it out).
 */
public interface ResourceInstaller {

    void installJdbcDataSources();

    void installConnectionFactories();

    void recoverXAResources();
}
