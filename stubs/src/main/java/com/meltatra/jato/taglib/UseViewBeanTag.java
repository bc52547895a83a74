/*
 * Stand-in for the view framework's useViewBean tag (com.meltatra.jato.taglib): creates the view
 * bean named by className (a plain view bean when no such class exists) and makes it the page's
 * "viewBean" and "currentContainerView".
 */
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.ViewBeanBase;
import javax.servlet.jsp.JspException;

public class UseViewBeanTag extends TagBase {
    public void setFireChildDisplayEvents(String v) { set("fireChildDisplayEvents", v); }

    protected String start() throws JspException {
        ViewBeanBase bean;
        try {
            bean = (ViewBeanBase) Class.forName(get("className"), true,
                    Thread.currentThread().getContextClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            bean = new ViewBeanBase();
        } catch (Exception e) {
            throw new JspException(e);
        }
        bean.setName(get("className"));
        bean.setRequest(pageContext.getRequest());
        pageContext.setAttribute("viewBean", bean);
        pageContext.setAttribute("currentContainerView", bean);
        return "";
    }
}
