/*
 * Edits the security part of a connector descriptor: which authentication mechanisms it lists,
 * whether it supports reauthentication, and its list of security permissions. The two mechanism
 * checkboxes, the reauthentication checkbox, and the Add and Delete buttons write straight into
 * the held ConnectorDescriptor. Most of those writes then call invokeRefresh, which rebuilds every
 * widget from the descriptor through refresh. So the descriptor, not the widgets, holds the state.
 * The table shows each permission through a wrapper that reads and writes the real
 * SecurityPermission, so cell edits change the descriptor in place.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.AuthMechanism;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.SecurityPermission;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.ListSelectionModel;

public class ResAdaptSecurityInspector extends InspectorPane {
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(	ResAdaptSecurityInspector.class );

	/**
	 * Each label is fetched by key from localStrings, with the second string passed as the default
	 * text.
	 */
	private static final String TABNAME = 
		localStrings.getLocalString( 
			"ui.resadaptsecurityinspector.tabname", 
			"Security" );
	private static final String SPECIFICATION = 
		localStrings.getLocalString( 
			"ui.resadaptsecurityinspector.specification", 
			"Specification" );
	private static final String AUTH_MECH = 
		localStrings.getLocalString( 
			"ui.resadaptsecurityinspector.auth_mechanisms", 
			"Authentication Mechanisms" );
	private static final String PASSWORD = 
		localStrings.getLocalString( 
			"ui.resadaptsecurityinspector.password", 
			"Password" );
	private static final String KERBEROS =
		localStrings.getLocalString( 
			"ui.resadaptsecurityinspector.kerberos_v50",
			"Kerberos Version 5.0" );
	private static final String REAUTH =
		localStrings.getLocalString( 
			"ui.resadaptsecurityinspector.kerberos_reauth_supported",
			"Reauthentication Supported" );
	private static final String SECURITY_PERM = localStrings.getLocalString( 
			"ui.resadaptsecurityinspector.sec_perm", 
			"Security Permissions" );

	private static final String SECURITY_PERM_ADD = localStrings.getLocalString
		( 
			"ui.resadaptsecurityinspector.sec_perm.add", 
			"Add" );

	private static final String SECURITY_PERM_DEL = localStrings.getLocalString
		( 
			"ui.resadaptsecurityinspector.sec_perm.delete", 
			"Delete..." );

	private static final String OKTODEL_SECURITY = localStrings.getLocalString
		( 
			"ui.resadaptsecurityinspector.sec_perm.delete.confirm", 
			"Are you sure you want to delete selected security permissions?" );

	private static final String DELETE_SECURITY = localStrings.getLocalString
		( 
			"ui.resadaptsecurityinspector.sec_perm.delete.confirm_btn", 
			"Delete Security Permissions" );

	/**
	 * Both IDs hold the same value, so getHelpID gives "Security" in either mode.
	 */
	private static String wizardHelpID = "Security";
	private static String deployHelpID = "Security";

	/**
	 * This is null until setDescriptor receives a ConnectorDescriptor; the listeners and the add
	 * and delete actions all dereference it.
	 */
	private ConnectorDescriptor descriptor;

	private JCheckBox authPassword  = null;
	private JCheckBox authKerberos  = null;
	private JCheckBox authReAuthSupport  = null;

	private UITitledTable securityTable = null;
	/**
	 * This is the view placed inside securityTable; the add action queries it directly for an
	 * existing blank row.
	 */
	private RASecurityPermTable securityPermTable = null;

	// when set, an auth mechanism is removed before being added again
	private static boolean replaceExistingAuthMeth = true;

	/**
	 * The mode is passed on to the constructor; obj is ignored, so the pane starts empty until
	 * setDescriptor is called.
	 */
	public static InspectorPane newInspectorPane(String mode, Object obj) {
		return new ResAdaptSecurityInspector(mode);
	}

	public String getTabName() {
		return TABNAME;
	}
	public String getHelpID() {
		if (isDevelopmentMode())
			return wizardHelpID;
		else
			return deployHelpID;
	}

	/**
	 * This static cache is shared by every instance; the first getDescriptorClass call resolves
	 * the class by name and later calls reuse it.
	 */
	private static Class connectorDescriptorClass;
	public Class getDescriptorClass() {
		return ( connectorDescriptorClass == null ? 
			 ( connectorDescriptorClass 
			   = classForName(
				  "com.sun.enterprise.deployment.ConnectorDescriptor" ) ) :
			 connectorDescriptorClass );	
	}
	public Descriptor getDescriptor() {
		return descriptor;
	}
	/**
	 * Any other descriptor, or null, clears the field without a refresh, so the widgets keep
	 * showing the previous descriptor.
	 */
	public void setDescriptor(Descriptor obj) {
		if (obj instanceof ConnectorDescriptor) {
			descriptor = (ConnectorDescriptor)obj;
			invokeRefresh();
		} else descriptor = null;
	}

	private ResAdaptSecurityInspector(String mode) {
		setInspectorMode(mode);
		initLayout();
	}

	private void initLayout() {
		// ------------------------------------------------------------
		// General
		// ------------------------------------------------------------

		GridBagConstraints c = new GridBagConstraints();	
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.gridx = 0;
		// A gridy of -1 equals GridBagConstraints.RELATIVE, so with gridx fixed at 0 each added
		// component goes below the previous one: the mechanism box first, then the table.
		c.gridy = -1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0,0,5,0);
		c.fill = c.BOTH;
		c.anchor = c.CENTER;

		// authentication mechanisms (0 = password, 1 = kerberos)
		UITitledBox authMechBox = new UITitledBox( AUTH_MECH, true );
		authPassword = new JCheckBox( PASSWORD );
		authPassword.setSelected(false);
		authPassword.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Mechanism value 0 is the same value refresh reads back as password, and 1
					// below as Kerberos, so the checkbox and the descriptor stay in step.
					setDescriptorAuthMech( 
						0,
						authPassword.isSelected() );
				}
			});
		authMechBox.add( authPassword, 
				 authMechBox.getGBConstraints() );
		authKerberos = new JCheckBox( KERBEROS );
		authKerberos.setSelected(false);
		authKerberos.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					setDescriptorAuthMech( 
						1,
						authKerberos.isSelected() );
				}
			});
		authMechBox.add( authKerberos, 
				 authMechBox.getGBConstraints() );
		authReAuthSupport = new JCheckBox( REAUTH );
		authReAuthSupport.setSelected(false);
		authReAuthSupport.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent ae) {
					// Unlike the mechanism boxes, this writes the flag straight to the descriptor
					// and does not trigger a refresh.
					descriptor.setReauthenticationSupport(
						authReAuthSupport.isSelected() );
				}
			});
		authMechBox.addWithGBConstraints( authReAuthSupport );
		// Zero weights with fill NONE keep the mechanism box at its preferred size, pinned left;
		// the table gets weights of 0.5 and BOTH, so it takes the spare space.
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = c.NONE;
		c.anchor = c.WEST;
		add( authMechBox, c );
		

		// ------------------------------------------------------------
		// setup SECURITY table
		// ------------------------------------------------------------
		securityTable = new UITitledTable( SECURITY_PERM, true );
		securityPermTable = 
			new RASecurityPermTable();
		securityTable.setTableView( securityPermTable );
		
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.fill = c.BOTH;
		c.anchor = c.CENTER;
		add( securityTable, c );

		JButton addPB = new JButton( SECURITY_PERM_ADD );
		addPB.setActionCommand( "Add" );
		addPB.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addSecurityPermissionAction();
				}
			});
		securityTable.addControlButton( addPB );

		JButton delPB = new JButton( SECURITY_PERM_DEL );
		delPB.setActionCommand( "Delete" );
		delPB.addActionListener( new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteSecurityPermissionAction();
				}
			});
		securityTable.addSelectionEnabledButton( delPB );
	}

	/**
	 * Rebuilds every widget from the descriptor; with no descriptor it returns and leaves the
	 * widgets untouched.
	 */
	public void refresh() {
		if (descriptor == null) return;

		// auth mech checkboxes
		boolean authpass = false;
		boolean authkerb = false;
		Iterator authMech = descriptor.getAuthMechanisms().iterator();
		while ( authMech.hasNext() ) {
			AuthMechanism auth = (AuthMechanism) authMech.next();

			// Only values 0 and 1 are recognised; a descriptor whose mechanisms have other values
			// leaves both boxes unchecked.
			if ( auth.getAuthMechVal() == 0 ) {
				authpass = true;
			} else if ( auth.getAuthMechVal() == 1 ) {
				authkerb = true;
			}
		}
		authPassword.setSelected( authpass );
		authKerberos.setSelected( authkerb );
		authReAuthSupport.setSelected(descriptor.supportsReauthentication());

		// security permission table
		ArrayList secWrapper = new ArrayList();
		Iterator secIter = descriptor.getSecurityPermissions().iterator();
		while (secIter.hasNext()) {
			SecurityPermission secPerm = 
				(SecurityPermission)secIter.next();
			
			secWrapper.add(
				new SecurityPermissionWrapper(secPerm));
		}
		securityTable.updateTableData(secWrapper);

	}

	/**
	 * Adds at most one blank permission at a time. If a row with an empty specification already
	 * exists, pressing Add again adds nothing and only reselects that row. So two clicks before
	 * typing still leave a single blank row.
	 */
	private void addSecurityPermissionAction() {
		if (securityPermTable.
		    getRowWithValue( RASecurityPermModel.SPEC_CONST, "") == null) {
			descriptor.addSecurityPermission(
				new SecurityPermission("", ""));
		}
		// The selection is requested for the next table update, which the following invokeRefresh
		// produces, so the blank row comes up selected.
		securityPermTable.selectRowWithValueOnUpdate( 
			RASecurityPermModel.SPEC_CONST, "");
		invokeRefresh();
	}

	/**
	 * confirmDeleteSelection returns the chosen rows, or null or an empty array, in which case
	 * nothing is removed or refreshed.
	 */
	private void deleteSecurityPermissionAction() {
		Object[] list = securityTable.confirmDeleteSelection(null, null);
		
		if (list != null && list.length > 0) {
			for (int i=0 ; i<list.length ; ++i) {
				// Each row is a wrapper, so the permission it wraps is what gets removed from the
				// descriptor.
				descriptor.removeSecurityPermission(
					((SecurityPermissionWrapper)list[i]).
						getSecurityPermission() );
			}
			// The selection is cleared because the selected rows were just removed from the
			// descriptor.
			securityPermTable.clearSelection();
			invokeRefresh();
		}
	}

	// ------------------------------------------------------------
	// Descriptor utility
	// ------------------------------------------------------------
	private void setDescriptorAuthMech( int mech, boolean state ) {
		if ( state ) {
			if ( replaceExistingAuthMeth ) {
				descriptor.removeAuthMechanism( mech );
			}
			descriptor.addAuthMechanism( mech );
		} else {
			descriptor.removeAuthMechanism( mech );
		}

		// The refresh re-reads the mechanisms, so the checkboxes end up showing what the
		// descriptor actually holds.
		invokeRefresh();
	}


	// ------------------------------------------------------------
	// TESTING SUPPORT
	// ------------------------------------------------------------
	public static void main(String[] args) {
		// This shows the pane in a frame, editing a new, empty ConnectorDescriptor in deployment
		// mode.
		String mode = "DeploymentMode";

		JFrame frame = new JFrame();
		ResAdaptSecurityInspector myPanel = 
			(ResAdaptSecurityInspector)
			ResAdaptSecurityInspector.newInspectorPane( mode, null );
		Descriptor d = new ConnectorDescriptor();
		myPanel.setDescriptor( d );
		frame.getContentPane().add(myPanel, BorderLayout.CENTER);
		frame.setSize(myPanel.getPreferredSize() );
		frame.setVisible(true);
	}

	/**
	 * A missing class becomes a NoClassDefFoundError carrying the same message, so callers need
	 * not handle a checked exception.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// ------------------------------------------------------------
	// TABLE MODEL & VIEW 
	// ------------------------------------------------------------
	private static class RASecurityPermModel extends InspectorTableModel {

		public RASecurityPermModel() {
			super( new String[] { SPECIFICATION,
					      DescriptionInspector.DESCRIPTION_COLUMN_INIT } );
		}
		public boolean isCellEditable(int row, int col) {
			return true;
		}
		/**
		 * Column SPEC_CONST (0) shows the permission string and column 1 the description; any
		 * other column yields null.
		 */
		public Object getObjectValue( Object obj, int col ) {
			SecurityPermissionWrapper sp = (SecurityPermissionWrapper) obj;
			Object value = null;
			switch (col) {
				case SPEC_CONST:
					value = sp.getPermission();
					break;
				case 1:
					value = sp.getDescription();
					break;
				default:
					break;
			}
			return value;
		}
		public void setObjectValue( Object obj, int col, Object value ) {
			SecurityPermissionWrapper sp = (SecurityPermissionWrapper) obj;
			// value must be non-null, since toString is called before the column is checked;
			// unknown columns are ignored after that.
			String vs = value.toString();
			switch ( col ) {
				case SPEC_CONST:
					sp.setPermission( vs );
					break;
				case 1:
					sp.setDescription( vs );
					break;
				default:
					break;
			}
		}
		/**
		 * The add action also uses this column index to find a row whose specification is the
		 * empty string.
		 */
		private static final int SPEC_CONST = 0;

	}
	private static class RASecurityPermTable extends InspectorTable {
		public RASecurityPermTable() {
			super( new RASecurityPermModel() );
			// Only one row can be selected at a time.
			setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
			setHandleDescriptionUpdates(true);
		}
	}
	/**
	 * Adapts a SecurityPermission to a Descriptor so it can be a table row. Every getter and
	 * setter passes through to the wrapped permission, so edits reach the descriptor that owns it.
	 */
	private class SecurityPermissionWrapper extends Descriptor {
		private SecurityPermission secPerm = null;

		public SecurityPermissionWrapper(String d, String p) {
			this(new SecurityPermission(d,p));
		}
		public SecurityPermissionWrapper(SecurityPermission sp) {
			this.secPerm = sp;
		}
		public SecurityPermission getSecurityPermission() {
			return secPerm;
		}
		public String getDescription() {
			return secPerm.getDescription();
		}
		public void setDescription(String description) {
			secPerm.setDescription(description);
		}
		public String getPermission() {
			return secPerm.getPermission();
		}
		public void setPermission(String permission) {
			secPerm.setPermission(permission);
		}
		/**
		 * A row's name is its permission string.
		 */
		public String getName() {
			return getPermission();
		}
		public boolean equals(Object ref) {
			return this.secPerm.equals(ref);
		}
	}

}
