/*
 * Base tab that shows a subclass-supplied table model of modules and lets the user install the
 * checked ones. refresh reloads the model and sets the placeholder and Install button from the row
 * count; install hands the selection to DownloadInstallHelper with this panel as listener. The
 * callbacks ask the main panel to refresh both tabs after an install ends or a download fails,
 * which re-enables the button when rows remain.
 */
package com.sun.enterprise.update.ui;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.status.ProgressObject;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * A tab listing modules in a table, with help text above it and an Install button that
 * downloads and installs the selected modules, showing the progress in a bar.
 */
public abstract class AbstractAvailableSoftwareTabPanel extends JPanel implements DownloadInstallListener {

    abstract UpdateCenterTableModel createSoftwareTableModel();

    abstract String getHelpTextKey();

    abstract String getEmptyRowPlaceHolderKey();

    AbstractAvailableSoftwareTabPanel(UpdateCenterMainPanel main) {
        super(new BorderLayout());
        this.main = main;
        // createSoftwareTableModel runs from this constructor, before the subclass's own fields
        // are set, so it must not rely on them; the progressBar and installButton initializers
        // have already run, right after super.
        model = createSoftwareTableModel();
        table = new JTable(model);
        // Columns 1 and 2, new and needs restart, are drawn by ImageRenderer instead of the
        // default checkbox.
        table.getColumnModel().getColumn(1).setCellRenderer(new ImageRenderer(model));
        table.getColumnModel().getColumn(2).setCellRenderer(new ImageRenderer(model));
        for (int i = 0; i < model.getColumnCount(); i++) {
            // Default widths are looked up by model column index.
            DefaultColumnSizes.setDefaultSize(table.getColumnModel().getColumn(i), i);
        }
        add(new JLabel(Util.getString(getHelpTextKey())), BorderLayout.NORTH);
        // The placeholder is shown only while the table has no rows, as refresh sets it.
        placeHolder = new JLabel(Util.getString(getEmptyRowPlaceHolderKey()), SwingConstants.CENTER);
        add(new JScrollPane(table), BorderLayout.CENTER);
        JPanel south = new JPanel(new BorderLayout(5, 5));
        progressBar.setVisible(false);
        south.add(placeHolder, BorderLayout.WEST);
        south.add(progressBar, BorderLayout.CENTER);
        installButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                install();
            }
        });
        south.add(installButton, BorderLayout.EAST);
        add(south, BorderLayout.SOUTH);
        Util.setHelpID(this);
    }

    /** Reloads the table; a failure is shown to the user. */
    void refresh() {
        try {
            model.refresh();
        } catch (Exception e) {
            Util.showError(e);
        }
        // Row count is read even after a failed reload, so the placeholder and button match
        // whatever rows remain.
        placeHolder.setVisible(model.getRowCount() == 0);
        installButton.setEnabled(model.getRowCount() > 0);
    }

    void install() {
        Module[] selected = model.getSelectedModules();
        if (selected.length > 0) {
            // The button stays disabled until a later refresh, so the same modules cannot be
            // started twice in the meantime.
            installButton.setEnabled(false);
            new DownloadInstallHelper().downloadAndInstall(progressBar, selected, this);
        }
    }

    UpdateCenterTableModel getModel() {
        return model;
    }

    public void downloadStarted(ProgressObject progress) {
    }

    public void downloadComplete(ProgressObject progress) {
    }

    public void downloadFailed(ProgressObject progress) {
        main.refresh();
    }

    public void installStarted(ProgressObject progress) {
    }

    public void installComplete(ProgressObject progress) {
        main.refresh();
    }

    public void installFailed(ProgressObject progress) {
        main.refresh();
    }

    private final UpdateCenterMainPanel main;
    private final UpdateCenterTableModel model;
    private final JTable table;
    private final JLabel placeHolder;
    private final JProgressBar progressBar = new JProgressBar();
    private final JButton installButton = new JButton(Util.getString("LBL_Install"));
}
