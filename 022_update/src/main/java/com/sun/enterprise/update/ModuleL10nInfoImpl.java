/*
 * Answers each ModuleL10nInfo query by returning the matching l10n field of the catalog module
 * bean it was built with, and keeps no state of its own. ModuleImpl.getModuleL10nInfo creates a
 * new one on every call.
 */
package com.sun.enterprise.update;

public class ModuleL10nInfoImpl implements ModuleL10nInfo
{
    public ModuleL10nInfoImpl(com.sun.enterprise.update.config.catalog.Module impl)
    {
        _impl = impl;
    }

    public String getLangCode() {
        return _impl.getL10nLangcode();
    }

    public String getSpecificationVersion() {
        return _impl.getL10nModuleSpecVersion();
    }

    public String getMajorVersion() {
        return _impl.getL10nModuleMajorVersion();
    }

    public String getBrandingCode() {
        return _impl.getL10nBrandingcode();
    }

    public String getLongDescription() {
        return _impl.getL10nOpenIDEModuleLongDescription();
    }

    private com.sun.enterprise.update.config.catalog.Module _impl;
}
