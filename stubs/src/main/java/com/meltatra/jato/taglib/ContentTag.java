/*
 * Stand-in for the view framework's content tag (com.meltatra.jato.taglib): the current view
 * decides whether the named content is shown and what markup surrounds it; a view bean is handed
 * the body at the end of the block and gives the markup shown for it.
 */
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.ContainerView;
import com.meltatra.jato.view.ViewBeanBase;
import javax.servlet.jsp.JspException;

public class ContentTag extends TagBase {
    protected String start() {
        ContainerView view = view();
        return view == null ? "" : view.beginContentDisplay(get("name"));
    }

    protected String end() {
        ContainerView view = view();
        return view == null ? "" : view.endContentDisplay(get("name"));
    }

    public int doStartTag() throws JspException {
        int result = super.doStartTag();
        return result == EVAL_BODY_INCLUDE && view() instanceof ViewBeanBase ? EVAL_BODY_BUFFERED : result;
    }

    public int doEndTag() throws JspException {
        if (bodyContent == null)
            return super.doEndTag();
        String content = bodyContent.getString();
        bodyContent = null;
        write(((ViewBeanBase) view()).endContentDisplay(get("name"), content));
        return EVAL_PAGE;
    }
}
