/*
 * Stand-in for the UI tag library's CCBreadCrumbsTag (com.sun.web.ui.taglib.breadcrumb, not served
 * by any registry): renders the breadcrumb trail: the view's value for the name.
 */
package com.sun.web.ui.taglib.breadcrumb;

import com.meltatra.jato.taglib.TagBase;

public class CCBreadCrumbsTag extends TagBase {
    public void setUseGrayBg(String v) { set("useGrayBg", v); }

    protected String start() {
        return "<div class=\"breadcrumbs\" id=\"" + escape(get("name")) + "\">" + escape(value() == null ? "" : String.valueOf(value())) + "</div>";
    }
}
