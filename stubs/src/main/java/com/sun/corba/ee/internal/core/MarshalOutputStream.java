/*
 * Stand-in for the removed JDK ORB's CDR output stream, used to encode a CDR encapsulation
 * (an endian flag, then the values, big-endian and aligned).
 */
package com.sun.corba.ee.internal.core;

import java.io.ByteArrayOutputStream;

public class MarshalOutputStream {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    /** Writes the byte-order flag of an encapsulation: big-endian. */
    public void putEndian() {
        out.write(0);
    }

    private void align(int boundary) {
        while (out.size() % boundary != 0)
            out.write(0);
    }

    public void write_ulong(int value) {
        align(4);
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }

    public void write_string(String value) {
        byte[] bytes = value.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        write_ulong(bytes.length + 1);
        out.write(bytes, 0, bytes.length);
        out.write(0);
    }

    public byte[] toByteArray() {
        return out.toByteArray();
    }
}
