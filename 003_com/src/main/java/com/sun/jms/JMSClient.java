/*
 * The service reaches a client only through this remote interface. IDs name the connection,
 * session and consumer inside that client. Every call can fail with RemoteException when the
 * client is unreachable, which makes ping a plain reachability check.
 */
package com.sun.jms;

import java.rmi.Remote;
import java.rmi.RemoteException;
import javax.jms.JMSException;
import javax.jms.Message;

/**
 * The remote callback a client registers with the JMS service: the service
 * delivers messages and exceptions to the client's connections through it.
 */
public interface JMSClient extends Remote {

    void sendMessage(int connectionID, int sessionID, int consumerID, Message msg)
        throws JMSException, RemoteException;

    void sendException(int connectionID, JMSException ex) throws JMSException, RemoteException;

    void ping() throws RemoteException;

    int getSessionForConnectionConsumer(int connectionID, int consumerID)
        throws JMSException, RemoteException;
}
