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

/**
 * Message-driven bean that answers each text message on the queue named by its JMSReplyTo, marking
 * whether the message came in as a redelivery.
 */
public class MQFailoverTestMDB implements MessageDrivenBean, MessageListener
{

	private Context context;
	private QueueConnectionFactory factory;
	private Queue replyQueue;

	public void ejbCreate() throws RemoteException
	{
		try
		{
			context = new InitialContext();
			// The factory is looked up once per bean instance and reused for every reply this
			// instance sends.
			factory = (QueueConnectionFactory) context.lookup("java:comp/env/jms/BeanQCF");
		}
		catch (Throwable t)
		{
			System.out.println("MQFailoverTestMDB :: ejbCreate:  " + 
					"unexpected exception thrown in TopicConnectionFactory lookup:" + t.getMessage());

			t.printStackTrace();
		}
	}

	/**
	* Set the associated Message Driven bean context. The container call this method after
	* instance creation. The enterprise Bean can store the reference and use it during 
	* entire lifecycle.
	*
	*/
	public void setMessageDrivenContext(MessageDrivenContext ctx)
	{
		System.out.println(" MQFailoverTestMDB : setMDC");
	}

	/**
 	* remove method of MDB bean. It is called by the container prior to termination of bean instance.
 	*/
	public void ejbRemove()
	{
		System.out.println(" MQFailoverTestMDB : ejbRemove");
	}

	public void onMessage(Message msg)
	{
		System.out.println("MQFailoverTestMDB: onMessage - Message being delivered to MDB is:  " + msg);

		try
		{
			// A message that is not a TextMessage fails this cast; the error is only printed, and
			// the same cast later makes the reply fail too.
			System.out.println("**** MQFailoverTestMDB: Message " + ((TextMessage) msg).getText() + " msg.redelivered  " + msg.getJMSRedelivered());
		}
		catch (Exception ex)
		{
			ex.printStackTrace();

		}
		QueueSession sess = null;
		QueueConnection conn = null;
		try
		{

			// Only a first delivery waits 30 seconds before replying; a redelivered message is
			// answered at once. An interrupt ends the wait early and the reply is still sent.
			if (!msg.getJMSRedelivered())
				try
				{
					System.out.println("MDB Sleeping for 30 seconds");
					Thread.sleep(30000);
				}
				catch (InterruptedException e)
				{
					//ignore the exception 
				}

			System.out.println(" Sending back response for message " + msg);
			// Get a connection to the queue.
			conn = factory.createQueueConnection();

			// The reply session is not transacted and acknowledges automatically.
			sess = conn.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);

			// look for the reply queue to which we are supposed to send the reply message
			replyQueue = (Queue) msg.getJMSReplyTo();

			// queue sender for the reply queue
			QueueSender sender = sess.createSender(replyQueue);

			// create text message with busines data  
			TextMessage reply = sess.createTextMessage();
			reply.setText("Reply from MQFailoverTestMDB: \n " + "for message : >> "
					+ ((TextMessage) msg).getText() + "\n Message received at :: " + new Date() + " << ");

			// The receiver reads this property to tell replies to redelivered messages from
			// replies to first deliveries.
			reply.setBooleanProperty("wasFailedOver", msg.getJMSRedelivered());
			//publish the message 
			sender.send(reply);

			System.out.println("MQFailoverTestMDB: Published the message back to replyQueue ");

			sender.close();
		}
		catch (Exception ex)
		{
			System.out.println("MQFailoverTestMDB: onMessage: exception " + ex.getMessage());
			ex.printStackTrace();
		}
		finally
		{
			// The session and the connection are closed in separate try blocks, so a failure
			// closing the session still lets the connection close.
			if (sess != null)
			{
				try
				{
					sess.close();
				}
				catch (Exception e)
				{
					e.printStackTrace();
				}
			}

			if (conn != null)
			{
				try
				{
					conn.close();
				}
				catch (Exception e)
				{
					System.out.println(
						"MQFailoverTestMDB: onMessage:  exception on close "
							+ e.getMessage());
				}
			}
		}
	}


}
