/*
 * Properties bound to one file, loaded from it when present, with typed accessors for the adapter
 * state and the pool state. Each setter changes one property and writes all properties back to the
 * file at once.
 */
package com.elbelio.software.ejb.server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * The "rar.properties" file of a deployed resource adapter: the adapter's state (1 stopped,
 * 2 running, as the server stores it) and the state of its connection pool ("running" or
 * "stopped"). Each change rewrites the file.
 */
public class RarProperties extends Properties {

    public static final String FILENAME = "rar.properties";

    private static final String STATE = "rarState";
    private static final String CONNECTIONPOOLSTATE = "connectionPoolState";

    private final File file;

    /**
     * A directory stands for its rar.properties; any other path is the properties file.
     */
    public RarProperties(File file) throws IOException {
        // The directory test is made once, at construction; a path that does not yet exist is
        // taken as the file itself.
        this.file = file.isDirectory() ? new File(file, FILENAME) : file;
        // A missing file leaves the properties empty, so getState returns 0 and
        // getConnectionPoolState returns null.
        if (this.file.isFile()) {
            InputStream in = new FileInputStream(this.file);
            try {
                load(in);
            } finally {
                in.close();
            }
        }
    }

    public int getState() {
        String state = getProperty(STATE);
        // An absent state reads as 0; a stored value that is not an integer makes parseInt throw
        // NumberFormatException.
        return state != null ? Integer.parseInt(state.trim()) : 0;
    }

    public void setState(int state) throws IOException {
        setProperty(STATE, String.valueOf(state));
        save();
    }

    /**
     * Returns the stored pool state, or null when none is stored.
     *
     * @throws IllegalStateException when the stored value is neither "running" nor "stopped"
     */
    public String getConnectionPoolState() {
        String state = getProperty(CONNECTIONPOOLSTATE);
        // Any other stored text, even "Running", is rejected here rather than returned.
        if (state != null && !state.equals("running") && !state.equals("stopped")) {
            throw new IllegalStateException("connection pool state = " + state);
        }
        return state;
    }

    public void setConnectionPoolState(String state) throws IOException {
        // The value is stored without checking, so a value other than running or stopped makes the
        // next getConnectionPoolState throw; a null value makes setProperty throw
        // NullPointerException.
        setProperty(CONNECTIONPOOLSTATE, state);
        save();
    }

    private void save() throws IOException {
        // The file is overwritten each time, not appended to.
        OutputStream out = new FileOutputStream(file);
        try {
            store(out, "resource adapter state");
        } finally {
            out.close();
        }
    }
}
