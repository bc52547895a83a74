/*
 * Provides recursive deletion and byte-to-file writing for one named area of the store; the name
 * appears only in error messages.
 */
package com.elbelio.software.ejb.server;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * File handling of a named part of the server's store (an application's directories): removing
 * directories and writing files.
 */
public class FileHandler {

    private final String name;

    public FileHandler(String name) {
        this.name = name;
    }

    /** Removes the directory with everything in it; false if anything stays. */
    protected boolean removeDirectory(File directory) {
        File[] files = directory.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isDirectory()) {
                // The results of the recursive call and of each delete are ignored; only the final
                // check on the directory itself reports whether anything remained.
                removeDirectory(files[i]);
            } else {
                files[i].delete();
            }
        }
        // A directory that is already gone counts as removed, so removing a missing directory
        // returns true.
        return directory.delete() || !directory.exists();
    }

    /** Removes the files directly in the directory, keeping it and its subdirectories. */
    protected void removeFilesOnly(File directory) {
        File[] files = directory.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            if (files[i].isFile()) {
                files[i].delete();
            }
        }
    }

    /** Writes the bytes as the file's contents, making its directory where missing. */
    protected void copyFile(byte[] contents, File file) throws IOException {
        File parent = file.getParentFile();
        // A missing parent that mkdirs cannot create ends the write with an IOException naming
        // this handler, before any file is opened.
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Cannot create directory " + parent + " of " + name);
        }
        // An existing file is truncated and overwritten.
        OutputStream out = new FileOutputStream(file);
        try {
            out.write(contents);
        } finally {
            out.close();
        }
    }
}
