/*
 * Checks a remote JMX agent's liveness by calling isActive on a fixed MBean, repeating at a set
 * interval until a call fails. On failure it classifies the error and tells the
 * JMXConnectorClientManager passed to ping, which either reconnects or reports the member lost.
 * ping then returns.
 */
package com.sun.enterprise.ee.quorum.impl.jmx;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketException;
import java.util.Date;

import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServerConnection;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.management.remote.JMXServiceURL;
import javax.management.remote.jmxmp.JMXMPConnector;

public class JMXConnectorPinger {

    MBeanServerConnection mbs;
    JMXMPConnector conn;
    JMXServiceURL url;
    /**
     * These defaults are kept when the constructor receives zero or a negative value.
     */
    long pingInterval = 5000;
    long pingTimeout = 300;

    public JMXConnectorPinger(JMXMPConnector conn, MBeanServerConnection mbs,
			      JMXServiceURL url, long pingInt,
			      long pingTimeout) {
        this.conn = conn;
        this.mbs = mbs;
        this.url = url;
        if(pingInt > 0) {
	    pingInterval = pingInt;
        }
        if(pingTimeout > 0) {
 	    this.pingTimeout = pingTimeout;
        }
    }

    /**
     * The loop ends only by returning from a catch block, because mbs is never cleared.
     */
    public synchronized void ping(JMXConnectorClientManager callBack) {
	
	int sockExcpCount = 0;
	int connExcpCount = 0;
	try {
	    new ObjectName("domain:name=null");
	} catch (Exception e) {
	    e.printStackTrace();
	}
	while(mbs != null) {
	    
	    long timeStamp = 0;
	    try {
		timeStamp = new Date().getTime(); 
		ObjectName n = new 
		    ObjectName("example:type=connectorServer, name=jmxConnServ");
		Boolean active = (Boolean)mbs.invoke(n, "isActive", 
						     new Object[]{}, new String[]{});
		
	    } catch (InstanceNotFoundException e) {
		e.printStackTrace();
		return;
	    } catch (MalformedObjectNameException e) {
		e.printStackTrace();
		return;
	    } catch (MBeanException e) {
		e.printStackTrace();
		return;
	    } catch (ReflectionException e) {
		e.printStackTrace();	
		return;
	    } catch (SocketException e) {
		System.out.println(e.getMessage()+" at url");
		callBack.handleProcessFailure();   
		return;
	    } catch (InterruptedIOException e) {
		System.out.println(e.getMessage()+" at url");
		callBack.handleMachineOrNetworkFailure();
		return;
	    } catch (IOException e) {
		// With pingTimeout 300, an IOException 120 ms after the call started counts as a process
		// failure, while one after 450 ms counts as a machine or network failure.
		long newtime = (new Date().getTime() - timeStamp);
		if(newtime < pingTimeout) {
		    callBack.handleProcessFailure();   
		} else {
		    callBack.handleMachineOrNetworkFailure();
		}
		return;
	    }
	    
	    try {
		Thread.sleep(pingInterval);
	    } catch (InterruptedException e) {
		e.printStackTrace();
	    }
	}
    }

    public void notifyFailureSuspected() {
    }
}
