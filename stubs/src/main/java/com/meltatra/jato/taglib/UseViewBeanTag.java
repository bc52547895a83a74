/*
 * Stand-in for the view framework's useViewBean tag (com.meltatra.jato.taglib): creates the view
 * bean named by className (when no such class exists, the application's view bean class named by
 * the context parameter com.meltatra.jato.viewBeanClass, else a plain view bean) and makes it the
 * page's "viewBean" and "currentContainerView".
 */
package com.meltatra.jato.taglib;

import com.meltatra.jato.view.ViewBeanBase;
import javax.servlet.jsp.JspException;

public class UseViewBeanTag extends TagBase {
    public void setFireChildDisplayEvents(String v) { set("fireChildDisplayEvents", v); }

    protected String start() throws JspException {
        ViewBeanBase bean;
        String appClass = pageContext.getServletContext().getInitParameter("com.meltatra.jato.viewBeanClass");
        try {
            bean = (ViewBeanBase) Class.forName(get("className"), true,
                    Thread.currentThread().getContextClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            try {
                bean = appClass == null ? new ViewBeanBase() : (ViewBeanBase) Class.forName(appClass, true,
                        Thread.currentThread().getContextClassLoader()).newInstance();
            } catch (Exception e2) {
                throw new JspException(e2);
            }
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
