/*
 * Each stream is opened on the first save or read and then reused, so successive calls on one
 * instance write or read successive objects of a single stream; close ends whichever streams were
 * opened.
 */
package com.meltatra.ias.tools.forte.globalsettings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * Keeps the plug-in's setting lists as serialized objects in ias-options.ser in the IDE's user
 * directory (system property "netbeans.user", else the user's home). A fresh instance either
 * saves lists, replacing the file, or reads them back in the order they were saved.
 */
public class ReadExtraOptions implements ReadExtraOptionsInterface {

    private ObjectOutputStream out;
    private ObjectInputStream in;

    static File getOptionsFile() {
        String dir = System.getProperty("netbeans.user", System.getProperty("user.home"));
        return new File(dir, "ias-options.ser");
    }

    public void saveList(List list) throws IOException {
        if (out == null) {
            getOptionsFile().getParentFile().mkdirs();
            // Opening the stream truncates the file, so the first save of an instance drops every
            // list saved before it.
            out = new ObjectOutputStream(new FileOutputStream(getOptionsFile()));
        }
        out.writeObject(list);
    }

    public List readList() throws IOException, ClassNotFoundException {
        if (in == null) {
            in = new ObjectInputStream(new FileInputStream(getOptionsFile()));
        }
        // A missing file fails here with an IOException, and so does reading more lists than were
        // saved, at the end of the stream.
        return (List) in.readObject();
    }

    public void close() throws IOException {
        if (out != null) {
            out.close();
        }
        if (in != null) {
            in.close();
        }
    }
}
