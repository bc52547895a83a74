/*
 * Provides a Swing inspector tab that edits the JSP configuration of a web bundle descriptor. It
 * shows the JSP groups in a table and, for the selected group, its URL patterns, three boolean
 * flags, its include prelude and coda lists, and its page encoding. setDescriptor stores the
 * bundle. refresh then reads its JspConfigDescriptor, creating one if none is attached, fills the
 * group table and calls refreshSelectedGroup, which loads the detail controls and records
 * currentJspGroup. Each button, checkbox and table edit writes through currentJspGroup into the
 * descriptor and then calls invokeRefresh. Preludes and codas are edited in a lazily built dialog
 * that returns the new list on OK, or null on cancel.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.JspConfigDescriptor;
import com.sun.enterprise.deployment.JspGroupDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledList;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.WinTools;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * This class implements the JspGroup inspector pane in the WAR Inspector
 * window.
 */
public class JspConfigPropInspector extends InspectorPane {
	/**
	 * The string lookup is keyed on this class, whose Class object is resolved once through
	 * classForName and cached in a static field. That field has no initializer of its own, so the
	 * value stored here is not reset when static initialization reaches its declaration later in
	 * the class.
	 */
	private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(
	        JspConfigPropInspector.jspConfigPropInspectorClass == null ?
	        (JspConfigPropInspector.jspConfigPropInspectorClass = 
	        classForName("com.sun.enterprise.tools.deployment.ui.war.JspConfigPropInspector"))
	        : JspConfigPropInspector.jspConfigPropInspectorClass);

	/**
	 * Every label below follows one pattern: a localized string looked up by key, with the English
	 * text used as the default.
	 */
	private static final String GROUP_LIST_HEADER =
	    localStrings.getLocalString(
	        "ui.jspconfigpropinspector.config_list_header", "Name");

	private static final String CONFIGURATION_PROPERTIES =
	    localStrings.getLocalString(
	        "ui.jspconfigpropinspector.config.box_title",
            "Configuration Properties");

	private static final String CONFIG_URL_PATTERNS =
	    localStrings.getLocalString(
	        "ui.jspconfigpropinspector.config.url_patterns",
            "URL Patterns");

	private static final String CONFIG_SCRIPTING_INVALID =
	    localStrings.getLocalString(
	        "ui.jspconfigpropinspector.config.scripting_invalid",
            "Scripting Invalid");

	private static final String CONFIG_EL_IGNORED =
	    localStrings.getLocalString(
	        "ui.jspconfigpropinspector.config.el_ignored",
            "EL Evaluation Ignored");

	private static final String CONFIG_IS_XML =
	    localStrings.getLocalString(
            "ui.jspconfigpropinspector.config.is_xml",
            "Is XML Document");

	private static final String CONFIG_INCLUDE_PRELUDES =
	    localStrings.getLocalString(
	        "ui.jspconfigpropinspector.config.include_preludes",
            "Include Preludes:");

	private static final String CONFIG_INCLUDE_CODAS =
	    localStrings.getLocalString(
    	    "ui.jspconfigpropinspector.config.include_codas",
            "Include Codas:");

	private static final String CONFIG_PAGE_ENCODING =
	    localStrings.getLocalString(
    	    "ui.jspconfigpropinspector.config.page_encoding",
            "Page Encoding:");

	private static final String INCLUDE_ELEMENTS =
	    localStrings.getLocalString(
        	"ui.jspconfigpropinspector.include_elements",
            "Include Elements");

	private static final String INCLUDE_TITLE_PRELUDES =
	    localStrings.getLocalString(
        	"ui.jspconfigpropinspector.include_preludes.title",
            "Include Elements - Preludes");

	private static final String INCLUDE_TITLE_CODAS =
	    localStrings.getLocalString(
    	    "ui.jspconfigpropinspector.include_codas.title",
            "Include Elements - Codas");

	private static final String TABNAME =
	    localStrings.getLocalString(
        	"ui.jspconfigpropinspector.tabname",
            "JSP Properties");

	/**
	 * Each mnemonic is the first character of its localized string, so an empty localized value
	 * would throw StringIndexOutOfBoundsException while the class initializes.
	 */
	private static final char mnemonic_AddUrl =
	    localStrings.getLocalString(
    	    "ui.jspconfigpropinspector.add_url_button_mnemonic",
            "U").charAt(0);
	private static final char mnemonic_DeleteUrl =
	    localStrings.getLocalString(
    	    "ui.jspconfigpropinspector.del_url_button_mnemonic",
            "L").charAt(0);

	private static final char mnemonic_EditPrelude =
	    localStrings.getLocalString(
    	    "ui.jspconfigpropinspector.edit_prelude_button_mnemonic",
            "P").charAt(0);
	private static final char mnemonic_EditCodas =
	    localStrings.getLocalString(
    	    "ui.jspconfigpropinspector.edit_codas_button_mnemonic",
            "C").charAt(0);


    private static final String TRUE = Boolean.TRUE.toString();
    private static final String FALSE = Boolean.FALSE.toString();

