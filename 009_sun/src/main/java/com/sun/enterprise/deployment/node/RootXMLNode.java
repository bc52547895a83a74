/*
 * Ties a root descriptor node to its document type ids and to the DeploymentDescriptorFile that
 * reads and writes its documents. J2EEDocumentBuilder writes descriptors through the file this
 * interface returns.
 */
package com.sun.enterprise.deployment.node;

import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;

/** The root node of a deployment descriptor: its document type and the file it is written as. */
public interface RootXMLNode extends XMLNode {

    /** The public id of the document type, null where the document has none. */
    String getDocType();

    /**
     * The system id of the document type that goes with getDocType.
     */
    String getSystemID();

    /** The descriptor file that reads and writes documents of this root. */
    DeploymentDescriptorFile getDeploymentDescriptorFile();
}
