/*
 * HTTP methods and URL patterns can only be added one at a time and are read back as Enumerations.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's WebResourceCollectionImpl. */
public interface WebResourceCollectionImpl extends Descriptor {

    void addHttpMethod(java.lang.String method);
    void addUrlPattern(java.lang.String pattern);
    java.util.Enumeration getHttpMethods();
    java.util.Enumeration getUrlPatterns();
}
