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
	    sb.append(Character.isJavaIdentifierPart(c) ? c : '_');
	}
	return sb.toString();
    }
}
