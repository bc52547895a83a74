/*
 * Runs StringChecker.main on six names while capturing standard output, then checks that it prints
 * one "isOptionalNames(name) = result" line per argument, in argument order. Of the six names,
 * only "apps/My_App.1" is accepted.
 */
package com.elbelio.software.ejb.tools;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** StringChecker's main prints, for each argument, whether it is a valid optional name. */
public class StringCheckerTest {

    @Test
    public void mainJudgesEachName() {
        // The real stream is swapped for a buffer and restored in the finally block, so System.out
        // is back in place for later tests even if main throws.
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            StringChecker.main(new String[] { "apps/My_App.1", "HITACHI_EJB/x", "a//b", "/a", "a.", "a-b" });
        } finally {
            System.setOut(old);
        }
        // Trimming drops the last line break, and \R splits on any line terminator, so the lines
        // compare the same whatever separator println writes.
        String[] lines = out.toString().trim().split("\\R");
        assertEquals("StringChecker.isOptionalNames(apps/My_App.1) = true", lines[0]);
        assertEquals("StringChecker.isOptionalNames(HITACHI_EJB/x) = false", lines[1]);
        assertEquals("StringChecker.isOptionalNames(a//b) = false", lines[2]);
        assertEquals("StringChecker.isOptionalNames(/a) = false", lines[3]);
        assertEquals("StringChecker.isOptionalNames(a.) = false", lines[4]);
        assertEquals("StringChecker.isOptionalNames(a-b) = false", lines[5]);
    }
}
