/*
 * Chooses the archivist for a module type or for an archive. An archivist class registered for a
 * type takes precedence; otherwise one of five built-in archivists is made. An archive is matched
 * by probing for each type's deployment descriptor entry. Registration keeps only the class, in a
 * static table shared by all callers, so every lookup returns a fresh instance.
 */
package com.sun.enterprise.deployment.archivist;

import java.io.IOException;
import java.util.Hashtable;
import javax.enterprise.deploy.shared.ModuleType;

/** Hands out the archivist of a kind of module: the registered one's class, else the plain one. */
public class ArchivistFactory {

    /** module type to the class of the archivist registered for it */
    private static Hashtable archivists = new Hashtable();

    /** Later archives of the archivist's kind are handled by new archivists of its class. */
    public static void registerArchivist(Archivist archivist) {
	// A second registration for the same module type replaces the first. Only the class is kept,
	// not the instance, and that class needs a no-argument constructor.
	archivists.put(archivist.getModuleType(), archivist.getClass());
    }

    public static Archivist getArchivistForType(ModuleType type) {
	Class registered = (Class) archivists.get(type);
	if (registered != null) {
	    try {
		return (Archivist) registered.getDeclaredConstructor().newInstance();
	    } catch (ReflectiveOperationException e) {
		throw new IllegalStateException("Cannot create " + registered.getName(), e);
	    }
	}
	if (ModuleType.EAR.equals(type)) {
	    return new ApplicationArchivist();
	} else if (ModuleType.EJB.equals(type)) {
	    return new EjbArchivist();
	} else if (ModuleType.WAR.equals(type)) {
	    return new WebArchivist();
	} else if (ModuleType.CAR.equals(type)) {
	    return new AppClientArchivist();
	} else if (ModuleType.RAR.equals(type)) {
	    return new ConnectorArchivist();
	}
	return null;
    }

    /** The archivist of the archive's kind, known by the deployment descriptor it holds; null if none. */
    public static Archivist getArchivistForArchive(AbstractArchive archive) throws IOException {
	// The probe order settles ties: an archive that holds both an application descriptor and an
	// EJB descriptor gets the EAR archivist. Each probe stream is closed at once because only the
	// entry's presence matters.
	ModuleType[] types = { ModuleType.EAR, ModuleType.CAR, ModuleType.EJB, ModuleType.WAR, ModuleType.RAR };
	for (int i = 0; i < types.length; i++) {
	    Archivist archivist = getArchivistForType(types[i]);
	    java.io.InputStream is = archive.getEntry(archivist.getDeploymentDescriptorPath());
	    if (is != null) {
		is.close();
		return archivist;
	    }
	}
	return null;
    }
}
