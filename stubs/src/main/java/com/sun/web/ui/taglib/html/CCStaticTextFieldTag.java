/*
 * Stand-in for the UI tag library's CCStaticTextFieldTag (com.sun.web.ui.taglib.html, not served
 * by any registry): renders the static text: the view's value, else the default value's message.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCStaticTextFieldTag extends TagBase {
    protected String start() {
        return escape(valueText());
    }
}
