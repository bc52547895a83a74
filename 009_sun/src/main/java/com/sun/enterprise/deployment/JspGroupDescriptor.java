/*
 * Holds the settings of one JSP property group: three ordered sets of URL patterns and included
 * files, a page encoding and three flags. Each setter and each pattern add or remove updates the
 * field and then calls changed().
 */
package com.sun.enterprise.deployment;

import java.util.Set;

/** A jsp-property-group: the URL patterns it covers and the JSP settings for them. */
public class JspGroupDescriptor extends Descriptor {

    private Set urlPatterns = new OrderedSet();
    /**
     * The prelude and coda sets have no add or remove methods. Callers edit the returned live
     * sets, and that does not call changed() here.
     */
    private Set includePreludes = new OrderedSet();
    private Set includeCodas = new OrderedSet();
    private String pageEncoding;
    /**
     * The three flags start false, as boolean fields do, until a setter runs.
     */
    private boolean elIgnored;
    private boolean scriptingInvalid;
    private boolean xml;

    public Set getUrlPatternsSet() {
	return urlPatterns;
    }

    public void addUrlPattern(String pattern) {
	// Adding a pattern already present leaves the set unchanged but still calls changed().
	urlPatterns.add(pattern);
	changed();
    }

    public void removeUrlPattern(String pattern) {
	urlPatterns.remove(pattern);
	changed();
    }

    /** The files included before each page (include-prelude). */
    public Set getIncludePreludeSet() {
	return includePreludes;
    }

    /** The files included after each page (include-coda). */
    public Set getIncludeCodaSet() {
	return includeCodas;
    }

    public String getPageEncoding() {
	return pageEncoding;
    }

    public void setPageEncoding(String encoding) {
	pageEncoding = encoding;
	changed();
    }

    public boolean isElIgnored() {
	return elIgnored;
    }

    public void setElIgnored(boolean ignored) {
	elIgnored = ignored;
	changed();
    }

    public boolean isScriptingInvalid() {
	return scriptingInvalid;
    }

    public void setScriptingInvalid(boolean invalid) {
	scriptingInvalid = invalid;
	changed();
    }

    /** Whether the pages are JSP documents (is-xml). */
    public boolean isXml() {
	return xml;
    }

    public void setIsXml(boolean isXml) {
	xml = isXml;
	changed();
    }
}
