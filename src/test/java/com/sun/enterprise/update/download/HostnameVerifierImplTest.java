/*
 * Gives HostnameVerifierImpl sessions whose peer certificate is a real self-signed one made by the
 * JDK's keytool. It checks that the verifier accepts a certificate whose common name is the
 * configured host and rejects one that names another host.
 */
package com.sun.enterprise.update.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;

import javax.net.ssl.SSLSession;

import org.junit.Test;

/** The verifier takes the configured host only when the server's certificate names it. */
public class HostnameVerifierImplTest {

    /**
     * Generates an RSA key pair with the given CN into a new PKCS12 keystore in a temp directory
     * and loads its chain. It returns a proxy SSLSession that answers getPeerCertificates with
     * that chain and returns null for every other method, so the verifier has only the
     * certificates to go on.
     */
    private static SSLSession sessionWithCertificateFor(String cn) throws Exception {
        File keystore = new File(Files.createTempDirectory("hv").toFile(), "keys.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "test", "-keyalg", "RSA", "-dname", "CN=" + cn, "-storepass", "changeit",
            "-keystore", keystore.getPath(), "-storetype", "pkcs12").inheritIO().start();
        // Waits for keytool and requires exit code 0 before the keystore file is loaded.
        assertEquals(0, keytool.waitFor());
        KeyStore ks = KeyStore.getInstance("pkcs12");
        ks.load(Files.newInputStream(keystore.toPath()), "changeit".toCharArray());
        Certificate[] chain = ks.getCertificateChain("test");
        return (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(), new Class<?>[] {SSLSession.class},
            (proxy, method, args) -> method.getName().equals("getPeerCertificates") ? chain : null);
    }

    @Test
    public void certificateMustNameTheHost() throws Exception {
        HostnameVerifierImpl verifier = new HostnameVerifierImpl("updates.example.org");
        assertTrue(verifier.verify("updates.example.org", sessionWithCertificateFor("updates.example.org")));
        assertFalse("certificate of another host",
            verifier.verify("updates.example.org", sessionWithCertificateFor("other.example.org")));
    }
}
