/*
 * Read-only localization details for one module: language code, specification and major versions,
 * branding code and long description.
 */
package com.sun.enterprise.update;

public interface ModuleL10nInfo
{
    public String getLangCode();

    public String getSpecificationVersion();

    public String getMajorVersion();

    public String getBrandingCode();

    public String getLongDescription();

}
