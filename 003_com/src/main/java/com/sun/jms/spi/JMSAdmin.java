package com.sun.jms.spi;

/**
 * The provider's administration interface, implemented by the admin command line.
 */
public interface JMSAdmin {
}
