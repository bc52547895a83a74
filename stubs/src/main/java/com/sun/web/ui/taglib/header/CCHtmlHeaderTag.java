/*
 * Stand-in for the UI tag library's CCHtmlHeaderTag (com.sun.web.ui.taglib.header, not served by
 * any registry): renders the page header: html head with the title message, then the body.
 */
package com.sun.web.ui.taglib.header;

import com.meltatra.jato.taglib.TagBase;

public class CCHtmlHeaderTag extends TagBase {
    public void setCopyrightYear(String v) { set("copyrightYear", v); }
    public void setFormTagName(String v) { set("formTagName", v); }
    public void setIsPopup(String v) { set("isPopup", v); }
    public void setPageTitle(String v) { set("pageTitle", v); }
    public void setPreserveFocus(String v) { set("preserveFocus", v); }
    public void setPreserveScroll(String v) { set("preserveScroll", v); }

    protected String start() {
        return "<html><head><title>" + escape(text(get("pageTitle"))) + "</title></head>\n<body" + attrs("class", "onload", "onresize") + ">";
    }

    protected String end() {
        return "</body>";
    }
}
