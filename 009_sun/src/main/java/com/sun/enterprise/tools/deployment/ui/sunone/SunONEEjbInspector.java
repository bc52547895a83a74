/*
 * Builds a Swing inspector tab that shows and edits the server-specific settings of one EJB,
 * reading from and writing into the Ejb bean that SunOneUtils returns for the selected
 * EjbDescriptor. The private constructor lays out four boxes: general, bean pool, bean cache and
 * entity settings. setDescriptor then loads the descriptor's values into those widgets and enables
 * only the boxes that fit the bean type. Each widget's listener writes its value straight back
 * into the Ejb bean and usually calls descriptor.changed(). Pool and cache edits go through
 * setBeanPool and setBeanCache, which track the filled fields in two bit masks so that an element
 * is dropped once all of its fields are emptied.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.BeanCache;
import com.sun.enterprise.tools.common.dd.ejb.BeanPool;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.Principal;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
* The class is the sun one specific ejb Inspector. It uses sun descriptor beans 
to extract out vendor specific data for an ejb
*/

public class SunONEEjbInspector extends InspectorPane {

    /**
     * Shared by every label below; the second argument of each getLocalString call is the text
     * used when the key has no localized entry.
     */
    private static LocalStringManagerImpl localStrings = 
	    new LocalStringManagerImpl(SunONEEjbInspector.class);

    private static String GENERAL = localStrings.getLocalString(
	 "ui.sunoneejbinspector.general",
	 "General");

    private static String EJB_NAME = localStrings.getLocalString(
	"ui.sunoneejbinspector.ejb_name",
	"Ejb Name");

