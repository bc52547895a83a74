/*
 * Starts the JMS service once for the whole class, inside this VM, and tests it end to end through
 * the connection factories it binds. The service uses a new RMI registry on a free port as its
 * naming service and keeps its messages in a temporary folder. The tests cover queue and topic
 * delivery, destination administration, selectors, local and XA transactions, durable
 * subscriptions, client acknowledgement, listeners and the container's connection wrapper.
 * startService must run before any test, because every test uses the static admin and the
 * factories the service binds. stopService closes the administrator, stops the service and
 * restores the naming properties that setup overwrote. The service and its store are shared by
 * every test, so most tests use a destination name of their own.
 */
package com.sun.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.jms.admin.Administrator;
import com.sun.jms.service.JMSServiceImpl;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.net.SocketException;
import java.nio.file.Files;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import javax.jms.BytesMessage;
import javax.jms.InvalidDestinationException;
import javax.jms.InvalidSelectorException;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueBrowser;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;
import javax.naming.Context;
import javax.naming.InitialContext;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The JMS provider in this VM: its service started as its main does, with an
 * RMI registry as naming service and the message store in a temporary folder;
 * clients find the connection factories the service bound.
 */
public class JmsProviderTest {

    /**
     * The two JNDI properties that setup overwrites. Teardown restores each one or clears it,
     * depending on whether saved holds an earlier value for it.
     */
    private static final String[] NAMING = {Context.INITIAL_CONTEXT_FACTORY, Context.PROVIDER_URL};
    /**
     * Holds only the properties that had a value before setup. A key missing here tells teardown
     * to clear that property instead of restoring it.
     */
    private static final Properties saved = new Properties();
    /**
     * Set only after the service has started, and shared by every test to create, list and delete
     * destinations.
     */
    private static Administrator admin;

    @BeforeClass
    public static void startService() throws Exception {
        // Binding port 0 makes the system pick a free port. The socket is then closed, so the
        // registry can bind that same port.
        int port;
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        // This registry lives in the test VM. The service binds its connection factories here, and
        // the tests' InitialContext lookups read from here.
        LocateRegistry.createRegistry(port);
        File store = Files.createTempDirectory("jmsstore").toFile();
        // Keeps the caller's naming settings before they are overwritten below.
        for (String name : NAMING) {
            if (System.getProperty(name) != null) {
                saved.setProperty(name, System.getProperty(name));
            }
        }
        // The JDK's RMI registry context factory, so a plain new InitialContext() looks names up
        // in the registry created above.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.rmi.registry.RegistryContextFactory");
        System.setProperty(Context.PROVIDER_URL, "rmi://localhost:" + port);
        // The registry URL and the store folder are both set before startService, so the service
        // starts against this registry and this temporary store.
        System.setProperty("com.sun.jms.internal.java.naming.provider.url", "rmi://localhost:" + port);
        System.setProperty("com.sun.jms.service.jdbc.dbpath", store.getPath() + File.separator);
        // Runs the service in this VM, as its main would, so the tests and the service share one
        // process.
        JMSServiceImpl.getInstance().startService();
        admin = Administrator.getInstance();
    }

    @AfterClass
    public static void stopService() throws Exception {
        // The administrator is closed before the service it talks to is stopped.
        admin.close();
        JMSServiceImpl.getInstance().stop(false);
        // Puts back exactly the naming state that existed before the class ran, so later test
        // classes in the same VM are not pointed at a registry that is gone.
        for (String name : NAMING) {
            if (saved.getProperty(name) != null) {
                System.setProperty(name, saved.getProperty(name));
            } else {
                System.clearProperty(name);
            }
        }
    }

    /**
     * Looks up the factory by its bound name on every call and returns a new connection, which the
     * caller must close.
     */
    private static QueueConnection queueConnection() throws Exception {
        QueueConnectionFactory qcf = (QueueConnectionFactory) new InitialContext().lookup("QueueConnectionFactory");
        return qcf.createQueueConnection();
    }

