/*
 * Dialog for choosing which of a web bundle's security roles are authorized by one security
 * constraint. The caller supplies both through setSecurityConstraintDescriptors: the bundle's
 * roles fill the left list and the constraint's current roles fill the right. OK builds a new
 * authorization constraint from the right list and sets it on the constraint. Cancel hides the
 * dialog with no change. The edit-roles button reloads the left list from the bundle.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.AuthorizationConstraintImpl;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.SecurityConstraintImpl;
import com.sun.enterprise.deployment.SecurityRoleDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.web.AuthorizationConstraint;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIListSelector;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.help.CSH;
import javax.swing.JButton;

/** This dialog lets the user move roles of the web bundle
   into the list of authorized roles of a security constraint. */
public class WebAppRolePicker extends UIDialog
	implements ActionListener, DescriptorInspector {

    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(WebAppRolePicker.class);
			
    private static final String AUTHORIZED_ROLES =
	localStrings.getLocalString("ui.webappsecurityinspector.authorized_roles",
				    "Authorized Roles:");
	
    /**
     * Inserts the bundle's display name at {0} of the localized title.
     */
    private static final String ROLES_IN(String displayName) {
	return localStrings.getLocalString("ui.webappsecurityinspector.available_roles_title",
				    "Roles in {0}:", new Object[]{displayName});
    }

    /**
     * Inserts the constraint's display name at {0} of the localized dialog title.
     */
    private static final String DIALOG_TITLE_FOR(String displayName) {
	return localStrings.getLocalString("ui.webappsecurityinspector.authorized_roles_for",
				    "Authorized Roles for {0}", new Object[]{displayName});
    }


    private static String helpSetMapID = "RolePicker"; //NOI18N
	
    private UIListSelector listPanel = null;
    private InspectorPane.InspectorPaneOwner inspectorOwner = null;
    /**
     * This field and the next stay null until setSecurityConstraintDescriptors is called.
     */
    private WebBundleDescriptor availRolesDescriptor = null;
    private SecurityConstraintImpl authRolesDescriptor = null;
	
    public WebAppRolePicker(Frame owner, InspectorPane.InspectorPaneOwner inspOwner) {
	super(owner, true);
	inspectorOwner = inspOwner;
	initDialog();
    }
	
    public WebAppRolePicker(Dialog owner, InspectorPane.InspectorPaneOwner inspOwner) {
	super(owner, true);
	inspectorOwner = inspOwner;
	initDialog();
    }
	
    private void initDialog() {

	CSH.setHelpIDString(this, helpSetMapID);

	doNothingOnClose();
		
	UIControlButtonBox windowPanel = new UIControlButtonBox(null, false);
	windowPanel.setControlButtonLocation(101);
	setContentPane(windowPanel);

	// Set up right constraints
	listPanel = new UIListSelector("<>", AUTHORIZED_ROLES); //NOI18N
	listPanel.setDescriptorCellRenderer();
			
	// Add role picker to dialog
	GridBagConstraints wgbc = windowPanel.getViewContainerGBConstraints();
	wgbc.insets = new Insets(5,5,5,5);
	windowPanel.setView(listPanel);
		
	// Edit roles button (leftmost)
	JButton editRoles = RolesDialog.getEditRolesButton(
	    this, new ActionListener() {
		    public void actionPerformed(ActionEvent ae) {
			refreshRoles(); }
		});
	windowPanel.addControlButton(editRoles);
		
	windowPanel.addControlSpacer();
		
	// OK
	JButton okBtn = UIButton.createOkButton(this);
	windowPanel.addControlButton(okBtn);

	// Cancel
	JButton cancelBtn = UIButton.createCancelButton(this);
	windowPanel.addControlButton(cancelBtn);
		
	// Help
	JButton helpBtn = new UIHelpButton(helpSetMapID);				
	windowPanel.addControlButton(helpBtn);

	// Sizes the dialog once at construction; it is sized again before each positioning and
	// showing.
	resetBounds();			
    }
	
    public void setLocationRelativeTo(Component comp) {
	resetBounds();
	// resetBounds runs first, so super can then move the dialog relative to comp while keeping the
	// 565 by 250 size.
	super.setLocationRelativeTo(comp);
    }
	
    /**
     * With an owner, places the dialog 20 pixels right of and below the owner's top-left corner.
     * For example, an owner at (100, 50) gives (120, 70) at 565 by 250. Without an owner, it uses
     * the same size centered on screen.
     */
    private void resetBounds() {
	Window win = getOwner();
	if (win != null) {
	    Rectangle b = win.getBounds();
	    b.x += 20;
	    b.y += 20;
	    b.width = 565;
	    b.height = 250;
	    setBounds(b);
	} else {
	    setSize(565, 250);
	    centerOnScreen();
	}
    }
	
    public void _showDialog() {
	resetBounds();
	// Bounds are reset before each showing, so any size the user set earlier is replaced.
	super._showDialog();
    }
	
    public Class getDescriptorClass() { return WebBundleDescriptor.class; }
	
    public void setDescriptor(Descriptor d) {
	// Prints a stack trace and changes nothing; descriptors are supplied only through
	// setSecurityConstraintDescriptors.
	Print.printStackTrace("Don't call this");
    }
	
    public Descriptor getDescriptor() {
	return availRolesDescriptor;
    }
	
    public void refreshRoles() {
	// Requires availRolesDescriptor to be set. Only the left list is reloaded, and the right list
	// keeps its entries.
	listPanel.setListContentsLeft(availRolesDescriptor.getSecurityRoles());
    }
	
    public void setSecurityConstraintDescriptors(WebBundleDescriptor availRoles, SecurityConstraintImpl authRoles) {
	setTitle(DIALOG_TITLE_FOR(authRoles.getDisplayName()));
	listPanel.setTitleLeft(ROLES_IN(availRoles.getDisplayName()));
	availRolesDescriptor = availRoles;
	listPanel.setListContentsLeft(availRolesDescriptor.getSecurityRoles());
		
	authRolesDescriptor = authRoles;
	AuthorizationConstraint aci = authRoles.getAuthorizationConstraint();
	// When the constraint has no authorization constraint, null is passed for the right list.
	listPanel.setListContentsRight((aci!=null) ? aci.getSecurityRoles() : null);
    }

    public AuthorizationConstraintImpl getAuthorizedRoles() {
	// Builds a new object on each call, adding roles in the order they appear in the right list.
	AuthorizationConstraintImpl aci = new AuthorizationConstraintImpl();
	Enumeration e = listPanel.getListContentsRight().elements();
	while (e.hasMoreElements()) {
	    aci.addSecurityRole((SecurityRoleDescriptor) e.nextElement());
	}
	return aci;
    }

    public void actionPerformed(ActionEvent ae) {
	// Only "ok" and "cancel" are handled; any other command leaves the dialog as it is.
	String cmd = ((JButton)ae.getSource()).getActionCommand();
	if (cmd.equals("ok")) {
            // OK pressed before any descriptors are set only hides the dialog.
            if (authRolesDescriptor != null) {
                AuthorizationConstraintImpl aci = getAuthorizedRoles();
                authRolesDescriptor.setAuthorizationConstraint(aci);
            }
	    hide();
	} else if (cmd.equals("cancel")) {
	    hide();
        }
    }
	
}
