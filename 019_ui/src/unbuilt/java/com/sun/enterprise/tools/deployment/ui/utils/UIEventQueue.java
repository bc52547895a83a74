package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;

import java.awt.AWTEvent;
import java.awt.Cursor;
import java.awt.EventQueue;
import java.awt.Toolkit;
import java.awt.Window;
import java.lang.reflect.InvocationTargetException;
import java.util.Stack;

/**
 * EventQueue which displays a "busy" cursor on the target window when it
 * takes too long to dispatch an event.
 */
public class UIEventQueue
    extends EventQueue
{
    /** Time (milliseconds) to wait before switching to busy cursor
     */
    private static final long BUSY_CURSOR_DELAY = 1750;
    /** Time (milliseconds) between checks while the busy cursor is shown
     */
    private static final long CLEAR_CURSOR_DELAY = 200;
    
    /************************************************************************
     * Class Static Stuff
     ************************************************************************/

    private static int installLevel = 0;
    /**
     * Shared by all instances. The top is the most recently installed queue, and _peekEvent reads
     * from it, so install and remove must be paired last-in, first-out.
     */
    private static Stack installStack = new Stack();
    
    /** Static access to the System (Default) event queue */
    public static EventQueue getSystemEventQueue() {
	return Toolkit.getDefaultToolkit().getSystemEventQueue();
    }

    /** Posts the runnable to the system event queue as a UIInvocationEvent.
     */
    public static void invokeLater(Runnable r) {
		getSystemEventQueue().postEvent(new UIInvocationEvent(r));
    }

    /**
     * Unlike invokeLater, this posts a plain invocation event, which peekInvocationEvent does not
     * return.
     */
    public static void invokeAndWait(Runnable r)
	throws InterruptedException, InvocationTargetException {
		EventQueue.invokeAndWait(r);
    }

    /** Tell whether an invocation event is pending in the current
     * event queue.
     */
    public static boolean isInvokeLaterPending() {
		return eventExists(16000);
    }

    public static boolean eventExists(int id) {
		AWTEvent ev = _peekEvent(id);
		return ev != null;
    }

    public static UIInvocationEvent peekInvocationEvent() {
		AWTEvent ev =_peekEvent(16000);
		// Returns null both when no such event is pending and when the pending one is not a
		// UIInvocationEvent.
		return ev instanceof UIInvocationEvent ?
	    		(UIInvocationEvent)ev : null;
    }

    private static AWTEvent _peekEvent(int id) {
		// Falls back to the system queue when no UIEventQueue is installed.
		EventQueue eq = installStack.isEmpty() ? null : (EventQueue)installStack.peek();
		if ( eq == null ) {
	    	eq = getSystemEventQueue();
		}
		return eq.peekEvent(id);
    }

    /************************************************************************
     * Class Instance Stuff
     ************************************************************************/
    
    /** Flag to set when the active queue is processing an event */
    private boolean isProcessingEvent = false;

    private int dispatchLevel = 0;
    private int targetLevel = 0;

    /** Flag set when the event queue has been installed */
    private boolean isInstalled = false;
    private int installedAtLevel = -1;
	
    /** Window that is to show the busy Cursor */
    private Window targetWindow = null;

    /** Create a UIEventQueue for the target window */
    public UIEventQueue(Window targetWindow) {
		this.targetWindow = targetWindow;
    }

    /** Push this UIEventQueue onto the system event queue and start the
     * busy cursor watchdog unless it has been disabled.
     */
    public void install() {
		if ( isInstalled ) {
	    	UIUtils.debugImplementationError("Already installed");
	    	return;
		}

		isInstalled = true;
		// When disabled, busyThread stays null and dispatchEvent sends no pings.
		if ( UIConfig.getConfigBoolean("ui.startup.disableBusyCursor") ) {
	    	UIConfig.println("'BusyCursor' has been disabled");
		}
		else {
	    	installBusyCursor();
		}
		Toolkit.getDefaultToolkit().getSystemEventQueue().push(this);
		installStack.push(this);

		// Records the depth before raising it: the first install stores 0 and raises installLevel
		// to 1. remove checks that the two match again.
		installedAtLevel = installLevel;
		installLevel++;
    }

    /**
     * Remove the UIEventQueue and restore the standard EventQueue */
    public void remove() {
		if ( ! isInstalled ) {
	    	return;
		}
		// Must run before busyThread is cleared. The ping wakes the watchdog so it sees
		// isBusyCursorRunning false and ends.
		removeBusyCursor();
		super.pop();
		isInstalled = false;
		busyThread = null;

		EventQueue eq = (EventQueue)installStack.pop();
		if ( this != eq ) {
	    	UIUtils.debugImplementationError("EventQueue mismatch!");
		}

		installLevel--;
		if ( installLevel != installedAtLevel ) {
	   	 	UIUtils.debugImplementationError("Improper installLevel removal");
		}
		installedAtLevel = -1;
    }

    //////////////////////////////////////////////////////////////////////
    // EventQueue Stuff
    //////////////////////////////////////////////////////////////////////
    @Override
	protected void dispatchEvent(AWTEvent e) {

		/* Receive event */
		if ( dispatchLevel == targetLevel ) {
	    	// Only entry at the outer level marks the queue busy and restarts the watchdog's wait;
	    	// nested dispatches only raise dispatchLevel.
	    	isProcessingEvent = true;
	    	if ( busyThread != null ) {
				busyThread.pingTimer();
	    	}
		}
		dispatchLevel++;
		try {
	    	// Every Throwable is logged and swallowed, so the decrement below always runs and
	    	// isProcessingEvent cannot stay true after a failing handler.
	    	super.dispatchEvent(e);
		}
		catch ( Throwable t ) {
	    	UIUtils.debugPrintln("DispatchLevel == " + dispatchLevel);
	    	UIUtils.printException(null, t);
		}
		/* Leaving */
		if ( (--dispatchLevel) <= targetLevel ) {
	    	// The ping ends the watchdog's wait early so it can restore the cursor without waiting
	    	// out the delay.
	    	isProcessingEvent = false;
			if ( busyThread != null ) {
				busyThread.pingTimer();
        	}
		}
    }

    //////////////////////////////////////////////////////////////////////
    // Super Cursor/Timer Stuff - Ugly
    //////////////////////////////////////////////////////////////////////
    private boolean isBusyCursorRunning = false;
    private BusyCursorWatchdog busyThread = null;

    /** Starts the watchdog that switches the cursor of the target window
     * from the current cursor to the wait cursor if the dispatch thread
     * is busy for at least BUSY_CURSOR_DELAY milliseconds.
     */
    private void installBusyCursor() {
		if ( isBusyCursorRunning ) {
	    	UIUtils.debugImplementationError("Already active");
	    	return;
		}
		if ( targetWindow == null ) {
	    	UIUtils.debugImplementationError("No target window");
	    	return;
		}

		isBusyCursorRunning = true;
		busyThread = new BusyCursorWatchdog(this);
		busyThread.start();
    }

    private void removeBusyCursor() {
		if ( isBusyCursorRunning ) {
	    	// Kill the thread
	    	isBusyCursorRunning = false;
	    	busyThread.pingTimer();
		}
    }

    ////////////////////////////////////////////////////////////////////////
    // Inner Class: Timer implementation
    ////////////////////////////////////////////////////////////////////////
    /**
     * Watchdog thread that shows the busy cursor on the target window when
     * the event queue is still processing an event after the delay has
     * run out, and restores the saved cursor once the queue is idle.
     */
    private static class BusyCursorWatchdog
	extends Thread
    {
	private Cursor waitCursor = null;
	private Cursor savedCursor = null;
	/**
	 * Set only by pingTimer, so run can tell a ping from an expired wait.
	 */
	private boolean notified = false;

	/** The reference back to the EventQueue state.
	 */
	private final UIEventQueue eventQueue;
	
	private BusyCursorWatchdog(final UIEventQueue eventQueue) {
	    this.eventQueue = eventQueue;
	    waitCursor = Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR);
	    savedCursor = null;
	    notified = false;
	}

	/** Selects Thread.sleep() (0) or Object.wait() (1) for waiting.
	 */
	private int sleepMethod = 1;

	public void run() {
	    // Waits 1750 ms before showing the wait cursor, then checks every 200 ms while it is
	    // shown, so it is restored soon after the queue goes idle.
	    long watchdogDelay = BUSY_CURSOR_DELAY;
	    // Ends only when removeBusyCursor clears the flag; the flag is checked again after every
	    // wake.
	    while ( eventQueue.isBusyCursorRunning ) {
		// Wait for the delay to run out; a ping while an event is
		// still being processed restarts the wait.
		while ( eventQueue.isBusyCursorRunning ) {
		    try {
			if ( sleepMethod == 0 ) {
			    Thread.sleep(watchdogDelay);
			    break;
			}
			synchronized ( this ) {
			    notified = false;
			    // A timeout leaves notified false and ends the wait. A ping sets it true; the wait
			    // then restarts with the full delay only if an event is still being processed.
			    wait(watchdogDelay);
			    if ( ! notified ) {
				break;
			    }
			}
		    }
		    catch ( InterruptedException ie ) {}
		    if ( ! eventQueue.isProcessingEvent ) {
			break;
		    }
		}

		if ( eventQueue.isBusyCursorRunning && eventQueue.isProcessingEvent ) {
		    // Set the cursor to busy if its not already set.
		    if ( savedCursor == null ) {

			// Get the current cursor
			Cursor c = eventQueue.targetWindow.getCursor();
			String curName = c.getName();
			String busyName = waitCursor.getName();

			// Don't allow saving "busy" as the saved cursor.
			if ( ! curName.equals(busyName) ) {
			    // A non-null savedCursor marks that the wait cursor is showing, so the cursor is
			    // saved once per busy spell.
			    savedCursor = c;
			    eventQueue.targetWindow.setCursor(waitCursor);

			    // Do faster refresh for when active.
			    watchdogDelay = CLEAR_CURSOR_DELAY;
			}
		    }
		}
		else if ( savedCursor != null ) {
		    // EventQueue isn't doing anything, restore the cursor.
		    eventQueue.targetWindow.setCursor(savedCursor);
		    savedCursor = null;
		    // Back to the long delay so the next busy spell again needs 1750 ms before the cursor
		    // changes.
		    watchdogDelay = BUSY_CURSOR_DELAY;
		}
	    }
	}
	
	public void pingTimer() {
	    if ( sleepMethod == 0 ) {
		// Used only when sleepMethod is 0, to cut Thread.sleep short.
		super.interrupt();
	    }
	    else {
		synchronized ( this ) {
		    // Set under the same lock as the wait in run, so a ping cannot be mistaken for a
		    // timeout.
		    notified = true;
		    notify();
		}
	    }
	}

    }
}
