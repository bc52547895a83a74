package com.sun.enterprise.update.ui;

import com.sun.enterprise.update.Module;
import com.sun.enterprise.update.UpdateFailureException;
import com.sun.enterprise.update.UpdateManager;
import com.sun.enterprise.update.config.Catalog;
import com.sun.enterprise.update.download.DownloadFailureException;
import com.sun.enterprise.update.download.DownloadManager;
import com.sun.enterprise.update.install.InputToken;
import com.sun.enterprise.update.install.InputTokenImpl;
import com.sun.enterprise.update.install.InstallFailureException;
import com.sun.enterprise.update.install.InstallManager;
import com.sun.enterprise.update.install.InstallProgressObject;
import com.sun.enterprise.update.status.AggregatedDownloadStatus;
import com.sun.enterprise.update.status.AggregatedInstallStatus;
import com.sun.enterprise.update.status.AggregatedStatus;
import com.sun.enterprise.update.status.ProgressEvent;
import com.sun.enterprise.update.status.ProgressListener;
import com.sun.enterprise.update.status.ProgressObject;
import com.sun.enterprise.update.status.StateType;
import com.sun.enterprise.update.status.Status;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.ResourceBundle;
import java.util.logging.Level;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JProgressBar;
import javax.swing.JTextField;

/**
 * Helper class for downloading and installing modules.
 */
public class DownloadInstallHelper {
    private static final ResourceBundle bundle = Util.getBundle();
    /**
     * True while a download phase runs. progressComplete uses it to tell a finished download from
     * a finished install.
     */
    private boolean isDownload = false;
    /**
     * These are replaced on every download call, so one helper drives one operation at a time.
     */
    private JProgressBar progressBar;
    private DownloadInstallListener listener;

    /**
     * Skips modules already downloaded. A null array gives an empty one.
     */
    private Module[] getNonDownloadedModules(Module[] modules) {
        List<Module> moduleList = new ArrayList<Module>();
        if (modules != null) {
            for (Module module : modules) {
                if (module.isDownloaded() != true) {
                    moduleList.add(module);
                }
            }
        }
        return moduleList.toArray(new Module[moduleList.size()]);
    }

    /**
     * helper util function to initialize various components
     * @param progressBar progress bar object
     * @param listener <code>DownloadInstallListener</code> object
     * @return the download manager
     */
    private DownloadManager initForDownload(JProgressBar progressBar, DownloadInstallListener listener) {
        // Returns null, after showing the error, when the UpdateManager cannot supply a download
        // manager.
        DownloadManager dm = null;
        this.progressBar = progressBar;
        this.listener = listener;
        try {
            UpdateManager um = UpdateManager.getInstance();
            dm = um.getDownloadManager();
        } catch (UpdateFailureException ex) {
            Util.showError(ex);
        }
        return dm;
    }

    /**
     * method for download of catalogs
     * @param progressBar the progress bar 
     * @param selected the selected <code>Catalogs</code>
     * @param listener the DownloadInstallListener
     * @return the progressobject for observing the progress
     */
    protected ProgressObject download(JProgressBar progressBar, Catalog[] selected, DownloadInstallListener listener) {
        // Returns null when no download manager is available or the download fails to start, so
        // callers must allow for that.
        DownloadManager dm = initForDownload(progressBar, listener);
        ProgressObject progress = null;
        if (dm != null) {
            try {
                isDownload = true;
                progress = dm.download(selected);
                listener.downloadStarted(progress);
                AggregatedStatus status = new AggregatedDownloadStatus(selected);
                showProgress(progress, selected, status);
            } catch (DownloadFailureException dex) {
                Util.showError(dex);
            }
        } else {
            Util.showError("download manager is null");
        }
        return progress;
    }


    /**
     * method for download and then install of modules
     * @param progressBar the progress bar 
     * @param selected the selected <code>Modules</code>
     * @param listener the DownloadInstallListener
     * @return the <code>ProgressObject</code> for observing the progress
     */
    protected ProgressObject downloadAndInstall(JProgressBar progressBar, Module[] selected, DownloadInstallListener listener) {
        DownloadManager dm = initForDownload(progressBar, listener);
        ProgressObject progress = null;
        if (dm != null) {
            try {
                isDownload = true;
                // Only modules not yet downloaded are fetched, but the status and the later
                // install cover all selected modules.
                progress = dm.download(getNonDownloadedModules(selected));
                listener.downloadStarted(progress);
                AggregatedStatus status = new AggregatedDownloadStatus(selected);
                showProgress(progress, selected, status);
            } catch (DownloadFailureException dex) {
                Util.showError(dex);
            }
        } else {
            Util.showError("download manager is null");
        }
        return progress;
    }

