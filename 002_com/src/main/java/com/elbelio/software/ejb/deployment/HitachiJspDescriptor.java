/*
 * Declares a JSP descriptor that holds only a page encoding, readable and replaceable.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's HitachiJspDescriptor. */
public interface HitachiJspDescriptor extends Descriptor {

    java.lang.String getPageEncoding();
    void setPageEncoding(java.lang.String pageEncoding);
}
