/*
 * Stand-in for the removed JDK ORB's request service context: an id and its encoded data.
 */
package com.sun.corba.ee.internal.core;

public abstract class ServiceContext {

    public abstract int getId();

    public abstract byte[] getData();
}
