package com.elbelio.software.ejb.server;

/**
 * The base of the generated remote component objects (EJBObject) of a classic bean container
 * (EJBean), which exports them to clients through its object adapter.
 */
public abstract class BBaseImpl implements java.rmi.Remote {
}
