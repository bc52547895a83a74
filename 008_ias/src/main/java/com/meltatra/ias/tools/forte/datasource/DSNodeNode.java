/*
 * A leaf node with a fixed programmatic name and a fixed label; it has no children, so expanding
 * it shows nothing.
 */
package com.meltatra.ias.tools.forte.datasource;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * Node of the server's JDBC Resources under the runtime tab's server node.
 */
public class DSNodeNode extends AbstractNode {

    public DSNodeNode() {
        super(Children.LEAF);
        setName("DSNodeNode");
        setDisplayName("JDBC Resources");
    }
}
