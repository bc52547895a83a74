/*
 * Client-side RMI proxy for the JMSService interface that forwards every interface method over a
 * RemoteRef to a remote service object instead of doing any work locally. At class load a static
 * initializer resolves one reflective Method per remote operation from the JMSService interface.
 * Each call then boxes its primitive arguments into an Object array and passes the Method, the
 * arguments and a fixed per-method hash to ref.invoke, then casts or unboxes whatever comes back.
 * Runtime exceptions, RemoteException and the checked exceptions a method declares are rethrown
 * unchanged; any other checked exception is wrapped in UnexpectedException. The only state is the
 * static Method and Class fields shared by all instances plus the RemoteRef each instance receives
 * in its constructor.
 */
package com.sun.jms.service;

import com.sun.jms.Acknowledgement;
import com.sun.jms.DurableSubscriptionDescriptor;
import com.sun.jms.JMSClient;
import com.sun.jms.JMSService;
import com.sun.jms.MessageImpl;
import com.sun.jms.XidImpl;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Properties;
import java.util.Set;

import javax.jms.ConnectionFactory;
import javax.jms.ConnectionMetaData;
import javax.jms.JMSException;
import javax.jms.JMSSecurityException;
import javax.jms.Message;
import javax.jms.ResourceAllocationException;
import javax.jms.Topic;
import javax.transaction.xa.XAException;

/**
 * Implements JMSService purely by delegation: no method here keeps data between calls or checks
 * arguments, so every rule about cookies, client IDs or acknowledgement counts is enforced, if at
 * all, on the remote side behind ref.
 */
public final class JMSServiceImpl_Stub extends RemoteStub implements JMSService {

    /**
     * Fixed serialization version, so a stub written to a stream by one JVM can be read back by
     * another that loads a class with the same value; changing it breaks that exchange.
     */
    private static final long serialVersionUID = 2;

    /**
     * One Method per remote operation, suffixed in declaration order; each is assigned once by the
     * static initializer and handed to ref.invoke so the reference knows which interface method,
     * and which parameter types, the call is for.
     */
    private static Method $method_acknowledgeMessage_0;
    private static Method $method_acknowledgeMessages_1;
    private static Method $method_addConnectionFactory_2;
    private static Method $method_close_3;
    private static Method $method_commit_4;
    private static Method $method_createConnection_5;
    private static Method $method_createConnectionConsumer_6;
    private static Method $method_createMessageConsumer_7;
    private static Method $method_createMessageProducer_8;
    private static Method $method_createQueue_9;
    private static Method $method_createSession_10;
    private static Method $method_createTopic_11;
    private static Method $method_deleteConnectionFactory_12;
    private static Method $method_deleteDestination_13;
    private static Method $method_deleteDurableSubscription_14;
    private static Method $method_deregisterClient_15;
    private static Method $method_getDestinations_16;
    private static Method $method_getDurableSubscription_17;
    private static Method $method_getDurableSubscriptions_18;
    private static Method $method_getMessage_19;
    private static Method $method_getMessageIds_20;
    private static Method $method_getXaResourceMgrId_21;
    private static Method $method_ping_22;
    private static Method $method_pingAllClients_23;
    private static Method $method_printDebugInfo_24;
    private static Method $method_receive_25;
    private static Method $method_recover_26;
    private static Method $method_registerClient_27;
    private static Method $method_rollback_28;
    private static Method $method_sendMessage_29;
    private static Method $method_setClientID_30;
    private static Method $method_setHasMessageListener_31;
    private static Method $method_setMessageDelivery_32;
    /**
     * The two stop fields differ only by parameter list, which is why each overload needs its own
     * Method: getMethod resolves one exact signature, not a name.
     */
    private static Method $method_stop_33;
    private static Method $method_stop_34;
    private static Method $method_xaCommit_35;
    private static Method $method_xaEnd_36;
    private static Method $method_xaPrepare_37;
    private static Method $method_xaRecover_38;
    private static Method $method_xaRollback_39;
    private static Method $method_xaStart_40;

