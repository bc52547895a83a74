/*
 * Stand-in for the view framework's treeNodeLevel tag (com.meltatra.jato.taglib.tree): repeats
 * its body once for each ancestor level of the current node (the node's depth plus the offset),
 * selecting that level in the tree view.
 */
package com.meltatra.jato.taglib.tree;

import com.meltatra.jato.taglib.TagBase;
import com.meltatra.jato.view.TreeView;

public class TreeNodeLevelTag extends TagBase {
    private int level;
    private int count;

    public void setOffset(String v) { set("offset", v); }

    private TreeView tree() {
        return (TreeView) pageContext.findAttribute("currentTreeView");
    }

    protected String start() {
        String offset = get("offset");
        count = tree().getNodeLevel() + (offset == null ? 0 : Integer.parseInt(offset));
        level = 1;
        if (count < 1)
            return null;
        tree().setCurrentLevel(level);
        return "";
    }

    public int doAfterBody() {
        if (++level > count)
            return SKIP_BODY;
        tree().setCurrentLevel(level);
        return EVAL_BODY_AGAIN;
    }

    protected String end() {
        tree().setCurrentLevel(0);
        return "";
    }
}
