package com.sun.enterprise.tools.deployment.ui.utils;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Toolkit;

/**
 * UIInvocationEvent.java
 *
 */

public class UIInvocationEvent extends AWTEvent implements ActiveEvent {
    
    /**
     * Kept above AWTEvent.RESERVED_ID_MAX (1999) so it cannot collide with AWT's own event ids.
     */
    public static final int INVOCATION_ID = 16000;

    protected java.lang.Runnable runnable = null;
    
    public UIInvocationEvent(java.lang.Runnable runnable)
    {
        // The toolkit is the event source.
        super(Toolkit.getDefaultToolkit(), INVOCATION_ID);
        this.runnable = runnable;
    }

    public java.lang.Runnable getRunnable()
    {
        return runnable;
    }

    /**
     * The EventQueue calls this for ActiveEvents on the dispatching thread. runnable must be
     * non-null.
     */
    public void dispatch()
    {
        runnable.run();

    }
    /**
     * Returns this object as a <code>String</code>.  Used primarily for debugging purposes...
     * @return The string representation for this object.
     */
    public String toString()
    {
        StringBuffer sb = new StringBuffer("(UIInvocationEvent) ");
        sb.append(runnable.toString());
        return sb.toString();
    }



    
} // UIInvocationEvent
