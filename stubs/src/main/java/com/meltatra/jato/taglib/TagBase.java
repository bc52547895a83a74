/*
 * Stand-in for the view framework's tag base (com.meltatra.jato.taglib, not served by any
 * registry). It keeps the tag attributes the pages set, finds the current view and its display
 * field values, resolves message keys through the bundles registered by ID, and writes escaped
 * markup. Tags with a body have it included as is; a pushed body is copied to the outer writer, or,
 * for tags that hand it to a view bean, the markup the view gives for it.
 */
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.ViewBeanBase;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyTagSupport;

public class TagBase extends BodyTagSupport {
    private static final String BUNDLE_PREFIX = "com.meltatra.jato.bundle.";
    protected final Map<String, String> attributes = new HashMap<String, String>();

    protected void set(String name, String value) { attributes.put(name, value); }
    protected String get(String name) { return attributes.get(name); }

    public void setName(String v) { set("name", v); }
    public void setType(String v) { set("type", v); }
    public void setClassName(String v) { set("className", v); }
    public void setBundleID(String v) { set("bundleID", v); registerBundle(); }
    public void setBaseName(String v) { set("baseName", v); registerBundle(); }
    public void setDefaultValue(String v) { set("defaultValue", v); }
    public void setTitle(String v) { set("title", v); }
    public void setAlt(String v) { set("alt", v); }
    public void setSrc(String v) { set("src", v); }
    public void setWidth(String v) { set("width", v); }
    public void setHeight(String v) { set("height", v); }
    public void setBorder(String v) { set("border", v); }
    public void setVspace(String v) { set("vspace", v); }
    public void setUseMap(String v) { set("usemap", v); }
    public void setTarget(String v) { set("target", v); }
    public void setMethod(String v) { set("method", v); }
    public void setStyleClass(String v) { set("class", v); }
    public void setElementId(String v) { set("elementId", v); }
    public void setElementName(String v) { set("elementName", v); }
    public void setAnchor(String v) { set("anchor", v); }
    public void setOnClick(String v) { set("onclick", v); }
    public void setOnFocus(String v) { set("onfocus", v); }
    public void setOnBlur(String v) { set("onblur", v); }
    public void setOnKeyPress(String v) { set("onkeypress", v); }
    public void setOnMouseOver(String v) { set("onmouseover", v); }
    public void setOnMouseOut(String v) { set("onmouseout", v); }
    public void setOnLoad(String v) { set("onload", v); }
    public void setOnResize(String v) { set("onresize", v); }
    public void setOnSubmit(String v) { set("onsubmit", v); }

    /** Registers the bundle of a tag that gives both an ID and a base name, for the page. */
    private void registerBundle() {
        String id = get("bundleID") != null ? get("bundleID") : getId();
        if (id != null && get("baseName") != null)
            pageContext.setAttribute(BUNDLE_PREFIX + id, get("baseName"), PageContext.REQUEST_SCOPE);
    }

    public void setId(String id) {
        super.setId(id);
        registerBundle();
    }

    /** The text of key in the bundle named by this tag's bundleID, or key itself when missing. */
    protected String text(String key) {
        if (key == null)
            return "";
        String baseName = (String) pageContext.findAttribute(BUNDLE_PREFIX + get("bundleID"));
        if (baseName == null)
            return key;
        try {
            return ResourceBundle.getBundle(baseName, pageContext.getRequest().getLocale(),
                    Thread.currentThread().getContextClassLoader()).getString(key);
        } catch (MissingResourceException e) {
            return key;
        }
    }

    /** The nearest view: the current tree view, then the current container view, then the bean. */
    protected ContainerView view() {
        for (String name : new String[] {"currentTreeView", "currentContainerView", "viewBean"}) {
            Object view = pageContext.findAttribute(name);
            if (view instanceof ContainerView)
                return (ContainerView) view;
        }
        return null;
    }

    /** The display field value of the child named by this tag, or null. */
    protected Object value() {
        ContainerView view = view();
        return view == null || get("name") == null ? null : view.getDisplayFieldValue(get("name"));
    }

    /** The value as text, else the default value resolved as a message key. */
    protected String valueText() {
        Object value = value();
        return value != null ? String.valueOf(value) : text(get("defaultValue"));
    }

    protected static String escape(String value) {
        if (value == null)
            return "";
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /** name="value" for each given attribute this tag holds, with the given HTML names. */
    protected String attrs(String... names) {
        StringBuilder sb = new StringBuilder();
        for (String name : names)
            if (get(name) != null)
                sb.append(' ').append(name).append("=\"").append(escape(get(name))).append('"');
        return sb.toString();
    }

    protected void write(String markup) throws JspException {
        try {
            pageContext.getOut().write(markup);
        } catch (IOException e) {
            throw new JspException(e);
        }
    }

    /** Markup written before the body; null skips the body. */
    protected String start() throws JspException { return ""; }

    /** Markup written after the body. */
    protected String end() throws JspException { return ""; }

    private boolean shown;

    /** Whether this tag's body is handed to the current view bean, which gives what it shows. */
    protected boolean bodyToView() { return false; }

    public int doStartTag() throws JspException {
        String markup = start();
        shown = markup != null;
        if (!shown)
            return SKIP_BODY;
        write(markup);
        return bodyToView() && view() instanceof ViewBeanBase ? EVAL_BODY_BUFFERED : EVAL_BODY_INCLUDE;
    }

    public int doAfterBody() throws JspException {
        return SKIP_BODY;
    }

    public int doEndTag() throws JspException {
        try {
            if (bodyContent != null) {
                String body = bodyContent.getString();
                bodyContent.getEnclosingWriter().write(bodyToView() && view() instanceof ViewBeanBase
                        ? ((ViewBeanBase) view()).contentDisplay(get("name"), body) : body);
                bodyContent = null;
            }
        } catch (IOException e) {
            throw new JspException(e);
        }
        if (shown)
            write(end());
        return EVAL_PAGE;
    }
}
