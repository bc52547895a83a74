/*
 * Implemented over RMI-IIOP by EjbHomeAdapter and over JRMP by NoORBEjbHomeAdapter. In both,
 * unexportObject ignores objects the adapter did not export.
 */
package com.elbelio.software.ejb.rmi;

/**
 * Exports the remote objects of one bean (its home, its EJB objects) so that clients reach them,
 * and unexports them again; shutdown unexports whatever is still exported.
 */
public interface ObjectAdapter {

    void exportObject(Object remote) throws Exception;

    void unexportObject(Object remote) throws Exception;

    void shutdown() throws Exception;
}
