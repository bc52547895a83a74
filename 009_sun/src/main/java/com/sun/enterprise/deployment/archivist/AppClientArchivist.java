/*
 * Handles application client jars on top of the general archivist. It moves the main class between
 * the manifest and the model and writes one extra descriptor entry. open reads the descriptors
 * through super.open and then copies the manifest's main class into the descriptor; writeManifest
 * does the reverse before the general manifest write. The extra entry is left out of the entry
 * copy and written afresh through a temporary file.
 */
package com.sun.enterprise.deployment.archivist;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.io.DeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.AppClientDeploymentDescriptorFile;
import com.sun.enterprise.deployment.io.runtime.AppClientRuntimeDDFile;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;
import javax.enterprise.deploy.shared.ModuleType;
import org.xml.sax.SAXParseException;

/**
 * Reads and writes a application client jar and its descriptors. The client's main class is
 * the manifest's Main-Class as read, and the descriptor's main class as written. The client's
 * META-INF/sun-j2ee-ri.xml (its references' JNDI names) is written from the model by the client's
 * own archivist, as that archivist saves a client jar.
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
	// Runs after super.open has read the manifest, so a Main-Class found there replaces any main
	// class the descriptor named.
	if (getManifest() != null && getManifest().getMainAttributes().getValue(Attributes.Name.MAIN_CLASS) != null) {
	    ((ApplicationClientDescriptor) read).setMainClassName(getManifest().getMainAttributes().getValue(Attributes.Name.MAIN_CLASS));
	}
	return read;
    }

    protected void writeManifest(AbstractArchive out) throws IOException {
	String mainClass = ((ApplicationClientDescriptor) getDescriptor()).getMainClassName();
	// An empty main class leaves the manifest as it is, so a Main-Class read earlier is kept.
	if (!mainClass.equals("")) {
	    if (getManifest() == null) {
		// A manifest is created only when there is a class to put in it; the general write then
		// adds the manifest version.
		setManifest(new Manifest());
	    }
	    getManifest().getMainAttributes().put(Attributes.Name.MAIN_CLASS, mainClass);
	}
	super.writeManifest(out);
    }

    public Vector getListOfFilesToSkip() {
	Vector skip = super.getListOfFilesToSkip();
	// Left out of the copy because writeExtraDeploymentDescriptors writes it afresh; without this
	// the output would carry the entry twice.
	skip.add(com.sun.enterprise.deployment.ApplicationClientArchivist.RI_SPECIFIC_DESCRIPTOR_ENTRY);
	return skip;
    }

    protected void writeExtraDeploymentDescriptors(AbstractArchive out) throws IOException {
	super.writeExtraDeploymentDescriptors(out);
	ApplicationClientDescriptor client = (ApplicationClientDescriptor) getDescriptor();
	if (client.hasRuntimeInformation()) {
	    // Only when the model has runtime information. The client's own archivist writes to a
	    // file, so the content goes through a temporary file that finally deletes whether or not
	    // the copy succeeds.
	    File xml = File.createTempFile("sun-j2ee-ri", ".xml");
	    try {
		((com.sun.enterprise.deployment.ApplicationClientArchivist) client.getArchivist()).saveApplicationClientRuntimeXml(xml);
		OutputStream os = out.putNextEntry(com.sun.enterprise.deployment.ApplicationClientArchivist.RI_SPECIFIC_DESCRIPTOR_ENTRY);
		Files.copy(xml.toPath(), os);
		out.closeEntry(os);
	    } finally {
		xml.delete();
	    }
	}
    }
}
