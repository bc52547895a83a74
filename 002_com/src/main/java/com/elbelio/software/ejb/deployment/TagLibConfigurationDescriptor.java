/*
 * A tag library entry with a URI and a location as text, which also serves as TagLibConfig;
 * JSPConfigDescriptor adds it under this type but removes it under TagLibConfig.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's TagLibConfigurationDescriptor. */
public interface TagLibConfigurationDescriptor extends Descriptor, com.elbelio.software.ejb.deployment.web.TagLibConfig {

    java.lang.String getTagLibLocation();
    java.lang.String getTagLibURI();
    void setTagLibLocation(java.lang.String tagLibLocation);
    void setTagLibURI(java.lang.String tagLibURI);
}
