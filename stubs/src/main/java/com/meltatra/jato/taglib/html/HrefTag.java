/*
 * Stand-in for the view framework's link tag (com.meltatra.jato.taglib.html): links to the value
 * of the child of that name, else to the page with the child's name as a request parameter.
 */
package com.meltatra.jato.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class HrefTag extends TagBase {
    protected String start() {
        Object value = value();
        String href = value != null ? String.valueOf(value) : "?" + get("name") + "=";
        return "<a href=\"" + escape(href) + "\"" + attrs("target", "class", "title", "onclick", "onfocus",
                "onblur", "onmouseover", "onmouseout") + ">";
    }

    protected String end() {
        return "</a>";
    }
}
