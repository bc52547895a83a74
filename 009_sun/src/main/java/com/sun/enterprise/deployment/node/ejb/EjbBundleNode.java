/*
 * Root node for ejb-jar.xml. It reports the DTD ids held by the xml package's EjbBundleNode and
 * gives out an EjbDeploymentDescriptorFile.
 */
package com.sun.enterprise.deployment.node.ejb;

import com.sun.enterprise.deployment.io.EjbDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.node.RootXMLNode;

/** The root node of ejb-jar.xml. */
public class EjbBundleNode implements RootXMLNode {

    public String getDocType() {
	return com.sun.enterprise.deployment.xml.EjbBundleNode.PUBLIC_DTD_ID;
    }

    public String getSystemID() {
	return com.sun.enterprise.deployment.xml.EjbBundleNode.SYSTEM_ID;
    }

    public DeploymentDescriptorFile getDeploymentDescriptorFile() {
	// A new file object is returned on each call, so nothing is shared between callers.
	return new EjbDeploymentDescriptorFile();
    }
}
