/*
 * Stand-in for the view framework's image tag (com.meltatra.jato.taglib.html): the image source
 * is the child's value, else the default value.
 */
package com.meltatra.jato.taglib.html;

import com.meltatra.jato.taglib.TagBase;

public class ImageTag extends TagBase {
    protected String start() {
        Object value = value();
        String src = value != null ? String.valueOf(value) : get("defaultValue");
        return "<img src=\"" + escape(src) + "\"" + attrs("border", "width", "height") + " alt=\"" + escape(text(get("alt"))) + "\" />";
    }
}
