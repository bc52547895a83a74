/*
 * Builds command exceptions directly in the test JVM. An ID with arguments yields its table text
 * with the option filled in, while an unlisted ID with null arguments yields an empty message
 * rather than null or an exception.
 */
package com.elbelio.software.ejb.cli;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Command errors carry the text that the message table (Message) holds for their ID. */
public class CommandErrorMessageTest {

    @Test
    public void missingOptionErrorNamesTheOption() {
        ArgumentException e = new ArgumentException("KDJE37200-E", new Object[] { "-name" });
        assertEquals("KDJE37200-E", e.getMessageID());
        assertEquals("The required option -name has not been specified.", e.getMessage());
    }

    @Test
    public void unknownIdHasNoText() {
        assertEquals("", new ExecuteException("KDJE00000-E", null).getMessage());
    }
}
