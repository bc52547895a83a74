/*
 * Dialog for a service reference's Sun-specific WSDL override. setSunDescriptor loads the current
 * override into a text field. OK writes the trimmed text back to the ServiceRef, and an empty
 * field clears the override to null; Cancel closes without writing. setDescriptor only sets the
 * title from the reference's name.
 */
package com.sun.enterprise.tools.deployment.ui.websrv;

import com.sun.enterprise.deployment.ServiceReferenceDescriptor;
import com.sun.enterprise.tools.common.dd.ServiceRef;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The Sun-specific settings of a service reference: the location that
 * overrides the reference's WSDL file.
 */
public class WebServiceReference {

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WebServiceReference.class);

    private static String DIALOG_TITLE(Object refName) {
	return localStrings.getLocalString("ui.webservicereference.title",
		"Sun-specific Settings - {0}", new Object[]{refName}); }
    private static final String WSDL_OVERRIDE =
	localStrings.getLocalString("ui.webservicereference.wsdl_override", "WSDL Override URL:");

    /**
     * The settings dialog of a service reference, owned by the given dialog.
     *
     * @param owner the owner of the inspector pane that opens it
     * @param parent the dialog that opens it
     * @param modal whether it blocks its parent
     * @param mode the mode of the inspector that opens it
     */
    public static UIDialog createDialog(InspectorPane.InspectorPaneOwner owner, Dialog parent,
					boolean modal, String mode) {
	// Only parent and modal are used; owner and mode have no effect on the dialog.
	return new WSRefInspectorPaneDialog(parent, modal);
    }

    public static class WSRefInspectorPaneDialog extends UIDialog {
	private UITitledTextField wsdlOverride = new UITitledTextField(WSDL_OVERRIDE, false);
	/**
	 * Must be set through setSunDescriptor before OK is pressed, because the OK handler writes to
	 * it without a null check.
	 */
	private ServiceRef sunDescriptor = null;

	WSRefInspectorPaneDialog(Dialog parent, boolean modal) {
	    super(parent, modal);
	    UIControlButtonBox container = new UIControlButtonBox(null, false);
	    container.setControlButtonLocation(101);
	    getContentBox().addWithGBConstraints(container);
	    container.setView(wsdlOverride);
	    container.addControlButton(UIButton.createOkButton(new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			// Surrounding spaces are trimmed; blank or whitespace-only text stores null, which
			// removes the override.
			String url = wsdlOverride.getText().trim();
			sunDescriptor.setWsdlOverride(url.length() > 0 ? url : null);
			hide();
		    }
		}));
	    container.addControlButton(UIButton.createCancelButton(new ActionListener() {
		    public void actionPerformed(ActionEvent ae) { hide(); }
		}));
	}

	public void setDescriptor(ServiceReferenceDescriptor d) {
	    setTitle(DIALOG_TITLE(d.getName()));
	}

	public void setSunDescriptor(ServiceRef sunRef) {
	    sunDescriptor = sunRef;
	    String url = sunRef.getWsdlOverride();
	    // A null override is shown as an empty field, and OK turns that back into null.
	    wsdlOverride.setText(url != null ? url : "");
	}

	public void show() {
	    // Size and position are reset on every show, so a resized dialog reopens at 500 by 150.
	    setSize(500, 150);
	    setLocationRelativeToOwner();
	    super.show();
	}
    }
}
