/*
 * Implements group membership over JMXMP. joinGroup reads member addresses from configuration,
 * drops this server's own entry, and starts one JMXConnectorClientManager thread for each other
 * member. Each thread reports back through addClientConnectors when it connects and through
 * handleFailure when its member is lost. Connectors are kept in connClients and threads in
 * connThreads, both keyed by service URL. Membership changes become group events with a running
 * sequence number for the listener, and after each connection this server's own URL is pushed to
 * every connected member.
 */
package com.sun.enterprise.ee.quorum.impl.jmx;

import com.sun.enterprise.ee.quorum.core.Group;
import com.sun.enterprise.ee.quorum.core.GroupEvent;
import com.sun.enterprise.ee.quorum.core.GroupEventListener;
import com.sun.enterprise.ee.quorum.core.GroupServiceProvider;
import com.sun.enterprise.ee.quorum.core.JoinGroupException;
import com.sun.enterprise.ee.quorum.core.Member;
import com.sun.enterprise.ee.quorum.core.MemberExistsException;
import com.sun.enterprise.ee.quorum.core.NoSuchMemberException;

import java.io.IOException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.management.JMException;
import javax.management.MBeanServerConnection;
import javax.management.ObjectName;
import javax.management.remote.JMXConnector;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnector;

public class S1ASJMXGroupServiceProvider extends GroupServiceProvider {
		
    JMXGroupServiceConfig groupConfig = null;
    /**
     * The live connector for a JMXServiceURL; while one is present, no new manager thread is
     * started for that URL.
     */
    Hashtable connClients;
    /**
     * The last manager thread started for each URL.
     */
    Hashtable connThreads;

    int sequenceNumber;
    JMXServiceURL selfUrl;

    public  S1ASJMXGroupServiceProvider() {
	connClients = new Hashtable();
	connThreads = new Hashtable();
	groupConfig = new JMXGroupServiceConfig();
	sequenceNumber = 0;
    }
  
    public void joinGroup(String groupName, 
			  Member member) throws JoinGroupException, 
    MemberExistsException {
			
	try {
	    System.out.println("S1ASJMXGroupServiceProvider: joining group,"+
			       "initializing client connections with other members\n");
	    Vector members = getMemberServiceURLs();
	    // This must run before initializeClientConnections so that no thread connects to this
	    // server itself. It also sets selfUrl, which sendSelfServerURL sends out.
	    members = getRemainingMembers(members, member);
	    initializeClientConnections(groupName, members);
	} catch (IOException e) {
	    e.printStackTrace();
	}
	// The connection threads were started before this call, so they run concurrently with it.
	super.joinGroup(groupName, member);
	
	Group g = getGroup(groupName);
	Iterator e = g.getMembers().iterator();
	while(e.hasNext()) {
	    System.out.println(((Member)e.next()).getPort());
	}
    }

    // After the members discover JMXServiceURL and create Connections 
    // to each other, the members should know how to contact each other's 
    // Server. So this Server sends its own JMXServiceURL to every 
    // connected member, alerting them that it is present.  
    private void sendSelfServerURL(String groupName) {
	JMXMPConnector c = null;
	
	Enumeration e = connClients.keys();
	while (e.hasMoreElements()) {
	    try {
		c = (JMXMPConnector)connClients.get(e.nextElement()); 
		MBeanServerConnection mbs = c.getMBeanServerConnection(); 
		ObjectName grpCommMBean = 
		    new ObjectName("example:name=GrpCommMBean");
		
		Object[] params = {selfUrl, groupName};
		
		// The signature array names the parameter types, so the remote MBean server can select the
		// matching operation.
		mbs.invoke(grpCommMBean, "reestablishConnection", params,
			   new String[]{JMXServiceURL.class.getName(), 
					String.class.getName()});
	    } catch (JMException jm) {
		System.out.println("The remote invoke operation " +  
				   "resulted in a JMX Exception.\n");
		System.out.println(jm.getMessage());
	    } catch (IOException ie) {
		// If getMBeanServerConnection fails, c already holds the current connector, so the message
		// names it.
		System.out.println("The connection to " + c.toString() +
				   " was dropped.\n");
		System.out.println(ie.getMessage());
	    }
	}
    }
    public void leaveGroup(String groupName, Member member) 
	throws NoSuchMemberException {
    }
    
    /**
     * failureType comes from handleFailure: 1 for a process failure and 2 for a ping timeout.
     */
    protected void fireFailureOccured(Member m, List groupNames, 
				      int failureType) {
	
	long timeStamp = new Date().getTime();
	
        GroupEvent event = 
            new GroupEvent(failureType, m, groupNames, 
			   timeStamp, getSequenceNumber(), null);
	System.out.println("S1ASJMXGroupServiceProvider: firing "+
			   "failure event\n");
	listener.handleGroupEvent(event);
    }
    
    protected void fireMemberAdded(Member m, String groupName) {
	long timeStamp = new Date().getTime();
	
	Vector g = new Vector();
	g.add(groupName);
	
	// Event type 0 marks a member addition; receiveMessageFromMember uses 3 for messages.
	GroupEvent event = 
	    new GroupEvent(0, m, g, timeStamp,                            getSequenceNumber(), null);
	System.out.println("S1ASJMXGroupServiceProvider: "+
			   "firing member addition event\n");
	listener.handleGroupEvent(event);
    }
    
