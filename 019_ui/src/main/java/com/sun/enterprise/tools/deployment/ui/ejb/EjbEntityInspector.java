/*
 * Provides a Swing inspector pane that edits an entity bean descriptor: the persistence kind (bean
 * managed, CMP 1.0 or CMP 2.0), the container-managed field set, the primary key class and field,
 * the abstract schema name and reentrancy. setDescriptor stores the descriptor and asks for a
 * refresh, which copies its values into the widgets; refreshCMPFields rebuilds the field checklist
 * and the primary key combo while isAdjusting is set, so savePrimKey writes nothing back during
 * that rebuild. The listeners write edits straight into the descriptor. Switching the persistence
 * kind can swap the descriptor for a converted copy, which in wizard mode is handed to the wizard.
 * Changes to fields or keys clear stored SQL through resetContainerMethodSQL.
 */
package com.sun.enterprise.tools.deployment.ui.ejb;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledCheckBoxList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JList;

/** EJB Entity bean inspector - descriptor info and settings
*/
public class  EjbEntityInspector
		extends InspectorPane {

	/**
	 * Each label below is fetched by key, with the second argument as the default text.
	 */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(EjbEntityInspector.class);
	private static String TOOLTIP			= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.entitybeaninfo", "EntityBean information");
	private static String CMP_TOOLTIP		= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.containermanagedfields", "Container managed fields");
	private static String PERSISTENCE_MGMT	= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.persistencemanagement", "Persistence management");
	/**
	 * These three labels are also the values the persistence listener and refreshCMPFields compare
	 * against, so the selected radio item is identified by equality with these strings.
	 */
	private static String PERSISTENCE_BMP	= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.bmp", "Bean managed persistence");
	private static String PERSISTENCE_CMP1	= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cmpversion1", "Container managed persistence (1.0)");
	private static String PERSISTENCE_CMP2	= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cmpversion2", "Container managed persistence (2.0)");
	private static String DEPLOYMENT_SETTINGS = localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.entitydeploymentsettings", "Deployment Settings...");
	private static String PRIMARY_KEY_CLASS	= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.primarykeyclass", "Primary key class:");
	private static String PRIMARY_KEY_FIELD	= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.primarykeyfieldname", "Primary key field name:");
	private static String REENTRANT			= localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.reentrant", "Reentrant");
	private static String ABSTRACT_SCHEMA = localStrings.getLocalString("ui.ejbentityinspector.abstractschemaname", "Abstract Schema Name:");
	private static String FINDER_SELMETH_BTN = localStrings.getLocalString("ui.ejbentityinspector.finderselectmethods_button", "Finder/Select Methods...");
	private static String PERSISTED_FIELDS = localStrings.getLocalString("ui.ejbentityinspector.fieldstobepersisted", "Fields To Be Persisted");

	private static String TABNAME			= localStrings.getLocalString("ui.ejbentityinspector.tabname", "Entity");

	// Help IDs
	private static String wizardHelpID		= "Entity";
	/**
	 * Both help IDs hold the same value, so getHelpID returns the same ID in either mode.
	 */
	private static String deployHelpID		= "Entity";

	

    /**
       Entity descriptor
     */
    private EjbEntityDescriptor descriptor;

    /**
       Associated wizard of this inspector, if any
     */
  	NewEjbWizard wizard = null;
	
    private UITitledTextField primKeyClassText;
	private UITitledComboBox primKeyFieldCombo;
	private UITitledTextField abstractSchemaName;
    private JButton finderSelectPB;
	private JButton deploymentSettingsPB;
	/**
	 * Created on the first button click and reused after that.
	 */
	private DeploymentSettingsDialog deploymentSettingsDialog = null;
	/**
	 * Created on the first button click and reused after that.
	 */
	private FinderSelectDialog finderSelectDialog;
    private JCheckBox reentrantCB;
    private UITitledCheckBoxList cmpFieldBox;
    private JList cmpFieldList;
    private DefaultListModel cmpFieldListModel;
    private UIRadioButtonBox persistenceMgtPanel;
	
	/**
	 * While true, savePrimKey returns at once, so combo selections made by refreshCMPFields are
	 * not stored as the primary key.
	 */
	private boolean isAdjusting = false;						// Update of UI elements in process
	/**
	 * When non-null, refreshCMPFields lists this class's public fields instead of the descriptor's
	 * field descriptors.
	 */
	private Class ejbBeanClass = null;						// Bean class chosen in the wizard

	 /**
	  * In wizard mode the persistence listener passes any replacement descriptor to this wizard.
	  */
	 public void setWizard( NewEjbWizard wizard ) {
    	this.wizard = wizard;
	}
	
    /**
     *  Instantiate a new inspector pane.
     */
    public static InspectorPane newInspectorPane( String mode )
	{
		return new EjbEntityInspector( mode );
	}

    /**
     * paramObj is not used, so the result equals the one-argument factory's.
     */
    public static InspectorPane newInspectorPane( String mode, Object paramObj )
	{
		return new EjbEntityInspector( mode );
	}


    /**
       Get the tab name for this inspector pane.
     */
    public String getTabName()
	{
		return TABNAME;
	}


    /**
       Get the help ID
     */
    public String getHelpID()
	{
		return isWizardMode() ? wizardHelpID : deployHelpID;
	}


    /**
       Get the descriptor class for this inspector pane.
     */
    public Class getDescriptorClass()
	{
		return EjbEntityDescriptor.class;
	}

	
    /**
       Get the descriptor for this inspector pane.
     */
    public Descriptor getDescriptor()
	{
		return descriptor;
	}

	
    /**
       Set the descriptor for this inspector pane.
     */
    public void setDescriptor( Descriptor obj )
	{
		// Only entity descriptors are kept and refreshed; null or any other type sets descriptor
		// to null, and no refresh runs, so the widgets keep their previous contents.
		if ( obj instanceof EjbEntityDescriptor ){
			descriptor = ( EjbEntityDescriptor )obj;
			invokeRefresh();
		} else {
			descriptor = null;
		}
	}

	
    /**
       Construct an entity bean inspector.
     */
    private EjbEntityInspector( String mode )
	{
		// Setup the layout manager
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        setLayout( gridbag );

		// Set the inspector mode.
		setInspectorMode( mode );
	
        // Set the basic tool tip for the inspector.
        setToolTipText( TOOLTIP );

		// Persistence Management

		persistenceMgtPanel = new UIRadioButtonBox(
								  PERSISTENCE_MGMT, true );
		// Converts the descriptor between plain entity and CMP entity types when the persistence
		// choice changes, because CMP settings need the EjbCMPEntityDescriptor subclass.
		persistenceMgtPanel.addActionListener(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent ae )
				{
					if( descriptor != null )
					{
						EjbEntityDescriptor newEjb = null;
						String item =  ( String )persistenceMgtPanel.getSelectedItem();

						// As we must downcast (for methods) to EjbCMPEntityDescriptor
						// and EjbEntityDescriptors are able to become EjbCMPEntityDescriptors,
						// we may have to update the current descriptor of this
						// inspector pane.

						// Bean persistence
						if ( item.equals( PERSISTENCE_BMP ) ) {
							// Use copy ctor to convert a CMP to a BMP, or just
							// grab a BMP type directly.
							if ( descriptor instanceof EjbCMPEntityDescriptor ) {
								// The copy constructor builds a new plain entity descriptor, so
								// newEjb differs from descriptor and the replacement step below
								// runs.
								newEjb = new EjbEntityDescriptor( descriptor);
								
							} else if ( descriptor instanceof EjbEntityDescriptor ) {
								newEjb = descriptor;
							}
							newEjb.setPersistenceType( EjbEntityDescriptor.BEAN_PERSISTENCE );


						// Container Managed Pers.
						} else {
							if ( descriptor instanceof EjbCMPEntityDescriptor ) { 
								newEjb = descriptor;
							} else if ( descriptor instanceof EjbEntityDescriptor ) {
								// A plain entity descriptor is copied into a CMP descriptor. For
								// example, with a BMP descriptor and CMP 2.0 chosen, this copy
								// gets version 2 below, replaces the old one and is then shown
								// with the 2.0 controls.
								newEjb = new EjbCMPEntityDescriptor( descriptor );
							}
							// If the item matches neither CMP label, the version is left
							// unchanged.
							if ( item.equals( PERSISTENCE_CMP1) ) {
								((EjbCMPEntityDescriptor)newEjb).setCMPVersion( EjbCMPEntityDescriptor.CMP_1_VERSION );
							} else if ( item.equals( PERSISTENCE_CMP2) ) {
								((EjbCMPEntityDescriptor)newEjb).setCMPVersion( EjbCMPEntityDescriptor.CMP_2_VERSION );
							}
						}

						// Replace the descriptor if it is different
						if ( newEjb != descriptor ) {
							// The new descriptor takes the old one's place through
							// replaceEntityDescriptor before the field is reassigned, so later
							// listeners work on the replacement.
							newEjb.replaceEntityDescriptor( descriptor );
							descriptor = newEjb;
							if ( isWizardMode() ) {
								wizard.setCurrentEjbDescriptor( descriptor );
							}
						}
						// Runs even when no replacement happened, so the enabled state of the
						// controls follows the new choice.
						refreshCMPFields();				
					}
				}
			});
		persistenceMgtPanel.setReadOnly( isDeploymentMode());
        persistenceMgtPanel.setModel(
			new Object[] 
			{ PERSISTENCE_BMP, PERSISTENCE_CMP1, PERSISTENCE_CMP2 });
	
        // CMP 1.0 is the default before any descriptor is set; if this fires the listener,
        // descriptor is still null, so nothing changes, and refreshCMPFields later selects the
        // descriptor's real kind.
        persistenceMgtPanel.setSelectedItem( PERSISTENCE_CMP1 );

		// CMP fields

		cmpFieldBox = new UITitledCheckBoxList( null, true );
	    cmpFieldBox.setHeaderText( PERSISTED_FIELDS );
		// The checklist sits inside the persistence panel, using a copy of that panel's
		// constraints with 15 more pixels of left inset.
		GridBagConstraints gbc = persistenceMgtPanel.getGBConstraintsCopy();
        gbc.weightx = 0.5;
        gbc.weighty = 0.5;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.CENTER;
		gbc.insets.left += 15;
		persistenceMgtPanel.add( cmpFieldBox, gbc );
        cmpFieldBox.setToolTipText( CMP_TOOLTIP );
		cmpFieldBox.addActionListener(
			new ActionListener() {
				public void actionPerformed( ActionEvent ae ) {
					UITitledCheckBoxList listBox = cmpFieldBox ;
					// The data of the toggled checkbox is the FieldDescriptor that
					// refreshCMPFields attached to it.
					FieldDescriptor fieldDesc = (FieldDescriptor)listBox.getSelectedCheckBoxData();
					if( fieldDesc != null ) {
						DefaultComboBoxModel dcbm = ( DefaultComboBoxModel )primKeyFieldCombo.getModel();
						PersistenceDescriptor pers = ((EjbCMPEntityDescriptor)descriptor).getPersistenceDescriptor();
						String field = (( Descriptor )fieldDesc).getName();
						// A checked field is added to the persistence descriptor and to the
						// primary key choices.
						if ( listBox.getSelectedCheckBoxState() ) {
							pers.addCMPField( fieldDesc );
							dcbm.addElement( field );
						} else {
							pers.removeCMPField( fieldDesc );
							// If the removed name was the selected key, DefaultComboBoxModel
							// selects the entry before it; with ["", "a", "b"] and "b" selected,
							// unchecking "b" leaves "a" selected, and savePrimKey then records "a"
							// as the key.
							dcbm.removeElement( field );
							savePrimKey();
						}
						// Any change to the field set clears every stored SQL statement of the
						// bean.
						resetContainerMethodSQL( descriptor, null );
						((EjbDescriptor)descriptor).changed();
					}
				}
			});
		cmpFieldBox.setControlButtonAnchor( GridBagConstraints.SOUTH );
		
		// abstract schema name

		abstractSchemaName = new UITitledTextField( ABSTRACT_SCHEMA, false );
		// Only CMP descriptors store the name; for a bean-managed descriptor the text is ignored.
		// hasRequiredAbstractSchemaName also stores the text.
		abstractSchemaName.addActionListener(
			new ActionListener() {
				public void actionPerformed( ActionEvent ae ) {
					if ( descriptor instanceof EjbCMPEntityDescriptor ) { 
						((EjbCMPEntityDescriptor)descriptor).setAbstractSchemaName( abstractSchemaName.getText());						
					}
				}
			});
		cmpFieldBox.addControlComponent( abstractSchemaName );

		// Finder/select method

		finderSelectPB = new UIButton( FINDER_SELMETH_BTN, 'F' );
		finderSelectPB.addActionListener(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if ( finderSelectDialog == null )
					{

						finderSelectDialog = new FinderSelectDialog ( finderSelectPB );
					}
					// The descriptor is passed again on each click because a persistence switch
					// may have replaced it since the dialog was built.
					finderSelectDialog.setDescriptor ( descriptor );
					finderSelectDialog.show();
				}
			});
		cmpFieldBox.addControlButton( finderSelectPB );
			
		// deployment settings
		
		deploymentSettingsPB = new UIButton( DEPLOYMENT_SETTINGS, 'D' );
		deploymentSettingsPB.addActionListener(
			new ActionListener()
			{
				public void actionPerformed( ActionEvent e )
				{
					if ( deploymentSettingsDialog == null )
					{

						deploymentSettingsDialog = 
							new DeploymentSettingsDialog( getMyParentFrame() );
					}
					deploymentSettingsDialog.setDescriptor ( descriptor );
					deploymentSettingsDialog.show();
				}
			});
		// Enabled only in deployment mode; refreshCMPFields disables it again for bean-managed
		// persistence.
		deploymentSettingsPB.setEnabled( isDeploymentMode());
        cmpFieldBox.addControlButton( deploymentSettingsPB );
	
		
		c.weightx = 0.5;					// Expand width
		c.weighty = 0.5;					// Expand height and make large
		c.gridx = 0;						// Column
		c.gridy = 0;						// Row
		c.gridwidth = 2;					// Columns
		c.gridheight = 1;					// Rows
		c.insets = new Insets( 5, 5, 5, 5);	// Top Left Bottom Right
		c.fill = GridBagConstraints.BOTH;	// Fill entire cell
		c.anchor = GridBagConstraints.CENTER;// Anchor
		// The persistence panel spans both columns of row 0 and, with non-zero weights, takes the
		// extra space.
		gridbag.setConstraints( persistenceMgtPanel, c );
		add( persistenceMgtPanel );


		// Prim key class text entry

		primKeyClassText = new UITitledTextField( PRIMARY_KEY_CLASS, false );
		primKeyClassText.addActionListener(
			new ActionListener() {
				public void actionPerformed( ActionEvent ae ) {
					// A new key class clears all stored SQL statements.
					descriptor.setPrimaryKeyClassName( primKeyClassText.getText());
					resetContainerMethodSQL( descriptor, null );
				}
			});
		c.weightx = 0.5;						// Expand width
  		c.weighty = 0.0;						// Don't expand/shrink height
		c.gridx = 0;						// Column
		c.gridy = 1;					// Row
		c.gridwidth = 1;					// Columns
		c.gridheight = 1;					// Rows
		c.insets = new Insets( 2, 10, 2, 5);	// Top Left Bottom Right
		c.fill = GridBagConstraints.HORIZONTAL;// Fill horizontally
		c.anchor = GridBagConstraints.CENTER;// Anchor
		gridbag.setConstraints( primKeyClassText, c );
		add( primKeyClassText);


		primKeyFieldCombo = new UITitledComboBox( PRIMARY_KEY_FIELD, false );
		
		primKeyFieldCombo.addActionListener(
			new ActionListener() {
				public void actionPerformed( ActionEvent ae ) {
					savePrimKey();
				}
			});
		c.weightx = 0.5;						// Expand width
  		c.weighty = 0.0;						// Don't expand/shrink height
		c.gridx = 0;						// Column
		c.gridy = 2;					// Row
		c.gridwidth = 1;					// Columns
		c.gridheight = 1;					// Rows
		c.insets = new Insets( 2, 10, 7, 5);	// Top Left Bottom Right
		c.fill = GridBagConstraints.HORIZONTAL;// Fill horizontally
		c.anchor = GridBagConstraints.CENTER;// Anchor
		// Passing the constraints to add has the same effect as setConstraints followed by add, as
		// used for the other rows.
		add( primKeyFieldCombo, c );

		
		// reentrant check box
		
		reentrantCB = new UICheckBox( REENTRANT, 'r' );
		reentrantCB.setSelected( false );
		reentrantCB.addActionListener(
			new ActionListener() { 	
				public void actionPerformed( ActionEvent ae ) { 
					// Reentrancy is written to the descriptor on every toggle.
					descriptor.setReentrant( reentrantCB.isSelected()); 
				}
			});
		c.weightx = 0.0;						// Cannot make wider
  		c.weighty = 0.0;						// Cannot make taller
		c.gridx = 0;							// Column
		c.gridy = 3;							// Row
		c.gridwidth = 1;						// Columns
		c.gridheight = 1;						// Rows
		c.insets = new Insets( 5, 20, 5, 30 );			// Top Left Bottom Right
		c.fill = GridBagConstraints.NONE;		// Don't automatically fill
		c.anchor = GridBagConstraints.WEST;		// Anchor to left
		gridbag.setConstraints( reentrantCB, c );
		add( reentrantCB );
		
	} // constructor
    

    /**
     * Copies the key class and reentrant flag into the widgets, then rebuilds the
     * persistence-specific controls.
     */
    public void refresh()
	{
		// DO nothing for null
		if ( descriptor == null ) {
			return;
		}
		primKeyClassText.setText( descriptor.getPrimaryKeyClassName());
		reentrantCB.setSelected( descriptor.isReentrant());

		refreshCMPFields();
   	}

	
	private void refreshCMPFields() {
		// DO nothing for null
		if ( descriptor == null ) {
			return;
		}

		// Set so that combo events fired while the model is replaced do not reach savePrimKey's
		// write-back.
		isAdjusting = true;
		
		// A new model is built each time; its first entry "" stands for no primary key field.
		DefaultComboBoxModel dcbm = new DefaultComboBoxModel();
		dcbm.addElement( "" );
		
		// Bean-managed persistence has no container fields, so the checklist is emptied and the
		// key combo is disabled.
		if ( descriptor.getPersistenceType().equals( EjbEntityDescriptor.BEAN_PERSISTENCE )) {
			cmpFieldBox.setEnabled( false );
			cmpFieldBox.clearList();
			deploymentSettingsPB.setEnabled( false );
			primKeyFieldCombo.setEnabled( false );
			persistenceMgtPanel.setSelectedItem( PERSISTENCE_BMP );
		}

			
		// Handle CMP list

		else if ( descriptor.getPersistenceType().equals( EjbEntityDescriptor.CONTAINER_PERSISTENCE )) {
			EjbCMPEntityDescriptor cmpDescriptor = ( EjbCMPEntityDescriptor ) descriptor;
			cmpFieldBox.setEnabled( true );
			cmpFieldBox.clearList();
			// Cleared here and refilled below from the current field source.
			deploymentSettingsPB.setEnabled( isDeploymentMode());

			// Only CMP 2.0 uses the abstract schema name and the finder/select methods, so 1.0
			// disables both and blanks the name.
			if ( cmpDescriptor.isEJB20()) {
				persistenceMgtPanel.setSelectedItem( PERSISTENCE_CMP2 );				
				abstractSchemaName.setEnabled ( true );
				abstractSchemaName.setText( cmpDescriptor.getAbstractSchemaName());
				finderSelectPB.setEnabled( true );				
			} else {
				persistenceMgtPanel.setSelectedItem( PERSISTENCE_CMP1 );
				abstractSchemaName.setEnabled ( false );
				abstractSchemaName.setText("");
				finderSelectPB.setEnabled( false );				
			}
				
			// Handle fields
			
			PersistenceDescriptor pers = ((EjbCMPEntityDescriptor)descriptor).getPersistenceDescriptor();
			Vector allFields = null;
			FieldDescriptor fieldDesc;

			try {
				if ( ejbBeanClass != null ) {
					// wizard: the bean's archive is not loaded yet, its public fields come from the chosen class
					allFields = new Vector();
					java.lang.reflect.Field[] fields = ejbBeanClass.getFields();
					for ( int i = 0; i < fields.length; i++ ) {
						allFields.addElement( new FieldDescriptor( fields[i] ));
					}
				} else {
					allFields = ((EjbDescriptor)descriptor ).getFieldDescriptors ();
				}
			} catch ( Throwable t ) {
				// On any failure the list is left empty, and a diagnostic is printed that depends
				// on whether the descriptor has an application.
				if (((EjbDescriptor)descriptor ).getApplication () == null )
					UIUtils.debugPrintln( "descriptor application is NULL!" );
				else
					UIUtils.printImplementationError( "(see stack trace)", t );
				allFields = new Vector();
			}
			
			// add entire list with those associated as cmp fields marked
			for ( int i=0; i<allFields.size(); i++ ) {
				fieldDesc = ( FieldDescriptor )allFields.elementAt( i );
				boolean isCMPField = pers.isCMPField(((Descriptor) fieldDesc).getName());
				cmpFieldBox.addCheckBoxData(  ((Descriptor) fieldDesc).getName() , isCMPField, fieldDesc );
				if ( isCMPField ) {
					dcbm.addElement( ((Descriptor) fieldDesc).getName());
				}
			}
			primKeyFieldCombo.setEnabled( true );
			primKeyFieldCombo.setModel( dcbm );
			// Without a key field the blank entry is selected; otherwise the stored key's name is
			// selected.
			if ( cmpDescriptor.getPrimaryKeyFieldDesc() == null ) {				
				primKeyFieldCombo.setSelectedItem( "" );
			} else {
				primKeyFieldCombo.setSelectedItem(((Descriptor)cmpDescriptor.getPrimaryKeyFieldDesc()).getName() );
			}
		}
			
		// From here on, combo changes are treated as user edits again.
		isAdjusting = false;
	}
	
	/** The bean class chosen in the wizard's general pane */
	public void setEjbBeanClass( Class beanClass ) {
		// A refresh is requested so that the checklist lists the new class's fields.
		ejbBeanClass = beanClass;
		invokeRefresh();
	}

	/** A 2.0 CMP bean needs an abstract schema name; the typed name is stored in the descriptor */
	public boolean hasRequiredAbstractSchemaName() {
		// Only a CMP 2.0 descriptor is checked; every other descriptor passes.
		if ( descriptor instanceof EjbCMPEntityDescriptor && ((EjbCMPEntityDescriptor)descriptor).isEJB20()) {
			String name = abstractSchemaName.getText();
			// An empty or all-blank name fails; otherwise the trimmed name is stored in the
			// descriptor.
			if ( name == null || name.trim().equals( "" )) {
				return false;
			}
			((EjbCMPEntityDescriptor)descriptor).setAbstractSchemaName( name.trim());
		}
		return true;
	}

	public boolean PMTypeSelected() {
		// True once any persistence radio item is selected.
		return persistenceMgtPanel.getSelectedItem() != null;
	}

	// Save the currently selected prim. key field if necessary
	private void savePrimKey() {
		// Does nothing during a rebuild or for non-CMP persistence, where no key field is kept.
		if (isAdjusting || !descriptor.getPersistenceType().equals(
			EjbEntityDescriptor.CONTAINER_PERSISTENCE)) {
			return;
		}
		String field = (String)primKeyFieldCombo.getSelectedItem();
		EjbCMPEntityDescriptor desc = (EjbCMPEntityDescriptor)descriptor;
		FieldDescriptor oldField = desc.getPrimaryKeyFieldDesc();
		// The key changes only when the combo name differs from the stored one: with key "id" and
		// "id" selected nothing happens, while selecting "" sets the key to null and clears the
		// SQL.
		if ( oldField == null || ! ((Descriptor)oldField).getName().equals( field )) {
			FieldDescriptor newField = (field == null || field.equals( "" )) ? null
				: new FieldDescriptor( field, "" );
			desc.setPrimaryKeyFieldDesc( newField );
			resetContainerMethodSQL( desc, null );
		}
	}
	
	// Reset the SQL for the specified container managed method.
	// If method is null, clear the entire SQL list.
	public static void resetContainerMethodSQL( EjbEntityDescriptor ejb, String method ) {
		// Nothing to do for bean managed persistence
		if ( ejb instanceof EjbCMPEntityDescriptor ) {
			// Bean-managed descriptors hold no SQL, so they are left untouched.
			EjbCMPEntityDescriptor cmp = (EjbCMPEntityDescriptor)ejb;
			PersistenceDescriptor pers = cmp.getPersistenceDescriptor();
			if ( method == null ) {
				// With a null method, each method that has a statement gets its statement set to
				// null.
				for (Iterator i = pers.getAllSqlStatementedMethods().iterator(); i.hasNext(); ) {
					pers.setSqlStatementFor( (String) i.next(), null );
				}
			} else {
				// Only the named method's statement is cleared.
				pers.setSqlStatementFor( method, null );
			}
		}
	}
}
