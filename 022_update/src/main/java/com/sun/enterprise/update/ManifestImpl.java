/*
 * Adapts a catalog Module bean to the Manifest interface: every getter forwards to the bean's
 * matching getManifest accessor, which reads one attribute of the bean's Manifest element. Nothing
 * is cached, so later changes to the bean show in the next call, such as UpdatesImpl.updateModule
 * copying a server manifest into it.
 */
package com.sun.enterprise.update;

/**
 * The manifest entries of a catalog module bean, read from the bean on every call.
 */
class ManifestImpl implements Manifest {

    ManifestImpl(com.sun.enterprise.update.config.catalog.Module impl) {
        _impl = impl;
    }

    public String getModuleName() {
        return _impl.getManifestOpenIDEModuleName();
    }

    /**
     * The code name comes from the OpenIDE-Module attribute, while getModuleName reads
     * OpenIDE-Module-Name; UpdatesImpl matches installed modules on OpenIDE-Module.
     */
    public String getCodeName() {
        return _impl.getManifestOpenIDEModule();
    }

    public String getSpecificationVersion() {
        return _impl.getManifestOpenIDEModuleSpecificationVersion();
    }

    public String getImplementationVersion() {
        return _impl.getManifestOpenIDEModuleImplementationVersion();
    }

    public String getTargetContainer() {
        return _impl.getManifestTargetContainer();
    }

    public String getModuleType() {
        return _impl.getManifestModuleType();
    }

    public String getModuleDependencies() {
        return _impl.getManifestOpenIDEModuleModuleDependencies();
    }

    public String getPackageDependencies() {
        return _impl.getManifestOpenIDEModulePackageDependencies();
    }

    public String getIDEDependencies() {
        return _impl.getManifestOpenIDEModuleIDEDependencies();
    }

    public String getJavaDependencies() {
        return _impl.getManifestOpenIDEModuleJavaDependencies();
    }

    public String getRequires() {
        return _impl.getManifestOpenIDEModuleRequires();
    }

    public String getProvides() {
        return _impl.getManifestOpenIDEModuleProvides();
    }

    private final com.sun.enterprise.update.config.catalog.Module _impl;
}
