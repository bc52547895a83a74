/*
 * A jsp-property-group with URL patterns that can only be added and are read as a Set, a page
 * encoding, switches for EL, scripting and XML, and include prelude and coda sets. The switches
 * are set through setElIgnored, setScriptingInvalid and setIsXml and read through is-prefixed
 * getters, and the include sets have no adders here.
 */
package com.elbelio.software.ejb.deployment.web;

import com.elbelio.software.ejb.deployment.Descriptor;

/** The interface of the deployment model's jsp-property-group. */
public interface JSPPropertyGroupDescriptor extends Descriptor {

    void addUrlPattern(java.lang.String pattern);
    java.lang.String getPageEncoding();
    void setElIgnored(boolean ignored);
    void setIsXml(boolean isXml);
    void setPageEncoding(java.lang.String encoding);
    void setScriptingInvalid(boolean invalid);

    java.util.Set getUrlPatternsSet();
    boolean isElIgnored();
    boolean isScriptingInvalid();
    boolean isXml();
    java.util.Set getIncludePreludeSet();
    java.util.Set getIncludeCodaSet();
}
