/*
 * Holds, as a ConfigService, the name of the property file passed to the constructor; the field is
 * final, so the name stays fixed for the life of the instance.
 */
package com.elbelio.software.ejb.conf;

import com.elbelio.software.ejb.service.ConfigService;

/**
 * The server's configuration service, over the property file the server was started with.
 */
public class ConfigServer implements ConfigService {

    private final String propertyFileName;

    public ConfigServer(String propertyFileName) {
        this.propertyFileName = propertyFileName;
    }
}
