/*
 * Static helpers for file names, for file checks that show a dialog over the given owner and
 * answer true or false, and for whole-file copying and reading.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File name and file helpers of the deploy tool; the checks that ask or warn the user show their
 * dialogs over the given owner.
 */
public class FileTools {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(FileTools.class);

    /** The last path element, with or without its extension; '/' and '\' both separate. */
    public static String GetFileName(String path, boolean withExt) {
        // Either separator counts, so C:\a/b\c.jar gives c.jar; with no separator both indexes are
        // -1 and the whole path is the name. Without the extension, .profile becomes the empty
        // string.
        String name = path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
        int dot = name.lastIndexOf('.');
        return (withExt || dot < 0 ? name : name.substring(0, dot));
    }

    public static String GetFileName(String path) {
        return GetFileName(path, true);
    }

    /** The extension with its dot, or "" when the name has none. */
    public static String GetFileExtension(String path) {
        // The name is taken first, so a dot in a directory counts for nothing: dir.d/file gives an
        // empty string, and a/b.tar.gz gives .gz.
        String name = GetFileName(path, true);
        int dot = name.lastIndexOf('.');
        return (dot < 0 ? "" : name.substring(dot));
    }

    public static String GetFileExtension(File file) {
        return GetFileExtension(file.getName());
    }

    public static boolean StrFileHasExtension(String path, String ext) {
        // A plain case-blind suffix test: X.JAR matches .jar, and myjar matches jar because no dot
        // is required.
        return path.toLowerCase().endsWith(ext.toLowerCase());
    }

    public static boolean StrFileHasExtension(String path, String[] exts) {
        // An empty list matches nothing.
        for (int i = 0; i < exts.length; i++) {
            if (StrFileHasExtension(path, exts[i])) {
                return true;
            }
        }
        return false;
    }

    /** The path with the platform's separators turned into the archive separator '/'. */
    public static String ToArchSep(String path) {
        // Where the separator already is '/', the path comes back unchanged, backslashes included.
        return path.replace(File.separatorChar, '/');
    }

    /** True when the file does not exist yet or the user agrees to overwrite it. */
    public static boolean checkFileOverwrite(Component owner, File file) {
        if (!file.exists()) {
            return true;
        }
        return UIOptionPane.showYesNoDialog(owner, localStrings.getLocalString(
            "ui.filetools.overwrite", "The file {0} already exists. Overwrite it?", new Object[] { file }));
    }

    public static boolean checkFileOverwrite(Component owner, String fileName) {
        return checkFileOverwrite(owner, new File(fileName));
    }

    /** True when the name is not empty and its directory exists; else warns the user. */
    public static boolean validateFileName(Component owner, String fileName) {
        // A relative name is resolved against the current directory, so out.ear passes while that
        // directory exists; a root path has no parent and fails.
        File parent = (fileName != null ? new File(fileName).getAbsoluteFile().getParentFile() : null);
        if (fileName == null || fileName.trim().equals("") || parent == null || !parent.isDirectory()) {
            UIOptionPane.showWarningDialog(owner, localStrings.getLocalString(
                "ui.filetools.invalid_name", "Invalid file name: {0}", new Object[] { fileName }));
            return false;
        }
        return true;
    }

    /** Deletes the file; tells the user and returns false when it can't be deleted. */
    public static boolean deleteFile(Component owner, File file) {
        // A file that does not exist counts as deleted.
        if (file.exists() && !file.delete()) {
            UIOptionPane.showErrorDialog(owner, localStrings.getLocalString(
                "ui.filetools.cannot_delete", "Unable to delete {0}", new Object[] { file }));
            return false;
        }
        return true;
    }

    public static void copyFiles(File from, File to) throws IOException {
        // Replaces an existing target instead of failing.
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    public static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        // The stream is closed even when reading fails.
        try {
            return readInputStream(in);
        } finally {
            in.close();
        }
    }

    /**
     * Reads to the end of the stream but leaves it open; the caller closes it.
     */
    public static byte[] readInputStream(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        // read returns -1 at the end of the stream, which ends the loop.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
