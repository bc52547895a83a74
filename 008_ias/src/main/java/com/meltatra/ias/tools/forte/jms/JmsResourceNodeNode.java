/*
 * A leaf node with no children; its name is a fixed key and its display name the label shown in
 * the tab.
 */
package com.meltatra.ias.tools.forte.jms;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * Node of the server's JMS Resources under the runtime tab's server node.
 */
public class JmsResourceNodeNode extends AbstractNode {

    public JmsResourceNodeNode() {
        super(Children.LEAF);
        setName("JmsResourceNodeNode");
        setDisplayName("JMS Resources");
    }
}
