package com.sun.enterprise.deployment;

import java.io.Serializable;

/** The jsp settings of a web module's runtime descriptor: the page encoding. */
public class HitachiJspDescriptor implements Serializable {

    private String pageEncoding;

    public String getPageEncoding() {
	return pageEncoding;
    }

    public void setPageEncoding(String pageEncoding) {
	this.pageEncoding = pageEncoding;
    }
}
