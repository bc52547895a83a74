/*
 * Contract to start and stop change watching, report a running reload, and test a reload scope.
 */
package com.elbelio.software.ejb.server;

/**
 * Reloads a running application when its classes change, within the server's reload scope
 * ("none", "app", "web" or "jsp").
 */
public interface J2EEApplicationReloader {

    void start();

    void stop();

    boolean isReloading();

    boolean isReloadScope(String scope);
}
