/*
 * Adds four plain settings to the container's standard context; each is a field with a getter and
 * a setter, and nothing here validates a value or reacts to a change.
 */
package com.sun.enterprise.web;

import org.apache.catalina.core.StandardContext;

/**
 * A web module: a context of the servlet container with the settings of this server's web
 * modules (its id, the request parameter naming the form's character encoding, cookie
 * encoding and relative redirects).
 */
public class PwcWebModule extends StandardContext {

    /**
     * Returned by getID and kept separate from any name the context itself holds.
     */
    private String id;
    /**
     * Null until set; nothing here gives it a default.
     */
    private String formHintField;
    /**
     * Both flags default to false until their setters are called.
     */
    private boolean encodeCookies;
    private boolean allowRelativeRedirect;

    public String getID() {
        return id;
    }

    public void setID(String id) {
        this.id = id;
    }

    public String getFormHintField() {
        return formHintField;
    }

    public void setFormHintField(String formHintField) {
        this.formHintField = formHintField;
    }

    public boolean getEncodeCookies() {
        return encodeCookies;
    }

    public void setEncodeCookies(boolean encodeCookies) {
        this.encodeCookies = encodeCookies;
    }

    public boolean getAllowRelativeRedirect() {
        return allowRelativeRedirect;
    }

    public void setAllowRelativeRedirect(boolean allowRelativeRedirect) {
        this.allowRelativeRedirect = allowRelativeRedirect;
    }
}
