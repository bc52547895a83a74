/*
 * Request attribute names for the client certificate chain and the resolved servlet.
 */
package com.sun.web.security;

interface Constants {
    public static final String X509CERT_CHAIN = 
	"javax.servlet.request.X509Certificate";
    public static final String RESOLVED_SERVLET = 
	"org.apache.tomcat.servlet.resolved";
}
