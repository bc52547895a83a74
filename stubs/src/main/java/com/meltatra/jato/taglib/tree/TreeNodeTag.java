/*
 * Stand-in for the view framework's treeNode tag (com.meltatra.jato.taglib.tree): includes its
 * body only when the current node has the given type and expanded state.
 */
package com.meltatra.jato.taglib.tree;

import com.meltatra.jato.taglib.TagBase;
import com.meltatra.jato.view.TreeView;

public class TreeNodeTag extends TagBase {
    public void setNodeType(String v) { set("nodeType", v); }
    public void setIsExpanded(String v) { set("isExpanded", v); }

    protected String start() {
        TreeView tree = (TreeView) pageContext.findAttribute("currentTreeView");
        if (get("nodeType") != null && !get("nodeType").equals(tree.getNodeType()))
            return null;
        if (get("isExpanded") != null && Boolean.parseBoolean(get("isExpanded")) != tree.isExpanded())
            return null;
        return "";
    }
}
