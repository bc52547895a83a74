/*
 * Static helpers only, and the private constructor keeps the class from being instantiated. Each
 * call waits until the user closes the dialog, because DialogDisplayer.notify returns the user's
 * choice.
 */
package com.meltatra.ias.tools.forte.util;

import org.openide.DialogDisplayer;
import org.openide.NotifyDescriptor;

/**
 * Messages and questions of the IDE plug-in, shown through the IDE's dialog displayer.
 */
public class NotifyUtil {

    private NotifyUtil() {
    }

    public static void showError(String msg, String title) {
        NotifyDescriptor nd = new NotifyDescriptor.Message(msg, NotifyDescriptor.ERROR_MESSAGE);
        nd.setTitle(title);
        DialogDisplayer.getDefault().notify(nd);
    }

    public static void showInformation(String msg) {
        DialogDisplayer.getDefault().notify(
            new NotifyDescriptor.Message(msg, NotifyDescriptor.INFORMATION_MESSAGE));
    }

    /** Asks a yes/no question; true when the user answers yes. */
    public static boolean showConfirmation(String msg) {
        Object answer = DialogDisplayer.getDefault().notify(
            new NotifyDescriptor.Confirmation(msg, NotifyDescriptor.YES_NO_OPTION));
        // Closing the dialog without choosing returns neither yes nor no, which counts as false.
        return NotifyDescriptor.YES_OPTION.equals(answer);
    }
}
