/*
 * Stand-in for the UI tag library's CCFormTag (com.sun.web.ui.taglib.html, not served by any
 * registry): renders the form: posts back to the page.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCFormTag extends TagBase {
    public void setDefaultCommandChild(String v) { set("defaultCommandChild", v); }

    protected String start() {
        String action = ((javax.servlet.http.HttpServletRequest) pageContext.getRequest()).getRequestURI();
        return "<form" + attrs("name", "method", "onsubmit") + " action=\"" + escape(action) + "\">";
    }

    protected String end() {
        return "</form>";
    }
}
