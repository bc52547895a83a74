package com.sun.enterprise.update.download;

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
        // Accepts only an exact, case-sensitive match with the host given at construction; the SSL
        // session is not examined.
        if ((hostname != null) && hostname.equals(_host)) {
            tf = true;
        }
        return tf;
    }

    private String _host = null;
}
