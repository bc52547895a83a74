/*
 * Root node for web.xml. It reports the DTD ids held by the xml package's WebBundleNode and gives
 * out a WebDeploymentDescriptorFile.
 */
package com.sun.enterprise.deployment.node.web;

import com.sun.enterprise.deployment.io.WebDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.node.RootXMLNode;

/** The root node of web.xml. */
public class WebBundleNode implements RootXMLNode {

    public String getDocType() {
	return com.sun.enterprise.deployment.xml.WebBundleNode.PUBLIC_DTD_ID;
    }

    public String getSystemID() {
	return com.sun.enterprise.deployment.xml.WebBundleNode.SYSTEM_ID;
    }

    public DeploymentDescriptorFile getDeploymentDescriptorFile() {
	// A new file object is returned on each call, so nothing is shared between callers.
	return new WebDeploymentDescriptorFile();
    }
}
