/*
 * Turns every log and logrb call into one text line in write, which picks the destination from the
 * log's name. Console streams set on an instance replace System.out and System.err only for the
 * Message log. Writes are serialized by the instance lock, and each file entry opens, appends and
 * closes the file.
 */
package com.elbelio.software.ejb.logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.text.MessageFormat;

/**
 * The logs' implementation: a named log. Each entry is one line: the message ID, if any, then
 * the text, with the arguments put into the format. The "Message" log writes to the console: entries whose ID ends in -I go to
 * the standard output, all others to the standard error. Every other log appends its lines to
 * NAME.log in the directory named by the ejbserver.log.directory property; without that
 * property its lines are dropped. The level is a bit of the caller's (1 for messages, 128 for
 * detail) and is written in front of file entries. Error, warning and information entries are
 * always written; debug output only when the property ejbserver.logger.debug is true.
 */
public class LWLoggerImpl extends EJBLog {

    private final String name;

    private PrintStream stdout;

    private PrintStream stderr;

    LWLoggerImpl(String name) {
        this.name = name;
    }

    public void setStdoutStream(OutputStream os) {
        // Autoflush is on so each println reaches the stream at once; null restores System.out for
        // -I entries.
        stdout = (os == null) ? null : new PrintStream(os, true);
    }

    public void setStderrStream(OutputStream os) {
        // Null restores System.err for every entry of the Message log that is not -I.
        stderr = (os == null) ? null : new PrintStream(os, true);
    }

    public void log(long level, String text) {
        write(level, null, text);
    }

    public void log(long level, String id, String text) {
        write(level, id, text);
    }

    public void log(long level, String id, String format, Object[] args) {
        String text;
        // With no format the text is the argument array in list form, for example [a, 1], or empty
        // when there are no arguments.
        if (format == null || format.length() == 0) {
            text = (args == null) ? "" : java.util.Arrays.asList(args).toString();
        } else if (args == null) {
            text = format;
        } else {
            // Single quotes are doubled so MessageFormat prints them as they are instead of
            // treating them as quoting; for example it's {0} with the argument x gives it's x.
            text = MessageFormat.format(format.replace("'", "''"), args);
        }
        write(level, id, text);
    }

    public void logrb(long level, String id) {
        logrb(level, id, null);
    }

    public void logrb(long level, String id, Object[] args) {
        // The result of formatrb for the ID becomes the format, so with null arguments that text
        // is written unchanged.
        log(level, id, com.elbelio.software.ejb.server.MessageLogger.formatrb(id), args);
    }

    public boolean isErrorEnabled() {
        return true;
    }

    public boolean isWarningEnabled() {
        return true;
    }

    public boolean isInformationEnabled() {
        return true;
    }

    public boolean isDebugEnabled() {
        // The system property is read on every call, so switching it changes the answer at once.
        return Boolean.getBoolean("ejbserver.logger.debug");
    }

    private synchronized void write(long level, String id, String text) {
        // The ID is put in front only when the text does not already start with it, so a text
        // beginning X-W with ID X-W is not prefixed twice; a null text becomes the string null.
        String line = (id == null || text != null && text.startsWith(id)) ? String.valueOf(text) : id + " " + text;
        if ("Message".equals(name)) {
            // A null ID counts as not informational, so the entry goes to the error stream.
            boolean info = id != null && id.endsWith("-I");
            PrintStream ps = info ? (stdout != null ? stdout : System.out) : (stderr != null ? stderr : System.err);
            ps.println(line);
            return;
        }
        String dir = System.getProperty("ejbserver.log.directory");
        if (dir == null || dir.length() == 0) {
            return;
        }
        // Append mode keeps earlier entries in the file, and try-with-resources closes the file
        // after every entry so no handle stays open.
        try (OutputStream os = new FileOutputStream(new File(dir, name + ".log"), true)) {
            PrintStream ps = new PrintStream(os, true);
            // The line is the current date, the level in brackets, then the text; for example a
            // detail entry shows [128] X-W text.
            ps.println(new java.util.Date() + " [" + level + "] " + line);
        } catch (IOException e) {
            // the log directory cannot be written: the entry is lost
        }
    }
}
