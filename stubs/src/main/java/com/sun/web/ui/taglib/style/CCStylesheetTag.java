/*
 * Stand-in for the UI tag library's CCStylesheetTag (com.sun.web.ui.taglib.style, not served by
 * any registry): renders the stylesheet link of the UI library.
 */
package com.sun.web.ui.taglib.style;

import com.meltatra.jato.taglib.TagBase;

public class CCStylesheetTag extends TagBase {
    protected String start() {
        // The same stylesheet is linked for every browser, whereas the UI library's tag picks one
        // for the client's browser.
        return "<link rel=\"stylesheet\" type=\"text/css\" href=\"/com_sun_web_ui/css/css_ns6up.css\" />";
    }
}
