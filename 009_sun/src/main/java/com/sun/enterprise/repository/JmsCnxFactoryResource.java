/*
 * Resource of kind JMS_CNX_FACTORY that keeps its queue-or-topic choice as the text of the isQueue
 * attribute.
 */
package com.sun.enterprise.repository;

/** A JMS connection factory: its JNDI name and whether it makes queue or topic connections. */
public class JmsCnxFactoryResource extends J2EEResourceBase {

    public JmsCnxFactoryResource(String jndiName) {
	super(jndiName);
    }

    public int getType() {
	return JMS_CNX_FACTORY;
    }

    public boolean getIsQueue() {
	// An absent attribute parses as false, so a new factory does not read as a queue.
	return Boolean.parseBoolean(attributes.getProperty("isQueue"));
    }

    public void setIsQueue(boolean isQueue) {
	setAttribute("isQueue", String.valueOf(isQueue));
    }
}
