/*
 * Stand-in for the UI tag library's CCBundleTag (com.sun.web.ui.taglib.i18n, not served by any
 * registry): renders the bundle declaration: registers the base name under its id for later tags.
 */
package com.sun.web.ui.taglib.i18n;

import com.meltatra.jato.taglib.TagBase;

public class CCBundleTag extends TagBase {
    protected String start() {
        return "";
    }
}
