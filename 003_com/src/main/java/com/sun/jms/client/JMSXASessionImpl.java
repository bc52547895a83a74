/*
 * Wraps an XA connection in a session: the constructor picks the underlying connection by the
 * runtime type of xaCon, opens a SessionImpl on it with the given transacted flag and ack mode,
 * then creates a JMSXAResource bound to this object. getSession replaces a missing or closed
 * session until this wrapper is closed, and close releases both the session and the XA resource.
 */
package com.sun.jms.client;

import com.sun.jms.spi.xa.JMSXAConnection;
import com.sun.jms.spi.xa.JMSXAQueueConnection;
import com.sun.jms.spi.xa.JMSXAQueueSession;
import com.sun.jms.spi.xa.JMSXASession;
import com.sun.jms.spi.xa.JMSXATopicConnection;
import com.sun.jms.spi.xa.JMSXATopicSession;
import com.sun.jms.util.JmsResourceBundle;

import javax.jms.JMSException;
import javax.jms.QueueConnection;
import javax.jms.Session;
import javax.jms.TopicConnection;
import javax.transaction.xa.XAResource;

/**
 ** The JMSXASessionImpl
 **/

public class JMSXASessionImpl implements JMSXASession {

    private boolean		transacted;
    private int			ackMode;
    private JMSXAConnection	xaCon;
    private ConnectionImpl	con;

    private boolean isClosed = false;

    private SessionImpl session = null;
    private XAResource xar = null;


    static JmsResourceBundle resource = 
    		JmsResourceBundle.getBundle("javax.jms.client.LogStrings");

    protected JMSXASessionImpl(boolean transacted, int ackMode, 
   			JMSXAConnection xaCon) throws JMSException {
	this.transacted = transacted;
	this.ackMode = ackMode;
	this.xaCon = xaCon;

	// Queue and topic connections are tested before the general case. Each branch casts to the
	// Impl classes, so a connection from another implementation fails with a ClassCastException.
	if (xaCon instanceof JMSXAQueueConnection) {
	    con = (QueueConnectionImpl) 
		   ((JMSXAQueueConnection) xaCon).getQueueConnection();
	    session = (SessionImpl) ((QueueConnection) con).createQueueSession(
                                                		transacted, ackMode);
	    } else if (xaCon instanceof JMSXATopicConnection) {
		con = (TopicConnectionImpl) 
		((JMSXATopicConnection) xaCon).getTopicConnection();
		session = (SessionImpl) ((TopicConnection) con).createTopicSession(
		                                        transacted, ackMode);
	    } else if (xaCon instanceof JMSXAConnection) {
		con = (ConnectionImpl) xaCon.getPlainConnection();
		session = (SessionImpl) con.createSession(
		                                                transacted, ackMode);
	    } else {
		throw new JMSException(
		resource.getString("jmsxasessionimpl.wrong_connection_type"));
	}

	// Must run after con is set, because the JMSXAResource constructor reads getConnectionImpl()
	// to reach the JMS service.
	xar = new JMSXAResource(this);
    }

    ConnectionImpl getConnectionImpl() {
	return con;
    }

    public XAResource getXAResource() {
	return xar;
    }

    public Session getSession() throws JMSException {
	// Once closed, the last session is returned as is, and no new one is created.
	if (isClosed) return session;

	// If the user calls session.close() on the session this get
	// will create a new session.

	if (session == null || session.isClosed()) {
	    // The branch depends on this object's runtime type. A subclass must implement
	    // JMSXAQueueSession or JMSXATopicSession, or the JMSException below is thrown.
	    if (this instanceof JMSXAQueueSession) {
		    session = (SessionImpl) 
		    ((JMSXAQueueSession) this).getQueueSession();
	    
	    } else if (this instanceof JMSXATopicSession) {
		    session = (SessionImpl) 
		    ((JMSXATopicSession) this).getTopicSession();
	    
	    } else {
		    throw new JMSException(
		    resource.getString("jmsxasessionimpl.wrong_session_type")); 
	    } 
	}

	return session;
    }


    public void close() throws JMSException {	
	// Here we do not close the connection; a user should call
	// connection.close().

	isClosed = true;
	// After close, getXAResource returns null.
	if (session != null)
	    session.close();

	// does cleanup of xar state
	xar = null;
    }
	
    boolean isClosed() {
	return isClosed;
    }
}