    private void initProgressBar() {
        // The bar is shown on first use. A null bar is ignored throughout.
        if (progressBar != null && progressBar.isVisible() == false)
            progressBar.setVisible(true);
    }

    private void updateProgressBar(Status progStatus, AggregatedStatus aggregatedStatus) {
        int current = aggregatedStatus.getCurrent();
        Util.log(Level.FINEST, "ProgressEventInfo",
                new Object[]{progStatus,
                            Integer.valueOf(current),
                            Long.valueOf(progStatus.getLengthOfTask()),
                            aggregatedStatus.getState(),
                            progStatus.getMessage()});
        if (progressBar != null) {
            // When current is 0 the range is reset to the aggregated task length, so the same bar
            // serves the install phase after the download.
            if (current == 0) {
                progressBar.setMinimum(0);
                progressBar.setMaximum(aggregatedStatus.getLengthOfTask());
                progressBar.setStringPainted(true);
            }
            // The bar shows the latest event's message as its text instead of a percentage.
            progressBar.setValue(current);
            progressBar.setString(progStatus.getMessage());
        }
    }

    /**
     * Method to show the progress of download of the catalogs.
     * Listens to changes in progress and informs the progress bar
     * @param progress the ProgressObject
     */
    private void showProgress(final ProgressObject progress, final Catalog[] catalogs, final AggregatedStatus aggregatedStatus) {
        // The terminal check uses the aggregated state, not the state of the single event.
        initProgressBar();
        progress.addProgressListener(new ProgressListener() {

            public void handleProgressEvent(ProgressEvent progressEvent) {
                Status progStatus = progressEvent.getStatus();
                aggregatedStatus.updateAggregatedStatus(progStatus.getCurrent(),
                        progStatus.getState(), progressEvent.getTargetCatalog());
                updateProgressBar(progStatus, aggregatedStatus);
                StateType state = aggregatedStatus.getState();
                if (StateType.COMPLETED.equals(state)
                        || StateType.FAILED.equals(state)
                        || StateType.STOPPED.equals(state)) {
                    // handle the progress complete event
                    downloadProgressComplete(progress, state);
                    // Cleared after the listener is notified, because catalog downloads never lead
                    // to an install.
                    isDownload = false;
                }
            }
        });
    }

    /**
     * Method to show the progress of download and installation of the modules.
     * Listens to changes in status and informs progress bar
     * @param progress the ProgressObject
     * @param modules the modules whose progress is observed
     */
    private void showProgress(final ProgressObject progress, final Module[] modules, final AggregatedStatus aggregatedStatus) {
        // This runs for both the download and the install phase of modules. progressComplete tells
        // the two apart with isDownload.
        initProgressBar();
        progress.addProgressListener(new ProgressListener() {

            public void handleProgressEvent(ProgressEvent progressEvent) {
                Status progStatus = progressEvent.getStatus();
                aggregatedStatus.updateAggregatedStatus(progStatus.getCurrent(), 
                        progStatus.getState(), progressEvent.getTargetModule());
                updateProgressBar(progStatus, aggregatedStatus);
                StateType state = aggregatedStatus.getState();
                // Install progress may ask for user input. Whenever it reports tokens, the user is
                // prompted and the answers are passed back before the completion check.
                if (progress instanceof InstallProgressObject) {
                    // check if we need to collect tokens
                    try {
                        InputToken[] tokenList = ((InstallProgressObject)progress).getTokens();
                        if (tokenList != null) {
                            ((InstallProgressObject)progress).setTokens(getTokens(tokenList));
                        }
                    } catch (InstallFailureException ex) {
                        Util.showError(ex);
                    }
                }
                if (StateType.COMPLETED.equals(state)
                        || StateType.FAILED.equals(state)
                        || StateType.STOPPED.equals(state)) {
                    // handle the progress complete event
                    progressComplete(progress, state, modules);
                }
            }
        });
    }

    /**
     * method to notify the listener of the download progress events
     */
    private boolean downloadProgressComplete(ProgressObject progress, StateType state) {
        // handle the progress complete event
        if (StateType.COMPLETED.equals(state)) {
            // Returns true only for COMPLETED, which is what lets an install follow. STOPPED is
            // reported to the listener as a failure.
            listener.downloadComplete(progress);
            return true;
        } else if (StateType.FAILED.equals(state)) {
            listener.downloadFailed(progress);
            return false;
        } else if (StateType.STOPPED.equals(state)) {
            listener.downloadFailed(progress);
            return false;
        }
        // Any other state is not terminal, and nothing is reported.
        return false;
    }

