/*
 * Mutable holder of a web application's deployment data for the precompiler. JspcXmlProcessor
 * fills it and later steps read it. Its collections are returned directly, so callers add to them
 * in place.
 */
package com.elbelio.software.web.cmd.jspc;

import com.elbelio.software.web.catalina.startup.JspPropertyGroupCache;

import java.util.HashMap;
import java.util.Vector;

/**
 * JSPプリコンパイラが扱うWebAPの情報(web.xmlの内容, アプリケーション名, コンテキストルート).
 */
public class JspcWebApContext {
    private final JspcServletContext servletContext;
    private final String j2eeApplicationName;
    private final String name;
    /**
     * Null until set; nothing here gives it a default.
     */
    private String jspFileEncodingDef = null;
    /**
     * Null until JspcXmlProcessor sets it, and stays null if web.xml could not be parsed.
     */
    private String webAppVersion = null;
    /**
     * Starts as an empty array so it can be looped over before web.xml is read.
     */
    private String[] jspFiles = new String[0];
    /**
     * Maps taglib-uri to taglib-location. Either may be null when the taglib element lacks that
     * child.
     */
    private HashMap taglibs = new HashMap();
    private Vector<JspPropertyGroupCache> jspPropertyGroups = new Vector<JspPropertyGroupCache>();

    public JspcWebApContext(JspcServletContext servletContext) {
        // Application and module names default to empty strings.
        this(servletContext, "", "");
    }

    public JspcWebApContext(JspcServletContext servletContext, String j2eeApplicationName, String name) {
        this.servletContext = servletContext;
        this.j2eeApplicationName = j2eeApplicationName;
        this.name = name;
    }

    public JspcServletContext getServletContext() { return servletContext; }
    /** Webコンテナの設定値. システムプロパティから読む. */
    public String getProperty(String key) { return System.getProperty(key); }
    public void setJspFileEncodingDef(String encoding) { jspFileEncodingDef = encoding; }
    public String getJspFileEncodingDef() { return jspFileEncodingDef; }
    public String getWebAppVersion() { return webAppVersion; }
    public void setWebAppVersion(String version) { webAppVersion = version; }
    public String[] getJspFiles() { return jspFiles; }
    public void setJspFiles(String[] jspFiles) { this.jspFiles = jspFiles; }
    public HashMap getTaglibs() { return taglibs; }
    public Vector<JspPropertyGroupCache> getJspPropertyGroups() { return jspPropertyGroups; }
    public String getJ2eeApplicationName() { return j2eeApplicationName; }
    public String getName() { return name; }
}
