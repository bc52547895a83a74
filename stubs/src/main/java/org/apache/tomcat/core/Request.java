package org.apache.tomcat.core;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the Tomcat 3 servlet container's internal request, over the Tomcat 6 request it
 * wraps: the path looked up in the context, the connector adapter and the request attributes.
 */
public class Request {

    private final HttpServletRequest req;
    private final RequestAdapter adapter = new RequestAdapter();

    public Request(HttpServletRequest req) {
        this.req = req;
        adapter.setScheme(req.getScheme());
    }

    public String getLookupPath() {
        String info = req.getPathInfo();
        return req.getServletPath() + (info == null ? "" : info);
    }

    public RequestAdapter getRequestAdapter() {
        return adapter;
    }

    public void setAttribute(String name, Object value) {
        req.setAttribute(name, value);
    }
}
