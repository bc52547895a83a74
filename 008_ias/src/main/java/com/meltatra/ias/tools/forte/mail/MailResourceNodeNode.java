/*
 * A childless leaf node with a fixed programmatic name and a fixed label shown in the runtime tab.
 */
package com.meltatra.ias.tools.forte.mail;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;

/**
 * Node of the server's JavaMail Sessions under the runtime tab's server node.
 */
public class MailResourceNodeNode extends AbstractNode {

    public MailResourceNodeNode() {
        super(Children.LEAF);
        setName("MailResourceNodeNode");
        setDisplayName("JavaMail Sessions");
    }
}
