/*
 * An AWT event that carries a Runnable and, being an ActiveEvent, runs it on the thread that
 * dispatches it from the event queue. In debug mode it records where it was created. If the
 * runnable is a UIActionDispatcher that reports an exception after running, that creation trace is
 * printed.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.Print;

import java.awt.AWTEvent;
import java.awt.ActiveEvent;
import java.awt.Toolkit;

public class UIInvocationEvent extends AWTEvent implements ActiveEvent {
    /**
     * Fixed event id given to AWTEvent, with the default Toolkit as the event source.
     */
    public static final int INVOCATION_ID = 16000;

    protected Runnable runnable = null;
    /**
     * Creation-site trace, set only in debug mode; while it is null, dispatch skips the report.
     */
    protected Throwable stackTrace = null;

    public UIInvocationEvent(Runnable runnable) {
        super(Toolkit.getDefaultToolkit(), INVOCATION_ID);
        this.runnable = runnable;
        if ( UIConfig.debugMode() ) {
            stackTrace = new Throwable();
            stackTrace.fillInStackTrace();
        }
    }

    public Runnable getRunnable() {
        return runnable;
    }

    /**
     * The runnable runs first, so the report reflects the exception it recorded; an exception
     * thrown out of run itself skips the report.
     */
    public void dispatch() {
        runnable.run();
        if ( stackTrace != null && runnable instanceof UIActionDispatcher) {
            UIActionDispatcher ad = (UIActionDispatcher) runnable;
            if ( ad.getException() != null ) {
                Print.dprintStackTrace
                    ("'UIInvocationEvent' created here", stackTrace); 
            }
        }
    }

    /**
     * Describes the event by the wrapped runnable's own toString.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer("(UIInvocationEvent) ");
        sb.append(runnable.toString());
        return sb.toString(); 
    }
}
