package com.sun.enterprise;

import java.util.EventListener;

/** Listener for the exit event.
 *
 **/

public interface ExitListener
    extends EventListener {

    /** callback into ExitListener implementation when exit is called.
      */
    void exitCalled();
}
