/*
 * Holds a single text setting, the page encoding, which stays null until set; the setter does not
 * call changed().
 */
package com.sun.enterprise.deployment;

/** The jsp settings of a web module's runtime descriptor: the page encoding. */
public class HitachiJspDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.HitachiJspDescriptor {

    private String pageEncoding;

    public String getPageEncoding() {
	return pageEncoding;
    }

    public void setPageEncoding(String pageEncoding) {
	this.pageEncoding = pageEncoding;
    }
}
