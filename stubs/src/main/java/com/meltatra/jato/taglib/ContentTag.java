/*
 * Stand-in for the view framework's content tag (com.meltatra.jato.taglib): the current view
 * decides whether the named content is shown, what markup surrounds it and, for a view bean, what
 * its body shows.
 */
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.ContainerView;

public class ContentTag extends TagBase {
    protected String start() {
        ContainerView view = view();
        return view == null ? "" : view.beginContentDisplay(get("name"));
    }

    protected String end() {
        ContainerView view = view();
        return view == null ? "" : view.endContentDisplay(get("name"));
    }

    protected boolean bodyToView() {
        return true;
    }
}