    /**
     * Action on progress complete events - involves invoking the
     * InstallManager to install the modules and notifying the
     * registered listener of the progress events
     */
    private void progressComplete(ProgressObject progress, StateType state, Module[] modules) {
        // handle the progress complete event
        if (isDownload) {
            // Cleared before the install starts, so the install's own terminal event takes the
            // else branch instead of starting another install.
            isDownload = false;
            // download complete, now invoke install manager
            if(!downloadProgressComplete(progress, state)) {
                // error in download - dont go to install
                return;
            }
            InstallManager im = null;
            try {
                UpdateManager um = UpdateManager.getInstance();
                im = um.getInstallManager();
            } catch (UpdateFailureException ex) {
                Util.showError(ex);
            }
            if (im != null) {
                try {
                    // Installs every selected module, including those the download skipped as
                    // already downloaded.
                    ProgressObject installProgress = im.install(modules);
                    // listen for notifications 
                    listener.installStarted(installProgress);
                    AggregatedStatus status = new AggregatedInstallStatus(modules);
                    showProgress(installProgress, modules, status);
                } catch (InstallFailureException ex) {
                    Util.showError(ex);
                }
            } else {
                Util.showError("install manager is null");
            }
        } else {
            // completed after a install 
            if (StateType.COMPLETED.equals(state)) {
                // An install that is STOPPED is reported as a failure, as for downloads.
                listener.installComplete(progress);
            } else if (StateType.FAILED.equals(state)) {
                listener.installFailed(progress);
            } else if (StateType.STOPPED.equals(state)) {
                listener.installFailed(progress);
            }
        }
    }

    /**
     * method to get the appropriate inputs from the user for the
     * given InputToken objects.
     * @return <code>InputToken</code> User entered input
     */
    private InputToken[] getTokens(InputToken[] tokens) {
        // An empty request is returned without showing a dialog.
        if(tokens.length == 0) {
            return tokens;
        }
        JPanel panel = new JPanel();
        JLabel[] labels = new JLabel[tokens.length];
        JTextField[] textFields = new JTextField[tokens.length];
        GridBagLayout gridbag = new GridBagLayout();
        panel.setLayout(gridbag);
        JTextField tf;
        JLabel tfLabel;
        for (int i = 0; i < tokens.length; i++) {
            // Private tokens use a password field so their value is masked.
            if (tokens[i].isPrivate()) {
                tf = new JPasswordField(tokens[i].getValue());
            } else {
                tf = new JTextField(tokens[i].getValue());
            }
            tf.setEditable(true);
            tfLabel = new JLabel(tokens[i].getPrompt());
            tfLabel.setLabelFor(tf);
            labels[i] = tfLabel;
            textFields[i] = tf;
            panel.add(tf);
        }
        addLabelTextRows(labels, textFields, panel);
        int result = JOptionPane.showConfirmDialog(UpdateCenterMainPanel.getMainWindow(),
                panel, bundle.getString("TITLE_Input_Tokens"),
                JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
        // On OK each token is rebuilt with the typed value, keeping its name, prompt and privacy
        // flag. On cancel or close, no entry is filled in.
        InputToken[] newTokens = new InputToken[tokens.length];
        if(result == JOptionPane.OK_OPTION) {
            for (int i = 0; i < tokens.length; i++) {
                newTokens[i] = new InputTokenImpl(tokens[i].getName(),
                        textFields[i].getText(), tokens[i].getPrompt(),
                        tokens[i].isPrivate());
            }
        }
        return newTokens;
    }

    /*
     * Utility method to add <label, textField> pair in a GridBagLayout
     */
    private void addLabelTextRows(JLabel[] labels, JTextField[] textFields, Container container) {
        // One constraints object is reused. GridBagLayout copies it on add, so fill and weightx
        // are reset for every label. textFields must be at least as long as labels.
        GridBagConstraints c = new GridBagConstraints();
        c.anchor = GridBagConstraints.EAST;
        int numLabels = labels.length;

        for (int i = 0; i < numLabels; i++) {
            c.gridwidth = GridBagConstraints.RELATIVE; //next-to-last
            c.fill = GridBagConstraints.NONE;      //reset to default
            c.weightx = 0.0;                       //reset to default
            container.add(labels[i], c);

            c.gridwidth = GridBagConstraints.REMAINDER; //end row
            c.fill = GridBagConstraints.HORIZONTAL;
            c.weightx = 1.0;
            container.add(textFields[i], c);
        }
    }
}
