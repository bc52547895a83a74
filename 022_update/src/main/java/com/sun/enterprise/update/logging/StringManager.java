/*
 * Hands out one shared StringManager per package, each looking up messages in that package's
 * LocalStrings resource bundle and optionally filling in MessageFormat arguments. getManager
 * caches managers by package name, and every lookup falls back to the key itself when the bundle
 * or the key is absent.
 */
package com.sun.enterprise.update.logging;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized messages of one package, read from the LocalStrings bundle beside its classes.
 * A key missing from the bundle is returned as it is.
 */
public class StringManager {

    private final ResourceBundle bundle;

    private StringManager(String packageName) {
        ResourceBundle b = null;
        try {
            // The package name becomes a resource path, so com.sun.enterprise.update.logging loads
            // com/sun/enterprise/update/logging/LocalStrings.
            b = ResourceBundle.getBundle(packageName.replace('.', '/') + "/LocalStrings");
        } catch (MissingResourceException e) {
            // no bundle: keys are shown as they are
        }
        bundle = b;
    }

    /** One manager per package, shared by its classes. */
    public static synchronized StringManager getManager(Class c) {
        // Classes of one package share a cache entry; the method is synchronized because managers
        // is a plain HashMap.
        String pkg = c.getPackage().getName();
        StringManager sm = managers.get(pkg);
        if (sm == null) {
            sm = new StringManager(pkg);
            managers.put(pkg, sm);
        }
        return sm;
    }

    public String getString(String key) {
        try {
            return bundle == null ? key : bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The message with {0}, {1} ... replaced by the arguments. */
    public String getString(String key, Object... args) {
        // A missing key is itself formatted, so its {0} placeholders are still filled;
        // MessageFormat treats single quotes in the text as quoting.
        return MessageFormat.format(getString(key), args);
    }

    private static final Map<String, StringManager> managers = new HashMap<String, StringManager>();
}
