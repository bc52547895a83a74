/*
 * Stand-in for the UI tag library's CCAlertInlineTag (com.sun.web.ui.taglib.alert, not served by
 * any registry): renders the inline alert: the view's alert text for the name, if any.
 */
package com.sun.web.ui.taglib.alert;

import com.meltatra.jato.taglib.TagBase;

public class CCAlertInlineTag extends TagBase {
    protected String start() {
        Object v = value();
        return v == null ? "" : "<div class=\"alert\" id=\"" + escape(get("name")) + "\">" + escape(text(String.valueOf(v))) + "</div>";
    }
}
