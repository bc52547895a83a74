/*
 * Keeps one java.util.Timer whose thread is a daemon, so it does not keep the JVM alive, and a
 * list for each container of the tasks scheduled through it. Both methods are synchronized on the
 * manager, which guards the map.
 */
package com.elbelio.software.ejb.ejb.timerservice;

import com.elbelio.software.ejb.ejb.EJBContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The server's scheduler of EJB timers: one daemon timer thread runs the timeouts of every
 * container's timers; when a container is undeployed its timers are cancelled.
 */
public final class EJBTimerScheduleManager {

    private final Timer timer = new Timer("EJBTimerScheduleManager", true);

    private final Map<EJBContainer, List<TimerTask>> tasks = new HashMap<EJBContainer, List<TimerTask>>();

    /** Runs the task for the container after delay ms, then every period ms (0: once). */
    public synchronized void schedule(EJBContainer container, TimerTask task, long delay, long period) {
        List<TimerTask> list = tasks.get(container);
        if (list == null) {
            list = new ArrayList<TimerTask>();
            tasks.put(container, list);
        }
        list.add(task);
        if (period > 0) {
            // Fixed-delay: with delay 1000 and period 500, a task runs about 1000 ms after
            // scheduling and then about 500 ms after each previous run started.
            timer.schedule(task, delay, period);
        } else {
            timer.schedule(task, delay);
        }
    }

    /** Cancels every timer of the container. */
    public synchronized void undeploy(EJBContainer container) {
        List<TimerTask> list = tasks.remove(container);
        if (list != null) {
            for (TimerTask task : list) {
                task.cancel();
            }
        }
        // Removes the cancelled tasks from the timer's queue so that they are not held there until
        // their time comes.
        timer.purge();
    }
}
