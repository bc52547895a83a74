/*
 * Each call returns a new context with its own parsed copy, so two contexts on one file never see
 * each other's unflushed changes. The three flags are ignored.
 */
package com.meltatra.ias.config;

import java.io.File;

/**
 * Opens the configuration context of a configuration file. The file is read when first looked
 * into and written only by flush, so the read-only, auto-commit and cache choices of the callers
 * make no difference here.
 */
public class ConfigFactory {

    private ConfigFactory() {
    }

    public static ConfigContext createConfigContext(String fileName, boolean readOnly,
                                                    boolean autoCommit, boolean cache) {
        return new ConfigContext(new File(fileName));
    }
}
