/*
 * Lets a launcher give the deploy tool's UI a user directory, ask for its directories and start
 * it.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.io.File;

/**
 * What a launcher needs of the deploy tool's UI: where it keeps its configuration and temporary
 * files, and starting it.
 */
public interface UIFactory {

    void setUserDirectory(File userDir);

    File getConfigDirectory();

    File getTempDirectory();

    void startUI();
}
