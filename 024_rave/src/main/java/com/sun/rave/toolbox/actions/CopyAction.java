/*
 * Action labeled from bundle key COPY that sends command copy-command.
 */
package com.sun.rave.toolbox.actions;

public class CopyAction extends CustomAbstractAction {

    public CopyAction() {
        super("COPY", "copy-command");
    }
}
