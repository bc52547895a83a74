/*
 * A message-driven bean that replies to each message it receives by sending a text message to that
 * message's JMSReplyTo queue. `ejbCreate` looks up the queue connection factory once into a field.
 * `onMessage` uses that factory to open a connection and session per message and closes both in
 * `finally`. On first delivery it waits 30 seconds before replying. The reply's `wasFailedOver`
 * property carries whether the incoming message was a redelivery.
 */
package samples.mqfailover.ejb;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.naming.Context;
import javax.naming.InitialContext;

/*
 * This example demonstrates JMS Failover with remote clients.   
 * 
 * <strong>MQFailoverTestClient</strong> Publishes messages to a Test Topic.
 * 
 * A message driven bean <strong>MQFailoverTestMDB</strong> listens for messages on the Topic
 * and sends a reply to the message's reply-to queue.
 */


public class MQFailoverTestMDB implements MessageDrivenBean, MessageListener  {

    private Context context = null;
    /**
     * If the lookup in `ejbCreate` fails, this stays null. `createQueueConnection` then throws in
     * `onMessage`, and the outer catch logs it.
     */
    private QueueConnectionFactory queueConnectionFactory = null;
    private Queue replyQueue = null;

    public void ejbCreate() throws RemoteException {
        try {
            context = new InitialContext();
            queueConnectionFactory = (QueueConnectionFactory)context.lookup("java:comp/env/jms/BeanQCF");
        }
        catch (Throwable th) {
            System.out.println("MQFailoverTestMDB :: ejbCreate:  unexpected exception thrown in TopicConnectionFactory lookup:" + th.getMessage());
            th.printStackTrace();
        }
    }

    /**
     * The container's context is only logged, not stored. The parameter shadows the JNDI `context`
     * field without changing it.
     */
    public void setMessageDrivenContext(MessageDrivenContext context) {
        System.out.println(" MQFailoverTestMDB : setMDC");
    }

    public void ejbRemove() {
        System.out.println(" MQFailoverTestMDB : ejbRemove");
    }

    public void onMessage(Message m) {
        QueueSession session = null;
        QueueConnection connection = null;

        System.out.println("MQFailoverTestMDB: onMessage - Message being delivered to MDB is:  " + m);
        try {
            // A message that is not a `TextMessage` fails the cast and is only logged here. The
            // later cast fails again and stops the reply, after any sleep.
            System.out.println("**** MQFailoverTestMDB: Message " + ((TextMessage)m).getText() + " msg.redelivered  " + m.getJMSRedelivered());
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The 30 second wait applies only to a first delivery. A redelivered message is
            // answered at once.
            if (m.getJMSRedelivered() == false) {
                //This is the First time the message has been delivered 
                try {
                   System.out.println("MDB Sleeping for 30 seconds");
                   Thread.sleep(30000);
                }
                catch (InterruptedException ie) {
                }
            }

            System.out.println(" Sending back response for message " +m);
            connection = queueConnectionFactory.createQueueConnection();
            session = connection.createQueueSession(false,Session.AUTO_ACKNOWLEDGE);
            // The reply destination comes from each message and overwrites the field every time.
            replyQueue = (Queue)m.getJMSReplyTo();
            QueueSender  qSender = session.createSender(replyQueue);
            TextMessage reply = session.createTextMessage();
            reply.setText("Reply from MQFailoverTestMDB: \n for message : >> "
                    +((TextMessage)m).getText() + "\n Message received at :: "+ 
                    (new Date()) + " << ");
            // The property is true when the broker flagged this delivery as a redelivery, and
            // false otherwise.
            reply.setBooleanProperty("wasFailedOver", m.getJMSRedelivered());
            qSender.send(reply);
            System.out.println("MQFailoverTestMDB: Published the message back to replyQueue ");
            qSender.close();
        } catch (Exception e) {
             System.out.println("MQFailoverTestMDB: onMessage: exception " + e.getMessage());
             e.printStackTrace();
        }
        finally {
            // The two closes use separate try blocks so that a failure closing the session still
            // lets the connection be closed.
            try {
               if (session !=null) session.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
            try {
                if (connection !=null) connection.close();
            } catch (Exception e) {
               System.out.println("MQFailoverTestMDB: onMessage:  exception on close " + e.getMessage());
            }
        }
    }
}//MQFailoverTestMDB
