/*
 * Checked exception the deployment readers raise, wrapping ArchiveException, ParseException and
 * IOException causes so callers catch one type.
 */
package com.meltatra.ias.deployment;

/** An application's or module's deployment descriptors cannot be read. */
public class AppConfigException extends Exception {

    public AppConfigException(String msg) {
        super(msg);
    }

    public AppConfigException(Throwable cause) {
        super(cause);
    }

    public AppConfigException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
