/*
 * Lazily created singleton that owns one configuration manager, file layout, download manager and
 * install manager for the whole update center. The download manager and the module queries share
 * that configuration manager, so settings changed through it are seen everywhere.
 */
package com.sun.enterprise.update;

import com.sun.enterprise.update.config.ConfigFailureException;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.config.ConfigManagerImpl;
import com.sun.enterprise.update.download.DownloadManager;
import com.sun.enterprise.update.install.InstallManager;
import com.sun.enterprise.update.repository.FileLayout;
import com.sun.enterprise.update.repository.FileLayoutImpl;

/**
 * The update center's entry point: its configuration, file layout, the managers that download
 * and install modules, and the questions what is available and what can be updated.
 */
public class UpdateManager {

    private UpdateManager() throws ConfigFailureException {
        // Created first because DownloadManager takes it as a constructor argument.
        _configManager = new ConfigManagerImpl();
        _fileLayout = new FileLayoutImpl();
        _downloadManager = new DownloadManager(_configManager);
        _installManager = new InstallManager();
    }

    /**
     * The one manager, made on first use from the configuration file.
     */
    public static synchronized UpdateManager getInstance() throws UpdateFailureException {
        // If construction throws, _instance stays null and the next call tries again; synchronized
        // keeps two threads from each creating a manager.
        if (_instance == null) {
            try {
                _instance = new UpdateManager();
            } catch (ConfigFailureException e) {
                throw new UpdateFailureException(e);
            }
        }
        return _instance;
    }

    public FileLayout getFileLayout() {
        return _fileLayout;
    }

    public ConfigManager getConfigManager() {
        return _configManager;
    }

    public DownloadManager getDownloadManager() {
        return _downloadManager;
    }

    public InstallManager getInstallManager() {
        return _installManager;
    }

    public AvailableModulesImpl getAvailableModules() {
        // A new object per call, holding only the shared configuration manager, so results reflect
        // the catalogs at query time.
        return new AvailableModulesImpl(_configManager);
    }

    public UpdatesImpl getUpdates() {
        return new UpdatesImpl(_configManager);
    }

    /**
     * Set once by getInstance and guarded by the class lock.
     */
    private static UpdateManager _instance;
    private final ConfigManager _configManager;
    private final FileLayout _fileLayout;
    private final DownloadManager _downloadManager;
    private final InstallManager _installManager;
}
