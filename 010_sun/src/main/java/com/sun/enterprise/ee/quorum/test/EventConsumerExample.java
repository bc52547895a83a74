/*
 * Listens for group notifications from the MBean registered as example:name=GrpCommMBean and
 * prints them. It also forwards outgoing messages to that MBean's sendMessage operations. The
 * constructor attaches the object to the first MBean server it finds, so that server must already
 * exist and already hold the MBean. isNotificationEnabled decides which notification types reach
 * handleNotification. handleNotification reads the wrapped GroupEvent and prints the member,
 * sequence number and timestamp for each type. Both sendRemoteMessage overloads use the same
 * server and object name held in the fields.
 */
package com.sun.enterprise.ee.quorum.test;

import com.sun.enterprise.ee.quorum.core.GroupEvent;
import com.sun.enterprise.ee.quorum.core.GroupEventNotification;
import com.sun.enterprise.ee.quorum.core.Member;

import java.io.Serializable;
import java.util.List;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.MalformedObjectNameException;
import javax.management.Notification;
import javax.management.NotificationFilter;
import javax.management.NotificationListener;
import javax.management.ObjectName;
import javax.management.ReflectionException;

public class EventConsumerExample
    implements NotificationListener,
               NotificationFilter
{

    MBeanServer server = null;
    ObjectName grpCommMBean ;
    /**
     * These strings are compared with Notification.getType(), so they must equal the type strings
     * GroupCommunicator puts on its notifications for a match.
     */
    String MEMBER_PROCESS_FAILED_EVENT = "com.sun.enterprise.ee.quorum.MemberProcessFailedEvent";
    String MACHINE_OR_NETWORK_FAILED_EVENT = "com.sun.enterprise.ee.quorum.MachineOrNetworkFailedEvent";
    String MEMBER_NORMAL_SHUTDOWN_EVENT = "com.sun.enterprise.ee.quorum.MemberNormalShutdownEvent";
    String MEMBER_ADDED_EVENT = "com.sun.enterprise.ee.quorum.MemberAddedEvent";
    String MEMBER_MESSAGE_RECEIVED_EVENT = "com.sun.enterprise.ee.quorum.MemberMessageEvent";

    public EventConsumerExample() throws InstanceNotFoundException, MalformedObjectNameException
    {
        // findMBeanServer(null) returns every server created through
        // MBeanServerFactory.createMBeanServer in this JVM. Taking the first one assumes at least
        // one exists; otherwise next() throws NoSuchElementException.
        List list = MBeanServerFactory.findMBeanServer(null);
        server = (MBeanServer) list.iterator().next();
        grpCommMBean = new ObjectName("example:name=GrpCommMBean");
        // Passing this as listener, filter and handback means isNotificationEnabled is applied
        // before handleNotification is called. Registration throws InstanceNotFoundException if no
        // MBean is registered under grpCommMBean yet.
        server.addNotificationListener(grpCommMBean, this, this, this);
    }


    //Here we return true for only the notifications
    //we are interested in
    public boolean isNotificationEnabled(Notification n)
    {
       String type = n.getType();
       // Normal-shutdown notifications are left out, so they never reach handleNotification and
       // are never printed.
       if (type.equals(MEMBER_PROCESS_FAILED_EVENT) ||
           type.equals(MACHINE_OR_NETWORK_FAILED_EVENT) ||
           type.equals(MEMBER_ADDED_EVENT) ||
           type.equals(MEMBER_MESSAGE_RECEIVED_EVENT))
        {
            return true;
        }else
        {
            return false;
        }
    }
    public void handleNotification(Notification notif, Object handback)
    {
        // For a listener added through the MBean server, a source that is the emitting MBean's own
        // reference is replaced with that MBean's ObjectName, which is why this cast holds.
        ObjectName mbean =  (ObjectName) notif.getSource();
        // The cast relies on every admitted type being sent as a GroupEventNotification, which is
        // how GroupCommunicator emits all of them.
        GroupEventNotification gNotif = (GroupEventNotification) notif;
        GroupEvent event = gNotif.getGroupEvent();

        String type = notif.getType();
        long ts = notif.getTimeStamp();
        long seqNum = notif.getSequenceNumber();


        if (type.equals(MEMBER_ADDED_EVENT))
        {
            System.out.println("Event CONSUMER: Received Member Addition event for member:"+
                               event.getMember().getHost()+event.getMember().getPort());

           System.out.println("Seq Num "+seqNum+" TimeStamp "+ts+"\n");
        }else if (type.equals(MEMBER_PROCESS_FAILED_EVENT))
        {
            System.out.println("Event CONSUMER: Received MEMBER FAILURE event for member:"+
                               event.getMember().getHost()+event.getMember().getPort());
           System.out.println("Seq Num "+seqNum+" TimeStamp "+ts+"\n");
        }else if (type.equals(MACHINE_OR_NETWORK_FAILED_EVENT))
        {
            System.out.println("Event CONSUMER: Received MACHINE OR NETWORK Failure event :"+
                               event.getMember().getHost()+event.getMember().getPort());
           System.out.println("Seq Num "+seqNum+" TimeStamp "+ts+"\n");
        }else if (type.equals(MEMBER_MESSAGE_RECEIVED_EVENT))
        {
            GroupEventNotification gn = (GroupEventNotification) notif;
            // For message events the payload is the GroupEvent's user data, which is printed below
            // through its toString.
            Object o = gn.getGroupEvent().getUserData();
            System.out.println("CONSUMER: Received Member Message event from member:"+
                               event.getMember().getHost()+event.getMember().getPort());
            System.out.println("Seq Num "+seqNum+" TimeStamp "+ts);
            System.out.println(o.toString()+"\n");
        }
         else
        {
            this.handleUnknownEvent(notif,handback);
        }
    }


    private void handleUnknownEvent(Notification n, Object handback)
    {
       System.out.println("CONSUMER: Unknown Event");
    }
    public void sendRemoteMessage(Serializable m, Member member) throws  InstanceNotFoundException,
                                          MBeanException,
                                          ReflectionException
    {

        Object[] params = {m,member};
        // The signature strings select the sendMessage(Serializable, Member) operation among the
        // overloads by class name.
        String[] signature = {Serializable.class.getName(), Member.class.getName()};
        //Call sendMessage(m,member) on GroupCommunicator MBean
        server.invoke(grpCommMBean, "sendMessage", params , signature);

    }

    public void sendRemoteMessage(Serializable m, Member[] members) throws
                                                  InstanceNotFoundException,
                                                  MBeanException,
                                                  ReflectionException
    {
        Object[] params = {m,members};

        // Member[].class.getName() yields the JVM array type name, so the server selects the array
        // overload rather than the single-member one.
        String[] signature = {Serializable.class.getName(), Member[].class.getName()};
        //Call sendMessage(m,members) on GroupCommunicator MBean
        server.invoke(grpCommMBean, "sendMessage", params , signature);
    }
}
