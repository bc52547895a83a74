package com.sun.enterprise.module.common_impl;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.logging.Level;

import org.junit.After;
import org.junit.Test;

public class LogHelperTest {

    @After
    public void restoreLevel() {
        LogHelper.getDefaultLogger().setLevel(null);
    }

    @Test
    public void loggabilityFollowsTheDefaultLoggersLevel() {
        LogHelper.getDefaultLogger().setLevel(Level.INFO);
        assertTrue(LogHelper.isLoggable(Level.WARNING));
        assertFalse(LogHelper.isLoggable(Level.FINE));
    }
}
