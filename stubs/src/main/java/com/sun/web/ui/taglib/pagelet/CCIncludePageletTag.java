/*
 * Stand-in for the UI tag library's CCIncludePageletTag (com.sun.web.ui.taglib.pagelet, not served
 * by any registry): renders the pagelet include: a block with the view's value for the name.
 */
package com.sun.web.ui.taglib.pagelet;

import com.meltatra.jato.taglib.TagBase;

public class CCIncludePageletTag extends TagBase {
    protected String start() {
        return "<div id=\"" + escape(get("name")) + "\">" + escape(value() == null ? "" : String.valueOf(value())) + "</div>";
    }
}
