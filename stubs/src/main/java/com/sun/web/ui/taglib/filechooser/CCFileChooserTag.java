/*
 * Stand-in for the UI tag library's CCFileChooserTag (com.sun.web.ui.taglib.filechooser, not
 * served by any registry): renders the file chooser: a text field holding the view's value.
 */
package com.sun.web.ui.taglib.filechooser;

import com.meltatra.jato.taglib.TagBase;

public class CCFileChooserTag extends TagBase {
    protected String start() {
        return "<input type=\"text\" name=\"" + escape(get("name")) + "\" value=\"" + escape(valueText()) + "\" />";
    }
}
