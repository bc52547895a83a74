/*
 * Action labeled from bundle key ADD that sends command add-command.
 */
package com.sun.rave.toolbox.actions;

public class AddAction extends CustomAbstractAction {

    public AddAction() {
        super("ADD", "add-command");
    }
}
