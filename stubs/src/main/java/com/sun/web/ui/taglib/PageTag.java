/*
 * Stand-in for the UI tag library's PageTag (com.sun.web.ui.taglib, not served by any registry):
 * renders the page: the html element.
 */
package com.sun.web.ui.taglib;

import com.meltatra.jato.taglib.TagBase;

public class PageTag extends TagBase implements javax.servlet.jsp.tagext.JspIdConsumer {
    public void setJspId(String v) { set("jspId", v); }

    protected String start() {
        return "<html>";
    }

    protected String end() {
        return "</html>";
    }
}
