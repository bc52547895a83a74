/*
 * Keeps one collection's URL patterns and HTTP methods, each in an OrderedSet, and calls changed()
 * after every edit. The name and description are set through the Descriptor base, as the reader
 * does.
 */
package com.sun.enterprise.deployment;

import java.util.Enumeration;
import java.util.Set;

/** A web-resource-collection: a named set of URL patterns and HTTP methods (none named means all). */
public class WebResourceCollectionImpl extends Descriptor
    implements com.elbelio.software.ejb.deployment.WebResourceCollectionImpl {

    private Set urlPatterns = new OrderedSet();
    private Set httpMethods = new OrderedSet();

    public Enumeration getUrlPatterns() {
	return ((OrderedSet) urlPatterns).elements();
    }

    public void addUrlPattern(String pattern) {
	urlPatterns.add(pattern);
	changed();
    }

    /** Replaces the URL patterns. */
    public void setUrlPatterns(Set patterns) {
	// Puts in a new OrderedSet built from patterns. Because the field stays an OrderedSet, the
	// cast in getUrlPatterns still holds.
	urlPatterns = new OrderedSet(patterns);
	changed();
    }

    public void removeUrlPattern(String pattern) {
	urlPatterns.remove(pattern);
	changed();
    }

    public void removeHttpMethod(String method) {
	httpMethods.remove(method);
	changed();
    }

    public Enumeration getHttpMethods() {
	return ((OrderedSet) httpMethods).elements();
    }

    public void addHttpMethod(String method) {
	httpMethods.add(method);
	changed();
    }
}
