/*
 * Stand-in for the UI tag library's CCPageTitleTag (com.sun.web.ui.taglib.pagetitle, not served by
 * any registry): renders the page title: the title message as heading, the help message and the
 * body.
 */
package com.sun.web.ui.taglib.pagetitle;

import com.meltatra.jato.taglib.TagBase;

public class CCPageTitleTag extends TagBase {
    public void setPageTitleHelpMessage(String v) { set("pageTitleHelpMessage", v); }
    public void setPageTitleText(String v) { set("pageTitleText", v); }
    public void setShowPageButtonsBottom(String v) { set("showPageButtonsBottom", v); }
    public void setShowPageButtonsTop(String v) { set("showPageButtonsTop", v); }
    public void setShowPageTitleSeparator(String v) { set("showPageTitleSeparator", v); }

    /**
     * The showPageButtons settings are stored but never read, so no page buttons render, unlike
     * the UI library's page title.
     */
    protected String start() {
        String help = get("pageTitleHelpMessage");
        return "<h1>" + escape(text(get("pageTitleText"))) + "</h1>" + (help == null ? "" : "<p class=\"helpText\">" + escape(text(help)) + "</p>") + ("true".equals(get("showPageTitleSeparator")) ? "<hr />" : "");
    }
}
