/*
 * Serves a one-module catalog from an in-process HTTP server, downloads it through the update
 * manager, then builds and shows the main panel on the Swing event thread. The test finds the
 * module's row in the software tab by display name and version, ticks it and presses Install.
 * Completion is detected by polling the local catalog file until it contains the INSTALLED marker.
 * All panel work runs inside invokeAndWait, so each block has finished before the next step reads
 * the model.
 */
package com.sun.enterprise.update.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.UpdateTestSupport;
import com.sun.enterprise.update.status.AggregatedDownloadStatus;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

/** The window lists a catalog's modules and installs the selected one. */
public class UpdateCenterMainPanelTest {

    @Test
    public void availableSoftwareTabListsAndInstallsModule() throws Exception {
        // The map is filled only after the server starts, because the catalog entry needs the
        // server's URL for the jar; the jar goes in first so its length can be written into the
        // catalog.
        Map<String, byte[]> files = new HashMap<String, byte[]>();
        HttpServer server = UpdateTestSupport.serve(files);
        try {
            byte[] jar = UpdateTestSupport.archiveModule();
            files.put("/shown.jar", jar);
            files.put("/catalog.xml", UpdateTestSupport.catalog("org.example.shown", "2.0",
                UpdateTestSupport.url(server, "/shown.jar"), jar.length));
            String name = UpdateTestSupport.addCatalog(UpdateTestSupport.url(server, "/catalog.xml"));
            final UpdateManager mgr = UpdateManager.getInstance();
            // A one-element array is the form both download and AggregatedDownloadStatus take, and
            // it lets the lambda below capture the catalog as an effectively final variable.
            final com.sun.enterprise.update.config.Catalog[] c = {mgr.getConfigManager().getCatalogByName(name)};
            // The download and the status object share the same catalog array, so the listing step
            // below starts only after await returns for this catalog.
            UpdateTestSupport.await(() -> mgr.getDownloadManager().download(c), new AggregatedDownloadStatus(c));

            // One-element arrays carry the panel and frame out of the lambdas run on the event
            // thread.
            final UpdateCenterMainPanel[] panel = new UpdateCenterMainPanel[1];
            final JFrame[] frame = new JFrame[1];
            // invokeAndWait blocks until the panel is built, shown and refreshed, so
            // getSoftwareTab below reads a model that already holds the catalog's rows.
            SwingUtilities.invokeAndWait(() -> {
                panel[0] = new UpdateCenterMainPanel();
                frame[0] = new JFrame("test");
                frame[0].getContentPane().add(panel[0]);
                frame[0].pack();
                frame[0].setVisible(true);
                panel[0].refresh();
            });
            final UpdateCenterTableModel model = panel[0].getSoftwareTab().getModel();
            final int[] row = {-1};
            SwingUtilities.invokeAndWait(() -> {
                // Matches on column 3 for the display name and column 4 for the version; if
                // several rows match, the last one wins, and -1 stays when none does.
                for (int i = 0; i < model.getRowCount(); i++) {
                    if ("Hello".equals(model.getValueAt(i, 3)) && "2.0".equals(model.getValueAt(i, 4))) {
                        row[0] = i;
                    }
                }
            });
            assertTrue("the module is listed", row[0] >= 0);
            // Column 2 must read TRUE for the downloaded module before it is installed.
            assertEquals(Boolean.TRUE, model.getValueAt(row[0], 2));

            SwingUtilities.invokeAndWait(() -> {
                // Column 0 is the selection cell; it is set to TRUE before Install is clicked, so
                // the click acts on this row.
                model.setValueAt(Boolean.TRUE, row[0], 0);
                AddUpdateCenterPanelTest.find(panel[0].getSoftwareTab(), Util.getString("LBL_Install")).doClick();
            });
            File local = mgr.getFileLayout().getLocalCatalogFile(name);
            // Waits at most 300 × 100 ms, about 30 seconds, and stops as soon as the file exists
            // and contains INSTALLED; the assertion below reads the file once more.
            for (int i = 0; i < 300 && !(local.exists() && new String(Files.readAllBytes(local.toPath())).contains("INSTALLED")); i++) {
                Thread.sleep(100);
            }
            assertTrue("the module is recorded installed", new String(Files.readAllBytes(local.toPath())).contains("INSTALLED"));
            // The frame is disposed on the event thread, and the server is stopped in finally even
            // when an assertion fails.
            SwingUtilities.invokeAndWait(() -> frame[0].dispose());
        } finally {
            server.stop(0);
        }
    }
}
