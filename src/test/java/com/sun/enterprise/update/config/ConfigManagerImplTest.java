/*
 * Exercises ConfigManagerImpl against the configuration file that FileLayoutImpl locates. Each
 * case either edits settings, saves them and reads them back through a new instance, or writes raw
 * XML to the file before constructing one. The standard config is written before every test and
 * written again after it, so cases that overwrite the file with minimal or broken XML leave
 * nothing behind for the next case. The catalog cases check that the system catalog is hidden from
 * getCatalogs, cannot be deleted and survives setCatalogs.
 */
package com.sun.enterprise.update.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.enterprise.update.UpdateTestSupport;
import com.sun.enterprise.update.repository.FileLayoutImpl;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.ConsoleHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Reading and writing the configuration file. */
public class ConfigManagerImplTest {

    @Before
    public void standardConfig() throws Exception {
        UpdateTestSupport.home();
        UpdateTestSupport.writeConfig();
    }

    @After
    public void restoreConfig() throws Exception {
        UpdateTestSupport.writeConfig();
    }

    @Test
    public void savedSettingsReadBack() throws Exception {
        ConfigManagerImpl cm = new ConfigManagerImpl();
        // Values before any change, as read from the standard config written in setup.
        assertFalse(cm.isOnlySignedJarsAccepted());
        assertEquals("APPSERVER", cm.getContainers()[0].getType());
        // The check time is parsed with the same pattern in which it is expected back, so the
        // string read back can be compared literally.
        Date checked = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").parse("2007/06/01 10:20:30");
        // The three-argument createCatalog makes a non-system catalog, as the isSystemCatalog
        // check later confirms.
        cm.createCatalog("local", "http://localhost/catalog.xml", "a local catalog");
        cm.getCatalogByName("local").createL10nProperty("US", "base", "http://localhost/us");
        cm.setOnlySignedJarsAccepted(true);
        cm.setKeystorePassword("s3cret");
        cm.setThreadPoolSize(3);
        cm.setUsingProxy(true);
        cm.getProxy().setHostName("localhost");
        cm.getProxy().setPort(3128);
        cm.setLastUpdateCheckTime(checked);
        cm.setInstallationID("ID-1");
        cm.save();

        String file = new String(Files.readAllBytes(new FileLayoutImpl().getConfigFile().toPath()), StandardCharsets.UTF_8);
        // The saved file is searched as UTF-8 text for the typed password, yet the value still
        // reads back unchanged, so it is stored in a changed form.
        assertFalse("the keystore password is not stored as typed", file.contains("s3cret"));

        // A new instance reads the values back from the saved file.
        ConfigManagerImpl read = new ConfigManagerImpl();
        Catalog c = read.getCatalogByName("local");
        assertEquals("http://localhost/catalog.xml", c.getUrl());
        assertEquals("a local catalog", c.getDescription());
        assertFalse(c.isSystemCatalog());
        assertEquals("http://localhost/us", c.getL10nProperties("US")[0].getValue());
        assertTrue(read.isOnlySignedJarsAccepted());
        assertEquals("s3cret", read.getKeystorePassword());
        assertEquals(3, read.getThreadPoolSize());
        // The test never sets the maximum, yet it is expected as 4 after a pool size of 3 was
        // saved.
        assertEquals(4, read.getThreadPoolSizeMaximum());
        assertTrue(read.isUsingProxy());
        assertEquals(3128, read.getProxy().getPort());
        // The check time comes back as the formatted string, not as a Date.
        assertEquals("2007/06/01 10:20:30", read.getLastUpdateCheckTime());
        assertEquals("ID-1", read.getInstallationID());
    }

    @Test
    public void systemCatalogCannotBeDeletedAndOthersAre() throws Exception {
        ConfigManagerImpl cm = new ConfigManagerImpl();
        // The four-argument form with true makes a system catalog.
        cm.createCatalog("SYSTEM", "http://localhost/system.xml", true, "system");
        cm.createCatalog("mine", "http://localhost/mine.xml", "mine");
        // getCatalogs leaves the system catalog out, so only "mine" is counted.
        assertEquals("SYSTEM is not listed", 1, cm.getCatalogs().length);
        try {
            // Deleting the system catalog must throw ConfigFailureException; fail() runs only if
            // it does not.
            cm.deleteCatalog("SYSTEM");
            fail();
        } catch (ConfigFailureException expected) {
        }
        cm.deleteCatalog("mine");
        assertEquals(0, cm.getCatalogs().length);
        // The system catalog is still reachable by name after the refused delete.
        assertTrue(cm.getCatalogByName("SYSTEM").isSystemCatalog());
    }

