/*
 * Stand-in for the UI tag library's HeadTag (com.sun.web.ui.taglib, not served by any registry):
 * renders the head: the head element with the title.
 */
package com.sun.web.ui.taglib;

import com.meltatra.jato.taglib.TagBase;

public class HeadTag extends TagBase implements javax.servlet.jsp.tagext.JspIdConsumer {
    public void setJspId(String v) { set("jspId", v); }

    protected String start() {
        return "<head><title>" + escape(get("title")) + "</title></head>";
    }
}
