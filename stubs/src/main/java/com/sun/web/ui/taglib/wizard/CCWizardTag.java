/*
 * Stand-in for the UI tag library's CCWizardTag (com.sun.web.ui.taglib.wizard, not served by any
 * registry): renders the wizard: a block with the view's current step for the name.
 */
package com.sun.web.ui.taglib.wizard;

import com.meltatra.jato.taglib.TagBase;

public class CCWizardTag extends TagBase {
    protected String start() {
        return "<div class=\"wizard\" id=\"" + escape(get("name")) + "\">" + escape(value() == null ? "" : String.valueOf(value())) + "</div>";
    }
}
