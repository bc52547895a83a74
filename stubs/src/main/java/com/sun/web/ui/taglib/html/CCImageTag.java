/*
 * Stand-in for the UI tag library's CCImageTag (com.sun.web.ui.taglib.html, not served by any
 * registry): renders the image: the view's value, else the default value, as source.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCImageTag extends TagBase {
    protected String start() {
        Object v = value();
        return "<img src=\"" + escape(v != null ? String.valueOf(v) : get("defaultValue")) + "\"" + attrs("width", "height", "border", "vspace", "usemap") + " alt=\"" + escape(text(get("alt"))) + "\" />";
    }
}
