/*
 * Bridges the group service to JMX. It registers itself with the GroupServiceProvider as a group
 * event listener and re-emits each event as a GroupEventNotification to JMX listeners.
 * handleGroupEvent dispatches on the numeric event type to one private handler per kind. Each
 * handler wraps the event under a fixed type string, keeping the event's own sequence number and
 * timestamp. The management operations declared in GroupCommunicatorMBean delegate straight to the
 * provider held in qs, so all of them depend on the constructor having obtained it.
 */
package com.sun.enterprise.ee.quorum.test;

import com.sun.enterprise.ee.quorum.core.GroupEvent;
import com.sun.enterprise.ee.quorum.core.GroupEventListener;
import com.sun.enterprise.ee.quorum.core.GroupEventNotification;
import com.sun.enterprise.ee.quorum.core.GroupServiceCreateException;
import com.sun.enterprise.ee.quorum.core.GroupServiceFactory;
import com.sun.enterprise.ee.quorum.core.GroupServiceProvider;
import com.sun.enterprise.ee.quorum.core.JoinGroupException;
import com.sun.enterprise.ee.quorum.core.Member;
import com.sun.enterprise.ee.quorum.core.MemberExistsException;
import com.sun.enterprise.ee.quorum.core.NoSuchMemberException;
import com.sun.enterprise.ee.quorum.core.UnknownGroupEventException;

import java.io.Serializable;
import java.util.Vector;

import javax.management.NotificationBroadcasterSupport;
import javax.management.remote.JMXServiceURL;

