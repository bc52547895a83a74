/*
 * Decides whether a module may go to deployment by running two checks in order, first for invalid
 * inspector entries and then for the spec version. Whenever a check fails, a confirm dialog owned
 * by the given frame asks the user, and a refusal at either dialog stops deployment.
 */
package com.sun.enterprise.tools.deployment.ui.deploy;

import com.sun.enterprise.deployment.RootDeploymentDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Frame;

/**
 * The checks a module passes before it is deployed: an inspector found no invalid entries in it,
 * and it is of the current spec version. Where one fails, the user decides whether to deploy all
 * the same.
 */
public class PreDeploymentValidation {

    private static final LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(PreDeploymentValidation.class);

    private final Frame owner;

    public PreDeploymentValidation(Frame owner) {
        this.owner = owner;
    }

    /** True when the module may be deployed. */
    public boolean validate(RootDeploymentDescriptor desc) {
        // A missing descriptor is never deployed, and no dialog is shown.
        if (desc == null) {
            return false;
        }
        String name = DescriptorTools.getDisplayName(desc);
        // The dialog appears only when errors exist; declining it returns false before the spec
        // version is checked.
        if (DescriptorTools.hasTabErrors(desc)
            && !UIOptionPane.showConfirmDialog(owner, localStrings.getLocalString(
                   "ui.predeploymentvalidation.invalid_entries",
                   "{0} has invalid entries. Deploy it anyway?", new Object[] { name }))) {
            return false;
        }
        // The second dialog is shown only when the version check fails, and its answer becomes the
        // result.
        return DescriptorTools.checkSpecVersion(desc)
            || UIOptionPane.showConfirmDialog(owner, localStrings.getLocalString(
                   "ui.predeploymentvalidation.old_spec_version",
                   "{0} is of an older spec version. Deploy it anyway?", new Object[] { name }));
    }
}
