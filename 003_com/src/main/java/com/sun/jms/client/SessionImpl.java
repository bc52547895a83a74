package com.sun.jms.client;

import com.sun.jms.Acknowledgement;
import com.sun.jms.BytesMessageImpl;
import com.sun.jms.ClientSession;
import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.JMSService;
import com.sun.jms.MapMessageImpl;
import com.sun.jms.MessageImpl;
import com.sun.jms.ObjectMessageImpl;
import com.sun.jms.QueueImpl;
import com.sun.jms.StreamMessageImpl;
import com.sun.jms.TextMessageImpl;
import com.sun.jms.TopicImpl;
import com.sun.jms.XidImpl;
import com.sun.jms.spi.ServerSession;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;
import com.sun.jms.util.Waiter;
import com.sun.jms.util.WaiterManager;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.NoSuchElementException;
import java.util.logging.Level;
import com.sun.jms.util.Logger;

import javax.jms.BytesMessage;
import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.MessageProducer;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.StreamMessage;
import javax.jms.TemporaryQueue;
import javax.jms.TemporaryTopic;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicSession;
import javax.jms.TransactionRolledBackException;
import javax.transaction.xa.XAException;

public class SessionImpl implements Session, ClientSession {

    final static int CONSTRUCTION_STATE = 0;
    final static int RUNNING_STATE = 1;
    final static int PENDING_CLOSE_STATE = 2;
    final static int CLOSED_STATE = 3;

    protected JMSService service;

    protected String factoryID;

    ConnectionImpl parentConnection;

    HashMap producerHashMap;

    protected HashMap consumerHashMap;

    MessageListener distinguishedMessageListener = null;

    LinkedList pendingMessageListeners = null;
    Waiter pendingMessageListenersWaiter = null;

    boolean transacted = false;
    boolean pendingLocalTxn = false;
    private boolean  globalTransaction = false;

    int acknowledgeMode = 1;
    ActiveMessageListenerThread activeMessageListener = null;

    private java.util.LinkedList receivedMsgs = new java.util.LinkedList();

    int state;

    static int sessionNumber = 0;

    int mySessionID;

    static int tempDestNumber = 0;

    static int JMSSunMessageID = 0;

    private ServerSession serverSession = null;

    static Logger logger = Log.getLogger(2);
    static JmsResourceBundle resource = 
        JmsResourceBundle.getBundle("javax.jms.client.LogStrings");



     /**
        Returns the connection used by this Session.
    
        @return a connection object 
    */
    public ConnectionImpl getConnection () {  
        return  parentConnection;
    }


    SessionImpl(boolean isTransacted, int ackMode, ConnectionImpl parent) {
        state = CONSTRUCTION_STATE;
        this.parentConnection = parent;
        this.service = parentConnection.getJMSService();
        this.factoryID = parentConnection.getFactoryID();
        this.transacted = isTransacted;
        this.acknowledgeMode = ackMode;
        // Static counter, so session IDs are numbered from 1 across every session created in this
        // JVM.
        mySessionID = ++sessionNumber;

         producerHashMap = new HashMap();
         consumerHashMap = new HashMap();

        state = RUNNING_STATE;
        
    }

    private  boolean hadAsynchronousMessageListeners() {
        return pendingMessageListeners != null;
    }

    private void initAsynchronousMessageListeners() {

        pendingMessageListeners = new LinkedList();
        pendingMessageListenersWaiter =
            new Waiter(JMSClientImpl.clientThreadGroup,
                       new WaiterManager() {
                            public void activityDetected() {
                                processPendingMessageListeners();
                            }
                       },
                       "jms.client Session.pendingMessageListenersWaiter." + mySessionID);
    }

    private int getConnectionID() {

        return parentConnection.getConnectionID();
    }

    public int getNextMessageID() {

        JMSSunMessageID++;
        return JMSSunMessageID;
    }

