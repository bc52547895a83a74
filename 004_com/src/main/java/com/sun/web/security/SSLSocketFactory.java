/*
 * Builds TLS server sockets for the web container from a JKS keystore named by the server
 * configuration. The constructor loads the keystore, taking its file and password from
 * configuration properties and defaulting to .keystore in the user's home directory. It then
 * initializes a SunX509 key manager and a TLS context and keeps that context's server socket
 * factory. Each createSocket overload delegates to that factory and then runs init, which sets
 * client authentication from a fixed flag. If the keystore cannot be loaded, an empty one is used
 * instead, and other setup errors are only logged.
 */
package com.sun.web.security;

import com.sun.enterprise.ServerConfiguration;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.net.ssl.KeyManagerFactory;
import com.sun.net.ssl.SSLContext;
import com.sun.net.ssl.TrustManagerFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.KeyStore;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;

import org.apache.tomcat.net.ServerSocketFactory;

public class SSLSocketFactory
    extends ServerSocketFactory
{
    /**
     * Fixed at false, so init never asks clients for certificates.
     */
    private static final boolean clientAuth = false;
    private static final boolean debug = false;
    /**
     * Shared server configuration, read once when the class loads; it supplies the keystore file
     * and password properties.
     */
    private static ServerConfiguration config = ServerConfiguration
            .getConfiguration();
    private static final String WEB_KEYSTORE_FILE = "web.keystore.filename";
    private static final String WEB_KEYSTORE_PASS = "web.keystore.password";
    private static final String KEYSTORE_INSTANCE_TYPE = "JKS";

    private KeyStore kstore = null;
    private KeyManagerFactory kmf = null;
    private TrustManagerFactory tmf = null;
    private SSLContext context = null;
    private SSLServerSocketFactory factory = null;
    /**
     * Cipher suites supported by the factory, captured once the factory is built.
     */
    private String[] cipherSuites;
    static Class sslSocketFactoryClass;
    /**
     * Localized message lookup keyed to this class; the static Class field is filled on first use.
     */
    private static LocalStringManagerImpl localStrings = 
	new LocalStringManagerImpl(sslSocketFactoryClass != null ?
				   sslSocketFactoryClass :
				   (sslSocketFactoryClass = classForName("com.sun.web.security.SSLSocketFactory")));


    public SSLSocketFactory() {
    try {
        context = SSLContext.getInstance("TLS");
        kmf = KeyManagerFactory.getInstance("SunX509");
        kstore = KeyStore.getInstance(KEYSTORE_INSTANCE_TYPE);
        InputStream istream = null;
    
        // The same password opens the keystore here and unlocks its keys later at kmf.init.
        String keyPass = config.getProperty(WEB_KEYSTORE_PASS, "changeit");
        String defaultKeystoreFile = new StringBuffer(String.valueOf(System.getProperty("user.home"))).append(File.separator)
                                        .append(".keystore").toString();
        String keystoreFile = config.getProperty(WEB_KEYSTORE_FILE, defaultKeystoreFile);
        try {
            // Relative keystore paths are resolved by FileUtil.getAbsolutePath before the file is
            // opened.
            istream = new FileInputStream(FileUtil.getAbsolutePath(keystoreFile));
        } catch (IOException fnfe) {
            Log.err.println(localStrings.getLocalString("web.security.keystorefilenotfound", "Cannot find keystore file : {0}", new Object[] { keystoreFile }));
            // A null stream makes KeyStore.load initialize an empty keystore instead of reading a
            // file.
            istream = null;
        }
    
        // Fall back to an empty keystore if the configured one cannot be loaded.
        try {
            kstore.load(istream, keyPass.toCharArray());
        } catch (Exception e) {
            Log.err.println(e);
            System.out.println(localStrings.getLocalString("web.security.keystore.initialization.error", "Keystore {0} initialization error : {1} ", new Object[] { keystoreFile, e.getMessage() }));
            // A fresh KeyStore instance is loaded empty with an empty password, so the key manager
            // and context can still be initialized, just without keys.
            kstore = KeyStore.getInstance(KEYSTORE_INSTANCE_TYPE);
            kstore.load(null, new char[0]);
        }
    
    
        kmf.init(kstore, keyPass.toCharArray());
        
        // Null trust managers and a null random source let the context use its defaults.
        context.init(kmf.getKeyManagers(), null, null);
        factory = context.getServerSocketFactory();
        cipherSuites = factory.getSupportedCipherSuites();
    } catch (Exception e) {
        // Setup failures are logged and not rethrown, so the constructor does not throw for them.
        Log.err.print(e);
        System.out.println(e.getMessage());
    }
        
    }

    static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException ex) {
	    throw new NoClassDefFoundError(ex.getMessage());
	}
    }

    /**
     * Each overload casts the factory's socket to SSLServerSocket and runs init on it before
     * returning it, so every socket gets the same settings.
     */
    public ServerSocket createSocket(int port) throws IOException
    {
        SSLServerSocket socket = (SSLServerSocket)factory.createServerSocket(port);
        init(socket);
        return (socket);
    }

  public ServerSocket createSocket(int port, int backlog) throws IOException
    {
        SSLServerSocket socket = (SSLServerSocket)factory.createServerSocket(port, backlog);
        init(socket);

        return (socket);

    }

  public ServerSocket createSocket(int port, int backlog,
				   InetAddress ifAddress)
       throws IOException
    {
        SSLServerSocket socket = (SSLServerSocket)factory.createServerSocket(port, backlog, ifAddress);
        init(socket);
        return (socket);

    }

    private void init(SSLServerSocket socket)
        /**
         * Applies the parameters shared by every server socket.
         **/
    {
        socket.setNeedClientAuth(clientAuth);

        return;

    }


}