    private static String EJB_NAME_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.ejb_name_tool_tip",
	"Ejb Name");

    private static String JNDI_NAME = localStrings.getLocalString(
	"ui.sunoneejbinspector.jndi_name",
	"Jndi Name");

    private static String JNDI_NAME_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.jndi_name_tool_tip",
	"Jndi Name");

    private static String PRINCIPAL_NAME = localStrings.getLocalString(
	"ui.sunoneejbinspector.principal_name",
	"Principal Name");

    private static String PRINCIPAL_NAME_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.principal_name_tool_tip",
	"Principal Name");

    private static String BEAN_POOL = localStrings.getLocalString(
	"ui.sunoneejbinspector.bean_pool",
	"Bean Pool");

    private static String BEAN_POOL_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.bean_pool_tool_tip",
	"Bean Pool");

    /**
     * The defaults named in these tooltips are text only; nothing in this class fills a value in
     * when a field is left empty.
     */
    private static String STEADY_POOL_SIZE = localStrings.getLocalString(
	"ui.sunoneejbinspector.steady_pool_size",
	"Steady Pool Size");

    private static String STEADY_POOL_SIZE_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.steady_pool_size_tool_tip",
	"Steady Pool Size, default is 25");

    private static String RESIZE_QUANTITY = localStrings.getLocalString(
	"ui.sunoneejbinspector.resize_quantity",
	"Resize Quantity");

    private static String RESIZE_QUANTITY_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.resize_quantity_tool_tip",
	"Resize Quantity, default is 5");

    private static String MAX_POOL_SIZE = localStrings.getLocalString(
	"ui.sunoneejbinspector.max_pool_size",
	"Max Pool Size");

    private static String MAX_POOL_SIZE_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.max_pool_size_tool_tip",
	"Max Pool Size, default is 50");

    private static String POOL_IDLE_TIMOUT = localStrings.getLocalString(
	"ui.sunoneejbinspector.pool_idle_timeout",
	"Pool Idle Timeout In Seconds");

    private static String POOL_IDLE_TIMOUT_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.pool_idle_timeout_tool_tip",
	"Pool Idle Timeout In Seconds, default is 900");

    private static String MAX_WAIT_TIME = localStrings.getLocalString(
	"ui.sunoneejbinspector.max_wait_time",
	"Max Wait Time In Millis");

    private static String MAX_WAIT_TIME_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.max_wait_time_tool_tip",
	"Max Wait Time In Millis, default is 0");

    private static String BEAN_CACHE = localStrings.getLocalString(
	"ui.sunoneejbinspector.bean_cache",
	"Bean Cache");

    private static String BEAN_CACHE_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.bean_cache_tool_tip",
	"Bean Cache");

    private static String MAX_CACHE_SIZE = localStrings.getLocalString(
	"ui.sunoneejbinspector.max_cache_size",
	"Max Cache Size");

    private static String MAX_CACHE_SIZE_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.max_cache_size_tool_tip",
	"Max Cache Size, default is 100");

    private static String CACHE_RESIZE_QUANTITY = localStrings.getLocalString(
	"ui.sunoneejbinspector.cache_resize_quantity",
	"Resize Quantity");

    private static String CACHE_RESIZE_QUANTITY_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.cache_resize_quantity_tool_tip",
	"Resize Quantity, default is 50");

    private static String CACHE_IDLE_TIMEOUT = localStrings.getLocalString(
	"ui.sunoneejbinspector.cache_idle_timeout",
	"Cache Idle Timeout  In Seconds");

    private static String CACHE_IDLE_TIMEOUT_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.cache_idle_timeout_tool_tip",
	"Cache Idle Timeout In Seconds, default is 600");

    private static String REMOVAL_TIMEOUT = localStrings.getLocalString(
	"ui.sunoneejbinspector.removal_timeout",
	"Removal Timeout In Seconds");

    private static String REMOVAL_TIMEOUT_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.removal_timeout_tool_tip",
	"Removal Timeout In Seconds, default is 1200");

    private static String IS_CACHE_OVERFLOW_ALLOWED = localStrings.getLocalString(
	"ui.sunoneejbinspector.is_cache_overflow_allowed",
	"Is Cache Overflow Allowed");

    private static String IS_CACHE_OVERFLOW_ALLOWED_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.is_cache_overflow_allowed_tool_tip",
	"Is Cache Overflow Allowed");

    private static String VICTIM_SELECTION_POLICY = localStrings.getLocalString(
	"ui.sunoneejbinspector.victim_selection_policy",
	"Victim Selection Policy");

    private static String VICTIM_SELECTION_POLICY_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.victim_selection_policy_tool_tip",
	"Victim Selection Policy");

    private static String ENTITY_SETTINGS = localStrings.getLocalString(
	"ui.sunoneejbinspector.entity_settings",
	"Entity Settings");

    private static String ENTITY_SETTINGS_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.entity_settings_tool_tip",
	"Entity Settings");

    private static String PASS_BY_REFERENCE = localStrings.getLocalString(
	"ui.sunoneejbinspector.pass_by_reference",
	"Pass By Reference");

    private static String PASS_BY_REFERENCE_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.pass_by_reference_tool_tip",
	"Pass By Reference");

    private static String READ_ONLY = localStrings.getLocalString(
	"ui.sunoneejbinspector.read_only",
	"Read Only");

    private static String READ_ONLY_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.read_only_tool_tip",
	"Read Only");

    private static String COMMIT_OPTION = localStrings.getLocalString(
	"ui.sunoneejbinspector.commit_option",
	"Commit Option");

    private static String COMMIT_OPTION_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.commit_option_tool_tip",
	"Commit Option, default is 'B' ");

    private static String REFERESH_PERIOD = localStrings.getLocalString(
	"ui.sunoneejbinspector.refresh_period",
	"Refresh Period In Seconds");

    private static String REFERESH_PERIOD_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.refresh_period_tool_tip",
	"Refresh Period In Seconds, default is 0");

    private static String CMP = localStrings.getLocalString(
	"ui.sunoneejbinspector.cmp",
	"C}Cmp 1.0 ...");

    private static String CMP_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.cmp_tool_tip",
	"Cmp 1.0 ");

    /**
     * Label of the button whose listener opens IorDialog for the current descriptor.
     */
    private static String IOR = localStrings.getLocalString(
	"ui.sunoneejbinspector.ior",
	"I}IOR ...");

    private static String IOR_TOOLTIP = localStrings.getLocalString(
	"ui.sunoneejbinspector.ior_tool_tip",
	"IOR Security Config ");

    private static String TABNAME = localStrings.getLocalString(
	"ui.sunoneejbinspector.tabname",
	"EJB Settings");

    /**
     * getHelpID chooses between this ID and deployHelpID by inspector mode; both hold the same
     * string, so the result is the same in either mode.
     */
    private static String wizardHelpID = "SunOneDeployHelpID";

    private static String deployHelpID = "SunOneDeployHelpID";

    /**
     * Built once in initializeLayout and refilled from the Ejb bean by initialize and refresh
     * whenever a descriptor is set; the listeners attached in initializeLayout write edits back
     * into ejb.
     */
    private UITitledTextField ejbNameText = null;

    private UITitledTextField jndiNameText = null;

    private UITitledTextField principalNameText = null;

    private UITitledComboBox passByReferenceCombo = null;

    private UITitledComboBox readOnlyCombo = null;

    private UITitledComboBox commitOptionCombo = null;

    private UITitledTextField refreshPeriodText = null;

    private UITitledTextField steadyPoolSizeText = null;

    private UITitledTextField resizeQuantityText = null;

    private UITitledTextField maxPoolSizeText = null;

    private UITitledTextField poolIdleTimeoutText = null;

    private UITitledTextField maxWaitTimeText = null;

    private UITitledTextField maxCacheSizeText = null;

    private UITitledTextField cacheResizeQuantityText = null;

    private UITitledTextField cahceIdleTimeoutText = null;

    private UITitledTextField removalTimeoutText = null;

    private UITitledComboBox isCacheOverflowAllowedCombo = null;

    private UITitledComboBox victimSelectionPolicyCombo = null;

    private JButton iorButton = null;

    /**
     * Each section is its own box so that initialize can enable or disable a whole group by bean
     * type.
     */
    private UITitledBox entitySettingsPanel = null;

    private UITitledBox beanPoolPanel = null;

    private UITitledBox beanCachePanel = null;

    /**
     * Preferred and minimum widths in pixels: 185 for general and entity fields, 150 for pool
     * fields, 90 for the paired cache fields, and WIDTH_ONE - 5 = 180 for the full-width cache
     * rows.
     */
    private static final int WIDTH_ONE = 185;

    private static final int WIDTH_TWO = 150;

    private static final int WIDTH_THREE = 90;

    /**
     * Index 0 is the empty entry, selected when each combo is built, and stands for no value; the
     * strings chosen here are passed unchanged to the Ejb setters.
     */
    String [] trueFalseValues = 
	{"", "false", "true"};

    String [] readOnlyValues = 
	{"", "false", "true"};

    String [] commitOptionValues =
	{"", "B", "C"};

    String [] victimSelectionPolicyValues =
	{"", "nru", "fifo", "lru"};

    // bitwise descriptor
    private static final int ZERO = 0;
    /**
     * Pool flags take the distinct bits 1 to 16, so the set of filled pool fields fits in one int,
     * all five giving 31. They also serve as the switch labels in setBeanPool, so two equal values
     * would not compile.
     */
    private static final int STEADY_POOL_SIZE_FIELD = 1;
    private static final int RESIZE_QUANTITY_FIELD = 2;
    private static final int MAX_POOL_SIZE_FIELD = 4;
    private static final int IDLE_POOL_TIMEOUT_FIELD = 8;
    private static final int MAX_WAIT_TIME_FIELD = 16;
    /**
     * Cache flags reuse the same small powers of two as the pool flags; that overlap is harmless
     * because they are combined only in beanCacheFieldCount and switched on only in setBeanCache.
     */
    private static final int MAX_CACHE_SIZE_FIELD = 1;
    private static final int CACHE_RESIZE_QUANTITY_FIELD = 2;
    private static final int CACHE_IDLE_TIMEOUT_FIELD = 4;
    private static final int REMOVAL_TIMEOUT_FIELD = 8;
    private static final int IS_CACHE_OVERFLOW_ALLOWED_FIELD = 16;
    /**
     * This flag is the next power of two after the other cache flags. It is also used as the switch
     * label in setBeanCache, so changing it changes both the count and the case.
     */
    private static final int VICTIM_SELECTION_POLICY_FIELD = 32;

    /**
     * Each inspector keeps its own counters, reset for every descriptor. setBeanPool and
     * setBeanCache set a field's flag bit when its text is non-empty and clear it when the
     * text is empty. When a counter reaches zero, the matching element is removed from the Ejb.
     */
    private int beanPoolFieldCount = 0; 
    /**
     * Cache counterpart of beanPoolFieldCount, combining the cache flags; with all six cache
     * fields set it holds 1+2+4+8+16+32 = 63.
     */
    private int beanCacheFieldCount = 0; 

    /**
     * Both stay null until setDescriptor receives an EjbDescriptor; every listener dereferences
     * them, so edits before that point cannot be applied.
     */
    private EjbDescriptor descriptor = null;
    /**
     * The server-specific bean for the descriptor; all widget edits are written here.
     */
    private Ejb ejb = null;

    /**
     * Only way to create this pane, since the constructor is private; the mode string is handed to
     * setInspectorMode.
     */
    public static InspectorPane newInspectorPane(String mode) {
	return new SunONEEjbInspector(mode);
    }

    /**
     * Title of the tab, taken from the localized TABNAME label.
     */
    public String getTabName() {
	return TABNAME;
    }

    public String getHelpID() {
	// isWizardMode reflects the mode given to the factory.
	return isWizardMode() ? wizardHelpID : deployHelpID;
    }

    public Class getDescriptorClass() {
	// Tells the host which descriptor class this inspector accepts.
	return EjbDescriptor.class;
    }

    public Descriptor getDescriptor() {
	return descriptor;
    }

    /**
     * Entry point for loading a bean into the pane; any non-EJB descriptor clears the descriptor
     * field, which makes refresh return early.
     */
    public void setDescriptor(Descriptor d) {
	if (d instanceof EjbDescriptor) {
	    descriptor = (EjbDescriptor) d;
	    // Looks up the server-specific Ejb bean for this descriptor; initialize reads all widget
	    // values from it.
	    ejb = (Ejb)SunOneUtils.getSunDescriptor(descriptor);
	    // The counters must be zeroed before initialize, because initializeBeanPool and
	    // initializeBeanCache add to them; without the reset, flags from the previous bean would
	    // carry over and an emptied pool or cache could be kept.
	    beanPoolFieldCount = 0;
	    beanCacheFieldCount = 0;
	    initialize(ejb);
	} else {
	    // ejb and the widgets keep the previous bean's values here; only descriptor is cleared.
	    descriptor = null;
	}
    }

    /**
     * Fills the widgets from the Ejb bean and picks the sections by bean type: stateless session
     * beans get the pool, other session beans the cache, entity beans pool, cache and entity
     * settings, and message-driven beans the pool only.
     */
    private void initialize(Ejb ejb) {
	Principal principal; 
	// The EJB name field is read-only and shows the descriptor's display name rather than a value
	// from the Ejb bean.
	ejbNameText.setText(descriptor.getDisplayName());
	jndiNameText.setText(ejb.getJndiName());

	principal = ejb.getPrincipal();
	// A missing Principal element shows as empty text, matching the principal listener, which
	// removes the element when the text is emptied.
	if (principal != null)
	    principalNameText.setText(principal.getName());
	else
	    principalNameText.setText("");

	// Pass-by-reference is editable only for beans with remote interfaces; otherwise the combo is
	// made read-only and its selection is not reloaded from ejb.
	if (descriptor.isRemoteInterfacesSupported()) {
	    passByReferenceCombo.setSelectedItem(ejb.getPassByReference());
	    passByReferenceCombo.setReadOnly(false);
	} else {
	    passByReferenceCombo.setReadOnly(true);
	}

	// getType is compared against the literal strings below; a type matching none of them leaves
	// all three sections in whatever state the previous bean left them.
	String type = descriptor.getType();
	if (type.equals("Session")) {
	    String stateType = ((EjbSessionDescriptor)descriptor).getSessionType();
	    // Any session type other than Stateless falls into the cache branch, so for those beans
	    // beanPoolFieldCount stays at zero.
	    if (stateType.equals("Stateless")) {
		initializeBeanPool(ejb.getBeanPool());
		// The disabled section's counter stays at zero because its initializer is not called.
		beanCachePanel.setEnabled(false);
	    } else {
		initializeBeanCache(ejb.getBeanCache());
		beanPoolPanel.setEnabled(false);
	    }

	    // Entity settings apply only to entity beans, so they are disabled for every session bean.
	    entitySettingsPanel.setEnabled(false);
	} else if (type.equals(EjbEntityDescriptor.TYPE)) {
	    // All three initializers re-enable their box, which undoes any disabling left from a
	    // previously shown bean.
	    initializeBeanPool(ejb.getBeanPool());
	    initializeBeanCache(ejb.getBeanCache());
	    initializeEntitySettings();
	} else if (type.equals("Message-driven")) {
	    // Message-driven beans use the pool only.
	    initializeBeanPool(ejb.getBeanPool());
	    beanCachePanel.setEnabled(false);
	    entitySettingsPanel.setEnabled(false);
	}
    }

    /**
     * Layout must come first: it creates every widget that initialize and refresh later write
     * into.
     */
    private SunONEEjbInspector(String mode) {
	initializeLayout();
        setInspectorMode(mode);
    }

    /**
     * Places the four boxes on the pane's GridBagLayout: general across row 0, pool and cache side
     * by side in row 1, and entity settings across row 2. Inside each box, one constraints object
     * from getGBConstraints is reused, so a setting such as anchor or gridwidth carries over to
     * every later field until it is changed again.
     */
    private void initializeLayout() {
	GridBagConstraints c = new GridBagConstraints();
	GridBagLayout gb1 = new GridBagLayout();

	setLayout(gb1);

//		----------- general ----------------------------------------------------------//

	final UITitledBox titledBox = new UITitledBox(GENERAL, true);
	c.weightx = 0.5;
	c.weighty = 0.1;
	c.gridx = 0;
	c.gridy = 0;
	// Spans both columns so the general box sits above the pool and cache boxes, which take one
	// column each.
	c.gridwidth = 2;
	c.gridheight = 1;
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(0, 0, 0, 0);
	add(titledBox, c);
	

//		----------- ejb name ----------------------------------------------------------//

	ejbNameText = new UITitledTextField(EJB_NAME, false);
	// Read-only because the value is the descriptor's display name, which this pane does not edit.
	ejbNameText.setReadOnly(true);
	ejbNameText.setToolTipText(EJB_NAME_TOOLTIP);
	// Only the width is forced; the height keeps the component's own preferred value, and setting
	// the minimum to the same size keeps the field from shrinking when the pane is narrow.
	Dimension d = ejbNameText.getPreferredSize();
	d.width = WIDTH_ONE;
	ejbNameText.setPreferredSize(d);
	ejbNameText.setMinimumSize(d);
	
	// The box supplies its own constraints object; the fields set here apply to the later general
	// fields unless overwritten.
	GridBagConstraints gbc = titledBox.getGBConstraints();
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.fill = GridBagConstraints.NONE;
	gbc.insets = new Insets(0, 0, 0, 0);
	titledBox.add(ejbNameText, gbc);
	

//		------------ jndi ------------------------------------------------------------//

	jndiNameText = new UITitledTextField(JNDI_NAME, false);
	jndiNameText.setToolTipText(JNDI_NAME_TOOLTIP);
	d = jndiNameText.getPreferredSize();
	d.width = WIDTH_ONE;
	jndiNameText.setPreferredSize(d);
	jndiNameText.setMinimumSize(d);
	// Applied on an action event from the text field, not on every keystroke.
	jndiNameText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		String nm = jndiNameText.getText();
		// Empty text is never stored as a JNDI name; either the field is restored from ejb or the
		// display name is used.
		if (nm.equals("")) {
		    // Empty strings are not accepted... we set the value of the
		    // string the way it was, rather than setting its value to
		    // an empty string. 
                    if (ejb.getJndiName() != null && "".equals(ejb.getJndiName())) {
                        jndiNameText.setText(descriptor.getDisplayName());
                        descriptor.setJndiName(descriptor.getDisplayName());
                        ejb.setJndiName(descriptor.getDisplayName());
                    } else {
                        // Otherwise the text just reverts to the stored name and nothing is
                        // written.
                        jndiNameText.setText(ejb.getJndiName());
                    }
		    return;
		}

		// check jndi name is unique
		if (descriptor instanceof EjbMessageBeanDescriptor || 
					SunOneUtils.isJndiUnique(descriptor.getApplication(), nm)) {
		    // The name is written to both ejb and descriptor so they stay in step.
		    ejb.setJndiName(nm);
		    descriptor.setJndiName(nm);
		} else {
		    // A duplicate name is rejected by putting the stored name back into the field.
		    jndiNameText.setText(ejb.getJndiName());
		}
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 1;
	gbc.gridwidth = 1;
	gbc.fill = GridBagConstraints.NONE;
	titledBox.add(jndiNameText, gbc);

//		------------ Principal Name ------------------------------------------------------------//

	principalNameText = new UITitledTextField(PRINCIPAL_NAME, false);
	principalNameText.setToolTipText(PRINCIPAL_NAME_TOOLTIP);
	d = principalNameText.getPreferredSize();
	d.width = WIDTH_ONE;
	principalNameText.setPreferredSize(d);
	principalNameText.setMinimumSize(d);
	// Empty text removes the Principal element; any other text creates it when absent and sets its
	// name.
	principalNameText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		String value = principalNameText.getText();
		if (value.length() == 0) {
		    ejb.setPrincipal(null);
		} else {
		    Principal principal = ejb.getPrincipal();
		    if (principal == null) {
			// Created only on the first non-empty entry, so a bean without a principal gains the
			// element just when a name is typed.
			principal = new Principal();
			ejb.setPrincipal(principal);
		    }
		    principal.setName(value);
		}
		// Called in both branches, so clearing the principal also counts as a change.
		descriptor.changed();
	    }
	});
	

	// Column 1 of the general box; the first column holds the EJB and JNDI names, the second the
	// principal and pass-by-reference.
	gbc.gridx = 1;
	gbc.gridy = 0;
	titledBox.add(principalNameText, gbc);

	//		------------ pass by reference ----------------------------------------------//

	passByReferenceCombo = new UITitledComboBox(PASS_BY_REFERENCE, false);
	passByReferenceCombo.setToolTipText(PASS_BY_REFERENCE_TOOLTIP);
	// Starts on the empty entry; initialize later selects the value stored in ejb.
	passByReferenceCombo.setModel(trueFalseValues);
	passByReferenceCombo.setSelectedIndex(0);

	d = passByReferenceCombo.getPreferredSize();
	d.width = WIDTH_ONE;
	passByReferenceCombo.setPreferredSize(d);
	passByReferenceCombo.setMinimumSize(d);


	passByReferenceCombo.addActionListener(new java.awt.event.ActionListener() {
		public void actionPerformed(java.awt.event.ActionEvent evt) {
		    Object item = passByReferenceCombo.getSelectedItem();
		    // A null selection writes nothing; the empty entry is written as an empty string.
		    if (item != null) {
			ejb.setPassByReference(item.toString());
			descriptor.changed();
		    }
		}
	    });

	gbc.gridx = 1;
	gbc.gridy = 1;
	titledBox.add(passByReferenceCombo, gbc);

	//         -------------ior button -----------------------------------------------//

	iorButton = new UIButton(IOR);
	iorButton.setToolTipText(IOR_TOOLTIP);
	iorButton.addActionListener(
		new java.awt.event.ActionListener() {
		    public void actionPerformed(java.awt.event.ActionEvent evt) {
			// The dialog receives this pane and the current descriptor at the moment of the click.
			IorDialog iorDialog = new IorDialog(SunONEEjbInspector.this, descriptor);
			iorDialog.show();
		    }
		});

	// weightx drops to 0 so that extra width goes to the field columns rather than the button.
	gbc.gridx = 4;
	gbc.gridy = 0;
	gbc.gridwidth = 1;
	gbc.weightx = 0.0;
	gbc.insets = new Insets(20, 20, 3, 20);
	titledBox.add(iorButton, gbc);
	
