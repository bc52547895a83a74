/*
 * Serializable value with both strings fixed at construction and returned as given, null included;
 * neither string is checked.
 */
package com.meltatra.ias.admin.common;

import java.io.Serializable;

/**
 * A physical destination of the JMS provider: its name and type (queue or topic).
 */
public class JMSDestinationInfo implements Serializable {

    private final String destinationName;
    private final String destinationType;

    public JMSDestinationInfo(String destinationName, String destinationType) {
        this.destinationName = destinationName;
        this.destinationType = destinationType;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getDestinationType() {
        return destinationType;
    }
}
