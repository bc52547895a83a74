/*
 * A checked exception that carries only a message and keeps no cause.
 */
package com.meltatra.ias.config;

/**
 * The server's configuration (server.xml) cannot be read or has no element at the path asked for.
 */
public class ConfigException extends Exception {

    public ConfigException(String msg) {
        super(msg);
    }
}
