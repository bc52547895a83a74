/*
 * Stand-in for the view framework's treeNodeHandle tag (com.meltatra.jato.taglib.tree.html): a
 * link around its body that opens or closes the current node.
 */
package com.meltatra.jato.taglib.tree.html;

import com.meltatra.jato.taglib.TagBase;
import com.meltatra.jato.view.TreeView;

public class TreeNodeHandleTag extends TagBase {
    protected String start() {
        TreeView tree = (TreeView) pageContext.findAttribute("currentTreeView");
        return "<a href=\"?" + escape(tree.getToggleQuery()) + "\"" + attrs("onclick", "onfocus", "onblur",
                "onkeypress", "onmouseover", "onmouseout") + ">";
    }

    protected String end() {
        return "</a>";
    }
}
