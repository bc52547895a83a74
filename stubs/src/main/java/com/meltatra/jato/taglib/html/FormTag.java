/*
 * Stand-in for the view framework's form tag (com.meltatra.jato.taglib.html): an HTML form that
 * posts back to the page.
 */
package com.meltatra.jato.taglib.html;

import com.meltatra.jato.taglib.TagBase;
import javax.servlet.http.HttpServletRequest;

public class FormTag extends TagBase {
    protected String start() {
        String action = ((HttpServletRequest) pageContext.getRequest()).getRequestURI();
        return "<form" + attrs("name", "method", "target", "onsubmit") + " action=\"" + escape(action) + "\">";
    }

    protected String end() {
        return "</form>";
    }
}
