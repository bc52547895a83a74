/*
 * Static helpers around the server's file store: name sanitizing, stream and file copying,
 * temporary files and directories, recursive deletion and the execute permission. No call keeps
 * state for a later one.
 */
package com.elbelio.software.ejb.tools;

/** File and name helpers of the server. */
public class FileUtil {

    /**
     * The name made usable as one segment of a path or lookup name: every character that
     * cannot stand in a Java identifier becomes '_' (null stays null).
     */
    public static String sanitize(String name) {
	if (name == null) {
	    return null;
	}
	StringBuffer sb = new StringBuffer(name.length());
	for (int i = 0; i < name.length(); i++) {
	    char c = name.charAt(i);
	    // Example: "my-app.ear" becomes "my_app_ear", since neither '-' nor '.' can be part of an
	    // identifier; the length never changes.
	    sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
	}
	return sb.toString();
    }

    /** Copies the stream to its end into the other one; neither is closed. */
    public static void copy(java.io.InputStream in, java.io.OutputStream out) throws java.io.IOException {
	byte[] buffer = new byte[8192];
	int n;
	// read returns -1 only at the end of the stream; n may be less than the buffer size, so only
	// the first n bytes are written.
	while ((n = in.read(buffer)) != -1) {
	    out.write(buffer, 0, n);
	}
	out.flush();
    }

    /** Copies one file's contents into another, which is made or replaced. */
    public static void copy(java.io.File from, java.io.File to) throws java.io.IOException {
	java.nio.file.Files.copy(from.toPath(), to.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Copies each file of the first map onto the file the second map holds under the same key;
     * sources that don't exist and keys the second map lacks are passed over.
     */
    public static void copyFiles(java.util.Map from, java.util.Map to) throws java.io.IOException {
	// Entries are matched by key only; a value in either map that is not a File ends the loop with
	// a ClassCastException.
	for (java.util.Iterator it = from.entrySet().iterator(); it.hasNext();) {
	    java.util.Map.Entry e = (java.util.Map.Entry) it.next();
	    java.io.File dest = (java.io.File) to.get(e.getKey());
	    // Only regular files are copied, so a directory or a missing source is skipped silently.
	    if (dest != null && ((java.io.File) e.getValue()).isFile()) {
		copy((java.io.File) e.getValue(), dest);
	    }
	}
    }

    /** A new empty file under the system's temporary directory. */
    public static java.io.File createTmpFile() throws java.io.IOException {
	// A null suffix gives the default ".tmp" ending.
	return java.io.File.createTempFile("ejbserver", null);
    }

    /** A new empty directory under the system's temporary directory. */
    public static java.io.File createTmpDir() throws java.io.IOException {
	return java.nio.file.Files.createTempDirectory("ejbserver").toFile();
    }

    /** Deletes the directory with all its files and subdirectories; whether all of it is gone. */
    public static boolean deleteDirAndSubDirs(java.io.File dir) throws java.io.IOException {
	boolean deleted = true;
	java.io.File[] files = dir.listFiles();
	// listFiles returns null for a non-directory or on an I/O error; the loop is then skipped and
	// only dir.delete is tried.
	if (files != null) {
	    for (int i = 0; i < files.length; i++) {
		if (files[i].isDirectory()) {
		    deleted &= deleteDirAndSubDirs(files[i]);
		} else {
		    deleted &= files[i].delete();
		}
	    }
	}
	// dir.delete runs first, so it is attempted even when a child failed; it fails anyway while
	// entries remain.
	return dir.delete() && deleted;
    }

    /**
     * Deletes the files and subdirectories of the directory, and the directory itself when
     * deleteSelf is set; whether all of it is gone.
     */
    public static boolean deleteDirAndSubDirs(java.io.File dir, boolean deleteSelf) throws java.io.IOException {
	// Unlike the one-argument form, a path that is not a directory is refused with an exception
	// rather than reported as false.
	if (!dir.isDirectory()) {
	    throw new java.io.IOException("not a directory: " + dir);
	}
	if (deleteSelf) {
	    return deleteDirAndSubDirs(dir);
	}
	boolean deleted = true;
	java.io.File[] files = dir.listFiles();
	// Children are removed one by one even after a failure, so as much as possible is deleted; the
	// result is false if any removal failed.
	for (int i = 0; i < files.length; i++) {
	    deleted &= files[i].isDirectory() ? deleteDirAndSubDirs(files[i]) : files[i].delete();
	}
	return deleted;
    }

    /** Lets everybody execute the file (enabled) or nobody (not enabled); whether that was done. */
    public static boolean setExecuteEnabled(String path, boolean enabled) {
	// The false second argument applies the permission to everyone, not just the owner.
	return new java.io.File(path).setExecutable(enabled, false);
    }
}
