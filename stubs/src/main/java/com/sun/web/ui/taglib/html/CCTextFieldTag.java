/*
 * Stand-in for the UI tag library's CCTextFieldTag (com.sun.web.ui.taglib.html, not served by any
 * registry): renders the text field holding the view's value.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCTextFieldTag extends TagBase {
    public void setAutoSubmit(String v) { set("autoSubmit", v); }

    protected String start() {
        return "<input type=\"text\"" + attrs("name") + " value=\"" + escape(valueText()) + "\" title=\"" + escape(text(get("title"))) + "\" />";
    }
}
