/*
 * Gives every monitoring bean an update-time field that nothing in the class sets; it stays 0
 * until setUpdateTime is called.
 */
package com.sun.httpservice.spi.monitor;

/**
 *   Base of the Performance Beans: every bean of the monitoring tree
 *   carries the time its statistics were last read from the engine.
 */
public abstract class BaseMB {

    private long updateTime;

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
