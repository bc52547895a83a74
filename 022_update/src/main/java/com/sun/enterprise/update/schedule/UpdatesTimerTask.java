package com.sun.enterprise.update.schedule;

import com.sun.enterprise.update.config.Day;
import com.sun.enterprise.update.logging.StringManager;

import java.util.Calendar;
import java.util.TimerTask;

/**
 * A subclass of java.util.TimerTask, providing the required base
 * functionality for the various types of updates events
 * (e.g. modules downloaded, modules installed).
 *
 */
public class UpdatesTimerTask extends TimerTask {

    /**
     * Creates a new TimerTask instance.
     * @param s Scheduler instance
     * @param e EventType instance
     * @param d Day instance
     * @param h hour instance
     * @param m minute instance
     */
    public UpdatesTimerTask (SchedulerImpl s, EventType e, Day d, int h, int m) {
        // Builds a weekly task; millis stays -1, so getTimerValue computes the delay from the
        // calendar.
        this.scheduler = s;
        this.evtType = e;
        this.day = d;
        this.hour = h;
        this.minute = m;
        this.timerValue = 0;
    }

    /**
     * Builds a fixed-delay task; day, hour and minute are left unset, so millis must not be -1.
     */
    public UpdatesTimerTask (SchedulerImpl s, EventType e, long m) {
        this.scheduler = s;
        this.evtType = e;
        this.millis = m;
    }

    /**
     * Gets the timer value to be instantiated in for this scheduled
     * event.
     * @return Timer value for a scheduled event
     */
    public long getTimerValue () {

        // A millis value other than -1 is used as given, and the calendar path is skipped.
        if (this.millis != -1) {
            return this.millis;
        }

        Calendar c = Calendar.getInstance();

        // calculate days between the time specified by the
        // user and today 
        int days = day.getDaysInBetween (c.get(c.DAY_OF_WEEK));

        // calculate hours from the current hour, to figure out
        // the delta between hours
        int hours = this.hour - c.get(c.HOUR_OF_DAY);
        
        // calculate minutes from the current minutes, to figure
        // out the delta between minutes
        int minutes = this.minute - c.get(c.MINUTE);
        if ((days * 24 * 60) + (hours * 60) + minutes < 0) {
            days += (day == Day.EVERYDAY) ? 1 : 7;
        }

        // A zero delta is replaced by five minutes, so the task does not run at once.
        if (days == 0 && hours == 0 && minutes == 0) {
            minutes = 5;
        }

        // calculate the result in milliseconds
        this.timerValue = ((days * 24 * 60) + (hours * 60) + minutes) * (60 * 1000);
        
        return this.timerValue;
    }

    /**
     * Run this event. Call the appropriate Scheduler method. 
     */
    public void run(){
        // If this task runs on a java.util.Timer, the throw for an unknown type also ends that
        // timer's thread.
        if (evtType == EventType.MODULES_DOWNLOADED) {
            scheduler.download(null);
        } else if (evtType == EventType.MODULES_INSTALLED) {
            scheduler.downloadAndInstall(null);
        } else if (evtType == EventType.MODULES_AVAILABLE) {
            scheduler.informUpdates(null, false);
        } else {
            throw new AssertionError(_strMgr.getString("MSG_UnknownEvent", evtType));
        }
    }

    private SchedulerImpl scheduler;
    private EventType evtType;
    private Day day;
    private int hour;
    private int minute;
    private long timerValue;
    private long millis = -1;

    private static StringManager _strMgr =
        StringManager.getManager (UpdatesTimerTask.class);

 }
