/*
 * The constructor sets the fields and then starts the thread itself, marking it daemon so it never
 * keeps the JVM running. The woken flag records a wakeup that arrives while activityDetected is
 * running. The next loop then skips waiting, so no wakeup is lost.
 */
package com.sun.jms.util;

/**
 * A daemon thread that sleeps on this object's monitor and runs its manager's
 * activityDetected whenever wakeup is called (under the monitor) or the
 * timeout passes, until stopRunning.
 */
public class Waiter extends Thread {

    private final WaiterManager manager;
    private final long timeout;
    private boolean running = true;
    private boolean woken = false;

    public Waiter(ThreadGroup group, WaiterManager manager, String name) {
        this(group, manager, name, JMSProperties.getInstance().getWaiterTimeoutInterval());
    }

    public Waiter(ThreadGroup group, WaiterManager manager, String name, long timeout) {
        super(group, name);
        this.manager = manager;
        this.timeout = timeout;
        setDaemon(true);
        start();
    }

    public synchronized void wakeup() {
        woken = true;
        notifyAll();
    }

    public synchronized void stopRunning() {
        running = false;
        notifyAll();
    }

    public void run() {
        while (true) {
            synchronized (this) {
                if (!woken && running) {
                    try {
                        // A timeout of 0 waits until notified and never on a timer. An interrupt
                        // during the wait ends the thread.
                        wait(timeout);
                    } catch (InterruptedException e) {
                        return;
                    }
                }
                woken = false;
                if (!running) {
                    return;
                }
            }
            try {
                // This runs outside the monitor, so wakeup and stopRunning never block on the
                // work. A RuntimeException is logged and the loop continues.
                manager.activityDetected();
            } catch (RuntimeException e) {
                Log.getLogger(3).warning(e.toString());
            }
        }
    }
}
