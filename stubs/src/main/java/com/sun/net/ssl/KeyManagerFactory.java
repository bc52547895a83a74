package com.sun.net.ssl;

import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.KeyManager;

/**
 * Stand-in for the JDK's removed early key manager factory API, handing on to
 * javax.net.ssl.KeyManagerFactory (the old "SunX509" name is the JDK's X.509 one still).
 */
public class KeyManagerFactory {

    private final javax.net.ssl.KeyManagerFactory factory;

    private KeyManagerFactory(javax.net.ssl.KeyManagerFactory factory) {
        this.factory = factory;
    }

    public static KeyManagerFactory getInstance(String algorithm) throws NoSuchAlgorithmException {
        return new KeyManagerFactory(javax.net.ssl.KeyManagerFactory.getInstance(algorithm));
    }

    public void init(KeyStore ks, char[] password)
            throws KeyStoreException, NoSuchAlgorithmException, UnrecoverableKeyException {
        factory.init(ks, password);
    }

    /**
     * Returns javax.net.ssl key managers; the JDK's removed class returned its own
     * com.sun.net.ssl.KeyManager type.
     */
    public KeyManager[] getKeyManagers() {
        return factory.getKeyManagers();
    }
}
