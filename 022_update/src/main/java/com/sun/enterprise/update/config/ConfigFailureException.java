/*
 * Checked exception for failed configuration operations; each constructor passes its message and
 * cause unchanged to Exception.
 */
package com.sun.enterprise.update.config;

public class ConfigFailureException extends Exception {
	public ConfigFailureException(String message, Throwable cause) {
		super(message, cause);
	}

	public ConfigFailureException(Throwable cause) {
		super(cause);
	}

    public ConfigFailureException(String message) {
        super(message);
    }

    public ConfigFailureException() { }

}
