/*
 * Looks up console messages in resource bundles loaded through this class's class loader, falling
 * back to the key, and formats them with MessageFormat when arguments are passed.
 */
package com.sun.enterprise.tools.admingui.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Console helpers used by the pages.
 */
public class Util {
    /** The message of key in the bundle baseName for the default locale. */
    public static String getMessage(String baseName, String key, Object[] args) {
        return getMessage(baseName, key, args, Locale.getDefault());
    }

    /**
     * The message of key in the bundle baseName for locale, formatted with args when given. A
     * missing bundle or key gives the key itself.
     */
    public static String getMessage(String baseName, String key, Object[] args, Locale locale) {
        String message;
        try {
            message = ResourceBundle.getBundle(baseName, locale, Util.class.getClassLoader()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
        // Without args the text is returned as stored, so quotes and braces stay literal; with
        // args, MessageFormat's quoting rules apply to them.
        return args == null ? message : MessageFormat.format(message, args);
    }
}
