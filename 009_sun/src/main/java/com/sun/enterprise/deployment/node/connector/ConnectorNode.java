/*
 * Root node for ra.xml. It reports the connector DTD ids and gives out a
 * ConnectorDeploymentDescriptorFile.
 */
package com.sun.enterprise.deployment.node.connector;

import com.sun.enterprise.deployment.io.ConnectorDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.node.RootXMLNode;

/** The root node of ra.xml. */
public class ConnectorNode implements RootXMLNode {

    public String getDocType() {
	return com.sun.enterprise.deployment.xml.ConnectorNode.PUBLIC_DTD_ID;
    }

    public String getSystemID() {
	// The system id is a literal here, while the public id comes from the xml package's
	// ConnectorNode.
	return "http://java.sun.com/dtd/connector_1_0.dtd";
    }

    public DeploymentDescriptorFile getDeploymentDescriptorFile() {
	// A new file object is returned on each call.
	return new ConnectorDeploymentDescriptorFile();
    }
}
