/*
 * Holds one context's key manager, trust manager and random source, plus separate session caches
 * for the client and server roles. Each socket factory it creates is handed the context itself.
 * engineInit wraps the supplied managers and fills in defaults for a null trust manager array or a
 * null random source. getDefault builds one shared context from the javax.net.ssl system
 * properties inside a privileged block, stores it with setDefaultInstance, and returns that cached
 * instance on later calls. Loading the class installs the provider.
 */
package com.sun.net.ssl.internal.ssl;

import com.sun.net.ssl.KeyManager;
import com.sun.net.ssl.KeyManagerFactory;
import com.sun.net.ssl.SSLContextSpi;
import com.sun.net.ssl.TrustManager;
import com.sun.net.ssl.TrustManagerFactory;
import com.sun.net.ssl.X509KeyManager;
import com.sun.net.ssl.X509TrustManager;

import java.io.File;
import java.io.FileInputStream;
import java.security.AccessController;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.security.SecureRandom;
import java.util.Hashtable;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * Implementation of an SSL context.
 */

public final class SSLContextImpl extends SSLContextSpi {

    /**
     * Shared by every caller of getDefault. Only setDefaultInstance writes it; getDefaultInstance
     * reads it without taking the class lock.
     */
    private static SSLContextImpl defaultContext;

    private X509TrustManager trustManager;
    private X509KeyManager keyManager;
    private SecureRandom secureRandom;

    /**
     * Each context owns its own pair of caches, so sessions are kept per context and per role.
     */
    private SSLSessionContextImpl clientSessionContext =
	new SSLSessionContextImpl();

    private SSLSessionContextImpl serverSessionContext =
	new SSLSessionContextImpl();

    /*
     * Install the provider when this class is loaded.
     */
    static {
	Provider.install();
    }

    /*
     * The cached default context, created by getDefault().
     */

    static SSLContextImpl getDefaultInstance() {
	return defaultContext;
    }

    static void setDefaultInstance(SSLContextImpl context) {
	defaultContext = context;
    }

    /**
     * Returns a ServerSocketFactory using this context.
     */
    protected SSLServerSocketFactory engineGetServerSocketFactory() {
	return new SSLServerSocketFactoryImpl(this);
    }

    /**
     * Returns a SocketFactory using this context.
     */
    protected SSLSocketFactory engineGetSocketFactory() {
	return new SSLSocketFactoryImpl(this);
    }

    /**
     * Initializes this context. The trust managers may be null, in
     * which case those of a "SunX509" trust manager factory are used;
     * the random source may be null, in which case a new SecureRandom
     * is created.
     */
    protected void engineInit( KeyManager[] km, TrustManager[] tm, SecureRandom sr)
	throws KeyManagementException {

	keyManager = new JsseX509KeyManager(km);

	// If the SunX509 factory throws, the exception is discarded and tm stays null when it is
	// wrapped below.
	if (tm == null) {
	    try {
		TrustManagerFactory tmf =
		    TrustManagerFactory.getInstance("SunX509");
		tmf.init((KeyStore)null);
                tm = tmf.getTrustManagers();
	    } catch (Exception e) {
		// swallow
	    }
	}

	trustManager = new JsseX509TrustManager(tm);

	if (sr == null) {
	    sr = new SecureRandom();
        }

	secureRandom = sr;
    }

    SSLSessionContextImpl getClientSessionContext() {
	return clientSessionContext;
    }

