/*
 * Stand-in for the UI tag library's CCDynamicTreeTag (com.sun.web.ui.taglib.tree, not served by
 * any registry): renders the dynamic tree: a block with the view's value for the name.
 */
package com.sun.web.ui.taglib.tree;

import com.meltatra.jato.taglib.TagBase;

public class CCDynamicTreeTag extends TagBase {
    public void setTargetFrame(String v) { set("targetFrame", v); }

    protected String start() {
        return "<div class=\"tree\" id=\"" + escape(get("name")) + "\">" + escape(value() == null ? "" : String.valueOf(value())) + "</div>";
    }
}
