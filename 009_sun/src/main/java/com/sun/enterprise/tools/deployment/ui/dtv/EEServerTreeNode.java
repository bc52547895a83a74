/*
 * Server tree node for a multi-server installation; it adds nothing to ServerTreeNode and is built
 * from a server descriptor.
 */
package com.sun.enterprise.tools.deployment.ui.dtv;

import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;

/**
 * A node for a server of a multi-server (EE) installation (the administration server, a cluster
 * or an instance).
 */
public class EEServerTreeNode extends ServerTreeNode {

    public EEServerTreeNode(ServerDescriptor desc) {
        super(desc);
    }
}
