/*
 * Main update-center panel holding the two module tabs plus buttons to fetch the configured
 * catalogs and to add one. Fetching goes through DownloadInstallHelper with this panel as
 * listener, and when the fetch ends, in success or failure, both tabs reload. createMainWindow
 * builds the frame, records it as the window returned by getMainWindow, fills the tabs and then
 * starts a fresh fetch.
 */
package com.sun.enterprise.update.ui;

import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.Catalog;
import com.sun.enterprise.update.config.ConfigManager;
import com.sun.enterprise.update.status.ProgressObject;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;

/**
 * The update center's window: the Available Software and Available Updates tabs, a button that
 * fetches the catalogs anew and one that adds an update center (a catalog) to the configuration.
 */
public class UpdateCenterMainPanel extends JPanel implements DownloadInstallListener {

    public UpdateCenterMainPanel() {
        super(new BorderLayout());
        // The tabs keep this panel and call its refresh when their install ends or their download
        // fails.
        softwareTab = new AvailableSoftwareTabPanel(this);
        updatesTab = new AvailableUpdatesTabPanel(this);
        tabs.addTab(Util.getString("TAB_Available_Software"), softwareTab);
        tabs.addTab(Util.getString("TAB_Available_Updates"), updatesTab);
        add(tabs, BorderLayout.CENTER);
        JPanel north = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JButton check = new JButton(Util.getString("LBL_Check_For_Updates"));
        check.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                checkForUpdates();
            }
        });
        JButton add = new JButton(Util.getString("LBL_Add_Update_Center"));
        add.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addUpdateCenter();
            }
        });
        north.add(check);
        north.add(add);
        progressBar.setVisible(false);
        north.add(progressBar);
        add(north, BorderLayout.NORTH);
        Util.setHelpID(this);
    }

    /**
     * Makes the update center's window around a new panel, which lists the catalogs as last
     * fetched and starts fetching them anew.
     */
    public static JFrame createMainWindow() {
        JFrame frame = new JFrame(Util.getString("TITLE_Update_Center"));
        final UpdateCenterMainPanel panel = new UpdateCenterMainPanel();
        // Closing the window ends the whole JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(panel);
        frame.pack();
        // Set before refresh and checkForUpdates so getMainWindow already returns the frame while
        // they run.
        mainWindow = frame;
        panel.refresh();
        // The frame is returned without being shown; the caller makes it visible.
        panel.checkForUpdates();
        return frame;
    }

    /** The update center's window, the owner of its dialogs; null before it is made. */
    public static Window getMainWindow() {
        return mainWindow;
    }

    /** Fetches every configured catalog; the tabs are reloaded when that ends. */
    void checkForUpdates() {
        try {
            Catalog[] catalogs = UpdateManager.getInstance().getConfigManager().getCatalogs();
            // With no catalogs configured nothing is fetched and the tabs keep their current rows.
            if (catalogs.length > 0) {
                new DownloadInstallHelper().download(progressBar, catalogs, this);
            }
        } catch (Exception e) {
            Util.showError(e);
        }
    }

    /** Asks for a new update center and saves it in the configuration. */
    void addUpdateCenter() {
        try {
            ConfigManager cm = UpdateManager.getInstance().getConfigManager();
            List<String> names = new ArrayList<String>();
            List<String> urls = new ArrayList<String>();
            for (Catalog c : cm.getCatalogs()) {
                names.add(c.getName());
                urls.add(c.getUrl());
            }
            // The form gets the names and URLs already configured, in matching order.
            AddUpdateCenterPanel form = new AddUpdateCenterPanel(names, urls);
            if (form.showInDialog(this, Util.getString("TITLE_Add_Update_Center")) == JOptionPane.OK_OPTION) {
                // The catalog is saved before the fetch, so a failed fetch still leaves it in the
                // configuration.
                cm.createCatalog(form.getUpdateCenterName(), form.getUrl(), form.getDescription());
                cm.save();
                // Fetching at once brings the new catalog's modules into the tabs.
                checkForUpdates();
            }
        } catch (Exception e) {
            Util.showError(e);
        }
    }

    /** Reloads both tabs from the catalogs as last fetched. */
    void refresh() {
        softwareTab.refresh();
        updatesTab.refresh();
    }

    AbstractAvailableSoftwareTabPanel getSoftwareTab() {
        return softwareTab;
    }

    public void downloadStarted(ProgressObject progress) {
    }

    public void downloadComplete(ProgressObject progress) {
        // Both tabs reload so fetched catalogs show at once; a failed fetch reloads too, showing
        // what is there.
        refresh();
    }

    public void downloadFailed(ProgressObject progress) {
        refresh();
    }

    public void installStarted(ProgressObject progress) {
    }

    /**
     * Install callbacks are empty because this panel only starts catalog downloads.
     */
    public void installComplete(ProgressObject progress) {
    }

    public void installFailed(ProgressObject progress) {
    }

    private static Window mainWindow;
    private final JTabbedPane tabs = new JTabbedPane();
    private final JProgressBar progressBar = new JProgressBar();
    private final AbstractAvailableSoftwareTabPanel softwareTab;
    private final AbstractAvailableSoftwareTabPanel updatesTab;
}
