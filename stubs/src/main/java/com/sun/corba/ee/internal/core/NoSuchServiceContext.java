/*
 * Stand-in for the removed JDK ORB's exception for a service context id that a request lacks.
 */
package com.sun.corba.ee.internal.core;

public class NoSuchServiceContext extends Exception {

    public NoSuchServiceContext(int id) {
        super("no service context " + id);
    }
}
