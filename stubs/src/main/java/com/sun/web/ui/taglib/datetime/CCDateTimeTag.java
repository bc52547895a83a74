/*
 * Stand-in for the UI tag library's CCDateTimeTag (com.sun.web.ui.taglib.datetime, not served by
 * any registry): renders the date and time chooser: a text field holding the view's value.
 */
package com.sun.web.ui.taglib.datetime;

import com.meltatra.jato.taglib.TagBase;

public class CCDateTimeTag extends TagBase {
    protected String start() {
        return "<input type=\"text\" name=\"" + escape(get("name")) + "\" value=\"" + escape(valueText()) + "\" />";
    }
}
