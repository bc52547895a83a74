package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * BusyCursor - Model an EventQueue that keeps track of Event processing 
 * time and displays a busy cursor if an event-handling delay exceeds
 * a specified AWT event handling threshold. 
 */

public class UIBusyCursor extends EventQueue {

    /** Watchdog timer delay (ms) - used as threshold for starting busy thread */
    private static final long BUSY_CURSOR_DELAY = 1750;

    /** Watchdog timer delay (ms) - used as threshold for clearing busy cursor */
    private static final long CLEAR_CURSOR_DELAY = 200;

    /** Temporarily disable (for debug/testing) */
    private static final boolean TEMP_DISABLE = false;

    /** Instance tracking count (for single queue install & debug checks) */
    private static int installLevel = 0;

    /** Flag to indicate an event is being processed */
    private boolean isProcessingEvent = false;

    /** Busy Cursor Watchdog timer that displays "busy cursor" when fired */
    private BusyCursorWatchdog busyThread = null;

    /** Depth counter */
    private int dispatchLevel = 0; 
    /**
     * Depth at which a dispatch counts as top-level. Nested dispatches, such as those run by a
     * modal dialog's event loop, do not restart the timer.
     */
    private int targetLevel = 0;

    /** Window in which the busy state is tracked */
    private Window targetWindow = null;

    /** "Stop running" flag for threads and event loop */
    private boolean isRunning = false;    
    /**
     * Recorded in install so remove can check that queues are popped in reverse order of
     * installation.
     */
    private int installedAtLevel = -1;     // debug (only one)

    /**
     * Constructor - Tracks Busy state of specified window
     * @param targetWindow The window to track
     */
    public UIBusyCursor(Window targetWindow) {
	this.targetWindow = targetWindow;
    }

    /**
     * Starts the watchdog thread and pushes this queue onto the system
     * event queue, unless disabled by configuration.
     */
    public void install() {
	// When disabled, isRunning stays false, so a later remove() does nothing.
	if (TEMP_DISABLE || UIConfig.getConfigBoolean("ui.startup.disableBusyCursor")) {
	    UIConfig.println("'BusyCursor' has been disabled");
	    return;
	}

	// Begin event processing
	isRunning = true;

	// Start busy cursor timer thread
	busyThread = new BusyCursorWatchdog(this);
	// Started before the push, so the first dispatched events already reach a live watchdog.
	busyThread.start();

	// push this onto system event queue
	Toolkit.getDefaultToolkit().getSystemEventQueue().push(this);

	UIUtils.debugPrintln("'BusyCursor' installed [" + installLevel + "]");
	installedAtLevel = installLevel;
	installLevel++;
    }


    /**
     * Stops the watchdog thread and pops this queue off the system event queue.
     */
    public void remove() {
	// Acts only once per install; a repeated remove() is ignored.
	if (isRunning) {
	    // Stop event processing
	    isRunning = false;

	    // Ping the busyThread to pick-up change so it'll cleanup
	    busyThread.pingTimer();

	    // Remove this by popping system event queue
	    super.pop();

	    // GC
	    busyThread = null;    // Free the timer

	    // After a correct, last-in-first-out removal the shared counter returns to this queue's
	    // own install index.
	    installLevel--;
	    UIUtils.debugPrintln("'BusyCursor' removed [" + installedAtLevel + "]");

	    if (installLevel != installedAtLevel) {
		UIUtils.debugPrintln("Improper BusyCursor block removal");
	    }
	    installedAtLevel = -1;
	}
    }   


    /**
     * Dispatches the event, notifying the watchdog when top-level event
     * processing starts and ends.
     *
     * @param e the event to dispatch
     */
    protected void dispatchEvent(AWTEvent e) {

	// Reset timer at start of event processing
	if (dispatchLevel == targetLevel) {
	    // Only top-level events mark processing and reset the watchdog.
	    isProcessingEvent = true;
	    if (busyThread != null) {
		busyThread.pingTimer();
	    }
	}

	// Invoke event processing
	dispatchLevel++;

	try {
	    // Catching everything keeps dispatchLevel balanced and the queue alive. Exceptions are
	    // logged, not rethrown.
	    super.dispatchEvent(e);
	} catch (Throwable t) {
	    UIUtils.debugPrintln("DispatchLevel == " + dispatchLevel);
	    UIUtils.printException(null, t);
	}

	// Stop timer & cleanup
	if (--dispatchLevel <= targetLevel) {
	    // Reached only when the outermost dispatch ends.
	    isProcessingEvent = false;
	    if (busyThread != null) {
		busyThread.pingTimer();
	    }
	}
    }




