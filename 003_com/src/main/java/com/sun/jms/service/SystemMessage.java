package com.sun.jms.service;

import com.sun.jms.JMSConstants;
import com.sun.jms.MessageImpl;
import com.sun.jms.util.JmsResourceBundle;
import com.sun.jms.util.Log;

import java.util.logging.Logger;

import javax.jms.JMSException;

/**
 * System Message used to allow consumers to be synchronized
 * with the stopping of connections. It sets of the objects
 * to be used for synchronization.
 *
 * @see ConnectionImpl
 * @see MessageImpl
 */
public class SystemMessage implements JMSConstants { 


   /**
    * Control Event Property
    */
    public static final String CONTROL_EVENT_PROP = "SUN_ControlEvent";
    /**
     * Property that is true while the stopping thread must block; wakeup clears it before
     * notifying.
     */
    public static final String WAIT_FOR_WAKEUP_PROP = "SUN_WaitForWakeup";


   /**
    * Control Event Types
    */
    public static final int STOP_REQUEST_EVENT    = 0;


    static Logger logger =  Log.getLogger (1);
    static JmsResourceBundle resource =
               (JmsResourceBundle)JmsResourceBundle.getBundle ("javax.jms.service.LogStrings");

    /**
     * Create the stop request message. The wait-for-wakeup property
     * is set before the message is returned, so that it is in its
     * final state before any consumer gets a reference to it.
     *
     * @return MessageImpl the created stop message 
     * @exception JMSException
     */
    public static MessageImpl createStopRequestMessage ()
                                 throws JMSException
    {
	// Built as a plain MessageImpl; only the control event property marks it as a stop request.
	MessageImpl stopMessage = new MessageImpl ();

        // Set STOP request message property
        stopMessage.setIntProperty (CONTROL_EVENT_PROP, 
                                    STOP_REQUEST_EVENT);
      
        // set the WAIT_FOR_WAKEUP property on the message. we MUST
        // have this set before consumer gets a reference to it!!!!
        stopMessage.setBooleanProperty(WAIT_FOR_WAKEUP_PROP, true);
        
        return stopMessage;
    }


    /**
     * Check if this returned message is a stop message.
     *
     * @param msg The message to be checked
     * @return true if the message is a stop request message
     */
    public static boolean isStopMessage (MessageImpl msg)
    {
        try {
            // A message without the control property is never a stop message, whatever else it
            // carries.
            if (msg.propertyExists(CONTROL_EVENT_PROP)) {
                int val = msg.getIntProperty(CONTROL_EVENT_PROP);
                if (val == STOP_REQUEST_EVENT) {
                    return true;
                }
            }
        } 
        catch (JMSException e) {
            logger.warning(e.getMessage());
        }
        return false;
    }

    /**
     * Clears the wait-for-wakeup property and notifies the
     * thread waiting on the stop message.
     *
     * @param stopMsg The stop message
     */
    public static void wakeup(MessageImpl stopMsg) {

		try {
			// The flag is cleared before notify so a waiter that checks it afterwards does not
			// block.
			stopMsg.setBooleanProperty(WAIT_FOR_WAKEUP_PROP, false);
			stopMsg.notify ();
			logger.finest ("SystemMessage.wakeup() notify complete on message:");
		}
		catch (JMSException e) {
			logger.warning (resource.getString
						("systemmessage.cant_wakeup_from_stop_message"));
			logger.warning (e.getMessage ());
		}
    }

    /**
     * For STOP request establish a wait.
     *
     * @param stopMsg The message to wait on
     */
    public static void waitForWakeup (MessageImpl stopMsg)
    {

		try {
			logger.finest ("SystemMessage.waitForWakeup() on message:");
			if (stopMsg.getBooleanProperty(WAIT_FOR_WAKEUP_PROP)) {
				logger.finest
				("SystemMessage.waitForWakeup(): about to wait");
				// An interrupt ends the wait and is only logged; the thread's interrupt status is
				// not restored.
				stopMsg.wait (); 
			}
			logger.finest ("SystemMessage.waitForWakeup() return from wait");
		}
		catch (JMSException e) {
			logger.warning (resource.getString
					("systemmessage.cant_wait_on_stop_message"));
			logger.warning (e.getMessage ());
		}
		catch (InterruptedException ie) {
			logger.warning (resource.getString
					("systemmessage.cant_wait_on_stop_message"));
			logger.warning (ie.getMessage ());
		}
    }
}
