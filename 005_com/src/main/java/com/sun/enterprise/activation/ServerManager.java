package com.sun.enterprise.activation;

/**
 * The activation service's server manager, one remote object that is both the activator and the
 * locator of the registered servers (the ORB serves the methods of one remote interface a
 * servant, so both are gathered here).
 */
public interface ServerManager extends Activator, Locator {
}
