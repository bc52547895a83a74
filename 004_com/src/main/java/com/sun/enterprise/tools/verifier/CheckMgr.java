package com.sun.enterprise.tools.verifier;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.EventListenerList;

/**
 * Superclass of all Check-Manager classes
 */
public abstract class CheckMgr {

    /**
     * EventListenerList object to help us fire events to the
     * registered ChangeListeners. 
     */
    static EventListenerList listenerList = new EventListenerList();

    /**
     * Read once, when the instance is constructed.
     */
    protected boolean debug = Verifier.getDebug(); 

    public static void addChangeListener(ChangeListener l) {
        // The Class object is cached on first use. fireStateChanged matches entries against this
        // same object, so registration and notification share it.
        listenerList.add(changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")), l);
    }
    /** Cached class object for ChangeListener */

    static Class changeListenerClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Notify state change to listeners.
     */
    protected void fireStateChanged(Result result) {

        // Guaranteed to return a not-null array
        Object[] listeners = listenerList.getListenerList();

        // Process the listeners last to first, notifying
        // those that are interested in this event
        for (int i = listeners.length-2; i>=0; i-=2) {
            // The list alternates class and listener, hence the step of 2 and listeners[i+1].
            if (listeners[i] == (changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")))) {
                // A new event is built for each matching listener, with the result as its source.
                ChangeEvent changeEvent = new ChangeEvent(result);
                ((ChangeListener)listeners[i+1]).stateChanged(changeEvent);
            }
        }
        
    }

    public static void removeChangeListener(ChangeListener l) {
        listenerList.remove(changeListenerClass != null ? changeListenerClass : (changeListenerClass = classForName("javax.swing.event.ChangeListener")), l);
    }
}
