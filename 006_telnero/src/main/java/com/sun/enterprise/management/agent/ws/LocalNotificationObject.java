/*
 * Flattens a JMX Notification into string and number fields and rebuilds one from them. The
 * constructor from a notification keeps the source and user data only as text, and notes an MBean
 * name when there is one. getNotificationObject picks the notification class by whether that name
 * is set. The get and set pairs carry each field for the XML binding.
 */
package com.sun.enterprise.management.agent.ws;

import javax.management.MBeanServerNotification;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.ObjectName;

/**
 * A JMX notification as it travels to a remote listener: its plain fields, its user data as text
 * and, for an MBean server notification, the MBean's name, written and read as XML
 * (local-notification-object) with Castor.
 */
public class LocalNotificationObject {
    private String type;
    private String source;
    private long sequenceNumber;
    private long timeStamp;
    private String message;
    private String userData;
    private String mbeanName;

    /**
     * Leaves every field empty, to be filled through the setters.
     */
    public LocalNotificationObject() {
    }

    public LocalNotificationObject(Notification notification) {
        type = notification.getType();
        // Only the source's text survives, so the rebuilt notification's source is a String.
        source = String.valueOf(notification.getSource());
        sequenceNumber = notification.getSequenceNumber();
        timeStamp = notification.getTimeStamp();
        message = notification.getMessage();
        // Without user data the field stays null, and the rebuilt notification has none.
        if (notification.getUserData() != null)
            userData = String.valueOf(notification.getUserData());
        // Only the MBean name is kept from an MBeanServerNotification.
        if (notification instanceof MBeanServerNotification)
            mbeanName = ((MBeanServerNotification) notification).getMBeanName().toString();
    }

    /**
     * The notification rebuilt from the fields; its source is the source's name. With an MBean name
     * it is an MBean server notification, whose message is always empty.
     */
    public Notification getNotificationObject() throws MalformedObjectNameException {
        // MBeanServerNotification's constructor has no time stamp parameter, hence the explicit
        // set below.
        Notification notification = mbeanName == null
            ? new Notification(type, source, sequenceNumber, timeStamp, message)
            : new MBeanServerNotification(type, source, sequenceNumber, new ObjectName(mbeanName));
        // Applies to both kinds, so the rebuilt notification carries the recorded time.
        notification.setTimeStamp(timeStamp);
        // The user data comes back as its text, not as the original object.
        notification.setUserData(userData);
        return notification;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(long sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    public String getMbeanName() {
        return mbeanName;
    }

    public void setMbeanName(String mbeanName) {
        this.mbeanName = mbeanName;
    }
}
