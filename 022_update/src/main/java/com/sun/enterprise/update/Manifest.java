/*
 * Read-only view of a catalog module's manifest entries as raw strings. ManifestImpl answers each
 * getter straight from the Manifest attributes of a catalog Module bean, without parsing, checking
 * or defaulting. Versions and dependency lists therefore arrive exactly as the catalog spells
 * them.
 */
package com.sun.enterprise.update;

/**
 * The manifest entries a catalog gives for a module.
 */
public interface Manifest {

    /** The module's display name. */
    public String getModuleName();

    /** The module's code name, e.g. "org.foo/2". */
    public String getCodeName();

    public String getSpecificationVersion();

    public String getImplementationVersion();

    /** The container the module installs into, e.g. APPSERVER. */
    public String getTargetContainer();

    /** How the module is installed: one of the bundle types in InstallConstants. */
    public String getModuleType();

    public String getModuleDependencies();

    public String getPackageDependencies();

    public String getIDEDependencies();

    public String getJavaDependencies();

    public String getRequires();

    public String getProvides();
}
