/*
 * Builds a small enterprise archive on disk and checks that ApplicationXmlReader.openApplication
 * reads its META-INF/application.xml and then each module descriptor it names. The nested EJB jar
 * and web archive are built in memory with zip() and written by ear() as entries next to
 * application.xml. One test reads a good archive into an Application. The other names a module
 * that the archive does not contain and expects AppConfigException.
 */
package com.meltatra.ias.deployment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;

/** An .ear opened: application.xml, then each module's descriptor. */
public class ApplicationXmlReaderTest {

    /**
     * Entries alternate between name and content, so index i is an entry name and i+1 is its UTF-8
     * text; an odd-length array throws ArrayIndexOutOfBoundsException on the last name.
     */
    private static byte[] zip(String[] entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < entries.length; i += 2) {
                zip.putNextEntry(new ZipEntry(entries[i]));
                zip.write(entries[i + 1].getBytes("UTF-8"));
            }
        }
        // The bytes are taken only after try-with-resources has closed the stream, because
        // ZipOutputStream writes the central directory on close and the archive is incomplete
        // without it.
        return bytes.toByteArray();
    }

    /**
     * Every call writes shop.ear into a new temporary directory, so tests never share an archive;
     * only the application.xml text changes between calls.
     */
    private static File ear(String applicationXml) throws IOException {
        File ear = new File(Files.createTempDirectory("ear").toFile(), "shop.ear");
        byte[] ejbJar = zip(new String[] {"META-INF/ejb-jar.xml",
            "<ejb-jar version=\"2.1\"><display-name>orders</display-name><enterprise-beans/></ejb-jar>"});
        byte[] war = zip(new String[] {"WEB-INF/web.xml",
            "<web-app version=\"2.4\"><display-name>front</display-name></web-app>"});
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(ear))) {
            zip.putNextEntry(new ZipEntry("META-INF/application.xml"));
            zip.write(applicationXml.getBytes("UTF-8"));
            zip.putNextEntry(new ZipEntry("orders.jar"));
            zip.write(ejbJar);
            zip.putNextEntry(new ZipEntry("front.war"));
            zip.write(war);
        }
        return ear;
    }

    @Test
    public void opensTheModulesAnApplicationNames() throws Exception {
        Application app = ApplicationXmlReader.openApplication(ear("<application>"
            + "<display-name>Shop</display-name>"
            + "<module><ejb>orders.jar</ejb></module>"
            + "<module><web><web-uri>front.war</web-uri><context-root>/shop</context-root></web>"
            + "</module></application>"));
        // The expected ID is lower-case "shop", which matches the archive file name shop.ear
        // without its extension rather than the display-name "Shop".
        assertEquals("shop", app.getModuleID());
        assertEquals(1, app.getEjbBundleDescriptors().size());
        // "orders" is both the display-name inside the nested ejb-jar.xml and the base name of
        // orders.jar.
        assertEquals("orders", ((EjbBundleDescriptor) app.getEjbBundleDescriptors().iterator()
            .next()).getName());
        WebBundleDescriptor web =
            (WebBundleDescriptor) app.getWebBundleDescriptors().iterator().next();
        // The web.xml inside front.war has no context root, so "/shop" can only come from the
        // context-root element in application.xml.
        assertEquals("/shop", web.getContextRoot());
    }

    @Test
    public void refusesAModuleTheArchiveLacks() throws Exception {
        try {
            ApplicationXmlReader.openApplication(ear("<application>"
                + "<module><ejb>missing.jar</ejb></module></application>"));
            // fail() throws AssertionError, which the catch below does not catch, so the test
            // passes only if the reader throws AppConfigException.
            fail();
        } catch (AppConfigException expected) {
        }
    }
}
