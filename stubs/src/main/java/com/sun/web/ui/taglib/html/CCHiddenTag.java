/*
 * Stand-in for the UI tag library's CCHiddenTag (com.sun.web.ui.taglib.html, not served by any
 * registry): renders the hidden field holding the view's value.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCHiddenTag extends TagBase {
    protected String start() {
        return "<input type=\"hidden\"" + attrs("name") + " value=\"" + escape(valueText()) + "\" />";
    }
}
