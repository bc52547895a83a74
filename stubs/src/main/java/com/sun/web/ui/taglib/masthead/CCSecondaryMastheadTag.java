/*
 * Stand-in for the UI tag library's CCSecondaryMastheadTag (com.sun.web.ui.taglib.masthead, not
 * served by any registry): renders the secondary masthead: the masthead image.
 */
package com.sun.web.ui.taglib.masthead;

import com.meltatra.jato.taglib.TagBase;

public class CCSecondaryMastheadTag extends TagBase {
    protected String start() {
        return "<div class=\"masthead\"><img" + attrs("src", "width", "height") + " alt=\"" + escape(text(get("alt"))) + "\" /></div>";
    }
}
