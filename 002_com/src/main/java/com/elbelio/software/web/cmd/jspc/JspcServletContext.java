/*
 * Answers ServletContext queries for the precompiler from files under one root directory. Resource
 * paths, URLs, streams and real paths are resolved against that directory, and attributes live in
 * a map. Everything tied to a running server, such as dispatchers, servlets, init parameters and
 * MIME types, gives null or an empty enumeration.
 */
package com.elbelio.software.web.cmd.jspc;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;

import javax.servlet.RequestDispatcher;
import javax.servlet.Servlet;
import javax.servlet.ServletContext;

/**
 * JSPプリコンパイラ用のServletコンテキスト. Webリソースのルートディレクトリのファイルを返す.
 */
public class JspcServletContext implements ServletContext {
    private final File root;
    /**
     * Hashtable rejects null names and values, so setAttribute with a null value throws instead of
     * removing the attribute.
     */
    private final Hashtable<String, Object> attributes = new Hashtable<String, Object>();

    public JspcServletContext(String rootPath) {
        root = new File(rootPath);
    }

    public Set getResourcePaths(String path) {
        File dir = new File(root, path);
        // list() gives null when the path is not a readable directory, and the method then returns
        // null.
        String[] names = dir.list();
        if (names == null) {
            return null;
        }
        // Entries come back as full paths, with "/" appended to directories. For example,
        // "/WEB-INF" holding lib and web.xml gives "/WEB-INF/lib/" and "/WEB-INF/web.xml".
        String base = path.endsWith("/") ? path : path + "/";
        Set<String> paths = new HashSet<String>();
        for (int i = 0; i < names.length; i++) {
            paths.add(base + names[i] + (new File(dir, names[i]).isDirectory() ? "/" : ""));
        }
        return paths;
    }

    public URL getResource(String path) throws MalformedURLException {
        File file = new File(root, path);
        // Null for a missing file, otherwise a file: URL.
        return file.exists() ? file.toURI().toURL() : null;
    }

    public InputStream getResourceAsStream(String path) {
        try {
            // The caller owns the stream and must close it; a missing or unreadable file gives
            // null.
            return new FileInputStream(new File(root, path));
        } catch (IOException e) {
            return null;
        }
    }

    public String getRealPath(String path) {
        // The path need not exist; it is only joined to the root and made absolute.
        return new File(root, path).getAbsolutePath();
    }

    public ServletContext getContext(String uripath) { return null; }
    /**
     * The empty string is the context path of a root web application.
     */
    public String getContextPath() { return ""; }
    /**
     * Reports Servlet API version 2.5.
     */
    public int getMajorVersion() { return 2; }
    public int getMinorVersion() { return 5; }
    public String getMimeType(String file) { return null; }
    public RequestDispatcher getRequestDispatcher(String path) { return null; }
    public RequestDispatcher getNamedDispatcher(String name) { return null; }
    public Servlet getServlet(String name) { return null; }
    public Enumeration getServlets() { return Collections.enumeration(Collections.emptySet()); }
    public Enumeration getServletNames() { return Collections.enumeration(Collections.emptySet()); }
    /**
     * Log output goes to standard error. With a Throwable, only its toString is printed, not its
     * stack trace.
     */
    public void log(String msg) { System.err.println(msg); }
    public void log(Exception e, String msg) { log(msg, e); }
    public void log(String msg, Throwable t) { System.err.println(msg + ": " + t); }
    public String getServerInfo() { return "jspc"; }
    public String getInitParameter(String name) { return null; }
    public Enumeration getInitParameterNames() { return Collections.enumeration(Collections.emptySet()); }
    public Object getAttribute(String name) { return attributes.get(name); }
    /**
     * Attribute names come from the map's own key enumeration.
     */
    public Enumeration getAttributeNames() { return attributes.keys(); }
    public void setAttribute(String name, Object value) { attributes.put(name, value); }
    public void removeAttribute(String name) { attributes.remove(name); }
    public String getServletContextName() { return null; }
}
