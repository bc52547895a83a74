/*
 * Tells archive kinds apart by their file name's extension, and wraps file checks so that they
 * never throw.
 */
package com.meltatra.ias.util.io;

import java.io.File;
import java.io.IOException;

/**
 * File helpers of the server tools: archive kinds by extension (case ignored) and checks that
 * never throw.
 */
public class FileUtils {

    private FileUtils() {
    }

    public static boolean isEar(File f) {
        return hasExtension(f, ".ear");
    }

    public static boolean isJar(File f) {
        return hasExtension(f, ".jar");
    }

    public static boolean isWar(File f) {
        return hasExtension(f, ".war");
    }

    public static boolean isRar(File f) {
        return hasExtension(f, ".rar");
    }

    private static boolean hasExtension(File f, String ext) {
        // The name is lower-cased first, so APP.EAR counts as an ear; a null file gives false.
        return f != null && f.getName().toLowerCase().endsWith(ext);
    }

    public static boolean safeIsDirectory(File f) {
        // A null file gives false, not an exception.
        return f != null && f.isDirectory();
    }

    /** The canonical path, or the absolute path where the canonical one cannot be had. */
    public static String safeGetCanonicalPath(File f) {
        try {
            return f.getCanonicalPath();
        } catch (IOException e) {
            // When canonical resolution fails on an IOException, the absolute path is used, which
            // resolves no links.
            return f.getAbsolutePath();
        }
    }
}
