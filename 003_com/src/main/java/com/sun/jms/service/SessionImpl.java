/*
 * Holds the service-side state of one client session and routes its traffic. Messages the client
 * sends enter through addIncomingMessage. During a local transaction or XA branch they are held in
 * txnMessages; otherwise they are delivered at once, stored first when persistent, then put on
 * their destination and registered with the service. Acknowledgements go back to the consumer that
 * sent the message, and commit, rollback and recover drain consumers' unacknowledged lists.
 * Consumer and producer maps are keyed by Integer id and locked on themselves, and the database
 * connection opens in the constructor, is swapped around an XA branch end, and closes in close.
 */
package com.sun.jms.service;

import com.sun.jms.Acknowledgement;
import com.sun.jms.MessageImpl;
import com.sun.jms.XidImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;
import javax.jms.JMSException;
import javax.jms.Session;

/**
 * A client session as the service keeps it: its consumers and producers,
 * the messages sent in its open transaction, and acknowledgements.
 */
public class SessionImpl {

    /**
     * Shared by all sessions and taken once at class load.
     */
    static JMSServiceImpl service = JMSServiceImpl.getInstance();
    static Logger logger = Log.getLogger(1);
    static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.service.LogStrings");

    private final ConnectionImpl connection;
    private int id;
    private final boolean transacted;
    private final int acknowledgeMode;
    private final HashMap consumers = new HashMap();
    private final HashMap producers = new HashMap();
    /**
     * Messages sent during a transaction, in send order, until commit, rollback, xaEndSetup or
     * close empties it.
     */
    private final ArrayList txnMessages = new ArrayList();
    /**
     * Set by xaStart and cleared by xaEndCleanup; while set, incoming messages are held even in a
     * non-transacted session.
     */
    private boolean globalTxn = false;
    /** The session's own database connection; the XA branch's while the branch ends. */
    Connection dbConnection = null;
    /**
     * Parks the session's own connection while dbConnection points at the XA branch's;
     * xaRestoreConnection puts it back.
     */
    private Connection ownConnection = null;

    SessionImpl(ConnectionImpl parentConnection) {
        this(parentConnection, false, Session.AUTO_ACKNOWLEDGE);
    }

    SessionImpl(ConnectionImpl parentConnection, boolean isTransacted, int acknowledgeMode) {
        this.connection = parentConnection;
        this.transacted = isTransacted;
        this.acknowledgeMode = acknowledgeMode;
        // A failed open is only logged: dbConnection stays null and getDBConnection tries again on
        // first use.
        try {
            dbConnection = DBManager.getInstance().getDBConnection();
        } catch (SQLException e) {
            logger.warning(e.getMessage());
        }
    }

    void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public ConnectionImpl getConnection() {
        return connection;
    }

    String getGlobalyUniqueId() {
        // Example: a connection id of C7 and session id 3 give C7.3.
        return connection.getGlobalyUniqueId() + "." + id;
    }

    void start() {
        synchronized (consumers) {
            // Wakes the destination of every consumer so it tries dispatching again; a destination
            // shared by several consumers is woken once for each.
            for (Iterator iter = consumers.values().iterator(); iter.hasNext();) {
                ((ConsumerImpl) iter.next()).getDestination().wakeup();
            }
        }
    }

    void stop() {
    }

    void close(boolean removeFromParent) throws JMSException {
        ArrayList all;
        // Copied and cleared under the lock, then closed outside it with removeFromParent false,
        // since the map is already empty.
        synchronized (consumers) {
            all = new ArrayList(consumers.values());
            consumers.clear();
        }
        for (Iterator iter = all.iterator(); iter.hasNext();) {
            ((MessageConsumerImpl) iter.next()).close(false);
        }
        // Sent but uncommitted messages are dropped without delivery.
        txnMessages.clear();
        DBManager.getInstance().closeDBConnection(dbConnection);
        dbConnection = null;
        if (removeFromParent) {
            connection.removeSession(id);
        }
    }

    void addProducer(int producerID, String destName) {
        synchronized (producers) {
            producers.put(new Integer(producerID), destName);
        }
    }

    void removeProducer(int producerID) {
        synchronized (producers) {
            producers.remove(new Integer(producerID));
        }
    }

