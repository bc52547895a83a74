/*
 * Action labeled from bundle key NEW_CLIP that sends command new-clip-command.
 */
package com.sun.rave.toolbox.actions;

public class NewClipAction extends CustomAbstractAction {

    public NewClipAction() {
        super("NEW_CLIP", "new-clip-command");
    }
}
