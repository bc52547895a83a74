package com.sun.jms.client;

import com.sun.jms.DestinationImpl;
import com.sun.jms.JMSService;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.ConnectionConsumer;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.ServerSession;
import javax.jms.ServerSessionPool;

public class ConnectionConsumerImpl
    implements ConnectionConsumer
{
    private Destination destination       = null;
    private String messageSelector      = null;
    private ServerSessionPool sessionPool   = null;
    private int maxMessages;
    private String subscriptionName     = null;
    private ConnectionImpl parentConnection    = null;
    private JMSService service = null;

    private String factoryID;
    private int myConnectionConsumerID;

    /**
     * Shared by all instances; messages come from the client log-string bundle.
     */
    static Logger logger =  Log.getLogger(2);
    static JmsResourceBundle resource =
      JmsResourceBundle.getBundle
                          ("javax.jms.client.LogStrings");

    /**
     * conn must be non-null; the service, factory ID and consumer ID are all taken from it here,
     * before any remote call.
     */
    ConnectionConsumerImpl(Destination dest,
                           String  messageSelector,
                           ServerSessionPool sessionPool,
                           int maxMessages,
                           String subscriptionName,
                           ConnectionImpl conn) {

        this.destination = dest;
        this.messageSelector     = messageSelector;
        this.sessionPool         = sessionPool;
        this.maxMessages         = maxMessages;
        this.subscriptionName    = subscriptionName;
        this.parentConnection    = conn;
        this.service = parentConnection.getJMSService();
        this.factoryID = parentConnection.getFactoryID();
        // This ID is sent to the service on both create and close, so it must stay fixed for the
        // consumer's life.
        this.myConnectionConsumerID = parentConnection.createConsumerID();
    }

    /**
     * destination must be a DestinationImpl, otherwise the cast throws ClassCastException, which
     * is not wrapped.
     */
    void invokeRemoteCreateConnectionConsumer () throws JMSException
    {
        try {
	    // need to do invokes in try clause
            if (logger.isLoggable(Level.FINER))
                logger.finer("invoking service.createConnectionConsumer");

            service.createConnectionConsumer(factoryID,
                         parentConnection.getConnectionID(),
                         myConnectionConsumerID,
                         ((DestinationImpl) destination).getName(),
                         messageSelector,
                         maxMessages,
                         subscriptionName);
        } catch (RemoteException e) {
            // Only RemoteException is converted; the original is linked so callers keep the cause.
            JMSException jmse = new JMSException(e.getMessage());
            jmse.setLinkedException(e);
            throw jmse;
        }
    }

    /** Get the associated ServerSessionPool for this connection consumer.
     *
     * @return the ServerSessionPool for this connection consumer.
     * @exception JMSException if JMS fails to get the ServerSessionPool for
     *                         this connection consumer due  to some internal
     *                         error.
     */

    public ServerSessionPool getServerSessionPool() throws JMSException {
        return sessionPool;
    }

    /*
     * Close this connection Consumer. This method calls close(true),
     * which also calls service.close.
     *
     * @exception JMSException on internal error
     */

    public void close() throws JMSException {
        // Delegates to the variant that also notifies the service.
        close(true);
    }


    /*
     * Close this connection Consumer. Calls service.close if
     * callServiceClose is true; otherwise does nothing.
     *
     * @param callServiceClose flag that when set makes this method
     *   call service.close.
     * @exception JMSException on internal error
     */

     void close(boolean callServiceClose) throws JMSException {

         // With false this method does nothing at all, locally or remotely.
         if (callServiceClose) {
             try {
                 if (logger.isLoggable(Level.FINEST))
                    logger.finest("closing: " + myConnectionConsumerID);

                 service.close(factoryID,
                           parentConnection.getConnectionID(),
                           -1, -1,
                           myConnectionConsumerID);
             } catch (RemoteException re) {
                 if (logger.isLoggable(Level.WARNING)) {
                    // Boxed because MessageFormat takes an Object array.
                    Object[] args = {new Integer(myConnectionConsumerID)};
                    logger.warning(
                       MessageFormat.format(resource.getString("connectionconsumerimpl.error_closing_connection_consumer"), args));
                    logger.warning(re.getMessage());
                 }
             } catch(Throwable t) {
                 logger.warning(t.getMessage());
             }
        }

    }


    public int getID() {
        return myConnectionConsumerID;
    }


    /**
     * This method is invoked by the JMS runtime to reserve a server session and 
     * get the sessionID before invoking a remote invocation to associate 
     * the server session with a connectionConsumerID on a remote MQ service 
     * instance.
     *
     * @return    the sessionID to send over RMI that the remote MQ service
     *            instance can use to lookup up the local session
     * @exception JMSException if the getServerSession() method fails
     *            due to some internal error.
     */

    int getSessionForConnectionConsumer() throws JMSException {

         // get a Server Session from the pool
         ServerSession serverSession = sessionPool.getServerSession();
         // The pool must hand out sessions backed by SessionImpl, or this cast fails.
         SessionImpl session = (SessionImpl) serverSession.getSession();

         // Register in the Session the ServerSession, so that the
         // ServerSession can be found back from the Session.
         session.setServerSession(serverSession);

         // The server session is registered before the ID is returned, so it can be found from the
         // session once the service refers to that ID.
         return session.getSessionID();
     }
}
