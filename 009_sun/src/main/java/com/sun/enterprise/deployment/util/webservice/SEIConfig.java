/*
 * Holds five strings that are given once to the constructor and only read afterwards. Nothing is
 * validated, so any of them may be null.
 */
package com.sun.enterprise.deployment.util.webservice;

/**
 * What the web service tool needs to describe an endpoint in WSDL: the service, its namespace
 * and package, the service endpoint interface and its implementation class.
 */
public class SEIConfig {

    private final String webServiceName;
    private final String nameSpace;
    private final String packageName;
    private final String interfaceName;
    private final String servantName;

    /**
     * Values are stored as given, in this order: service name, namespace, package, interface,
     * implementation class. Since all five are strings, callers must keep that order.
     */
    public SEIConfig(String webServiceName, String nameSpace, String packageName,
		     String interfaceName, String servantName) {
	this.webServiceName = webServiceName;
	this.nameSpace = nameSpace;
	this.packageName = packageName;
	this.interfaceName = interfaceName;
	this.servantName = servantName;
    }

    public String getWebServiceName() {
	return webServiceName;
    }

    public String getNameSpace() {
	return nameSpace;
    }

    public String getPackageName() {
	return packageName;
    }

    public String getInterfaceName() {
	return interfaceName;
    }

    public String getServantName() {
	return servantName;
    }
}
