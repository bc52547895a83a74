package com.sun.jms;

import java.io.Serializable;

import javax.jms.JMSException;
import javax.jms.Topic;
import javax.naming.NamingException;
import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

/**
 *  This class implements the javax.jms.Topic
 */

public class TopicImpl extends DestinationImpl 
                       implements Topic, Referenceable, Serializable {
    /**
     * Only the two-argument constructor sets this; the no-argument and name-only constructors
     * leave it false. The JNDI Reference records just the name, not this flag.
     */
    boolean isTemporary;
    private static final long serialVersionUID = 1L;

    /**
     * Leaves destName unset until setName is called.
     */
    public TopicImpl() {
    }

    public void setName(String name) {
         this.destName = name;
    }

    /**
     *  This Topic constructor is for non-temporary Topics.
     *  It is used to create a new topic by clients.
     *
     *  @param name the name of this topic
     */

    public TopicImpl(String name) {
        // Topics created by clients through this constructor are never temporary.
        this(name,false);
    }

    /**
     * This topic constructor for temporary topics or non-temporary topics. 
     * This is used internally by the JMS client.
     * @param name the name of this Topic 
     * @param temp is the Topic a temp Topic
     */

    public TopicImpl(String name, boolean temp) {
        super(name);
        this.isTemporary = temp;
    }

    /** Get the name of this topic.
     *
     * @return the topic name.
     * @exception JMSException if JMS fails to return this topic's name
     *                         due to some internal error.
     */

    public String getTopicName() throws JMSException {
        return super.getName();
    }

    /** 
     * Get a print-friendly version of the Topic name.
     * From Topic interface. Overriding "toString" definition in Object.
     *
     * @return a print-friendly string for this topic.
     */

    public String toString() {
        // The fixed prefix marks this as a Topic rather than a Queue in logs.
        return "com.sun.jms.Topic: " + super.getName();
    }



    /**
	 * Obtains the reference of this object. This is implemented so that this
	 * object can be saved and restored from the JNDI namespace.
	 * 
	 * @exception NamingException does not appear to be thrown
	 * by the java implementation.
	 * @return the reference for this object
	 */
    public Reference getReference() throws NamingException {
	// create a reference to the JNDI namespace
	return new Reference(
	    TopicImpl.class.getName(),
	    new StringRefAddr("name", super.getName()),
	    TopicFactory.class.getName(),
	    null // no factory location
	);
    }

    /**
     * Determines if this destination is a Topic as opposed to a Queue.
     * @return true if this destination is a Topic and false otherwise.
     */
    public boolean isTopic() {
	// Always true here, so code handling a DestinationImpl can tell topics from queues.
	return true;
    }

}
