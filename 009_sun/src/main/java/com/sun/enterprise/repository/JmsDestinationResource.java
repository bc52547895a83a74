/*
 * Resource of kind JMS_DESTINATION that stores isQueue as the text true or false. getIsQueue
 * returns false when the attribute was never set.
 */
package com.sun.enterprise.repository;

/** A JMS destination: its JNDI name and whether it is a queue or a topic. */
public class JmsDestinationResource extends J2EEResourceBase {

    public JmsDestinationResource(String jndiName) {
	super(jndiName);
    }

    public int getType() {
	return JMS_DESTINATION;
    }

    public boolean getIsQueue() {
	return Boolean.parseBoolean(attributes.getProperty("isQueue"));
    }

    public void setIsQueue(boolean isQueue) {
	setAttribute("isQueue", String.valueOf(isQueue));
    }
}
