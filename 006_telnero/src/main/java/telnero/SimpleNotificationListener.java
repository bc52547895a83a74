/*
 * Handles JMX notifications by printing each of the notification's standard fields and the
 * handback object to standard output, adding the MBean name for MBean server events.
 */
package telnero;

import javax.management.MBeanServerNotification;
import javax.management.Notification;
import javax.management.NotificationListener;

public class SimpleNotificationListener implements NotificationListener {
    public void handleNotification(Notification notification, Object handback) {
        System.out.println("\n NOTIFICATION RECIEVED: ");
        System.out.println("message = " + notification.getMessage());
        System.out.println("sequence = " + notification.getSequenceNumber());
        System.out.println("source = " + notification.getSource());
        System.out.println("timestamp = " + notification.getTimeStamp());
        System.out.println("type = " + notification.getType());
        System.out.println("user data = " + notification.getUserData());
        System.out.println("handback = " + handback);
        // Only MBeanServerNotification, sent when an MBean is registered or unregistered, carries
        // an MBean name.
        if (notification instanceof MBeanServerNotification) {
            System.out.println("MBean Name = "
                    + ((MBeanServerNotification) notification).getMBeanName());
        }
        System.out.println("\n");
    }
}
