/*
 * A principal holding either a password or a certificate chain; which one was given decides
 * isUsingCertificate.
 */
package com.sun.web.security;

import com.sun.enterprise.security.PrincipalImpl;

import java.security.cert.X509Certificate;

/**
 * The principal of a web request: a user name and password, or the client's certificate chain
 * (then the name is the certificate's subject).
 */
public class WebPrincipal extends PrincipalImpl
{
    private String password;
    private X509Certificate[] certs;

    public WebPrincipal(String username, String password)
    {
	super(username);
	this.password = password;
    }

    public WebPrincipal(X509Certificate[] certs)
    {
	// The chain must hold at least one certificate. The name is the first certificate's subject,
	// and the password stays null.
	super(certs[0].getSubjectDN().getName());
	this.certs = certs;
    }

    public boolean isUsingCertificate()
    {
	// Only the certificate constructor sets certs, so this tells the two kinds apart.
	return certs != null;
    }

    public X509Certificate[] getCertificates()
    {
	return certs;
    }

    public String getPassword()
    {
	return password;
    }
}
