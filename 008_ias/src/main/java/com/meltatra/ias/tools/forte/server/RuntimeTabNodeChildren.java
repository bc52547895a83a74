/*
 * Keeps the nodes it added last in instanceNodes, so refreshKeys can remove exactly those and
 * leave the resource nodes and any other children in place.
 */
package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.tools.common.deploy.IServerInstanceBean;
import com.meltatra.ias.tools.forte.globalsettings.IasGlobalOptionsSettings;

import java.util.List;

import org.openide.nodes.Children;
import org.openide.nodes.Node;

/**
 * Children of the runtime tab's server node: the resource nodes its node adds, then one node per
 * server instance in the global settings, rebuilt by refreshKeys.
 */
public class RuntimeTabNodeChildren extends Children.Array {

    private Node parentNode;
    private Node[] instanceNodes = new Node[0];

    public void setParentNode(Node parentNode) {
        this.parentNode = parentNode;
    }

    public void refreshKeys() {
        // On the first call the array is empty, so nothing is removed.
        remove(instanceNodes);
        List instances = IasGlobalOptionsSettings.getSingleton().getServerInstances();
        instanceNodes = new Node[instances.size()];
        for (int i = 0; i < instanceNodes.length; i++) {
            // Nodes are made anew on every refresh, so nothing held by an old node carries over to
            // its replacement.
            instanceNodes[i] = new ServerInstancesNode((IServerInstanceBean) instances.get(i));
        }
        add(instanceNodes);
    }
}