//		----------- Bean pool ----------------------------------------------------------//

	beanPoolPanel = new UITitledBox(BEAN_POOL, true);
	beanPoolPanel.setToolTipText(BEAN_POOL_TOOLTIP);

	gbc = titledBox.getGBConstraints();
	// The same outer constraints object c is reused for each box; every property is set again
	// before each add.
	c.weightx = 0.5;
	c.weighty = 0.1;
	c.gridx = 0;
	// Row 1, column 0: left half under the general box.
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(0, 0, 0, 0);
	add(beanPoolPanel, c);
	

//		----------- steady pool size ----------------------------------------------------------//

	steadyPoolSizeText = new UITitledTextField(STEADY_POOL_SIZE, false);
	steadyPoolSizeText.setToolTipText(STEADY_POOL_SIZE_TOOLTIP);
	steadyPoolSizeText.setIntegerDocument(false);
	steadyPoolSizeText.setClearWhenDisabled(true);
	d = steadyPoolSizeText.getPreferredSize();
	d.width = WIDTH_TWO;
	steadyPoolSizeText.setPreferredSize(d);
	steadyPoolSizeText.setMinimumSize(d);
	// Each pool listener passes its own flag with the field text to setBeanPool, which updates the
	// counter and the BeanPool element.
	steadyPoolSizeText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanPool beanPool = ejb.getBeanPool();
		String str = steadyPoolSizeText.getText();
		setBeanPool(STEADY_POOL_SIZE_FIELD, str);
	    }
	});
	

	// Pool fields are stacked one per row, rows 0 to 4, in column 0.
	gbc = beanPoolPanel.getGBConstraints();
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.insets = new Insets(0, 0, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	beanPoolPanel.add(steadyPoolSizeText, gbc);
	

//		----------- resize quantity ----------------------------------------------------------//

	resizeQuantityText = new UITitledTextField(RESIZE_QUANTITY, false);
	resizeQuantityText.setToolTipText(RESIZE_QUANTITY_TOOLTIP);
	resizeQuantityText.setIntegerDocument(false);
	resizeQuantityText.setClearWhenDisabled(true);
	d = resizeQuantityText.getPreferredSize();
	d.width = WIDTH_TWO;
	resizeQuantityText.setPreferredSize(d);
	resizeQuantityText.setMinimumSize(d);
	resizeQuantityText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanPool beanPool = ejb.getBeanPool();
		String str = resizeQuantityText.getText();
		setBeanPool(RESIZE_QUANTITY_FIELD, str);
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 1;
	beanPoolPanel.add(resizeQuantityText, gbc);
	

//		----------- max pool size ----------------------------------------------------------//

	maxPoolSizeText = new UITitledTextField(MAX_POOL_SIZE, false);
	maxPoolSizeText.setToolTipText(MAX_POOL_SIZE_TOOLTIP);
	maxPoolSizeText.setIntegerDocument(false);
	maxPoolSizeText.setClearWhenDisabled(true);
	d = maxPoolSizeText.getPreferredSize();
	d.width = WIDTH_TWO;
	maxPoolSizeText.setPreferredSize(d);
	maxPoolSizeText.setMinimumSize(d);
	maxPoolSizeText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanPool beanPool = ejb.getBeanPool();
		String str = maxPoolSizeText.getText();
		setBeanPool(MAX_POOL_SIZE_FIELD, str);
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 2;
	beanPoolPanel.add(maxPoolSizeText, gbc);
	

//		----------- pool idle timeout ----------------------------------------------------------//

	poolIdleTimeoutText = new UITitledTextField(POOL_IDLE_TIMOUT, false);
	poolIdleTimeoutText.setToolTipText(POOL_IDLE_TIMOUT_TOOLTIP);
	poolIdleTimeoutText.setIntegerDocument(false);
	poolIdleTimeoutText.setClearWhenDisabled(true);
	d = poolIdleTimeoutText.getPreferredSize();
	d.width = WIDTH_TWO;
	poolIdleTimeoutText.setPreferredSize(d);
	poolIdleTimeoutText.setMinimumSize(d);
	poolIdleTimeoutText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanPool beanPool = ejb.getBeanPool();
		String str = poolIdleTimeoutText.getText();
		setBeanPool(IDLE_POOL_TIMEOUT_FIELD, str);
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 3;
	beanPoolPanel.add(poolIdleTimeoutText, gbc);
	

//		----------- max wait time ----------------------------------------------------------//

	maxWaitTimeText = new UITitledTextField(MAX_WAIT_TIME, false);
	maxWaitTimeText.setToolTipText(MAX_WAIT_TIME_TOOLTIP);
	maxWaitTimeText.setIntegerDocument(false);
	maxWaitTimeText.setClearWhenDisabled(true);
	d = maxWaitTimeText.getPreferredSize();
	d.width = WIDTH_TWO;
	maxWaitTimeText.setPreferredSize(d);
	maxWaitTimeText.setMinimumSize(d);
	maxWaitTimeText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanPool beanPool = ejb.getBeanPool();
		String str = maxWaitTimeText.getText();
		setBeanPool(MAX_WAIT_TIME_FIELD, str);
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 4;
	beanPoolPanel.add(maxWaitTimeText, gbc);
	

//		----------- Bean cache ----------------------------------------------------------//

	beanCachePanel = new UITitledBox(BEAN_CACHE, true);
	c.weightx = 0.5;
	c.weighty = 0.1;
	// Row 1, column 1: right half beside the pool box.
	c.gridx = 1;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(0, 0, 0, 0);
	add(beanCachePanel, c);
	

//		----------- max cache size ----------------------------------------------------------//

	maxCacheSizeText = new UITitledTextField(MAX_CACHE_SIZE, false);
	maxCacheSizeText.setToolTipText(MAX_CACHE_SIZE_TOOLTIP);
	maxCacheSizeText.setIntegerDocument(false);
	maxCacheSizeText.setClearWhenDisabled(true);
	d = maxCacheSizeText.getPreferredSize();
	d.width = WIDTH_THREE;
	maxCacheSizeText.setPreferredSize(d);
	maxCacheSizeText.setMinimumSize(d);
	// Cache listeners follow the same pattern with setBeanCache and the cache flags.
	maxCacheSizeText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanCache beanCache = ejb.getBeanCache();
		String str = maxCacheSizeText.getText();
		setBeanCache(MAX_CACHE_SIZE_FIELD, str);
	    }
	});
	

	gbc = beanCachePanel.getGBConstraints();
        gbc.weightx = 0.1;
        gbc.weighty = 0.0;
	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.insets = new Insets(0, 0, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	// Max size is anchored EAST in column 0 and resize quantity WEST in column 1, so the two
	// narrow fields sit together in row 0.
	gbc.anchor = GridBagConstraints.EAST;
	beanCachePanel.add(maxCacheSizeText, gbc);
	

//		----------- cache resize quantity----------------------------------------------------------//

	cacheResizeQuantityText = new UITitledTextField(CACHE_RESIZE_QUANTITY, false);
	cacheResizeQuantityText.setToolTipText(CACHE_RESIZE_QUANTITY_TOOLTIP);
	cacheResizeQuantityText.setIntegerDocument(false);
	cacheResizeQuantityText.setClearWhenDisabled(true);
	d = cacheResizeQuantityText.getPreferredSize();
	d.width = WIDTH_THREE;
	cacheResizeQuantityText.setPreferredSize(d);
	cacheResizeQuantityText.setMinimumSize(d);
	cacheResizeQuantityText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanCache beanCache = ejb.getBeanCache();
		String str = cacheResizeQuantityText.getText();
		setBeanCache(CACHE_RESIZE_QUANTITY_FIELD, str);
	    }
	});
	

	gbc.anchor = GridBagConstraints.WEST;
	gbc.gridx = 1;
	gbc.gridy = 0;
	beanCachePanel.add(cacheResizeQuantityText, gbc);
	

