/*
 * Holds the fields that describe one durable subscription: client ID, subscription name, message
 * selector, topic name, an active flag and the owning connection factory. The constructor stores
 * them once and turns a null selector into an empty string; the getters then return them, and
 * getTopic wraps the stored name in a new TopicImpl. equals compares four of the fields in a fixed
 * order and logs the first mismatch at FINEST.
 */
package com.sun.jms;

import com.sun.jms.spi.DurableSubscription;
import com.sun.jms.util.Log;

import java.io.Serializable;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.ConnectionFactory;
import javax.jms.Topic;

/**
 * Holds the information necessary to describe a durable subscription
 * in the publish subscribe topic subscriber model
 */
public class DurableSubscriptionDescriptor implements DurableSubscription, Serializable{
    static Logger logger = Log.getLogger(0);
    
    /* these fields are compared by equals():
     * clientID
     * subscriptionName
     * selector
     * topic name
     */
    private String clientID;
    private String subscriptionName;
    private String selector;
    private String topicName;
    private boolean isActive;
    /**
     * Not compared by equals; getConnectionFactory returns this same reference.
     */
    private ConnectionFactory connectionFactory;
    
    public DurableSubscriptionDescriptor(String clientID, String subscriptionName, String selector, String topicName, boolean isActive, ConnectionFactory connectionFactory) {
	this.clientID = clientID;
	this.subscriptionName = subscriptionName;
	// Normalising here means getSelector never returns null and equals can call selector.equals
	// without a null check, so subscriptions built with null and with "" compare equal.
	if( selector == null ) selector = "";
	this.selector = selector;
	this.topicName = topicName;
	this.isActive = isActive;
        this.connectionFactory = connectionFactory;
    }
    
    public String getClientID() {
	return clientID;
    }
    
    public String getSubscriptionName() {
	return subscriptionName;
    }
    
    public String getSelector() {
	return selector;
    }

    public String getTopicName() {
	return topicName;
    }

    public boolean getActive() {
	return isActive;
    }
    
    public String toString() {
	return "DurableSubscription: " +
	    "clientID = '" + clientID + "' " +  
	    "subscriptionName = '" + subscriptionName + "' " +  
	    "selector = '" + selector + "' " +  
	    "topicName = '" + topicName + "' " +  
	    "isActive = " + isActive;
    }

    /**
     * Indicates if some other object is "equal to" this one.
     */
    
    public boolean equals(DurableSubscriptionDescriptor other) {        
	final int TRACE_LEVEL = 10;
	// Starts true; the first branch whose field differs sets it false, checking in the order
	// client ID, subscription name, selector, topic name. isActive and the factory are never
	// compared, so an active and an inactive copy can still be equal.
	boolean result = true;

	if (other == null) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.finest("DurableSubscription.equal() == false:  other == null");
	    }

	    result = false;
	} else if (!this.clientID.equals(other.getClientID())) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.finest("DurableSubscription.equal() == false: different clientIDs: this=" + this.clientID + " other=" + other.getClientID());
	    }

	    result = false;
	} else if (!this.subscriptionName.equals(other.getSubscriptionName())) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.finest("DurableSubscription.equal() == false: different subscriptionNames: this=" + this.subscriptionName + " other=" + other.getSubscriptionName());
	    }

	    result = false;
	} else if (!this.selector.equals(other.getSelector())) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.finest("DurableSubscription.equal() == false: different selectors: this=" + this.getSelector() + " other=" + other.getSelector());
	    }

	    result = false;
	} else if (!this.topicName.equals(other.getTopicName())) {
	    if (logger.isLoggable(Level.FINEST)) {
		logger.finest("DurableSubscription.equal() == false: different topicName: this=" + this.topicName + " other=" + other.getTopicName());
	    }

	    result = false;
	}
	
	return result;
    }

    public Topic getTopic() {
	// Each call builds a fresh TopicImpl from the stored name rather than keeping a Topic field.
	return new TopicImpl(topicName);
    }

    public ConnectionFactory getConnectionFactory() {
	return connectionFactory;
    }

    /**
     * Same value as getSelector, so it gives "" rather than null when no selector was supplied.
     */
    public String getMessageSelector() {
	return getSelector();
    }
    
}
