/*
 * Hosts a RolesInspector in a dialog with OK, Cancel and Help buttons so the roles of a descriptor
 * can be edited. Static helpers choose the owner from a component's window, get the component's
 * descriptor by reflection, resolve a web or EJB component descriptor to its bundle, and show the
 * dialog, modal by default. setObject hands a Roles descriptor to the inspector and subscribes the
 * dialog to it, so each notification refreshes the inspector. OK commits a pending edit and then
 * hides the dialog; Cancel and the window close box only hide it.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.utils.UIActionDispatcher;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** 
 * Dialog containing a roles Inspector
 */
public class RolesDialog extends JDialog implements Inspector, NotificationListener {
    
    //
    // members
    //
    
    // inspector
    RolesInspector rolesInspector = new RolesInspector("DeveloperMode");
    
    // buttons
    JButton okPB;
    JButton cancelPB;
    JButton helpPB;

    //
    // localized strings
    //

    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(RolesDialog.rolesDialogClass!=null ?
		RolesDialog.rolesDialogClass :
		(rolesDialogClass = loadClass("com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog")));

    //
    // ContextIDs
    //
    
    private static String
	helpSetMapID = "EditRoles";
    
    //
    // constructor methods
    //
    
    public RolesDialog(Dialog owner, boolean modal) {
	super(owner, "Edit Roles", modal);
	init();
    }

    public RolesDialog(Frame owner, boolean modal) {
	super(owner, "Edit Roles", modal);
	init();
    }

    /** A roles dialog owned by the window that holds the component. */
    public static RolesDialog newRolesDialog(Component comp, boolean modal) {
	// Uses comp itself when it is a window, otherwise its window ancestor. A Dialog becomes the
	// Dialog owner; anything else goes through the Frame constructor, including null when comp has
	// no window.
	Window win = (comp instanceof Window) ? (Window) comp : SwingUtilities.getWindowAncestor(comp);
	return (win instanceof Dialog) ? new RolesDialog((Dialog) win, modal)
	    : new RolesDialog((Frame) win, modal);
    }

    public static RolesDialog newRolesDialog(Component comp) {
	return newRolesDialog(comp, true);
    }

    /** Shows the roles of the descriptor, or of the bundle a component descriptor belongs to. */
    public void showDialog(Descriptor d) {
	// A component descriptor is first resolved to its bundle; setObject ignores a result that is
	// not a Roles.
	setObject(rolesOf(d));
	setLocationRelativeTo(getOwner());
	// For a modal dialog this blocks until OK, Cancel or the close box.
	setVisible(true);
    }

    /** Edits the roles of the descriptor the component shows (its getDescriptor()). */
    public static void editRoles(Component comp) {
	Object d = null;
	try {
	    // getMethod finds only a public getDescriptor. Any failure to find or call it is
	    // swallowed, leaving d null, so no dialog opens.
	    java.lang.reflect.Method m = comp.getClass().getMethod("getDescriptor");
	    m.setAccessible(true);
	    d = m.invoke(comp);
	} catch (Exception e) {
	}
	if (d instanceof Descriptor) {
	    newRolesDialog(comp, true).showDialog((Descriptor) d);
	}
    }

    public static JButton getEditRolesButton(Component comp) {
	return getEditRolesButton(comp, null);
    }

