package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.dtv.TreeCombo;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JRadioButton;

/**
 * Common management and selection of display names and wars, ejbs, etc.
 * in a common way.  Not completely flexible, but covers what we need.
 */
public class UIDisplayNameBox extends UITitledBox {

	////////////////////////////////////////////////////////////////////////
	// Static Constants.

	private static LocalStringManagerImpl localStrings = 
		new LocalStringManagerImpl(UIDisplayNameBox.class);

	public final static String ID_APP_COMBO = UITitledBox.SCRIPT_ID("combo.app");
	public final static String ID_EJB_COMBO = UITitledBox.SCRIPT_ID("combo.ejb");
	public final static String ID_WAR_COMBO = UITitledBox.SCRIPT_ID("combo.war");

	public final static int TYPE_DEFAULT = 0;
	public final static int TYPE_WAR = 1;
	public final static int TYPE_EJB = 2;
	public final static int TYPE_RAR = 3;

	/**
	 * Private, so only this class can ask newTargetChooser for an application chooser; getTypeName
	 * maps it to "???".
	 */
	private final static int TYPE_APPS = 99;    // internal use only

	private final static int DEFAULT_FIELD_WIDTH = 400;

	private final static int FILENAME_FIELD_WIDTH = 400;

	private final static int DISPLAYNAME_FIELD_WIDTH = 200;

	private final static int INDENT_SUBITEMS = 18;

	private static String FILE_NAME(String typeName) {
		return localStrings.getLocalString("ui.uidisplaynamebox.file_name", "{0} File Name:", new Object[] { typeName});
	}

	private static String FILE_LOCATION(String typeName) {
		return localStrings.getLocalString("ui.uidisplaynamebox.file_location", "{0} File Location", new Object[] { typeName});
	}

	private static String CREATE_NEW_FILE(String typeName) {
		return localStrings.getLocalString("ui.uidisplaynamebox.create_new_file", "Create new {0} File in Application", new Object[] { typeName});
	}

	private static String DISPLAY_NAME(String typeName) {
		return localStrings.getLocalString("ui.uidisplaynamebox.display_name", "{0} Display Name:", new Object[] { typeName});
	}

	private static String ADD_TO_EXISTING(String typeName) {
		return localStrings.getLocalString("ui.uidisplaynamebox.add_to_existing", "Add to Existing {0} File", new Object[] { typeName});
	}

	/**
	 * Gives the label put into {0} of the strings above, e.g. TYPE_WAR gives "WAR File Location".
	 * EJB bundles are labeled "JAR". TYPE_DEFAULT and any unlisted value give "???".
	 */
	private static String getTypeName(int type) {
		switch (type) {
			case TYPE_WAR :
				return "WAR";

			case TYPE_RAR :
				return "RAR";

			case TYPE_EJB :
				return "JAR";      // FIXME: add a common descriptor parent
				// abstraction
				// and code to create names from types.

			default :
				return "???";
		}
	}

	////////////////////////////////////////////////////////////////////////
	// Member Variables.

	// Type to disambiguate display.
	private int bundleType = TYPE_DEFAULT;
	private String bundleTypeName = null;

	// Wizard mode: holds the "create new" and "add to existing" options.
	private UIRadioButtonBox radioButtons = null;

	// This is placed in the radioButtons box.
	private TreeCombo cb_appsChooser = null;
	private UITitledTextField tf_displayName = null;

	// Wizard mode
	private JRadioButton rb_CreateNew = null;

	// Placed in radioButtons.
	private TreeCombo cb_bundleChooser = null;

	// Wizard mode.
	private JRadioButton rb_AddToExisting = null;

	private UITitledTextField tf_fileName = null;  // Non-wizard only

	private UITitledBox fileNameField = null;      // Custom field lives here
	private UITitledBox displayNameField = null;   // Custom field lives here

	private Vector otherFields = null;

	private Vector actionListeners = null;

	////////////////////////////////////////////////////////////////////////
	// Public API.

