/*
 * Callback interface through which a client is handed GroupEvent objects.
 */
package com.sun.enterprise.ee.quorum.core;

public interface GroupEventListener
{
    public void handleGroupEvent(GroupEvent event);
}
