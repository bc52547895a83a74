/*
 * Provides an inspector tab that edits the CMP resource settings and the CMP mappings XML of an
 * EJB module's Sun-specific descriptor. setDescriptor finds or creates the EnterpriseBeans and
 * CmpResource elements, fills the text fields and loads the mappings into a text area. refresh
 * then syncs the checkboxes and vendor combo from the same CmpResource. Each widget's action
 * listener writes its value straight into the shared cmpResource and calls descriptor.changed().
 * The mappings text is parsed back into a SunCmpMappings graph by pushChange, either on the text
 * area's action or through validateEntries. The listeners dereference cmpResource and descriptor,
 * so they rely on setDescriptor having received an EjbBundleDescriptor first.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.tools.common.dd.DefaultResourcePrincipal;
import com.sun.enterprise.tools.common.dd.ejb.CmpResource;
import com.sun.enterprise.tools.common.dd.ejb.EnterpriseBeans;
import com.sun.enterprise.tools.common.dd.ejb.SunEjbJar;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledPasswordField;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextArea;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;
import com.sun.jdo.api.persistence.mapping.ejb.beans.SunCmpMappings;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.InputStream;
import java.io.StringBufferInputStream;
import java.io.StringWriter;
import java.io.Writer;

public class SunONEEjbJarInspector extends InspectorPane
{
    /**
     * Resolves each label from the class's resource bundle; the second argument of getLocalString
     * is the fallback text used when no key matches.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(SunONEEjbJarInspector.class);

    private static String CMP_RESOURCE = localStrings.getLocalString("ui.sunoneejbjarinspector.cmp_resource", "Cmp Resource");
    private static String DEFAULT_RESOURCE_PRINCIPAL = localStrings.getLocalString("ui.sunoneejbjarinspector.default_resource_principal", "Default Resource Principal");
    private static String JNDI_NAME = localStrings.getLocalString("ui.sunoneejbjarinspector.jndi_name", "Jndi Name");
    private static String JNDI_NAME_TOOLTIP = localStrings.getLocalString("ui.sunoneejbjarinspector.jndi_name_tool_tip", "Jndi Name");
    private static String MAPPING_TITLE = localStrings.getLocalString("ui.sunoneejbjarinspector.mapping_title", "Sun Cmp Mappings");
    private static String MAPPING_TOOLTIP = localStrings.getLocalString("ui.sunoneejbjarinspector.mapping_tool_tip", "Edit sun-cmp-mappings for this EJB module");
    private static String NAME = localStrings.getLocalString("ui.sunoneejbjarinspector.name", "Name");
    private static String NAME_TOOLTIP = localStrings.getLocalString("ui.sunoneejbjarinspector.name_tool_tip", "Name");
    private static String PASSWORD = localStrings.getLocalString("ui.sunoneejbjarinspector.password", "Password");
    private static String PASSWORD_TOOLTIP = localStrings.getLocalString("ui.sunoneejbjarinspector.password_tool_tip", "Password");
    private static String DATABASE_SETTINGS = localStrings.getLocalString("ui.sunoneejbjarinspector.db.title","Database Settings...");
    private static final String DB_TABLE_TITLE= localStrings.getLocalString("ui.sunoneejbjarinspector.db.table.title","Database Table");
    private static final String DB_TABLE_CREATE_ON_DEPLOY= localStrings.getLocalString("ui.sunoneejbjarinspector.db.table.create_table_on_deploy","Create table on deploy");
    private static final String DB_TABLE_DELETE_ON_UNDEPLOY= localStrings.getLocalString("ui.sunoneejbjarinspector.db.table.delete_table_on_undeploy","Delete table on undeploy");
    private static final String DB_VENDOR_NAME = localStrings.getLocalString("ui.sunoneejbjarinspector.db.vendor_name", "Vendor Name:");
    private static final String MISSING_DB_VENDOR_NAME =localStrings.getLocalString("ui.sunoneejbjarinspector.db.missing_vendor_name", "Please provide a Database Vendor Name");

    private static String CMP_RESOURCE_ACC_DSC = localStrings.getLocalString("ui.sunoneejbjarinspector.cmp_resource_acc_dsc", "Edit values for Cmp Resource");
    private static String DEFAULT_RESOURCE_PRINCIPAL_ACC_DSC = localStrings.getLocalString("ui.sunoneejbjarinspector.default_resource_principal_acc_dsc", "Edit values for default resource principal of CMP Resource");

    /**
     * Mnemonics are the first character of the localized string, so an empty localized value would
     * make charAt(0) throw while the class initializes.
     */
    private static final char DB_TABLE_CREATE_ON_DEPLOY_MNEMONIC =localStrings.getLocalString("ui.sunoneejbjarinspector.db.table.create_table_on_deploy_mnemonic", "D").charAt(0);
    private static final char DB_TABLE_DELETE_ON_UNDEPLOY_MNEMONIC=localStrings.getLocalString("ui.sunoneejbjarinspector.db.table.delete_table_on_undeploy_mnemonic", "U").charAt(0);

    private UITitledBox titledBox = null;
    private UITitledBox resourcePrincipalTitledBox = null;
    private UITitledTextField jndiNameText = null;
    private UITitledTextField nameText = null;
    private UITitledPasswordField passwordText = null;
    private UITitledTextArea mappingText = null;
    private UICheckBox dbCreateOnDeploy = null;
    private UICheckBox dbDeleteOnUndeploy = null;
    private UITitledComboBox dbVendorName = null;
    /**
     * Shared by setDescriptor, refresh and every listener; it stays null until setDescriptor is
     * given an EjbBundleDescriptor.
     */
    private CmpResource cmpResource = null;
    /**
     * Holds the last mappings loaded from the descriptor or parsed from the text area; it is null
     * when the descriptor has none or the text area was emptied.
     */
    private SunCmpMappings sunCmpMappings = null;

    private EjbBundleDescriptor descriptor;

    /**
     * Static factory, needed because the constructor is private.
     */
    public static InspectorPane newInspectorPane(String mode) {
	return new SunONEEjbJarInspector(mode);
    }

    public String getTabName() {
	return CMP_RESOURCE;
    }

    public String getHelpID() {
	return "Cmp";
    }

    public Class getDescriptorClass() {
	return EjbBundleDescriptor.class;
    }

    public Descriptor getDescriptor(){
	return descriptor;
    }

    public void setDescriptor(Descriptor obj){
	// Compared before descriptor is reassigned, since afterwards the two would always be equal.
	boolean newDescriptor = obj != descriptor;
	if(obj instanceof EjbBundleDescriptor) {
	    descriptor = (EjbBundleDescriptor)obj;
	    // The cast assumes SunOneUtils returns a SunEjbJar for an EJB bundle.
	    SunEjbJar sunEjbJar =
		(SunEjbJar) SunOneUtils.getSunDescriptor(descriptor);
	    EnterpriseBeans enterpriseBeans =
		sunEjbJar.getEnterpriseBeans();
	    // A missing EnterpriseBeans or CmpResource element is created and attached, so cmpResource
	    // is never null after this block and the listeners can write to it.
	    if(enterpriseBeans == null) {
		enterpriseBeans = new EnterpriseBeans();
		sunEjbJar.setEnterpriseBeans(enterpriseBeans);
		cmpResource = new CmpResource();
		enterpriseBeans.setCmpResource(cmpResource);
	    } else {
		cmpResource = enterpriseBeans.getCmpResource();
		if(cmpResource == null) {
		    cmpResource = new CmpResource();
		    enterpriseBeans.setCmpResource(cmpResource);
		}
	    }

	    // The JNDI, name and password fields are reloaded on every call, even when the same
	    // descriptor is set again.
	    initialize(cmpResource);
	    sunCmpMappings =SunOneUtils.getSunCmpMappings(descriptor);
	    // The mappings text is reloaded here only when the descriptor actually changed.
	    if(newDescriptor && null!=sunCmpMappings){
                    initialize(sunCmpMappings);
            }
	} else {
	    // For a non-EJB descriptor, cmpResource and sunCmpMappings keep their earlier values, but
	    // refresh returns early because descriptor is null.
	    descriptor = null;
	}
	invokeRefresh();
    }

    private SunONEEjbJarInspector(String mode) {
	// The mode is set before the widgets are built.
	setInspectorMode(mode);
	initializeLayout();
	initializeAccessibility();
    }

    private void initializeLayout() {
	GridBagConstraints c = new GridBagConstraints();
	setLayout(new GridBagLayout());

	// The outer box is the pane's only child; BOTH fill with weight 0.5 lets it take all spare
	// space.
	titledBox = new UITitledBox(CMP_RESOURCE, true);
	c.weightx = 0.5;
	c.weighty = 0.5;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(0, 0, 0, 0);
	add(titledBox, c);

	jndiNameText = new UITitledTextField(JNDI_NAME, false);
	jndiNameText.setToolTipText(JNDI_NAME_TOOLTIP);
	jndiNameText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // The value reaches the descriptor only when the field fires an action event, not on
		    // each keystroke.
		    cmpResource.setJndiName(jndiNameText.getText());
		    descriptor.changed();
		}
	    });
	// One constraints object is reused for each child of titledBox; gridy RELATIVE stacks them
	// downward in add order: JNDI field, principal box, mapping area, database settings.
	GridBagConstraints gbc = titledBox.getGBConstraints();
	gbc.weightx = 0.5;
	gbc.weighty = 0.0;
	gbc.gridx = 0;
	gbc.gridy = GridBagConstraints.RELATIVE;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.fill = GridBagConstraints.HORIZONTAL;
	gbc.insets = new Insets(0, 0, 0, 0);
	gbc.anchor = GridBagConstraints.NORTHWEST;
	titledBox.add(jndiNameText, gbc);

	resourcePrincipalTitledBox =
	    new UITitledBox(DEFAULT_RESOURCE_PRINCIPAL, true);
	titledBox.add(resourcePrincipalTitledBox, gbc);
	// The principal box's own constraints use gridy 0 with gridx RELATIVE, so the name and
	// password fields sit side by side in one row.
	resourcePrincipalTitledBox.getGBConstraints().weighty = 0.0;
	resourcePrincipalTitledBox.getGBConstraints().fill = GridBagConstraints.HORIZONTAL;
	resourcePrincipalTitledBox.getGBConstraints().gridx = GridBagConstraints.RELATIVE;
	resourcePrincipalTitledBox.getGBConstraints().gridy = 0;

	nameText = new UITitledTextField(NAME, false);
	nameText.setToolTipText(NAME_TOOLTIP);
	nameText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String value = nameText.getText();
		    // An empty name removes the whole principal, so any stored password is dropped too; a
		    // non-empty name creates the principal on demand.
		    if(value.length() == 0) {
			cmpResource.setDefaultResourcePrincipal(null);
		    } else {
			DefaultResourcePrincipal defaultResourcePrincipal =
			    cmpResource.getDefaultResourcePrincipal();
			if(defaultResourcePrincipal == null) {
			    defaultResourcePrincipal = new DefaultResourcePrincipal();
			    cmpResource.setDefaultResourcePrincipal(defaultResourcePrincipal);
			}
			defaultResourcePrincipal.setName(value);
		    }
		    descriptor.changed();
		}
	    });
	resourcePrincipalTitledBox.addWithGBConstraints(nameText);

	passwordText = new UITitledPasswordField(PASSWORD, false);
	passwordText.setToolTipText(PASSWORD_TOOLTIP);
	passwordText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    String value = passwordText.getText();
		    // Like the name field, an empty password removes the whole principal, stored name
		    // included.
		    if(value.length() == 0) {
			cmpResource.setDefaultResourcePrincipal(null);
		    } else {
			DefaultResourcePrincipal defaultResourcePrincipal =
			    cmpResource.getDefaultResourcePrincipal();
			if(defaultResourcePrincipal == null) {
			    defaultResourcePrincipal = new DefaultResourcePrincipal();
			    cmpResource.setDefaultResourcePrincipal(defaultResourcePrincipal);
			}
			defaultResourcePrincipal.setPassword(value);
		    }
		    descriptor.changed();
		}
	    });
	resourcePrincipalTitledBox.addWithGBConstraints(passwordText);

	mappingText = new UITitledTextArea(MAPPING_TITLE, false);
	mappingText.setToolTipText(MAPPING_TOOLTIP);
	mappingText.setEditable(true);
	mappingText.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // Parse errors are silent here because showErrors is false; validateEntries reports
		    // them with a dialog.
		    pushChange(false);
		    descriptor.changed();
		}
	    });

	// The mapping area is the only child with vertical weight, so it absorbs extra height; weighty
	// is set back to 0 for the database box below it.
	gbc.weighty = 0.5;
	gbc.fill = GridBagConstraints.BOTH;
	titledBox.add(mappingText, gbc);

        UITitledBox depSetBox = new UITitledBox(DATABASE_SETTINGS, true);
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        titledBox.add(depSetBox , gbc);
        // Grid inside depSetBox: the table box sits at column 0 spanning two rows, the vendor
        // combo at column 1 row 0, and the filler at column 1 row 1.
        GridBagConstraints dbg = depSetBox.getGBConstraints();
	dbg.weighty = 0.0;
	dbg.fill = GridBagConstraints.HORIZONTAL;
        UITitledBox dbTableBox = new UITitledBox(DB_TABLE_TITLE, true);
        dbg.weightx = 0.0;
	dbg.weighty = 0.0;
        dbg.fill = GridBagConstraints.NONE;
        dbg.gridx = 0;
        dbg.gridy = 0;
        dbg.gridwidth = 1;
        dbg.gridheight = 2;
        depSetBox.add(dbTableBox,dbg);

        dbCreateOnDeploy= new UICheckBox (DB_TABLE_CREATE_ON_DEPLOY, DB_TABLE_CREATE_ON_DEPLOY_MNEMONIC);
        dbCreateOnDeploy.setSelected(false);
        dbCreateOnDeploy.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent ae) {
		   boolean sel = dbCreateOnDeploy.isSelected();
		   Print.dprintln("Create On Deploy: " + sel);
                   // Stored as the string "true" or "false"; refresh checks the box only on an
                   // exact equals("true").
                   cmpResource.setCreateTablesAtDeploy(Boolean.toString(sel));
		   descriptor.changed();
               }
        });
        dbTableBox.addWithGBConstraints(dbCreateOnDeploy);

        dbDeleteOnUndeploy= new UICheckBox (DB_TABLE_DELETE_ON_UNDEPLOY, DB_TABLE_DELETE_ON_UNDEPLOY_MNEMONIC);
        dbDeleteOnUndeploy.setSelected(false);
        dbDeleteOnUndeploy.addActionListener(new ActionListener() {
               public void actionPerformed(ActionEvent ae) {
		   boolean sel = dbDeleteOnUndeploy.isSelected();
		   Print.dprintln("Delete On Undeploy: " + sel);
                   cmpResource.setDropTablesAtUndeploy(Boolean.toString(sel));
		   descriptor.changed();
               }
        });
        dbTableBox.addWithGBConstraints(dbDeleteOnUndeploy);

        dbVendorName = new UITitledComboBox (DB_VENDOR_NAME, false);
        dbVendorName.setEditable(true);
        dbVendorName.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
		    // The combo is editable, so a typed vendor name is stored as well; picking the first
		    // entry stores an empty string, not null.
		    String vendorName = dbVendorName.getText();
		    Print.dprintln("Vendor save: " + vendorName);
                    cmpResource.setDatabaseVendorName(vendorName);
		    descriptor.changed();
                }
        });

	dbg.weightx = 0.5;
	dbg.weighty = 0.0;
        dbg.fill = GridBagConstraints.HORIZONTAL;
        dbg.gridx = 1; dbg.gridy = 0; dbg.gridwidth = 1; dbg.gridheight = 1;
        // This left inset of 5 stays set on dbg, so it also applies to the filler added below.
        dbg.insets.left=5;
        depSetBox.add(dbVendorName,dbg);
	// The leading empty entry stands for no vendor; refresh selects it when the resource has no
	// vendor name.
	dbVendorName.setModel(
		new String[] {
		    "",
		    "pointbase",
		    "oracle",
		    "sybase",
		    "db2",
		    "mssql",
		    "sql92" } );
        /* This filler keeps the above two boxes pushed to the top. */
	UIPanel dbFiller = new UIPanel();
	dbg.weightx = 0.5;
	dbg.weighty = 0.5;
	dbg.fill = GridBagConstraints.BOTH;

	dbg.gridx = 1;
	dbg.gridy = 1;
	dbg.gridwidth = 1;
	dbg.gridheight = 1;
	depSetBox.add(dbFiller, dbg);
    }

    private void initializeAccessibility() {
	titledBox.getAccessibleContext().
	    setAccessibleDescription(CMP_RESOURCE_ACC_DSC);
	resourcePrincipalTitledBox.getAccessibleContext().
	    setAccessibleDescription(DEFAULT_RESOURCE_PRINCIPAL_ACC_DSC);
    }

    /**
     * refresh the inspector
     */
    public void refresh() {
	// if the deployment descriptor was not set, don't refresh
	if(descriptor == null) return;
	// The text area is rewritten from the last loaded or parsed mappings, so text edits that never
	// parsed are replaced.
	if(null != sunCmpMappings){
	    initialize(sunCmpMappings);
	}
	// A null value or anything other than exactly "true" shows unchecked, so "TRUE" would display
	// as unchecked.
	if(cmpResource.getCreateTablesAtDeploy() != null) {
	    dbCreateOnDeploy.setSelected((cmpResource.getCreateTablesAtDeploy()).equals("true"));
	} else {
	    dbCreateOnDeploy.setSelected(false);
	}
	if(cmpResource.getDropTablesAtUndeploy() != null) {
	    dbDeleteOnUndeploy.setSelected ((cmpResource.getDropTablesAtUndeploy()).equals("true"));
	} else {
	    dbDeleteOnUndeploy.setSelected(false);
	}
	if(cmpResource.getDatabaseVendorName() != null) {
	    dbVendorName.setSelectedItem(cmpResource.getDatabaseVendorName(), true);
	} else {
	    dbVendorName.setSelectedItem ("", true);
	}
    }

    public boolean validateEntries(boolean showErrors) {
	// True when the mappings text is blank or parses; false when parsing fails, and with
	// showErrors an error dialog is shown.
	return pushChange(showErrors);
    }

    private boolean pushChange(boolean showErrors) {
	boolean incorrectXml = false;
	try {
	   // Blank or whitespace-only text removes the mappings from the descriptor and clears the
	   // field instead of parsing.
	   if(mappingText.getText() != null &&
	     !mappingText.getText().trim().equals("")) {
	    InputStream strstream =
		new StringBufferInputStream(mappingText.getText());
	    SunCmpMappings newMappings = SunCmpMappings.createGraph(strstream);
	    // The field and the descriptor are updated only after createGraph succeeds, so a failed
	    // parse leaves the previous mappings in place.
	    sunCmpMappings = newMappings;
	    SunOneUtils.setSunCmpMappings(descriptor, newMappings);
	   } else {
	     SunOneUtils.removeSunCmpMappings(descriptor);
	     sunCmpMappings=null;
	   }
	} catch (Throwable t) {
	    // Catching Throwable means any failure in this block, including from setSunCmpMappings, is
	    // reported as a mappings parse error.
	    incorrectXml = true;
	}
	if(incorrectXml) {
	    if(showErrors) {
		UIOptionPane.showErrorDialog(this,
					     localStrings.getLocalString("ui.sunoneejbjarinspector.descriptor_no_updated",
									 "Errors encountered while parsing the 'Sun Cmp Mappings'."));
	    }
	    return false;
	} else {
	    return true;
	}
    }

    /**
     * Fills the text fields from the resource. With no principal, the name and password fields
     * are cleared.
     */
    private void initialize(CmpResource cmpResource) {
	jndiNameText.setText(cmpResource.getJndiName());
	DefaultResourcePrincipal defaultResourcePrincipal =
	    cmpResource.getDefaultResourcePrincipal();
	if(defaultResourcePrincipal != null) {
	    // When a principal exists, its stored name and password are shown as is.
	    nameText.setText(defaultResourcePrincipal.getName());
	    passwordText.setText(defaultResourcePrincipal.getPassword());
	} else {
	    nameText.setText("");
	    passwordText.setText("");
	}
    }

    /**
     * Serializes the mappings graph as text into the text area so it can be edited by hand.
     */
    private void initialize(SunCmpMappings scm) {
	 Writer dest = new StringWriter();
         //do the write here
	 try {
       	   scm.write(dest);
	 } catch (Throwable t) {
	  // A write failure only prints the stack trace; whatever text was written before the failure
	  // is still shown below.
	  t.printStackTrace();
	 }
       	 mappingText.setText(dest.toString());
    }
}
