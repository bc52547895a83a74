/*
 * Swing inspector tab that edits the security settings of one web component descriptor. It covers
 * whether the component runs with the caller's identity or a run-as role, its security role
 * references and, through a nested dialog, the user principal for the run-as role. setDescriptor
 * must supply a descriptor before any control is used, because the listeners read the descriptor
 * field directly. refresh copies descriptor state into the radio buttons, the role combo and the
 * role-reference table. Each user edit is written straight into the descriptor and followed by
 * invokeRefresh, so the display is rebuilt from the descriptor rather than kept as separate state.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JspDescriptorImpl;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptorImpl;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIRoleRefsTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;

/**
 * The constructor is private, so instances come only from the static newInspectorPane factory or
 * from main.
 */
public class WebComponentSecurityInspector 
    extends InspectorPane 
{ 
    
    // Text Strings
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WebComponentSecurityInspector.inspectorClass != null ? WebComponentSecurityInspector.inspectorClass : (inspectorClass = loadClass("com.sun.enterprise.tools.deployment.ui.descriptor.WebComponentSecurityInspector")));
    
    // Static InspectorPane implementation
    public static InspectorPane newInspectorPane(String inspectorMode,
						 Object target) 
    {
	// The target argument is ignored; the descriptor to show arrives later through setDescriptor.
	return new WebComponentSecurityInspector(inspectorMode);
    }

    // Tab name of this Panel
    private static String TABNAME = localStrings.getLocalString
	("ui.webcomponentsecurityinspector.tabname","Security");
    
    public String getTabName() { return TABNAME; }
    
    private final static String SECURITY_IDENTITY = localStrings.getLocalString
	("ui.webcomponentsecurityinspector.security_identity","Security Identity");
    
    private final static String USE_CALLER_ID = localStrings.getLocalString
	("ui.webcomponentsecurityinspector.use_caller_id","Use Caller ID");

    private final static String RUN_AS_ROLE = localStrings.getLocalString
	("ui.webcomponentsecurityinspector.run_as_role","Run As Role");

    private final static String EDIT_ROLES = localStrings.getLocalString
	("ui.webcomponentsecurityinspector.edit_roles","Edit Roles...");

    private final static String DEPLOYMENT_SETTINGS = localStrings.getLocalString
	("ui.webcomponentsecurityinspector.deployment_settings","Deployment Settings...");

    private final static String RUN_AS_USER = localStrings.getLocalString
	("ui.webcomponentsecurityinspector.depsettings.run_as_user","Run as Specified User:");

    /**
     * Help topic used in development (wizard) mode; deployHelpID covers every other mode, as
     * chosen by getHelpID.
     */
    private static String wizardHelpID = "RoleRef";  // NOI18N
    private static String deployHelpID = "Security";

    public String getHelpID() { 
        return isDevelopmentMode() ? wizardHelpID : deployHelpID; 
    }

    /**
     * Class objects cached by loadClass; inspectorClass is filled as a side effect of initializing
     * localStrings.
     */
    static Class inspectorClass;
    static Class webComponentDescriptorImplClass;

    // Implementation of InspectorPaneInterface

    public Class getDescriptorClass() 
    { 
	// The class is loaded by name on the first call and cached; later calls return the cached
	// object.
	return (webComponentDescriptorImplClass == null 
		? (webComponentDescriptorImplClass = 
		   loadClass("com.sun.enterprise.deployment" +
			     ".WebComponentDescriptorImpl")) 
		: webComponentDescriptorImplClass); 
    }

    // Local variables, mostly graphic components
    WebComponentDescriptorImpl descriptor = null;
    /**
     * Built in initLayout, which the constructor runs, so setDescriptor can clear it without a
     * null check.
     */
    private UIRoleRefsTable roleNamesPanel = null;   
	 
    private JRadioButton rbUseCallerId = null; 
    private JRadioButton rbRunAsRole = null;
    private UITitledComboBox cbRoleName = null;
    
    // Deployment Settings dialog
    private SecDeploymentSettingsDialog secDSDialog = null;

    public Descriptor getDescriptor()
    {
	return descriptor;
    }
	
    public void setDescriptor(final Descriptor desc)
    {
	// Passing the descriptor already held does nothing, not even a table clear. Any descriptor
	// that is not a WebComponentDescriptorImpl leaves the field null, which refresh treats as
	// nothing to show.
	if (descriptor != desc)
	    {
		descriptor = desc instanceof WebComponentDescriptorImpl 
		    ? (WebComponentDescriptorImpl)desc : null;
		roleNamesPanel.clearTableData();
	    }
    }	


    /** Creates a new instance of WebComponentSecurityInspector */
    private WebComponentSecurityInspector(String mode) {
	// The mode is set before the layout is built, so it is already in place while the components
	// are created.
	setInspectorMode(mode);
	initLayout();
    }
	
    //------------------------------------------------------
    //
    //        E V E N T    I M P L E M E N T A T I O N
    //
    //------------------------------------------------------

    
    private void initLayout() {
        GridBagConstraints c = new GridBagConstraints();
        setLayout(new GridBagLayout());
        
        // The RadioButton Box w/with Controlbuttons
        UITitledControlButtonBox secDepBox =
            new UITitledControlButtonBox(null, false);   
        secDepBox.setControlButtonLocation(13);
        UIRadioButtonBox secIdBox = 
            new UIRadioButtonBox(SECURITY_IDENTITY, true);
        secDepBox.setView(secIdBox);
        c.weightx = 0.5; c.weighty = 0.0; 
        c.gridx = 0; c.gridy = 0;
        c.gridwidth = 1; c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        add(secDepBox, c);
        
        // The Radio Box
        rbUseCallerId = new JRadioButton(USE_CALLER_ID);
        secIdBox.addItem(rbUseCallerId);
        rbRunAsRole   = new JRadioButton(RUN_AS_ROLE);
        secIdBox.addItem(rbRunAsRole);
        
        // The Combo box w/ the roles in it.
        secIdBox.getGBConstraints().insets.left += 25;
        cbRoleName = new UITitledComboBox(null, false);
        cbRoleName.setClearWhenDisabled(true);
        cbRoleName.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // Every change to the role combo is routed through updateRunAsRole, which
                    // ignores it unless Run As Role is selected.
                    updateRunAsRole();
                }
            });
        secIdBox.addWithGBConstraints(cbRoleName);
        secIdBox.addSelectionEnabledComponent(cbRoleName, null);
        
        // Default
        rbUseCallerId.setSelected(true);
        
        // When the One of the RadioButtons is selected...
        secIdBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // The flag is written only when it disagrees with the selected radio button,
                    // so clicking the already selected button leaves the descriptor untouched.
                    // This listener requires a descriptor to have been set.
                    boolean useCID = descriptor.getUsesCallerIdentity();
                    if (useCID && !rbUseCallerId.isSelected()) {
                        descriptor.setUsesCallerIdentity(false);
                    } else if(!useCID && rbUseCallerId.isSelected()) {
                        descriptor.setUsesCallerIdentity(true);
                    }
                    invokeRefresh();
                }
            });
        
        // The action buttons
        JButton editRoles = new JButton(EDIT_ROLES);
        editRoles.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    editRolesAction();
                }
            });
        
        secDepBox.addControlButton(editRoles);
        JButton deploySettings = new JButton(DEPLOYMENT_SETTINGS);
        deploySettings.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    deploymentSettingsAction();
                }
            });
        secDepBox.addControlButton(deploySettings);
        
        // The List of Role Names
        roleNamesPanel = new UIRoleRefsTable(true, "WAR") { 
                // Copies the descriptor's enumeration into a new list on every call, so the table
                // gets a snapshot. Additions and removals go through the methods below, which
                // write to the descriptor and then refresh.
                public Collection getRoleReferences() {
                    ArrayList list = new ArrayList();
                    Enumeration e = 
                        WebComponentSecurityInspector.this.descriptor.getSecurityRoleReferences();
                    while (e.hasMoreElements()) {
                        list.add(e.nextElement());
                    }
                    return list;
                }
                public void addRoleReference(RoleReference roleRef) {
                    WebComponentSecurityInspector.this.descriptor.addSecurityRoleReference(roleRef);
                    WebComponentSecurityInspector.this.invokeRefresh();		
                }
                public void removeRoleReference(RoleReference roleRef) {
                    WebComponentSecurityInspector.this.descriptor.removeSecurityRoleReference(roleRef);
                    WebComponentSecurityInspector.this.invokeRefresh();
                }
                public Roles getRolesDescriptor() {
                    // The web bundle supplies the set of defined roles that the table offers for
                    // linking.
                    return WebComponentSecurityInspector.this.descriptor.getWebBundleDescriptor();
                }
                public void roleReferenceChanged(RoleReference roleRef) {
                    // An in-place edit of a reference is only signalled to the descriptor through
                    // changed(); the reference object itself is already modified.
                    WebComponentSecurityInspector.this.descriptor.changed();
                    WebComponentSecurityInspector.this.invokeRefresh();
                }
            };
        // The second row gets vertical weight and BOTH fill, so the table takes extra height while
        // the top box, with weighty 0.0, keeps its preferred height.
        c.weightx = 0.5; c.weighty = 0.5; 
        c.gridx = 0; c.gridy = 1;
        c.gridwidth = 1; c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(roleNamesPanel, c);
    }
	

    
    public void refresh()
    {
	// With no descriptor, every widget keeps whatever it showed before.
	if (descriptor==null)
	    return;
	
	// set the current value for display
	if (descriptor.getUsesCallerIdentity()) {
	    rbUseCallerId.setSelected(true);
	} else {
	    // The combo model is rebuilt from the bundle's roles on every refresh. With no bundle or
	    // no roles it becomes an empty list.
	    WebBundleDescriptor ebd = descriptor.getWebBundleDescriptor();
	    Vector roleList = new Vector();
	    Set rolesSet = (ebd!=null ? ebd.getRoles() : null);

	    if (rolesSet != null) {
		Iterator i = rolesSet.iterator();
		while (i.hasNext()) {
		    String rn = i.next().toString();
		    roleList.add(rn);
		}
	    } 
	    cbRoleName.setModel(roleList);
	 
	    rbRunAsRole.setSelected(true);

	    // Displaying can change the descriptor. For example, with no run-as identity and roles
	    // iterated as "admin" then "guest", a run-as identity is created with an empty name and
	    // then set to "admin".
	    RunAsIdentityDescriptor rad = getWebRunAsIdentity();
	    if (rad == null) {
		rad = new RunAsIdentityDescriptor("");
		descriptor.setRunAsIdentity(rad);
	    }
	    // Only an empty role name is replaced, and only when the combo has at least one item. With
	    // no roles defined, the name stays empty.
	    if (rad.getRoleName().equals("") && cbRoleName.getItemCount() > 0) {
		rad.setRoleName(cbRoleName.getItemAt(0).toString());
	    }
	    cbRoleName.setText(rad.getRoleName());
	}

	// The role-reference table is refreshed in both identity modes.
	roleNamesPanel.refresh();
    }

    private RunAsIdentityDescriptor getWebRunAsIdentity() {
	// Returns null whenever caller identity is in use, even if the descriptor still holds a run-as
	// identity. Callers treat null as a signal to create one.
	return (!descriptor.getUsesCallerIdentity()) ? descriptor.getRunAsIdentity() : null;
    }

    private void updateRunAsRole() {
	// Combo changes made while Use Caller ID is selected are ignored apart from a debug line.
	if (!rbRunAsRole.isSelected()) {
	    UIUtils.debugPrintln("Run-As-Role not selected!");
	    return;
	}
	
	// Picking a role implies run-as mode, so the caller-identity flag is cleared first. Without
	// that step, getWebRunAsIdentity would return null and a new identity would replace the stored
	// one.
	if (descriptor.getUsesCallerIdentity())
	    descriptor.setUsesCallerIdentity(false);

	RunAsIdentityDescriptor rad = getWebRunAsIdentity();
	if (rad == null) {
	    rad = new RunAsIdentityDescriptor("");
	    descriptor.setRunAsIdentity(rad);
	}
	
	// Whatever text the combo shows, including an empty string, becomes the run-as role name.
	String roleName = cbRoleName.getText();
	rad.setRoleName(roleName);
	invokeRefresh();
    }



    //------------------------------------------------------
    //  
    //    C A L L E D    I N T E R N A L    M E T H O D S
    //
    //------------------------------------------------------

    private void editRolesAction() {
	// We create the Dialog on the Fly
	RolesDialog.newRolesDialog(this, true).showDialog(descriptor.getWebBundleDescriptor());
	// Refreshes after the roles dialog so the combo and table reflect roles added or removed
	// there.
	invokeRefresh();
    }
    
    private void deploymentSettingsAction() {
	// The dialog is built on first use and reused afterwards, so its owner window is fixed at that
	// moment.
	if (secDSDialog == null) {
	    java.awt.Window win = getMyParentWindow();
	    // Any owner that is not a Frame is cast to a Dialog, because the dialog offers
	    // constructors for only those two owner types.
	    if (win instanceof java.awt.Frame)
		secDSDialog = new SecDeploymentSettingsDialog
		    (this, (java.awt.Frame)win);
	    else 
		secDSDialog = new SecDeploymentSettingsDialog
		    (this, (java.awt.Dialog)win);

	    secDSDialog.setLocationRelativeTo(this);
	}
	// Each opening rebinds the dialog to the descriptor that is current at that time.
	secDSDialog.showDialog(descriptor);
    }

    /**
     * Standalone harness that shows the pane in a frame, editing a JspDescriptorImpl placed in a
     * new web bundle.
     */
    static public void main(String[] args)  
    {	
        final WebComponentSecurityInspector ei = 
            new WebComponentSecurityInspector("WizardMode");
        JFrame f = new JFrame();
        f.setBounds(10, 10, 300, 300);
        f.getContentPane().add(ei);
        f.show();
        final JspDescriptorImpl descriptor = new JspDescriptorImpl();
        WebBundleDescriptor wbd = new WebBundleDescriptor();
        wbd.addWebComponentDescriptor(descriptor);
	
        // On each bundle notification the same descriptor is passed in again, which setDescriptor
        // ignores once it is already held.
        wbd.addNotificationListener(new NotificationListener() 
            {
                public void notification(NotificationEvent ae) {
                    ei.setDescriptor(descriptor);
                }
            });

	ei.setDescriptor(descriptor);
    } 

    
    static Class loadClass(String className)
    {
	try 
	    { 
		return Class.forName(className); 
	    }
	catch (ClassNotFoundException e)
	    {
		// Turns the checked ClassNotFoundException into an error, so the static initializers that
		// call this need no try/catch.
		throw new NoClassDefFoundError(e.getMessage());
	    }
    }

    
    //
    // Internal class for the security deployment settings.
    //
    private static class SecDeploymentSettingsDialog
	extends UIDialog
	implements ActionListener
    {
 	private String helpId;
	private WebComponentDescriptorImpl descriptor;
	private UITitledComboBox cbUserNames; 
	/**
	 * True only after OK is pressed; showDialog resets it to false before each opening.
	 */
	private boolean isOk;
	
	// My WebSecurityInspector
	private final WebComponentSecurityInspector inspector;

	public SecDeploymentSettingsDialog(WebComponentSecurityInspector inspector, java.awt.Frame frame) {
	    super(frame, true);
	    this.inspector = inspector;
	    helpId = "WebSecurityDeploymentSettings";
	    descriptor = null;
	    cbUserNames = null;
	    isOk = false;
	    _init();
	}
	public SecDeploymentSettingsDialog(WebComponentSecurityInspector inspector, java.awt.Dialog dialog) {
	    super(dialog, true);
	    this.inspector = inspector;
	    helpId = "WebSecurityDeploymentSettings";
	    descriptor = null;
	    cbUserNames = null;
	    isOk = false;
	    _init();
	}
	
	private void _init() {
	    setTitle(DEPLOYMENT_SETTINGS);
	    doNothingOnClose();

	    UITitledControlButtonBox content = 
		new UITitledControlButtonBox(null, false);
	    content.setControlButtonLocation(101);
	    setContentPane(content);
	    content.getGBConstraints().insets.left   += 10;
	    content.getGBConstraints().insets.right  += 10;
	    // A copy, so the field changes below do not alter the box's own constraints.
	    GridBagConstraints gbc = content.getGBConstraintsCopy();
	    
	    UITitledBox secIdBox = new UITitledBox(SECURITY_IDENTITY, true);
	    content.setView(secIdBox);
	    
	    cbUserNames = new UITitledComboBox(RUN_AS_USER, false);
	    gbc.weightx = 0.5; gbc.weighty = 0.0; 
	    gbc.gridx = 0; gbc.gridy = 0;
        gbc.gridwidth = 1; gbc.gridheight = 1;
	    gbc.insets = new Insets(5, 5, 5, 5);
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    secIdBox.add(cbUserNames, gbc);
	    
	    content.addControlButton(UIButton.createOkButton(this));
	    content.addControlButton(UIButton.createCancelButton(this));
	    content.addControlButton(new UIHelpButton(helpId));

	    // Placed 20 pixels right of and below the owner's corner at a fixed 320 by 160 size. The
	    // owner's bounds are read once, at construction.
	    Rectangle b = getOwner().getBounds();
	    setBounds(b.x+20, b.y+20, 320, 160);
	}
	    
	
	public void actionPerformed(ActionEvent ae) {
	    String cmd = ae.getActionCommand();
	    // OK writes the chosen user back before hiding; Cancel hides without touching the
	    // descriptor.
	    if (cmd.equals("ok")) {
		isOk = true;
		updateDescriptor();
		setVisible(false);
	    } else if (cmd.equals("cancel")) {
		isOk = false;
		setVisible(false);
	    } else {
		UIUtils.printImplementationError("Unsupported ActionCommand: '" + cmd + "'");
	    }
	}
	
	/**
	 * Resets the OK flag, loads the current state into the combo, then shows the dialog. With the
	 * dialog opened modal, show() returns only after OK or Cancel hides it, so the result reflects
	 * the button pressed.
	 */
	public boolean showDialog(WebComponentDescriptorImpl web) {
	    descriptor = web;
	    isOk = false;
	    refreshDialog();
	    show();
	    return(isOk);
	}
	
	private RunAsIdentityDescriptor getWebRunAsIdentity() {
	    return (!descriptor.getUsesCallerIdentity()) ? descriptor.getRunAsIdentity() : null;
	}

	private void updateDescriptor() {
	    // In caller-identity mode nothing is written, because there is no run-as principal to set.
	    if (!descriptor.getUsesCallerIdentity()) {
		String userName = 
		    (String) this.cbUserNames.getSelectedItem();
		RunAsIdentityDescriptor rad = getWebRunAsIdentity();
		if (rad != null)
		    rad.setPrincipal(userName);
	    }
	}

	private void refreshDialog() {
	    RunAsIdentityDescriptor rad = getWebRunAsIdentity();
	    // The user combo is enabled only while a run-as identity exists.
	    cbUserNames.setEnabled(rad!=null);
	    
	    if (rad != null) {
		Vector v = new Vector();
		// Offers the users that the application's role mapper assigns to the run-as role. For
		// example, role "admin" mapped to users u1 and u2 gives the list [u1, u2]. Without an
		// application the list is empty.
		Application app = descriptor.getApplication();
		if (app != null) {
		    RoleMapper rm = app.getRoleMapper();
		    Role r = new Role(rad.getRoleName());
		    for (Enumeration e = rm.getUsersAssignedTo(r);
			 e.hasMoreElements();) {
			PrincipalImpl p = (PrincipalImpl) e.nextElement();
			v.addElement(p.getName());
		    }
		}
		cbUserNames.setModel(v);
		String currentUser = rad.getPrincipal();
		// A stored principal is reselected. A null or empty principal leaves the combo on its
		// default selection.
		if (currentUser != null && !currentUser.equals(""))
		    cbUserNames.setSelectedItem(currentUser);
	    }
	}
	 
    }
    
} // end of main class
