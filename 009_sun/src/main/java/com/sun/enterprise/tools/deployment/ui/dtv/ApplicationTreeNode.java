/*
 * Builds the tree nodes of an application's modules, filtered by a bit mask of module types. The
 * filtering serves both a live application node, whose update reconciles its children with the
 * current module list, and the static populateNode, which fills any parent node once. Web modules
 * get a web bundle node and every other module gets an archive node.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;

import java.util.Iterator;
import java.util.Vector;

/**
 * A node for an application; its children are the nodes of its modules of the types asked for.
 */
public class ApplicationTreeNode extends ArchiveTreeNode {

    /**
     * Each type flag is a single bit, so flags combine with OR; AppType_ALL is 1|2|4|8 = 15 and
     * leaves out AppType_Apps (16).
     */
    public static final int AppType_NONE = 0;
    public static final int AppType_Client = 1;
    public static final int AppType_EJB = 2;
    public static final int AppType_WAR = 4;
    public static final int AppType_ResAdapt = 8;
    public static final int AppType_Apps = 16;
    public static final int AppType_ALL = AppType_Client | AppType_EJB | AppType_WAR | AppType_ResAdapt;

    private final int appType;

    public ApplicationTreeNode(Application app, int appType) {
        super(app, app, true);
        this.appType = appType;
    }

    public ApplicationTreeNode(Application app) {
        this(app, AppType_ALL);
    }

    /** The modules of the application of the types asked for. */
    private static Vector getModules(Application app, int appType) {
        // Modules are collected in a fixed order: clients, EJB bundles, web bundles, then resource
        // adapters. For appType 6 (EJB|WAR) only the EJB and web bundles are returned.
        Vector v = new Vector();
        if ((appType & AppType_Client) != 0) v.addAll(app.getApplicationClientDescriptors());
        if ((appType & AppType_EJB) != 0) v.addAll(app.getEjbBundleDescriptors());
        if ((appType & AppType_WAR) != 0) v.addAll(app.getWebBundleDescriptors());
        if ((appType & AppType_ResAdapt) != 0) v.addAll(app.getRarDescriptors());
        return v;
    }

    private static DescriptorTreeNode createModuleNode(Application app, Descriptor d) {
        return (d instanceof WebBundleDescriptor)
            ? new WebBundleTreeNode(app, d, true) : new ArchiveTreeNode(app, d, true);
    }

    /** Adds the nodes of the application's modules of the types asked for to the parent. */
    public static void populateNode(DescriptorTreeModel treeModel, DescriptorTreeNode parent,
                                    Application app, int appType) {
        for (Iterator i = getModules(app, appType).iterator(); i.hasNext();) {
            DescriptorTreeNode node = createModuleNode(app, (Descriptor) i.next());
            // The node is added to the parent before its update, so its own children are built
            // under a node that is already in the model.
            parent.addNode(treeModel, node);
            node.update(treeModel);
        }
    }

    public void update(DescriptorTreeModel treeModel) {
        updateChildDescriptorNodes(treeModel, getModules((Application) getDescriptor(), appType));
    }

    protected DescriptorTreeNode createChildDescriptorNode(Descriptor d) {
        return createModuleNode((Application) getDescriptor(), d);
    }
}
