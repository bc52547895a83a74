/*
 * Wraps a server descriptor as a tree node whose display text is the descriptor's own text
 * followed by a localized suffix. The static block first loads the NodeDescriptors class
 * reflectively to build the string manager, then looks up PE_INSTANCE_SUFFIX from it with "
 * (Instance)" as the fallback. The constructor installs that suffix, and toString appends it.
 * update does not rebuild anything: it only removes the node's current children through the given
 * tree model.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.util.Vector;

public class ServerTreeNode extends DescriptorTreeNode {

    public static final boolean IncludeDeployedModules = false;
 
    public ServerTreeNode(ServerDescriptor desc) {
	super(desc, true);
	// Every instance gets the same shared suffix; toString relies on it, and concatenating a null
	// suffix would append the text "null".
	setDisplayNameSuffix(PE_INSTANCE_SUFFIX);
    }

    public ServerDescriptor getServerDescriptor() {
	return (ServerDescriptor)super.getDescriptor();
    }

    public DeploymentPlatform.ManagerURI getServer() {
	return getServerDescriptor().getServer();
    }

    public void update(DescriptorTreeModel treeModel) {
	// Takes a snapshot of the children and hands every one of them to removeNodes, so the node
	// ends up emptied rather than refreshed.
	Vector delNodes = getChildrenCopy();

	removeNodes(treeModel, delNodes);
    }

    /*************************************************
     * UI Support
     *************************************************/

    protected  String getDisplayNameSuffix() {
	return displaySuffix;
    }

    protected void setDisplayNameSuffix(String suffix) {
	displaySuffix = suffix;
    }

    public String toString() {
	return super.toString() + getDisplayNameSuffix();
    }

    private String displaySuffix = null;
    /**
     * Must stay above PE_INSTANCE_SUFFIX, because static initializers run in textual order. The
     * class is cached in nodeDescriptorsClass, and that field keeps the value since it has no
     * initializer of its own.
     */
    protected static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ServerTreeNode.nodeDescriptorsClass == null ? (nodeDescriptorsClass = loadClass("com.sun.enterprise.tools.deployment.ui.dtv.NodeDescriptors")) : ServerTreeNode.nodeDescriptorsClass);

    
    public static final String PE_INSTANCE_SUFFIX =
	    localStrings.getLocalString("ui.dtv.servertreenode.display_name_suffix", " (Instance)");


	/**
	 * Rethrows a missing class as an unchecked NoClassDefFoundError with the original cause, so it
	 * can be called from a static field initializer.
	 */
	static Class loadClass(String className) {

		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException classnotfoundexception) {
			throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(classnotfoundexception);
		}
	}

	static Class nodeDescriptorsClass;
}