//		----------- cache idle timeout ----------------------------------------------------------//

	cahceIdleTimeoutText = new UITitledTextField(CACHE_IDLE_TIMEOUT, false);
	cahceIdleTimeoutText.setToolTipText(CACHE_IDLE_TIMEOUT_TOOLTIP);
	cahceIdleTimeoutText.setIntegerDocument(false);
	cahceIdleTimeoutText.setClearWhenDisabled(true);
	d = cahceIdleTimeoutText.getPreferredSize();
	// Full-width rows use WIDTH_ONE - 5, which is 180 pixels.
	d.width = WIDTH_ONE - 5;
	cahceIdleTimeoutText.setPreferredSize(d);
	cahceIdleTimeoutText.setMinimumSize(d);
	cahceIdleTimeoutText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanCache beanCache = ejb.getBeanCache();
		String str = cahceIdleTimeoutText.getText();
		setBeanCache(CACHE_IDLE_TIMEOUT_FIELD, str);
	    }
	});
	

	// From this row on, each cache field spans both columns and is centered; gridwidth and anchor
	// carry over to the rows below because gbc is reused.
	gbc.anchor = GridBagConstraints.CENTER;
	gbc.gridwidth = 2;
	gbc.gridx = 0;
	gbc.gridy = 2;
	beanCachePanel.add(cahceIdleTimeoutText, gbc);
	

