/*
 * Each request rebuilds the navigation tree, finds the node whose url is the page's relative link,
 * and copies that node's children. The display methods then hand out the children's urls in order
 * and their labels by index.
 */
package com.sun.enterprise.tools.admingui.tree;

import com.meltatra.jato.view.TreeViewBase.Node;
import com.meltatra.jato.view.ViewBeanBase;
import com.sun.enterprise.tools.admingui.util.Util;
import java.util.ArrayList;
import java.util.List;
import javax.servlet.ServletRequest;

/**
 * The view of a console page, found by the page's name among the navigation tree's links: the
 * request attribute numberOfChildNodes holds the number of children of that node (0 when the
 * page is no node), each display of childPageLink gives the next child's link, and a link body
 * __i__ shows the label of child i. The keys listed in the content block resourceStrings become
 * hidden form fields holding their messages, where the pages' scripts look them up by name.
 */
public class NodeViewBean extends ViewBeanBase {
    private final List<Node> children = new ArrayList<Node>();
    /**
     * Index of the child whose link the next childPageLink display returns.
     */
    private int next;
    private ServletRequest request;

    public void setRequest(ServletRequest request) {
        super.setRequest(request);
        this.request = request;
        // A page named Foo is looked up as ../admingui/Foo.
        Node node = find(new IndexTreeView().createRoot(), "../admingui/" + getName());
        if (node != null)
            children.addAll(node.children);
        request.setAttribute("numberOfChildNodes", children.size());
    }

    private static Node find(Node node, String url) {
        // Depth-first, parent before children; the first match wins when two nodes share a url.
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
        // Once every child has been handed out, further requests fall through to the superclass.
        if (name.equals("childPageLink") && next < children.size())
            return children.get(next++).url;
        return super.getDisplayFieldValue(name);
    }

    public String contentDisplay(String name, String content) {
        // "__2__" gives the label of child 2; an index past the last child throws
        // IndexOutOfBoundsException.
        if (name.equals("childPageLink") && content.matches("__\\d+__"))
            return children.get(Integer.parseInt(content.substring(2, content.length() - 2))).label;
        if (!name.equals("resourceStrings"))
            return super.contentDisplay(name, content);
        // Ampersands are escaped before quotes and less-than signs so the entities added are not
        // escaped again; a key missing from the bundle becomes its own value.
        StringBuilder fields = new StringBuilder();
        // Splitting blank content yields one empty key, which the length test skips.
        for (String key : content.trim().split("\\s+"))
            if (key.length() > 0)
                fields.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"").append(Util.getMessage(
                    "com.sun.enterprise.tools.admingui.resources.Resources", key, null, request.getLocale())
                    .replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append("\" />\n");
        return fields.toString();
    }
}
