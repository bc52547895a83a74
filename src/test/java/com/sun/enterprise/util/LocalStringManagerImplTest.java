package com.sun.enterprise.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LocalStringManagerImplTest {

    @Test
    public void findsKeyInPackageBundleAndFallsBackToDefault() {
	LocalStringManagerImpl strings = new LocalStringManagerImpl(LocalStringManagerImplTest.class);
	assertEquals("Hello Ann", strings.getLocalString("test.greeting", "Hi {0}", new Object[] { "Ann" }));
	assertEquals("Bye Ann", strings.getLocalString("test.missing", "Bye {0}", new Object[] { "Ann" }));
	assertEquals("Plain", strings.getLocalString(String.class, "test.greeting", "Plain"));
    }
}
