package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.AppClientDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.AppClientRuntimeDDFile;
import javax.enterprise.deploy.shared.ModuleType;

/** Reads and writes a application client jar and its descriptors. */
public class AppClientArchivist extends Archivist {

    public ModuleType getModuleType() {
	return ModuleType.CAR;
    }

    public DeploymentDescriptorFile getStandardDDFile() {
	return new AppClientDeploymentDescriptorFile();
    }

    public DeploymentDescriptorFile getConfigurationDDFile() {
	return new AppClientRuntimeDDFile();
    }
}
