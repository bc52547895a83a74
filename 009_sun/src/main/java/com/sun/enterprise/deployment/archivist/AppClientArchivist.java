package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.AppClientDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.AppClientRuntimeDDFile;
import java.io.IOException;
import java.util.jar.Attributes;
import javax.enterprise.deploy.shared.ModuleType;
import org.xml.sax.SAXParseException;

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

    /** Reads the client's descriptors; its main class is the one the manifest names. */
    public Descriptor open(AbstractArchive archive) throws IOException, SAXParseException {
	Descriptor read = super.open(archive);
	if (getManifest() != null) {
	    ((ApplicationClientDescriptor) read).setMainClassName(getManifest().getMainAttributes().getValue(Attributes.Name.MAIN_CLASS));
	}
	return read;
    }
}
