/*
 * Looks up the bundle once, in getManager, from the package of the given class; when no bundle
 * exists, every lookup returns its key. The two-argument getString puts arg into whatever text the
 * lookup found. With a pattern of Cannot open {0} and the arg app1, it yields Cannot open app1; a
 * missing key is itself used as the pattern.
 */
package com.meltatra.ias.admin.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized messages of a package, read from the LocalStrings bundle beside the given class.
 * A key missing from the bundle is returned as it is.
 */
public class SOMLocalStringsManager {

    private final ResourceBundle bundle;

    private SOMLocalStringsManager(ResourceBundle bundle) {
        this.bundle = bundle;
    }

    public static SOMLocalStringsManager getManager(Class c) {
        String pkg = c.getPackage().getName();
        ResourceBundle bundle = null;
        try {
            bundle = ResourceBundle.getBundle(pkg + ".LocalStrings");
        } catch (MissingResourceException e) {
            // Shown only in debug output; the null bundle that results switches every lookup to
            // the key fallback.
            ExceptionUtil.ignoreException(e);
        }
        return new SOMLocalStringsManager(bundle);
    }

    public String getString(String key) {
        if (bundle == null) {
            return key;
        }
        try {
            return bundle.getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    public String getString(String key, Object arg) {
        return MessageFormat.format(getString(key), new Object[] {arg});
    }
}
