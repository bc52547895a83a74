/*
 * Checked exception holding a message ID beside the text; the three-argument constructor fills in
 * the format before storing it.
 */
package com.elbelio.software.ejb.support.enterprise.resource.tester;

import java.io.Serializable;
import java.text.MessageFormat;

/**
 * A resource's connection test failed: the message ID, and the message (the format filled with
 * the arguments).
 */
public class TestFailedException extends Exception {

    private final String id;

    public TestFailedException(String id, String message) {
        super(message);
        this.id = id;
    }

    public TestFailedException(String id, String format, Serializable[] arguments) {
        // When either format or arguments is null, the format is kept as is; otherwise "failed:
        // {0}" with {"x"} becomes "failed: x".
        this(id, (format == null || arguments == null) ? format : MessageFormat.format(format, (Object[]) arguments));
    }

    public String getID() {
        return id;
    }
}
