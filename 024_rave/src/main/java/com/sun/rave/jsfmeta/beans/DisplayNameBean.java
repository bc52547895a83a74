/*
 * Pairs a display name with its language, both fixed at construction; ComponentBean files the name
 * under that language.
 */
package com.sun.rave.jsfmeta.beans;

/**
 * A display-name element of a faces config file, with its xml:lang ("" when none).
 */
public class DisplayNameBean {

    private String displayName;
    private String lang;

    public DisplayNameBean(String displayName, String lang) {
        this.displayName = displayName;
        this.lang = lang;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLang() {
        return lang;
    }
}
