/*
 * Stand-in for the UI tag library's CCClientSideTreeTag (com.sun.web.ui.taglib.tree, not served by
 * any registry): renders the client-side tree: a block with the view's value for the name.
 */
package com.sun.web.ui.taglib.tree;

import com.meltatra.jato.taglib.TagBase;

public class CCClientSideTreeTag extends TagBase {
    public void setIsPersistent(String v) { set("isPersistent", v); }
    public void setTargetFrame(String v) { set("targetFrame", v); }
    public void setTop(String v) { set("top", v); }

    protected String start() {
        return "<div class=\"tree\" id=\"" + escape(get("name")) + "\">" + escape(value() == null ? "" : String.valueOf(value())) + "</div>";
    }
}
