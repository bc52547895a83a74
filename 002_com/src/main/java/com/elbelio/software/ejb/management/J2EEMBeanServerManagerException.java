/*
 * An unchecked exception carrying a message and the underlying cause from the JMX calls.
 */
package com.elbelio.software.ejb.management;

/**
 * The server's MBean server or its JMX connector could not be started or stopped.
 */
public class J2EEMBeanServerManagerException extends RuntimeException {

    public J2EEMBeanServerManagerException(String message, Throwable cause) {
        super(message, cause);
    }
}
