/*
 * Stand-in for the removed JDK ORB's service context of an id the ORB itself does not interpret.
 */
package com.sun.corba.ee.internal.core;

public class UnknownServiceContext extends ServiceContext {

    private final int id;
    private final byte[] data;

    public UnknownServiceContext(int id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public byte[] getData() {
        return data;
    }
}
