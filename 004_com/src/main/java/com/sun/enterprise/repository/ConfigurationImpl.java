/*
 * Reads each setting from the server configuration that is current when the call is made, not from
 * a copy.
 */
package com.sun.enterprise.repository;

import com.sun.enterprise.ServerConfiguration;

/**
 * Configuration over the server's settings (config/default.properties and its overrides).
 */
public class ConfigurationImpl implements Configuration {

    public String getProperty(String name) {
        return ServerConfiguration.getConfiguration().getProperty(name);
    }
}
