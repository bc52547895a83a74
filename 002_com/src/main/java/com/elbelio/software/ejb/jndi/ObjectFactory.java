/*
 * Extends the standard JNDI ObjectFactory with a lookup taking the name as a String.
 */
package com.elbelio.software.ejb.jndi;

import java.util.Hashtable;

import javax.naming.Context;

/**
 * An object factory of the server's naming: besides the standard lookup by Name, it makes the
 * object of a reference looked up by its string name.
 */
public interface ObjectFactory extends javax.naming.spi.ObjectFactory {

    /**
     * Same contract as the Name-based method; any exception may escape to the caller.
     */
    Object getObjectInstance(Object obj, String name, Context nameCtx, Hashtable env) throws Exception;
}
