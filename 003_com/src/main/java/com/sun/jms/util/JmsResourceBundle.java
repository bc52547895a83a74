/*
 * Wraps a standard ResourceBundle loaded for the default locale. getBundle throws
 * MissingResourceException when no bundle has that base name, while getString falls back instead
 * of failing.
 */
package com.sun.jms.util;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized log and exception texts of the JMS provider, read from the
 * LogStrings bundle of each provider package.
 */
public class JmsResourceBundle {

    private final ResourceBundle bundle;

    private JmsResourceBundle(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public static JmsResourceBundle getBundle(String baseName) {
        return new JmsResourceBundle(ResourceBundle.getBundle(baseName));
    }

    /** The text for key; a key missing from the bundle is returned as is. */
    public String getString(String key) {
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            // An absent key therefore appears in the text as its own name; for example, key X
            // yields X.
            return key;
        }
    }
}
