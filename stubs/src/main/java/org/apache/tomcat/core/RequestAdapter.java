package org.apache.tomcat.core;

/**
 * Stand-in for the Tomcat 3 servlet container's request adapter: the connector side of a
 * request, whose scheme the security interceptor sets.
 */
public class RequestAdapter {

    private String scheme;

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getScheme() {
        return scheme;
    }
}
