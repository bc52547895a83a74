/*
 * Stand-in for the UI tag library's CCTabsTag (com.sun.web.ui.taglib.tabs, not served by any
 * registry): renders the tabs: a block with the view's selected tab for the name.
 */
package com.sun.web.ui.taglib.tabs;

import com.meltatra.jato.taglib.TagBase;

public class CCTabsTag extends TagBase {
    protected String start() {
        return "<div class=\"tabs\" id=\"" + escape(get("name")) + "\">" + escape(value() == null ? "" : String.valueOf(value())) + "</div>";
    }
}
