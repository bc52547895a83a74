package com.elbelio.software.ejb.server.deployment;

/**
 * The runtime object of a deployed enterprise bean, which the bean exports while it is started.
 */
public interface EJBRuntime extends java.rmi.Remote {
}