    /**
     * Synchronized on the class, so concurrent first callers build only one default context.
     */
    static synchronized SSLContextImpl getDefault() {
	if (defaultContext != null) {
	    return defaultContext;
	}

	try {
	    // Runs privileged so that reading system properties and opening store files depend on this
	    // code's permissions, not the caller's.
	    AccessController.doPrivileged(new PrivilegedExceptionAction() {
		public Object run() throws Exception {
		    KeyStore ks = null;
		    KeyStore ts = null;

		    String defaultKeyStore = "";

		    String keyStoreLoc = System.getProperty(
			"javax.net.ssl.keyStore", defaultKeyStore);
		    String defaultType = KeyStore.getDefaultType();

		    String keyStoreType = System.getProperty(
			"javax.net.ssl.keyStoreType", defaultType);
		    String keyStorePwd = System.getProperty(
			"javax.net.ssl.keyStorePassword", "");

		    FileInputStream fis = null;
		    // With an empty location, fis stays null and load initializes an empty key store of
		    // the given type.
		    if (keyStoreLoc.length() != 0) {
			fis = new FileInputStream(keyStoreLoc);
		    }

		    if (keyStoreType.length() != 0) {
			ks = KeyStore.getInstance(keyStoreType);
			char[] passwd = null;

			// An empty password is passed to load as null rather than as an empty array.
			if (keyStorePwd.length() != 0) {
                            passwd = keyStorePwd.toCharArray();
			}

	                ks.load(fis, passwd);
		    }

                    if (fis != null) {
                        fis.close();
                        fis = null;
                    }

		    KeyManagerFactory kmf = KeyManagerFactory.getInstance(
			KeyManagerFactory.getDefaultAlgorithm());

		    // Unlike load above, the factory always gets an array here. For example, password ""
		    // gives load null but gives the factory a zero-length char array.
		    kmf.init(ks, keyStorePwd.toCharArray());
		    KeyManager[] kms = kmf.getKeyManagers();

		    String sep = File.separator;
		    String trustStoreLoc =
                        System.getProperty("javax.net.ssl.trustStore");

		    // Without the property, jssecacerts is preferred over cacerts under java.home. If
		    // neither file exists, the location stays empty and an empty trust store is loaded.
		    if (trustStoreLoc == null) {
			trustStoreLoc = "";

			//
			// Try <java-home>/lib/security/jssecacerts;
			// if that doesn't exist, try
			// <java-home>/lib/security/cacerts.
			//
			File storeFile = new File(System.getProperty(
			    "java.home") + sep + "lib" + sep + "security"
			    + sep + "jssecacerts");

			if (storeFile.exists()) {
			    trustStoreLoc = storeFile.getPath();
			} else {
			    storeFile = new File(System.getProperty(
				"java.home") + sep + "lib" + sep
				+ "security" + sep + "cacerts");
			    if (storeFile.exists()) {
			        trustStoreLoc = storeFile.getPath();
			    }
			}
		    }

		    String trustStoreType =
			System.getProperty("javax.net.ssl.trustStoreType",
			    defaultType);

		    String trustStorePwd =
			System.getProperty("javax.net.ssl.trustStorePassword",
			       "");

		    if (trustStoreLoc.length() != 0) {
			fis = new FileInputStream(trustStoreLoc);
		    }

		    if (trustStoreType.length() != 0) {
			ts = KeyStore.getInstance(trustStoreType);
			char[] passwd = null;
			if (trustStorePwd.length() != 0) {
			    passwd = trustStorePwd.toCharArray();
			}
			ts.load(fis, passwd);
		    }

                    if (fis != null) {
                        fis.close();
                    }

		    TrustManagerFactory tmf = TrustManagerFactory.getInstance(
			TrustManagerFactory.getDefaultAlgorithm());

		    tmf.init(ts);
		    TrustManager[] tms = tmf.getTrustManagers();

		    SSLContextImpl d = new SSLContextImpl();
		    // A null random source makes engineInit create a new SecureRandom.
		    d.engineInit(kms, tms, null);

		    // The password properties are removed only after both stores have loaded. Later
		    // readers of the system properties no longer see them.
		    Hashtable props = System.getProperties();
		    props.remove("javax.net.ssl.keyStorePassword");
		    props.remove("javax.net.ssl.trustStorePassword");

		    setDefaultInstance(d);
		    return null;
		}
	    });
	} catch (PrivilegedActionException e) {
	    // Any checked exception from the action, such as a missing file or a wrong store type, is
	    // rethrown with only its message. defaultContext then stays null, so the next call tries
	    // again.
	    throw new RuntimeException("Default SSL context init failed: " +
		e.getMessage());
        }

	return defaultContext;
    }

    SecureRandom getSecureRandom() {
	return secureRandom;
    }

    SSLSessionContextImpl getServerSessionContext() {
	return serverSessionContext;
    }

    X509KeyManager getKeyManager() {
        return keyManager;
    }

    X509TrustManager getTrustManager() {
        return trustManager;
    }
}
