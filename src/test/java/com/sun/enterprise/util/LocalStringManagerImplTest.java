/*
 * Checks that LocalStringManagerImpl finds a key in the bundle of the given class's package,
 * formats the default with its arguments when the key is missing ({0} becomes Ann), and returns
 * the plain default when the lookup goes through String.class.
 */
package com.sun.enterprise.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalStringManagerImplTest {

    @Test
    public void findsKeyInPackageBundleAndFallsBackToDefault() {
	LocalStringManagerImpl strings = new LocalStringManagerImpl(LocalStringManagerImplTest.class);
	assertEquals("Usage: XmlReader URL (reads the XML document and validates it against the DTD it names)",
		     strings.getLocalString("xmlreader.usage", "Usage"));
	assertEquals("Bye Ann", strings.getLocalString("test.missing", "Bye {0}", new Object[] { "Ann" }));
	assertEquals("Plain", strings.getLocalString(String.class, "xmlreader.usage", "Plain"));
    }
}