	/** Create a display name box with the specified bundle type.  If createWizardLayout
	 * is true, allow the user to choose between creating a new bundle and inserting a new
	 * descriptor within it, or adding the descriptor to an existing bundle.  In the
	 * non wizard mode, a read-only file name field and a display name field are
	 * shown instead of the radio buttons.
	 */
	public UIDisplayNameBox(final int type, final boolean createWizardLayout) {
		// The title is built from the type argument through static calls, because bundleTypeName
		// is not assigned until after super returns. Only the wizard layout gets a title.
		super(createWizardLayout ? FILE_LOCATION( getTypeName( type ))  : null,
			createWizardLayout);

		// Both must be set before initLayout, which reads bundleTypeName for every label and
		// bundleType for the bundle chooser.
		bundleType = type;
		bundleTypeName = getTypeName(type);

		initLayout(createWizardLayout);
	}

	/** Create an untitled, non-wizard box without laying out any fields.
	 */
	public UIDisplayNameBox() {
		// No fields are built here, so every field reference stays null. The file-location,
		// display-name, selection and isCreateNew accessors throw NullPointerException on a box
		// made this way.
		super(null, false);
	}

	private void initLayout(final boolean createWizardLayout) {
		// Initialize the layout.
		GridBagConstraints gbc;
		Dimension d;

		// Set up action listener which will forward any actions to
		// other listeners.

		ActionListener actions = new ActionListener() {
			// The listener list is fetched on each event, not captured here, so listeners added
			// after layout still get forwarded events.
			public void actionPerformed(ActionEvent ae) {
				for (Enumeration e = getActionListeners().elements(); e.hasMoreElements();) {
					((ActionListener) e.nextElement()).actionPerformed(ae);
				}
			}
		};

		// Create Wizard-style box with "create new" and "add to existing"
		// radio buttons inside.

		if (createWizardLayout) {
			radioButtons = new UIRadioButtonBox(null, false);
			radioButtons.addActionListener(actions);

			gbc = getGBConstraints();
			gbc.anchor = GridBagConstraints.WEST;
			gbc.insets = new Insets(0,5,0,0);

			add(radioButtons, gbc);
			addXStretchy(gbc);

			gbc = radioButtons.getGBConstraints();
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.insets = new Insets(0, 0, 0, 0);
			gbc.fill = GridBagConstraints.NONE;
			gbc.anchor = GridBagConstraints.WEST;
			rb_CreateNew = UIRadioButtonBox.createRadioButton(CREATE_NEW_FILE(bundleTypeName));
			radioButtons.addItem(rb_CreateNew);

			// A fresh set of constraints for this group, so the chooser and display-name field sit
			// 18 pixels further in than the radio button.
			gbc = radioButtons.getGBConstraintsCopy();
			gbc.insets.left += INDENT_SUBITEMS;
			gbc.insets.bottom = 0;

			// The create-new option picks the parent application. TYPE_APPS yields an application
			// chooser with the active application preselected.
			cb_appsChooser = newTargetChooser(TYPE_APPS);   // Cheat, use apps
			cb_appsChooser.setClearWhenDisabled(true);
			cb_appsChooser.addActionListener(actions);
			d = cb_appsChooser.getPreferredSize();
			d.width = FILENAME_FIELD_WIDTH;
			cb_appsChooser.setPreferredSize(d);
			cb_appsChooser.setMinimumSize(d);

			radioButtons.add(cb_appsChooser, gbc);
			radioButtons.addSelectionEnabledComponent(cb_appsChooser, null);
			radioButtons.addXStretchy(gbc);

			tf_displayName = new UITitledTextField(DISPLAY_NAME(bundleTypeName), false);
			tf_displayName.setClearWhenDisabled(true);
			tf_displayName.addActionListener(actions);
			d = tf_displayName.getPreferredSize();
			d.width = DISPLAYNAME_FIELD_WIDTH;
			tf_displayName.setPreferredSize(d);
			tf_displayName.setMinimumSize(d);

			// Shares the create-new group's constraints, so it sits under the application chooser.
			// The display name is asked for only with that option.
			radioButtons.add(tf_displayName, gbc);
			radioButtons.addSelectionEnabledComponent(tf_displayName, null);
			radioButtons.addXStretchy(gbc);

			rb_AddToExisting = UIRadioButtonBox.createRadioButton(ADD_TO_EXISTING(bundleTypeName));
			radioButtons.addItem(rb_AddToExisting);

			gbc = radioButtons.getGBConstraintsCopy();
			gbc.insets.left += INDENT_SUBITEMS;
			gbc.insets.bottom = 0;

			cb_bundleChooser = newTargetChooser(bundleType);

			// Read right after construction because newTargetChooser has already tried to select
			// the active descriptor. An index of -1 means there was none, so create-new becomes
			// the default.
			boolean okBundle = (cb_bundleChooser.getSelectedIndex() >= 0);

			cb_bundleChooser.setClearWhenDisabled(true);
			cb_bundleChooser.addActionListener(actions);
			d = cb_bundleChooser.getPreferredSize();
			d.width = FILENAME_FIELD_WIDTH;
			cb_bundleChooser.setPreferredSize(d);
			cb_bundleChooser.setMinimumSize(d);

			radioButtons.add(cb_bundleChooser, gbc);
			radioButtons.addSelectionEnabledComponent(cb_bundleChooser, null);
			radioButtons.addXStretchy(gbc);

			// Prefer adding to an existing bundle when one is selected.

			if (okBundle) {
				rb_AddToExisting.setSelected(true);
			} else {
				rb_CreateNew.setSelected(true);
			}
		} else {
			// Create non-wizard layout.

			tf_fileName = new UITitledTextField(FILE_NAME(bundleTypeName), false);
			tf_fileName.setReadOnly(true);   // Don't allow user edit, this
			// is generated.
			d = tf_fileName.getPreferredSize();
			d.width = FILENAME_FIELD_WIDTH;
			tf_fileName.setPreferredSize(d);
			tf_fileName.setMinimumSize(d);

			gbc = getGBConstraintsCopy();
			add(tf_fileName, gbc);
			addXStretchy(gbc);

			tf_displayName = new UITitledTextField(DISPLAY_NAME(bundleTypeName), false);
			tf_displayName.addActionListener(actions);
			d = tf_displayName.getPreferredSize();
			d.width = DISPLAYNAME_FIELD_WIDTH;
			tf_displayName.setPreferredSize(d);
			tf_displayName.setMinimumSize(d);

			gbc = getGBConstraintsCopy();
			add(tf_displayName, gbc);
			addXStretchy(gbc);
		}
	}

