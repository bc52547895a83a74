package com.sun.jms;

/**
 * Constants shared by the provider's client, service and administration.
 */
public interface JMSConstants {
}
