package com.sun.net.ssl;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * Stand-in for the JDK's removed early SSL context API, handing on to javax.net.ssl.SSLContext.
 */
public class SSLContext {

    private final javax.net.ssl.SSLContext context;

    private SSLContext(javax.net.ssl.SSLContext context) {
        this.context = context;
    }

    public static SSLContext getInstance(String protocol) throws NoSuchAlgorithmException {
        return new SSLContext(javax.net.ssl.SSLContext.getInstance(protocol));
    }

    /**
     * Takes javax.net.ssl managers, where the JDK's removed class took com.sun.net.ssl ones.
     */
    public void init(KeyManager[] km, TrustManager[] tm, SecureRandom random)
            throws KeyManagementException {
        context.init(km, tm, random);
    }

    public SSLServerSocketFactory getServerSocketFactory() {
        return context.getServerSocketFactory();
    }
}
