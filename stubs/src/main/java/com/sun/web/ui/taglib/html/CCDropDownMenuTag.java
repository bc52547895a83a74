/*
 * Stand-in for the UI tag library's CCDropDownMenuTag (com.sun.web.ui.taglib.html, not served by
 * any registry): renders the drop-down menu: a select holding the view's value.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCDropDownMenuTag extends TagBase {
    protected String start() {
        Object v = value();
        // Only the current value shows, as the single option, whereas the UI library's menu lists
        // all its options.
        return "<select" + attrs("name") + ">" + (v == null ? "" : "<option selected=\"selected\">" + escape(String.valueOf(v)) + "</option>") + "</select>";
    }
}
