package com.sun.enterprise.tools.deployment.ui;

import java.io.File;

/**
 * Interface for things that can change a set of Icons.
 * @see IconInspector
 */
public interface IconChanger {
    /**
     * Called with the file the user approved in IconInspector; a cancelled chooser never calls
     * these.
     */
    public void addLargeIcon(File iconFile);
    public void addSmallIcon(File iconFile);
}