    /**
     * This is the placeholder pattern that addUrlPattern inserts. Because addUrlPattern checks for
     * it first, a group holds at most one copy of it at a time.
     */
    private static final String DEFAULT_URL_PATTERN = "/url_pattern";

    /**
     * Both help IDs hold the same value, so getHelpID returns the same ID in either mode.
     */
    private static String wizardHelpID = "JspProperties";
    private static String deployHelpID = "JspProperties";


	// data handling
	private WebBundleDescriptor descriptor = null;
	/**
	 * Only refreshSelectedGroup assigns this field. Every action reads the group from here, so
	 * actions use the selection as of the last refresh, not the live table selection.
	 */
	protected JspGroupDescriptor currentJspGroup = null;

	// GUI components
	protected UITitledTable jspGroupPanel = null;
	protected JspGroupTable jspGroupTable = null;
	/**
	 * These buttons are kept as fields because refresh shows or hides them depending on the type
	 * of the group collection.
	 */
	protected UIButton mvUpJspConfig = null;
	protected UIButton mvDnJspConfig = null;
	protected UITitledBox configPropBox = null;

    protected UITitledTable urlPatterns = null;
    protected URLTable urlPatternTable = null;

    protected UICheckBox scriptingInvalid = null;
    protected UICheckBox elIgnored = null;
    protected UICheckBox isXMLDoc = null;
    protected UITitledList includePreludes = null;
    protected UITitledList includeCodas = null;
    protected UITitledComboBox pageEncoding = null;
    protected UITitledBox otherProps = null;

    /**
     * Built on first use by showPreludeCodaDialog and reused for both preludes and codas.
     */
    private PreludeCodaDialog preludeCodaDialog = null;

	/**
	 * Creates a new inspector pane instance for this plugin to add
	 * to the inspector window.
	 *
	 * @return new instance of this inspector pane
	 */
	public static InspectorPane newInspectorPane(final String mode) {
		// The mode argument is not used, and each call builds a fresh pane with its full layout.
		return new JspConfigPropInspector();
	}

	/**
	 * Returns the name of this tab
	 *
	 * @return tab name
	 */
	public String getTabName() {
		return TABNAME;
	}

	/**
	 * Return the Help ID to be used when help is invoked
	 * for this tab.
	 *
	 * @return help ID to be used for help
	 */
	public String getHelpID() {
	    // isDevelopmentMode comes from InspectorPane.
	    return isDevelopmentMode() ? wizardHelpID : deployHelpID;
	}

