/*
 * Runs synchronously on the calling thread, since asynchronous returns false. It only shows an
 * information message made of its label and help ID, and opens no help viewer itself.
 */
package com.meltatra.ias.tools.forte.util;

import org.openide.util.HelpCtx;
import org.openide.util.NbBundle;
import org.openide.util.actions.CallableSystemAction;

/**
 * Help menu item of the plug-in's nodes: names the help topic of the plug-in.
 */
public class HelpMenuItemAction extends CallableSystemAction {

    public String getName() {
        return NbBundle.getMessage(HelpMenuItemAction.class, "LBL_Help");
    }

    public HelpCtx getHelpCtx() {
        return new HelpCtx("S1_type.html");
    }

    public void performAction() {
        NotifyUtil.showInformation(getName() + ": " + getHelpCtx().getHelpID());
    }

    protected boolean asynchronous() {
        return false;
    }
}
