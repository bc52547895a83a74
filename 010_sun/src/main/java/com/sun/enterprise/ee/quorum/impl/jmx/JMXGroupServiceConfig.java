/*
 * Reads the JMX provider's group-service settings from element attributes in the inherited
 * configDoc. Each property getter looks up the first serviceProperties element again and parses
 * one attribute as an int. A value that is not an int-sized integer raises NumberFormatException,
 * and a missing element gives NullPointerException.
 */
package com.sun.enterprise.ee.quorum.impl.jmx;

import com.sun.enterprise.ee.quorum.config.GroupServiceConfig;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class JMXGroupServiceConfig extends GroupServiceConfig {
    public JMXGroupServiceConfig() {}
    
    public String[] getServiceURLs() {
	Element e = (Element)getServiceGroup().item(0);
	String s = e.getAttribute("serviceURLs");
	// The split is on commas only, so "a:1, b:2" yields "a:1" and " b:2".
	// S1ASJMXGroupServiceProvider trims the parts.
	return s.split(",");
    }
    private NodeList getServiceGroupProperties() {
	return configDoc.getElementsByTagName("serviceProperties");
    }
    
    public int getClientConnectionRetries () {
	Element e = (Element)getServiceGroupProperties().item(0);	
	return new Integer(e.getAttribute("clientConnRetries")).intValue();
    }
    
    public long getClientReconnectionInterval() {
	Element e = (Element)getServiceGroupProperties().item(0);	
	// The long getters still parse with Integer, so their range is that of int.
	return new Integer(e.getAttribute("clientReconnInterval")).intValue();
    }
    
    public long getClientConnectionTimeout() {
	Element e = (Element)getServiceGroupProperties().item(0);	
	return new Integer(e.getAttribute("clientConnTimeout")).intValue();        
    }

    public long getPingInterval() {
	Element e = (Element)getServiceGroupProperties().item(0);	
	return new Integer(e.getAttribute("pingInterval")).intValue();
    }

    public int getPingReconnectionRetries() {
	Element e = (Element) getServiceGroupProperties().item(0);	
	return new Integer(e.getAttribute("pingReconnRetries")).intValue();
    }

    public long getPingTimeout() {
	Element e = (Element)getServiceGroupProperties().item(0);	
	return new Integer(e.getAttribute("pingTimeout")).intValue();
    }
}