    /**
     * Class objects used to build the parameter-type arrays below; they are package-private and
     * not final, but only the static initializer assigns them.
     */
    static Class jmsServiceClass;
    static Class stringClass;
    static Class acknowledgementClass;
    /**
     * Array type of Acknowledgement, needed because acknowledgeMessages, commit, rollback and
     * xaEnd take an Acknowledgement[] and getMethod must be given that exact array class.
     */
    static Class acknowledgementArrayClass;
    static Class propertiesClass;
    static Class connectionMetaDataClass;
    static Class topicClass;
    static Class connectionFactoryClass;
    static Class jmsClientClass;
    static Class messageClass;
    static Class xidImplClass;

    static {
        // Every lookup below must succeed for the class to load at all, so the stub and the
        // JMSService interface have to agree on each method name and parameter list.
        try {
            // Lookups go through classForName, which turns a missing class into an Error rather
            // than a checked exception, so only NoSuchMethodException needs catching here.
            jmsServiceClass = classForName("com.sun.jms.JMSService");
            stringClass = classForName("java.lang.String");
            acknowledgementClass = classForName("com.sun.jms.Acknowledgement");
            // Class.forName expects the JVM binary name for an array type, the element class name
            // wrapped in the array prefix and trailing semicolon, not the source form with
            // brackets.
            acknowledgementArrayClass = classForName("[Lcom.sun.jms.Acknowledgement;");
            propertiesClass = classForName("java.util.Properties");
            connectionMetaDataClass = classForName("javax.jms.ConnectionMetaData");
            topicClass = classForName("javax.jms.Topic");
            connectionFactoryClass = classForName("javax.jms.ConnectionFactory");
            jmsClientClass = classForName("com.sun.jms.JMSClient");
            messageClass = classForName("javax.jms.Message");
            xidImplClass = classForName("com.sun.jms.XidImpl");
            // Parameter types must match the interface declaration exactly and in order; int
            // parameters are given as Integer.TYPE, because the wrapper class Integer would name a
            // different signature and the lookup would fail.
            $method_acknowledgeMessage_0 = jmsServiceClass.getMethod("acknowledgeMessage", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, acknowledgementClass });
            $method_acknowledgeMessages_1 = jmsServiceClass.getMethod("acknowledgeMessages", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, acknowledgementArrayClass });
            $method_addConnectionFactory_2 = jmsServiceClass.getMethod("addConnectionFactory", new Class[]
                    { stringClass, stringClass, propertiesClass });
            $method_close_3 = jmsServiceClass.getMethod("close", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE });
            $method_commit_4 = jmsServiceClass.getMethod("commit", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, acknowledgementArrayClass });
            $method_createConnection_5 = jmsServiceClass.getMethod("createConnection", new Class[]
                    { stringClass, Integer.TYPE, stringClass, stringClass, Integer.TYPE, connectionMetaDataClass, stringClass });
            $method_createConnectionConsumer_6 = jmsServiceClass.getMethod("createConnectionConsumer", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, stringClass, stringClass, Integer.TYPE, stringClass });
            // Eight parameters in this order: client ID, cookie, consumer cookie, acknowledge
            // mode, then destination name, selector, subscription name and the boolean noLocal
            // flag.
            $method_createMessageConsumer_7 = jmsServiceClass.getMethod("createMessageConsumer", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, stringClass, stringClass, stringClass, Boolean.TYPE });
            $method_createMessageProducer_8 = jmsServiceClass.getMethod("createMessageProducer", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, stringClass });
            $method_createQueue_9 = jmsServiceClass.getMethod("createQueue", new Class[]
                    { stringClass, Integer.TYPE, stringClass, Boolean.TYPE, Boolean.TYPE });
            $method_createSession_10 = jmsServiceClass.getMethod("createSession", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE });
            $method_createTopic_11 = jmsServiceClass.getMethod("createTopic", new Class[]
                    { stringClass, Integer.TYPE, stringClass, Boolean.TYPE, Boolean.TYPE });
            $method_deleteConnectionFactory_12 = jmsServiceClass.getMethod("deleteConnectionFactory", new Class[]
                    { stringClass });
            $method_deleteDestination_13 = jmsServiceClass.getMethod("deleteDestination", new Class[]
                    { stringClass, Integer.TYPE, stringClass });
            $method_deleteDurableSubscription_14 = jmsServiceClass.getMethod("deleteDurableSubscription", new Class[]
                    { stringClass, stringClass });
            $method_deregisterClient_15 = jmsServiceClass.getMethod("deregisterClient", new Class[]
                    { stringClass });
            // An empty Class array matches the no-argument overload.
            $method_getDestinations_16 = jmsServiceClass.getMethod("getDestinations", new Class[]{});
            $method_getDurableSubscription_17 = jmsServiceClass.getMethod("getDurableSubscription", new Class[]
                    { stringClass, stringClass });
            $method_getDurableSubscriptions_18 = jmsServiceClass.getMethod("getDurableSubscriptions", new Class[]
                    { topicClass, connectionFactoryClass });
            $method_getMessage_19 = jmsServiceClass.getMethod("getMessage", new Class[]
                    { stringClass });
            $method_getMessageIds_20 = jmsServiceClass.getMethod("getMessageIds", new Class[]
                    { stringClass, stringClass });
            $method_getXaResourceMgrId_21 = jmsServiceClass.getMethod("getXaResourceMgrId", new Class[]{});
            $method_ping_22 = jmsServiceClass.getMethod("ping", new Class[]{});
            $method_pingAllClients_23 = jmsServiceClass.getMethod("pingAllClients", new Class[]{});
            $method_printDebugInfo_24 = jmsServiceClass.getMethod("printDebugInfo", new Class[]{});
            // The timeout is a long, so Long.TYPE is used here; with Integer.TYPE the lookup would
            // not find receive.
            $method_receive_25 = jmsServiceClass.getMethod("receive", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, Long.TYPE });
            $method_recover_26 = jmsServiceClass.getMethod("recover", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE });
            $method_registerClient_27 = jmsServiceClass.getMethod("registerClient", new Class[]
                    { stringClass, jmsClientClass });
            $method_rollback_28 = jmsServiceClass.getMethod("rollback", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, acknowledgementArrayClass });
            $method_sendMessage_29 = jmsServiceClass.getMethod("sendMessage", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, messageClass });
            $method_setClientID_30 = jmsServiceClass.getMethod("setClientID", new Class[]
                    { stringClass, Integer.TYPE, stringClass });
            $method_setHasMessageListener_31 = jmsServiceClass.getMethod("setHasMessageListener", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE });
            $method_setMessageDelivery_32 = jmsServiceClass.getMethod("setMessageDelivery", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, Boolean.TYPE });
            // Both stop overloads are looked up separately, one with no parameters and one with a
            // single boolean, so each maps to its own remote operation.
            $method_stop_33 = jmsServiceClass.getMethod("stop", new Class[]{});
            $method_stop_34 = jmsServiceClass.getMethod("stop", new Class[]
                    { Boolean.TYPE });
            $method_xaCommit_35 = jmsServiceClass.getMethod("xaCommit", new Class[]
                    { xidImplClass, Boolean.TYPE });
            $method_xaEnd_36 = jmsServiceClass.getMethod("xaEnd", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, xidImplClass, Integer.TYPE, acknowledgementArrayClass });
            $method_xaPrepare_37 = jmsServiceClass.getMethod("xaPrepare", new Class[]
                    { xidImplClass });
            // xaRecover takes only an int, so its lookup list holds just Integer.TYPE.
            $method_xaRecover_38 = jmsServiceClass.getMethod("xaRecover", new Class[]
                    { Integer.TYPE });
            $method_xaRollback_39 = jmsServiceClass.getMethod("xaRollback", new Class[]
                    { xidImplClass });
            $method_xaStart_40 = jmsServiceClass.getMethod("xaStart", new Class[]
                    { stringClass, Integer.TYPE, Integer.TYPE, xidImplClass, Integer.TYPE });
        } catch (NoSuchMethodException e) {
            // NoSuchMethodError is an Error, so it leaves the static initializer unwrapped; after
            // that, later uses of this class fail with NoClassDefFoundError instead of reaching a
            // half-initialized stub.
            throw new NoSuchMethodError("stub class initialization failed");
        }
    }

    /**
     * The given reference is kept by RemoteStub as the inherited ref field, which every method
     * below uses to reach the remote object.
     */
    public JMSServiceImpl_Stub(RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards one acknowledgement; for example acknowledgeMessage("c1", 5, 2, ack) sends the
     * array {"c1", Integer 5, Integer 2, ack} in that order, matching the parameter types fixed
     * for this Method.
     */
    public void acknowledgeMessage(String clientID, int cookie, int messageIndex, Acknowledgement ack)
            throws RemoteException, JMSException {
        try {
            // Primitives are boxed because the arguments travel as one Object array; the long
            // literal is the method hash RemoteRef.invoke takes to identify this operation, and
            // the remote side uses it to pick the method, so it belongs to this exact signature.
            ref
                    .invoke(this, $method_acknowledgeMessage_0, new Object[]
                            { clientID, new Integer(cookie), new Integer(messageIndex), ack }, -579709189334793269L);
        } catch (RuntimeException e) {
            // Unchecked exceptions, including ones raised on the remote side and rethrown here,
            // pass through with their type unchanged.
            throw e;
        } catch (RemoteException e) {
            // Transport and remote-call failures keep their RemoteException type so callers can
            // tell them apart from JMS errors.
            throw e;
        } catch (JMSException e) {
            // JMSException is declared by this method, so the remote side's JMS errors reach the
            // caller as themselves.
            throw e;
        } catch (Exception e) {
            // ref.invoke is declared to throw Exception; any checked exception this method does
            // not declare is wrapped, keeping the original as the cause so it is not lost.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same forwarding as acknowledgeMessage but for a batch: the count and the Acknowledgement
     * array are sent side by side, and nothing here checks that the count matches the array
     * length.
     */
    public void acknowledgeMessages(String clientID, int cookie, int numOfMessages, Acknowledgement[] acks)
            throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_acknowledgeMessages_1, new Object[]
                    { clientID, new Integer(cookie), new Integer(numOfMessages), acks }, 8983048352388607457L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends a client ID, a factory name and a Properties object; props is marshalled along with
     * the other arguments, so its contents must be serializable for the call to go through.
     */
    public void addConnectionFactory(String clientID, String connectionFactoryName, Properties props)
            throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_addConnectionFactory_2, new Object[]
                    { clientID, connectionFactoryName, props }, -865008715301940627L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Resolves a class by name for the static initializer, turning ClassNotFoundException into
     * NoClassDefFoundError with the same message, so a missing class stops class loading instead
     * of needing a checked handler.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }

    /**
     * Takes four cookies at once, connection, session, consumer and producer, and sends them boxed
     * in that order; e.g. close("c", 1, 2, 0, 0) becomes {"c", 1, 2, 0, 0}.
     */
    public void close(String clientID, int connectionCookie, int sessionCookie, int consumerCookie, int producerCookie)
            throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_close_3, new Object[]
                    { clientID, new Integer(connectionCookie), new Integer(sessionCookie), new Integer(consumerCookie),
                            new Integer(producerCookie) }, -1599195909351835614L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Commit forwards the acknowledgements gathered for a transaction together with their count;
     * rollback below uses the same argument layout with a different Method and hash.
     */
    public void commit(String clientID, int cookie, int numOfMessages, Acknowledgement[] acks) throws RemoteException,
            JMSException {
        try {
            ref.invoke(this, $method_commit_4, new Object[]
                    { clientID, new Integer(cookie), new Integer(numOfMessages), acks }, -7400407757784082801L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Also declares JMSSecurityException and ResourceAllocationException; both extend
     * JMSException, so the single JMSException catch below passes them on without losing their
     * specific type.
     */
    public void createConnection(String clientID, int cookie, String username, String password, int clientCookie,
            ConnectionMetaData metaData, String connectionID) throws RemoteException, JMSException,
            JMSSecurityException, ResourceAllocationException {
        try {
            // Seven arguments, two of them boxed ints; metaData is a ConnectionMetaData object
            // that travels with the call, and the password goes in the same array as every other
            // argument.
            ref.invoke(this, $method_createConnection_5, new Object[]
                    { clientID, new Integer(cookie), username, password, new Integer(clientCookie), metaData,
                            connectionID }, -4825465231664111247L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Destination type and maximum message count are boxed ints; selector and subscription name
     * are passed as given, so null values simply travel as nulls.
     */
    public void createConnectionConsumer(String clientID, int cookie, int destinationType, String destinationName,
            String selector, int maxMessages, String subscriptionName) throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_createConnectionConsumer_6, new Object[]
                    { clientID, new Integer(cookie), new Integer(destinationType), destinationName, selector,
                            new Integer(maxMessages), subscriptionName }, -7037088629003726840L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * noLocal is boxed to a Boolean because the argument array holds only objects; its position at
     * the end of the array matches the last entry of the Method's parameter list.
     */
    public void createMessageConsumer(String clientID, int cookie, int consumerCookie, int ackMode,
            String destinationName, String selector, String subscriptionName, boolean noLocal) throws RemoteException,
            JMSException, ResourceAllocationException {
        try {
            ref.invoke(this, $method_createMessageConsumer_7, new Object[]
                    { clientID, new Integer(cookie), new Integer(consumerCookie), new Integer(ackMode),
                            destinationName, selector, subscriptionName, new Boolean(noLocal) }, -3846265629277507857L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Like createMessageConsumer, this declares ResourceAllocationException, which the
     * JMSException catch covers because it is a subclass.
     */
    public void createMessageProducer(String clientID, int cookie, int producerCookie, int destinationType,
            String destinationName) throws RemoteException, JMSException, ResourceAllocationException {
        try {
            ref.invoke(this, $method_createMessageProducer_8, new Object[]
                    { clientID, new Integer(cookie), new Integer(producerCookie), new Integer(destinationType),
                            destinationName }, 6868308631654025884L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The two boolean flags are boxed in order, transacted first and then used-in-message;
     * swapping them would still type-check but send the wrong meaning.
     */
    public void createQueue(String clientID, int destinationCookie, String queueName, boolean isTransacted,
            boolean isUsedInMessage) throws RemoteException, JMSException, ResourceAllocationException {
        try {
            ref.invoke(this, $method_createQueue_9, new Object[]
                    { clientID, new Integer(destinationCookie), queueName, new Boolean(isTransacted),
                            new Boolean(isUsedInMessage) }, 8273009533782821515L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The transacted flag and acknowledgeMode are sent separately; this stub applies no rule
     * linking them and leaves that to the remote side.
     */
    public void createSession(String clientID, int cookie, int sessionCookie, boolean transacted, int acknowledgeMode)
            throws RemoteException, JMSException, ResourceAllocationException {
        try {
            ref.invoke(this, $method_createSession_10, new Object[]
                    { clientID, new Integer(cookie), new Integer(sessionCookie), new Boolean(transacted),
                            new Integer(acknowledgeMode) }, -8602428296024097203L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same layout as createQueue, with the first boolean naming durability instead of
     * transactions.
     */
    public void createTopic(String clientID, int destinationCookie, String topicName, boolean isDurable,
            boolean isUsedInMessage) throws RemoteException, JMSException, ResourceAllocationException {
        try {
            ref.invoke(this, $method_createTopic_11, new Object[]
                    { clientID, new Integer(destinationCookie), topicName, new Boolean(isDurable),
                            new Boolean(isUsedInMessage) }, -7271836954662223454L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The only per-factory call that carries no client ID: just the factory name goes across.
     */
    public void deleteConnectionFactory(String connectionFactoryName) throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_deleteConnectionFactory_12, new Object[]
                    { connectionFactoryName }, -6236527228358591289L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Destination type is boxed as an Integer ahead of the name, matching the lookup's
     * stringClass, Integer.TYPE, stringClass order.
     */
    public void deleteDestination(String clientID, int destinationType, String destinationName) throws RemoteException,
            JMSException {
        try {
            ref.invoke(this, $method_deleteDestination_13, new Object[]
                    { clientID, new Integer(destinationType), destinationName }, -6301323353814357773L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Subscription name comes first and client ID second here, the reverse of
     * getDurableSubscription below, so the two must not be mixed up when calling.
     */
    public void deleteDurableSubscription(String subName, String clientID) throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_deleteDurableSubscription_14, new Object[]
                    { subName, clientID }, -9200659116551661538L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends only the client ID, the counterpart of the ID that registerClient returns.
     */
    public void deregisterClient(String clientID) throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_deregisterClient_15, new Object[]
                    { clientID }, 5318018239494439109L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * No-argument calls pass null instead of an empty array as the parameter list.
     */
    public Object[] getDestinations() throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_getDestinations_16, null, -5880531010825795966L);
            // The returned object is cast to Object[]; if the remote side sent another type, the
            // ClassCastException is a RuntimeException and leaves through the first catch.
            return ((Object[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the descriptor built on the remote side; the cast only checks its type and does not
     * look inside it.
     */
    public DurableSubscriptionDescriptor getDurableSubscription(String clientId, String subscriptionName)
            throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_getDurableSubscription_17, new Object[]
                    { clientId, subscriptionName }, -8651897392956399371L);
            return ((DurableSubscriptionDescriptor) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a raw Set, so element types are whatever the remote side put in it; both the Topic
     * and the ConnectionFactory are marshalled as arguments.
     */
    public Set getDurableSubscriptions(Topic topic, ConnectionFactory connectionFactory) throws RemoteException,
            JMSException {
        try {
            Object $result = ref.invoke(this, $method_getDurableSubscriptions_18, new Object[]
                    { topic, connectionFactory }, 2125600676093143581L);
            return ((Set) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * A null result casts to null without error, so callers get null back whenever the remote side
     * returns none.
     */
    public MessageImpl getMessage(String clientID) throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_getMessage_19, new Object[]
                    { clientID }, -3766206897164203083L);
            return ((MessageImpl) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The array comes back cast from Object; its length and order are set entirely by the remote
     * side.
     */
    public String[] getMessageIds(String clientID, String JMSDestinationName) throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_getMessageIds_20, new Object[]
                    { clientID, JMSDestinationName }, -6431636464197214273L);
            return ((String[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns the remote side's resource-manager identifier as a String through a plain cast.
     */
    public String getXaResourceMgrId() throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_getXaResourceMgrId_21, null, -8851401936230306276L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Declares only RemoteException, so a JMSException coming back from the far side is not caught
     * by name here and reaches the caller wrapped in UnexpectedException.
     */
    public void ping() throws RemoteException {
        try {
            ref.invoke(this, $method_ping_22, null, 5866401369815527589L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Unlike ping, this declares JMSException, so JMS errors pass through unwrapped.
     */
    public void pingAllClients() throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_pingAllClients_23, null, 3278191295902976540L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Any output the remote call produces appears where the remote object runs, not in the calling
     * JVM.
     */
    public void printDebugInfo() throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_printDebugInfo_24, null, -3884213321158355755L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * timeout is boxed as a Long to match Long.TYPE in the lookup; the result is a single
     * MessageImpl even though a message count is sent.
     */
    public MessageImpl receive(String clientID, int cookie, int consumerCookie, int numOfMessages, long timeout)
            throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_receive_25, new Object[]
                    { clientID, new Integer(cookie), new Integer(consumerCookie), new Integer(numOfMessages),
                            new Long(timeout) }, 7532023145287462857L);
            return ((MessageImpl) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Boxes the cookie and message index; the call returns nothing, so success is known only from
     * the absence of an exception.
     */
    public void recover(String clientID, int cookie, int messageIndex) throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_recover_26, new Object[]
                    { clientID, new Integer(cookie), new Integer(messageIndex) }, 4251927793207969698L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Registers a callback object with the remote side and returns the client ID it hands back;
     * that string is what later calls pass as clientID.
     */
    public String registerClient(String clientProvidedId, JMSClient callback) throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_registerClient_27, new Object[]
                    { clientProvidedId, callback }, -2253492836619083217L);
            return ((String) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Same argument layout as commit: client ID, cookie, count and the Acknowledgement array.
     */
    public void rollback(String clientID, int cookie, int numOfMessages, Acknowledgement[] acks)
            throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_rollback_28, new Object[]
                    { clientID, new Integer(cookie), new Integer(numOfMessages), acks }, -4623572525659566826L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * timeToLive is an int here and is boxed like the cookies; the Message object travels as the
     * last argument.
     */
    public void sendMessage(String clientID, int cookie, int producerCookie, int timeToLive, Message message)
            throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_sendMessage_29, new Object[]
                    { clientID, new Integer(cookie), new Integer(producerCookie), new Integer(timeToLive), message },
                    7210891129876868275L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the client ID, a boxed cookie and a connection reference string; no result comes back.
     */
    public void setClientID(String clientID, int cookie, String connectionReference) throws RemoteException,
            JMSException {
        try {
            ref.invoke(this, $method_setClientID_30, new Object[]
                    { clientID, new Integer(cookie), connectionReference }, 6709275059175939733L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Returns a primitive boolean, so the boxed Boolean from the remote side is unwrapped after
     * the call.
     */
    public boolean setHasMessageListener(String clientID, int cookie, int destinationCookie, int consumerCookie,
            boolean messageListenerState) throws RemoteException, JMSException {
        try {
            Object $result = ref.invoke(this, $method_setHasMessageListener_31, new Object[]
                    { clientID, new Integer(cookie), new Integer(destinationCookie), new Integer(consumerCookie),
                            new Boolean(messageListenerState) }, -198990910892395845L);
            return ((Boolean) $result).booleanValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * state is boxed as a Boolean; ResourceAllocationException is covered by the JMSException
     * catch.
     */
    public void setMessageDelivery(String clientID, int cookie, int sessionCookie, boolean state)
            throws RemoteException, JMSException, ResourceAllocationException {
        try {
            ref.invoke(this, $method_setMessageDelivery_32, new Object[]
                    { clientID, new Integer(cookie), new Integer(sessionCookie), new Boolean(state) },
                    -258531130297776766L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Calls the no-argument stop overload; its Method and hash differ from stop(boolean) so the
     * remote side can tell the two apart.
     */
    public void stop() throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_stop_33, null, -2856118408655404442L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends the killThreads flag boxed as a Boolean.
     */
    public void stop(boolean killThreads) throws RemoteException, JMSException {
        try {
            ref.invoke(this, $method_stop_34, new Object[]
                    { new Boolean(killThreads) }, -442959396088045460L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * XA calls also declare XAException, so it gets its own catch ahead of the generic one and
     * reaches the caller unwrapped.
     */
    public void xaCommit(XidImpl xid, boolean isOnePhase) throws RemoteException, JMSException, XAException {
        try {
            ref.invoke(this, $method_xaCommit_35, new Object[]
                    { xid, new Boolean(isOnePhase) }, 9157114947601081520L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (XAException e) {
            // Without this catch an XAException from the far side would fall into the Exception
            // catch and surface as UnexpectedException.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Six arguments: three identifying values, the transaction id, then the acknowledgement count
     * and array; ints are boxed in place so the array order matches the lookup.
     */
    public void xaEnd(String clientID, int cookie, int sessionCookie, XidImpl xid, int numOfMessages, Acknowledgement[] acks)
            throws RemoteException, JMSException, XAException {
        try {
            ref.invoke(this, $method_xaEnd_36, new Object[]
                    { clientID, new Integer(cookie), new Integer(sessionCookie), xid, new Integer(numOfMessages), acks },
                    5037270667158319133L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (XAException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * The remote side returns the prepare vote boxed as an Integer, which is unwrapped to an int
     * here.
     */
    public int xaPrepare(XidImpl xid) throws RemoteException, JMSException, XAException {
        try {
            Object $result = ref.invoke(this, $method_xaPrepare_37, new Object[]
                    { xid }, 7211670975136394772L);
            return ((Integer) $result).intValue();
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (XAException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * flags is sent boxed; the returned array of XidImpl is cast as a whole, and its length may be
     * whatever the remote side reports.
     */
    public XidImpl[] xaRecover(int flags) throws RemoteException, JMSException, XAException {
        try {
            Object $result = ref.invoke(this, $method_xaRecover_38, new Object[]
                    { new Integer(flags) }, 6258322772214527441L);
            return ((XidImpl[]) $result);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (XAException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Sends just the transaction id; XAException passes through as in the other XA calls.
     */
    public void xaRollback(XidImpl xid) throws RemoteException, JMSException, XAException {
        try {
            ref.invoke(this, $method_xaRollback_39, new Object[]
                    { xid }, 503039684876963614L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (XAException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Starts work on the given transaction id for a session; timeout is an int, boxed like the
     * cookies, and nothing here checks its range.
     */
    public void xaStart(String clientID, int cookie, int sessionCookie, XidImpl xid, int timeout)
            throws RemoteException, JMSException, XAException {
        try {
            ref.invoke(this, $method_xaStart_40, new Object[]
                    { clientID, new Integer(cookie), new Integer(sessionCookie), xid, new Integer(timeout) },
                    356830116057180451L);
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (JMSException e) {
            throw e;
        } catch (XAException e) {
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

}
