/*
 * Stand-in for the UI tag library's CCActionTableTag (com.sun.web.ui.taglib.table, not served by
 * any registry): renders the action table: title caption, one row per item of the view's value for
 * the name, else the empty message.
 */
package com.sun.web.ui.taglib.table;

import com.meltatra.jato.taglib.TagBase;

public class CCActionTableTag extends TagBase {
    public void setCopyrightYear(String v) { set("copyrightYear", v); }
    public void setEmpty(String v) { set("empty", v); }
    public void setMaxRows(String v) { set("maxRows", v); }
    public void setPage(String v) { set("page", v); }
    public void setPageTitle(String v) { set("pageTitle", v); }
    public void setPageTitleHelpMessage(String v) { set("pageTitleHelpMessage", v); }
    public void setPageTitleText(String v) { set("pageTitleText", v); }
    public void setRowSelectionType(String v) { set("rowSelectionType", v); }
    public void setSelectionJavascript(String v) { set("selectionJavascript", v); }
    public void setSelectionType(String v) { set("selectionType", v); }
    public void setShowAdvancedSortIcon(String v) { set("showAdvancedSortIcon", v); }
    public void setShowAdvancedSortingIcon(String v) { set("showAdvancedSortingIcon", v); }
    public void setShowLowerActions(String v) { set("showLowerActions", v); }
    public void setShowPageButtonsBottom(String v) { set("showPageButtonsBottom", v); }
    public void setShowPageButtonsTop(String v) { set("showPageButtonsTop", v); }
    public void setShowPageTitleSeparator(String v) { set("showPageTitleSeparator", v); }
    public void setShowPaginationControls(String v) { set("showPaginationControls", v); }
    public void setShowPaginationIcon(String v) { set("showPaginationIcon", v); }
    public void setShowSelectionIcons(String v) { set("showSelectionIcons", v); }
    public void setShowSelectionSortIcon(String v) { set("showSelectionSortIcon", v); }
    public void setShowSortingRow(String v) { set("showSortingRow", v); }
    public void setSummary(String v) { set("summary", v); }
    public void setUseGrayBg(String v) { set("useGrayBg", v); }

    /**
     * Only name, summary, title and empty are read, so the paging, selection and sorting settings
     * that the UI library's table honors are ignored; an Iterable gives one row per item, and an
     * empty one shows no empty message.
     */
    protected String start() {
        StringBuilder sb = new StringBuilder("<table class=\"actionTable\" id=\"" + escape(get("name")) + "\" summary=\"" + escape(text(get("summary"))) + "\"><caption>" + escape(text(get("title"))) + "</caption>");
        if (value() instanceof Iterable)
            for (Object row : (Iterable<?>) value())
                sb.append("<tr><td>").append(escape(String.valueOf(row))).append("</td></tr>");
        else
            sb.append("<tr><td>").append(escape(text(get("empty")))).append("</td></tr>");
        return sb.toString();
    }

    protected String end() {
        return "</table>";
    }
}
