package com.elbelio.software.ejb.server;

/**
 * The base of the generated home objects of a classic bean container (EJBean), which exports
 * them to clients through its home adapter.
 */
public abstract class BHomeImpl implements java.rmi.Remote {
}
