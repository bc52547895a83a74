/*
 * Builds a connection definition's pool settings from the named properties of a JavaImpl. Each
 * field starts at its default and is replaced only by a property value that is present, non-blank
 * and readable. The constructor reads every setting through intOf or booleanOf, which share
 * valueOf for lookup, trimming and the optional fallback to the property's declared default. After
 * construction, only invalidPool changes state.
 */
package com.elbelio.software.ejb.porting1_3_1.enterprise.resource;

import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;

/**
 * The pool settings read from the properties of a resource definition (java-impl of the
 * adapter's runtime settings), each falling back on its default when absent or unreadable:
 * MaxPoolSize 10, MinPoolSize 10, ValidationType 1, ValidationInterval 3600, RetryCount 0,
 * RetryInterval 10, RequestQueueEnable true, RequestQueueTimeout 30, ConnectionTimeout 0,
 * SweeperInterval 0, WatchEnabled true, WatchInterval 30, WatchThreshold 80,
 * WatchWriteFileEnabled true, ConnectionPoolAdjustmentInterval 600, Warmup true,
 * NetworkFailureTimeout true (the defaults the server writes when it makes the definition).
 */
public class PoolConfigurationImpl implements PoolConfiguration {

    /**
     * Field initialisers run before the constructor body, so each value here is the fallback that
     * intOf and booleanOf receive.
     */
    private int maxPoolSize = 10;
    private int minPoolSize = 10;
    private int validationType = 1;
    private int validationInterval = 3600;
    private int retryCount = 0;
    private int retryInterval = 10;
    private boolean requestQueueEnable = true;
    private int requestQueueTimeout = 30;
    private int connectionTimeout = 0;
    private int sweeperInterval = 0;
    private boolean watchEnabled = true;
    private int watchInterval = 30;
    private int watchThreshold = 80;
    private boolean watchWriteFileEnabled = true;
    private int connectionPoolAdjustmentInterval = 600;
    private boolean warmupEnabled = true;
    private boolean networkFailureTimeoutEnabled = true;

    /** The default settings. */
    public PoolConfigurationImpl() {
    }

    /**
     * The settings of the definition; with useDefaultValues, a property without a value takes
     * the default value the definition gives it.
     */
    public PoolConfigurationImpl(JavaImpl javaImpl, boolean useDefaultValues) {
        // Each setting passes its current field value as the fallback, so a missing or bad
        // property keeps the default; for example, MaxPoolSize "abc" keeps 10, while " 25 " gives
        // 25.
        maxPoolSize = intOf(javaImpl, "MaxPoolSize", maxPoolSize, useDefaultValues);
        minPoolSize = intOf(javaImpl, "MinPoolSize", minPoolSize, useDefaultValues);
        validationType = intOf(javaImpl, "ValidationType", validationType, useDefaultValues);
        validationInterval = intOf(javaImpl, "ValidationInterval", validationInterval, useDefaultValues);
        retryCount = intOf(javaImpl, "RetryCount", retryCount, useDefaultValues);
        retryInterval = intOf(javaImpl, "RetryInterval", retryInterval, useDefaultValues);
        requestQueueEnable = booleanOf(javaImpl, "RequestQueueEnable", requestQueueEnable, useDefaultValues);
        requestQueueTimeout = intOf(javaImpl, "RequestQueueTimeout", requestQueueTimeout, useDefaultValues);
        connectionTimeout = intOf(javaImpl, "ConnectionTimeout", connectionTimeout, useDefaultValues);
        sweeperInterval = intOf(javaImpl, "SweeperInterval", sweeperInterval, useDefaultValues);
        watchEnabled = booleanOf(javaImpl, "WatchEnabled", watchEnabled, useDefaultValues);
        watchInterval = intOf(javaImpl, "WatchInterval", watchInterval, useDefaultValues);
        watchThreshold = intOf(javaImpl, "WatchThreshold", watchThreshold, useDefaultValues);
        watchWriteFileEnabled = booleanOf(javaImpl, "WatchWriteFileEnabled", watchWriteFileEnabled, useDefaultValues);
        connectionPoolAdjustmentInterval = intOf(javaImpl, "ConnectionPoolAdjustmentInterval",
                                                 connectionPoolAdjustmentInterval, useDefaultValues);
        // The property names Warmup and NetworkFailureTimeout lack the Enabled suffix of their
        // fields.
        warmupEnabled = booleanOf(javaImpl, "Warmup", warmupEnabled, useDefaultValues);
        networkFailureTimeoutEnabled = booleanOf(javaImpl, "NetworkFailureTimeout",
                                                 networkFailureTimeoutEnabled, useDefaultValues);
    }

    private static String valueOf(JavaImpl javaImpl, String name, boolean useDefaultValues) {
        // A null JavaImpl behaves like one with no properties, so every default is kept.
        Property property = (javaImpl == null) ? null : javaImpl.getProperty(name);
        if (property == null) return null;
        String value = property.getPropertyValue();
        // The declared default is consulted only when useDefaultValues is set and the value itself
        // is blank. A non-blank value is used even if it is not a number, and then parsing
        // decides.
        if ((value == null || value.trim().length() == 0) && useDefaultValues) {
            value = property.getPropertyDefaultValue();
        }
        // Still blank after the fallback counts as absent. Trimming here also lets parseInt accept
        // padded values.
        return (value == null || value.trim().length() == 0) ? null : value.trim();
    }

    private static int intOf(JavaImpl javaImpl, String name, int defaultValue, boolean useDefaultValues) {
        String value = valueOf(javaImpl, name, useDefaultValues);
        try {
            // Negative values pass through as parsed. Only text that is not an int falls back,
            // including numbers beyond int range, which parseInt rejects.
            return (value == null) ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // For example, ValidationInterval "1e3" is not an int, so 3600 is kept.
            return defaultValue;
        }
    }

    private static boolean booleanOf(JavaImpl javaImpl, String name, boolean defaultValue, boolean useDefaultValues) {
        String value = valueOf(javaImpl, name, useDefaultValues);
        // Boolean.valueOf is true only for "true", in any case. Any other present text, such as
        // "yes" or "1", gives false rather than the default.
        return (value == null) ? defaultValue : Boolean.valueOf(value).booleanValue();
    }

    public void invalidPool() {
        // Both sizes at 0 is the pooling-off marker of PoolConfiguration. Warmup is switched off
        // with it, while the other settings keep their values.
        maxPoolSize = 0;
        minPoolSize = 0;
        warmupEnabled = false;
    }

    public int getMaxPoolSize() { return maxPoolSize; }
    public int getMinPoolSize() { return minPoolSize; }
    public int getValidationType() { return validationType; }
    public int getValidationInterval() { return validationInterval; }
    public int getRetryCount() { return retryCount; }
    public int getRetryInterval() { return retryInterval; }
    public boolean getRequestQueueEnable() { return requestQueueEnable; }
    public int getRequestQueueTimeout() { return requestQueueTimeout; }
    public int getConnectionTimeout() { return connectionTimeout; }
    public int getSweeperInterval() { return sweeperInterval; }
    public boolean getWatchEnabled() { return watchEnabled; }
    public int getWatchInterval() { return watchInterval; }
    public int getWatchThreshold() { return watchThreshold; }
    public boolean getWatchWriteFileEnabled() { return watchWriteFileEnabled; }
    public int getConnectionPoolAdjustmentInterval() { return connectionPoolAdjustmentInterval; }
    public boolean getWarmupEnabled() { return warmupEnabled; }
    public boolean getNetworkFailureTimeoutEnabled() { return networkFailureTimeoutEnabled; }
}
