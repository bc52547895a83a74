/*
 * A single url-pattern as text with a getter and a setter, held in a control's mapping Vector.
 */
package com.elbelio.software.ejb.deployment;

/** One url-pattern that a url group thread control applies to. */
public interface UrlgroupThreadControlMappingDescriptor {

    String getUrlPattern();

    void setUrlPattern(String urlPattern);
}
