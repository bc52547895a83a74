/*
 * Keeps one message source per package, cached in a shared map. Messages are looked up in the
 * package's LocalStrings bundle and filled with arguments through MessageFormat. A missing bundle
 * or key never throws; the key itself stands in as the message.
 */
package com.meltatra.ias.util.i18n;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized messages of one package, read from its LocalStrings bundle. Arguments fill the
 * message's {0}, {1} ... places; a key missing from the bundle is returned as it is.
 */
public class StringManager {

    /**
     * Holds one manager per package name; it is read and written only inside the synchronized
     * getManager.
     */
    private static final Map managers = new HashMap();

    private final ResourceBundle bundle;

    private StringManager(String packageName) {
        ResourceBundle b = null;
        try {
            // For the package com.x the bundle looked up is com.x.LocalStrings.
            b = ResourceBundle.getBundle(packageName + ".LocalStrings");
        } catch (MissingResourceException e) {
            // no bundle: keys are returned as they are
        }
        // A null bundle makes every lookup return its key.
        bundle = b;
    }

    public static StringManager getManager(Class c) {
        // Managers of classes in the same package share one cached instance.
        return getManager(c.getPackage().getName());
    }

    public static synchronized StringManager getManager(String packageName) {
        StringManager mgr = (StringManager) managers.get(packageName);
        if (mgr == null) {
            mgr = new StringManager(packageName);
            // Bundle loading happens once per package, on the first request.
            managers.put(packageName, mgr);
        }
        return mgr;
    }

    public String getString(String key, Object... args) {
        String msg = key;
        if (bundle != null) {
            try {
                msg = bundle.getString(key);
            } catch (MissingResourceException e) {
                // keep the key
            }
        }
        // Without arguments the text is returned as it is, so braces and quotes stay; with one
        // argument "Deployed {0}" and "app" give "Deployed app".
        return args.length == 0 ? msg : MessageFormat.format(msg, args);
    }

    /** The message of the key, or the given default where the bundle lacks the key. */
    public String getStringWithDefault(String key, String defaultValue) {
        String msg = getString(key);
        // A missing key comes back equal to the key, which is how the default is chosen; an entry
        // whose text equals its key also gives the default.
        return msg.equals(key) ? defaultValue : msg;
    }
}
