/*
 * Background worker that tells the server bean to overwrite its configuration. On success it shows
 * the configured message in the dialog's second label; an AFException puts its localized message
 * in the IDE status bar.
 */
package com.meltatra.ias.tools.forte.server;

import com.meltatra.ias.admin.common.exception.AFException;

import org.openide.TopManager;
import org.openide.util.NbBundle;

class OverwriteConfigThread extends Thread {
     private final ServerInstanceBean server;
     private final ConfigXml dialog;

    OverwriteConfigThread(ConfigXml dialog, ServerInstanceBean server) {
       this.dialog=dialog;
       this.server=server;
    }

    public void run() {
        try {
          server.OverwriteConfig();
          dialog.jLabel2.setText(NbBundle.getMessage(ConfigXml.class,"Msg_ConfiguredXml"));
        }catch(AFException aft) {
          TopManager.getDefault().setStatusText(aft.getLocalizedMessage());
        }
    }
}
