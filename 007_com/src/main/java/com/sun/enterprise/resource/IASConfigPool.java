/*
 * Reads a resource adapter instance's pool sizes and times from its settings, applying defaults to
 * those that are missing. It keeps the idle lifetime in milliseconds. Only the steady size can be
 * changed afterwards.
 */
package com.sun.enterprise.resource;

import com.meltatra.ias.connectors.util.xml.InstancePropertiesObject;

/**
 * The sizes and times of a resource adapter instance's pool, from its sun-ra.xml settings:
 * maximum size (32), steady size kept idle (8), maximum wait for a free connection in
 * milliseconds (60000) and the idle time after which a connection is closed, in milliseconds
 * (the setting is in seconds; 300).
 */
public class IASConfigPool {

    private final int maxPoolSize;
    /**
     * Not final, unlike the others, because setSteadyPoolSize may change it after construction.
     */
    private int steadyPoolSize;
    private final long maxWait;
    private final long unusedMaxLife;

    public IASConfigPool(InstancePropertiesObject ipo) {
        maxPoolSize = parse(ipo.getMaxPoolSize(), 32);
        steadyPoolSize = parse(ipo.getSteadyPoolSize(), 8);
        maxWait = parse(ipo.getMaxWait(), 60000);
        // The setting is in seconds and is multiplied as a long: the default 300 becomes 300000
        // milliseconds.
        unusedMaxLife = parse(ipo.getUnusedMaxLife(), 300) * 1000L;
    }

    private static int parse(String value, int defaultValue) {
        // A missing setting takes the default; surrounding spaces are trimmed, so " 16 " gives 16,
        // and text that is not a number throws NumberFormatException from the constructor.
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    public int getMaxPoolSize() {
        return maxPoolSize;
    }

    public int getSteadyPoolSize() {
        return steadyPoolSize;
    }

    public void setSteadyPoolSize(int steadyPoolSize) {
        this.steadyPoolSize = steadyPoolSize;
    }

    public long getMaxWait() {
        return maxWait;
    }

    public long getUnusedMaxLife() {
        return unusedMaxLife;
    }
}
