/*
 * Action labeled from bundle key RENAME that sends command rename-command.
 */
package com.sun.rave.toolbox.actions;

public class RenameAction extends CustomAbstractAction {

    public RenameAction() {
        super("RENAME", "rename-command");
    }
}
