/*
 * Sets up a JNDI context from the command line, waits for Enter, then publishes a fixed number of
 * text messages to a topic, each naming a reply queue. `main` must set the shared static `ic`
 * before `sendTestMessages` runs, because every lookup goes through it. Each loop pass looks up
 * the factory, topic and queue again and opens its own connection and session, which are closed in
 * `finally`. After each odd-numbered message a dialog asks the user to stop and restart a broker
 * or server, and the client then sleeps 30 seconds.
 */
package samples.mqfailover.client;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Properties;

import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.swing.JOptionPane;

/*
 * This sample demonstrates JMS Failover with remote clients.   
 *  
 * Creates a TopicConnectionFactory and Publishes messages to a Topic. 
 * 
 * A message driven bean <strong>MQFailoverTestMDB</strong> listens for messages onto a Topic, 
 * then makes a callback to the Queue destination.
 */

public class MQFailoverTestClient {
    // private static variables
    private static Context ic = null;
    /**
     * With 2 the loop runs for i = 0 and 1, so only i = 1 is odd and the failover prompt and sleep
     * happen once, after the second publish.
     */
    private static int NUMBER_OF_MESSAGES = 2;
    /**
     * Serves only as the first body passed to `createTextMessage`, which `setText` then replaces.
     */
    private static String messageText = " MQ Failover Test Message ";
    // Main thread of execution
    public static void main(String [] args) { 
        try {
            Properties env = new Properties();
            boolean noProperties = false;
            //get the command line properties
            if (args.length == 0)
                noProperties = true;

            if (!noProperties) {
                int loc = 0;
                String name = null;
                String val = null;
                for (int i = 0; i < args.length; i++) {
                    name = null;
                    val = null;
                    // The split is at the first '=', so "a=b=c" gives name "a" and value "b=c".
                    // Arguments with no '=' are skipped.
                    loc = args[i].indexOf("=");
                    if (loc > -1) {
                        name = args[i].substring(0,loc);
                        val = args[i].substring(loc+1);
                        if (name != null && val != null) {
                            env.put(name,val);
                        }
                    }
                }
                // If no argument held '=', `env` is empty here.
                ic = new InitialContext(env);
            }
            else {
                System.out.println ("No properties. Not Initialized to comp/env");
                // The no-argument constructor takes its environment from system properties and any
                // `jndi.properties` resource.
                ic = new InitialContext();
            }

            System.out.println("\nCreated Initial Context");
            // The line that was read is ignored. The call only blocks until Enter or end of input.
            waitForUserInput("Press <Enter> to continue....");
            sendTestMessages();
        }
        catch (Exception e) {
            System.err.println("Caught an unexpected exception!");
            e.printStackTrace();
            // Exit code 1 is used only for failures that reach `main`. Publish errors are caught
            // inside `sendTestMessages`, so they still end with exit code 0.
            System.exit(1);
        }
        System.exit(0);
    }// main
    
    private static void sendTestMessages() {
    	
    	TextMessage message = null;
 		TopicPublisher publisher = null;
 		Queue queue = null;
    	Topic topic = null;
      	TopicSession session = null;
    	TopicConnection connection = null;
    	TopicConnectionFactory factory = null;
    	
    	
    	System.out.println("\n Publishing messages");
    	for (int i=0; i < NUMBER_OF_MESSAGES; i++) {
    		try {
                      // The lookups sit inside the loop so each message gets freshly obtained
                      // objects and a new connection.
                      factory = (TopicConnectionFactory)ic.lookup("java:comp/env/jms/PublishClientTCF");
                      System.out.println("*** After getting factory");
                      connection = factory.createTopicConnection();
                      System.out.println("*** After getting connection");
    		
                      //Topic the messages are published to.
                      topic = (Topic)ic.lookup("java:comp/env/jms/publishTopic");
       		
                      //Queue that receives the reply from the MDB
                      queue = (Queue)ic.lookup("java:comp/env/jms/receiveQueue");
       		
        		// The session is non-transacted and auto-acknowledged, so each publish takes
        		// effect without a commit.
        		session = connection.createTopicSession(false,Session.AUTO_ACKNOWLEDGE);
       		
       		    //Create publisher to the topic
       		    publisher = session.createPublisher(topic);
       		
       		    connection.start();
       		
       		    System.out.println("Sending message #: " + i);
       		    message = session.createTextMessage(messageText+i);
       		    // This replaces the body set on the line above, giving for example "MQ Failover
       		    // Demo Test Message # 1".
       		    message.setText("MQ Failover Demo Test Message # " + i);
               
                //Set the queue destination to which the reply message can be send back.
                message.setJMSReplyTo(queue);        	
        		
        		//Send the message to the broker.
       		    publisher.publish(message);
                      if ((i % 2) != 0) {
                          // This is a modal dialog, so the loop waits until the user dismisses it
                          // before the 30 second sleep.
                          JOptionPane.showConfirmDialog(null,
                              "Perform one of the following to demonstrate JMS Failover.\n Kill a JMS broker and restart the broker instance. \n OR \n Stop an application server instance and restart it" 
                              ,"JMS Failover sample",JOptionPane.DEFAULT_OPTION,JOptionPane.INFORMATION_MESSAGE);
                          try {
                              System.out.println ("Sleeping for 30 seconds");
                              Thread.sleep(30000);
                          }
                          catch (InterruptedException ie) {
                          }
                      }
                } catch (Exception e) {
                    // The catch is inside the loop, so a failure on one message is logged and the
                    // next iteration still runs.
                    System.err.println("Error while publishing messages :: " + e.getMessage());
                    e.printStackTrace();
                } finally {
                    try {
                        // The session is closed before its connection.
                        if (session != null) session.close();
                        if (connection !=null) connection.close();
                    } catch (JMSException e) {
                        System.err.println("Error while closing connection/session :: " + e.getMessage());
                        e.printStackTrace();
                    }
                }
                
    		 }  
    }

    /**
     * Returns the line typed, or "" if reading throws. It returns null at end of input, because
     * `readLine` does so. Each call wraps `System.in` in a new reader.
     */
    private static String waitForUserInput(String prompt) {
        String line = "";
        System.out.println(prompt);

        try
        {
            BufferedReader d = new BufferedReader(new InputStreamReader(System.in));
            line = d.readLine();
        }
        catch(Exception e) {
        System.out.println("Exception occured while waiting for <Enter>: "+e.toString());
        }
        return line;
    }//waitForUserInput
   
}//MQFailoverTestClient
