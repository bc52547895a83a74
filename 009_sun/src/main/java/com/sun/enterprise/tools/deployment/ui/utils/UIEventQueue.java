/*
 * Replaces the system event queue once installed. It counts dispatched events, remembers the last
 * one, and logs any Throwable a handler throws instead of letting it escape the dispatch call. It
 * also tracks how deeply dispatches are nested. That depth drives a stack of busy-cursor threads,
 * each watching one window and showing the wait cursor while a dispatch deeper than the level
 * where the thread was created runs without new events arriving. Static helpers peek the installed
 * queue, or the system queue before installation, for pending events. pushBusyCursor and
 * popBusyCursor do nothing but return false until installEventQueue has run.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.Print;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.lang.reflect.InvocationTargetException;
import java.util.Stack;

public class UIEventQueue extends EventQueue {

    private static final long BUSY_CURSOR_DELAY = 1750;
    /**
     * Watchdog interval once the wait cursor is showing, so the cursor is cleared soon after work
     * ends.
     */
    private static final long CLEAR_CURSOR_DELAY = 200;

    public static EventQueue getSystemEventQueue() {
	return Toolkit.getDefaultToolkit().getSystemEventQueue();
    }
    public static void invokeLater(Runnable r) {
	// Posts a UIInvocationEvent, which peekInvocationEvent later recognises by type.
	getSystemEventQueue().postEvent(new UIInvocationEvent(r));
    }
    public static void invokeAndWait(Runnable r) throws InterruptedException, InvocationTargetException {
	EventQueue.invokeAndWait(r);
    }
    public static boolean isInvokeLaterPending() {
	return eventExists(16000);
    }
    public static boolean isFocusLostPending() {
	return eventExists(FocusEvent.FOCUS_LOST);
    }
    public static boolean eventExists(int id) {
	AWTEvent ev = _peekEvent(id);
	return (ev != null) ? true : false;
    }
    public static UIInvocationEvent peekInvocationEvent() {
	AWTEvent ev = _peekEvent(16000);
	return (ev instanceof UIInvocationEvent) ? (UIInvocationEvent) ev : null;
    }
    private static AWTEvent _peekEvent(int id) {
	// Falls back to the system queue when nothing has been installed.
	EventQueue eq = (eventQueue != null) ? eventQueue : getSystemEventQueue();
	return eq.peekEvent(id);
    }

    private int dispatchLevel = 0;

    private static UIEventQueue eventQueue = null;

    public static void installEventQueue() {
	// Only the first call pushes a queue; later calls log a stack trace and keep the first
	// instance.
	if(eventQueue == null) {
	    eventQueue = new UIEventQueue();
	    Toolkit.getDefaultToolkit().getSystemEventQueue().push(eventQueue);
	} else {
	    Print.dprintStackTrace("UIEventQueue already installed");
	}
    }

    private UIEventQueue() {}

    public AWTEvent getNextEvent() throws InterruptedException {
	return super.getNextEvent();
    }

    private static long eventCounter = 0;
    public static long count() {
	return eventCounter;
    }

    private static AWTEvent lastEvent = null;
    public static AWTEvent lastEvent() {
	return lastEvent;
    }

    protected void dispatchEvent(AWTEvent e) {
	++eventCounter;
	++dispatchLevel;
	// Pinging before and after each dispatch wakes the busy-cursor thread so it can compare the
	// new level with its own.
	pingCurrentBusyCursor();
	try {
	    lastEvent = e;
	    super.dispatchEvent(e);
	} catch(Throwable t) {
	    Print.dprintln("DispatchLevel == " + dispatchLevel);
	    Print.printStackTrace(null, t);
	}
	// The level is lowered after the catch, so it stays balanced even when a handler throws.
	--dispatchLevel;
	pingCurrentBusyCursor();
    }

    private static Stack busyStack = new Stack();

    public static boolean pushBusyCursor(Window win) {
	if(eventQueue != null) {
	    eventQueue._pushBusyCursor(win);
	    return true;
	} else {
	    Print.dprintln("No global UIEventQueue is installed");
	    return false;
	}
    }
    private void _pushBusyCursor(Window win) {
	UIBusyCursor bc = new UIBusyCursor(win, this);
	busyStack.push(bc);
	bc.startBusyCursor();
    }
    /**
     * Only a top entry whose window matches is stopped and popped; a mismatched call leaves the
     * stack as it was and returns false.
     */
    public static boolean popBusyCursor(Window win) {
	if(eventQueue == null) {
	    Print.dprintln("No global UIEventQueue is running");
	    return false;
	}
	UIBusyCursor bc = getCurrentBusyCursor();
	if(bc != null && bc.getTargetWindow() == win) {
	    Print.dprintln("Stopping BusyCursor ...");
	    bc.stopBusyCursor();
	    busyStack.pop();
	    return true;
	} else {
	    Print.dprintln("Invalid target-window specified");
	    return false;
	}
    }
    private static UIBusyCursor getCurrentBusyCursor() {
	return (!busyStack.empty()) ? (UIBusyCursor) busyStack.peek() : null;
    }
    private static void pingCurrentBusyCursor() {
	UIBusyCursor bc = getCurrentBusyCursor();
	if(bc != null) bc.pingTimer();
    }

    /**
     * One thread per push; processLevel records the dispatch depth at creation, for example 1 when
     * show was called from a button handler.
     */
    private static class UIBusyCursor extends Thread {

        private Cursor waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	private Cursor savedCursor = null;
	private boolean notified = false;
        private int sleepMethod = 1;
	private Window targetWindow = null;
        private UIEventQueue evQue = null;
        private boolean isRunning = false;
        private int processLevel = -1;

        public UIBusyCursor(Window targetWindow, UIEventQueue evQ) {
	    this.targetWindow = targetWindow;
            evQue = evQ;
            processLevel = evQue.dispatchLevel;
            isRunning = false;
        }

        public void startBusyCursor() {
            isRunning = true;
            start();
        }
        /**
         * Waking the thread lets it leave its loop within one pass and restore any saved cursor.
         */
        public void stopBusyCursor() {
            isRunning = false;
            pingTimer();
        }

	public Window getTargetWindow() {
	    return targetWindow;
	}

        public boolean isRunning() {
	    // A window that has been hidden also ends the thread.
	    if(!targetWindow.isVisible()) {
		isRunning = false;
	    }
            return isRunning;
        }

        public void run() {

            // Waits up to 3000 / 250 = 12 polls for the window to appear before giving up.
            long pollMillis = 250, remainingPolls = 3000 / pollMillis;
	    while(!targetWindow.isVisible()) {
		if(!isRunning || remainingPolls <= 0) {
		    Print.dprintln("TargetWindow never became visible");
		    return;
		}
		try {Thread.sleep(pollMillis);} catch(InterruptedException ie) {}
		--remainingPolls;
	    }

	    Print.dprintln("BusyCursor Started");

	    long watchdogDelay = 500;

            while(isRunning()) {

                while(isRunning()) {
                    try {
                        if(sleepMethod == 0) {
                            Thread.sleep(watchdogDelay);
                            break;
                        } else {
			    synchronized(this) {
                                notified = false;
                                this.wait(watchdogDelay);
			        // A timeout means no dispatch started or ended during the interval, so control
			        // leaves the inner loop to check the level.
			        if(!notified) break;
			    }
                        }
                    } catch(InterruptedException ie) {
                    }

                    // woken early: keep waiting while events are still being dispatched
                    if(evQue.dispatchLevel == processLevel) {
                        break;
                    }
                }

                // Example: with processLevel 1, a handler at level 2 running past the watchdog
                // interval triggers the wait cursor; once it returns, the ping at level 1 leads to
                // the saved cursor being restored.
                if(isRunning() && evQue.dispatchLevel > processLevel) {
		    if(savedCursor == null) {
			Cursor c = targetWindow.getCursor();
			// A window already showing the wait cursor is left alone, so a nested busy cursor does
			// not save and later restore the wait cursor itself.
			if(!c.getName().equals(waitCursor.getName())) {
			    savedCursor = c;
			    targetWindow.setCursor(waitCursor);
			    watchdogDelay = CLEAR_CURSOR_DELAY;
			}
                    }
                } else if(savedCursor != null) {
		    targetWindow.setCursor(savedCursor);
		    savedCursor = null;
		    watchdogDelay = 500;
                }

            }

	    Print.dprintln("BusyCursor Stopped");

        }

	public void pingTimer() {
	    if(sleepMethod == 0) {
		super.interrupt();
	    } else {
		synchronized(this) {
		    // The flag lets run tell this wake-up from a timeout of wait.
		    notified = true;
		    this.notify();
		}
	    }
	}

    }

}
