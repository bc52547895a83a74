/*
 * Builds the tree by reading the resource line by line while keeping path, the chain of the latest
 * node at each depth. The view then answers field and content requests for the node being
 * displayed.
 */
package com.sun.enterprise.tools.admingui.tree;

import com.meltatra.jato.view.TreeViewBase;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * The navigation tree of the console. Its nodes are read from IndexTree.txt beside this class,
 * one "label|url" line a node, indented two spaces a level below the root. A node's "name"
 * field is its label, its link fields its url; its icon fields are empty so the page's default
 * icons apply.
 */
public class IndexTreeView extends TreeViewBase {
    protected Node createRoot() {
        List<Node> path = new ArrayList<Node>();
        try {
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    IndexTreeView.class.getResourceAsStream("IndexTree.txt"), "UTF-8"));
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().length() == 0)
                    continue;
                // Leading white space divided by two, so four spaces give depth 2; trim drops both
                // ends, so trailing white space counts toward the depth as well.
                int depth = (line.length() - line.trim().length()) / 2;
                // A line without a bar has no fields[1] and throws ArrayIndexOutOfBoundsException.
                String[] fields = line.trim().split("\\|");
                Node node = new Node(fields[0], fields[1]);
                // The parent is the latest node one level up, so each line may be at most one
                // level deeper than the line before it.
                if (depth > 0)
                    path.get(depth - 1).add(node);
                // Cuts deeper entries away; a second unindented line empties path and becomes the
                // root that is returned.
                while (path.size() > depth)
                    path.remove(path.size() - 1);
                path.add(node);
            }
            in.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return path.get(0);
    }

    public Object getDisplayFieldValue(String name) {
        Node node = getCurrentNode();
        if (node == null)
            return super.getDisplayFieldValue(name);
        if (name.equals("name"))
            return node.label;
        // All three link fields take the node's url; any other field, the icon fields among them,
        // gives null.
        if (name.equals("root") || name.equals("showContainer") || name.equals("showLeaf"))
            return node.url;
        return null;
    }

    /** Each node is a table row; its handle takes a cell of its own. */
    public String beginContentDisplay(String name) {
        if (name.equals("tableRow"))
            return "<tr>";
        if (name.equals("addTd"))
            return "<td nowrap=\"nowrap\">";
        return super.beginContentDisplay(name);
    }

    public String endContentDisplay(String name) {
        return name.equals("addTd") ? "</td>" : "";
    }
}
