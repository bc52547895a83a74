/*
 * Checks that MQFailoverTestMDB, handed a message the broker is redelivering, answers on that
 * message's reply queue with a reply whose wasFailedOver property is true. The test runs an
 * in-memory ActiveMQ broker in this JVM and points default JNDI lookups at BeanContextFactory. It
 * then sends one message, takes it and rolls it back so that its next delivery is a redelivery,
 * and makes the bean the consumer's listener. Finally it waits on the reply queue. The JNDI system
 * property is shared JVM state, so clearNaming removes it after each test.
 */
package samples.mqfailover.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Hashtable;

import javax.jms.Connection;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.spi.InitialContextFactory;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.jndi.ActiveMQInitialContextFactory;
import org.junit.After;
import org.junit.Test;

public class MQFailoverTestMDBTest {

    /**
     * The vm transport makes the connection factory below and every naming context share one
     * embedded broker inside this JVM, created on first use under the name localhost; with
     * persistence and JMX off, nothing is written to disk or registered as an MBean.
     */
    private static final String BROKER = "vm://localhost?broker.persistent=false&broker.useJmx=false";

    /** The bean's java:comp/env names, bound by the broker's own naming provider. */
    public static class BeanContextFactory implements InitialContextFactory {
        /**
         * The environment passed in is ignored and replaced, so every context made through this
         * factory exposes a connection factory for the same in-JVM broker under
         * java:comp/env/jms/BeanQCF.
         */
        public Context getInitialContext(Hashtable<?, ?> environment) throws javax.naming.NamingException {
            Hashtable<String, Object> env = new Hashtable<String, Object>();
            env.put(Context.PROVIDER_URL, BROKER);
            env.put("connectionFactoryNames", "java:comp/env/jms/BeanQCF");
            return new ActiveMQInitialContextFactory().getInitialContext(env);
        }
    }

    @After
    public void clearNaming() {
        // Without this, InitialContexts created by later tests in the same JVM would still be
        // served by BeanContextFactory.
        System.clearProperty(Context.INITIAL_CONTEXT_FACTORY);
    }

    @Test
    public void redeliveredMessageIsAnsweredOnItsReplyQueueAsFailedOver() throws Exception {
        // This is set before the bean is created, so any InitialContext built without an explicit
        // factory, including one opened in ejbCreate, goes through BeanContextFactory.
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, BeanContextFactory.class.getName());
        ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(BROKER);
        // With no initial delay, the rolled-back message is offered again at once rather than
        // after the default redelivery delay, which keeps the 10-second wait for the reply
        // sufficient.
        factory.getRedeliveryPolicy().setInitialRedeliveryDelay(0);
        Connection connection = factory.createConnection();
        try {
            connection.start();
            // On a transacted session the send reaches the queue only on commit, and the rollback
            // below returns the received message to the queue with its redelivered flag set.
            Session session = connection.createSession(true, Session.SESSION_TRANSACTED);
            Queue publish = session.createQueue("publishQueue");
            Queue reply = session.createQueue("receiveQueue");
            TextMessage message = session.createTextMessage("MQ Failover Demo Test Message # 1");
            message.setJMSReplyTo(reply);
            session.createProducer(publish).send(message);
            session.commit();

            // The first delivery is lost (rolled back), as when a broker or server instance fails.
            MessageConsumer consumer = session.createConsumer(publish);
            // Waits up to 5 seconds; null here means the committed message never arrived.
            assertTrue(consumer.receive(5000) != null);
            session.rollback();

            MQFailoverTestMDB bean = new MQFailoverTestMDB();
            bean.setMessageDrivenContext(null);
            bean.ejbCreate();
            // From here the redelivered message goes to the bean's onMessage on the provider's
            // delivery thread instead of to receive calls.
            consumer.setMessageListener(bean);

            // JMS does not allow synchronous receives on a session that has a message listener, so
            // the reply is read on a separate auto-acknowledge session.
            Session replies = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            // receive gives null after 10 seconds, so if the bean never answers, the next line
            // fails with a NullPointerException rather than an assertion message.
            Message answer = replies.createConsumer(reply).receive(10000);
            assertTrue(answer.getBooleanProperty("wasFailedOver"));
            assertTrue(((TextMessage) answer).getText().contains("MQ Failover Demo Test Message # 1"));
        } finally {
            // Closing the connection also closes both sessions and their consumers.
            connection.close();
        }
    }
}
