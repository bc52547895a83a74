/*
 * Stand-in for the UI tag library's BodyTag (com.sun.web.ui.taglib, not served by any registry):
 * renders the body: the body element.
 */
package com.sun.web.ui.taglib;

import com.meltatra.jato.taglib.TagBase;

public class BodyTag extends TagBase implements javax.servlet.jsp.tagext.JspIdConsumer {
    public void setJspId(String v) { set("jspId", v); }

    protected String start() {
        return "<body>";
    }

    protected String end() {
        return "</body>";
    }
}