public class GroupCommunicator
       extends NotificationBroadcasterSupport
       implements  GroupCommunicatorMBean, GroupEventListener
{
    /**
     * These are the notification type strings; listeners such as EventConsumerExample match on
     * these exact values.
     */
    String MEMBERPROCESSFAILEDEVENT =
	    "com.sun.enterprise.ee.quorum.MemberProcessFailedEvent";
    String MACHINEORNETWORKFAILEDEVENT =
	    "com.sun.enterprise.ee.quorum.MachineOrNetworkFailedEvent";
    String MEMBERNORMALSHUTDOWNEVENT =
            "com.sun.enterprise.ee.quorum.MemberNormalShutdownEvent";
    String MEMBERADDEDEVENT =
            "com.sun.enterprise.ee.quorum.MemberAddedEvent";
    String MEMBERMESSAGEEVENT =
            "com.sun.enterprise.ee.quorum.MemberMessageEvent";

    GroupServiceProvider qs = null;
    Member member = null;

    public GroupCommunicator()
	{
		try{
			// If getting the provider or adding the listener fails, the exception is only printed
			// and construction still completes. qs stays null if the factory call was the one that
			// failed.
			qs = GroupServiceFactory.getGroupServiceProvider();
			qs.addGroupEventsListener(this);
		} catch (GroupServiceCreateException gsce)
		{
			gsce.printStackTrace();
		}
        catch (Exception e)
        {
            e.printStackTrace();
        }
	}

    public void joinGroup(String groupName, String memberHost, Integer memberPort)
            throws JoinGroupException, MemberExistsException
    {
        Member m = null;
        // A Member is built only when both host and port are given; otherwise null is passed to
        // the provider as the member. The last two Member constructor arguments are always null
        // here.
        if (memberHost != null && memberPort != null)
        {
            m = new Member( memberHost, memberPort.intValue(),
                           null, null);
        }
        qs.joinGroup(groupName, m);
    }

    public void leaveGroup(String groupName, String memberHost, Integer memberPort)
            throws NoSuchMemberException
    {
        // Same rule as joinGroup: both host and port are needed, or a null member is passed.
        Member m = null;
        if (memberHost != null && memberPort != null)
        {
           m = new Member( memberHost, memberPort.intValue(),
                          null, null);
        }
        qs.leaveGroup(groupName,m);
    }

    public void sendMessage(Serializable userData, Member target)
    {
        qs.sendMessage(userData, target);
    }

    public void sendMessage(Serializable userData, Member[] targets)
    {
         qs.sendMessage(userData,targets);

    }

	public void handleGroupEvent(GroupEvent event)
	{
        int type = event.getType();
        // 0 = member added, 1 = process failure, 2 = machine/network failure,
        // 4 = member shutdown, 3 = member message
        if (type == 0)
        {
            this.memberAdded(event);
        } else if (type == 1)
        {
            this.processFailureSuspected(event);
        } else if (type == 2)
        {
            this.machineOrNetworkFailureSuspected(event);
        }else if (type == 4)
        {
            this.memberShutdown(event);
        } else if (type == 3)
        {
            this.memberMessageReceived(event);
        }
        else{
            // handleUnknownEvent always throws; catching the exception here keeps it from
            // propagating back into the provider's callback.
            try
            {
                this.handleUnknownEvent(event);
            }
            catch (UnknownGroupEventException e)
            {
                e.printStackTrace();
            }
    	}
    }

    public Vector getMembers(String groupName)
    {
        // The cast assumes the provider's getQuorum result is a Vector.
        return (Vector) qs.getQuorum(groupName);
    }



    private void processFailureSuspected(GroupEvent event)
    {
        System.out.println("GroupCommunicatorMBean: Received Process Failure Event. Calling listeners...\n");
        Member failedMember = event.getMember();
        // The notification keeps the event's sequence number and timestamp and uses this object as
        // source, which listeners registered through the MBean server see as the registered
        // ObjectName.
        GroupEventNotification n =
            new GroupEventNotification(MEMBERPROCESSFAILEDEVENT,this,
                                   event.getSequenceNumber(),
                                   event.getTimeStamp(),
                                   event);
        System.out.println("GroupCommunicatorMBean: Sending Notification to listeners now\n");
        // sendNotification, inherited from NotificationBroadcasterSupport, delivers to each
        // listener whose filter accepts this type.
        sendNotification(n);
    }

    private void machineOrNetworkFailureSuspected(GroupEvent event)
    {
        System.out.println("GroupCommunicatorMBean: Received Machine/Network Failure Event. Calling listeners...\n");
        Member failedMember = event.getMember();
        GroupEventNotification n =
            new GroupEventNotification(MACHINEORNETWORKFAILEDEVENT,this,
                                   event.getSequenceNumber(),
                                   event.getTimeStamp(),
                                   event);
        System.out.println("GroupCommunicatorMBean: Sending Notification to listeners now\n");
        sendNotification(n);
    }

    private void memberAdded(GroupEvent event)
    {
        //Get the new member for the group here
        Member newMember = event.getMember();
        GroupEventNotification n =
            new GroupEventNotification(MEMBERADDEDEVENT,this,
                                   event.getSequenceNumber(),
                                   event.getTimeStamp(),
                                   event);
        sendNotification(n);
        // The message is printed after notifying. firstElement assumes the event names at least
        // one group, and throws NoSuchElementException on an empty Vector.
        printState("GroupComm MBEAN: A new member "+newMember.getHost()+":"+newMember.getPort() +
                   " was added to the group \n"+((Vector)event.getGroupNames()).firstElement());
    }

    private void memberShutdown(GroupEvent event)
    {
        Member failedMember = event.getMember();
        GroupEventNotification n =
           new GroupEventNotification(MEMBERNORMALSHUTDOWNEVENT,this,
                                      event.getSequenceNumber(),
                                      event.getTimeStamp(),
                                      event);
        // Unlike the other handlers, this one prints nothing; EventConsumerExample's filter also
        // drops this type.
        sendNotification(n);
    }

    private void memberMessageReceived(GroupEvent event)
    {
        //Print the message sent by the remote instance
        Member sendingMember = event.getMember();
        // Send a GroupEventNotification
        GroupEventNotification n =
           new GroupEventNotification(MEMBERMESSAGEEVENT,this,
                                      event.getSequenceNumber(),
                                      event.getTimeStamp(),
                                      event);
        sendNotification(n);
        // The sender is identified by getName() here, whereas the other messages use host and
        // port.
        printState("GroupComm MBEAN: The following message from "+
                    sendingMember.getName()+" was received");
       printState(event.getUserData().toString());
    }

    private void handleUnknownEvent(GroupEvent event)
            throws UnknownGroupEventException
    {
           // Always throws, carrying the unrecognised type number in the message.
           throw new UnknownGroupEventException("GroupComm MBean: An unknown"+
                                                " event was reported: "+
                                                "Event Type="+event.getType());
    }

    private void printState(String state)
    {
       System.out.println(state);

    }

    public void reestablishConnection(JMXServiceURL url, String
                                      groupName)
    {
        //now call a method on the GroupService
        qs.recreateConnection(url,groupName);
    }

}
