package com.sun.enterprise.util;

/**
 * Node of the AlarmManager queue. The time is an absolute value in milliseconds, compared with
 * System.currentTimeMillis(). The next field links alarms in order of time.
 */
public class Alarm {
    /**
     * The time at which the alarm should be triggered
     */       
    protected long time;

    /**
     * The handler to be invoked when the alarm goes off
     */ 
    protected AlarmHandler handler;

    /**
     * An opaque callback object 
     */ 
    Object callback;

    /**
     * next pointer when alarm is in the AlarmManager
     */ 
    Alarm next;

    /**
     * Create an Alarm object without a callback object.
     */
    public Alarm(long time, AlarmHandler handler) {
	this(time, handler, null);
    }

    /**
     * Create an Alarm object with a callback object.
     */ 
    public Alarm(long time, AlarmHandler handler, Object callback) {
	this.time = time;
	this.handler = handler;
	this.callback = callback;
    }

    /**
     * Create an Alarm object with only a handler; the time is set later.
     */ 
    public Alarm(AlarmHandler handler) {
	// The time stays 0 until it is set, and 0 is already past, so scheduling the alarm before
	// setting a time makes it fire at once.
	this.handler = handler;
    }

    /**
     * Return the callback object associated with this Alarm
     */
    public Object getCallback() {
	return callback;
    }

    /**
     * Return the scheduled alarm time
     */ 
    public long getTime() {
	return time;
    }

    /**
     * Set the time at which to run this Alarm.
     */ 
    public void setTime(long time) {
	// Absolute milliseconds, not an offset from now.
	this.time = time;
    }

    /**
     * Set the time relative to current time System.currentTimeMillis() for this
     * alarm.
     */ 
    public void setTimeFromNow(long time) {
	// stored as an absolute time
	this.time = System.currentTimeMillis() + time;
    }
}
