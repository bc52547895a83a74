/*
 * Schema2beans bean for message-destination. The constructor registers the jndi-name and
 * message-destination-name elements under the JNDI_NAME and MESSAGE_DESTINATION_NAME property
 * names. The typed accessors read and write those single String values by passing the matching
 * constant to the base class.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the message-destination element.
 * Properties: jndi name, message destination name.
 */
public class MessageDestination extends SunBaseBean {

    /**
     * Shared by all instances and passed to the base class constructor.
     */
    static Vector comparators = new Vector();
    public static final String JNDI_NAME = "JndiName";	// NOI18N
    public static final String MESSAGE_DESTINATION_NAME = "MessageDestinationName";	// NOI18N

    public MessageDestination() {
        super(comparators, new Version(1, 0, 0));
        createProperty("jndi-name", JNDI_NAME, 0x10, String.class);	// NOI18N
        createProperty("message-destination-name", MESSAGE_DESTINATION_NAME, 0x10, String.class);	// NOI18N
    }

    public String getJndiName() {
        return (String) getValue(JNDI_NAME);
    }

    public void setJndiName(String value) {
        setValue(JNDI_NAME, value);
    }

    public String getMessageDestinationName() {
        return (String) getValue(MESSAGE_DESTINATION_NAME);
    }

    public void setMessageDestinationName(String value) {
        setValue(MESSAGE_DESTINATION_NAME, value);
    }

    /**
     * Writes only the indent and the class name, never the values.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
