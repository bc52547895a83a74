/*
 * Swing inspector tab that edits one servlet's security settings: whether it runs with the
 * caller's identity or a run-as role, which principal that role maps to in the vendor runtime
 * web-app descriptor, and the servlet's security role references. setDescriptor binds a
 * WebComponentDescriptor, makes sure the bundle has a runtime SunWebApp, and finds the matching
 * runtime Servlet entry. refresh copies descriptor and runtime state into the widgets. The widget
 * listeners write changes back into descriptor, swa and sunServlet, then call invokeRefresh. Those
 * listeners dereference descriptor without a null check, so a descriptor must be hooked before the
 * user can interact.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.deployment.Roles;
import com.sun.enterprise.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.common.dd.SecurityRoleMapping;
import com.sun.enterprise.tools.common.dd.application.SunApplication;
import com.sun.enterprise.tools.common.dd.webapp.Servlet;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorTools;
import com.sun.enterprise.tools.deployment.ui.descriptor.RolesDialog;
import com.sun.enterprise.tools.deployment.ui.sunone.SunOneUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIRoleRefsTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JRadioButton;

/**
 * Panel to set security properties for a servlet in a web module
 *
 *
 */
public class WebComponentSecurityInspector
	extends InspectorPane
        implements DescriptionInspector.UpdateListener {

    /**
     * Source of every label and message below; each lookup passes its English text as the fallback
     * second argument.
     */
    private static LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(
            WebComponentSecurityInspector.class);

    private static String TABNAME =
         localStrings.getLocalString("ui.webcomponentsecurityinspector.tabname",
                                                "Security");

    private static String TABNAME_ACC_DSC =
        localStrings.getLocalString
        ("ui.webcomponentsecurityinspector.tabname.acc_dsc",
        "Panel to set security properties for a servlet in a web module");

    private static final String SECURITY_IDENTITY =
        localStrings.getLocalString
        ("ui.webcomponentsecurityinspector.security_identity",
        "Security Identity");

    private static final String SECURITY_IDENTITY_ACC_DSC =
	localStrings.getLocalString
	("at.webcomponentsecurityinspector.security_identity.acc_dsc",
	"Choose required Security Identity for servlet");

    private static final String USE_CALLER_ID =
        localStrings.getLocalString
        ("ui.webcomponentsecurityinspector.use_caller_id",
        "Use Caller ID");

    private static final String RUN_AS_ROLE =
        localStrings.getLocalString
        ("ui.webcomponentsecurityinspector.run_as_role",
        "Run As Role");

    private static final String ROLE_NAME =
        localStrings.getLocalString
        ("ui.webcomponentsecurityinspector.role_name",
        "Role Name:");

    private static final String USER_IN_ROLE =
        localStrings.getLocalString
        ("ui.webcomponentsecurityinspector.user_in_role",
        "User In Role:");

    /**
     * Shown by validateEntries when a role-reference row still has an empty role name.
     */
    private static String ROLE_NAME_REQD =
         localStrings.getLocalString
                                ("at.webcomponentsecurityinspector.role_name_reqd",
                                "Role Name is required. Please enter the Role Name or delete the row.");

    private static final String DESCRIPTION_ACC_DSC =
	localStrings.getLocalString
	("at.webcomponentsecurityinspector.description.acc_dsc",
	"Description for Run As Role of Servlet");

    //
    // Variables
    //
    private WebComponentDescriptor descriptor = null;
    /**
     * Bundle that owns the hooked servlet, set in setDescriptor and used to find or create the
     * runtime web-app descriptor.
     */
    private WebBundleDescriptor wbd = null;
    /**
     * Runtime entry whose servlet name equals the descriptor's canonical name, or null if there is
     * none. It is created when a run-as role or principal is chosen, and dropped when caller
     * identity is chosen and it has no web service endpoints.
     */
    private Servlet sunServlet = null;
    /**
     * Runtime web-app descriptor of the bundle; setDescriptor creates one when the bundle has
     * none, so the listeners can use it directly.
     */
    private SunWebApp swa = null;

    // Main Panel
    private UIControlButtonBox secIdDepBox = null;

    /**
     * Role-reference table whose anonymous subclass reads and writes references directly on
     * descriptor.
     */
    private UIRoleRefsTable roleNamesPanel = null;

    private JRadioButton rbUseCallerId = null;
    private JRadioButton rbRunAsRole = null;
    private UITitledComboBox cbRoleName = null;
    private UITitledComboBox cbUserInRole = null;

    /**
     * Opens the description editor for the run-as identity; edits come back through
     * descriptionUpdated.
     */
    private DescriptionInspector.DialogDisplayButton descInspector = null;

    /**
     * Static factory method for this panel that hides the construction
     * details and enables the use of GoF Factory Method pattern.
     *
     * @param mode Inspector mode
     *
     * @return A new WebComponentSecurityInspector
     */
    public static InspectorPane newInspectorPane(String mode) {
        return new WebComponentSecurityInspector(mode);
    }

    /**
     * Get the title to display for this this inspector 
     *
     * @return String Title to display
     */
    public String getTabName() { return TABNAME; }

    /**
     * Help IDs used to show the context sensitive help view,
     * depending on whether the panel is in development mode.
     */
    static private String wizardHelpID = "RoleRef";
    /**
     * Used outside development mode; wizardHelpID is used in development mode.
     */
    static private String deployHelpID = "Security";

    public String getHelpID() {
        return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    /**
     * Indicate the hooked descriptor class for this panel.
     *
     * @return class of the descriptor hooked to this panel 
     */
    public Class getDescriptorClass() {
        return WebComponentDescriptor.class;
    }

    /**
     * Provide access to the inspector's hooked descriptor object.
     *
     * @return Descriptor currently hooked to the panel
     */
    public Descriptor getDescriptor() {
        return descriptor;
    }


    /**
     * Set the descriptor object to be viewed in this panel.
     *
     * @param desc Descriptor object
     */
    public void setDescriptor(Descriptor desc) {
        // Passing the same descriptor again does nothing, so the table and the runtime servlet
        // lookup are reset only when the hooked descriptor changes.
        if (descriptor!=desc) {
            // Any other descriptor type unhooks the panel, and refresh then returns early.
            descriptor = (desc instanceof WebComponentDescriptor) ?
                (WebComponentDescriptor) desc : null;
            // The table is cleared even when the new descriptor is null.
            roleNamesPanel.clearTableData();
            if(descriptor != null) {
                wbd = descriptor.getWebBundleDescriptor();
                swa = (SunWebApp)SunOneUtils.getSunDescriptor(wbd);
                // After this block swa is never null for a hooked descriptor, which the listeners
                // rely on.
                if (swa == null) {
                    SunOneUtils.createSunWebApp(wbd);
                    swa = (SunWebApp)SunOneUtils.getSunDescriptor(wbd);
                }
                // Reset first so an entry belonging to the previous servlet is not kept when no
                // name matches.
                sunServlet = null;
                // The loop does not break, so if several entries share the name, the last one
                // wins.
                for (int i = 0; i < swa.sizeServlet(); i++) {
                    if(swa.getServlet(i).getServletName().
                       equals(descriptor.getCanonicalName()))
                        sunServlet = swa.getServlet(i);
                }
            }
        }
    }

    /**
     * This is a private constructor for the panel.
     *
     * @param mode Inspector mode
     */
    private WebComponentSecurityInspector(String mode) {
	setInspectorMode(mode);
        initLayout();
    }

    /**
     *  Initialize panel and widget layout components
     */
    private void initLayout() {
	// One constraints object serves both children; each field is reassigned before each add.
	GridBagConstraints c = new GridBagConstraints();

	setLayout(new GridBagLayout());
	getAccessibleContext().setAccessibleDescription(TABNAME_ACC_DSC);

	// Panel to set the identity
	secIdDepBox = new UIControlButtonBox(null, false);
	secIdDepBox.getAccessibleContext().setAccessibleDescription
	    (SECURITY_IDENTITY_ACC_DSC);
	secIdDepBox.setControlButtonLocation(13);
	UIRadioButtonBox secIdBox =
	    new UIRadioButtonBox(SECURITY_IDENTITY, true);
	secIdDepBox.setView(secIdBox);
	c.weightx = 0.5;
	c.weighty = 0;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	add(secIdDepBox, c);

        // The config flag "/WSPack" hides the whole identity section; the role-reference table
        // stays visible either way.
        secIdDepBox.setVisible(!UIConfig.getConfigBoolean("/WSPack"));

	rbUseCallerId = UIRadioButtonBox.createRadioButton(USE_CALLER_ID);
	secIdBox.addItem(rbUseCallerId);
	rbRunAsRole = UIRadioButtonBox.createRadioButton(RUN_AS_ROLE);
	secIdBox.addItem(rbRunAsRole);
	secIdBox.getGBConstraints().insets.left += 25;
	cbRoleName = new UITitledComboBox(ROLE_NAME, false);
        // Lets the user open the roles dialog from the combo, so new roles can be defined without
        // leaving the panel.
        cbRoleName.addActionItem(RolesDialog.getEditRolesAction(this));
        cbRoleName.setClearWhenDisabled(true);
	cbRoleName.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		// Choosing a role writes it into the run-as identity through updateRunAsRole.
		updateRunAsRole();
	    }
	});
	secIdBox.addWithGBConstraints(cbRoleName);
	secIdBox.addSelectionEnabledComponent(cbRoleName, null);

	cbUserInRole = new UITitledComboBox(USER_IN_ROLE, false);
	cbUserInRole.setSunONE(true);
	// Editable, so a principal that is missing from the role mapping list can be typed in.
	cbUserInRole.setEditable(true);
        cbUserInRole.setClearWhenDisabled(true);
	cbUserInRole.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		updateUserInRole();
	    }
	});
        secIdBox.addWithGBConstraints(cbUserInRole);
        secIdBox.addSelectionEnabledComponent(cbUserInRole, null);

        descInspector = new DescriptionInspector.DialogDisplayButton(this);
        descInspector.getAccessibleContext().setAccessibleDescription(
            DESCRIPTION_ACC_DSC);
        secIdBox.addWithGBConstraints(descInspector);
        secIdBox.addSelectionEnabledComponent(descInspector, null);

	// Caller identity is the initial choice, before any descriptor is loaded.
	rbUseCallerId.setSelected(true);

	// Runs when the radio selection changes and syncs the caller-identity flag, the runtime entry
	// and the principal.
	secIdBox.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		boolean useCID = descriptor.getUsesCallerIdentity();
		// The flag is written only when it differs from the button, so an unchanged choice does
		// not touch the descriptor.
		if (useCID && !rbUseCallerId.isSelected()) {
		    descriptor.setUsesCallerIdentity(false);
		} else if (!useCID && rbUseCallerId.isSelected()) {
		    descriptor.setUsesCallerIdentity(true);
		}
		// Choosing caller identity drops the principal. The runtime entry is removed entirely only
		// when it has no web service endpoints, because those are stored on the same entry.
		if(rbUseCallerId.isSelected()) {
		    if (sunServlet != null) {
			sunServlet.setPrincipalName(null);
			int w = sunServlet.sizeWebserviceEndpoint();
			if (w==0) {
			    sunServlet.setServletName(null);
			    swa.removeServlet(sunServlet);
			    sunServlet = null;
			}
		    }
		    cbUserInRole.setSelectedIndex(-1);
		}
		// Run-as needs a runtime entry to hold the principal. The user combo is cleared, and
		// updateUserInRole then runs with whatever text the combo holds.
		if (rbRunAsRole.isSelected()) {
		    // A runtime servlet entry is created here before updateUserInRole runs.
		    if(sunServlet == null) {
			sunServlet =
			    SunOneUtils.createSunServlet(descriptor);
			swa.addServlet(sunServlet);
		    }
		    cbUserInRole.setSelectedIndex(-1);
		    updateUserInRole();
		}
		// Refreshing repopulates the role and user combos from the updated descriptor.
		invokeRefresh();
	    }
	});

        // Also places the roles dialog button in the control area of the identity box.
        JButton editRoles = RolesDialog.getEditRolesButton(this);
        secIdDepBox.addControlButton(editRoles);

        // Table to set the role-ref
        roleNamesPanel = new UIRoleRefsTable(true,
            "WAR") {
            public Collection getRoleReferences() {
                ArrayList list = new ArrayList();
                // Copies the enumeration into a list because the table takes a Collection.
                Enumeration e = descriptor.getSecurityRoleReferences();
                while (e.hasMoreElements()) {
                    list.add(e.nextElement());
                }
                return list;
            }

            public void addRoleReference(RoleReference roleRef) {
                descriptor.addSecurityRoleReference(roleRef);
                // Each add or remove refreshes the whole panel, not just the table.
                invokeRefresh();
            }

            public void removeRoleReference(RoleReference roleRef) {
                descriptor.removeSecurityRoleReference(roleRef);
                invokeRefresh();
            }

            // The roles offered for linking come from the owning web bundle.
            public Roles getRolesDescriptor() {
                return descriptor.getWebBundleDescriptor();
            }

            public void roleReferenceChanged(RoleReference roleRef) {
                // The reference is edited in place, so only a change notification is needed.
                descriptor.changed();
                invokeRefresh();
            }

        };
	c.weightx = 0.5;
	// The table gets weighty 0.5 while the identity box gets 0, so the table takes all extra
	// vertical space.
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	add(roleNamesPanel, c);
    }

    /**
     * With caller identity set, only the table and the radio button are updated and the combos
     * keep their contents.
     */
    public void refresh() {
	if (descriptor == null)
	    return;

        roleNamesPanel.refresh();

	if (descriptor.getUsesCallerIdentity()) {
            rbUseCallerId.setSelected(true);
        } else {
            // Role choices are the toString values of the bundle's roles, sorted; with no bundle
            // the list is empty.
            WebBundleDescriptor ebd = descriptor.getWebBundleDescriptor();
            Vector roleList = new Vector();
            Set rolesSet = (ebd != null) ? ebd.getRoles() : null;

            if (rolesSet != null) {
                Iterator i = rolesSet.iterator();
                while (i.hasNext()) {
                    String rn = i.next().toString();
                    roleList.add(rn);
                }
            }
            Collections.sort(roleList, ListTools.getStringComparator());
            cbRoleName.setModel(roleList);

	    rbRunAsRole.setSelected(true);
            RunAsIdentityDescriptor rad = getWebRunAsIdentity();
            if (rad == null) {
                // Viewing a servlet in run-as mode with no identity stores an empty one, so
                // refresh itself can modify the descriptor.
                rad = new RunAsIdentityDescriptor("");
                descriptor.setRunAsIdentity(rad);
            }
	    // Some RI DD may have run-as without role-name
	    // In this case, set it to the first one in the list
	    if (rad.getRoleName().equals("") && cbRoleName.getItemCount() > 0) {
		rad.setRoleName(cbRoleName.getItemAt(0).toString());
            }
            // An empty role name leaves the combo text as it is instead of blanking it.
            if(!rad.getRoleName().equals(""))
                cbRoleName.setText(rad.getRoleName());
	    if(descriptor.getRunAsIdentity() != null)
                descInspector.setDescriptionInspector
                ((descriptor.getRunAsIdentity().getDescription()),
                 (descriptor.getRunAsIdentity().getRoleName()), 
                 this, descriptor);
	    // Users offered are the principals mapped to the shown role; the model gets null when no
	    // mapping names that role.
	    cbUserInRole.setModel
		(getUsersInRole(cbRoleName.getText(),getSecurityRoleMapping()));
            // Selects the stored principal, or clears the selection when there is no entry or no
            // principal.
            if(sunServlet != null && sunServlet.getPrincipalName() != null)
                cbUserInRole.setSelectedItem(sunServlet.getPrincipalName());
            else
                cbUserInRole.setSelectedIndex(-1);
        }
    }

    public void setReadOnly(boolean state) {
	super.setReadOnly(state);
	secIdDepBox.setReadOnly(state, true);
        roleNamesPanel.setReadOnly(state);
    }

    /**
     * Listener method invoked when user makes an update
     *
     * @param desc Text of description
     *
     * @param arg Argument (user defined)
     */
    public void descriptionUpdated(String desc, Object arg) {
        // Assumes a run-as identity exists; refresh creates one whenever run-as mode is shown.
        descriptor.getRunAsIdentity().setDescription(desc);
        descriptor.changed();
    }

    public boolean validateEntries(boolean checkSelection) {
	// Any row whose first column is empty fails validation. checkSelection only decides whether
	// the error dialog appears; false is returned either way.
	if (roleNamesPanel.getInspectorTableView().getRowWithValue(0, "") != null) {
	    if (checkSelection)
		UIOptionPane.showErrorDialog(this, ROLE_NAME_REQD);
	    return false;
	}
	return true;
    }

    //
    // Internal Helper functions
    //
    private RunAsIdentityDescriptor getWebRunAsIdentity() {

	// Returns null under caller identity even if the descriptor still holds a run-as identity.
	return !descriptor.getUsesCallerIdentity() ?
		descriptor.getRunAsIdentity() : null;
    }

    private void updateRunAsRole() {

	// Combo events are ignored while caller identity is selected, so the role stays unchanged in
	// that mode.
	if (!rbRunAsRole.isSelected()) {
	    Print.dprintln("Run-As-Role not selected!");
	    return;
	}

	// if Use Caller Identity somehow gets set to true, set
	// that parameter to false.
        if (descriptor.getUsesCallerIdentity())
	    descriptor.setUsesCallerIdentity(false);

	// if role name is specified, update DD
        if (!cbRoleName.getText().equals("")) {
	    // An empty role text leaves any existing run-as role name unchanged.
	    RunAsIdentityDescriptor rad = getWebRunAsIdentity();
	    if (rad == null) {
		rad = new RunAsIdentityDescriptor("");
		descriptor.setRunAsIdentity(rad);
	    }

            String roleName = cbRoleName.getText();

            rad.setRoleName(roleName);
        }
	invokeRefresh();
    }

    private void updateUserInRole() {

        if(!rbRunAsRole.isSelected()) {
            return;
        }
        // an empty user clears the principal name
        String user = cbUserInRole.getText().trim();
        // With no runtime entry and a blank user, nothing is created; a non-blank user creates and
        // registers the entry first.
        if (sunServlet == null) {
            if (user.equals("")) {
                return;
            }
            sunServlet = SunOneUtils.createSunServlet(descriptor);
            swa.addServlet(sunServlet);
        }
        // A blank user clears an existing principal and stops. If no principal was set, the code
        // goes on and stores the empty string.
        if(user.equals("") && sunServlet.getPrincipalName() != null){
            sunServlet.setPrincipalName(null);
            return;
        }

	String servletName = sunServlet.getServletName();
        // make sure the runtime servlet entry is named
        if (servletName == null) {
            sunServlet.setServletName(descriptor.getCanonicalName());            
        }
        sunServlet.setPrincipalName(user);
    }

    /**
     * A standalone module reads mappings from its own runtime web-app descriptor; otherwise they
     * come from the enclosing application's runtime descriptor. The local wbd and swa shadow the
     * fields.
     */
    private SecurityRoleMapping[] getSecurityRoleMapping()  {
        SecurityRoleMapping[] srm = null;
        WebBundleDescriptor wbd = (WebBundleDescriptor)
                DescriptorTools.getBundleDescriptor(descriptor);
        if (DescriptorTools.isStandAlone(wbd)) {
            SunWebApp swa =
               (SunWebApp) SunOneUtils.getSunDescriptor(wbd);
            srm = swa.getSecurityRoleMapping();
        } else {
            Application app = (Application) wbd.getApplication();
            SunApplication sa =
                (SunApplication)SunOneUtils.getSunDescriptor(app);
            srm = sa.getSecurityRoleMapping();
        }
        return srm;
    }

    /**
     * The first mapping whose role name equals the given role wins. Example: with mappings for
     * "admin" then "user" and role "user", the second mapping's principals are returned. The
     * result is null when srm is null or nothing matches.
     */
    private String[] getUsersInRole(String role, SecurityRoleMapping[] srm) {
	String roleName;
	String[] users = null;
        if(srm != null){
	    for(int i=0;i<srm.length;i++) {
		roleName = srm[i].getRoleName();
		if (roleName.equals(role)) {
		    users = srm[i].getPrincipalName();
		    return users;
		}
	    }
	}
	return users;
    }
}
