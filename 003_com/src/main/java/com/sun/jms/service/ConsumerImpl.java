/*
 * Shared base for service-side consumers: it holds the destination, the consumer id and a selector
 * built against a blank MessageImpl, and selectorMatch decides whether a message passes that
 * selector. Subclasses supply delivery, session and connection access; cloneForDeliveryToClient
 * stamps a copy with the routing ids that ConnectionImpl reads when sending and when looking up
 * sessions. Every durable-subscription method here throws IllegalStateException, so only
 * subclasses that override them support durable subscriptions.
 */
package com.sun.jms.service;

import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.MessageImpl;
import com.sun.jms.service.selector.JMSSelector;
import com.sun.jms.service.selector.ParseException;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Base class for Queue/Topic Receiver/Subscriber.
 */
abstract class ConsumerImpl implements Consumer {

	static JMSServiceImpl 		service = JMSServiceImpl.getInstance();
	DestinationImpl 			dest = null;
	/**
	 * Shown only in toString; set by subclasses.
	 */
	boolean 					hasMessageListener = false;
	JMSSelector 				selector;
	int							id;

	static Logger 				logger = Log.getLogger(1);
	static JmsResourceBundle 	resource = (JmsResourceBundle) JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

	public String toString() {
		return ("ConsumerImpl(id=" + String.valueOf(id) +
				" selector=" + selector +
				" hasMsgListener=" + hasMessageListener +")");
	}

	public ConsumerImpl(DestinationImpl _dest, int _id, String _selectPattern)
		throws InvalidSelectorException, JMSException
	{
			// The selector is created with the raw pattern and then set again through
			// setSelectPattern, which replaces a null pattern before applying it.
			dest = _dest;
			id = _id;
			Message msg = new MessageImpl();
			selector = new JMSSelector (_selectPattern, msg);
			setSelectPattern (_selectPattern);
	}

	/**
	 * Hook run before a message is sent, given a database connection; the base does nothing.
	 */
	public void preSendProcessing(MessageImpl msg, Connection con) throws JMSException {
			// Default implementation: do nothing
	}

	public abstract void sendMessage(MessageImpl pMsg) throws JMSException;
	public abstract boolean isConnectionConsumer();
	public abstract boolean presendToClient();

	public abstract boolean awaitingSynchronousReceive();
	public abstract void deliverSynchronousMessage(MessageImpl pMsg);
	public abstract MessageImpl cloneForDeliveryToClient(MessageImpl pMsg) throws JMSException;

	/**
	 * The copy gets the connection's pclientId as factory id, plus the connection, session and
	 * consumer ids; ConnectionImpl.sendMessage reads the session and consumer ids from it.
	 */
	MessageImpl cloneForDeliveryToClient(SessionImpl session, MessageImpl pMsg) throws JMSException {
		MessageImpl newMsg = (MessageImpl) pMsg.clone();
		ConnectionImpl connection = session.getConnection();
		newMsg.setFactoryID (connection.getPClientId());
		newMsg.setConnectionID (connection.getId());
		newMsg.setSessionID (session.getId());
		newMsg.setConsumerID (getId());
		return newMsg;
	}

	/**
	 * Synchronized with getSelectPattern, so a reader never sees the pattern mid-update; null
	 * becomes an empty string.
	 */
	public synchronized void setSelectPattern(String newPattern)
		throws InvalidSelectorException, JMSException
	{
			if (newPattern == null)
				newPattern = "";
			selector.setPattern(newPattern);
	}

	public synchronized String getSelectPattern() throws JMSException {
			return selector.getPattern();
	}

	/**
	 * A JMSException or ParseException while matching is logged at INFO and treated as no match,
	 * so a faulty selector rejects messages rather than failing delivery.
	 */
	public boolean selectorMatch(MessageImpl pMsg) {
			boolean result = false;
			try {
					result = selector.match (pMsg);
			}catch (JMSException je) {
					if (logger.isLoggable(Level.INFO))
							logger.info ("Ignoring Exception "+je.toString());
					/* ignore errors while parsing */
			}catch (ParseException pe) {
					if (logger.isLoggable(Level.INFO))
							logger.info ("Ignoring Exception "+pe.toString());
					/* ignore errors while parsing */
			}
			return result;
	}

	public abstract SessionImpl getSession();
	/**
	 * Default no-ops for delivery and acknowledgement; subclasses override them as needed.
	 */
	public void deliveredMessage(MessageImpl msg) { return; }
	public void acknowledgeMessage(MessageImpl msg) throws JMSException, SQLException { return; }

	public int getId() {
			return id;
	}

	public DestinationImpl getDestination() {
			return dest;
	}

	public abstract ConnectionImpl getConnection();

	/**
	 * Plain consumers are not durable and always report themselves active.
	 */
	public boolean isDurableSubscriber() {
		return false;
	}

	public boolean isActive() {
		return true;
	}

	/**
	 * This and the durable-subscription methods below throw IllegalStateException unless a
	 * subclass overrides them.
	 */
	public boolean matches(String clientID, String subscriptionName) throws javax.jms.IllegalStateException{
		throw new javax.jms.IllegalStateException(resource.getString("consumerimpl.method_not_implemented_by_qr_or_qcc"));
	}

	public void initializeDurableSubscription() throws JMSException, javax.jms.IllegalStateException {

		throw new javax.jms.IllegalStateException(resource.getString("consumerimpl.method_not_implemented_by_qr_or_qcc"));

	}


	public void deleteDurableSubscription() throws JMSException, javax.jms.IllegalStateException
	{
		throw new javax.jms.IllegalStateException(resource.getString("consumerimpl.method_not_implemented_by_qr_or_qcc"));
	}
	
	public DurableSubscriptionDescriptor getDurableSubscriptionDescriptor() throws javax.jms.IllegalStateException {
		throw new javax.jms.IllegalStateException(resource.getString("consumerimpl.method_not_implemented_by_qr_or_qcc"));
	}

	public void sendLoggedMessages() throws javax.jms.IllegalStateException {
		throw new javax.jms.IllegalStateException(resource.getString("consumerimpl.method_not_implemented_by_qr_or_qcc"));
	}

	public void sendLoggedMessage(MessageImpl msg) throws JMSException, javax.jms.IllegalStateException {
		throw new javax.jms.IllegalStateException(resource.getString("consumerimpl.method_not_implemented_by_qr_or_qcc"));
	}
	
	/**
	 * Also unsupported here: only an overriding subclass reports a noLocal setting.
	 */
	public boolean getNoLocal() throws javax.jms.IllegalStateException {
		throw new javax.jms.IllegalStateException(resource.getString("consumerimpl.method_not_implemented_by_qr_or_qcc"));
	}

}
