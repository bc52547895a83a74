/*
 * Keeps the url-pattern values of one jsp-property-group in the order added. JspcXmlProcessor
 * fills one instance per group, and getUrlPatterns returns the list itself.
 */
package com.elbelio.software.web.catalina.startup;

import java.util.ArrayList;
import java.util.List;

/**
 * web.xmlのjsp-property-groupの内容(url-pattern)を保持する.
 */
public class JspPropertyGroupCache {
    private List<String> urlPatterns = new ArrayList<String>();

    public void addUrlPattern(String pattern) {
        urlPatterns.add(pattern);
    }

    public List<String> getUrlPatterns() {
        return urlPatterns;
    }
}
