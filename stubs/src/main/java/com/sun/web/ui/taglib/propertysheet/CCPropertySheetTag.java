/*
 * Stand-in for the UI tag library's CCPropertySheetTag (com.sun.web.ui.taglib.propertysheet, not
 * served by any registry): renders the property sheet: a table of the view's values for the name
 * (a map).
 */
package com.sun.web.ui.taglib.propertysheet;

import com.meltatra.jato.taglib.TagBase;

public class CCPropertySheetTag extends TagBase {
    public void setAddJavaScript(String v) { set("addJavaScript", v); }
    public void setShowJumpLinks(String v) { set("showJumpLinks", v); }

    protected String start() {
        StringBuilder sb = new StringBuilder("<table class=\"propertySheet\" id=\"" + escape(get("name")) + "\">");
        if (value() instanceof java.util.Map)
            for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) value()).entrySet())
                sb.append("<tr><th>").append(escape(text(String.valueOf(e.getKey())))).append("</th><td>").append(escape(String.valueOf(e.getValue()))).append("</td></tr>");
        return sb.append("</table>").toString();
    }
}
