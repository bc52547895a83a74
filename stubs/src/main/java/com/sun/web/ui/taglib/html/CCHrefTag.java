/*
 * Stand-in for the UI tag library's CCHrefTag (com.sun.web.ui.taglib.html, not served by any
 * registry): renders the link to the view's value, else to the page with the name as parameter;
 * a view bean gives what its body shows.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCHrefTag extends TagBase {
    protected String start() {
        Object v = value();
        String href = (v != null ? String.valueOf(v) : "?" + get("name") + "=") + (get("anchor") == null ? "" : "#" + get("anchor"));
        return "<a href=\"" + escape(href) + "\"" + attrs("target", "class", "onclick", "onfocus", "onblur", "onmouseover", "onmouseout") + (get("title") == null ? "" : " title=\"" + escape(text(get("title"))) + "\"") + ">";
    }

    protected String end() {
        return "</a>";
    }

    protected boolean bodyToView() {
        return true;
    }
}