	/** Create a consistent target chooser.
	 */
	public TreeCombo newTargetChooser(int type) {
		String id = null;
		TreeCombo combo = null;

		if (type == TYPE_APPS) {
			combo = TreeCombo.newAppCombo(null, false);
			// Default
			combo.selectActiveApplication();
			combo.setScriptId(ID_APP_COMBO);
		} else if (type == TYPE_WAR) {
			combo = TreeCombo.newWarCombo(null, false);
			combo.selectActiveDescriptor();
			combo.setScriptId(ID_WAR_COMBO);
		} else if (type == TYPE_EJB) {
			combo = TreeCombo.newEjbCombo(null, false);
			combo.selectActiveDescriptor();
			combo.setScriptId(ID_EJB_COMBO);
		} else {
			UIUtils.printImplementationError("Type not supported: " + type);
			return TreeCombo.newTreeCombo(null, false);
		}

		return combo;
	}

	private Vector getActionListeners() {
		if (actionListeners == null) {
			actionListeners = new Vector();
		}
		return actionListeners;
	}

	/**
	 * Removing first keeps each listener registered at most once, so it is told once per event
	 * however often it is added.
	 */
	public void addActionListener(ActionListener al) {
		removeActionListener(al);
		getActionListeners().add(al);
	}

	public void removeActionListener(ActionListener al) {
		getActionListeners().remove(al);
	}

	/**
	 * tf_fileName exists only in the non-wizard layout, so these two methods throw
	 * NullPointerException in wizard mode.
	 */
	public void setFileLocation(String name) {
		tf_fileName.setText(name);
	}

	public String getFileLocation() {
		return tf_fileName.getText();
	}

	/**
	 * Works only on the field built by initLayout; a field installed through setDisplayNameField
	 * is not read or written here.
	 */
	public void setDisplayName(String name) {
		tf_displayName.setText(name);
	}

	public String getDisplayName() {
		return tf_displayName.getText();
	}

