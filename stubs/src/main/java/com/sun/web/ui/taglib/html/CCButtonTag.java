/*
 * Stand-in for the UI tag library's CCButtonTag (com.sun.web.ui.taglib.html, not served by any
 * registry): renders the button: a submit button labelled by the message, or an image button.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCButtonTag extends TagBase {
    protected String start() {
        if (get("src") != null)
            return "<input type=\"image\"" + attrs("name", "src", "onclick", "onkeypress") + " alt=\"" + escape(text(get("alt"))) + "\" />";
        return "<input type=\"submit\"" + attrs("name", "onclick", "onkeypress") + " value=\"" + escape(valueText()) + "\" title=\"" + escape(text(get("title"))) + "\" />";
    }
}
