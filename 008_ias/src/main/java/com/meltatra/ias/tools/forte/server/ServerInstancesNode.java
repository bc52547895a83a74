package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.tools.common.deploy.IServerInstanceBean;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * Node of one application server instance under the runtime tab's server node.
 */
public class ServerInstancesNode extends AbstractNode {

    public ServerInstancesNode(IServerInstanceBean instance) {
        super(Children.LEAF);
        setName(instance.getName());
        setDisplayName(instance.getName() + " (" + instance.getHost() + ")");
    }
}