	/** Return the selected application when creating a new bundle,
	 * otherwise the selected existing bundle.  One must do casting
	 * to narrow it down.
	 */
	public Object getSelectedParentDescriptor() {
		// Needs the wizard layout: rb_CreateNew and both choosers are null otherwise.
		return isCreateNew() ? 
			cb_appsChooser.getSelectedDescriptor() :
		cb_bundleChooser.getSelectedDescriptor();
	}

	public boolean isCreateNew() {
		// Return the selection flag, not the enabled state.
		return rb_CreateNew.isSelected();
	}

	/** Sets the (custom) filename field for this panel.  To be
	 * used with extreme customization if fields need to be added.
	 * The field replaces any previously set custom filename field.
	 */
	public void setFileNameField(UITitledBox field) {
		UIUtils.debugImplementationError("Remove this dependency!");
		if (fileNameField != null) {
			remove(fileNameField);
		}

		fileNameField = field;
		// field must be non-null. It is always forced to a width of 400.
		Dimension d = fileNameField.getPreferredSize();
		d.width = FILENAME_FIELD_WIDTH;
		fileNameField.setPreferredSize(d);
		fileNameField.setMinimumSize(d);

		GridBagConstraints c = getGBConstraintsCopy();
		// Fixed at row 0 with no insets. A replacement lands in the same cell once the old field
		// has been removed.
		c.gridx = 0; c.gridy = 0;
		c.insets = new Insets(0, 0, 0, 0);
		add(fileNameField, c);
		addXStretchy(c);
	}

	/** Sets the (custom) display-name field for this panel.  To be
	 * used with extreme customization if extra fields need to be
	 * added.  The field replaces any previously set custom display-name field.
	 */
	public void setDisplayNameField(UITitledBox field) {
		if (displayNameField != null) {
			remove(displayNameField);
		}

		displayNameField = field;
		// Checked once, at the time of setting. Only an enabled UITitledTextField gets the
		// non-blank validator; a disabled field, or one enabled later, is added without it.
		if (displayNameField.isEnabled() && displayNameField instanceof 
			UITitledTextField) {
			UITitledTextField tf = (UITitledTextField) displayNameField;
			tf.addValidator(tf.getNonBlankEntryValidator());
			tf.setValidateOnUpdate(true); // Validates display name when it changes
		}
		Dimension d = displayNameField.getPreferredSize();
		d.width = DISPLAYNAME_FIELD_WIDTH;
		displayNameField.setPreferredSize(d);
		displayNameField.setMinimumSize(d);

		GridBagConstraints c = getGBConstraintsCopy();
		c.gridx = 0; c.gridy = 1;
		c.insets = new Insets(5, 0, 0, 0);
		add(displayNameField, c);
		addXStretchy(c);
	}

	/** Adds a "other" custom field into the panel.
	 * It goes below the filename and displayname fields.
	 */
	public void addOtherField(UITitledBox field, int width) {
		if (otherFields == null) {
			otherFields = new Vector();
		}

		otherFields.add(field);
		Dimension d = field.getPreferredSize();
		// A zero or negative width, such as the -1 from the one-argument overload, falls back to
		// 400.
		d.width = width > 0 ? width : FILENAME_FIELD_WIDTH;
		field.setPreferredSize(d);
		field.setMinimumSize(d);

		GridBagConstraints c = getGBConstraintsCopy();
		// size() is read after the add, so the first extra field goes to row 3 and the second to
		// row 4. Row 2 is never filled by this method.
		c.gridx = 0; c.gridy = 2 + otherFields.size();
		c.insets = new Insets(5, 0, 0, 0);
		add(field, c);
		addXStretchy(c);
	}

	/** Add a custom field with the default width.
	 */
	public void addOtherField(UITitledBox field) {
		addOtherField(field, -1);
	}

	// overriden to avoid empty spaces between the fields in this box
	protected GridBagConstraints getDefaultGBConstraints(
		GridBagConstraints c) {
		// Zero weights and no fill keep each field at its preferred width, left-aligned, so no
		// extra space goes between the rows.
		c = super.getDefaultGBConstraints(c);

		c.weightx = 0.0;   // Don't consume unecessary space.
		c.weighty = 0.0;
		// Allocate only the needed space.
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;

		return c;
	}
}
