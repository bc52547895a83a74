package com.sun.enterprise.tools.admingui.tree;

import com.meltatra.jato.view.TreeViewBase.Node;
import com.meltatra.jato.view.ViewBeanBase;
import java.util.ArrayList;
import java.util.List;
import javax.servlet.ServletRequest;

/**
 * The view of a console page, found by the page's name among the navigation tree's links: the
 * request attribute numberOfChildNodes holds the number of children of that node (0 when the
 * page is no node), and each display of childPageLink gives the next child's link.
 */
public class NodeViewBean extends ViewBeanBase {
    private final List<Node> children = new ArrayList<Node>();
    private int next;

    public void setRequest(ServletRequest request) {
        super.setRequest(request);
        Node node = find(new IndexTreeView().createRoot(), "../admingui/" + getName());
        if (node != null)
            children.addAll(node.children);
        request.setAttribute("numberOfChildNodes", children.size());
    }

    private static Node find(Node node, String url) {
        if (node.url.equals(url))
            return node;
        for (Node child : node.children) {
            Node found = find(child, url);
            if (found != null)
                return found;
        }
        return null;
    }

    public Object getDisplayFieldValue(String name) {
        if (name.equals("childPageLink") && next < children.size())
            return children.get(next++).url;
        return super.getDisplayFieldValue(name);
    }
}
