package com.sun.enterprise.management.agent.ws;

import javax.management.Notification;

/**
 * A JMX notification as it travels to a remote listener: its plain fields, written and read as
 * XML (local-notification-object) with Castor.
 */
public class LocalNotificationObject {
    private String type;
    private String source;
    private long sequenceNumber;
    private long timeStamp;
    private String message;

    public LocalNotificationObject() {
    }

    public LocalNotificationObject(Notification notification) {
        type = notification.getType();
        source = String.valueOf(notification.getSource());
        sequenceNumber = notification.getSequenceNumber();
        timeStamp = notification.getTimeStamp();
        message = notification.getMessage();
    }

    /** The notification rebuilt from the fields; its source is the source's name. */
    public Notification getNotificationObject() {
        return new Notification(type, source, sequenceNumber, timeStamp, message);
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
}
