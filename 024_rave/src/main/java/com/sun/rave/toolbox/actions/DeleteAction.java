/*
 * Action labeled from bundle key DELETE that sends command delete-command.
 */
package com.sun.rave.toolbox.actions;

public class DeleteAction extends CustomAbstractAction {

    public DeleteAction() {
        super("DELETE", "delete-command");
    }
}
