/*
 * Archivist for the EJB module type: each call gives a new EJB deployment descriptor file or a new
 * EJB runtime descriptor file. ArchivistFactory falls back to it for EJB modules.
 */
package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.EjbDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.EjbRuntimeDDFile;
import javax.enterprise.deploy.shared.ModuleType;

/** Reads and writes a ejb-jar and its descriptors. */
public class EjbArchivist extends Archivist {

    public ModuleType getModuleType() {
	return ModuleType.EJB;
    }

    public DeploymentDescriptorFile getStandardDDFile() {
	return new EjbDeploymentDescriptorFile();
    }

    public DeploymentDescriptorFile getConfigurationDDFile() {
	return new EjbRuntimeDDFile();
    }
}
