/*
 * Lists catalog modules that are not yet installed by passing catalog names to UpdatesImpl.select
 * with updates false. The catalog list is read from the configuration manager on every call.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.config.ConfigManager;

/**
 * The modules that the catalogs, as last fetched, offer and that are not installed.
 */
public class AvailableModulesImpl implements Modules {

    AvailableModulesImpl(ConfigManager configManager) {
        _configManager = configManager;
    }

    public Catalog getModules(String url) throws UpdateFailureException {
        for (com.sun.enterprise.update.config.Catalog c : _configManager.getCatalogs()) {
            // The first configured catalog with an equal URL wins; a null URL matches none and
            // ends in the exception.
            if (url != null && url.equals(c.getUrl())) {
                return UpdatesImpl.select(c.getName(), false);
            }
        }
        throw new UpdateFailureException("No catalog has the URL " + url);
    }

    public Catalog[] getAllModules() throws UpdateFailureException {
        return UpdatesImpl.selectAll(_configManager, false);
    }

    private final ConfigManager _configManager;
}