    @Test
    public void catalogsWrittenBackKeepTheSystemCatalog() throws Exception {
        ConfigManagerImpl cm = new ConfigManagerImpl();
        cm.createCatalog("SYSTEM", "http://localhost/system.xml", true, "system");
        cm.createCatalog("mine", "http://localhost/mine.xml", "mine");
        Catalog[] catalogs = cm.getCatalogs();
        // The array from getCatalogs lacks SYSTEM, yet writing it back keeps SYSTEM with its URL.
        cm.setCatalogs(catalogs);
        assertEquals(1, cm.getCatalogs().length);
        assertEquals("http://localhost/system.xml", cm.getCatalogByName("SYSTEM").getUrl());
    }

    @Test
    public void installationIdIsSetOnlyOnce() throws Exception {
        ConfigManagerImpl cm = new ConfigManagerImpl();
        // The first value sticks; a second call throws IllegalStateException and leaves "A" in
        // place.
        cm.setInstallationID("A");
        try {
            cm.setInstallationID("B");
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals("A", cm.getInstallationID());
    }

    @Test
    public void missingSignedOnlyFlagMeansSignedOnly() throws Exception {
        // Minimal XML with no signed-only flag and a non-numeric pool size.
        Files.write(new FileLayoutImpl().getConfigFile().toPath(),
            "<updatecenter thread-pool-size='x'/>".getBytes(StandardCharsets.UTF_8));
        ConfigManagerImpl cm = new ConfigManagerImpl();
        // An absent flag reads as true, and the unparsable pool size "x" falls back to 2.
        assertTrue(cm.isOnlySignedJarsAccepted());
        assertEquals(2, cm.getThreadPoolSize());
        // Setting and reading a password also works on a config that had none.
        cm.setKeystorePassword("changeit");
        assertEquals("changeit", cm.getKeystorePassword());
    }

    @Test(expected = ConfigFailureException.class)
    public void unreadableConfigFails() throws Exception {
        // Truncated, unclosed XML, which the constructor must reject while parsing.
        Files.write(new FileLayoutImpl().getConfigFile().toPath(), "<updatecenter".getBytes(StandardCharsets.UTF_8));
        new ConfigManagerImpl();
    }

    @Test
    public void savedLoggingSettingsApplyToTheLoggers() throws Exception {
        // Starts from a log-service section whose module log levels are empty.
        Files.write(new FileLayoutImpl().getConfigFile().toPath(),
            "<updatecenter><log-service><module-log-levels/></log-service></updatecenter>".getBytes(StandardCharsets.UTF_8));
        ConfigManagerImpl cm = new ConfigManagerImpl();
        cm.getLogServiceConfig().setInstallerLogLevel(Level.FINE);
        cm.getLogServiceConfig().setLogToConsoleEnabled(true);
        // save applies the settings to the live loggers as well as to the file: the installer
        // logger gets FINE, and one console handler is attached to the update logging logger.
        cm.save();
        assertEquals(Level.FINE, Logger.getLogger("com.sun.enterprise.update.logging.installer").getLevel());
        assertEquals(1, consoleHandlers());
        // A new instance reads FINE back from the file.
        assertEquals(Level.FINE, new ConfigManagerImpl().getLogServiceConfig().getInstallerLogLevel());

        cm.getLogServiceConfig().setLogToConsoleEnabled(false);
        // Turning console logging off and saving again removes that console handler.
        cm.save();
        assertEquals(0, consoleHandlers());
    }

    /**
     * Counts only the ConsoleHandlers attached directly to the update logging logger; getHandlers
     * does not include handlers on its parent or child loggers.
     */
    private static int consoleHandlers() {
        int n = 0;
        for (Handler h : Logger.getLogger("com.sun.enterprise.update.logging").getHandlers()) {
            n += h instanceof ConsoleHandler ? 1 : 0;
        }
        return n;
    }
}
