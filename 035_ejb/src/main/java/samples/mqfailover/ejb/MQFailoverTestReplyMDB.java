package samples.mqfailover.ejb;

import java.rmi.RemoteException;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnectionFactory;
import javax.naming.Context;
import javax.swing.JOptionPane;

/**
 * Receives reply messages and shows the text of each one in a dialog.
 */
public class MQFailoverTestReplyMDB implements MessageDrivenBean, MessageListener
{

	private Context context;
	private TopicConnectionFactory factory;
	private Topic replyTopic;

	public void ejbCreate() throws RemoteException
	{
		System.out.println("MQFailoverTestReplyMDB :: ejbCreate()");
	}

	/**
	 * Set the associated Message Driven bean context. The container call this method after
	 * instance creation. The enterprise Bean can store the reference and use it during 
	 * entire lifecycle.
	 *
	 */
	public void setMessageDrivenContext(MessageDrivenContext ctx)
	{
		System.out.println(" MQFailoverTestReplyMDB : setMDC");
	}

	/**
	 * remove method of MDB bean. It is called by the container prior to termination of bean instance.
	 */
	public void ejbRemove()
	{
		System.out.println(" MQFailoverTestReplyMDB : ejbRemove");
	}

	public void onMessage(Message msg)
	{
		System.out.println("MQFailoverTestReplyMDB: onMessage - Message being delivered to MDB is:  " + msg);

		try
		{
			// A message that is not a TextMessage throws here; the catch below prints the error
			// and no dialog is shown.
			System.out.println(
				"**** MQFailoverTestReplyMDB: Message Text received"
					+ ((TextMessage) msg).getText());

			// The dialog is modal, so onMessage does not return until it is dismissed. Without a
			// display it throws, and only the catch below runs.
			JOptionPane.showConfirmDialog(
				null,
				"Reply received :: " + ((TextMessage) msg).getText(),
				"JMS Failover sample - reply received",
				JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE);
		}
		catch (Exception ex)
		{
			System.out.println("MQFailoverTestMDB: onMessage: exception " + ex.getMessage());
			ex.printStackTrace();
		}
	}

}
