package com.sun.enterprise.update.status;

import java.util.EventListener;

/**
 * Listener that gets notification on every progress update.
 *
 */
public interface ProgressListener extends EventListener  {

    /**
     * Notifies the listeners about an update event (command to the client).
     * @param p Event that contains the current status about the command that is being handled.
     */
    public void handleProgressEvent(ProgressEvent p);

}
