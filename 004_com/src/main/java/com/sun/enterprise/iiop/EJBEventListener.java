/*
 * A callback the ORB asks which object ids of a POA belong to EJBs.
 */
package com.sun.enterprise.iiop;

/**
 * Told by the ORB about the objects it serves: the EJB server answers whether an object of one
 * of its POAs is an EJB object or EJB home.
 */
public interface EJBEventListener {

    boolean isEjbReference(String poaName, byte[] objectId);
}
