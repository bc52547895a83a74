/*
 * Stand-in for the view framework's useTreeView tag (com.meltatra.jato.taglib.tree): creates the
 * tree view of the given type, publishes it under its id and as "currentTreeView", and repeats
 * its body once for each visible node.
 */
package com.meltatra.jato.taglib.tree;

import com.meltatra.jato.taglib.TagBase;
import com.meltatra.jato.view.TreeViewBase;
import javax.servlet.jsp.JspException;

public class UseTreeViewTag extends TagBase {
    private TreeViewBase tree;

    protected String start() throws JspException {
        try {
            tree = (TreeViewBase) Class.forName(get("type"), true,
                    Thread.currentThread().getContextClassLoader()).newInstance();
        } catch (Exception e) {
            throw new JspException(e);
        }
        tree.setName(get("name"));
        tree.setRequest(pageContext.getRequest());
        pageContext.setAttribute(getId(), tree);
        pageContext.setAttribute("currentTreeView", tree);
        return tree.firstVisibleNode() ? "" : null;
    }

    public int doAfterBody() {
        return tree.nextVisibleNode() ? EVAL_BODY_AGAIN : SKIP_BODY;
    }

    protected String end() {
        pageContext.removeAttribute("currentTreeView");
        return "";
    }
}
