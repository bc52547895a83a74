/*
 * Stand-in for the UI tag library's CCVersionBannerTag (com.sun.web.ui.taglib.version, not served
 * by any registry): renders the version banner: the product name image and the version file name.
 */
package com.sun.web.ui.taglib.version;

import com.meltatra.jato.taglib.TagBase;

public class CCVersionBannerTag extends TagBase {
    public void setProductNameHeight(String v) { set("productNameHeight", v); }
    public void setProductNameSrc(String v) { set("productNameSrc", v); }
    public void setProductNameWidth(String v) { set("productNameWidth", v); }
    public void setVersionFile(String v) { set("versionFile", v); }

    protected String start() {
        return "<div class=\"version\"><img src=\"" + escape(get("productNameSrc")) + "\" width=\"" + escape(get("productNameWidth")) + "\" height=\"" + escape(get("productNameHeight")) + "\" alt=\"\" />" + escape(get("versionFile")) + "</div>";
    }
}