    void addConsumer(ConsumerImpl consumer) {
        synchronized (consumers) {
            consumers.put(new Integer(consumer.getId()), consumer);
        }
    }

    ConsumerImpl getConsumer(int consumerID) {
        synchronized (consumers) {
            return (ConsumerImpl) consumers.get(new Integer(consumerID));
        }
    }

    void removeConsumer(int consumerID) {
        synchronized (consumers) {
            consumers.remove(new Integer(consumerID));
        }
    }

    /**
     * A message the client sent: kept until commit in a transaction, else
     * stored (when persistent) and put on its destination.
     */
    void addIncomingMessage(MessageImpl msg) throws JMSException {
        msg.receivedByServer();
        // A non-transacted session still holds messages while an XA branch is active.
        if (transacted || globalTxn) {
            synchronized (txnMessages) {
                txnMessages.add(msg);
            }
        } else {
            deliver(msg);
        }
    }

    private void deliver(MessageImpl msg) throws JMSException {
        // Storing comes first, so a persistent message is written before its destination or the
        // service can hand it out.
        if (service.isPersistentMessage(msg)) {
            persistMessage(msg);
        }
        service.getDestination(msg).addMessage(msg);
        service.addMessage(msg);
    }

    void persistMessage(MessageImpl msg) throws JMSException {
        try {
            // The session's connection, or the XA branch's between xaEndSetup and
            // xaRestoreConnection; only the statement is closed here.
            Connection con = getDBConnection();
            PreparedStatement pstmt = con.prepareStatement(MessageImpl.INSERT_MSG_STMT);
            try {
                msg.store(con, pstmt);
            } finally {
                pstmt.close();
            }
        } catch (SQLException e) {
            JMSException jmse = new JMSException(e.getMessage());
            jmse.setLinkedException(e);
            throw jmse;
        }
    }

    Connection getDBConnection() throws SQLException {
        // Opens a connection lazily when the constructor's attempt failed or close cleared it.
        if (dbConnection == null) {
            dbConnection = DBManager.getInstance().getDBConnection();
        }
        return dbConnection;
    }

    /** Sends msg to the client of this session's connection. */
    void sendMessage(MessageImpl msg) throws JMSException {
        try {
            connection.sendMessage(msg);
        } catch (RemoteException e) {
            JMSException jmse = new JMSException(e.getMessage());
            jmse.setLinkedException(e);
            throw jmse;
        }
    }

    private MessageConsumerImpl consumerOf(MessageImpl msg) {
        // Found by the consumer id the message carries; null when that consumer is gone or is not
        // a MessageConsumerImpl.
        ConsumerImpl consumer = getConsumer(msg.getConsumerID());
        return consumer instanceof MessageConsumerImpl ? (MessageConsumerImpl) consumer : null;
    }

    /**
     * The client acknowledged one message: its consumer forgets it, and a
     * persistent message leaves the store once no consumer still needs it.
     */
    void acknowledgeMessage(Acknowledgement ack) throws JMSException, SQLException {
        MessageImpl msg = ack.getMessage();
        MessageConsumerImpl consumer = consumerOf(msg);
        // A message for an unknown or closed consumer is ignored.
        if (consumer == null) {
            return;
        }
        // The stored original is looked up by message ID; if it is not in the unacknowledged list,
        // the consumer is told about the client's copy and nothing leaves the service.
        MessageImpl original = consumer.removeUnAckedMessage(msg.getJMSMessageID());
        consumer.acknowledgeMessage(original != null ? original : msg);
        if (original == null) {
            return;
        }
        // A queue message leaves the service as soon as it is acknowledged. A persistent topic
        // message leaves only when the store shows every subscriber acknowledged it, checked on a
        // separate connection that is always closed. A non-persistent topic message is not removed
        // here.
        if (original.hasQueueDestination()) {
            service.removeMessage(original);
        } else if (service.isPersistentMessage(original)) {
            Connection con = DBManager.getInstance().getDBConnection();
            try {
                if (TopicSubscriberImpl.messageHasBeenAckedByAllSubscribers(con, original)) {
                    service.removeMessage(original);
                }
            } finally {
                DBManager.getInstance().closeDBConnection(con);
            }
        }
    }