    public void invokeRemoteCreateSession() throws JMSException {
        try {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Calling service.createSession()");
            }
            service.createSession(factoryID, parentConnection.getConnectionID(),
                                   mySessionID, transacted, acknowledgeMode);
        }
        catch (RemoteException e) {
          // Unwraps the RemoteException. A JMSException or RuntimeException carried inside is
          // rethrown as is. Any other cause is only logged, and the call returns as if it
          // succeeded.
          if (e.detail instanceof JMSException) {
            throw (JMSException) e.detail;
          } else if (e.detail instanceof RuntimeException) {
            throw (RuntimeException) e.detail;
          } else {
            logger.info(e.getMessage());
          }
        }
    }


    /* JMSInterface/JMSSession implementation */

    public Destination createDestination(int destType, String destName)
        throws JMSException {

        Destination dest = null;
        try {

            // 0 makes a queue identity and 1 a topic identity; any other value returns null. No
            // remote call is made here.
            if (destType == 0) {
                dest = new QueueImpl(destName);
            } else if (destType == 1) {
                dest = new TopicImpl(destName);
            }
        } catch (Exception e) {
            JMSException jmse =
                new JMSException(
                    MessageFormat.format(resource.getString(
                        "sessionimpl.Unable_to_create_destination"),
                        new Object[] { destName }));
            jmse.setLinkedException(e);
            throw jmse;
        }
        return dest;
     }

    public Destination createTemporaryDestination(int destType)
        throws JMSException {

        Destination tempDest = null;
        String destName = null;
        // The counter is static and shared by temporary queues and topics in this JVM. Example: a
        // temporary queue and then a temporary topic on factory F, in a fresh JVM, get
        // tempQueue_1_F and tempTopic_2_F.
        int tempDestID = ++tempDestNumber;
        try {
            if (destType == 0) {
              destName = "tempQueue_" + tempDestID + "_" + factoryID;
              // The local identity is built before the remote create. Any destType other than 0 or
              // 1 returns null and makes no remote call.
              tempDest = new TemporaryQueueImpl(destName, parentConnection);

              service.createQueue(factoryID,
                                  parentConnection.getConnectionID(),
                                  destName,
                                  true, // create
                                  true); // temporary
            }

            else if (destType == 1) {
              destName = "tempTopic_" + tempDestID + "_" + factoryID;
              tempDest = new TemporaryTopicImpl(destName, parentConnection);

              service.createTopic(factoryID,
                                  parentConnection.getConnectionID(),
                                  destName,
                                  true, // create
                                  true); // temporary
            }
        }
        catch (RemoteException re) {
          if (re.detail instanceof JMSException) {
            throw (JMSException) re.detail;
          } else if (re.detail instanceof RuntimeException) {
            throw (RuntimeException) re.detail;
          } else {
            logger.info(re.getMessage());
          }
        }
        catch (Exception e) {
            JMSException jmse =
                new JMSException(
                    MessageFormat.format(resource.getString(
                        "sessionimpl.unable_to_create_destination"),
                        new Object[] { destName }));
            jmse.setLinkedException(e);
            throw jmse;
        }
        return tempDest;
    }

    public MessageConsumer createConsumer(
        Destination dest,
        String msgSelector,
        String subscriptionName,
        boolean noLocal,
        SessionImpl s)
        throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createconnectionconsumer_on_closed_session") );

        if (dest == null)
            throw new InvalidDestinationException(
                resource.getString("sessionimpl.destination_is_null"));

        javax.jms.MessageConsumer consumer  = null;

        // Temporary destinations are tested before plain Queue and Topic because they are also
        // Queues or Topics. A temporary destination accepts consumers only from the connection
        // that created it.
        if (dest instanceof TemporaryQueue) {
            if ( ((TemporaryQueueImpl)dest).getConnectionContext() != parentConnection) {
                throw new JMSException(
                    resource.getString("sessionimpl.cant_consume_from_this_tq"));
            }
            consumer = new QueueReceiverImpl((Queue)dest, msgSelector, s);
        } else if (dest instanceof TemporaryTopic) {
            if (((TemporaryTopicImpl)dest).getConnectionContext() != parentConnection) {
                throw new JMSException(
                    resource.getString("sessionimpl.cant_consume_from_this_tq"));
            }
            consumer = new TopicSubscriberImpl((Topic)dest, msgSelector, subscriptionName, noLocal, s);
        } else if (dest instanceof Queue) {
            consumer = new QueueReceiverImpl((Queue)dest, msgSelector, s);
        } else if (dest instanceof Topic) {
            consumer = new TopicSubscriberImpl((Topic) dest, msgSelector, subscriptionName, noLocal, s);
        }
        // The consumer is registered before the remote create and unregistered if that throws a
        // JMSException. So after a reported failure the map does not keep a consumer the service
        // refused.
        addMessageConsumer(((MessageConsumerImpl)consumer).getConsumerID(), (MessageConsumerImpl)consumer);

        try {
            ((MessageConsumerImpl)consumer).invokeRemoteCreateMessageConsumer();
        } catch (JMSException e) {
            // unregister consumer
            removeMessageConsumer(((MessageConsumerImpl)consumer).getConsumerID());
            throw e;
        }
        return consumer;
    }

    private MessageProducerImpl createMessageProducer(Destination dest, SessionImpl s) throws JMSException {

        MessageProducerImpl producer = null;

        // A null destination makes an unidentified producer. Its class then follows the session's
        // own flavour: Queue, Topic or generic.
        if (dest == null) {
            if (this instanceof QueueSession) {
                producer = new QueueSenderImpl((Queue)dest, s);
            } else if (this instanceof TopicSession) {
                producer = new TopicPublisherImpl((Topic)dest, s);
            } else {
                producer = new MessageProducerImpl(dest, s);
            }
        } else if (dest instanceof Queue) {
            producer = new QueueSenderImpl((Queue)dest, s);
        } else if (dest instanceof Topic) {
            producer = new TopicPublisherImpl((Topic)dest, s);
        } else {
            producer = new MessageProducerImpl(dest, s);
        }

        return producer;
    }

    public MessageProducer createProducer(Destination dest, SessionImpl s) throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createproducer_on_closed_session") );

        javax.jms.MessageProducer producer = createMessageProducer(dest, s);
	addMessageProducer(((MessageProducerImpl)producer).getProducerID(), (MessageProducerImpl)producer);

	((MessageProducerImpl)producer).invokeRemoteCreateMessageProducer();

	return producer;
    }

    public void sendMessage(int producerID, Message msg)
        throws JMSException {

        if (logger.isLoggable(Level.FINEST)) {
            logger.finest(
               "mySessionID = " +
                mySessionID +
                ", producerID = " +
                producerID);
        }

        // Convert the message to the provider's own implementation
        msg = MessageImpl.createNativeMessage(msg);

        ((MessageImpl) msg).setInternalMessageID(JMSSunMessageID);

        parentConnection.sendMessage(mySessionID, producerID, msg);

        // Marks local transaction work as pending, which makes xaStart refuse until commit or
        // rollback. Sends inside a global transaction do not set it.
        if (transacted && (! isGlobalTxn()))
            pendingLocalTxn = true;
    }

    // javax.jms.Session specific methods

    /**
     * Creates a <CODE>BytesMessage</CODE> object. A BytesMessage
     * object is used to send a message containing a stream of uninterpreted bytes.
     *
     * @return a BytesMessage object
     */

    public BytesMessage createBytesMessage() throws JMSException {
        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createbytesmessage_on_closed_session") );

        javax.jms.BytesMessage message = new BytesMessageImpl();
        return message;
    }

    /**
     * Creates a <CODE>MapMessage</CODE> object. A
     * MapMessage object is used to send a self-defining set of name-value pairs
     * where names are Strings and values are Java primitive types.
     *
     * @return a MapMessage object
     */

    public MapMessage createMapMessage()  throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.called_createmapmessage_on_closed_session") );

        javax.jms.MapMessage message = new MapMessageImpl();
        return message;
    }


    /**
     * Creates a Message object. The Message interface is the root interface of
     * all JMS messages. It holds all the standard message header methods.
     * 
     * @return a Message object
     */

    public Message createMessage() throws JMSException {
         if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createmessage_on_closed_session") );

        javax.jms.Message message = new MessageImpl();
        return message;
    }


    /**
     * Creates an ObjectMessage object. An ObjectMessage object is used to send a
     * message that contains a serializable Java Object.
     *
     * @return an ObjectMessage object
     */
    public ObjectMessage createObjectMessage()
        throws JMSException {
         if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createobjectmessage_on_closed_session") );

        javax.jms.ObjectMessage message = new ObjectMessageImpl();
        return message;
    }


    /**
     * Creates an initialized ObjectMessage object. An ObjectMessage object is used
     * to send a message that contains a serializable Java Object.
     * 
     * @param object an object to use to initialize this message.
     * @return an ObjectMessage object
     */
    public ObjectMessage createObjectMessage(Serializable object)
    throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createobjectmessage_on_closed_session") );

        javax.jms.ObjectMessage message = new ObjectMessageImpl();
        message.setObject(object);
        return message;
    }

    /**
     * Creates a StreamMessage object. A StreamMessage object is used to send a
     * self-defining stream of Java primitive values.
     * 
     * @return a StreamMessage object
     */


    public StreamMessage createStreamMessage()
    throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createstreammessage_on_closed_session") );

        javax.jms.StreamMessage message = new StreamMessageImpl();
        return message;
    }

    /**
     * Creates a TextMessage object. A TextMessage object is used to send a message
     * containing a String.
     * 
     * @return a TextMessage object
     */

    public TextMessage createTextMessage()
    throws JMSException {
        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtextmessage_on_closed_session") );

        javax.jms.TextMessage message = new TextMessageImpl();
        return message;
    }

    /**
     * Creates an initialized TextMessage object. A TextMessage object is used
     * to send a message containing a String.
     * 
     * @param text a String to use to initialize this message.
     * @return a TextMessage object
     */
    public TextMessage createTextMessage(String text)
        throws JMSException {
        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtextmessage_on_closed_session"));

        javax.jms.TextMessage message = new TextMessageImpl();
        message.setText(text);
        return message;
    }


    /** 
     * Indicates whether the session is transacted.
     *
     * @return true if the session is transacted 
     *
     * @exception JMSException if the session is closed
     */
    public boolean getTransacted()
        throws JMSException {
        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.gettransacted_on_closed_session") );

        return transacted;
    }

    private boolean getTransactedInternal() {

        return transacted;
    }

    void addReceivedMsg(Message msg) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.finest(msg.toString());
      }
      synchronized (receivedMsgs) {
        receivedMsgs.add(msg);
      }
    }

    void clearReceivedMsg() {
      synchronized (receivedMsgs) {
        receivedMsgs.clear();
      }
    }

    /**
     * Takes a snapshot of receivedMsgs under its lock. An empty list gives a zero-length array,
     * not null. With clearAcks the list is emptied in the same locked section, so no message
     * recorded in between is lost.
     */
    private Acknowledgement[] getAcknowledgements(boolean clearAcks) {
      int size = 0;

      Acknowledgement[] acks;
      synchronized (receivedMsgs) {
        size = receivedMsgs.size();

        acks = new Acknowledgement[size];

        Iterator msgIter = receivedMsgs.iterator();
        MessageImpl msg = null;
        int i = 0;
        while (msgIter.hasNext()) {
          msg = (MessageImpl) msgIter.next();
          acks[i] = new Acknowledgement(msg);
	  i++;
        }

        if (clearAcks) {
          receivedMsgs.clear();
        }
      }
      if (logger.isLoggable(Level.FINEST)) {
        logger.finest("Received Msgs = " +
                      size);
      }
      return acks;
    }

    
    private final int RECEIVED_MSG_IDS = 0;
    private final int RECEIVED_CONSUMER_IDS = 1;

    // Builds acknowledgements for all received messages and removes them from the list
    private Acknowledgement[] getAcknowledgements()
              throws JMSException {
      Acknowledgement[] acks = null;

      synchronized (receivedMsgs) {
        // Each message is removed through the iterator as its acknowledgement is built, so the
        // list is empty when the lock is released.
        acks = new Acknowledgement[receivedMsgs.size()];

        ListIterator msgIter = receivedMsgs.listIterator();
        MessageImpl msg = null;
        int i = 0;
        while (msgIter.hasNext()) {
          msg = (MessageImpl) msgIter.next();

          acks[i] = new Acknowledgement(msg);

          msgIter.remove();

          i++;
        }
      }
      if (logger.isLoggable(Level.FINEST)) {
        logger.finest("CLIENT_ACKNOWLEDGE group ack size = "
                      + acks.length);
      }
      return acks;



    }

    /** 
     * Commits all messages done in this transaction and releases any locks
     * currently held.
     *
     * @exception JMSException if JMS fails to commit the transaction                          
     *                              due to some internal error.
     * @exception TransactionRolledBackException if the transaction gets
     *                                             rolled back due to some internal error
     *                                             during commit.
     * @exception javax.jms.IllegalStateException  if the session is closed.
     */

    public void commit() throws JMSException {
      boolean commitFailedRolledBack = false;

      if (isClosed())
          throw new javax.jms.IllegalStateException(
              resource.getString("sessionimpl.commit_on_closed_session") );


      // pendingLocalTxn is cleared before the remote call, so xaStart is no longer blocked
      // whatever the outcome. getAcknowledgements(true) empties receivedMsgs before the call.
      // Those acknowledgements are not kept for a retry if commit fails.
      try {
          pendingLocalTxn = false;
          service.commit(factoryID,
                         parentConnection.getConnectionID(),
                         mySessionID,
                         getAcknowledgements(true));
      }
      catch (RemoteException re) {
          // A rollback during commit can arrive wrapped in a RemoteException or thrown directly.
          // Both routes set the flag, so the finally block resets the client side as rollback()
          // does.
          if (re.detail instanceof TransactionRolledBackException) {
              commitFailedRolledBack = true;
              throw (JMSException) re.detail;
          }
          else if (re.detail instanceof JMSException) {
              throw (JMSException) re.detail;
          } else {
              // Any other remote failure is only logged, and commit returns normally.
              if (logger.isLoggable(Level.WARNING)) {
                logger.warning(MessageFormat.format(resource.getString("sessionimpl.commit_failed_ignoring_exception"), new Object[]{re.getMessage()}));
                logger.warning(re.detail.getMessage());
              }
              return;
          }
       }
       catch( TransactionRolledBackException e ) {
          commitFailedRolledBack = true;
          throw e;
       }
       finally {
          // Only after a rolled-back commit are buffered messages discarded and delivery
          // restarted. A successful commit leaves them in place.
          if( commitFailedRolledBack ) {
              clearClientBuffers();
              startMessageDelivery();
          }
       }
    }  


    private void clearPendingMessageListeners() {
      if (hadAsynchronousMessageListeners()) {
        synchronized (pendingMessageListenersWaiter) {
          pendingMessageListeners.clear();
        }
      }
    }

    private void clearMessagesInConsumers() {
      Iterator consumerIter = consumerHashMap.values().iterator();
      while (consumerIter.hasNext()) {
	MessageConsumerImpl mc = (MessageConsumerImpl)consumerIter.next();
        mc.clearDeliveredMessages();
      }
    }

    /**
     * Discards everything held on the client for this session. That covers messages buffered at
     * the connection, queued listener entries, each consumer's delivered messages and recorded
     * acknowledgements. Delivery then starts over from what the service sends next.
     */
    private void clearClientBuffers() {

        parentConnection.clearSessionMessages(mySessionID);
        clearPendingMessageListeners();
        clearMessagesInConsumers();
        clearReceivedMsg();
    }

    /**
     * Rolls back any messages done in this transaction and releases any locks
     * currently held.
     *
     * @exception JMSException if JMS fails to roll back the transaction
     * due to an internal error.
     * @exception javax.jms.IllegalStateException  if the session is closed.
     */
    public void rollback()
        throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.rollback_on_closed_session") );


        try {
          pendingLocalTxn = false;
          service.rollback(factoryID,
                           parentConnection.getConnectionID(),
                           mySessionID,
                           getAcknowledgements(true));
        }
        catch (RemoteException re) {
          if (re.detail instanceof JMSException) {
            throw (JMSException) re.detail;
          } else {
            if (logger.isLoggable(Level.WARNING)) {
              logger.warning(MessageFormat.format(resource.getString("sessionimpl.rollback_failed_ignoring_exception"), new Object[]{re.getMessage()}));
              logger.warning(re.detail.getMessage());
            }
            return;
          }
        } finally {
          // Runs whether the remote rollback succeeded, failed or threw. Locally held messages are
          // always discarded and delivery always restarted.
          clearClientBuffers();
          startMessageDelivery();
        }
    }

    private void setGlobalTxnMode(boolean mode) {
        globalTransaction = mode;
    }
    
    private boolean isGlobalTxn() {
        return globalTransaction;
    }
    
    public void xaStart(XidImpl xid, int flags) 
    	throws JMSException, XAException {

        // A local transaction with uncommitted sends or receives blocks the start of a global one.
        // pendingLocalTxn is set by sendMessage and internalAcknowledge and cleared by commit and
        // rollback.
        if (pendingLocalTxn)
            throw new XAException(
                resource.getString("sessionimpl.pending_local_transaction"));
        // Global mode is set before the remote call and turned off again only if the service
        // answers with a JMSException. Other remote failures are logged and leave the mode on.
        setGlobalTxnMode(true);
        try {
            service.xaStart(factoryID,
                            parentConnection.getConnectionID(),
                            mySessionID, xid, flags );
        }
        catch (RemoteException re) {
          if (re.detail instanceof JMSException) {
            setGlobalTxnMode(false);
            throw (JMSException) re.detail;
          } else {
            if (logger.isLoggable(Level.WARNING)) {
              logger.warning(MessageFormat.format(resource.getString("sessionimpl.xastart_failed"), new Object[]{re.getMessage()}));
              logger.warning(re.detail.getMessage());
            }
          }
        }
    }
    
    /**
     * Sends the recorded acknowledgements with the end of the global branch and empties the list.
     * Global mode is cleared in finally, whatever the outcome.
     */
    public void xaEnd(XidImpl xid, int flags) 
    	throws JMSException, XAException {

        try {
            service.xaEnd(factoryID,
                          parentConnection.getConnectionID(),
                          mySessionID, xid, flags, 
                          getAcknowledgements(true));
        }
        catch (RemoteException re) {
          if (re.detail instanceof JMSException) {
            throw (JMSException) re.detail;
          } else {
            if (logger.isLoggable(Level.WARNING)) {
              logger.warning(MessageFormat.format(resource.getString("sessionimpl.xaend_failed"), new Object[]{re.getMessage()}));
              logger.warning(re.detail.getMessage());
            }
          }
        } finally {
            setGlobalTxnMode(false);
        }
    }
   
    public void startMessageDelivery() throws JMSException {

        try {
            service.setMessageDelivery(factoryID,
                                       parentConnection.getConnectionID(),
                                       mySessionID, true);
        }
        catch (RemoteException re) {
          if (re.detail instanceof JMSException) {
            throw (JMSException) re.detail;
          } else {
            if (logger.isLoggable(Level.WARNING)) {
              logger.warning(MessageFormat.format(resource.getString("sessionimpl.call_failed"), new Object[]{re.getMessage()}));
              logger.warning(re.detail.getMessage());
            }
          }
        }
    }



    public void stopMessageDelivery() throws JMSException {

        try {
            service.setMessageDelivery(factoryID,
                                       parentConnection.getConnectionID(),
                                       mySessionID, false);
        }
        catch (RemoteException re) {
          if (re.detail instanceof JMSException) {
            throw (JMSException) re.detail;
          } else {
            if (logger.isLoggable(Level.WARNING)) {
              logger.warning(MessageFormat.format(resource.getString("sessionimpl.call_failed"), new Object[]{re.getMessage()}));
              logger.warning(re.detail.getMessage());
            }
          }
        }
    }

    /**
     * Safe to call more than once: a session in PENDING_CLOSE or CLOSED returns at once.
     * PENDING_CLOSE is set first. From then on deliverMessage drops incoming messages and
     * processPendingMessageListeners stops taking entries. The running listener is then waited for
     * before the Waiter is stopped.
     */
    public void close(boolean callServiceClose) throws JMSException {
        if ((state == PENDING_CLOSE_STATE) || (state == CLOSED_STATE))
            return;
        state = PENDING_CLOSE_STATE;

        // Close the Active Message Listener Thread
        if (hadAsynchronousMessageListeners()) {
            synchronized (pendingMessageListenersWaiter) {
                waitForActiveMessageListenerThreadToComplete();
                pendingMessageListenersWaiter.stopRunning();
            }
        }

	
        // Producers and then consumers are closed locally and dropped through the iterator, so
        // both maps are empty when close returns.
        Iterator producerIter = producerHashMap.values().iterator();
        while (producerIter.hasNext()) {
          MessageProducerImpl mp = (MessageProducerImpl)producerIter.next();
          mp.internalClose();
          producerIter.remove();
        }
        Iterator consumerIter = consumerHashMap.values().iterator();
        while (consumerIter.hasNext()) {
            MessageConsumerImpl mc = (MessageConsumerImpl)consumerIter.next();
            mc.internalClose();
	    consumerIter.remove();
        }

        // unregister from the connection before closing the remote session
        if (callServiceClose)
            parentConnection.removeSession(mySessionID);
        // CLOSED is set before the remote close, so isClosed() is true even if that call fails. A
        // RemoteException from close is only logged.
        state = CLOSED_STATE;

        if( callServiceClose ) {
            try {
                service.close(factoryID, 
                              parentConnection.getConnectionID(),
                              mySessionID, -1, -1);
            }
            catch (RemoteException re) {
              if (logger.isLoggable(Level.WARNING)) {
                logger.warning(MessageFormat.format(resource.getString("sessionimpl.call_failed"), new Object[]{re.getMessage()}));
                logger.warning(re.detail.getMessage());
              }
            }
        }
    }


    /** 
     * Closes the session.  
     *
     * <p>Since a provider typically allocates significant resources outside 
     * the JVM on behalf of the Session, clients should close them when 
     * they are not needed.
     *
     * <p>There is no need to close the producers and consumers 
     * of a closed session.  
     *
     * @exception JMSException if JMS fails to close the session
     *                             due to an internal error.
     */
    public void close()
        throws JMSException {

        close(true);
    }


    /**
     * Determins whether this session is stopped.
     *
     * <p>Checking the value of this field is naturally racy.  Use at
     * your own risk.
     */

    boolean isStopped() {
        return parentConnection.isStopped();
    }


    /**
     * Waits for the active message listener, if any, to finish.
     */
    void stop() {
        // Lets an in-progress listener finish. Later entries stay queued, because
        // processPendingMessageListeners stops while the connection is stopped.
        if (hadAsynchronousMessageListeners()) {
            synchronized (pendingMessageListenersWaiter) {
                waitForActiveMessageListenerThreadToComplete();
            }
        }
    }

    /**
     * Wakes up processing of pending message listeners.
     */

    void start() {
        // Wakes the Waiter so entries left queued while stopped are processed.
        if (hadAsynchronousMessageListeners()) {
            synchronized (pendingMessageListenersWaiter) {
                pendingMessageListenersWaiter.wakeup();
            }
        }
    }


    /**
     * Returns true if the session is closed.
     */

    public boolean isClosed() {

        if (state == CLOSED_STATE)
            return true;
        else
            return false;
    }

    /** 
     * Stops message delivery in this session, and restarts sending 
     * messages with the oldest unacknowledged message.
     *
     * <p>The distinction between recover() and rollback() is 
     * that rollback() terminates the transaction in progress 
     * and recover() is a mechanism for a non-transacted session
     * to recover an unacknowledged message.
     */

    public void recover()
        throws JMSException {
        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.recover_on_closed_session") );

            try {
              service.recover(factoryID,
                              parentConnection.getConnectionID(),
                              mySessionID);
              // The local buffers are cleared and delivery restarted only after the remote recover
              // succeeds.
              clearClientBuffers();
              startMessageDelivery();
            }
            catch (RemoteException re) {
              if (re.detail instanceof JMSException) {
                throw (JMSException) re.detail;
              } else {
                if (logger.isLoggable(Level.WARNING)) {
                  logger.warning(MessageFormat.format(resource.getString("sessionimpl.call_failed"), new Object[]{re.getMessage()}));
                  logger.warning(re.detail.getMessage());
                }
              }
            }  
    }   
        
    /** 
     * Returns the distinguished message listener of the session.
     *
     * @return the distinguished message listener associated with this JMS 
     *         session
     * @exception JMSException if the session is closed.
     */
    public MessageListener getMessageListener() throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.getmessagelistener_on_closed_session") );

        return distinguishedMessageListener;
    }

    /** 
     * Sets the session's distinguished message listener.
     *
     * @param listener the distinguished message listener to associate 
     *             with this JMS session
     * @exception JMSException if the session is closed.
     */
    public void setMessageListener(MessageListener listener)
        throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.setmessagelistener_on_closed_session") );

        distinguishedMessageListener = listener;
    }

    private void onSessionMessageListener(MessageImpl msg) throws JMSException {

        boolean ackAfterMsgListener = ackAfterMessageListener();

         // check close message
        if( msg.getCloseMessageForServerSession() == 2 ) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Got close message for ServerSession - calling close....");
            }
            ServerSession tempSS = serverSession;
            setServerSession(null);
            tempSS.close();
            return;
        }

        // Call before sending to the MessageListener
        if (serverSession != null) {

            try {
                serverSession.beforeMessageDelivery((javax.jms.Message)msg);
            } catch( Throwable t ) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning(MessageFormat.format(resource.getString("sessionimpl.ignoring_exception_thrown_by_serversession.beforemessagedelivery"), new Object[]{t.getMessage()} ));
                }
            }
        }

        // True only for a non-transacted AUTO or DUPS_OK session. In every other case the message
        // goes through internalAcknowledge before the listener runs. For a transacted or
        // CLIENT_ACKNOWLEDGE session that call only records the message for a later commit, xaEnd
        // or acknowledge.
        if( ackAfterMsgListener ) {


            msg.setDeliveredTrue();

            boolean finished = false;
            // Acknowledge-after-listener mode. The listener gets the same message again until it
            // returns normally, and the message is acknowledged only after that return. A throw
            // from the listener counts as a failed delivery. The loop ends on success or once the
            // message's redelivery limit is exceeded.
            do {
                try {
                    distinguishedMessageListener.onMessage( (javax.jms.Message)msg.getDeliveredMessage() );
                    finished = true;

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("Acknowledge After Distinguished Session Message Listener");
                    }

                    internalAcknowledge(msg);

                } catch( Throwable t ) {

                    if (logger.isLoggable(Level.WARNING)) {
                        logger.warning(MessageFormat.format(resource.getString("sessionimpl.distinguished_messagelistener_threw"),
                           new Object[] { toString(), t.getMessage()} ));
                        logger.warning(t.getMessage());
                    }

                    // Only a throw from the listener itself raises the delivery count. If
                    // internalAcknowledge throws after the listener returned, finished is already
                    // true. The count is then left alone, the loop ends and the listener is not
                    // called again.
                    if( ! finished )
                        msg.incrementDeliveryCount();
                    
                    // Past the redelivery limit the loop gives up without acknowledging. The
                    // message is neither passed to the listener again nor acknowledged here.
                    if( msg.exceedsMaxRedeliveryCount() ) {
                        finished = true;
                    }
                }

            } while( ! finished );
        }
        else {

            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Acknowledge Before Distinguished Session Message Listener");
            }

            internalAcknowledge(msg);

            try {

                distinguishedMessageListener.onMessage((javax.jms.Message) msg);

            } catch( Throwable t ) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning(MessageFormat.format(resource.getString("sessionimpl.distinguished_messagelistener_threw"),
                       new Object[] { toString(), t.getMessage()} ));
                    logger.warning(t.getMessage());
                }
            }
        }

        // call after delivery
        if (serverSession != null) {

            try {
                serverSession.afterMessageDelivery((javax.jms.Message)msg);
            } catch( Throwable t ) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning(MessageFormat.format(resource.getString("sessionimpl.ignoring_exception_thrown_by_serversession.aftermessagedelivery"), new Object[]{ t.getMessage()} ));
                }
            }
        }

        // Close code 1 closes the ServerSession only after the listener and afterMessageDelivery
        // have run for this message.
        if( msg.getCloseMessageForServerSession() == 1 ) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Got close message for ServerSession - calling close....");
            }
            ServerSession tempSS = serverSession;
            setServerSession(null);
            tempSS.close();
        }
    }

    /**
     * Deliver message to the associated Message Consumer.
     *
     * @param consumerID ID of the message consumer to deliver the message to.
     * @param msg Delivered message
     * @exception JMSException if the consumer can't be found or
     *    acknowledging the message fails.
     */
    public void deliverMessage(int consumerID, Message msg)
    throws JMSException {

        // Once close has begun, incoming messages are dropped without error.
        if ((state == PENDING_CLOSE_STATE) || (state == CLOSED_STATE))
	    return;

        // A distinguished session listener takes every message, so per-consumer routing is
        // skipped. A null message is ignored in that path.
        if (distinguishedMessageListener != null) {
            if( msg != null )
                onSessionMessageListener( (MessageImpl)msg );
        } else {
            // Route the message to it's MesssageConsumer
            MessageConsumerImpl mc = getMessageConsumer(consumerID);
            if (mc == null) {
	      throw new JMSException(
		  MessageFormat.format(resource.getString("sessionimpl.unable_to_find_messageconsumer"), new Object[] {new Integer(consumerID)}));
            }

            // A non-null result from the consumer adds one entry to the pending list. The consumer
            // is then picked up by processPendingMessageListeners on the Waiter's thread.
            if (mc.deliverMessage(msg) != null) {
	    // Make sure that we have something on the pending list
              if (logger.isLoggable(Level.FINEST)) {
                logger.finest("Queued a message for a MessageListener");
              }
              addPendingMessageListener(mc);
            }
        }
    }

    /**
     * The pending list and its Waiter are created on first use. A session whose consumers never
     * need asynchronous delivery never creates them.
     */
    private void addPendingMessageListener(MessageConsumer mc) {
        if (! hadAsynchronousMessageListeners()) {
	    initAsynchronousMessageListeners();
        }
        synchronized (pendingMessageListenersWaiter) {
	    pendingMessageListeners.addLast(mc);
	    pendingMessageListenersWaiter.wakeup();
        }
    }

    /**
     * Adds the consumer times entries and wakes the Waiter once. A times of zero or less adds
     * nothing but still wakes it.
     */
    void addPendingMessageListener(MessageConsumer mc, int times) {
        if (! hadAsynchronousMessageListeners()) {
            initAsynchronousMessageListeners();
        }
	synchronized (pendingMessageListenersWaiter) {
	    for (int i = 0; i < times; i++)
	        pendingMessageListeners.addLast(mc);
	    pendingMessageListenersWaiter.wakeup();
	}
    }

    public int getSessionID() {

        return mySessionID;
    }

    /**
      * Adds a <code>MessageProducerImpl</code> into this
      * session's list of producers.
      *
      *
      * @param id the id of the producer
      * @param producer the <code>MessageProducerImpl</code>
      */

    public void addMessageProducer(int id, MessageProducerImpl producer) {

    if (logger.isLoggable(Level.FINEST)) {
        logger.finest("id=" + id + ", producer=" + producer);
    }
    producerHashMap.put(new Integer(id), producer);
    }

    /**
      * Adds a <code>MessageConsumerImpl</code> into this
      * session's list of consumers.
      *
      *
      * @param id the id of the consumer
      * @param consumer the <code>MessageConsumerImpl</code>
      */
    public synchronized void addMessageConsumer(int id, MessageConsumerImpl consumer) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.finest("id=" + id + ", consumer=" + consumer);
      }
      consumerHashMap.put(new Integer(id), consumer);
    }

    /**
      * Removes a <code>MessageProducerImpl</code> from this
      * session's list of producers.
      *
      *
      * @param id the id of the producer
      */

    public MessageProducer removeMessageProducer(int id) {

      if (logger.isLoggable(Level.FINEST)) {
        logger.finest("id=" + id);
      }
      return (MessageProducer)producerHashMap.remove(new Integer(id));
    }

    /**
      * Removes a <code>MessageConsumerImpl</code> from this
      * session's list of consumers.
      *
      *
      * @param id the id of the consumer
      */

    public synchronized MessageConsumer removeMessageConsumer(int id) {

      if (logger.isLoggable(Level.FINEST)) {
        logger.finest("id=" + id);
      }
      return (MessageConsumer)consumerHashMap.remove(new Integer(id));
    }

    public synchronized MessageConsumerImpl getMessageConsumer(int id) {
      if (logger.isLoggable(Level.FINEST)) {
        logger.finest("id=" + id);
      }
      return (MessageConsumerImpl)consumerHashMap.get(new Integer(id));
    }

    // Does nothing.
    public void run() {
    }

    public JMSService getJMSService() {
        return parentConnection.getJMSService();
    }

    public String getFactoryID() {
        return parentConnection.getFactoryID();
    }

    public int getParentConnectionID(){
        return parentConnection.getConnectionID();
    }


    private boolean doAutoAcknowledge() {
      // AUTO_ACKNOWLEDGE and DUPS_OK_ACKNOWLEDGE are treated the same: both acknowledge one
      // message at a time, right away.
      if ((acknowledgeMode == Session.AUTO_ACKNOWLEDGE) ||
          (acknowledgeMode == Session.DUPS_OK_ACKNOWLEDGE)) {
        return true;
      }
      else {
        return false;
      }
    }

    boolean ackAfterMessageListener() {
        return ! getTransactedInternal() &&  doAutoAcknowledge();
    }

    void internalAcknowledge(MessageImpl msg) throws JMSException {

      
        // Only a non-transacted AUTO or DUPS_OK session outside a global transaction acknowledges
        // at once, one remote call per message. Every other case records the message in
        // receivedMsgs for commit, rollback, xaEnd or acknowledge to send as a batch.
        if ( (!transacted
              && ! isGlobalTxn()
              && doAutoAcknowledge())) {
            try {
              service.acknowledgeMessage(factoryID,
                                         getConnectionID(),
                                         mySessionID,
                                         new com.sun.jms.Acknowledgement(msg));
            }
            catch (RemoteException e) {
              if (e.detail instanceof JMSException) {
                throw (JMSException) e.detail;
              } else if (e.detail instanceof RuntimeException) {
                throw (RuntimeException) e.detail;
              } else {
                logger.warning(e.getMessage());
              }
            }
        }
        else {
          // Only local transactions mark pending work. Messages received in a global transaction
          // are recorded but never block xaStart.
          if (transacted && ! isGlobalTxn())
              pendingLocalTxn = true;

          addReceivedMsg(msg);
        }
    }

    public void acknowledge(MessageImpl msg) throws JMSException {

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.acknowledge_on_closed_session") );


        // Only a non-transacted CLIENT_ACKNOWLEDGE session outside a global transaction
        // acknowledges here. It then acknowledges every message recorded in the session, not just
        // msg. msg serves only as a null check: a null msg, or any other mode, makes this a no-op.
        if ( !transacted
              && !isGlobalTxn()
              && !doAutoAcknowledge() &&
              msg != null) {

            try {
              service.acknowledgeMessages(factoryID,
                                          getConnectionID(),
                                          mySessionID,
                                          getAcknowledgements());
            }
            catch (RemoteException e) {
              if (e.detail instanceof JMSException) {
                throw (JMSException) e.detail;
              } else if (e.detail instanceof RuntimeException) {
                throw (RuntimeException) e.detail;
              } else {
                logger.warning(e.getMessage());
              }
            }
        }
    }

    /**
     * Removes every entry for this consumer ID, not just the first.
     */
    void removeFromPendingMessageListeners(int id) {
        if (hadAsynchronousMessageListeners()) {
            synchronized (pendingMessageListenersWaiter) {
                ListIterator li = pendingMessageListeners.listIterator();
                while (li.hasNext()) {
                    if (((MessageConsumerImpl)li.next()).getConsumerID() == id) {
                        li.remove();
                    }
                }
            }
        }
    }

    /**
     * Runs on the Waiter's thread through activityDetected. Each pending entry gets a new
     * ActiveMessageListenerThread, and the next entry waits until that thread has finished. So at
     * most one consumer listener runs at a time per session. The pass ends when the session leaves
     * RUNNING_STATE or the connection is stopped. Entries left in the list wait for the next
     * wakeup, for example from start().
     */
    private void processPendingMessageListeners() {
        MessageConsumerImpl mc = null;
        while (state == RUNNING_STATE && !isStopped()) {
            // An empty list ends the pass. So does the NoSuchElementException from removeFirst.
            if (pendingMessageListeners.size() == 0) {
                return;
            }
            try {
                mc = (MessageConsumerImpl)pendingMessageListeners.removeFirst();
            }
            catch (NoSuchElementException e) {
                return;
            }
            
            if (mc != null) {

                    // make it final
                    final MessageConsumerImpl localMC = mc;

                    // Start the Active Message Listener Thread
                    if (logger.isLoggable(Level.FINEST)) {
                      logger.finest("Thread " +
                                    toString() +
                                    " starting MessageListener " +
                                    mc.toString());
                    }

                    // Built inside doPrivileged, so the Thread constructor's access check on
                    // clientThreadGroup uses this library's permissions rather than those of the
                    // code further up the call stack.
                    activeMessageListener = (ActiveMessageListenerThread)
                        AccessController.doPrivileged(new PrivilegedAction() {
                            public Object run() {
                              return new ActiveMessageListenerThread(localMC, pendingMessageListenersWaiter);
                            }
                        });
                    activeMessageListener.start();

                    waitForActiveMessageListenerThreadToComplete();

            }
        }
    }

    /**
     * Blocks on the waiter's monitor until the listener thread sets finished. wait() releases the
     * monitor, so that thread can enter its own synchronized block and call notifyAll. Interrupts
     * are swallowed and the condition is checked again. activeMessageListener is cleared on exit,
     * so a second call returns at once.
     */
    private void waitForActiveMessageListenerThreadToComplete() {
        synchronized (pendingMessageListenersWaiter) {
            while (activeMessageListener != null &&
                    ! activeMessageListener.finished) {
                try {
                    pendingMessageListenersWaiter.wait();
                } catch (InterruptedException ie) {
                }
            }
            activeMessageListener = null;
        }
    }

    Message receive(int consumerID, long timeout) throws JMSException {
        Message msg =
            parentConnection.receive(mySessionID, consumerID, timeout);
        // A null result passes through unchanged; only a received message gets this session
        // attached.
        if (msg != null)
            ((MessageImpl)msg).setSession(this);
        return msg;
    }

    boolean setHasMessageListener(int consumerID,
                                  boolean hasMsgListener)
    throws JMSException {
        return parentConnection.setHasMessageListener(mySessionID, consumerID, hasMsgListener);
    }
    
    public void setServerSession(javax.jms.ServerSession ss) {

        // Replacing one ServerSession with another is allowed but logged. The argument must be the
        // provider's spi ServerSession, or the cast throws.
        if( ss != null
            && serverSession != null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.warning(resource.getString("sessionimpl.serversession_isnt_null"));
            }
        }
        serverSession = (ServerSession)ss;
    }

    /**
     * Runs one consumer's processMessageListenerEvent on its own thread, then signals completion
     * on the object it was given. Anything the listener throws is logged and never ends the thread
     * before it signals.
     */
    static class ActiveMessageListenerThread extends Thread {

        private MessageConsumerImpl mc = null;
        private Object finishNotificationListener = null;

        public volatile boolean finished = false;

        ActiveMessageListenerThread(MessageConsumerImpl mc,
                                    Object finishNotificationListener) {
            super(JMSClientImpl.clientThreadGroup, "jms.client SessionImpl.activeMessageListener");
            this.mc = mc;
            this.finishNotificationListener = finishNotificationListener;
        }

        public void run() {
            try {
                mc.processMessageListenerEvent();
            } catch( Throwable t ) {
                if (SessionImpl.logger.isLoggable(Level.WARNING)) {
                    SessionImpl.logger.warning(MessageFormat.format(resource.getString("sessionimpl.message_listener_threw"),
                                               new Object[] { mc.toString(),
                                                              t.getMessage()} ));
                    SessionImpl.logger.warning(t.getMessage());
                }
            }

            // finished is set and notifyAll is called under the same monitor the waiter checks it
            // under. So the notification cannot fall between the waiter's check and its wait().
            synchronized (finishNotificationListener) {
                finished = true;
                finishNotificationListener.notifyAll();
            }
        }
    }


    public int getAcknowledgeMode()
    throws JMSException
        {
            if( (isClosed()) )
                throw new javax.jms.IllegalStateException(
                    resource.getString("sessionimpl.getackmod_on_closed_session") );

            // A transacted session reports 0, which is Session.SESSION_TRANSACTED, whatever mode
            // it was created with.
            if( transacted )
                return 0;

            return acknowledgeMode;
        }


    public MessageProducer createProducer(Destination dest)
        throws JMSException {

        return createProducer(dest, this);
    }

    public MessageConsumer createConsumer(Destination dest)
        throws JMSException {

        // The shared createConsumer expects a Queue or a Topic, so other destination types, and
        // null, are rejected here.
        if ((! (dest instanceof Queue)) && (! (dest instanceof Topic)))
            throw new InvalidDestinationException(
                resource.getString("sessionimpl.invalid_destination_type") );
        return createConsumer(dest, null, null, false, this);
    }

    public MessageConsumer createConsumer(Destination dest,
                                          String msgSelector)
        throws JMSException {

        if ((! (dest instanceof Queue)) && (! (dest instanceof Topic)))
            throw new InvalidDestinationException(
                resource.getString("sessionimpl.invalid_destination_type") );

        return createConsumer(dest, msgSelector, null, false, this);
    }

    public MessageConsumer createConsumer(Destination dest,
                                          String messageSelector,
                                          boolean noLocal)
        throws JMSException {

        // noLocal is passed through only for topics; queue consumers always get false.
        if (dest instanceof Queue)
            return createConsumer(dest, messageSelector, null, false, this);

        if (dest instanceof Topic)
            return createConsumer(dest, messageSelector, null, noLocal, this);

        throw new InvalidDestinationException(
            resource.getString("sessionimpl.invalid_destination_type"));
    }

    /**
     *
     * Creates a topic identity given a topicName.
     *
     * <P>
     * This facility is provided for the rare cases where clients need to
     * dynamically manipulate topic identities. This allows the creation
     * of a topic identity with a provider-specific name. Clients that depend
     * on this ability are not portable.
     *
     * <P>
     * Note that this method is not for creating the physical topic. The
     * physical creation of topics is an application responsibility. Topic
     * destinations are normally created administratively.
     *
     * @param topicName         Name of the topic
     *
     * @return a topic for a given topicName
     *
     * @exception <CODE>JMSException</CODE> if session fails to
     *                                          create a topic identity
     *                                          due to some error.
     *
     */
    public Topic createTopic(String topicName)
    throws JMSException {

        // The session-flavour check comes before the closed check. A QueueSession is refused topic
        // operations even when it is open.
        if ((this instanceof QueueSession)) {
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtopic_on_queuesession_s") );

        }

        if ((isClosed())) {
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtopic_on_closed_s") );
        }
        return  (Topic) createDestination(1, topicName);
    }



    /**
     *
     * Creates a durable subscriber to the specified topic.
     *
     * <P>A durable subscriber also receives the messages published
     * while it is inactive.
     *
     * @param topic       Topic to subscribe to
     * @param name        Name of the durable subscription
     *
     * @return a new <CODE>TopicSubscriber</CODE>
     *
     * @exception <CODE>JMSException</CODE> if session fails to
     *                                         create the subscriber
     */
    public javax.jms.TopicSubscriber createDurableSubscriber(Topic topic,
                                                             String name)
    throws JMSException {

        if ((this instanceof QueueSession))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createdurablesubscriber_on_queuesession_s") );

        if ((isClosed()))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createdurablesubscriber_on_closed_s") );


        javax.jms.TopicSubscriber subscriber = createDurableSubscriber(topic, name, null, false);
        return subscriber;

    }

    public DurableSubscriptionDescriptor getDurableSubscription (String subscriptionName)
        throws  JMSException  {

        DurableSubscriptionDescriptor subscription = null;


        try {
            if (logger.isLoggable(Level.FINER)) {
                logger.finer("-- calling service.getDurableSubscription: " + subscriptionName);
            }

            subscription = service.getDurableSubscription(parentConnection.getClientID(), subscriptionName);
            return subscription;
        }// end try
        catch (RemoteException e) {
            JMSException jmse = new JMSException (e.getMessage());
            logger.warning(e.getMessage());
            jmse.setLinkedException(e);
            throw jmse;
        }  //end catch

    }

    /**
     *
     * Creates a durable subscriber to the given topic.
     *
     * <P>If a subscription with this name already exists with a different
     * topic or selector, it is unsubscribed and created again.
     *
     *
     * @param topic          Topic to subscribe to
     * @param subscriptionName     Name of the durable subscription
     * @param messageSelector      Message filtering based on an
     *                             SQL92 subset
     * @param noLocal              If true then any messages
     *                             published by its own connection will
     *                             not be delivered to it.
     *
     * @return a new <CODE>TopicSubscriber</CODE>
     *
     * @exception <CODE>JMSException</CODE>     if session fails to
     *                                             create for the given topic,
     *                                             subscription and messageSelector
     */
    public javax.jms.TopicSubscriber createDurableSubscriber(Topic topic,
                                        String subscriptionName, String messageSelector,
                                        boolean noLocal )
    throws JMSException {

        if ((this instanceof QueueSession))
                throw new javax.jms.IllegalStateException(
                    resource.getString("sessionimpl.createdurablesubscriber_on_queuesession_s") );

        if (isClosed())
                throw new javax.jms.IllegalStateException(
                    resource.getString("sessionimpl.createdurablesubscriber_on_closed_s") );


        String clientID = parentConnection.getClientID();

        // Durable subscriptions are keyed by client ID, so a missing or empty client ID is
        // rejected.
        if ((clientID == null) || (clientID.length() == 0))
                throw new JMSException(resource.getString("sessionimpl.client_id_is_not_set"));


        if( ( subscriptionName == null )
                || ( subscriptionName.length() == 0 ) )
            throw new JMSException(
                resource.getString("sessionimpl.subscription_name_is_null_or_empty"));


        if (topic instanceof TemporaryTopic) {
                throw new JMSException(
                    resource.getString("sessionimpl.topic_is_temporary"));
        }


        if (topic == null) {
                throw new InvalidDestinationException(
                    resource.getString("sessionimpl.topic_can_not_be_null"));

        }

        //check to see if this subscription already exists
        //if it does exist you need to make sure that the topic and
        //selector are the same
        DurableSubscriptionDescriptor subscription= getDurableSubscription(subscriptionName);
        // An existing subscription with an active subscriber is refused. If the stored descriptor
        // differs from the requested one, the subscription is deleted and created again. If it
        // matches, it is reused as is.
        if(subscription!=null){

            //can't create a durable subscription if there is an active subscriber already
            if(subscription.getActive()){
                throw new JMSException (
                    resource.getString("sessionimpl.subscriber_is_active"));

            }
            //check to see if the topic is the same or the selector is the same
            String topicName = ((TopicImpl)topic).getName();
            DurableSubscriptionDescriptor newSubscription = new DurableSubscriptionDescriptor( parentConnection.getClientID(),
                                                                                               subscriptionName,
                                                                                               messageSelector,
                                                                                               topicName,
                                                                                               false,
                                                                                               parentConnection.getConnectionFactory() );
            if(!newSubscription.equals(subscription)){
                //if not then call unsubscribe
                if (logger.isLoggable(Level.FINEST)) {
                        logger.finest("-- Topic and/or selector has changed." +
                                             " Will perform  implicit unsubscribe/subscribe. ");
                        logger.finest("-- old:" +
                                      subscription +
                                      " new:" +
                                      newSubscription);
                }
                        unsubscribe(subscriptionName);
            }
            // else - same topic, same selector, dont need to do anything
        }
        //will still be called whether subscription exist or not
        TopicSubscriberImpl subscriber = (TopicSubscriberImpl)createConsumer(topic,
                                                          messageSelector,
                                                          subscriptionName,
                                                          noLocal,
                                                          this);

        return subscriber;
    }


    /**
     *
     * Unsubscribes a durable subscription that has been created by a client.
     *
     * <P>The subscription must exist and must not have an active subscriber.
     *
     * @param subscriptionName          Name of the durable subscription
     *
     * @exception <CODE>JMSException</CODE> if session fails to
     *                                         unsubscribe the subscriber
     *                                         due to some error.
     */
    public void unsubscribe(String subscriptionName) throws JMSException {

        if ((this instanceof QueueSession))
                throw new javax.jms.IllegalStateException(
                    resource.getString("sessionimpl.unsubscribe_on_queuesession_s") );

        if (isClosed())
                throw new javax.jms.IllegalStateException(
                    resource.getString("sessionimpl.unsubscribe_on_closed_s") );


        try {
            DurableSubscriptionDescriptor subscription = getDurableSubscription(subscriptionName);

            // Unsubscribing a name that does not exist is an InvalidDestinationException; an
            // active subscriber is a JMSException.
            if (subscription == null) {
              throw new InvalidDestinationException(
                  MessageFormat.format(
                      resource.getString("sessionimpl.non_existing_subscription_name"),
                      new Object[] { subscriptionName }));
            }


            if (subscription != null) {

                if (subscription.getActive()) {
                    throw new JMSException(
                        resource.getString("sessionimpl.subscriber_is_active"));
                }

                if (logger.isLoggable(Level.FINER)) {
                        logger.finer("-- calling service.deleteDurableSubscriber: " + subscriptionName);
                }

                service.deleteDurableSubscription(parentConnection.getClientID(), subscriptionName);
            }
        }// end try
        catch (RemoteException e) {
        JMSException jmse = new JMSException (e.getMessage());
        jmse.setLinkedException(e);
        throw jmse;
        }

    }

    /**
     *
     * Creates a Temporary Topic.
     *
     *<P> Its lifetime will be that of the connection
     * unless it is deleted earlier.
     *
     *
     * @return a temporary topic identity
     *
     * @exception <CODE>JMSException</CODE>   if session fails to
     *                                           create a temporary topic
     *                                           due to some error.
     */
    public TemporaryTopic createTemporaryTopic() throws JMSException {
        if ((this instanceof QueueSession))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtemporarytopic_on_queuesession_s") );

        if ((isClosed()))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtemporarytopic_on_closed_s") );


        TemporaryTopic tempTopic = (TemporaryTopic) createTemporaryDestination(1);
        return tempTopic;
    }




    /**
     *
     * Creates a queue identity given a queueName.
     *
     *
     * <P>This facility is provided for the rare cases where clients need to
     * dynamically manipulate queue identity. This allows the creation of
     * a queue identity with a provider-specific name. Clients that depend
     * on this ability are not portable.
     *
     * <P>Note that this method is not for creating the physical queue. The
     * physical creation of queues is an application responsibility. Queue
     * destinations are normally created administratively.
     *
     * @param queueName       Name of the queue
     *
     * @return a queue identity
     *
     * @exception <CODE>JMSException</CODE>  if session fails to
     *                                        create a queue identity
     *                                         due to some error.
     */
    public Queue createQueue(String queueName)
        throws JMSException {

        if ((this instanceof TopicSession))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createqueue_on_topicsession_s") );


        if ((isClosed()))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createqueue_on_closed_s") );


        return (Queue) createDestination(0, queueName);
    }

    /**
     *
     * Creates a QueueBrowser object.
     *
     * @param queue      Queue to browse
     *
     * @return a QueueBrowser
     *
     * @exception <CODE>JMSException</CODE> if session fails to
     *                                         Create a QueueBrowser
     */
    public QueueBrowser createBrowser(Queue queue)
    throws JMSException {

        if ((this instanceof TopicSession))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createbrowser_on_topicsession_s") );

        if (isClosed())
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createbrowser_on_closed_s") );


        if (logger.isLoggable(Level.FINEST)) {
          logger.finest("creating browser for queue " + queue);
        }
        QueueBrowser browser = createBrowser(queue, null);
        return browser;
    }

    /**
     *
     * Creates a QueueBrowser object.
     *
     * @param queue      Queue to browse
     * @param messageSelector      Selector for messages
     *
     * @return a QueueBrowser
     *
     * @exception <CODE>JMSException</CODE> if session fails to
     *                                         Create a QueueBrowser
     */
    public QueueBrowser createBrowser (Queue queue, String messageSelector)
    throws JMSException {

        if ((this instanceof TopicSession))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createbrowser_on_topicsession_s") );

        if (isClosed())
           throw new javax.jms.IllegalStateException
               (resource.getString("sessionimpl.createbrowser_on_closed_s") );

        if (logger.isLoggable(Level.FINEST)) {
          logger.finest("create for queue " + queue);
        }
        if (queue == null) {
            throw new InvalidDestinationException(
                resource.getString("sessionimpl.queue_is_null"));
        }

        QueueBrowser browser = new QueueBrowserImpl(queue, messageSelector, this);
        return browser;
    }



    /**
     *
     * Creates a Temporary Queue.
     *  <P> Its lifetime will be that of the connection
     * unless it is deleted earlier.
     *
     * @return a temporary queue identity
     *
     * @exception <CODE>JMSException</CODE>   if session fails to
     *                                           create a temporary queue
     *                                           due to some error.
     */
    public TemporaryQueue createTemporaryQueue()
    throws JMSException {

        if ((this instanceof TopicSession))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtemporaryqueue_on_topicsession_s") );

        if ((isClosed()))
            throw new javax.jms.IllegalStateException(
                resource.getString("sessionimpl.createtemporaryqueue_on_closed_s") );

        TemporaryQueue tempQueue = (TemporaryQueue) createTemporaryDestination(0);
        return tempQueue;
    }

}
