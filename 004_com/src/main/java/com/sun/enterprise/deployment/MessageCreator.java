/*
 * Both getMessage forms end in the two-argument one, which looks the key up anew on every call.
 */
package com.sun.enterprise.deployment;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The messages of the deployment model, looked up by key in the package's
 * <code>LocalStrings</code> bundle; an unknown key gives the key itself (with the arguments).
 */
public class MessageCreator {

    private static final String BUNDLE = "com.sun.enterprise.deployment.LocalStrings";

    public static String getMessage(String key) {
	return getMessage(key, null);
    }

    public static String getMessage(String key, String[] arguments) {
	String format;
	try {
	    format = ResourceBundle.getBundle(BUNDLE).getString(key);
	} catch (MissingResourceException e) {
	    format = null;
	}
	if (format == null) {
	    if (arguments == null || arguments.length == 0) {
		return key;
	    }
	    // For key "bean.missing" with arguments {"Foo","Bar"} this gives "bean.missing Foo Bar".
	    StringBuffer sb = new StringBuffer(key);
	    for (int i = 0; i < arguments.length; i++) {
		sb.append(' ').append(arguments[i]);
	    }
	    return sb.toString();
	}
	// Without arguments the pattern comes back raw, its quotes and braces unprocessed; an empty
	// array still goes through MessageFormat.
	return (arguments == null) ? format : MessageFormat.format(format, (Object[]) arguments);
    }
}
