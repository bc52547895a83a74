package org.openide;

import java.awt.Dialog;

import org.openide.awt.StatusDisplayer;

/**
 * Stand-in for the old IDE's TopManager facade (removed from the IDE APIs): only the members the
 * plug-in calls, handing on to the served DialogDisplayer and StatusDisplayer.
 */
public abstract class TopManager {

    private static final TopManager DEFAULT = new TopManager() {
    };

    public static TopManager getDefault() {
        return DEFAULT;
    }

    public Dialog createDialog(DialogDescriptor descriptor) {
        return DialogDisplayer.getDefault().createDialog(descriptor);
    }

    public void setStatusText(String text) {
        StatusDisplayer.getDefault().setStatusText(text);
    }
}