	/**
	 * Return the descriptor class this tab is dependent upon
	 *
	 * @return class of the descriptor this tab is dependent upon
	 */
	public Class getDescriptorClass() {
	    // The Class object is looked up by name once, then served from the static cache.
	    return webBundleDescriptorClass == null ?
            (webBundleDescriptorClass = classForName
            ("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass;
	}

	/**
	 * Returns the typed descriptor for the currently-set deployment object.
	 *
	 * @return currently-set deployment descriptor or null if none set
	 */
	public Descriptor getDescriptor() {
		return(descriptor);
	}

    /**
     * Returns null when no bundle is set. Otherwise it attaches an empty JspConfigDescriptor if
     * the bundle has none, so even a plain refresh leaves the bundle with a JSP config. Callers
     * such as addJspGroup and moveJspGroup dereference the result without a null check, so they
     * depend on a descriptor having been set.
     */
    protected JspConfigDescriptor getJspConfigDescriptor() {
        if(descriptor != null) {
		    JspConfigDescriptor jspConfig = descriptor.getJspConfigDescriptor();
            if(jspConfig == null) {
		        jspConfig = new JspConfigDescriptor();
			    descriptor.setJspConfigDescriptor(jspConfig);
			}
			return(jspConfig);
		}
        return(null);
    }

	/**
	 * Associates this UI with a particular descriptor (deployment object).
	 *
	 * @param desc deployment descriptor to associate with the UI
	 */
	public void setDescriptor(final Descriptor desc) {
		// Any descriptor that is not a WebBundleDescriptor clears the field to null, and refresh
		// then does nothing. This method does not refresh the display itself.
		if(descriptor != desc) {
			descriptor =
			    (desc instanceof WebBundleDescriptor) ?
			        (WebBundleDescriptor)desc : null;
		}
	}

    /**
     * Constructs an instance of the JspConfigProp Inspector Pane
     */
    private JspConfigPropInspector() {
    	// initialize the GUI components
		initializeLayout();
    }

    /**
     * Row 0 holds the group table with a spacer in column 1. Row 2 holds the properties box, which
     * spans both columns. Inside that box, the URL table sits on the left and otherProps on the
     * right.
     */
    private void initializeLayout() {
		// for laying out the dialog pane
		GridBagConstraints c = new GridBagConstraints();

		this.setLayout(new GridBagLayout());

		// create the table containing objects for JspConfig.
	    jspGroupPanel = new UITitledTable(null, false);
	    jspGroupTable = new JspGroupTable(new JspGroupTableModel());
	    jspGroupPanel.setTableView(jspGroupTable);

	    // create buttons.
	    jspGroupPanel.addControlButton(UIButton.createAddButton(
	    	new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
					addJspGroup();
				}
	    }));

	    // The delete button is selection-enabled, so removeJspGroup runs only while a row is
	    // selected.
	    jspGroupPanel.addSelectionEnabledButton(UIButton.createDeleteButton(
	    	new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
					removeJspGroup();
				}
	    }, true));

	    // add extra "move up/down" buttons.
	    mvUpJspConfig = UIButton.createMoveUpButton(
	        new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
    				// The direction is passed to moveJspGroup as -1 for up and 1 for down.
    				moveJspGroup(-1);
				}
	    }, true);
	    jspGroupPanel.addSelectionEnabledButton(mvUpJspConfig);

	    mvDnJspConfig = UIButton.createMoveDownButton(
	        new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
					moveJspGroup(1);
				}
	    }, true);
	    jspGroupPanel.addSelectionEnabledButton(mvDnJspConfig);

	    // add the table to the panel, filling the available space.
	    c.weightx = 0.5;
	    // Vertical weights of 0.2 here and 0.8 for the properties box give most extra height to
	    // the properties area.
	    c.weighty = 0.2;
	    c.gridx = 0;
	    c.gridy = 0;
	    c.gridwidth = 1;
	    c.gridheight = 1;
	    c.insets = new Insets(0,0,5,5);
	    c.anchor = GridBagConstraints.NORTHWEST;
	    c.fill = GridBagConstraints.BOTH;
	    this.add(jspGroupPanel, c);

	    // add selection listener for table(s)
	    jspGroupPanel.addListSelectionListener(
	        new ListSelectionListener() {
				public void valueChanged(final ListSelectionEvent lse) {
				    // Intermediate adjusting events are skipped, so refreshSelectedGroup runs once
				    // for each settled selection.
				    if(lse.getValueIsAdjusting()) return;

				    refreshSelectedGroup();
				}
	    });

        // spacer
        c.gridx = 1;
	    // The spacer reuses the same constraints object with only gridx changed, so it keeps row
	    // 0, the weights and the insets of the table.
	    this.add(new UIPanel(), c);

        // add the configuration properties box
        configPropBox = new UITitledBox(
            CONFIGURATION_PROPERTIES, true);

	    c.weightx = 1.0;
	    c.weighty = 0.8;
	    c.gridx = 0;
	    // Row 1 has no component, and GridBagLayout gives an empty row no height, so gridy 2 sits
	    // directly below row 0.
	    c.gridy = 2;
	    c.gridwidth = 2;
	    c.gridheight = 1;
	    c.insets = new Insets(0,0,0,0);
	    c.anchor = GridBagConstraints.WEST;
	    c.fill = GridBagConstraints.BOTH;
	    this.add(configPropBox, c);

	    // add list of url entries
	    GridBagConstraints gbc = configPropBox.getGBConstraints();
	    urlPatterns = new UITitledTable(null, false);
        urlPatternTable = new URLTable(new URLTableModel());
        urlPatterns.setTableView(urlPatternTable);

        // add buttons
        urlPatterns.addControlButton(
            UIButton.createAddButton(
                localStrings.getLocalString(
                    "ui.jspconfigpropinspector.add_url_button", "Add URL"),
                        mnemonic_AddUrl,
                        new ActionListener() {
                            public void actionPerformed(final ActionEvent ae) {
                                addUrlPattern();
                            }
                        }, false));

        urlPatterns.addSelectionEnabledButton(
            UIButton.createDeleteButton(
                localStrings.getLocalString(
                    "ui.jspconfigpropinspector.del_url_button", "Delete URL..."),
                    mnemonic_DeleteUrl,
                    new ActionListener() {
                        public void actionPerformed(final ActionEvent ae) {
                            removeUrlPattern();
                        }
                    }, true));

	    // add url panel to property dialog
	    gbc.weightx = 0.5;
	    gbc.weighty = 0.5;
	    gbc.gridx = 0;
	    gbc.gridy = 0;
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;
	    gbc.insets = new Insets(0,0,0,0);
	    gbc.anchor = GridBagConstraints.WEST;
	    gbc.fill = GridBagConstraints.BOTH;
	    configPropBox.add(urlPatterns, gbc);

        // add other props pane
        otherProps = new UITitledBox(null, false);

	    // add other props panel to property dialog
	    gbc.weightx = 0.5;
	    gbc.weighty = 0.5;
	    gbc.gridx = 1;
	    gbc.gridy = 0;
	    gbc.gridwidth = 1;
	    gbc.gridheight = 1;
	    gbc.insets = new Insets(0,10,0,0);
	    gbc.anchor = GridBagConstraints.EAST;
	    gbc.fill = GridBagConstraints.BOTH;
	    configPropBox.add(otherProps, gbc);

	    // switch to the otherProps GridBagConstraints object.
	    gbc = otherProps.getGBConstraints();
        // The constraints object is shared by every addWithGBConstraints call below, so weighty
        // and fill are set again before each add. Checkboxes and the combo box get weighty 0, and
        // the two lists get 0.5 each so they take the extra height.
        gbc.insets.top = 5;

        // add elIgnored
        elIgnored = new UICheckBox(CONFIG_EL_IGNORED);
	    // Clicking the checkbox writes the new state straight into the selected group through
	    // toggleElEnabled.
	    elIgnored.addActionListener(
	        new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
				    toggleElEnabled();
				}
	    });

	    // set up the gridbag for the el-ignored checkbox
	    gbc.weighty = 0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    otherProps.addWithGBConstraints(elIgnored);

        // add isXMLDoc
	    isXMLDoc = new UICheckBox(CONFIG_IS_XML);
	    isXMLDoc.addActionListener(
	        new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
				    toggleIsXMLDocument();
				}
	    });

	    // add the is-xml-document checkbox
	    gbc.weighty = 0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    otherProps.addWithGBConstraints(isXMLDoc);

        // add scriptingInvalid
	    scriptingInvalid = new UICheckBox(CONFIG_SCRIPTING_INVALID);
	    scriptingInvalid.addActionListener(
	        new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
				    toggleScriptingEnabled();
				}
	    });

	    // add the scriptingInvalid checkbox
	    gbc.weighty = 0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    otherProps.addWithGBConstraints(scriptingInvalid);

	    // add preludes (list & button).
	    includePreludes = new UITitledList(CONFIG_INCLUDE_PRELUDES, false);
        // The list uses the panel background color, so it looks like a read-only display; the
        // lists are changed only through the edit dialog.
        includePreludes.getListView().setBackground(UIManager.getColor("Panel.background"));
        UIButton editInclPreludes =
            UIButton.createEditButton(
                localStrings.getLocalString(
                    "ui.jspconfigpropinspector.edit_prelude_button", "Edit Preludes..."),
                        mnemonic_EditPrelude,
                        new ActionListener() {
                            public void actionPerformed(final ActionEvent ae) {
                                editPreludes();
                            }
                        }, true);
        includePreludes.addControlButton(editInclPreludes);

        // add preludes to otherProps dialog.
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        otherProps.addWithGBConstraints(includePreludes);

	    // add codas (list & button).
	    includeCodas = new UITitledList(CONFIG_INCLUDE_CODAS, false);
        includeCodas.getListView().setBackground(UIManager.getColor("Panel.background"));
        UIButton editInclCodas =
            UIButton.createEditButton(
                localStrings.getLocalString(
                    "ui.jspconfigpropinspector.edit_codas_button", "Edit Codas..."),
                        mnemonic_EditCodas,
                        new ActionListener() {
                            public void actionPerformed(final ActionEvent ae) {
                                editCodas();
                            }
                        }, true);
        includeCodas.addControlButton(editInclCodas);

        // add codas to otherProps dialog.
        gbc.weighty = 0.5;
        gbc.fill = GridBagConstraints.BOTH;
        otherProps.addWithGBConstraints(includeCodas);

        // add pageEncoding
        pageEncoding = new UITitledComboBox(CONFIG_PAGE_ENCODING, false);
        pageEncoding.setEditable(true);
        // The empty first entry stands for no page encoding. Because the combo is editable, names
        // outside the list can also be typed in.
        pageEncoding.setModel(new String[]{"", "ISO-8859-1", "US-ASCII", "UTF-8", "UTF-16"});
        pageEncoding.setSelectedItem("");
	    // Each action event copies the combo text into the selected group through setPageEncoding.
	    pageEncoding.addActionListener(
	        new ActionListener() {
				public void actionPerformed(final ActionEvent ae) {
				    setPageEncoding();
				}
	    });

	    // set up the gridbag for the page encoding combo box
	    gbc.weighty = 0;
	    gbc.fill = GridBagConstraints.HORIZONTAL;
	    otherProps.addWithGBConstraints(pageEncoding);
    }

    /** Enables/disables this pane */
    public void setReadOnly(final boolean state) {
        // This only delegates, so read-only handling is entirely inherited.
        super.setReadOnly(state);
    }

    /**
     * Updates the display of this pane.
     */
    public void refresh() {

	    // With no bundle set the controls keep whatever they last showed.
	    if (descriptor == null) {
    		return;
    	}

	    // get the appropriate data to use to populate the table
	    JspConfigDescriptor jspConfig = getJspConfigDescriptor();
	    Collection jspGroups = jspConfig.getJspGroupSet();
	    jspGroupPanel.updateTableData(jspGroups);

        // A HashSet has no stable iteration order, so the move buttons are hidden for it. Any
        // other collection type keeps them visible.
        mvUpJspConfig.setVisible(!(jspGroups instanceof HashSet));
        mvDnJspConfig.setVisible(!(jspGroups instanceof HashSet));

        // The group table was just repopulated, so the detail controls are reloaded from whatever
        // row is now selected.
        refreshSelectedGroup();
    }

    /**
     * Handles three cases. A selected group with a non-blank name and at least one URL pattern
     * gets every control enabled and loaded from the group. A named group with no URL patterns has
     * its controls disabled and cleared, and the group's own flags, prelude and coda sets and
     * encoding are reset too. No selection, or a blank name, only clears and disables the controls
     * and leaves the model alone.
     */
    protected void refreshSelectedGroup() {

	    JspGroupDescriptor jspGroup =
	        (JspGroupDescriptor)jspGroupPanel.getSelectedRowObject();

	    String jspGroupName = jspGroup != null ? jspGroup.getDisplayName() : null;

	    // A group whose name is still blank, such as one just created by addJspGroup, is treated
	    // like no selection until it is renamed in the table.
	    if((jspGroupName != null && !jspGroupName.equals(""))) {
    	    urlPatternTable.updateTableData(jspGroup.getUrlPatternsSet());
    	    urlPatterns.setEnabled(true);

    	    // The row count is checked after the table has been reloaded from this group, so it
    	    // reflects the group's current URL patterns.
    	    if(urlPatternTable.getRowCount() > 0) {
        	    otherProps.setEnabled(true);
        	    scriptingInvalid.setSelected(jspGroup.isScriptingInvalid());
        	    scriptingInvalid.setEnabled(true);
        	    elIgnored.setSelected(jspGroup.isElIgnored());
        	    elIgnored.setEnabled(true);
        	    isXMLDoc.setSelected(jspGroup.isXml());
        	    isXMLDoc.setEnabled(true);
        	    includePreludes.setModel(jspGroup.getIncludePreludeSet());
        	    includePreludes.setEnabled(true);
        	    includeCodas.setModel(jspGroup.getIncludeCodaSet());
        	    includeCodas.setEnabled(true);
        	    pageEncoding.setText(jspGroup.getPageEncoding());
	            pageEncoding.setEnabled(true);
        	} else {
        	    scriptingInvalid.setEnabled(false);
        	    scriptingInvalid.setSelected(false);
        	    // Resetting the descriptor as well as the controls means a group that has lost its
        	    // last URL pattern keeps no JSP properties. For example, deleting the only pattern
        	    // clears its preludes, codas and encoding.
        	    jspGroup.setScriptingInvalid(false);
        	    elIgnored.setEnabled(false);
        	    elIgnored.setSelected(false);
        	    jspGroup.setElIgnored(false);
        	    isXMLDoc.setEnabled(false);
        	    isXMLDoc.setSelected(false);
        	    jspGroup.setIsXml(false);
        	    includePreludes.setEnabled(false);
        	    includePreludes.clear();
        	    jspGroup.getIncludePreludeSet().clear();
        	    includeCodas.setEnabled(false);
        	    includeCodas.clear();
        	    jspGroup.getIncludeCodaSet().clear();
        	    pageEncoding.setEnabled(false);
        	    pageEncoding.setText("");
        	    jspGroup.setPageEncoding("");
        	}

        } else {
	        urlPatterns.setEnabled(false);
        	urlPatternTable.clearTableData();
    	    scriptingInvalid.setEnabled(false);
    	    scriptingInvalid.setSelected(false);
    	    elIgnored.setEnabled(false);
    	    elIgnored.setSelected(false);
    	    isXMLDoc.setEnabled(false);
    	    isXMLDoc.setSelected(false);
    	    includePreludes.setEnabled(false);
    	    includePreludes.clear();
    	    includeCodas.setEnabled(false);
    	    includeCodas.clear();
    	    pageEncoding.setEnabled(false);
    	    pageEncoding.setText("");
	        urlPatterns.setEnabled(false);
    	    otherProps.setEnabled(false);
    	}

    	// update current group
    	currentJspGroup = jspGroup;
    }

    protected JspGroupDescriptor getSelectedJspGroup() {
        return(currentJspGroup);
    }

    protected Collection getSelectedPreludes() {
        JspGroupDescriptor jspGroup = getSelectedJspGroup();
        // Returns the group's live prelude set, so callers that change it change the descriptor
        // directly.
        return(jspGroup != null ? jspGroup.getIncludePreludeSet() : null);
    }

    protected Collection getSelectedCodas() {
        JspGroupDescriptor jspGroup = getSelectedJspGroup();
        return(jspGroup != null ? jspGroup.getIncludeCodaSet() : null);
    }

    
    /** ============================================================
     * Implement all actions called directly from the GUI
     */
    protected void addJspGroup() {
        // Only one unnamed group can exist at a time. getObjectValue shows a null name as an empty
        // string, so this lookup finds a new group whether its name is null or empty. If one
        // already exists, it is just selected again.
        if(jspGroupTable.getRowWithValue(0, "") == null) {
            // create new JspGroup entry
            JspConfigDescriptor jspConfig = getJspConfigDescriptor();
            jspConfig.addJspGroup(new JspGroupDescriptor());
        }

        // update the table & ensure 'new' entry is selected.
        jspGroupTable.selectRowWithValueOnUpdate(0, "");
        invokeRefresh();
    }

    protected void removeJspGroup() {
        // When the result is null, nothing is removed, but the refresh below still runs.
        Object[] list = jspGroupTable.confirmDeleteSelection(null, null);
		if(list != null) {
	        JspConfigDescriptor jspConfig = getJspConfigDescriptor();
		    for(int i = 0; i < list.length; ++i) {
	            jspConfig.removeJspGroup((JspGroupDescriptor)list[i]);
	        }
	    }

        // update the table after deleting the item(s)
        invokeRefresh();
    }

	/**
	 * If the group collection is a List, the selected group is moved in place. Otherwise the
	 * collection is copied into a Vector, the group is moved there, and the collection is
	 * refilled, so the new order holds only if that collection keeps insertion order. The selected
	 * group is found again by display name, and jspGrp must be non-null; the move buttons are
	 * selection-enabled.
	 */
	protected void moveJspGroup(int dir) {
        JspConfigDescriptor jspConfig = getJspConfigDescriptor();
        JspGroupDescriptor jspGrp = getSelectedJspGroup();
        Collection grpSet = jspConfig.getJspGroupSet();
        if(grpSet instanceof List) {
            ListTools.moveElement(((List)grpSet), jspGrp, dir);
        } else {
            Print.dprintln("JspConfigDescriptor may not support moving JspGroup");
            Vector newSet = new Vector(grpSet);
            ListTools.moveElement(newSet, jspGrp, dir);
            grpSet.clear();
            grpSet.addAll(newSet);
        }

		// preserve the selection and update the table
		jspGroupTable.selectRowWithValueOnUpdate(0, jspGrp.getDisplayName());
		invokeRefresh();
	}

    /**
     * Adds the placeholder pattern once and selects it. A repeated add only selects the existing
     * row. After the refresh, a group that had no patterns now has one, so refreshSelectedGroup
     * enables its property controls.
     */
    protected void addUrlPattern() {
        if(getSelectedJspGroup() != null) {
            if(urlPatternTable.getRowWithValue(0, DEFAULT_URL_PATTERN) == null) {
                // create new url pattern entry
                getSelectedJspGroup().addUrlPattern(DEFAULT_URL_PATTERN);
            } else {
                Print.dprintln("Default entry already exists");
            }

            // update the table & ensure 'new' entry is selected.
            urlPatternTable.selectRowWithValueOnUpdate(0, DEFAULT_URL_PATTERN);
            invokeRefresh();
        }
    }

    /**
     * Nothing is removed and no refresh runs when there is no group or the confirmation returns
     * null. Removing the last pattern makes the next refreshSelectedGroup reset the group's other
     * properties.
     */
    protected void removeUrlPattern() {
        if(getSelectedJspGroup() != null) {
            Object[] list = urlPatternTable.confirmDeleteSelection(null, null);
    		if(list != null) {
    		    for(int i = 0; i < list.length; ++i) {
    	            getSelectedJspGroup().removeUrlPattern((String)list[i]);
    	        }

    	        // update the table after deleting the item(s)
    	        invokeRefresh();
    	    }
        }
    }

    /**
     * Copies the checkbox state into the selected group and then refreshes. toggleScriptingEnabled
     * and toggleIsXMLDocument below follow the same pattern.
     */
    protected void toggleElEnabled() {
        if(getSelectedJspGroup() != null) {
            getSelectedJspGroup().setElIgnored(elIgnored.isSelected());
            invokeRefresh();
        }
    }

    protected void toggleScriptingEnabled() {
        if(getSelectedJspGroup() != null) {
            getSelectedJspGroup().setScriptingInvalid(scriptingInvalid.isSelected());
            invokeRefresh();
        }
    }

    protected void toggleIsXMLDocument() {
        if(getSelectedJspGroup() != null) {
            getSelectedJspGroup().setIsXml(isXMLDoc.isSelected());
            invokeRefresh();
        }
    }

    /**
     * The group's live prelude set is passed to the dialog. On OK it is cleared and refilled with
     * the returned list, and on cancel the dialog returns null and the set is left untouched. Only
     * the detail controls are redrawn, through refreshSelectedGroup, not the whole pane.
     */
    protected void editPreludes() {
        if(getSelectedJspGroup() != null) {
            Collection inclData = getSelectedPreludes();
            Collection newData = showPreludeCodaDialog("prelude", inclData);
            if(newData != null) {
                inclData.clear();
                inclData.addAll(newData);
                refreshSelectedGroup();
            }
        }
    }

    /**
     * Mirrors editPreludes but works on the group's coda set.
     */
    protected void editCodas() {
        if(getSelectedJspGroup() != null) {
            Collection inclData = getSelectedCodas();
            Collection newData = showPreludeCodaDialog("coda", inclData);
            if(newData != null) {
                inclData.clear();
                inclData.addAll(newData);
                refreshSelectedGroup();
            }
        }
    }

    /**
     * Stores the combo text as typed, so choosing the empty entry stores an empty encoding.
     */
    protected void setPageEncoding() {
        if(getSelectedJspGroup() != null) {
            getSelectedJspGroup().setPageEncoding(pageEncoding.getText());
            invokeRefresh();
        }
    }

    // lazily create the prelude/coda dialog, owned by this pane's window
    private Collection showPreludeCodaDialog(String type, Collection data) {
        // The dialog is owned by the pane's enclosing Frame or Dialog, or has no owner when
        // neither is found. The owner is fixed when the dialog is first built.
        if(preludeCodaDialog == null) {
            Window win = WinTools.getAncestorWindow(this);
            if(win instanceof Frame) {
                preludeCodaDialog = new PreludeCodaDialog((Frame)win);
            } else if(win instanceof Dialog) {
                preludeCodaDialog = new PreludeCodaDialog((Dialog)win);
            } else {
                preludeCodaDialog = new PreludeCodaDialog((Frame)null);
            }
        }
        // The size and position are reset on every call, so each opening is 400 by 300 pixels,
        // placed relative to this pane.
        preludeCodaDialog.setSize(400, 300);
        preludeCodaDialog.setLocationRelativeTo(this);
        // showDialog reads its OK flag right after show(), so the result is correct only if show()
        // returns after the dialog has been closed by OK or Cancel.
        return(preludeCodaDialog.showDialog(type, data));
    }


    /**
     * ============================================================
     * This inner class is a dialog that edits the list of include
     * elements (preludes or codas) of a JspGroup.
     */
    private class PreludeCodaDialog extends UIDialog implements ActionListener {

        /**
         * The working list for the current edit, replaced by setType each time the dialog opens.
         */
        private List data = null;

        // main content panel for this dialog.
        private UITitledTable editTable = null;

        // help button
        private UIHelpButton help = null;

        // was the dialog exited via ok or cancel ?
        private boolean isOk = false;

        /**
         * Initialize a prelude/coda dialog
         */
        public PreludeCodaDialog(Frame frame) {
            super(frame, true);
            initLayout();
        }

        public PreludeCodaDialog(Dialog dialog) {
            super(dialog, true);
            initLayout();
        }

        /**
         * Any type other than "coda" is treated as a prelude. The dialog title, the table title,
         * the help ID and the working data are all switched together.
         */
        public void setType(String type, Collection data) {
            boolean isCoda = type.equals("coda");
            super.setTitle(isCoda ? INCLUDE_TITLE_CODAS : INCLUDE_TITLE_PRELUDES);
            editTable.setTitle(isCoda ? CONFIG_INCLUDE_CODAS : CONFIG_INCLUDE_PRELUDES);
            help.setHelpID(isCoda ? "IncludeCoda" : "IncludePrelude");

            // wrap data before it is accessed.
            this.data = editTable.wrapData(data);
            editTable.clear();
            editTable.setModel(this.data);
        }

        private void initLayout() {

            // this container has a table view & control area.
            UIControlButtonBox container = new UIControlButtonBox(null, false);
            container.setControlButtonLocation(101);
            super.setContentBox(container);

            // This placeholder title is replaced by setType before the dialog is shown.
            editTable = new UITitledTable("<changed later>", false);
            editTable.initSingleColumnTable(INCLUDE_ELEMENTS);

            // add control & select-enabled buttons
            editTable.addControlButton(UIButton.createAddButton(this));
            editTable.addSelectionEnabledButton(UIButton.createDeleteButton(this));
            editTable.addSelectionEnabledButton(UIButton.createMoveUpButton(this));
            editTable.addSelectionEnabledButton(UIButton.createMoveDownButton(this));

            container.setView(editTable);

            // create ok, cancel & help buttons to close the dialog...
            container.addControlButton(UIButton.createOkButton(this));
            container.addControlButton(UIButton.createCancelButton(this));
            // The help ID starts empty and is set for each type in setType.
            container.addControlButton(help = new UIHelpButton(""));
        }

        /**
         * Add, delete and the move commands edit only the working list. ok and cancel record the
         * outcome in isOk and hide the dialog, and showDialog then reads that flag.
         */
        public void actionPerformed(final ActionEvent ae) {
            String cmd = ae.getActionCommand();
            if(cmd.equals("add")) {
                // As with groups, only one blank entry can exist at a time, and a second add just
                // selects the existing blank row.
                if(editTable.getRowWithValue(0, "") == null) {
                    data.add(editTable.wrapDataItem(""));
                    editTable.setModel(data);
                }
                editTable.selectRowWithValue(0, "");
            } else if(cmd.equals("delete")) {
                Object rcd = editTable.getSelectedRowObject();
                if(rcd != null) {
                    // The table is reset from the working list even when no row was selected.
                    data.remove(rcd);
                }
                editTable.setModel(data);
            } else if(cmd.equals("move up")) {
                Object rcd = editTable.getSelectedRowObject();
                moveDataRecord(rcd, -1);
            } else if(cmd.equals("move down")) {
                Object rcd = editTable.getSelectedRowObject();
                moveDataRecord(rcd, 1);
            } else if(cmd.equals("ok")) {
                isOk = true;
                hide();
            } else if(cmd.equals("cancel")) {
                isOk = false;
                hide();
            }
        }

        /**
         * Moves the record within the working list, rebuilds the table, and selects the record
         * again by its string form. The move buttons are selection-enabled, so rcd is expected to
         * be non-null here.
         */
        private void moveDataRecord(Object rcd, int loc) {
            ListTools.moveElement(data, rcd, loc);
            editTable.clear();
            editTable.setModel(data);
            editTable.selectRowWithValue(0, rcd.toString());
        }

        /**
         * Returns the unwrapped list after OK, or null after Cancel. The working list is cleared
         * afterwards, so the next opening starts from the data passed in.
         */
        public Collection showDialog(String type, Collection data) {
            Collection rtnData;
            setType(type, data);
            show();
            rtnData = isOk ? editTable.unwrapData(this.data) : null;
            this.data.clear();
            return(rtnData);
        }

        /**
         * Class for displaying the PreludeCoda URL patterns
         */
        private class PreludeCodaTable extends InspectorTable {
            public PreludeCodaTable(PreludeCodaTableModel model) {
                super(model);
            }
        }

        /**
         * Data model for the PreludeCoda Dialog table pane
         */
        private class PreludeCodaTableModel extends InspectorTableModel {
            public PreludeCodaTableModel() {
                super(new String[]{CONFIG_URL_PATTERNS});
            }

            /**
             * Column 0 shows the wrapped string. Any other column, or a null row, shows an empty
             * string.
             */
            public Object getObjectValue(Object obj, int col) {
                InspectorTableModel.InspectorDataWrapper ref =
                    (InspectorTableModel.InspectorDataWrapper)obj;

                return((ref != null && col == 0) ? (String)(ref.getObject()) : "");
            }

            /**
             * Only column 0 of a non-null row is written back into its wrapper.
             */
            public void setObjectValue(Object obj, int col, Object value) {
                InspectorTableModel.InspectorDataWrapper ref =
                    (InspectorTableModel.InspectorDataWrapper)obj;

                if(ref != null && col == 0) {
                    ref.setObject(value);
                }
            }
        }
    }

    
    /**
     * ============================================================
     * This inner class is used to display the URL patterns
     * of the selected JspGroup.
     */
    private class URLTable extends InspectorTable {
        public URLTable(URLTableModel model) {
            super(model);
        }
    }

    /**
     * Data model for the URL pattern table pane
     */
    private class URLTableModel extends InspectorTableModel {
        public URLTableModel() {
            super(new String[]{CONFIG_URL_PATTERNS});
        }

        public Object getObjectValue(Object obj, int col) {
            // this method assumes col == 0
            return((String)obj);
        }

        /**
         * Edits are ignored when no group is selected or the new value is empty, so a pattern
         * cannot be blanked out. Otherwise the old string is replaced in the group's URL pattern
         * set, and the new value is reselected after the refresh.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            /**
             * this method assumes col == 0
             * Edit this field only if a group is currently selected.
             */
            if(JspConfigPropInspector.this.getSelectedJspGroup() != null && !"".equals(value)) {
                ListTools.replaceElement(JspConfigPropInspector.this.getSelectedJspGroup().getUrlPatternsSet(), obj, value);
                // update the entries in the table
                getInspectorTable().selectRowWithValueOnUpdate(0, value);
                JspConfigPropInspector.this.invokeRefresh();
            }
        }
    }


    
    /**
     * ============================================================
     * This inner class is used to display the JspGroups
     * of the JspConfig.
     */
    private class JspGroupTable extends InspectorTable {
        public JspGroupTable(JspGroupTableModel model) {
            super(model);
        }
    }

    /**
     * Data model for the JspConfig table pane
     */
    private class JspGroupTableModel extends InspectorTableModel {
        public JspGroupTableModel() {
            super(new String[]{GROUP_LIST_HEADER});
            setDataOrdering(2);
        }

        /**
         * A null display name is shown as an empty string, which is the value addJspGroup searches
         * for to find the unnamed group.
         */
        public Object getObjectValue(Object obj, int col) {
            JspGroupDescriptor ref = (JspGroupDescriptor)obj;
            String val = (col == 0) ? ref.getDisplayName() : "";
            return(val != null ? val : "");
        }

        /**
         * Renaming to an empty string is ignored, so once a group is named its name cannot be set
         * back to blank from the table.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            JspGroupDescriptor ref = (JspGroupDescriptor)obj;
            if(ref != null && col == 0 && !"".equals(value)) {
                ref.setDisplayName(value.toString());
                JspConfigPropInspector.this.invokeRefresh();
            }
        }
    }

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError that carries the
     * original as its cause, so this method can be used inside field initializers and expressions.
     */
    static Class classForName(String name) {
      try {
        return Class.forName(name);
      }
      catch (ClassNotFoundException e) {
        throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
    }
    /**
     * Caches filled on first use by the localStrings initializer and by getDescriptorClass.
     */
    static Class jspConfigPropInspectorClass;
    static Class webBundleDescriptorClass;

}
