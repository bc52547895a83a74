/*
 * A leaf node holding no children, with a fixed programmatic name and a fixed label shown in the
 * runtime tab.
 */
package com.meltatra.ias.tools.forte.jdomanager;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * Node of the server's Persistence Manager Factories under the runtime tab's server node.
 */
public class PMFactoryNodeNode extends AbstractNode {

    public PMFactoryNodeNode() {
        super(Children.LEAF);
        setName("PMFactoryNodeNode");
        setDisplayName("Persistence Manager Factories");
    }
}