    /** A button that edits the roles, then hands the click on to afterEdit (if any). */
    public static JButton getEditRolesButton(final Component comp, final ActionListener afterEdit) {
	JButton editPB = new JButton(EDIT_ROLES);
	editPB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {
		// editRoles opens a modal dialog, so afterEdit runs only after it closes and receives the
		// original click event.
		editRoles(comp);
		if (afterEdit != null) {
		    afterEdit.actionPerformed(e);
		}
	    }
	});
	return editPB;
    }

    /** The same as an action item (of a combo box). */
    public static UIActionDispatcher getEditRolesAction(Component comp) {
	try {
	    // Binds the public static editRoles(Component) declared here with comp as its argument;
	    // the catch only turns the checked exception into an error.
	    UIActionDispatcher action = new UIActionDispatcher(null,
		RolesDialog.class.getMethod("editRoles", new Class[] { Component.class }), (Object) comp);
	    action.putValue(javax.swing.Action.NAME, EDIT_ROLES);
	    return action;
	} catch (NoSuchMethodException e) {
	    throw new NoSuchMethodError(e.getMessage());
	}
    }

    /**
     * Declared after localStrings; static initializers run in textual order, so localStrings is
     * already set when this runs.
     */
    private static String EDIT_ROLES = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.editroles", "Edit Roles...");

    /**
     * A web component maps to its web bundle and an EJB to its EJB bundle; any other descriptor,
     * or null, passes through unchanged.
     */
    private static Descriptor rolesOf(Descriptor d) {
	if (d instanceof WebComponentDescriptor) {
	    return ((WebComponentDescriptor) d).getWebBundleDescriptor();
	}
	if (d instanceof EjbDescriptor) {
	    return ((EjbDescriptor) d).getEjbBundleDescriptor();
	}
	return d;
    }

    final void cancelAction() {
	setVisible(false);
    }

    /**
     * Has no initializer, so the value stored while localStrings is initialized is not reset
     * afterwards.
     */
    static Class rolesDialogClass; 
    
    static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch(ClassNotFoundException forName) {
	    throw new NoClassDefFoundError(forName.getMessage());
	}
    }

    public void editingStopped() {
	rolesInspector.editingStopped();
    }
    
    private void init() {
	// Routes the window's close box through cancelAction instead of the default close handling.
	setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	addWindowListener(new WindowAdapter() {
	    public void windowClosing(WindowEvent we) {
		cancelAction();
	    }
	});

	setSize(new Dimension(500, 400));
        
	// button panel
	JPanel dialogButtonPanel = new JPanel();
	dialogButtonPanel.setLayout(new BoxLayout(dialogButtonPanel, BoxLayout.X_AXIS));
	dialogButtonPanel.add(Box.createHorizontalGlue());
                
	JButton okPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.okbutton","OK"));  //NOI18N
	dialogButtonPanel.add(okPB);
	okPB.setMnemonic('O');
	okPB.setActionCommand("OK");
	okPB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {		    
		okAction();
	    }
	});

	JButton cancelPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cancelbutton","Cancel"));  //NOI18N
	dialogButtonPanel.add(cancelPB);
	cancelPB.setMnemonic('C');
	cancelPB.setActionCommand("Cancel");
	cancelPB.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent e) {		    
		cancelAction();
	    }
	});
                
	JButton helpPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.helpbutton","Help"));  //NOI18N

	// The help behaviour comes from DeployToolActions using this dialog's help ID; no listener is
	// added here.
	DeployToolActions.enableHelpOnButton(helpPB,helpSetMapID);
	dialogButtonPanel.add(helpPB);
	helpPB.setMnemonic('H');
	helpPB.setActionCommand("Help");
    
	getContentPane().setLayout(new BorderLayout());
	getContentPane().add("South", dialogButtonPanel);
	getContentPane().add("Center", rolesInspector);
    }
    
    public void notification(NotificationEvent ne) {
	refresh();
    }

    private void okAction() {
	// Commits an edit in progress before hiding; cancelAction skips this step.
	editingStopped();
	setVisible(false);
    }
    
    //
    // public methods
    //
    
    public void refresh() {
	rolesInspector.refresh();
    }
    
    public void setObject(Object o) {
	// Any other object is ignored, leaving the inspector and title unchanged.
	if (o instanceof Roles) {
	    rolesInspector.setObject(o);
	    ((Descriptor) o).addNotificationListener(this);
	    setTitle(new StringBuffer("Editing Roles for ").
		     append(((Descriptor) o).getName()).toString());
	}
    }
}
