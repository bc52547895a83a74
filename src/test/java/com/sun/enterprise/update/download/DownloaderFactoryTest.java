/*
 * Checks that DownloaderFactory creates a DefDownloader when no downloader class property is set,
 * and throws IllegalArgumentException when the property names a class that is not a downloader.
 */
package com.sun.enterprise.update.download;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.After;
import org.junit.Test;

/** The downloader class comes from updatecenter.downloader.class, DefDownloader by default. */
public class DownloaderFactoryTest {

    @After
    public void clearProperty() {
        // Cleared so the property cannot leak into later tests in the same JVM.
        System.clearProperty("updatecenter.downloader.class");
    }

    @Test
    public void downloaderClassIsChosenByProperty() throws Exception {
        assertTrue(DownloaderFactory.newInstance().createDownloader() instanceof DefDownloader);
        System.setProperty("updatecenter.downloader.class", "java.lang.Object");
        try {
            DownloaderFactory.newInstance().createDownloader();
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }
}