    void commit(Acknowledgement[] acks) throws JMSException, SQLException {
        ArrayList sent;
        synchronized (txnMessages) {
            // Copied and cleared under the lock, so messages added during delivery belong to the
            // next transaction.
            sent = new ArrayList(txnMessages);
            txnMessages.clear();
        }
        // Sent messages are delivered before acknowledgements are applied, each in order; an
        // exception stops the loop and leaves the rest of the copy undelivered.
        for (Iterator iter = sent.iterator(); iter.hasNext();) {
            deliver((MessageImpl) iter.next());
        }
        // A null acks array means nothing to acknowledge.
        for (int i = 0; acks != null && i < acks.length; i++) {
            acknowledgeMessage(acks[i]);
        }
    }

    /** Drops the messages sent in the transaction and redelivers the received ones. */
    void rollback(Acknowledgement[] acks) throws JMSException {
        synchronized (txnMessages) {
            txnMessages.clear();
        }
        for (int i = 0; acks != null && i < acks.length; i++) {
            MessageImpl msg = acks[i].getMessage();
            MessageConsumerImpl consumer = consumerOf(msg);
            // Only messages still in their consumer's unacknowledged list are redelivered; the
            // rest are skipped.
            MessageImpl original = consumer == null ? null : consumer.removeUnAckedMessage(msg.getJMSMessageID());
            if (original != null) {
                redeliver(consumer, original);
            }
        }
    }

    /** Redelivers every message this session's consumers sent and were not acknowledged. */
    void recover() throws JMSException {
        ArrayList all;
        synchronized (consumers) {
            // The copy lets redelivery run outside the consumers lock.
            all = new ArrayList(consumers.values());
        }
        for (Iterator iter = all.iterator(); iter.hasNext();) {
            Object consumer = iter.next();
            if (consumer instanceof MessageConsumerImpl) {
                ArrayList unAcked = new ArrayList();
                ((MessageConsumerImpl) consumer).getUnAckedMessages(unAcked, true);
                for (Iterator m = unAcked.iterator(); m.hasNext();) {
                    redeliver((MessageConsumerImpl) consumer, (MessageImpl) m.next());
                }
            }
        }
    }

    private void redeliver(MessageConsumerImpl consumer, MessageImpl msg) throws JMSException {
        // A queue message goes back to its destination, which may give it to any consumer; a topic
        // message is marked redelivered and pushed again to the same consumer.
        if (msg.hasQueueDestination()) {
            consumer.getDestination().redeliverMessage(msg);
        } else {
            msg.setJMSRedelivered(true);
            consumer.sendMessage(msg);
        }
    }

    void prepareForConnectionConsumerUse() {
    }

    void xaStart(XidImpl xid) {
        // The xid is not kept; only the flag changes.
        globalTxn = true;
    }

    /** The XA branch ends: later writes go through jdbcConnection, and the branch takes the sent messages. */
    void xaEndSetup(Connection jdbcConnection, Collection msgList) {
        // xaRestoreConnection must run before the next xaEndSetup, or the parked connection is
        // overwritten.
        ownConnection = dbConnection;
        dbConnection = jdbcConnection;
        synchronized (txnMessages) {
            // The branch takes ownership of the held messages; globalTxn stays set until
            // xaEndCleanup.
            msgList.addAll(txnMessages);
            txnMessages.clear();
        }
    }

    void xaRestoreConnection() {
        dbConnection = ownConnection;
        ownConnection = null;
    }

    void xaEndCleanup() {
        globalTxn = false;
    }

    /** Empties messages, removing the persistent ones from the store when removeFromStore. */
    static void clearMessages(Collection messages, boolean removeFromStore) {
        // Locks the given collection itself; a failed removal is logged and the rest still
        // processed, and the collection is emptied either way.
        synchronized (messages) {
            if (removeFromStore) {
                for (Iterator iter = messages.iterator(); iter.hasNext();) {
                    try {
                        service.removeMessage((MessageImpl) iter.next());
                    } catch (JMSException e) {
                        logger.warning(e.getMessage());
                    }
                }
            }
            messages.clear();
        }
    }
}
