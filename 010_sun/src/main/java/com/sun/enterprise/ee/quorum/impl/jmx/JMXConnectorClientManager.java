/*
 * Connects to one remote group member over JMXMP on its own thread and then keeps that connection
 * under watch. run opens the connection with retry settings from JMXGroupServiceConfig and
 * registers it with the provider through addClientConnectors. It then hands the connection to a
 * JMXConnectorPinger, whose ping loop blocks this thread. The pinger calls back into
 * handleProcessFailure, which reconnects and pings again, or into handleMachineOrNetworkFailure.
 * That path, like exhausted retries, ends in the provider's handleFailure for this URL.
 */
package com.sun.enterprise.ee.quorum.impl.jmx;

import com.sun.enterprise.ee.quorum.core.MemberExistsException;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import javax.management.MBeanServerConnection;
import javax.management.remote.JMXConnectorFactory;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnector;

public class JMXConnectorClientManager implements Runnable {
    private String host = null;
    private int port;
    private JMXServiceURL url = null;
    private S1ASJMXGroupServiceProvider callback;
    /**
     * These fallbacks apply when the configured interval or retry count is zero or negative. A
     * retry count of 0 means the connect loop has no limit.
     */
    private static long DEFAULT_RETRY_INTERVAL = 3000;
    private static int DEFAULT_NUM_RETRIES = 0;
    private JMXConnectorPinger pinger;
    private String groupName = null;
    private JMXGroupServiceConfig cfg;

    // The JMXConnector Client uses Callback object to notify the Server about
    // the failed nodes
    public JMXConnectorClientManager(
        JMXServiceURL url, S1ASJMXGroupServiceProvider Callback,
        String groupName) {

	// An exception here is printed, and any field not yet assigned stays null.
	try {    
	    this.url = url;
	    host = url.getHost();
	    port = url.getPort();
	    this.callback = Callback;
	    this.groupName = groupName;
	    cfg = new JMXGroupServiceConfig();
	    	    
	} catch(Exception e) {
	    e.printStackTrace();
	}
    }

    public void run() {

	// createConnection returns null once it gives up, and the thread then ends without pinging.
	JMXMPConnector conn = createConnection();
	if(conn != null) {
	    try {
		MBeanServerConnection mbs = conn.getMBeanServerConnection();
		// This call blocks until the pinger reports a failure and its callback returns.
		pingConnections(conn, mbs);
	    } catch (IOException e) {
		System.out.println("Server Connection has closed " + 
				   "before client could get a reference to " +
				   "the Server\n");
		System.out.println(e.getMessage());
	    }
	}
    }

    private JMXMPConnector createConnection() {

	// Both values are parsed again from the configuration on every call.
	int retries = cfg.getClientConnectionRetries();
	long retryInterval = 
	    cfg.getClientReconnectionInterval();
	return createConnection(retryInterval, retries);
    }

    private JMXMPConnector createConnection(long retryInterval, 
					    int maxNumRetries) {
	JMXMPConnector conn = null;
	int connExcpCount = 0;
	
	if(retryInterval <= 0) {
	    retryInterval = DEFAULT_RETRY_INTERVAL;
	}
	if(maxNumRetries <= 0) {
	    maxNumRetries = DEFAULT_NUM_RETRIES;
	}
	 
	try {
	    // With maxNumRetries 3, the first two failures sleep retryInterval and loop again. The
	    // third failure makes connExcpCount 3, which reports failure and breaks, so three attempts
	    // are made before null is returned. With 0, the loop stops only on success.
	    while(conn == null && ((maxNumRetries == 0) || 
				   (connExcpCount <= maxNumRetries))) {		
		try {
		    // A successful connect returns at once. conn is never assigned, so the loop otherwise
		    // ends only by break or by the count check.
		    return connect();
		} catch (InterruptedIOException e) {
		    if(maxNumRetries > 0 && ++connExcpCount >= maxNumRetries) { 
			notifyFailure(false);
			break;
		    }
		} catch (ConnectException e) {
		    if(maxNumRetries > 0 && ++connExcpCount >= maxNumRetries) { 
			System.out.println("Process Failure at "+ 
					   url.toString()+"\n");
			notifyFailure(false);
			break;
		    }
		} catch (UnknownHostException e) {
		    if(maxNumRetries > 0 && ++connExcpCount >= maxNumRetries) { 
			System.out.println("Node Failure at "+ 
					   url.getHost()+"\n");
			notifyFailure(false);
			break;
		    }
		} catch (SocketException e) {
		    if(maxNumRetries > 0 && ++connExcpCount >= maxNumRetries) { 
			System.out.println("Socket failure at " + 
					   url.toString()+"\n");
			notifyFailure(false);
			break;
		    }
		} catch (MemberExistsException ex) {
		    ex.printStackTrace();
		    connExcpCount++;
		} 
		try {
		    Thread.sleep(retryInterval);
		} catch (InterruptedException e) {
		    e.printStackTrace();
		}
	    }		
	} catch (Exception e) {
	    System.out.println("Exception Reported:");
	    e.printStackTrace();	
	}
	return conn;
    }

    private JMXMPConnector connect() throws ConnectException, 
    MemberExistsException, UnknownHostException, IOException {

	JMXMPConnector conn = null;
	Map m = new HashMap();
	// The ping timeout also serves as the client's wait limit for each request on this connection.
	m.put("com.sun.jmx.remote.request.waiting.timeout", 
	      new Long(cfg.getPingTimeout()));
	
	conn = (JMXMPConnector)JMXConnectorFactory.connect(url, m);
	
	if(conn != null) {
	    System.out.println("CONNECTED");
	    try {
		// Registration happens before any ping. If the provider rejects the member, the new
		// connection is closed and the exception reaches the retry loop.
		callback.addClientConnectors(url, conn, groupName);
	    } catch (MemberExistsException ex) {
		try {
		    conn.close();
		} catch (IOException ioe) {
		    ioe.printStackTrace();
		}
		throw ex;
	    }
	}
	return conn;
    }

    /**
     * true marks a machine or network failure and false a process failure, as handleFailure maps
     * them.
     */
    public void notifyFailure(boolean pingTimeout)  {
	this.callback.handleFailure(url, pingTimeout);
    }

    public JMXServiceURL getServiceURL() {
	return this.url;
    }

    public void pingConnections(JMXMPConnector conn, 
				MBeanServerConnection mbs) {

	this.pinger = new JMXConnectorPinger(conn, mbs, this.url, 
					     cfg.getPingInterval (),cfg.getPingTimeout());
	
	this.pinger.ping(this);
    }
    
    /**
     * This runs on the pinger's thread. It uses the ping reconnection retry count with the default
     * 3000 ms interval, and on success starts a new ping loop nested inside this call.
     */
    public void handleProcessFailure() {
	JMXMPConnector conn = null;
	System.out.println("IOException: Attempting to reconnect...........\n");
	conn = createConnection(DEFAULT_RETRY_INTERVAL, 
				cfg.getPingReconnectionRetries());
	if(conn != null) {
	    try {
		pingConnections(conn, conn.getMBeanServerConnection());
	    } catch (IOException e) {
		System.out.println("JMXMPConnector could not get "+ 
				   "MBeanServerConnection.\n");
		System.out.println(e.getMessage());
	    }
	}
    }

    public void handleMachineOrNetworkFailure() {
	System.out.println("Ping Timed Out: Notifying Failure...........\n");
	notifyFailure(true);
    }
}
