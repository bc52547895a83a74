/*
 * Static helpers that check directories and JSP paths and bring paths into one canonical form, so
 * paths from different sources can be compared as plain strings.
 */
package com.elbelio.software.web.cmd.jspc;

import java.io.File;
import java.util.LinkedList;
import java.util.StringTokenizer;

/**
 * JSPプリコンパイラのパスとディレクトリのチェック.
 */
public class JspcUtil {

    /** 存在する読み込み可能なディレクトリならtrue. */
    public static boolean validateDirectory(File dir) {
        return dir != null && dir.isDirectory() && dir.canRead();
    }

    /** Webリソースのルートからの空でないパスならtrue. */
    public static boolean validateJspFilePath(String path) {
        // Rejects null, blank paths and any path containing a NUL character.
        return path != null && path.trim().length() > 0 && path.indexOf('\0') < 0;
    }

    /**
     * パスを"/"で始まる形に正規化する. "."と".."を解決し, ルートより上を指す場合はnull.
     */
    public static String normalizePath(String path) {
        // Needs a non-null path. For example, "./a/b/../c.jsp" gives "/a/c.jsp".
        LinkedList<String> names = new LinkedList<String>();
        // Backslashes become "/" and StringTokenizer skips empty tokens, so "a//b" and "a\b" both
        // give "/a/b".
        StringTokenizer st = new StringTokenizer(path.trim().replace('\\', '/'), "/");
        while (st.hasMoreTokens()) {
            String name = st.nextToken();
            if (name.equals(".")) {
                continue;
            } else if (name.equals("..")) {
                if (names.isEmpty()) {
                    // A ".." with no name left to remove would climb above the root, as in
                    // "a/../../x".
                    return null;
                }
                names.removeLast();
            } else {
                names.add(name);
            }
        }
        if (names.isEmpty()) {
            // A path with no names, such as "/" or ".", also gives null.
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            sb.append('/').append(name);
        }
        return sb.toString();
    }
}
