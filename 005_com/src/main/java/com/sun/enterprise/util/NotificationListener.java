/*
 * Callback with one method, called with each NotificationEvent that is sent.
 */
package com.sun.enterprise.util;

import java.util.EventListener;

/** Receives the NotificationEvents that a descriptor, manager or session sends. */
public interface NotificationListener extends EventListener {

    public void notification(NotificationEvent ne);
}
