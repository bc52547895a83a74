package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.AppClientDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.AppClientRuntimeDDFile;
import java.io.IOException;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import javax.enterprise.deploy.shared.ModuleType;
import org.xml.sax.SAXParseException;

/**
 * Reads and writes a application client jar and its descriptors. The client's main class is
 * the manifest's Main-Class as read, and the descriptor's main class as written.
 */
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

    public Descriptor open(AbstractArchive archive) throws IOException, SAXParseException {
	Descriptor read = super.open(archive);
	if (getManifest() != null && getManifest().getMainAttributes().getValue(Attributes.Name.MAIN_CLASS) != null) {
	    ((ApplicationClientDescriptor) read).setMainClassName(getManifest().getMainAttributes().getValue(Attributes.Name.MAIN_CLASS));
	}
	return read;
    }

    protected void writeManifest(AbstractArchive out) throws IOException {
	String mainClass = ((ApplicationClientDescriptor) getDescriptor()).getMainClassName();
	if (!mainClass.equals("")) {
	    if (getManifest() == null) {
		setManifest(new Manifest());
	    }
	    getManifest().getMainAttributes().put(Attributes.Name.MAIN_CLASS, mainClass);
	}
	super.writeManifest(out);
    }
}
