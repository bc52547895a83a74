package com.sun.enterprise.update.status;

import com.sun.enterprise.update.logging.StringManager;
import com.sun.enterprise.update.util.GuiExecutor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Main entry point class, subclasses will implement requested
 *  command type - to install or uninstall.
 *
 */
public abstract class BaseProgressObject implements ProgressObject {

    public BaseProgressObject(PausableThreadPoolExecutor executor) {
        _executor = executor;
    }

    /**
     * Adds a listener.
     * @param pol listener to add.
     */
    public void addProgressListener(ProgressListener pol) {
        _listeners.add(pol);
    }

    /**
     * Removes a listener.
     * @param pol listener to remove.
     */
   public void removeProgressListener(ProgressListener pol) {
       _listeners.remove(pol);
   }

    /**
     * Marks the task as cancelled and forces the execution
     * of the task to stop.
     */
   public void stop() {
       // A second stop before setStopCompleted throws IllegalStateException.
       if (cancel) {
           throw new IllegalStateException (sm.getString("AlreadyCancelled"));
       }

       cancel = true;
       // shutdownNow interrupts running tasks and drops queued ones; after it the executor accepts
       // no new tasks.
       _executor.shutdownNow();
       _executor.purge();
   }

    /**
     * Checks if the cancel request is completed.
     * @return Whether the cancel request is completed or not.
     */
   public boolean isStopCompleted() {
       return cancelCompleted;
   }

   /**
     * Notifies that task has been completed.
     */
   public void setStopCompleted() {
       // Clears cancel, so stop may be called again.
       cancelCompleted = true;
       cancel = false;
   }

    /**
     * Pause the execution
     */
   public void pause()
   {
       _executor.pause();
   }

    /**
     * Resume the execution
     */
   public void resume() {
       _executor.resume();
   }

    /**
     * Supports stopping.
     */
    public boolean isStopSupported() {
        return true;
    }

    /**
     * Supports pausing.
     */
    public boolean isPauseSupported() {
        return true;
    }

    public void sendEvent(ProgressEvent event) {
        final ProgressEvent prevent = event;
        // Listeners are called on the GuiExecutor thread, not on the caller's thread.
        GuiExecutor.instance().execute(new Runnable() {

            public void run() {
                if (_listeners != null) {
                    Iterator iter = new ArrayList<ProgressListener>(_listeners).iterator();
                    while (iter.hasNext()) {
                        ProgressListener l = (ProgressListener) iter.next();
                        l.handleProgressEvent(prevent);
                    }
                }
        }});
    }
    
    public boolean isStopRequested() {
        return cancel;
    }

    /**
     * Purges the thread pool used to execute tasks.
     */
    public void purge() {
        // Unlike stop, shutdown lets tasks that are already queued finish.
        _executor.shutdown();
        _executor.purge();
    }

    //whether a stop was requested and not yet completed
    boolean cancel = false;
    boolean cancelCompleted = false;
    PausableThreadPoolExecutor _executor = null;
    /**
     * A synchronized list, so listeners can be added and removed from any thread.
     */
    List<ProgressListener> _listeners = Collections.synchronizedList(new ArrayList<ProgressListener>());
    private static StringManager sm = StringManager.getManager(BaseProgressObject.class);
}
