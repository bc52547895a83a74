/*
 * Runs the JMS connection factory wrappers against an in-JVM ActiveMQ broker. One test sends and
 * receives a message through the standalone wrapper, one checks that a factory whose resource
 * reference uses container authorization rejects caller credentials, and one installs a fresh
 * invocation manager holding a bare ComponentInvocation to see the standalone wrapper refuse.
 */
package com.sun.enterprise.jms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.util.InvocationManagerImpl;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.junit.Test;

/** The connection factory wrappers handed to clients and components, on a local broker. */
public class ConnectionFactoryWrapperTest {

    @Test
    public void standaloneClientSendsAndReceivesThroughTheWrappedFactory() throws Exception {
        // The vm URL starts a broker inside this JVM on first connection, without persistence or
        // JMX, so nothing is left on disk.
        ActiveMQConnectionFactory provider =
            new ActiveMQConnectionFactory("vm://wrapper?broker.persistent=false&broker.useJmx=false");
        ConnectionFactoryWrapperStandalone factory =
            new ConnectionFactoryWrapperStandalone("QueueConnectionFactory", provider);
        QueueConnection connection = factory.createQueueConnection();
        try {
            QueueSession session = connection.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
            Queue queue = session.createQueue("orders");
            session.createSender(queue).send(session.createTextMessage("order 1"));
            // The message sent before start waits in the queue; a receiver only gets messages once
            // the connection is started.
            connection.start();
            // receive returns null after 10 seconds without a message, and the following getText
            // then fails the test with a NullPointerException.
            assertEquals("order 1", ((TextMessage) session.createReceiver(queue).receive(10000)).getText());
        } finally {
            connection.close();
        }
    }

    @Test
    public void containerAuthorizationRefusesCallerCredentials() throws Exception {
        ResourceReferenceDescriptor ref = new ResourceReferenceDescriptor("jms/orders", "", "javax.jms.QueueConnectionFactory");
        ref.setAuthorization(ResourceReferenceDescriptor.CONTAINER_AUTHORIZATION);
        // The principal is set on the reference, while the calls below pass other credentials,
        // which container authorization must refuse with a JMSException for queues and topics
        // alike.
        ref.setResourcePrincipal(new ResourcePrincipal("app", "secret"));
        ConnectionFactoryWrapper factory =
            new ConnectionFactoryWrapper("JMSXAQueueConnectionFactory", ref, JmsWrapperFactory.getFactoryForEjb());
        try {
            factory.createQueueConnection("someone", "else");
            fail("caller credentials accepted under container authorization");
        } catch (JMSException expected) {
        }
        try {
            factory.createTopicConnection("someone", "else");
            fail("caller credentials accepted under container authorization");
        } catch (JMSException expected) {
        }
    }

    @Test
    public void insideAnInvocationOfNoComponentTheStandaloneFactoryRefuses() throws Exception {
        InvocationManager saved = Switch.getSwitch().getInvocationManager();
        InvocationManager manager = new InvocationManagerImpl();
        // The manager is replaced on the shared Switch, so the saved one is restored in finally
        // for later tests.
        Switch.getSwitch().setInvocationManager(manager);
        manager.push(new ComponentInvocation());
        try {
            new ConnectionFactoryWrapperStandalone("QueueConnectionFactory", new ActiveMQConnectionFactory())
                .createQueueConnection();
            fail("a wrapper made for an invocation that is no web, EJB or client component");
        } catch (IllegalStateException expected) {
        } finally {
            // Pops the invocation pushed above before the old manager is put back.
            manager.pop();
            Switch.getSwitch().setInvocationManager(saved);
        }
    }
}
