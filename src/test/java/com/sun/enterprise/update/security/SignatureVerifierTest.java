/*
 * Tests signature checks in two parts. First, with signed-only turned on, DefDownloader must
 * refuse an unsigned module jar from a local catalog and leave nothing behind. Second,
 * SignatureVerifier must rate jars built during the test. A plain zip, a jar signed with a new key
 * pair from keytool through JarSigner, a signed jar with an unsigned entry added and a truncated
 * copy should give NOT_SIGNED, NOT_TRUSTED (or TRUSTED once the key's keystore is set), CORRUPTED
 * and BAD_DOWNLOAD.
 */
package com.sun.enterprise.update.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.UpdateTestSupport;
import com.sun.enterprise.update.download.DefDownloader;
import com.sun.enterprise.update.download.DownloadFailureException;
import com.sun.enterprise.update.status.AggregatedDownloadStatus;
import com.sun.enterprise.update.util.ConfigUtil;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import jdk.security.jarsigner.JarSigner;

import org.junit.Test;

/** Signed-only downloads, and how the verifier qualifies a module's jar. */
public class SignatureVerifierTest {

    @Test
    public void unsignedJarIsRefusedWhenOnlySignedJarsAreAccepted() throws Exception {
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        HttpServer server = UpdateTestSupport.serve(files);
        final UpdateManager mgr;
        // The finally block restores the shared signed-only flag and stops the server even when an
        // assertion fails.
        try {
            byte[] jar = UpdateTestSupport.archiveModule();
            files.put("/plain.jar", jar);
            files.put("/catalog.xml", UpdateTestSupport.catalog("org.example.plain", "1.0",
                UpdateTestSupport.url(server, "/plain.jar"), jar.length));
            String name = UpdateTestSupport.addCatalog(UpdateTestSupport.url(server, "/catalog.xml"));
            mgr = UpdateManager.getInstance();
            final com.sun.enterprise.update.config.Catalog[] c = {mgr.getConfigManager().getCatalogByName(name)};
            // The catalog is downloaded first so its module is known; the module itself has not
            // been downloaded yet.
            UpdateTestSupport.await(() -> mgr.getDownloadManager().download(c), new AggregatedDownloadStatus(c));
            Module[] ms = mgr.getAvailableModules().getModules(c[0].getUrl()).getModules();

            // Switched on only after the catalog was fetched, so only the module download below is
            // affected.
            mgr.getConfigManager().setOnlySignedJarsAccepted(true);
            DefDownloader downloader = new DefDownloader();
            downloader.setModule(ms[0]);
            // Downloads the module's jar, not the catalog.
            downloader.setDownloadType(DefDownloader.MODULE);
            try {
                downloader.download();
                fail();
            } catch (DownloadFailureException e) {
                // The failure message names the verifier's NOT_SIGNED qualifier.
                assertTrue(e.getMessage(), e.getMessage().contains("NOT_SIGNED"));
            }
            // Rejection must leave no trace: the module is not marked as downloaded, no jar is in
            // the catalog directory and no local catalog record exists.
            assertFalse(ms[0].isDownloaded());
            assertFalse(new File(mgr.getFileLayout().getCatalogDirByName(name), "plain.jar").exists());
            assertNull("no state is recorded", ConfigUtil.readLocalCatalog(name));
        } finally {
            // Uses getInstance(), not mgr, because mgr is only definitely assigned inside the try.
            UpdateManager.getInstance().getConfigManager().setOnlySignedJarsAccepted(false);
            server.stop(0);
        }
    }

    @Test
    public void jarsAreQualifiedBySignatureAndKeystore() throws Exception {
        File dir = Files.createTempDirectory("signed").toFile();
        File plain = new File(dir, "plain.jar");
        // An ordinary two-entry zip with no manifest or signature files, used as the unsigned jar.
        Files.write(plain.toPath(), UpdateTestSupport.zip("a.txt", "a", "b.txt", "b"));
        File keystore = new File(dir, "keys.p12");
        // Runs the current JDK's keytool to create a PKCS12 keystore holding one RSA key pair with
        // a self-signed certificate.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
            "-alias", "test", "-keyalg", "RSA", "-dname", "CN=test", "-storepass", "changeit",
            "-keystore", keystore.getPath(), "-storetype", "pkcs12").inheritIO().start();
        // Exit code 0 means the keystore was written before it is loaded.
        assertEquals(0, keytool.waitFor());
        KeyStore ks = KeyStore.getInstance("pkcs12");
        ks.load(Files.newInputStream(keystore.toPath()), "changeit".toCharArray());
        // The signer takes the private key and its certificate chain as an X.509 CertPath.
        JarSigner signer = new JarSigner.Builder((PrivateKey) ks.getKey("test", "changeit".toCharArray()),
            CertificateFactory.getInstance("X.509").generateCertPath(Arrays.asList(ks.getCertificateChain("test")))).build();
        File signed = new File(dir, "signed.jar");
        OutputStream out = new FileOutputStream(signed);
        signer.sign(new ZipFile(plain), out);
        out.close();

        // Sets up the shared home before the verifier is created.
        UpdateTestSupport.home();
        SignatureVerifier verifier = new SignatureVerifier();
        assertEquals(JarSecurityQualifier.NOT_SIGNED, verifier.verify(plain));
        assertEquals("its certificate is not in the JRE's cacerts",
            JarSecurityQualifier.NOT_TRUSTED, verifier.verify(signed));
        // With the generated keystore set, the signer's own certificate is found and the same jar
        // rates TRUSTED.
        verifier.setKeystore(keystore);
        assertEquals(JarSecurityQualifier.TRUSTED, verifier.verify(signed));

        File mixed = new File(dir, "mixed.jar");
        ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(mixed));
        ZipFile source = new ZipFile(signed);
        // Copies every entry, including the signature files under META-INF, unchanged;
        // putNextEntry closes the previous entry.
        for (Enumeration<? extends ZipEntry> e = source.entries(); e.hasMoreElements(); ) {
            ZipEntry entry = e.nextElement();
            zip.putNextEntry(new ZipEntry(entry.getName()));
            zip.write(source.getInputStream(entry).readAllBytes());
        }
        zip.putNextEntry(new ZipEntry("added.txt"));
        // An entry that the signature does not cover turns the jar CORRUPTED.
        zip.write("not signed".getBytes());
        zip.close();
        assertEquals(JarSecurityQualifier.CORRUPTED, verifier.verify(mixed));

        File truncated = new File(dir, "truncated.jar");
        byte[] bytes = Files.readAllBytes(signed.toPath());
        // Keeps only the first half of the bytes, which cuts off the zip's central directory at
        // the end of the file.
        Files.write(truncated.toPath(), Arrays.copyOf(bytes, bytes.length / 2));
        assertEquals(JarSecurityQualifier.BAD_DOWNLOAD, verifier.verify(truncated));
    }
}
