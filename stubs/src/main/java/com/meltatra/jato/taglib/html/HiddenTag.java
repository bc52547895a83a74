/*
 * Stand-in for the view framework's hidden field tag (com.meltatra.jato.taglib.html).
 */
package com.meltatra.jato.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class HiddenTag extends TagBase {
    protected String start() {
        return "<input type=\"hidden\"" + attrs("name") + " value=\"" + escape(valueText()) + "\" />";
    }
}
