package com.sun.jms.client;

import com.sun.jms.ConnectionFactoryImpl;
import com.sun.jms.JMSClient;
import com.sun.jms.JMSService;
import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.rmi.PortableRemoteObject;

/**
 * This class is the JMS client-side remote interface
 * implementation. When the JMS Service wants to forward a message
 * to a client or asynchronously notify a client of some event, it
 * keeps track of a RMI remote reference to an object which
 * implements this interface and calls methods on that reference. 
 *
 * @see com.sun.jms.JMSClient
 */
public class JMSClientImpl implements JMSClient
{

    /**
      *  Set in the constructor
      */

     JMSService service;

    /**
      *  Set in the constructor
      */

     ConnectionFactoryImpl connectionFactory;

    /**
     * Name of the thread group for JMS client threads
     */

    public static final String THREADGROUPNAME = "jms.client";

    /**
     * The thread group for client threads in this address space,
     * including message consumer threads.
     */

    public static ThreadGroup clientThreadGroup = (ThreadGroup)
       AccessController.doPrivileged (new PrivilegedAction() {
                // Runs with this class's own permissions regardless of the caller's, so the thread
                // group can be created during class initialization from any calling context.
                public Object run() {
		    // create a thread group for client threads
                    return new java.lang.ThreadGroup(THREADGROUPNAME);
                }
          });
	

    /** The logger for this class */

    static Logger logger = Log.getLogger(2);

    /** The rmi logger for this class */
    public static final Logger rmilogger = Log.getLogger(6);

    /** The resource bundle to use for messages */

    static JmsResourceBundle resource = 
	JmsResourceBundle.getBundle("javax.jms.client.LogStrings");


    /**
     * Exports this object so the service can call back into it; on export failure the whole
     * process exits with -1 instead of throwing JMSException.
     */
    public JMSClientImpl(JMSService s, ConnectionFactoryImpl cf, boolean useRMIIIOP) throws JMSException {

        service = s;
        connectionFactory = cf;

	// Export the remote object on the RMI runtime so it can accept
	// incoming calls.

	if (useRMIIIOP) {
	    try {
		PortableRemoteObject.exportObject(this);
	    } catch (RemoteException e) {
		logger.severe(MessageFormat.format(
		      resource.getString("jmsclientimpl.failed_to_export_iiop"),
		      e.toString()));
		// Ends the JVM; no caller ever sees this failure as an exception.
		System.exit(-1);
	    }
	} else {
	    try {
		UnicastRemoteObject.exportObject(this, 0);
	    } catch (RemoteException e) {
		logger.severe(MessageFormat.format(
		      resource.getString("jmsclientimpl.failed_to_export_jrmp"),
		      e.toString()));
		System.exit(-1);
	    }
	}
    }


    /**
     * Deliver message to client runtime routines
     *
     * @param connectionID	Factory assigned ID of connection.
     * @param sessionID		Factory assigned ID of session.
     * @param consumerID        Factory assigned ID of consumer for message.
     *                          Could be either a MessageConsumer or a 
     *                          ConnectionConsumer
     * @param msg		Message to be delivered
     *
     * @exception  JMSException		Declared; failures are reported as RemoteException
     * @exception  RemoteException		Invalid IDs or delivery error
     */

    public void sendMessage(int connectionID, int sessionID, int consumerID,
			     Message msg) 
	throws JMSException, RemoteException
    {
	try {
	    Object[] params = null;

            // params is built only when FINER is on for rmilogger, and is reused by the exit log
            // below.
            if (rmilogger.isLoggable(Level.FINER)) {
                params = new Object[4];

                params[0] = "connectionId="+connectionID;
                params[1] = "sessionId="+sessionID;
                params[2] = "consumerId="+consumerID;
                params[3] = "msg="+msg;
                rmilogger.finer(Log.entering(params));
            } else if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Client Interface received msg for connectionID="
                      +connectionID+" sessionID="+sessionID
                      +" consumerID="+consumerID+" msg=\""+msg.toString()+"\"");
            }

	    // Lookup order is connection, then session, then consumer; each unknown ID throws
	    // JMSException, which the catch below rewraps as RemoteException.
	    ConnectionImpl c = connectionFactory.getConnection(connectionID);
		
	    if (c == null) {
		throw new JMSException(MessageFormat.format(
		      resource.getString("jmsclientimpl.invalid_connectionid"),
		      new Integer(connectionID)));
	    }

	    SessionImpl s = (SessionImpl) c.getSession(sessionID);
		
	    if (s == null) {
		throw new JMSException(MessageFormat.format(
		      resource.getString("jmsclientimpl.invalid_sessionid"),
		      new Integer(sessionID)));
	    }

	    // Could be looking for either connection or session consumer
	    // consumerID is assigned to MessageConsumerImpl and
	    // ConnectionConsumerImpl in the same space so we need to search
	    // both places to find it.

