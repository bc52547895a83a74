/*
 * Checks that checkJVMVersion accepts the running JVM without throwing, and that a negative long
 * written at offset 2 of a 10-byte array reads back unchanged from the same offset.
 */
package com.sun.enterprise.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilityTest {

    @Test
    public void acceptsThisJvmAndRoundTripsLongKeys() {
	Utility.checkJVMVersion();
	byte[] key = new byte[10];
	Utility.longToBytes(-1234567890123L, key, 2);
	assertEquals(-1234567890123L, Utility.bytesToLong(key, 2));
    }
}
