/*
 * Holds one module entry of an application: archive uri, module type, bundle descriptor, web
 * context root, alternate descriptor entry and manifest. Each field is set and read independently,
 * with no checks and no required order. Only isStandalone derives anything, from the descriptor's
 * application.
 */
package com.sun.enterprise.deployment.util;

import com.sun.enterprise.deployment.BundleDescriptor;
import java.util.jar.Manifest;
import javax.enterprise.deploy.shared.ModuleType;

/** A module of an application: its archive's uri in the application, its kind and its descriptor. */
public class ModuleDescriptor {

    /**
     * Path of the module's archive within the application; also used by toString.
     */
    private String archiveUri;
    private ModuleType moduleType;
    private BundleDescriptor descriptor;
    private String contextRoot;
    private String alternateDescriptor;
    private Manifest manifest;

    public String getArchiveUri() {
	return archiveUri;
    }

    public void setArchiveUri(String archiveUri) {
	this.archiveUri = archiveUri;
    }

    public ModuleType getModuleType() {
	return moduleType;
    }

    public void setModuleType(ModuleType moduleType) {
	this.moduleType = moduleType;
    }

    public BundleDescriptor getDescriptor() {
	return descriptor;
    }

    public void setDescriptor(BundleDescriptor descriptor) {
	this.descriptor = descriptor;
    }

    /** Whether the module stands alone, in no application or in one that only wraps it. */
    public boolean isStandalone() {
	// Example: a module whose descriptor is not set yet, or whose descriptor has no application,
	// counts as standalone, and so does one whose application is virtual. Only a module inside a
	// non-virtual application is not standalone.
	return descriptor == null || descriptor.getApplication() == null
	    || descriptor.getApplication().isVirtual();
    }

    /** The context root of a web module. */
    public String getContextRoot() {
	return contextRoot;
    }

    public void setContextRoot(String contextRoot) {
	this.contextRoot = contextRoot;
    }

    /** The entry of the application holding the module's descriptor instead (alt-dd), or null. */
    public String getAlternateDescriptor() {
	return alternateDescriptor;
    }

    public void setAlternateDescriptor(String alternateDescriptor) {
	this.alternateDescriptor = alternateDescriptor;
    }

    public Manifest getManifest() {
	return manifest;
    }

    public void setManifest(Manifest manifest) {
	this.manifest = manifest;
    }

    public String toString() {
	// Example: a module whose archive uri is web.war prints its ModuleType, a space, then web.war;
	// unset fields print as null.
	return moduleType + " " + archiveUri;
    }
}