    public void receiveMessageFromMember(Member sender, String groupName, 
					 Serializable data) {
	
	long timeStamp = new Date().getTime();
	
	Vector g = new Vector();
	g.add(groupName);
	
	GroupEvent event = 
	    new GroupEvent(3, sender, g, timeStamp,                            getSequenceNumber(), data);
	System.out.println("S1ASJMXGroupServiceProvider: "+
			   "firing MessageReceived event\n"); 
	listener.handleGroupEvent(event);
    }
    
    public void sendMessage(Serializable userData, Member m) {
    }
    
    public void sendMessage(Serializable userData, Member[] m) {
    }
    
    public List getQuorum(String groupName) {
	Group g = getGroup(groupName); 
	return g.getMembers();
    }
    
    /**
     * A bad entry is printed and skipped, so the remaining members still get connections.
     */
    private void initializeClientConnections(String groupName, 
					     Vector members)
	throws IOException {
	Enumeration en = members.elements();
	while (en.hasMoreElements()) {
	    try {
		JMXServiceURL url = (JMXServiceURL)en.nextElement();
		createConnection(url, groupName);
	    } catch (Exception e) {
		e.printStackTrace();
	    }
	}
    }
    
    private void createConnection(JMXServiceURL url, String groupName) {

	Thread mgr = null;
	// A new manager thread starts only when no connector is registered for the URL and no earlier
	// thread for it is alive. A repeated call while connecting or connected therefore does
	// nothing.
	if(connClients.get(url) == null) {
	    Thread t = (Thread)connThreads.get(url);  
	    if(t == null || !t.isAlive()) {
		mgr = new Thread(new JMXConnectorClientManager(url, this,
							       groupName));
		connThreads.put(url, mgr);
		mgr.start();
	    }
	}
    }
    
    /**
     * The argument is cast, so anything other than a JMXServiceURL throws ClassCastException.
     */
    public void recreateConnection(Object url, String groupName) {
	createConnection((JMXServiceURL)url, groupName);
    }

    /**
     * Synchronized, so registrations from different manager threads, including the pause and the
     * broadcast, run one after another.
     */
    public synchronized void addClientConnectors(JMXServiceURL url, 
						 JMXConnector conn,
						 String groupName)
	throws MemberExistsException {
	
	
	if(conn != null && url != null) {
	    // The connector is stored before the membership check, so reconnecting a known member
	    // replaces its connector without firing another addition event.
	    connClients.put(url, conn); 
	    
	    // The member is identified by host and port only.
	    Member m = new Member(url.getHost(),url.getPort(), null, null);
	    
	    Group g = getGroup(groupName);
	    
	    if(!g.containsMember(m)) {
		g.addMember(m);
		fireMemberAdded(m, groupName);
		System.out.println(getClass().getName() +
				   ": Member Added from " +
				   url.getHost() + ":" + 
				   url.getPort() +
				   " under group " +
				   groupName);
	    }
	}  
	try {
	    Thread.currentThread().sleep(3000);
	} catch (InterruptedException e) {
	    e.printStackTrace();
	}
	// The URL goes to every connector in connClients, not just the new one.
	sendSelfServerURL(groupName);
    }
    
    // Builds JMXMP service URLs from the configured "host:port" entries.
    private Vector getMemberServiceURLs() throws MalformedURLException {

	String[] serviceURLs = groupConfig.getServiceURLs();
	Vector urls = new Vector();

	for(int i =0; i < serviceURLs.length; i++) {
	    // For example, " node1 : 9000" gives host "node1" and port 9000, and an entry without a
	    // colon throws ArrayIndexOutOfBoundsException.
	    String[] hostport = serviceURLs[i].split(":");
	    urls.add(new JMXServiceURL("jmxmp", hostport[0].trim(), 
				       (new Integer(hostport[1].trim())).intValue()));
	}
	return urls;
    }

    /**
     * Removes entries that match the member's host and port and records the match as selfUrl. With
     * no match, the list is returned unchanged and selfUrl keeps its previous value.
     */
    private Vector getRemainingMembers(Vector members, Member member) {
	Enumeration e = members.elements();
	while (e.hasMoreElements()) {
	    JMXServiceURL m = (JMXServiceURL)e.nextElement();
	    if(m.getHost().equals(member.getHost()) && 
	       m.getPort() == member.getPort()) {
		selfUrl = m;
		members.remove(m);	
	    }
	}
	return members;
    } 
    
    /**
     * Post-increment, so the first event gets 0 and the next gets 1.
     */
    private int getSequenceNumber() {
	return sequenceNumber++;
    }

    /**
     * Called from a manager thread once its member is judged lost.
     */
    public void handleFailure(JMXServiceURL url, boolean pingTimeout) {
	
	Member m = getMember(url.getHost(), url.getPort());
	
	Vector groups = getAllGroups();
	Vector groupNames = new Vector();
	Iterator i = groups.iterator(); 
	while(i.hasNext()) {
	    Group g = (Group)i.next();
	    try {
		// Each name is added before the removal, so every group appears in the event even if the
		// member was not in it.
		groupNames.add(g.getGroupName());
		g.removeMember(m);
	    } catch (NoSuchMemberException e) {
		
		System.out.println(e.getMessage());
	    }
	}
	// Removing the connector lets a later createConnection for this URL start a new manager once
	// the old thread has ended.
	connClients.remove(url);	
	
	// a ping timeout is reported as a machine or network failure,
	// anything else as an instance failure
	if(pingTimeout) {
	    fireFailureOccured(m, groupNames, 2);
	} else {
	    fireFailureOccured(m, groupNames, 1);
	}
    }
    
    public void addGroupEventListener(GroupEventListener listener)
    {
	super.addGroupEventsListener( listener );
    }    
}
