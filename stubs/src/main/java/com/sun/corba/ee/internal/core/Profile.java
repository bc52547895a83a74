/*
 * Stand-in for the removed JDK ORB's IIOP profile of an object reference: host, port, object
 * key and tagged components.
 */
package com.sun.corba.ee.internal.core;

import org.omg.CORBA.ORB;

/**
 * Holds the constructor's host, port, key and components as given; the orb argument is not kept.
 */
public class Profile {

    public static class TaggedComponent {
        public int tag;
        public byte[] data;

        public TaggedComponent(int tag, byte[] data) {
            this.tag = tag;
            this.data = data;
        }
    }

    private final String host;
    private final int port;
    private final byte[] objectKey;
    private final TaggedComponent[] components;

    public Profile(ORB orb, String host, int port, byte[] objectKey, TaggedComponent[] components) {
        this.host = host;
        this.port = port;
        this.objectKey = objectKey;
        this.components = components;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public byte[] getObjectKey() {
        return objectKey;
    }

    public TaggedComponent[] getTaggedComponents() {
        return components;
    }
}
