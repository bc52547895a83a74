/*
 * Root node for application.xml. It reports the DTD public and system ids held by the xml
 * package's ApplicationNode and gives out the matching descriptor file.
 */
package com.sun.enterprise.deployment.node;

import com.sun.enterprise.deployment.io.ApplicationDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;

/** The root node of application.xml. */
public class ApplicationNode implements RootXMLNode {

    public String getDocType() {
	return com.sun.enterprise.deployment.xml.ApplicationNode.PUBLIC_DTD_ID;
    }

    public String getSystemID() {
	return com.sun.enterprise.deployment.xml.ApplicationNode.SYSTEM_ID;
    }

    public DeploymentDescriptorFile getDeploymentDescriptorFile() {
	// A new file object is returned on each call, so nothing is shared between callers.
	return new ApplicationDeploymentDescriptorFile();
    }
}
