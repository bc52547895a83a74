/*
 * Checks that BundleReader returns the text for a key from whichever bundle was last set, and
 * falls back to the key itself when the key or the bundle is missing.
 */
package com.sun.mfwk.agent.appserv.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class BundleReaderTest {

    /**
     * The bundle choice is static and shared by every test, so it is reset after each one.
     */
    @After
    public void restoreDefaultBundle() {
        BundleReader.setBundle("com.sun.mfwk.agent.appserv.Bundle");
    }

    @Test
    public void givesTheBundleValueOrTheKeyWhenMissing() {
        assertEquals("agent.unknown", BundleReader.getValue("agent.unknown"));
        BundleReader.setBundle("com.sun.mfwk.agent.appserv.util.Messages");
        assertEquals("Agent started", BundleReader.getValue("agent.started"));
        assertEquals("agent.unknown", BundleReader.getValue("agent.unknown"));
    }

    @Test
    public void aBundleThatCannotLoadGivesKeys() {
        BundleReader.setBundle("com.sun.mfwk.agent.appserv.util.Messages");
        // A bundle name that cannot load replaces the earlier good one, so lookups give keys
        // again.
        BundleReader.setBundle("com.sun.mfwk.agent.appserv.NoSuchBundle");
        assertEquals("agent.started", BundleReader.getValue("agent.started"));
    }
}
