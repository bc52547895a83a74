/*
 * Stand-in for the removed JDK ORB's exception for a service context id added twice.
 */
package com.sun.corba.ee.internal.core;

public class DuplicateServiceContext extends Exception {

    public DuplicateServiceContext(int id) {
        super("duplicate service context " + id);
    }
}
