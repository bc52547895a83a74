/*
 * Stand-in for the view framework's base view bean (com.meltatra.jato.view): display field values
 * are the ones set on the bean, else the request parameter of the same name; every named content
 * block is shown as is.
 */
package com.meltatra.jato.view;

import java.util.HashMap;
import java.util.Map;
import javax.servlet.ServletRequest;

public class ViewBeanBase implements ViewBean, TiledView {
    private final Map<String, Object> values = new HashMap<String, Object>();
    private ServletRequest request;
    private String name;

    public void setRequest(ServletRequest request) {
        this.request = request;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisplayFieldValue(String name, Object value) {
        values.put(name, value);
    }

    public Object getDisplayFieldValue(String name) {
        if (values.containsKey(name))
            return values.get(name);
        return request == null ? null : request.getParameter(name);
    }

    public String beginContentDisplay(String name) {
        return "";
    }

    public String endContentDisplay(String name) {
        return "";
    }

    /** The markup shown for the body of the named content block or child. */
    public String contentDisplay(String name, String content) {
        return content;
    }
}
