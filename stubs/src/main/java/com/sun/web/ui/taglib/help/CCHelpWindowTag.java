/*
 * Stand-in for the UI tag library's CCHelpWindowTag (com.sun.web.ui.taglib.help, not served by any
 * registry): renders the help window link: opens the help file under the path prefix in the help
 * window.
 */
package com.sun.web.ui.taglib.help;

import com.meltatra.jato.taglib.TagBase;

public class CCHelpWindowTag extends TagBase {
    public void setHelpFileName(String v) { set("helpFileName", v); }
    public void setHelpType(String v) { set("helpType", v); }
    public void setPathPrefix(String v) { set("pathPrefix", v); }

    protected String start() {
        String prefix = get("pathPrefix") == null ? "" : get("pathPrefix");
        return "<a href=\"" + escape(prefix + get("helpFileName")) + "\" target=\"help\"" + attrs("class", "onclick") + ">";
    }

    protected String end() {
        return "</a>";
    }
}
