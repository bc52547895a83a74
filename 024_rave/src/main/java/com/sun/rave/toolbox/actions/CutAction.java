/*
 * Action labeled from bundle key CUT that sends command cut-command.
 */
package com.sun.rave.toolbox.actions;

public class CutAction extends CustomAbstractAction {

    public CutAction() {
        super("CUT", "cut-command");
    }
}
