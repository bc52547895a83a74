/*
 * Holder of one ConfigContext; the constructor is package-private, so only code in this package,
 * such as AdminService, creates it.
 */
package com.meltatra.ias.admin.server.core;

import com.meltatra.ias.config.ConfigContext;

/**
 * What the admin service works on: the instance's configuration.
 */
public class AdminContext {

    private final ConfigContext configContext;

    AdminContext(ConfigContext configContext) {
        this.configContext = configContext;
    }

    public ConfigContext getConfigContext() {
        return configContext;
    }
}
