/*
 * A leaf node without children, carrying a fixed programmatic name and a fixed label shown in the
 * tab.
 */
package com.meltatra.ias.tools.forte.pool;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * Node of the server's JDBC Connection Pools under the runtime tab's server node.
 */
public class CPNodeNode extends AbstractNode {

    public CPNodeNode() {
        super(Children.LEAF);
        setName("CPNodeNode");
        setDisplayName("JDBC Connection Pools");
    }
}
