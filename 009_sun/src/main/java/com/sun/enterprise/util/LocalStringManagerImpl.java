/*
 * Looks up display text for a class in the LocalStrings bundle of that class's package and falls
 * back to the caller's default text. It can also fill {0}-style arguments in with MessageFormat.
 */
package com.sun.enterprise.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Localized strings for a class: a key is looked up in the <code>LocalStrings</code> bundle of
 * the class's package; where the bundle or the key is missing, the default text is used.
 * Arguments are put into the text with {@link MessageFormat}.
 */
public class LocalStringManagerImpl {

    private Class defaultClass;

    public LocalStringManagerImpl(Class defaultClass) {
	this.defaultClass = defaultClass;
    }

    public String getLocalString(String key, String defaultFormat) {
	return getLocalString(defaultClass, key, defaultFormat);
    }

    public String getLocalString(String key, String defaultFormat, Object[] arguments) {
	return getLocalString(defaultClass, key, defaultFormat, arguments);
    }

    public String getLocalString(Class callerClass, String key, String defaultFormat) {
	Class cls = (callerClass != null) ? callerClass : defaultClass;
	// Keeps the package prefix with its trailing dot: com.sun.enterprise.util.Print gives
	// com.sun.enterprise.util., so the bundle is com.sun.enterprise.util.LocalStrings; a class in
	// no package gives plain LocalStrings.
	String packageName = (cls == null) ? "" : cls.getName();
	int dot = packageName.lastIndexOf('.');
	packageName = (dot < 0) ? "" : packageName.substring(0, dot + 1);
	try {
	    // Classes from the bootstrap loader report a null loader, so the system loader is used in
	    // that case.
	    ClassLoader loader = (cls == null || cls.getClassLoader() == null)
		? ClassLoader.getSystemClassLoader() : cls.getClassLoader();
	    ResourceBundle bundle = ResourceBundle.getBundle(packageName + "LocalStrings",
							      java.util.Locale.getDefault(), loader);
	    return bundle.getString(key);
	} catch (MissingResourceException e) {
	    return defaultFormat;
	}
    }

    public String getLocalString(Class callerClass, String key, String defaultFormat,
				 Object[] arguments) {
	String format = getLocalString(callerClass, key, defaultFormat);
	// Without arguments the text is returned exactly as found, so MessageFormat quotes and braces
	// stay literal.
	if (format == null || arguments == null) {
	    return format;
	}
	try {
	    return MessageFormat.format(format, arguments);
	} catch (IllegalArgumentException e) {
	    return format;
	}
    }
}
