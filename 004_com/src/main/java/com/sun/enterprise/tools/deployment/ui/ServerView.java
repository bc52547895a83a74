/*
 * Shows the manager's server names as leaves under a Servers root and keeps the tree selection and
 * the current server in step. Selecting a leaf makes it current and hands a ServerDescriptor for
 * it to the serverInspector of the enclosing DeployToolWindow. A mouse click repeats the
 * inspection. Every notification rebuilds the whole model from getServerNames and reselects the
 * current server.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * The tree of the servers the server manager knows, redrawn when they change; the server selected
 * is the current one, which deployments go to, and the window's server inspector shows it (its
 * deployed objects).
 */
public class ServerView extends JScrollPane implements NotificationListener {
    private final ServerManager serverManager;
    private final JTree tree = new JTree();

    public ServerView(ServerManager serverManager) {
        this.serverManager = serverManager;
        setViewportView(tree);
        refresh();
        tree.addTreeSelectionListener(new TreeSelectionListener() {
            public void valueChanged(TreeSelectionEvent e) {
                DefaultMutableTreeNode node = (DefaultMutableTreeNode) tree.getLastSelectedPathComponent();
                // Only a leaf that is not the root names a server, because a root with no servers
                // is itself a leaf. The server is made current only when it differs from the
                // current one.
                if (node != null && node.isLeaf() && !node.isRoot()
                    && !node.getUserObject().equals(ServerView.this.serverManager.getCurrentServer())) {
                    ServerView.this.serverManager.setCurrentServer((String) node.getUserObject());
                }
                inspect(node);
            }
        });
        // a click on the server already selected (the current one at start) shows it too
        tree.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                inspect((DefaultMutableTreeNode) tree.getLastSelectedPathComponent());
            }
        });
    }

    /** Hands the window's server inspector the server, as the application tree hands its inspector the node's descriptor. */
    private void inspect(DefaultMutableTreeNode node) {
        // This is null until the view sits inside a DeployToolWindow, and until then nothing is
        // inspected.
        DeployToolWindow window = (DeployToolWindow) SwingUtilities.getAncestorOfClass(DeployToolWindow.class, this);
        if (node != null && node.isLeaf() && !node.isRoot() && window != null && window.serverInspector != null) {
            window.serverInspector.setInspectorDescriptor(new ServerDescriptor((String) node.getUserObject()));
        }
    }

    public void notification(NotificationEvent ne) {
        refresh();
    }

    private void refresh() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Servers");
        DefaultMutableTreeNode current = null;
        // Each refresh builds a new root and model, so the old nodes and the old selection are
        // discarded. When no name equals the current server, nothing gets selected.
        for (Enumeration e = serverManager.getServerNames().elements(); e.hasMoreElements();) {
            DefaultMutableTreeNode server = new DefaultMutableTreeNode(e.nextElement());
            root.add(server);
            if (server.getUserObject().equals(serverManager.getCurrentServer())) {
                current = server;
            }
        }
        tree.setModel(new DefaultTreeModel(root));
        if (current != null) {
            // Once the selection listener is registered, this selection fires it, which inspects
            // the current server again.
            tree.setSelectionPath(new TreePath(current.getPath()));
        }
    }
}
