/*
 * Archivist for the RAR module type: each call gives a new connector deployment descriptor file or
 * a new connector runtime descriptor file. ArchivistFactory makes one for RAR when no other
 * archivist is registered.
 */
package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.ConnectorDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.ConnectorRuntimeDDFile;
import javax.enterprise.deploy.shared.ModuleType;

/** Reads and writes a resource adapter (rar) and its descriptors. */
public class ConnectorArchivist extends Archivist {

    public ModuleType getModuleType() {
	return ModuleType.RAR;
    }

    public DeploymentDescriptorFile getStandardDDFile() {
	return new ConnectorDeploymentDescriptorFile();
    }

    public DeploymentDescriptorFile getConfigurationDDFile() {
	return new ConnectorRuntimeDDFile();
    }
}
