package org.apache.catalina.connector;

/**
 * Stand-in for the old servlet container's request base class, which the servlet container
 * line of this build no longer has: holds only the context path that the JSP precompiler sets.
 */
public class HttpRequestBase {
    private String contextPath = "";

    public void setContextPath(String contextPath) {
        this.contextPath = contextPath;
    }

    public String getContextPath() {
        return contextPath;
    }
}
