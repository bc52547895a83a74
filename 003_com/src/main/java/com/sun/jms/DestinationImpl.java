package com.sun.jms;

import com.sun.jms.util.JmsResourceBundle;

import java.io.Serializable;

import javax.jms.Destination;
import javax.jms.InvalidDestinationException;
import javax.jms.JMSException;
import javax.jms.Queue;
import javax.jms.Topic;

/** Implementation of JMS Destination
 */
public class DestinationImpl implements Destination, Serializable, Comparable
{
   /**
    * Supplies the destinationimpl.* messages.
    */
   static JmsResourceBundle resource = JmsResourceBundle.getBundle("javax.jms.LogStrings");
   protected String destName;
   
   DestinationImpl()
    {
        this(null);
    }
    
    DestinationImpl(String name)
    {
        destName = name;

    }

    /**
     * Method to ensure that the passed in destination is native
     */    
    public final static DestinationImpl createNativeDestination(Destination d) throws JMSException {
        // A null destination, or one that is already a DestinationImpl, is returned unchanged. A
        // foreign Queue or Topic is copied by name into a new QueueImpl or TopicImpl, and any
        // other foreign type is rejected.
        if(d != null && !(d instanceof DestinationImpl)) {
            if (d instanceof Queue){
                d = new QueueImpl(((Queue) d).getQueueName());
System.out.println("[DestinationImpl].createNativeDestination... queueName = "+((Queue) d).getQueueName());
          } else if (d instanceof Topic) {
                d = new TopicImpl(((Topic) d).getTopicName());
          } else {
              throw new JMSException(resource.getString("destinationimpl.unknown_dest_type"));
          }
            
        }
        
        return (DestinationImpl) d;
    }

    public String getName() {
        return destName;
    }
    
    public String toString() {
     return "com.sun.jms.Destination: name = " + destName;
    }
    
    /**
     * Utility function that validates the destination.
     *
     * @param     d     the <code>Queue</code> or
     * <code>Topic</code> to verify.
     * @throws InvalidDestinationException if the destination was null or not a valid instance
     *         of <code>Queue</code> or
     * <code>Topic</code> .
     *
     */
    public static String getName (Destination d)
        throws JMSException {
        // A null destination and any type other than Queue or Topic both raise
        // InvalidDestinationException.
        if (d == null) {
            throw new InvalidDestinationException(resource.getString("destinationimpl.missing_destination"));
        }
        String destName;
        if (d instanceof Queue) {
            destName = ((Queue) d).getQueueName();
        } else if (d instanceof Topic) {
            destName = ((Topic) d).getTopicName();
        } else {
            throw new InvalidDestinationException(resource.getString("destinationimpl.unknown_dest_type"));
        }

        return destName;
    }

    /**
    * Support for comparing destinations.
    */
    public int compareTo (Object o) {
 	// The argument must be a DestinationImpl, otherwise ClassCastException. Both names must be
 	// non-null.
 	DestinationImpl d = (DestinationImpl) o;
	return d.getName().compareTo(getName());
    }
    
    /**
    * Support for determining type.
    */
    public boolean isQueue() {
	// A plain DestinationImpl reports itself as neither a queue nor a topic.
	return false;
    }
    
    /**
    * Support for determining type.
    */
    public boolean isTopic() {
	return false;
    }
       
          
}