//		----------- removal timeout ----------------------------------------------------------//

	removalTimeoutText = new UITitledTextField(REMOVAL_TIMEOUT, false);
	removalTimeoutText.setToolTipText(REMOVAL_TIMEOUT_TOOLTIP);
	removalTimeoutText.setIntegerDocument(false);
	removalTimeoutText.setClearWhenDisabled(true);
	d = removalTimeoutText.getPreferredSize();
	d.width = WIDTH_ONE - 5;
	removalTimeoutText.setPreferredSize(d);
	removalTimeoutText.setMinimumSize(d);
	removalTimeoutText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanCache beanCache = ejb.getBeanCache();
		String str = removalTimeoutText.getText();
		setBeanCache(REMOVAL_TIMEOUT_FIELD, str);
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 3;
	beanCachePanel.add(removalTimeoutText, gbc);
	

//		----------- cache overflow allowed ----------------------------------------------------------//

	isCacheOverflowAllowedCombo = new UITitledComboBox(IS_CACHE_OVERFLOW_ALLOWED, false);
	isCacheOverflowAllowedCombo.setToolTipText(IS_CACHE_OVERFLOW_ALLOWED_TOOLTIP);
	// The empty entry of this combo reaches setBeanCache as an empty string, so choosing it clears
	// the flag like an emptied text field.
	isCacheOverflowAllowedCombo.setClearWhenDisabled(true);
	isCacheOverflowAllowedCombo.setModel(trueFalseValues);
	isCacheOverflowAllowedCombo.setSelectedIndex(0);
	d = isCacheOverflowAllowedCombo.getPreferredSize();
	d.width = WIDTH_ONE - 5;
	isCacheOverflowAllowedCombo.setPreferredSize(d);
	isCacheOverflowAllowedCombo.setMinimumSize(d);
	isCacheOverflowAllowedCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanCache beanCache = ejb.getBeanCache();
		// toString on the selection assumes one is present; the model always holds at least the
		// empty entry.
		String str = isCacheOverflowAllowedCombo.getSelectedItem().toString();
		setBeanCache(IS_CACHE_OVERFLOW_ALLOWED_FIELD, str);
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 4;
	beanCachePanel.add(isCacheOverflowAllowedCombo, gbc);
	

