/*
 * Implies requests under servlet-style URL pattern rules, within the same application and HTTP
 * method.
 */
package com.sun.enterprise.security.acl;

/**
 * A web resource of an application: a request URI (or, when protected, a URL pattern: exact,
 * "/path/*", "*.ext" or "/") and an HTTP method (any method when null).
 */
public class WebResource extends Resource {

    public WebResource(String applicationName, String uri, String method) {
        super(applicationName, uri, method);
    }

    public boolean implies(Resource other) {
        // A pattern with a method implies only requests with that same method; a null action
        // matches any method.
        if (!(other instanceof WebResource)
                || !same(getApplicationName(), other.getApplicationName())
                || (getAction() != null && !getAction().equals(other.getAction()))) {
            return false;
        }
        String pattern = getName();
        String uri = other.getName();
        // The pattern "/" matches every URI of the application.
        if (pattern.equals(uri) || pattern.equals("/")) {
            return true;
        }
        if (pattern.endsWith("/*")) {
            String prefix = pattern.substring(0, pattern.length() - 2);
            return uri.equals(prefix) || uri.startsWith(prefix + "/");
        }
        // Extension: "*.jsp" implies "/a/b.jsp" by comparing the suffix ".jsp".
        return pattern.startsWith("*.") && uri.endsWith(pattern.substring(1));
    }
}
