/*
 * Root node for application-client.xml. It reports the DTD ids held by the xml package's
 * ApplicationClientNode and gives out a matching descriptor file.
 */
package com.sun.enterprise.deployment.node.appclient;

import com.sun.enterprise.deployment.io.AppClientDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.node.RootXMLNode;

/** The root node of application-client.xml. */
public class AppClientNode implements RootXMLNode {

    public String getDocType() {
	return com.sun.enterprise.deployment.xml.ApplicationClientNode.PUBLIC_DTD_ID;
    }

    public String getSystemID() {
	return com.sun.enterprise.deployment.xml.ApplicationClientNode.SYSTEM_ID;
    }

    public DeploymentDescriptorFile getDeploymentDescriptorFile() {
	// A new file object is returned on each call, so nothing is shared between callers.
	return new AppClientDeploymentDescriptorFile();
    }
}
