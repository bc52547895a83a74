/*
 * Stand-in for the UI tag library's CCLabelTag (com.sun.web.ui.taglib.html, not served by any
 * registry): renders the label: the message text for the named element.
 */
package com.sun.web.ui.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class CCLabelTag extends TagBase {
    protected String start() {
        return "<label for=\"" + escape(get("elementName")) + "\">" + escape(valueText()) + "</label>";
    }
}
