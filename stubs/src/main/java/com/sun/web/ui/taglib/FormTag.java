/*
 * Stand-in for the UI tag library's FormTag (com.sun.web.ui.taglib, not served by any registry):
 * renders the form: a form with the given id.
 */
package com.sun.web.ui.taglib;

import com.meltatra.jato.taglib.TagBase;

public class FormTag extends TagBase implements javax.servlet.jsp.tagext.JspIdConsumer {
    public void setJspId(String v) { set("jspId", v); }

    protected String start() {
        return "<form id=\"" + escape(getId()) + "\" method=\"post\">";
    }

    protected String end() {
        return "</form>";
    }
}
