/*
 * Value object describing a JMS object. The fields are final, but the Properties passed in is
 * stored and returned as the same object, so changes made to it by the caller or a reader show
 * through.
 */
package com.meltatra.ias.admin.common;

import java.io.Serializable;
import java.util.Properties;

/**
 * A JMS object (destination or connection factory) of the server: its JNDI name, its javax.jms
 * type and its properties.
 */
public class JMSObjectInfo implements Serializable {

    private final String jndiName;
    private final String objectType;
    private final Properties properties;

    public JMSObjectInfo(String jndiName, String objectType, Properties properties) {
        this.jndiName = jndiName;
        this.objectType = objectType;
        this.properties = properties;
    }

    public String getJndiName() {
        return jndiName;
    }

    public String getObjectType() {
        return objectType;
    }

    public Properties getProperties() {
        return properties;
    }
}
