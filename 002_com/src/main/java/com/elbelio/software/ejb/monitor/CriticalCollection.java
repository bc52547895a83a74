/*
 * Reads critical-section entries from up to three list files into one ordered list. It answers
 * whether a single stack frame falls in one of them, or whether any frame of a whole stack does,
 * leaving out frames from given packages. All three setters append to the same list, so entries
 * build up, and reading a file twice adds its entries twice.
 */
package com.elbelio.software.ejb.monitor;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

/**
 * The critical sections of the thread manager: methods (class.method, or class.* for every method
 * of a class) in which a thread must not be stopped forcibly. They are read from the JDK list, the
 * server's default list and the user's list, one entry a line; empty lines and lines starting with
 * '#' are skipped. A list file that does not exist adds nothing. It also holds, by application
 * name, the packages of each application, whose own code may always be stopped.
 */
public class CriticalCollection extends HashMap<String, HashSet> {

    /**
     * Held in file order; every lookup is a linear contains search.
     */
    private final List<String> sections = new ArrayList<String>();

    public void setJDKCriticalSection(String path) throws IOException, CriticalSectionInvalidException {
        read(path);
    }

    public void setDefaultCriticalSection(String path) throws IOException, CriticalSectionInvalidException {
        read(path);
    }

    public void setUserCriticalSection(String path) throws IOException, CriticalSectionInvalidException {
        read(path);
    }

    /**
     * Whether the thread of the stack may not be stopped: one of its frames, outside the
     * application's packages (all frames when packages is null), runs in a critical section.
     */
    public synchronized boolean isCritical(StackTraceElement[] stack, HashSet packages) {
        for (int i = 0; i < stack.length; i++) {
            String className = stack[i].getClassName();
            int dot = className.lastIndexOf('.');
            // Frames from the application's own packages are skipped: for the class com.app.Foo
            // the package is com.app, and a class with no dot is looked up as the default package.
            if (packages != null && packages.contains(dot < 0 ? "" : className.substring(0, dot))) {
                continue;
            }
            if (isCritical(stack[i])) {
                return true;
            }
        }
        return false;
    }

    /** Whether the frame runs in one of the critical sections. */
    public synchronized boolean isCritical(StackTraceElement frame) {
        // For a frame in java.lang.Object.wait, either the entry java.lang.Object.wait or
        // java.lang.Object.* matches.
        String method = frame.getClassName() + "." + frame.getMethodName();
        String all = frame.getClassName() + ".*";
        return sections.contains(method) || sections.contains(all);
    }

    private synchronized void read(String path) throws IOException, CriticalSectionInvalidException {
        File file = new File(path);
        // A missing path, or a path that is a directory, adds nothing and raises no error.
        if (!file.isFile()) {
            return;
        }
        BufferedReader in = new BufferedReader(new FileReader(file));
        try {
            String line;
            int number = 0;
            while ((line = in.readLine()) != null) {
                // Counted before blanks and comments are skipped, so the error message gives the
                // file's real line number.
                number++;
                line = line.trim();
                if (line.length() == 0 || line.startsWith("#")) {
                    continue;
                }
                // Rejected: foo (no dot), .foo (dot first), a.b. (dot last), a.b c (a space). The
                // entry a.b passes. Entries read before a bad line stay in the list.
                if (line.indexOf('.') <= 0 || line.endsWith(".") || line.indexOf(' ') >= 0) {
                    throw new CriticalSectionInvalidException(path + ":" + number + ": " + line);
                }
                sections.add(line);
            }
        } finally {
            // Runs on every path, including when an invalid entry throws.
            in.close();
        }
    }
}
