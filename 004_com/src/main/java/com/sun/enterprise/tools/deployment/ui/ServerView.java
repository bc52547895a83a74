package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.util.Enumeration;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/** The tree of the servers the server manager knows, redrawn when they change. */
public class ServerView extends JScrollPane implements NotificationListener {
    private final ServerManager serverManager;
    private final JTree tree = new JTree();

    public ServerView(ServerManager serverManager) {
        this.serverManager = serverManager;
        setViewportView(tree);
        refresh();
    }

    public void notification(NotificationEvent ne) {
        refresh();
    }

    private void refresh() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Servers");
        for (Enumeration e = serverManager.getServerNames().elements(); e.hasMoreElements();) {
            root.add(new DefaultMutableTreeNode(e.nextElement()));
        }
        tree.setModel(new DefaultTreeModel(root));
    }
}
