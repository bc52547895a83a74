/*
 * Stand-in for the view framework's useTiledView tag (com.meltatra.jato.taglib): makes the child
 * view of that name (or, when the view holds none, the enclosing view) the current tiled view.
 */
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.TiledView;

public class UseTiledViewTag extends TagBase {
    protected String start() {
        Object child = value();
        Object tiled = child instanceof TiledView ? child : view();
        if (tiled instanceof TiledView) {
            pageContext.setAttribute("currentTiledView", tiled);
            pageContext.setAttribute("currentContainerView", tiled);
        }
        return "";
    }
}