    /**
     * static Thread - Tracks time an EventQueue is processing an event, and
     * changes cursor to busy cursor if time exceeds threshold.
     * Usage:  BusyCursorWatchdog busyThread;
     *	       busyThread = new BusyCursorWatchdog(this);
     *         busyThread.start();
     *	       busyThread.pingTimer()
     */
    private static class BusyCursorWatchdog extends Thread {

	private Cursor waitCursor;
	private Cursor savedCursor;
	private boolean notified;
	private int sleepMethod;

	private final UIBusyCursor busyCursor;

	/**
	 * Constructor
	 */
	private BusyCursorWatchdog(UIBusyCursor busyCursor) {
	    this.busyCursor = busyCursor;
	    waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	    savedCursor = null;
	    notified = false;
	    // The shown code always sets 1, so the wait/notify path is the one used.
	    sleepMethod = 1;
	}

	/*
	* main loop
	*/
	public void run() {

	    // Delay until event dispatching exceeds threshold
	    long watchdogDelay = BUSY_CURSOR_DELAY;

	    // remove() pings the thread after clearing isRunning, so a waiting watchdog wakes up,
	    // restores the cursor in a final pass, and exits.
	    while(busyCursor.isRunning) {
		//--------------------------------------------------------
		// 1. While the event queue is running, wait until the
		//    current state has lasted past the threshold
		//--------------------------------------------------------
		waitForEvent:
		while(busyCursor.isRunning) {
		    try {
			if (sleepMethod == 0) {      //Timed sleep
			    // Rest for a while
			    Thread.sleep(watchdogDelay);

			    // Note: check for event processing at top
			    // of loop to ensure consistency & exec wakes up
			    break waitForEvent;
			} else {                    //Change interrupt
			    synchronized (this) {
				notified = false;
			        // A ping sets notified and ends the wait early. A busy cursor therefore
			        // appears only when one event runs a whole delay period with no state change.
			        wait(watchdogDelay);

				// Timed out without a state change, so the
				// threshold has been exceeded
				if (!notified) {
				    break waitForEvent;
				}
			    }
                        }
		    } catch (InterruptedException ie) {
		    }

		    // Woken up while an event is still being processed:
		    // restart the wait
		    if (busyCursor.isProcessingEvent) {
			// Still mid-event after a ping, so the full delay starts again.
			continue;
		    }
		    break;
		}

		//--------------------------------------------------------
		// 2. Determine what operation to perform
		//    (basically on/off busy cursor)
		//--------------------------------------------------------
		if (busyCursor.isRunning && busyCursor.isProcessingEvent) {

		    // If cursor not saved, set it
		    if (savedCursor == null) {
			Cursor c = busyCursor.targetWindow.getCursor();

			// Compared by name so that a wait cursor already set elsewhere is neither saved nor
			// later restored. After switching, the shorter 200 ms delay lets the cursor clear soon
			// after the event ends.
			if (!c.getName().equals(waitCursor.getName())) {
			    savedCursor = c;
			    busyCursor.targetWindow.setCursor(waitCursor);

			    // Now that we've turned busy cursor on,
			    // monitor for it to end.
			    // Note: We decrease the timeout
			    //       to react more quickly
			    watchdogDelay = CLEAR_CURSOR_DELAY;
			}
		    }

		} else {	// Not processing an event (or stopping)

		    // If cursor was turned on, restore appropriately
		    if (savedCursor != null) {
			// Also runs on shutdown, because a false isRunning takes this branch.
			busyCursor.targetWindow.setCursor(savedCursor);
			savedCursor = null;
		        watchdogDelay = BUSY_CURSOR_DELAY;
		    }

		}
	    } 
	}

	/**
	 * Utility - notify timer thread to reset waiting state
	 */
	public void pingTimer() {
	    // With sleepMethod 0, an interrupt cuts the sleep short instead.
	    if (sleepMethod == 0) {
		// Interrupt sleep timer and start watchdog again
		super.interrupt();

	    } else {	//Notify called on change of state
		// notified is set under the same monitor as the wait, so the watchdog can tell a ping from
		// a timeout.
		synchronized (this) { 
		    notified = true;
		    notify();
		}
	    }
	}

    } 	// end of static inner class

} 	// end of UIBusyCursor EventQueue
