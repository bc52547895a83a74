/*
 * Stand-in for the UI tag library's CCHelpInlineTag (com.sun.web.ui.taglib.help, not served by any
 * registry): renders the inline help: a block around its body.
 */
package com.sun.web.ui.taglib.help;

import com.meltatra.jato.taglib.TagBase;

public class CCHelpInlineTag extends TagBase {
    protected String start() {
        return "<div class=\"inlineHelp\"" + attrs("type") + ">";
    }

    protected String end() {
        return "</div>";
    }
}
