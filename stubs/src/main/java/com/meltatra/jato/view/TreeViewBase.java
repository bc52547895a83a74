/*
 * Stand-in for the view framework's base tree view (com.meltatra.jato.view): a tree of nodes
 * walked in display order, where only the children of expanded nodes are visible. The expanded
 * nodes are kept in the session, and a request parameter "toggle" opens or closes one node.
 */
package com.meltatra.jato.view;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public abstract class TreeViewBase extends ViewBeanBase implements TreeView {
    /** One node of the tree: its id is its path of child indexes from the root. */
    public static class Node {
        public final String label;
        public final String url;
        public final List<Node> children = new ArrayList<Node>();
        Node parent;
        String id = "0";

        public Node(String label, String url) {
            this.label = label;
            this.url = url;
        }

        public Node add(Node child) {
            child.parent = this;
            child.id = id + "." + children.size();
            children.add(child);
            return child;
        }

        int level() {
            return parent == null ? 1 : parent.level() + 1;
        }

        boolean hasNextSibling() {
            return parent != null && parent.children.indexOf(this) < parent.children.size() - 1;
        }
    }

    private final List<Node> visible = new ArrayList<Node>();
    private Set<String> expanded = new HashSet<String>();
    private int index = -1;
    private int currentLevel;

    /** Builds the whole tree. */
    protected abstract Node createRoot();

    public void setRequest(ServletRequest request) {
        super.setRequest(request);
        if (request instanceof HttpServletRequest) {
            HttpSession session = ((HttpServletRequest) request).getSession();
            String key = getClass().getName() + ".expanded";
            if (session.getAttribute(key) == null)
                session.setAttribute(key, new HashSet<String>());
            expanded = (Set<String>) session.getAttribute(key);
        }
        String toggle = request.getParameter("toggle");
        if (toggle != null && !expanded.remove(toggle))
            expanded.add(toggle);
        visible.clear();
        addVisible(createRoot());
    }

    private void addVisible(Node node) {
        visible.add(node);
        if (node.parent == null || expanded.contains(node.id))
            for (Node child : node.children)
                addVisible(child);
    }

    protected Node getCurrentNode() {
        return index >= 0 && index < visible.size() ? visible.get(index) : null;
    }

    public boolean firstVisibleNode() {
        index = 0;
        return !visible.isEmpty();
    }

    public boolean nextVisibleNode() {
        index++;
        return index < visible.size();
    }

    public String getNodeType() {
        Node node = getCurrentNode();
        if (node.parent == null)
            return "root";
        return node.children.isEmpty() ? "leaf" : "container";
    }

    public boolean isExpanded() {
        Node node = getCurrentNode();
        return node.parent == null || expanded.contains(node.id);
    }

    public int getNodeLevel() {
        return getCurrentNode().level();
    }

    public void setCurrentLevel(int level) {
        currentLevel = level;
    }

    public String getToggleQuery() {
        return "toggle=" + getCurrentNode().id;
    }

    /** "hasNextSibling" and "hasNoNextSibling" ask about the ancestor at the selected level, or
     *  the current node outside a level loop; the container names ask about its children. */
    public String beginContentDisplay(String name) {
        Node node = getCurrentNode();
        if (node == null)
            return "";
        Node subject = node;
        if (currentLevel > 0)
            while (subject.level() > currentLevel)
                subject = subject.parent;
        boolean shown = true;
        if (name.equals("hasNextSibling"))
            shown = subject.hasNextSibling();
        else if (name.equals("hasNoNextSibling"))
            shown = !subject.hasNextSibling();
        else if (name.equals("hasContainerKids"))
            shown = !node.children.isEmpty();
        else if (name.equals("hasNoContainerKids"))
            shown = node.children.isEmpty();
        return shown ? "" : null;
    }
}