//		----------- victim selection ----------------------------------------------------------//

	victimSelectionPolicyCombo = new UITitledComboBox(VICTIM_SELECTION_POLICY, false);
	victimSelectionPolicyCombo.setToolTipText(VICTIM_SELECTION_POLICY_TOOLTIP);
	victimSelectionPolicyCombo.setClearWhenDisabled(true);
	victimSelectionPolicyCombo.setModel(victimSelectionPolicyValues);
	victimSelectionPolicyCombo.setSelectedIndex(0);
	d = victimSelectionPolicyCombo.getPreferredSize();
	d.width = WIDTH_ONE - 5;
	victimSelectionPolicyCombo.setPreferredSize(d);
	victimSelectionPolicyCombo.setMinimumSize(d);
	victimSelectionPolicyCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		BeanCache beanCache = ejb.getBeanCache();
		// Policy strings go through unchanged, for example "lru" as listed in
		// victimSelectionPolicyValues.
		String str = victimSelectionPolicyCombo.getSelectedItem().toString();
		setBeanCache(VICTIM_SELECTION_POLICY_FIELD, str);
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 5;
	beanCachePanel.add(victimSelectionPolicyCombo, gbc);
	

//		----------- Entity settings ----------------------------------------------------------//

	entitySettingsPanel = new UITitledBox(ENTITY_SETTINGS, true);

	gbc = titledBox.getGBConstraints();
	c.weightx = 0.5;
	c.weighty = 0.1;
	c.gridx = 0;
	c.gridy = 2;
	// Spans both columns below the pool and cache boxes.
	c.gridwidth = 2;
	c.gridheight = 1;
	c.fill = GridBagConstraints.BOTH;
	c.insets = new Insets(0, 0, 0, 0);
	add(entitySettingsPanel, c);
	

//		----------- read only ----------------------------------------------------------//

	readOnlyCombo = new UITitledComboBox(READ_ONLY, false);
	readOnlyCombo.setToolTipText(READ_ONLY_TOOLTIP);
	readOnlyCombo.setClearWhenDisabled(true);
	readOnlyCombo.setModel(readOnlyValues);
	readOnlyCombo.setSelectedIndex(0);
	d = readOnlyCombo.getPreferredSize();
	d.width = WIDTH_ONE;
	readOnlyCombo.setPreferredSize(d);
	readOnlyCombo.setMinimumSize(d);
	// Choosing "true" enables the refresh period field; any other entry, including the empty one,
	// disables it.
	readOnlyCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		// An index of -1 means nothing is selected, so nothing is written.
		if (readOnlyCombo.getSelectedIndex() != -1) {
		    ejb.setIsReadOnlyBean(readOnlyCombo.getSelectedItem().toString());
		    descriptor.changed();
		    if (readOnlyCombo.getSelectedItem().toString().equals("true")) {
			refreshPeriodText.setEnabled(true);
		    } else {
			refreshPeriodText.setEnabled(false);
		    }
		}
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 0;
	entitySettingsPanel.add(readOnlyCombo, gbc);
	

