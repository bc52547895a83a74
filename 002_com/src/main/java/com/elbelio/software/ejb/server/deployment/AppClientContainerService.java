package com.elbelio.software.ejb.server.deployment;

/**
 * The remote service of the server through which application clients reach the server's
 * application client container.
 */
public interface AppClientContainerService extends java.rmi.Remote {
}