	    MessageConsumerImpl mc = s.getMessageConsumer(consumerID);
	    // Session consumers are searched first, so a MessageConsumerImpl with this ID wins over a
	    // ConnectionConsumerImpl with the same ID.
	    ConnectionConsumerImpl cc = null;

	    if (mc == null) {
		cc = c.getConnectionConsumer(consumerID);
		if (cc == null) {
		    throw new JMSException(MessageFormat.format(
		      resource.getString("jmsclientimpl.invalid_consumerid"),
		      new Integer(consumerID)));
		}
	    }

	    // Set the fields in the message which identify the consumer
	    // which it is intended for (It is a partial endorsement)

	    ((MessageImpl)msg).setFactoryID(connectionFactory.getFactoryID());
	    ((MessageImpl)msg).setConnectionID(connectionID);
	    ((MessageImpl)msg).setSessionID(sessionID);
	    ((MessageImpl)msg).setConsumerID(consumerID);
	    ((MessageImpl)msg).setSession(s);	//support acknowledgment

	    // cc is non-null only when no session consumer matched; that message goes straight to the
	    // session, and the connection is bypassed.
	    if (cc != null) {
		// Connection consumer: deliver through the session
		s.deliverMessage(consumerID, msg);
	    } else {
		// Hand off the message to the Connection and let
		// it do the work of determining its fate.
		c.deliverMessage(sessionID, consumerID, msg);
	    }

            if (rmilogger.isLoggable(Level.FINER)) {
                rmilogger.finer(Log.exiting(params));
            }


        } catch (Exception e) {
	    // Every failure, including the invalid-ID JMSExceptions above and a ClassCastException
	    // when msg is not a MessageImpl, leaves as RemoteException with the original as cause.
	    logger.warning(e.getMessage());
            RemoteException re = 
		new java.rmi.RemoteException("JMSClientImpl.sendMessage", e);
            throw re;
       }

       return;
    }
    /*
     * Send exception to all consumers of the given connection
     */
    public void sendException(int connectionID, JMSException ex)
		throws JMSException, RemoteException {
	if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("Client Interface received exception for connectionID="
                    +connectionID+"exception="+ex.toString());
	}

	// Unlike sendMessage, an unknown connection here reaches the caller as a plain JMSException.
	ConnectionImpl c = connectionFactory.getConnection(connectionID);
		
	if (c == null) {
	    throw new JMSException(MessageFormat.format(
		resource.getString("jmsclientimpl.unable_to_find_connection"),
			new Integer(connectionID)));
	}
	
	c.deliverException(ex);
    }
    /*
     *  Check the connection to the client.
     */ 
    public void ping()
	throws RemoteException {

	// this routine is a no-op.
    }

    /**
     * Get sessionId associated with connectionConsumer
     * Needs to be done this way because a message sent by a ServerSession
     * message listener has to be sent to the right ConnectionConsumer
     * to be delivered to the appropriate sessions queue. 
     *
     *
     * @param connectionID	Factory assigned connection ID 
     * @param consumerID	Factory assigned ConnectionConsumer
     * @return			Factory assigned session ID 
     * @exception		JMSException
     */
    public int getSessionForConnectionConsumer(int connectionID, 
		int consumerID)
	throws JMSException, RemoteException {

	// Placeholder only; every lookup failure below throws, so -1 is never returned.
	int		result = -1;

	Object[] params = null;

	if (rmilogger.isLoggable(Level.FINER)) {
	    params = new Object[2];
	    params[0] = "connectionId="+connectionID;
	    params[1] = "consumerId="+consumerID;

	    rmilogger.finer(Log.entering(params));
	} else if (logger.isLoggable(Level.FINEST)) {
	    logger.finest("JMSClient.getSessionForConnectionConsumer() connectionID= "
		+connectionID+" connectionConsumerID= "+consumerID);
	}
            
	// Search for ConnectionImpl

	ConnectionImpl connection = connectionFactory.getConnection(connectionID);
		
	if (connection == null) {
	    throw new JMSException(MessageFormat.format(
			resource.getString("jmsclientimpl.unable_to_find_connection"),
			new Integer(connectionID)));
	}

	// Search for connectionConsumer
	ConnectionConsumerImpl connectionConsumer = 
		connection.getConnectionConsumer(consumerID);
		
	if (connectionConsumer == null) {
	    throw new JMSException(MessageFormat.format(
		resource.getString("jmsclientimpl.unable_to_find_connectionconsumer"),
			new Integer(consumerID)));
	}

	// Now find associate sessionID

	result = connectionConsumer.getSessionForConnectionConsumer();

        if (rmilogger.isLoggable(Level.FINER)) {
            rmilogger.finer(Log.exiting(params, "sessionId="+result));
        }


	return(result);
    }
}
