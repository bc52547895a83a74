/*
 * Stand-in for the UI tag library's VersionPageTag (com.sun.web.ui.taglib, not served by any
 * registry): renders the version page: a block with the given id.
 */
package com.sun.web.ui.taglib;

import com.meltatra.jato.taglib.TagBase;

public class VersionPageTag extends TagBase implements javax.servlet.jsp.tagext.JspIdConsumer {
    public void setBinding(String v) { set("binding", v); }
    public void setJspId(String v) { set("jspId", v); }

    protected String start() {
        return "<div class=\"version\" id=\"" + escape(getId()) + "\"></div>";
    }
}