//		----------- commit option ----------------------------------------------------------//

	commitOptionCombo = new UITitledComboBox(COMMIT_OPTION, false);
	commitOptionCombo.setToolTipText(COMMIT_OPTION_TOOLTIP);
	commitOptionCombo.setClearWhenDisabled(true);
	commitOptionCombo.setModel(commitOptionValues);
	commitOptionCombo.setSelectedIndex(0);
	d = commitOptionCombo.getPreferredSize();
	d.width = WIDTH_ONE;
	commitOptionCombo.setPreferredSize(d);
	commitOptionCombo.setMinimumSize(d);
	// Writes "B", "C" or the empty string into the commit option.
	commitOptionCombo.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		if (commitOptionCombo.getSelectedIndex() != -1) {
		    ejb.setCommitOption(commitOptionCombo.
			getSelectedItem().toString());
		    descriptor.changed();
		}
	    }
	});
	

	gbc.gridx = 0;
	gbc.gridy = 1;
	entitySettingsPanel.add(commitOptionCombo, gbc);
	

//		----------- refresh period ----------------------------------------------------------//

	refreshPeriodText = new UITitledTextField(REFERESH_PERIOD, false);
	refreshPeriodText.setToolTipText(REFERESH_PERIOD_TOOLTIP);
	refreshPeriodText.setIntegerDocument(false);
	refreshPeriodText.setClearWhenDisabled(true);
	d = refreshPeriodText.getPreferredSize();
	d.width = WIDTH_ONE;
	refreshPeriodText.setPreferredSize(d);
	refreshPeriodText.setMinimumSize(d);
	// Writes the text as-is, including an empty string; unlike the pool and cache fields, no
	// counter is kept here.
	refreshPeriodText.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
		ejb.setRefreshPeriodInSeconds(
		    refreshPeriodText.getText());
		descriptor.changed();
	    }
	});
	

	// Column 1 of row 0 places refresh period beside the read-only combo it depends on.
	gbc.gridx = 1;
	gbc.gridy = 0;
	entitySettingsPanel.add(refreshPeriodText, gbc);
    }


    /**
     * Reloads the name fields and the principal from ejb and descriptor; pool, cache and entity
     * fields are left as they are.
     */
    public void refresh() {
	// No EJB descriptor has been set, so there is nothing to reload.
	if (descriptor == null)
	    return;

	jndiNameText.setText(ejb.getJndiName());
	ejbNameText.setText(descriptor.getDisplayName());

	Principal principal = ejb.getPrincipal();
	if (principal != null)
	    principalNameText.setText(principal.getName());
	else
	    principalNameText.setText("");

	// For entity and session beans the JNDI field is shown only when remote interfaces are
	// supported; message-driven and other beans always show it.
	if ((descriptor instanceof EjbEntityDescriptor) || 
			(descriptor instanceof EjbSessionDescriptor)) {
	    if (descriptor.isRemoteInterfacesSupported()) {
		jndiNameText.setVisible(true);
	    } else {
		jndiNameText.setVisible(false);
	    }
	} else {
	    // other ejb settings 
	    jndiNameText.setVisible(true);
	}
    }


    /**
     * Always accepts, so the host never receives an error from this pane.
     */
    public boolean validateEntries(boolean showErrors) {
	// no validation needs to be done...
	return true;
    }


    /**
     * Applies one bean-pool field from its text box. Empty text clears the field's flag in
     * beanPoolFieldCount. For example, with steady size (1) and max size (4) set the count is 5.
     * Clearing max size leaves 1, and clearing steady size then leaves 0, which drops the whole
     * BeanPool element.
     */
    private void setBeanPool (int field, String value) {
	if (value.length() == 0) {
	    // The flag is cleared before the zero test, so the element is removed on the edit that
	    // brings the count to zero. In that case the cleared field is never written.
	    beanPoolFieldCount &= ~field;
	    if (beanPoolFieldCount == 0) {
		ejb.setBeanPool(null);
		return;
	    }
	} else {
	    // Setting an already set bit leaves the counter unchanged, so retyping a filled field is
	    // harmless.
	    beanPoolFieldCount |= field; 
	}
	// Reached for a non-empty value, or for an empty one while other fields are still set; in the
	// latter case the setter below writes an empty string into the cleared field.
	BeanPool beanPool = ejb.getBeanPool();
	// A BeanPool element is created on the first non-empty pool edit when the bean has none.
	if (beanPool == null) {
	    beanPool = new BeanPool();
	    ejb.setBeanPool(beanPool);
	} 

	// The flag selects the BeanPool setter; a flag not listed here would still change the counter
	// but write nothing.
	switch (field) {
	case STEADY_POOL_SIZE_FIELD:
	    beanPool.setSteadyPoolSize(value);
	    break;
	case RESIZE_QUANTITY_FIELD:
	    beanPool.setResizeQuantity(value);
	    break;
	case MAX_POOL_SIZE_FIELD:
	    beanPool.setMaxPoolSize(value);
	    break;
	case IDLE_POOL_TIMEOUT_FIELD:
	    beanPool.setPoolIdleTimeoutInSeconds(value);
	    break;
	case MAX_WAIT_TIME_FIELD:
	    beanPool.setMaxWaitTimeInMillis(value);
	    break;
	}
	// Marks the descriptor changed only on paths that reach this point; the early return that
	// drops the element does not call it.
	descriptor.changed();
    }
 

    /**
     * Cache counterpart of setBeanPool using beanCacheFieldCount and BeanCache. For example, a
     * cache with max size (1) and victim policy (32) gives 33; clearing max size leaves 32 and
     * keeps the element, and clearing the policy then gives 0, which sets the BeanCache to null.
     */
    private void setBeanCache (int field, String value) {
	if (value.length() == 0) {
	    // Clearing a bit that is already clear leaves the counter as it is, so emptying an already
	    // empty field when others are set writes an empty string without changing the count.
	    beanCacheFieldCount &= ~field;
	    if (beanCacheFieldCount == 0) {
		ejb.setBeanCache(null);
		return;
	    }
	} else {
	    beanCacheFieldCount |= field; 
	}
	// A BeanCache element is created on the first non-empty cache edit when the bean has none.
	BeanCache beanCache = ejb.getBeanCache();
	if (beanCache == null) {
	    beanCache = new BeanCache();
	    ejb.setBeanCache(beanCache);
	}

	// The flag selects the BeanCache setter for this one field; the other cache values are left as
	// they are.
	switch (field) {
	case MAX_CACHE_SIZE_FIELD:
	    beanCache.setMaxCacheSize(value);
	    break;
	case CACHE_RESIZE_QUANTITY_FIELD:
	    beanCache.setResizeQuantity(value);
	    break;
	case CACHE_IDLE_TIMEOUT_FIELD:
	    beanCache.setCacheIdleTimeoutInSeconds(value);
	    break;
	case REMOVAL_TIMEOUT_FIELD:
	    beanCache.setRemovalTimeoutInSeconds(value);
	    break;
	case IS_CACHE_OVERFLOW_ALLOWED_FIELD:
	    beanCache.setIsCacheOverflowAllowed(value);
	    break;
	case VICTIM_SELECTION_POLICY_FIELD:
	    beanCache.setVictimSelectionPolicy(value);
	    break;
	}
	// Skipped on the early return that removes the BeanCache.
	descriptor.changed();
    } 


    /**
     * Loads the pool fields from the given element and rebuilds beanPoolFieldCount from the values
     * it holds. Because the counter starts at zero and each flag is added at most once, adding
     * gives the same result as setting the bit.
     */
    private void initializeBeanPool(BeanPool beanPool) {
	String str = null;

	// Re-enables the box, which a previously shown bean type may have disabled.
	beanPoolPanel.setEnabled(true);

	// A missing BeanPool empties every field and leaves the counter at zero, so the first
	// non-empty edit creates a new element.
	if (beanPool == null) {
	    steadyPoolSizeText.setText("");
	    resizeQuantityText.setText("");
	    maxPoolSizeText.setText("");
	    poolIdleTimeoutText.setText("");
	    maxWaitTimeText.setText("");
	} else {
	    str = beanPool.getSteadyPoolSize();
	    if (str != null) {
		steadyPoolSizeText.setText(str);
		// Only values present in the loaded BeanPool add to the count, which starts from zero for
		// each descriptor. Absent values add nothing.
		beanPoolFieldCount += STEADY_POOL_SIZE_FIELD; 
	    } else {
		steadyPoolSizeText.setText("");
	    }

	    str = beanPool.getResizeQuantity();
	    if (str != null) {
		resizeQuantityText.setText(str);
		beanPoolFieldCount += RESIZE_QUANTITY_FIELD; 
	    } else {
		resizeQuantityText.setText("");
	    }

	    str = beanPool.getMaxPoolSize();
	    if (str != null) {
		maxPoolSizeText.setText(str);
		beanPoolFieldCount += MAX_POOL_SIZE_FIELD; 
	    } else {
		maxPoolSizeText.setText("");
	    }

	    str = beanPool.getPoolIdleTimeoutInSeconds();
	    if (str != null) {
		poolIdleTimeoutText.setText(str);
		beanPoolFieldCount += IDLE_POOL_TIMEOUT_FIELD; 
	    } else {
		poolIdleTimeoutText.setText("");
	    }

	    str = beanPool.getMaxWaitTimeInMillis();
	    if (str != null) {
		maxWaitTimeText.setText(str);
		beanPoolFieldCount += MAX_WAIT_TIME_FIELD; 
	    } else {
		maxWaitTimeText.setText("");
	    }
	}
    } 


    /**
     * Same loading scheme as initializeBeanPool, for the six cache fields and beanCacheFieldCount.
     */
    private void initializeBeanCache(BeanCache beanCache) {
	String str = null;

	// Re-enabled for the same reason as the pool box.
	beanCachePanel.setEnabled(true);

	if (beanCache == null) {
	    maxCacheSizeText.setText("");
	    cacheResizeQuantityText.setText("");
	    cahceIdleTimeoutText.setText("");
	    removalTimeoutText.setText("");
	    // The two combos are set by text; an empty string matches their empty first entry.
	    isCacheOverflowAllowedCombo.setText("");
	    victimSelectionPolicyCombo.setText("");
	} else {
	    str = beanCache.getMaxCacheSize();
	    if (str != null) {
		maxCacheSizeText.setText(str);
		// Same rule as for the pool: each non-null cache value adds its flag, and victim selection
		// adds 32.
		beanCacheFieldCount += MAX_CACHE_SIZE_FIELD; 
	    } else {
		maxCacheSizeText.setText("");
	    }

	    str = beanCache.getResizeQuantity();
	    if (str != null) {
		cacheResizeQuantityText.setText(str);
		beanCacheFieldCount += CACHE_RESIZE_QUANTITY_FIELD; 
	    } else {
		cacheResizeQuantityText.setText("");
	    }

	    str = beanCache.getCacheIdleTimeoutInSeconds();
	    if (str != null) {
		cahceIdleTimeoutText.setText(str);
		beanCacheFieldCount += CACHE_IDLE_TIMEOUT_FIELD; 
	    } else {
		cahceIdleTimeoutText.setText("");
	    }

	    str = beanCache.getRemovalTimeoutInSeconds();
	    if (str != null) {
		removalTimeoutText.setText(str);
		beanCacheFieldCount += REMOVAL_TIMEOUT_FIELD; 
	    } else {
		removalTimeoutText.setText("");
	    }

	    str = beanCache.getIsCacheOverflowAllowed();
	    if (str != null) {
		isCacheOverflowAllowedCombo.setText(str);
		beanCacheFieldCount += IS_CACHE_OVERFLOW_ALLOWED_FIELD; 
	    } else {
		isCacheOverflowAllowedCombo.setText("");
	    }

	    str = beanCache.getVictimSelectionPolicy();
	    if (str != null) {
		victimSelectionPolicyCombo.setText(str);
		beanCacheFieldCount += VICTIM_SELECTION_POLICY_FIELD; 
	    } else {
		victimSelectionPolicyCombo.setText("");
	    }
	}
    } 


    /**
     * Loads the read-only flag, commit option and refresh period from ejb and enables the entity
     * box.
     */
    private void initializeEntitySettings() {
	entitySettingsPanel.setEnabled(true);
	// Selecting these items sets the combos from ejb.
	readOnlyCombo.setSelectedItem(ejb.getIsReadOnlyBean());
	commitOptionCombo.setSelectedItem(ejb.getCommitOption());

	// dont let user enter refresh period for non-read-only beans
	if ((ejb.getIsReadOnlyBean() == null) || 
	    (ejb.getIsReadOnlyBean().equals("") == true)) {
	    // With no read-only value the refresh period stays disabled and its text is not loaded.
	    refreshPeriodText.setEnabled(false);
	} else {
	    // Any non-empty read-only value, "false" included, loads the refresh period text; this
	    // branch does not change whether the field is enabled.
	    refreshPeriodText.setText(ejb.getRefreshPeriodInSeconds());
	}
    }
}
