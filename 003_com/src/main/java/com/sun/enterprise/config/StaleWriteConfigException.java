/*
 * Being a ConfigException, it is also caught by any handler of ConfigException; it carries only a
 * message.
 */
package com.sun.enterprise.config;

/** A write to a configuration bean over a change it has not seen. */
public class StaleWriteConfigException extends ConfigException {

    public StaleWriteConfigException(String message) {
        super(message);
    }
}
