/*
 * Copies files for the installers, creating the target's directory first.
 */
package com.sun.enterprise.update.repository;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File helpers for the installers.
 */
public class FileUtils {

    /** Copies a file, replacing the target and making its directory when needed. */
    public static void copyFile(File from, File to) throws IOException {
        // Making the path absolute gives a parent even for a bare name like a.jar, which is then
        // the working directory.
        File dir = to.getAbsoluteFile().getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        // A failed mkdirs is not checked here; Files.copy then throws.
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
