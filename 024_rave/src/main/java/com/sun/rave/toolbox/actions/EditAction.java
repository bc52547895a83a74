/*
 * Action labeled from bundle key EDIT that sends command edit-command.
 */
package com.sun.rave.toolbox.actions;

public class EditAction extends CustomAbstractAction {

    public EditAction() {
        super("EDIT", "edit-command");
    }
}
