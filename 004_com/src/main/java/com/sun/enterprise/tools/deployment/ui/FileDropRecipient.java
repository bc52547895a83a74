/*
 * Callback that receives each File delivered by a FileDropTarget drop.
 */
package com.sun.enterprise.tools.deployment.ui;

import java.io.File;

public interface FileDropRecipient {
    public void fileDropped(File file);
}
