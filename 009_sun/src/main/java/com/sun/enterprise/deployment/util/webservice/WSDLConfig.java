/*
 * Holds the three values one tool run needs for a WSDL file. WsCompileInvokerImpl copies the
 * location and the package name, unchanged, into the wsdl element of the configuration it writes.
 * A null value is written there as the text null.
 */
package com.sun.enterprise.deployment.util.webservice;

/** What the web service tool needs to work from a WSDL file: the service, the file, the package. */
public class WSDLConfig {

    private final String webServiceName;
    private final String wsdlLocation;
    private final String packageName;

    public WSDLConfig(String webServiceName, String wsdlLocation, String packageName) {
	this.webServiceName = webServiceName;
	this.wsdlLocation = wsdlLocation;
	this.packageName = packageName;
    }

    public String getWebServiceName() {
	return webServiceName;
    }

    public String getWsdlLocation() {
	return wsdlLocation;
    }

    public String getPackageName() {
	return packageName;
    }
}
