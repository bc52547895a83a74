/*
 * Stand-in for the UI tag library's CCSpacerTag (com.sun.web.ui.taglib.spacer, not served by any
 * registry): renders the spacer: a blank image of the given size.
 */
package com.sun.web.ui.taglib.spacer;

import com.meltatra.jato.taglib.TagBase;

public class CCSpacerTag extends TagBase {
    protected String start() {
        return "<img src=\"/com_sun_web_ui/images/other/dot.gif\"" + attrs("width", "height") + " alt=\"\" />";
    }
}