    /**
     * Collects the names of the destinations the administrator reports, so tests can check whether
     * a name exists. Each element is cast to DestinationImpl to read its name.
     */
    private static Set<String> destinationNames() throws Exception {
        Set<String> names = new HashSet<String>();
        for (Iterator i = admin.getDestinations().iterator(); i.hasNext();) {
            names.add(((DestinationImpl) i.next()).getName());
        }
        return names;
    }

    @Test
    public void queueMessageIsSentAndReceived() throws Exception {
        // The queue is created through the administrator first. session.createQueue only makes a
        // handle, and sendingToUncreatedQueueFails shows that producers for queues that were never
        // created are refused.
        admin.createQueue("orders");
        QueueConnection connection = queueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue queue = session.createQueue("orders");
            // The message is sent before start. Start only gates delivery to consumers, so the
            // message waits in the queue.
            session.createSender(queue).send(session.createTextMessage("hello queue"));
            connection.start();
            // Waits at most 10000 ms. A timeout returns null, which the next assertion catches.
            TextMessage received = (TextMessage) session.createReceiver(queue).receive(10000);
            assertNotNull(received);
            assertEquals("hello queue", received.getText());
            // A second receiver finding nothing proves the message was consumed once and not left
            // in the queue.
            assertNull(session.createReceiver(queue).receiveNoWait());
        } finally {
            connection.close();
        }
    }

    @Test
    public void bytesMessageResetTwiceKeepsItsBody() throws Exception {
        admin.createQueue("parcels");
        QueueConnection connection = queueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue queue = session.createQueue("parcels");
            BytesMessage message = session.createBytesMessage();
            message.writeInt(42);
            // The first reset puts the body into read mode. The second reset must not lose the int
            // written before it, so the receiver still reads 42.
            message.reset();
            message.reset();
            session.createSender(queue).send(message);
            connection.start();
            assertEquals(42, ((BytesMessage) session.createReceiver(queue).receive(10000)).readInt());
        } finally {
            connection.close();
        }
    }

    @Test
    public void topicMessageReachesEverySubscriber() throws Exception {
        admin.createTopic("news");
        TopicConnectionFactory tcf = (TopicConnectionFactory) new InitialContext().lookup("TopicConnectionFactory");
        TopicConnection connection = tcf.createTopicConnection();
        try {
            TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic topic = session.createTopic("news");
            // Both subscribers exist before the publish, because a JMS non-durable subscriber only
            // gets messages published while it exists.
            TopicSubscriber first = session.createSubscriber(topic);
            TopicSubscriber second = session.createSubscriber(topic);
            connection.start();
            // A single publish must reach both subscribers on the topic.
            session.createPublisher(topic).publish(session.createTextMessage("hello topic"));
            assertEquals("hello topic", ((TextMessage) first.receive(10000)).getText());
            assertEquals("hello topic", ((TextMessage) second.receive(10000)).getText());
        } finally {
            connection.close();
        }
    }

    @Test
    public void administratorCreatesListsAndDeletesQueue() throws Exception {
        admin.createQueue("adminQueue");
        // The queue must appear in the administrator's list after creation and disappear from it
        // after deletion.
        assertTrue(destinationNames().contains("adminQueue"));
        admin.deleteDestination("adminQueue");
        assertFalse(destinationNames().contains("adminQueue"));
    }

    @Test
    public void deletingUnknownDestinationFails() throws Exception {
        try {
            // Deleting a name the service does not have must throw InvalidDestinationException. If
            // the call returns normally, the test fails.
            admin.deleteDestination("noSuchDestination");
            fail("unknown destination deleted");
        } catch (InvalidDestinationException expected) {
        }
    }

    @Test
    public void sendingToUncreatedQueueFails() throws Exception {
        QueueConnection connection = queueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            // session.createQueue does not check the name. createSender is the call the service
            // must refuse for a queue the administrator never created.
            session.createSender(session.createQueue("neverCreated"));
            fail("producer made for a queue the service does not have");
        } catch (InvalidDestinationException expected) {
        } finally {
            connection.close();
        }
    }

    @Test
    public void producerTheServiceCouldNotBeReachedToRegisterIsRefused() throws Exception {
        // The factory's service field is replaced by a dynamic proxy. The proxy throws a
        // RemoteException, with a SocketException as its cause, for createMessageProducer, and
        // passes every other call to the real service. The connection made after the swap is
        // expected to reach the service through this proxy.
        QueueConnectionFactoryImpl qcf = (QueueConnectionFactoryImpl) new InitialContext().lookup("QueueConnectionFactory");
        final JMSService service = qcf.getJMSService();
        qcf.service = (JMSService) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] {JMSService.class}, (proxy, method, args) -> {
                if ("createMessageProducer".equals(method.getName())) {
                    throw new RemoteException("connection lost", new SocketException("Connection reset"));
                }
                // Forwarding with reflection wraps the real service's exceptions in
                // InvocationTargetException. Rethrowing the cause lets callers see the original
                // exception type.
                try {
                    return method.invoke(service, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            });
        QueueConnection connection = qcf.createQueueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createSender(session.createQueue("orders"));
            fail("producer the service never registered");
        } catch (JMSException expected) {
            // The provider must wrap the failure in a JMSException whose linked exception is the
            // RemoteException from the proxy.
            assertTrue(expected.getLinkedException() instanceof RemoteException);
        } finally {
            connection.close();
        }
    }

    @Test
    public void selectorPicksMatchingMessageAndLeavesTheRest() throws Exception {
        admin.createQueue("colors");
        QueueConnection connection = queueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue queue = session.createQueue("colors");
            // Sends red, then blue. Each message's text equals its color property, so the
            // selector's match can be checked against the body.
            for (String color : new String[] {"red", "blue"}) {
                TextMessage m = session.createTextMessage(color);
                m.setStringProperty("color", color);
                session.createSender(queue).send(m);
            }
            connection.start();
            // The selector receiver must get blue even though red is ahead of it in the queue.
            QueueReceiver blue = session.createReceiver(queue, "color = 'blue'");
            assertEquals("blue", ((TextMessage) blue.receive(10000)).getText());
            // A short 500 ms wait shows that no further message matches.
            assertNull(blue.receive(500));
            // The browser shows what is left without consuming it: red alone, untouched by the
            // selector receiver.
            QueueBrowser browser = session.createBrowser(queue);
            Enumeration left = browser.getEnumeration();
            assertEquals("red", ((TextMessage) left.nextElement()).getText());
            assertFalse(left.hasMoreElements());
            try {
                // "color = " is an incomplete expression. It must be refused when the receiver is
                // created, with InvalidSelectorException.
                session.createReceiver(queue, "color = ");
                fail("bad selector accepted");
            } catch (InvalidSelectorException expected) {
            }
        } finally {
            connection.close();
        }
    }

    @Test
    public void transactedSendIsDeliveredOnlyAfterCommit() throws Exception {
        admin.createQueue("payments");
        QueueConnection connection = queueConnection();
        try {
            // With transacted set to true, JMS ignores the acknowledge mode. Sends stay pending
            // until commit or rollback.
            QueueSession sending = connection.createQueueSession(true, Session.SESSION_TRANSACTED);
            QueueSession receiving = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue queue = sending.createQueue("payments");
            connection.start();
            // The receiver is on a separate non-transacted session and is created before any send,
            // so it would see any message that leaked out before commit.
            QueueReceiver receiver = receiving.createReceiver(queue);
            sending.createSender(queue).send(sending.createTextMessage("rolled back"));
            // Rollback discards the first pending send. Only the message sent after it belongs to
            // the transaction that is later committed.
            sending.rollback();
            sending.createSender(queue).send(sending.createTextMessage("committed"));
            // Before commit, nothing may be delivered.
            assertNull(receiver.receive(500));
            sending.commit();
            assertEquals("committed", ((TextMessage) receiver.receive(10000)).getText());
            // After commit exactly one message arrives: the committed one, never the rolled-back
            // one.
            assertNull(receiver.receive(500));
        } finally {
            connection.close();
        }
    }

    @Test
    public void durableSubscriberGetsMessagesPublishedWhileAway() throws Exception {
        admin.createTopic("alerts");
        TopicConnectionFactory tcf = (TopicConnectionFactory) new InitialContext().lookup("TopicConnectionFactory");
        TopicConnection connection = tcf.createTopicConnection();
        try {
            // JMS requires the client ID before any durable subscription is made on the
            // connection. The subscription is identified by this ID together with the name "all".
            connection.setClientID("monitor");
            TopicSession session = connection.createTopicSession(false, Session.AUTO_ACKNOWLEDGE);
            Topic topic = session.createTopic("alerts");
            // Creating the subscriber and closing it at once leaves the durable subscription in
            // place with no active subscriber.
            session.createDurableSubscriber(topic, "all").close();
            // This publish happens while no subscriber is open. It does not need start, which only
            // gates delivery.
            session.createPublisher(topic).publish(session.createTextMessage("while away"));
            connection.start();
            // Reopening with the same name and topic resumes the subscription, so the stored
            // message must be delivered now.
            TopicSubscriber back = session.createDurableSubscriber(topic, "all");
            assertEquals("while away", ((TextMessage) back.receive(10000)).getText());
            back.close();
            // Removes the durable subscription. JMS requires its subscriber to be closed first,
            // which is why close comes before this call.
            session.unsubscribe("all");
        } finally {
            connection.close();
        }
    }

    @Test
    public void unacknowledgedMessageIsRedeliveredAfterRecover() throws Exception {
        admin.createQueue("tasks");
        QueueConnection connection = queueConnection();
        try {
            // In CLIENT_ACKNOWLEDGE mode a message stays unacknowledged, and so can be
            // redelivered, until acknowledge is called.
            QueueSession session = connection.createQueueSession(false, Session.CLIENT_ACKNOWLEDGE);
            Queue queue = session.createQueue("tasks");
            session.createSender(queue).send(session.createTextMessage("task"));
            connection.start();
            QueueReceiver receiver = session.createReceiver(queue);
            TextMessage first = (TextMessage) receiver.receive(10000);
            assertFalse(first.getJMSRedelivered());
            // recover restarts delivery from the first unacknowledged message. The message comes
            // back with the redelivered flag set.
            session.recover();
            TextMessage again = (TextMessage) receiver.receive(10000);
            assertEquals("task", again.getText());
            assertTrue(again.getJMSRedelivered());
            // Once acknowledged, the message is gone, so the second recover has nothing to
            // redeliver.
            again.acknowledge();
            session.recover();
            assertNull(receiver.receive(500));
        } finally {
            connection.close();
        }
    }

    @Test
    public void messageListenerIsCalledForQueueAndTemporaryQueue() throws Exception {
        admin.createQueue("events");
        QueueConnection connection = queueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            // The listener runs on the provider's delivery thread. This blocking queue passes its
            // results back, and poll waits up to 10 seconds for each one.
            final java.util.concurrent.BlockingQueue<String> heard = new java.util.concurrent.LinkedBlockingQueue<String>();
            javax.jms.MessageListener listener = new javax.jms.MessageListener() {
                public void onMessage(javax.jms.Message m) {
                    try {
                        heard.add(((TextMessage) m).getText());
                    } catch (javax.jms.JMSException e) {
                        // On an error the exception text is recorded instead, so the following
                        // assertEquals reports a mismatch rather than waiting out the timeout.
                        heard.add(e.toString());
                    }
                }
            };
            Queue queue = session.createQueue("events");
            javax.jms.TemporaryQueue replies = session.createTemporaryQueue();
            // The same listener serves both a named queue and a temporary queue. Both are
            // registered before start, so no delivery happens before the listeners exist.
            session.createReceiver(queue).setMessageListener(listener);
            session.createReceiver(replies).setMessageListener(listener);
            connection.start();
            session.createSender(queue).send(session.createTextMessage("event"));
            assertEquals("event", heard.poll(10, java.util.concurrent.TimeUnit.SECONDS));
            session.createSender(replies).send(session.createTextMessage("reply"));
            assertEquals("reply", heard.poll(10, java.util.concurrent.TimeUnit.SECONDS));
            // A temporary queue must not appear among the destinations the administrator lists.
            assertFalse(destinationNames().contains(replies.getQueueName()));
        } finally {
            connection.close();
        }
    }

    @Test
    public void xaSendIsDeliveredOnCommitOnly() throws Exception {
        admin.createQueue("ledger");
        com.sun.jms.spi.xa.JMSXAQueueConnectionFactory xcf = (com.sun.jms.spi.xa.JMSXAQueueConnectionFactory)
            new InitialContext().lookup("JMSXAQueueConnectionFactory");
        com.sun.jms.spi.xa.JMSXAQueueConnection xaConnection = xcf.createXAQueueConnection();
        QueueConnection connection = queueConnection();
        try {
            // The XA session's work is bound to its XAResource. The plain QueueSession taken from
            // it is the one used to send inside each branch.
            com.sun.jms.spi.xa.JMSXAQueueSession xaSession = xaConnection.createXAQueueSession(true, Session.SESSION_TRANSACTED);
            javax.transaction.xa.XAResource resource = xaSession.getXAResource();
            QueueSession session = xaSession.getQueueSession();
            Queue queue = session.createQueue("ledger");
            // The reader is on an ordinary connection, so it sees only what the XA branches have
            // completed.
            QueueSession reading = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            QueueReceiver receiver = reading.createReceiver(queue);
            connection.start();
            // Branch 1 is rolled back, and branch 2 is prepared and committed. Each branch gets
            // its own Xid, whose global id is the single byte of the branch number.
            for (int branch = 1; branch <= 2; branch++) {
                javax.transaction.xa.Xid xid = new XidImpl(new TestXid(branch));
                // start and end bracket the send, so the message belongs to this branch.
                resource.start(xid, javax.transaction.xa.XAResource.TMNOFLAGS);
                session.createSender(queue).send(session.createTextMessage("entry " + branch));
                resource.end(xid, javax.transaction.xa.XAResource.TMSUCCESS);
                // After end but before rollback or commit, the branch's message must not be
                // visible.
                assertNull(receiver.receive(500));
                if (branch == 1) {
                    resource.rollback(xid);
                } else {
                    // The branch did work, so prepare must vote XA_OK. The false flag makes the
                    // commit two-phase, after that prepare.
                    assertEquals(javax.transaction.xa.XAResource.XA_OK, resource.prepare(xid));
                    resource.commit(xid, false);
                }
            }
            // Only the committed entry 2 arrives. The 500 ms wait afterwards shows that entry 1
            // never does.
            assertEquals("entry 2", ((TextMessage) receiver.receive(10000)).getText());
            assertNull(receiver.receive(500));
        } finally {
            connection.close();
            xaConnection.close();
        }
    }

    @Test
    public void componentSessionThroughTheConnectionWrapperSendsReceivesAndCloses() throws Exception {
        admin.createQueue("wrapped");
        com.sun.jms.spi.xa.JMSXAQueueConnectionFactory xcf = (com.sun.jms.spi.xa.JMSXAQueueConnectionFactory)
            new InitialContext().lookup("JMSXAQueueConnectionFactory");
        // Wraps the XA connection the way the container's EJB factory does, so the session below
        // is the wrapper's session.
        QueueConnection connection = com.sun.enterprise.jms.JmsWrapperFactory.getFactoryForEjb()
            .createQueueConnectionWrapper(xcf.createXAQueueConnection());
        QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
        Queue queue = session.createQueue("wrapped");
        session.createSender(queue).send(session.createTextMessage("wrapped"));
        connection.start();
        assertEquals("wrapped", ((TextMessage) session.createReceiver(queue).receive(10000)).getText());
        // Closing the wrapper must also close the sessions made through it.
        connection.close();
        try {
            // Using a session of the closed connection must throw IllegalStateException.
            session.createReceiver(queue);
            fail("session of a closed connection still in use");
        } catch (javax.jms.IllegalStateException expected) {
        }
    }

    @Test
    public void sessionHandleMadeAgainForABeanIsEnlistedInItsTransaction() throws Exception {
        admin.createQueue("replaced");
        com.sun.jms.spi.xa.JMSXAQueueConnectionFactory xcf = (com.sun.jms.spi.xa.JMSXAQueueConnectionFactory)
            new InitialContext().lookup("JMSXAQueueConnectionFactory");
        QueueConnection wrapped = com.sun.enterprise.jms.JmsWrapperFactory.getFactoryForEjb()
            .createQueueConnectionWrapper(xcf.createXAQueueConnection());
        QueueConnection plain = queueConnection();
        // The global invocation and transaction managers are replaced with new ones for this test
        // and restored in finally, so other tests keep the previous managers.
        com.sun.enterprise.Switch sw = com.sun.enterprise.Switch.getSwitch();
        com.sun.enterprise.InvocationManager savedInvocations = sw.getInvocationManager();
        com.sun.enterprise.J2EETransactionManager savedTransactions = sw.getTransactionManager();
        com.sun.enterprise.InvocationManager invocations = new com.sun.enterprise.util.InvocationManagerImpl();
        com.sun.enterprise.J2EETransactionManager tm = new com.sun.enterprise.distributedtx.J2EETransactionManagerImpl();
        sw.setInvocationManager(invocations);
        sw.setTransactionManager(tm);
        try {
            com.sun.enterprise.jms.SessionWrapper session =
                (com.sun.enterprise.jms.SessionWrapper) wrapped.createQueueSession(true, Session.SESSION_TRANSACTED);
            try {
                // Without a running component invocation, resetting the handle must throw and must
                // leave no handle registered.
                session.resetResourceHandle();
                fail("handle registered with no component running");
            } catch (javax.jms.JMSException expected) {
                assertNull(session.getResourceHandle());
            }
            // A component invocation is pushed and a transaction begun before the reset, so the
            // new handle is enlisted in that transaction.
            invocations.push(new com.sun.enterprise.ComponentInvocation(new Object(), this));
            tm.begin();
            session.resetResourceHandle();
            Queue queue = session.createQueue("replaced");
            session.createSender(queue).send(session.createTextMessage("in transaction"));
            QueueReceiver receiver = plain.createQueueSession(false, Session.AUTO_ACKNOWLEDGE).createReceiver(queue);
            plain.start();
            // The send stays invisible to the plain receiver until the transaction manager
            // commits.
            assertNull(receiver.receive(500));
            tm.commit();
            assertEquals("in transaction", ((TextMessage) receiver.receive(10000)).getText());
        } finally {
            invocations.pop();
            sw.setInvocationManager(savedInvocations);
            sw.setTransactionManager(savedTransactions);
            plain.close();
            wrapped.close();
        }
    }

    @Test
    public void messageGivenAgainAfterAListenerThrowKeepsItsProperties() throws Exception {
        // Builds the message directly and marks it delivered, without a session, to check only how
        // a message is prepared for delivery again.
        TextMessageImpl message = new TextMessageImpl();
        message.setStringProperty("color", "red");
        message.setDeliveredTrue();
        // as the session does when its listener throws
        message.incrementDeliveryCount();
        // The copy given out for redelivery must still carry the color property set before
        // delivery.
        assertEquals("red", message.getDeliveredMessage().getStringProperty("color"));
    }

    /**
     * A minimal Xid with format id 1, a one-byte global id taken from id and branch qualifier {1}.
     * The cast keeps only the low byte, so id 257 would give the same global id as id 1.
     */
    private static class TestXid implements javax.transaction.xa.Xid {
        private final int id;

        TestXid(int id) {
            this.id = id;
        }

        public int getFormatId() {
            return 1;
        }

        public byte[] getGlobalTransactionId() {
            return new byte[] {(byte) id};
        }

        public byte[] getBranchQualifier() {
            return new byte[] {1};
        }
    }
}
