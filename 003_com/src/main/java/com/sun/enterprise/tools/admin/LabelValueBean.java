/*
 * Gives the pages of this package a label and value bean of their own; the constructor only
 * forwards both strings to Struts.
 */
package com.sun.enterprise.tools.admin;

/**
 * A label and value pair for the admin console's select lists; Struts'
 * own bean does the work.
 */
public class LabelValueBean extends org.apache.struts.util.LabelValueBean {

    public LabelValueBean(String label, String value) {
        super(label, value);
    }
}
