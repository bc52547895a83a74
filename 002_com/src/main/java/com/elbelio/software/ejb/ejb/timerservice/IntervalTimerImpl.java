/*
 * Adds a fixed interval to EJBTimer; nextTimeout starts at the initial expiration, and the
 * interval is stored as given, with no check on zero or negative values.
 */
package com.elbelio.software.ejb.ejb.timerservice;

import java.io.Serializable;
import java.util.Date;

/**
 * A timer that fires first at its expiration and then every interval of ms; the timeout callback
 * asks for such a timer to be rescheduled, not deleted.
 */
public class IntervalTimerImpl extends EJBTimer {

    private final long interval;

    public IntervalTimerImpl(Date initialExpiration, long interval, Serializable info) {
        super(initialExpiration, info);
        this.interval = interval;
    }

    public long getInterval() {
        return interval;
    }
}
