package com.sun.enterprise.util;

public class AlarmManager implements Runnable {

    /**
     * Time sorted alarm queue
     */ 
    private Alarm alarms;

    public void AlarmManager() {
    }

    /**
     * Unlinks the alarm if it is queued and does nothing if it is not. Only a change of head needs
     * notify, because the waiting thread only waits for the head's time.
     */
    public synchronized void cancel(Alarm alarm) {
	Alarm curr = alarms;
	if (alarm == curr) {
	    alarms = curr.next;
	    notify();
	} else {
	    if (curr == null) {
		return;
	    }
	    Alarm next;
	    for (; (next = curr.next) != null; curr = next) {
		if (alarm == next) {
		    break;
		}
	    }
	    if (next != null) {
		curr.next = next.next;
	    }
	}
    }

    public synchronized void cancelAll() {
	alarms = null;
	notify();
    }

    /**
     * Blocks until the head alarm is due, then removes and returns it. It loops after every wakeup
     * because a notify, interrupt or spurious wakeup can come early, and the head may have
     * changed.
     */
    private synchronized Alarm getNextAlarm() {
	for (;;) {
	    if (alarms != null) {
		long time = alarms.time - System.currentTimeMillis();
		if (time <= 0L) {
		    Alarm a = alarms;
		    alarms = alarms.next;
		    return a;
		}
		try {
		    wait(time);
		} catch (InterruptedException e) {
		    // OK
		}
            } else {
		try {
		    wait();
		} catch (InterruptedException e) {
		    // OK
		}
	    }
	}
    }

    public void run() {

	Alarm alarm;
	for (;;) {
	    alarm = getNextAlarm();
	    if (alarm == null) {
		break;
	    }
	    alarm.handler.handleAlarm(alarm);
	}
    }

    public synchronized void schedule(Alarm alarm) {
	Alarm curr = alarms;
	// The strict < puts an alarm after others with the same time, so equal times fire in the order
	// they were scheduled.
	if (curr == null || alarm.time < curr.time) {
	    // queue is empty or alarm is due before the current head
	    // alarm is the first alarm
    	    alarm.next = curr;
    	    alarms = alarm;
    	    // The head changed, so the thread must recompute how long to wait.
    	    notify();                // the Alarm thread needs to wake up
	} else {	
	    // alarms is not null and alarm is not the first alarm
	    Alarm next;
	    while ((next = curr.next) != null) {
		if (alarm.time < next.time) {
		    break;
		}
		curr = next;
	    }
	    curr.next = alarm;
	    alarm.next = next;
	}
    }
}
