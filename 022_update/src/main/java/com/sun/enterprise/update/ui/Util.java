/*
 * Static helpers for the update center GUI: localized strings from one resource bundle,
 * context-help IDs, error dialogs, logging to a GUI logger and shared icons. showError shows a
 * modal dialog over the main window, then logs the message at WARNING and the exception at FINE.
 * The log overloads funnel into the three-argument form.
 */
package com.sun.enterprise.update.ui;

import java.awt.Component;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.help.CSH;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class Util {

    /**
     * Loaded once at class initialization, so a missing bundle makes the whole class fail to load.
     */
    private static final ResourceBundle bundle = ResourceBundle.getBundle("com/sun/enterprise/update/ui/LocalStrings");
    private static final Logger logger =
            Logger.getLogger("com.sun.enterprise.update.logging.gui");
    
    private static final ImageIcon restartIcon = new ImageIcon(
            Util.class.getResource("/com/sun/enterprise/update/ui/resources/restart.png"));

    private static final ImageIcon newIcon = new ImageIcon(
            Util.class.getResource("/com/sun/enterprise/update/ui/resources/new.png"));

    protected static ResourceBundle getBundle() {
        return bundle;
    }

    /**
     * Falls back to the key itself when lookup fails, unlike the direct bundle lookups below,
     * which throw.
     */
    static String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (Exception e) {
            return key;
        }
    }

    /**
     * Uses the runtime class name, so every instance of one component class shares a help topic.
     */
    protected static String getHelpID(Component component) {
        return component.getClass().getName();
    }

    protected static void setHelpID(Component component) {
        CSH.setHelpIDString(component, getHelpID(component));
    }

    public static void showError(Exception e) {
        showError(getErrorMessage(e), e);
    }

    public static void showError(String message) {
        showError(message, null);
    }

    public static void showError(String message, Exception e) {
        JOptionPane.showMessageDialog(UpdateCenterMainPanel.getMainWindow(),
                message, bundle.getString("Title_Error"),
                JOptionPane.ERROR_MESSAGE);
        log(Level.WARNING, message);
        log(Level.FINE, e);
    }

    public static String getErrorMessage(Exception e) {
        String message = e.getMessage();
        // A null or whitespace-only message such as "  " falls back to the generic localized text.
        if (message != null && message.trim().length() > 0) {
            return message;
        }
        return bundle.getString("MSG_GenericError");
    }

    public static void log(Level level, Exception e) {
        log(level, null, e);
    }

    public static void log(Level level, String message) {
        log(level, message, (Exception) null);
    }

    public static void log(Level level, String message, Exception e) {
        // With an exception but no message, the text comes from the exception so the record is
        // never blank.
        if (e != null) {
            if (message == null) {
                message = getErrorMessage(e);
            }
            logger.log(level, message, e);
        } else {
            logger.log(level, message);
        }
    }

    /**
     * Parameters fill java.util.logging placeholders such as {0} in msg.
     */
    public static void log(Level level, String msg, Object[] params) {
            logger.log(level, msg, params);
    }

    static ImageIcon getNewIcon() {
        return newIcon;
    }

    static ImageIcon getRestartIcon() {
        return restartIcon;
    }
}
