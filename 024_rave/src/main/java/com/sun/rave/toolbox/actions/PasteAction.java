/*
 * Action labeled from bundle key PASTE that sends command paste-command.
 */
package com.sun.rave.toolbox.actions;

public class PasteAction extends CustomAbstractAction {

    public PasteAction() {
        super("PASTE", "paste-command");
    }
}
