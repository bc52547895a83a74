package com.sun.enterprise.update.download;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * HostnameVerifierImpli implements HostnameVerifier
 *
 */
public class HostnameVerifierImpl implements HostnameVerifier {

    /**
     * HostnameVerifierImpl constructor
     *
     * @param hostname
     */
    public HostnameVerifierImpl(String hostname) {
        _host = hostname;
    }

    /**
     * Builtin to HostnameVerifier interface
     */
    public boolean verify(String hostname, SSLSession session) {
        boolean tf = false;
        // Accepts only an exact, case-sensitive match with the host given at construction, and only when
        // the peer's certificate names that host (a DNS or IP alternative name, else the common name).
        if ((hostname != null) && hostname.equals(_host)) {
            try {
                X509Certificate cert = (X509Certificate) session.getPeerCertificates()[0];
                Collection<List<?>> names = cert.getSubjectAlternativeNames();
                if (names != null) {
                    for (List<?> name : names) {
                        tf |= (name.get(0).equals(2) || name.get(0).equals(7)) && hostname.equalsIgnoreCase((String) name.get(1));
                    }
                } else {
                    for (Rdn rdn : new LdapName(cert.getSubjectX500Principal().getName()).getRdns()) {
                        tf |= rdn.getType().equalsIgnoreCase("CN") && hostname.equalsIgnoreCase(String.valueOf(rdn.getValue()));
                    }
                }
            } catch (Exception e) {
                tf = false;
            }
        }
        return tf;
    }

    private String _host = null;
}
