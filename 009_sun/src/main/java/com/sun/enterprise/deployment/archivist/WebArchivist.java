/*
 * Archivist for the WAR module type: each call gives a new standard web descriptor file or a new
 * web runtime descriptor file. ArchivistFactory falls back to it for WAR modules.
 */
package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.WebDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.WebRuntimeDDFile;
import javax.enterprise.deploy.shared.ModuleType;

/** Reads and writes a web application (war) and its descriptors. */
public class WebArchivist extends Archivist {

    public ModuleType getModuleType() {
	return ModuleType.WAR;
    }

    public DeploymentDescriptorFile getStandardDDFile() {
	return new WebDeploymentDescriptorFile();
    }

    public DeploymentDescriptorFile getConfigurationDDFile() {
	return new WebRuntimeDDFile();
    }
}
