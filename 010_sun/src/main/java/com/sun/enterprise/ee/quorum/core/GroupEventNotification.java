/*
 * Wraps a GroupEvent inside a JMX Notification, passing type, source, sequence number and time
 * stamp to the Notification constructor.
 */
package com.sun.enterprise.ee.quorum.core;

import javax.management.Notification;

public class GroupEventNotification
    extends Notification
{

    GroupEvent event = null;

    public GroupEventNotification(String type,
        Object source,
        long sequenceNumber,
        long timeStamp,
        GroupEvent event)
    {
        super(type, source, sequenceNumber, timeStamp);
        this.event = event;
    }

    public GroupEvent getGroupEvent()
    {
        return event;
    }
}
