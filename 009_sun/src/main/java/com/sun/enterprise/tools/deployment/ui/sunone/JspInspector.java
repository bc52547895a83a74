/*
 * Swing inspector pane that edits the server-specific part of a web bundle: the servlet class
 * loader (extra classpath, delegate flag, property table), JSP configuration properties, extra
 * web-app properties, and parameter-encoding settings. The private constructor builds every widget
 * once, so setDescriptor can clear the tables before any descriptor is known. setDescriptor then
 * binds to the SunWebApp bean and creates a missing JspConfig or ClassLoader, so later code can
 * dereference them. refresh copies bean values into the widgets, and widget listeners write edits
 * straight back into the bean. The add and delete actions change the bean's property lists, then
 * call descriptor.changed() and invokeRefresh() so the tables are rebuilt from the bean.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.JspConfig;
import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.common.dd.webapp.WebProperty;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.ListTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/**
 * This inspector provides an interface for manipulating the contents
 *  of the JSP Configuration node of a web bundle application.
 */
public class JspInspector  extends InspectorPane {
    
    /*localization variables */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(JspInspector.class);
    
    // Interface strings
    private final String JSP_TOOLTIP            = localStrings.getLocalString("ui.sunone.JspInspector.Jsp_tool_tip","Properties for JSP Configuration");
    private final String JSP_TITLE              = localStrings.getLocalString("ui.sunone.JspInspector.Jsp_title","JSP Configuration");
    private final String EXTRA_TOOLTIP          = localStrings.getLocalString("ui.sunone.JspInspector.Extra_tool_tip","Params for Extra Properties");
    private final String EXTRA_TITLE            = localStrings.getLocalString("ui.sunone.JspInspector.Extra_title","Extra Properties");
    private final String TABNAME                = localStrings.getLocalString("ui.sunone.JspInspector.Jsp_Tab","Servlet/JSP Settings");
        
    // Errors
    private final String MISSING_CLASSLOADER_PROP_NAME = 
	localStrings.getLocalString("ui.sunone.JspInspector.Missing_classloader_prop_name",
                                    "All Class Loader properties must have a 'Name'.");
    
    /**
     * The error messages here are shown only by validateEntries, one for each kind of empty cell
     * it checks; each falls back to the quoted English text when no localized entry exists.
     */
    private final String MISSING_CLASSLOADER_PROP_VALUE = 
        localStrings.getLocalString("ui.sunone.JspInspector.Missing_classloader_prop_value",
                                    "All Class Loader properties must have a 'Value'.");

    private final String MISSING_EXTRA_PROP_NAME = 
        localStrings.getLocalString("ui.sunone.JspInspector.Missing_extra_prop_name",
                                    "All extra properties must have a 'Name'.");
        
    private final String MISSING_EXTRA_PROP_VALUE = 
	localStrings.getLocalString("ui.sunone.JspInspector.Missing_extra_prop_value",
				    "All extra properties must have a 'Value'.");
    
    private final String MISSING_JSP_VALUE = 
	localStrings.getLocalString("ui.sunone.JspInspector.Missing_jsp_value",
                                    "All JSP Configuration properties must have a 'Value'.");

    //parameters for the class loader
    private final String SERVLET_CLASS_LOADER   = localStrings.getLocalString("ui.sunone.JspInspector.servlet_class_loader","Servlet Class Loader");
    private final String CLASSPATH              = localStrings.getLocalString("ui.sunone.JspInspector.classpath","Classpath:");
    private final String DELEGATE_TO_PARENT     = localStrings.getLocalString("ui.sunone.JspInspector.delegate_to_parent","Delegate to Parent");    
    private final String CLASS_LOADER_PROPERTIES =   localStrings.getLocalString("ui.sunone.JspInspector.class_loader_properties","Class Loader Properties");
    private final String CLASS_LOADER_PROPS_TOOLTIP =   localStrings.getLocalString("ui.sunone.JspInspector.class_loader_props_tooltip","Class Loader Properties");
     
    //parameters for default charset and parameter encoding 
    private final static String DEFAULT_CHARSET = localStrings.getLocalString("ui.sunone.JspInspector.default_charset","Default Charset:");
    private final static String DEFAULT_CHARSET_TOOLTIP = localStrings.getLocalString("ui.sunone.JspInspector.default_charset.tooltip","Select a charset defined in the Locale Charset Map Table");
    
    private final static String PARAMETER_ENCODING =  localStrings.getLocalString("ui.sunone.JspInspector.parameter_encoding","Parameter Encoding");
    private final static String FORM_HINT_FIELD =  localStrings.getLocalString("ui.sunone.JspInspector.form_hint_field","Form Hint Field:");
    private final static String PARAMETER_ENCODING_TOOLTIP = localStrings.getLocalString("ui.sunone.JspInspector.parameter_encoding.tooltip","Enter the name of the hidden field in the form that specifies the parameter encoding");

    
    /**
     * Attribute keys for WebProperty entries; ATR_NAME is the key the tables use to pick rows to
     * select, and ATR_VALUE is used only when addPropAction builds a blank row.
     */
    private final String ATR_NAME       = "name";
    private final String ATR_VALUE      = "value";    
    private final String TRUE           = "true";
    private final String FALSE          = "false";

    //charset names
    String charsets[] = new String[]{"UTF8", "ISO_8859-1", "ISO_8859-2", "ISO_8859-4", "ISO_8859-5", 
                              "ISO_8859-6", "ISO_8859-9", "ISO-2022-JP",  "ISO-2022-KR",  "Cp866", 
                              "Cp874",  "Cp949",  "Cp1250", "Cp1251", "Cp1252",
                              "Cp1254",  "Cp1256",  "Cp1257", "Cp1258", "Shift_JIS",
                              "EUC_JP",  "EUC_KR",  "EUC-TW",  "KOI8-R", "GB2312",
                              "GBK", "Big5"};

    //mnemonic	
    private static final char mnemonic_Delegate = localStrings.getLocalString("ui.sunone.JspInspector.delegate_to_parent_mnemonic", "P").charAt(0);  
    
    //instance fields
    private JspConfig jspConfig;

    // Tables
    private JspTable jspTable = null;
    /**
     * Kept as a field so addJspAction can disable it once every known JSP parameter name is in use
     * and deleteJspAction can enable it again.
     */
    private JButton btnAddJsp = null;

    /**
     * Resolved in setDescriptor; every listener and action below writes into this bean or its
     * children, so it stays null until a web descriptor is set.
     */
    private com.sun.enterprise.tools.common.dd.webapp.SunWebApp sunWebApp = null;
    private ExtraTable extraTable = null;
    private ClassLoaderTable classLoaderTable = null;
    private UITitledTextField classpathField = null;
    private UICheckBox delegate = null;
    /**
     * Child of sunWebApp, created in setDescriptor when the bean has none, so refresh and the
     * class loader listeners can use it without a null check.
     */
    private com.sun.enterprise.tools.common.dd.webapp.ClassLoader classLoader = null;

    /**
     * Built in initializeLayout, which runs from the constructor before any setDescriptor call.
     */
    private UITitledComboBox defaultCharsetCombo =  null;
    private UITitledTextField parameterEncodingField =  null;
    

    private static String wizardHelpID = "JspRef";

    
    private static String deployHelpID = "JspRef";
    
    /**
     * Null until setDescriptor receives a WebBundleDescriptor; the add and delete actions call
     * descriptor.changed() on it unconditionally.
     */
    private WebBundleDescriptor descriptor = null;
    
    
	/**
	 * Known parameter names are loaded once per class, under the same numbers that the JSP table
	 * (4) and the extra table (1) models and editors use; the size of jspParamName caps how many
	 * JSP rows addJspAction allows.
	 */
	private static Vector jspParamName = ListTools.toList(MetaData.getParamNames(4));
	private static Vector extraParamName = ListTools.toList(MetaData.getParamNames(1));



    /**
     * @return the inspector used to display properties of this class
     * @param mode the ui mode this inspector is getting created for
     * (deployment or development)
     */
    public static InspectorPane newInspectorPane(String mode) {
	// The constructor is private, so instances are created only through this factory.
	return new JspInspector(mode);
    }

    /**
     * The name of the tab associated with this inspector
     * @return the localized tab name
     */
    public String getTabName() {
	return TABNAME;
    }

    /**
     * Both help IDs hold the same string, so the mode check currently yields the same topic either
     * way.
     */
    public String getHelpID() {
	return (isDevelopmentMode()?wizardHelpID:deployHelpID);
    }
    
    /**
     * @return the class of the Descriptor associated with this
     * inspector.  
     * @see com.sun.enterprise.deployment.WebBundleDescriptor
     */
     public Class getDescriptorClass() {
	return WebBundleDescriptor.class;
    }
    
    /**
     * @return Descriptor associated with the inspector currently.
     */
    public Descriptor getDescriptor() {
	return descriptor;
    }
    
    /**
     * Set the display to use the new descriptor.
     * Initialize all fields and inspectors to the values in the new desc.
     * No previous state
     * @param desc is the new web bundle descriptor used to update all panes
     */
    public void setDescriptor(Descriptor desc) {
	// Passing the descriptor already shown does nothing; any other object, including null, first
	// clears all three tables.
	if (descriptor != desc) {
	    // A descriptor of any other type is treated as none, so only the table clearing below runs
	    // for it.
	    descriptor = (desc instanceof WebBundleDescriptor) ? (WebBundleDescriptor)desc : null;
	    classLoaderTable.clearTableData();
	    jspTable.clearTableData();
	    extraTable.clearTableData();
	    if (descriptor != null) {
		// The cast assumes SunOneUtils returns a SunWebApp for a web bundle descriptor.
		sunWebApp = (SunWebApp)SunOneUtils.getSunDescriptor(desc);
		jspConfig = sunWebApp.getJspConfig();
		// An empty JspConfig is attached to the bean when none exists, so refresh and addJspAction
		// can read its property list; this edits the bean even if the user changes nothing.
		if (jspConfig == null) {
		    jspConfig = new JspConfig();
		    sunWebApp.setJspConfig(jspConfig);
		}
		((WebPropertyTableModel)jspTable.getModel()).setDescriptor(descriptor);
		((WebPropertyTableModel)extraTable.getModel()).setDescriptor(descriptor);

		((WebPropertyTableModel)classLoaderTable.getModel()).setDescriptor(descriptor);    
		// The class loader element gets the same treatment: one is created and attached when
		// missing.
		classLoader = sunWebApp.getClassLoader();
		if(classLoader == null)
		    {
			classLoader = new com.sun.enterprise.tools.common.dd.webapp.ClassLoader();
			sunWebApp.setClassLoader(classLoader);
		    }

		// A missing delegate attribute is written as "true", which matches the checkbox's initial
		// checked state set in initializeLayout.
		if(sunWebApp.getClassLoader().getDelegate() == null)
		    {
			sunWebApp.getClassLoader().setDelegate(Boolean.TRUE.toString());
		    }
		
		// Resets the combo's items to the fixed charset list; refresh sets the model again before
		// selecting the stored charset.
		if(defaultCharsetCombo != null)
		    {
			defaultCharsetCombo.setModel(charsets);
		    }
	    }
	}
    }
    
    /**
     * The mode is set first and the layout built after it; the tables created here exist before
     * setDescriptor clears them.
     */
    private JspInspector(String mode) {
	setInspectorMode(mode);
	initializeLayout();
    }
    
    private void initializeLayout() {
	// One constraints object is reused for every add, and each field is reset before each use;
	// GridBagLayout copies the constraints when a component is added. The main panel stacks one
	// column: row 0 class loader box, row 1 JSP table, row 2 extra table, row 3 parameter encoding
	// box.
	GridBagConstraints c = new GridBagConstraints();
 
	//add the main panel
	setLayout(new GridBagLayout());

	//add classloader box
	UITitledBox box = new UITitledBox(SERVLET_CLASS_LOADER, true);
        box.setLayout(new GridBagLayout());
	c.weightx = 0.0;
	c.weighty = 0.0;
        c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	add(box, c);

	//add the checkbox & text
	classpathField = new UITitledTextField(CLASSPATH, false);
	classpathField.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae){
		    // Blank or whitespace-only text removes the extra classpath by storing null, so no
		    // empty string is ever written; other text is stored untrimmed.
		    if(classpathField.getText().trim().length() == 0)
			{
			    classLoader.setExtraClassPath(null);
			}
		    else
			{
			    classLoader.setExtraClassPath(classpathField.getText());
			}
		}	
	    });
	
	c.weightx = 0.8;
	c.weighty = 0.0;
	c.gridx = 0;
	c.gridy = 0;
	// The classpath field spans columns 0 and 1 and takes most of the spare width, while the
	// checkbox sits at column 2 with weight 0.
	c.gridwidth = 2;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 15);
	c.fill = GridBagConstraints.HORIZONTAL;
	box.add(classpathField, c);

	
	delegate = new UICheckBox(DELEGATE_TO_PARENT, mnemonic_Delegate);
	// Starts checked to match the "true" default that setDescriptor writes when the bean has no
	// delegate value.
	delegate.setSelected(true);
	delegate.addActionListener(new ActionListener(){
		public void actionPerformed(ActionEvent ae){
		    // Stores the checkbox state as the string "true" or "false", which refresh later
		    // compares against.
		    classLoader.setDelegate(Boolean.toString(delegate.isSelected()));
		}
	    });
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.gridx = 2;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	box.add(delegate, c);

	//add properties panel
	UITitledTable classLoaderPanel = new UITitledTable(CLASS_LOADER_PROPERTIES, true);
	// The descriptor field is still null during construction; setDescriptor later gives each of
	// the three models the real descriptor.
	classLoaderTable = new ClassLoaderTable(new WebPropertyTableModel(descriptor, -1));
	classLoaderPanel.setTableView(classLoaderTable);

	
	JButton btnAddProp = UIButton.createAddButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addPropAction();
		}
	    });	
	classLoaderPanel.addControlButton(btnAddProp);
	JButton btnDeleteProp= UIButton.createDeleteButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    deletePropAction();
		}
	    });
	classLoaderPanel.addSelectionEnabledButton(btnDeleteProp);


	c.weightx = 1.0;
	c.weighty = 1.0;
	c.gridx = 0;
	c.gridy = 1;		
	// A width of 4 lets the property table run under both the classpath field and the checkbox.
	c.gridwidth = 4;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	box.add(classLoaderPanel, c);
			
		
			

	//Set up the Jsp Panel
	UITitledTable pnlJsp = new UITitledTable(JSP_TITLE, true);
	// The JSP and extra tables each get weighty .25 and so share spare vertical space; the class
	// loader box and the parameter box have weighty 0.
	c.weightx = .5;
	c.weighty = .25;
	c.gridx = 0;
	c.gridy = 1;		
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	add(pnlJsp, c);
	
	// Uses number 4, the same as jspParamName and the MetaData lookup in JspTable.getCellEditor.
	jspTable = new JspTable(new WebPropertyTableModel(descriptor, 4));
	pnlJsp.setTableView(jspTable);	

	btnAddJsp = UIButton.createAddButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addJspAction();
		}
	    });
	pnlJsp.addControlButton(btnAddJsp);    
	JButton btnDeleteJsp= UIButton.createDeleteButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    deleteJspAction();
		}
	    });
	// The Delete and Add buttons of the two lower tables get distinct mnemonics (E, D, L here and
	// below).
	btnDeleteJsp.setMnemonic(KeyEvent.VK_E);
	pnlJsp.addSelectionEnabledButton(btnDeleteJsp);


	//Set up the Extra Panel
	UITitledTable pnlExtra = new UITitledTable(EXTRA_TITLE, true);
	c.weightx = .5;
	c.weighty = .25;
	c.gridx = 0;
	c.gridy = 2;		
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	add(pnlExtra, c);
	
	// Uses number 1, the same as extraParamName and the lookup in ExtraTable.getCellEditor.
	extraTable = new ExtraTable(new WebPropertyTableModel(descriptor, 1));
	pnlExtra.setTableView(extraTable);	

	JButton btnAddExtra = UIButton.createAddButton(new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addExtraAction();
		}
	    });
	btnAddExtra.setMnemonic(KeyEvent.VK_D);
	pnlExtra.addControlButton(btnAddExtra);    
	JButton btnDeleteExtra= UIButton.createDeleteButton(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    deleteExtraAction();
		}
	    });
	btnDeleteExtra.setMnemonic(KeyEvent.VK_L);
	pnlExtra.addSelectionEnabledButton(btnDeleteExtra);


	//parameter encode panel
        UITitledBox parameterBox = new UITitledBox(PARAMETER_ENCODING, true);
        parameterBox.setLayout(new GridBagLayout());
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(parameterBox, c);
	
        // Set up the parameter parameterBox

        //default charset
        defaultCharsetCombo =  new UITitledComboBox(DEFAULT_CHARSET, false);
        defaultCharsetCombo.setToolTipText(DEFAULT_CHARSET_TOOLTIP);

        defaultCharsetCombo.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // Nothing is written while the combo reports isSetSelectionUpdate; otherwise
                    // any non-null selection turns parameter encoding on and stores the chosen
                    // charset name.
                    if(defaultCharsetCombo.isSetSelectionUpdate())
                        return;
                    if(defaultCharsetCombo.getSelectedItem() != null) {
                        sunWebApp.setParameterEncoding(true);
                        sunWebApp.setParameterEncodingDefaultCharset((String)defaultCharsetCombo.getSelectedItem());
                    }
                }
            });
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        // The large right inset keeps the charset combo and the form hint field apart in the
        // two-column box.
        c.insets = new Insets(5, 10, 15, 85);
        c.fill = GridBagConstraints.HORIZONTAL;
        parameterBox.add(defaultCharsetCombo, c);

        //parameter encoding

        parameterEncodingField =  new UITitledTextField(FORM_HINT_FIELD, false);
        parameterEncodingField.setToolTipText(PARAMETER_ENCODING_TOOLTIP);
        parameterEncodingField.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    // Any action on the field turns parameter encoding on and stores the text as
                    // is, even when empty; unlike the classpath field, it is not trimmed and is
                    // never cleared to null.
                    sunWebApp.setParameterEncoding(true);
                    sunWebApp.setParameterEncodingFormHintField(parameterEncodingField.getText());
                }
            });
        c.weightx = 0.5;
        c.weighty = 0.0;
        c.gridx = 1;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        // fill is not reset here, so the HORIZONTAL value set for the combo still applies.
        c.insets = new Insets(5, 10, 15, 85);             
     
        parameterBox.add(parameterEncodingField, c);
    }

    /**
     * Updates the current view with what is stored in the
     * members bean.  These should only be called if the bean
     * is updated or the mode of the inspector is changed.
     */
    public void refresh() {
	// Reads jspConfig, sunWebApp and classLoader directly, so it needs a prior setDescriptor with
	// a web descriptor.
	jspTable.updateTableData(jspConfig.getWebProperty()); 
	extraTable.updateTableData(sunWebApp.getWebProperty()); 
	classLoaderTable.updateTableData(classLoader.getWebProperty());

	classpathField.setText(classLoader.getExtraClassPath());
	// The checkbox is left alone when no delegate value is stored; any stored string other than
	// exactly "true" unchecks it.
	if (classLoader.getDelegate() != null) {
	    delegate.setSelected(classLoader.getDelegate().equals(Boolean.TRUE.toString()));
	}

	//default charsets and parameter encoding
        defaultCharsetCombo.setModel(charsets);

        String charsetStr = sunWebApp.getParameterEncodingDefaultCharset();
        // When no default charset is stored, the combo shows none, so nothing is written into the
        // descriptor until the user picks a charset.
        if(charsetStr != null) {
            defaultCharsetCombo.setSelectedItem(charsetStr);
        } else if (descriptor != null) {
            defaultCharsetCombo.setSelectedItem(null);
            if(defaultCharsetCombo.getSelectedItem() != null) {
                sunWebApp.setParameterEncoding(true);
                sunWebApp.setParameterEncodingDefaultCharset((String)defaultCharsetCombo.getSelectedItem());
            }
        }

        // The form hint text is loaded only when the bean's parameter-encoding flag is on;
        // otherwise the field keeps its current text.
        if(sunWebApp.isParameterEncoding()) {
            String valStr = sunWebApp.getParameterEncodingFormHintField();
            if(valStr != null) {
                parameterEncodingField.setText(valStr);
            }
        }
    }
    
    /**
     * @return true if the values in all the fields of this inspector
     * are currently valid
     */
    public boolean validateEntries(boolean showErrors) {
	
	
	// Column 0 holds names and column 1 values. Checks run in this order: class loader name, class
	// loader value, JSP value, extra name, extra value. The first empty cell found stops the check
	// with only its message; JSP names are not checked.
	if (classLoaderTable.getRowWithValue(0, "") != null) {
	    if (showErrors)
		UIOptionPane.showErrorDialog(this, MISSING_CLASSLOADER_PROP_NAME);
	    return false;
	}
	
	if (classLoaderTable.getRowWithValue(1, "") != null) {
	    if (showErrors)
		UIOptionPane.showErrorDialog(this, MISSING_CLASSLOADER_PROP_VALUE);
	    return false;
	}
	if (jspTable.getRowWithValue(1, "") != null) {
	    if (showErrors)
		UIOptionPane.showErrorDialog(this, MISSING_JSP_VALUE);
	    return false;
	}
	
	if(extraTable.getRowWithValue(0, "") != null) {
	    if(showErrors)
		UIOptionPane.showErrorDialog(this, MISSING_EXTRA_PROP_NAME);
	    return false;
	}
	if(extraTable.getRowWithValue(1, "") != null) {
	    if(showErrors)
		UIOptionPane.showErrorDialog(this, MISSING_EXTRA_PROP_VALUE);
	    return false;
	}
	return true;
    }

    /**
     * An existing row with an empty value is reused, so repeated Add clicks do not stack blank
     * rows. Otherwise findNewWebProperty proposes a property not yet in the list; if it finds
     * none, the last existing JSP property is selected instead. Example: with 3 known names and 2
     * rows, adding a third makes sizeWebProperty 3, equal to jspParamName.size(), so Add is
     * disabled.
     */
    private void addJspAction() {
	WebProperty wp = null;
	wp = (WebProperty)jspTable.getRowWithValue(1, "");
	if (wp == null) {
	    wp = WebPropertyTableModel.findNewWebProperty(jspConfig.getWebProperty(), 4);
	    if (wp == null) {		
		wp = jspConfig.getWebProperty(jspConfig.sizeWebProperty() - 1);
	    } else {
		jspConfig.addWebProperty(wp);
	    }
	    if (jspParamName.size() == jspConfig.sizeWebProperty()) {
		btnAddJsp.setEnabled(false);
	    }
	}
	// The row is selected by name once the table is rebuilt, because invokeRefresh below replaces
	// the table rows from the bean.
	jspTable.selectRowWithValueOnUpdate(0, wp.getAttributeValue(ATR_NAME));
	descriptor.changed();
	invokeRefresh();
    }


    private void deleteJspAction() {
	Object[] list = jspTable.confirmDeleteSelection(null, null);
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		WebProperty ref = (WebProperty)list[i];
		jspConfig.removeWebProperty(ref);
	    }
	    
	    // After any confirmed deletion, Add is enabled again because the row count is now below
	    // the known-name total.
	    btnAddJsp.setEnabled(true);
	    descriptor.changed();
	    invokeRefresh();
	}
    }

    /**
     * Works like addJspAction, with two more fallbacks: reuse a row whose name is empty, or else
     * append a new property with an empty name. The extra table has no cap on rows, so its Add
     * button is never disabled.
     */
    private void addExtraAction() {
	WebProperty wp = null;
	wp = (WebProperty)extraTable.getRowWithValue(1, "");
	if (wp == null) {	    
	    wp = WebPropertyTableModel.findNewWebProperty(sunWebApp.getWebProperty(), 1);
	    if (wp == null) {
		wp = (WebProperty)extraTable.getRowWithValue(0, "");
		if (wp == null) {
		    wp = new WebProperty();
		    wp.setAttributeValue(ATR_NAME, "");
		    sunWebApp.addWebProperty(wp);
		}
	    } else {
		sunWebApp.addWebProperty(wp);
	    }
	}
	extraTable.selectRowWithValueOnUpdate(0, wp.getAttributeValue(ATR_NAME));
	descriptor.changed();
	invokeRefresh();
    }


    private void deleteExtraAction() {
	Object[] list = extraTable.confirmDeleteSelection(null, null);
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		WebProperty ref = (WebProperty)list[i];
		sunWebApp.removeWebProperty(ref);
	    }
	    descriptor.changed();
	    invokeRefresh();
	}
    }




    /**
     * A blank row is appended only when no row has an empty name or value. Traced: with no blanks,
     * obj0 and obj1 are null, a row with empty name, value and description is added, and the row
     * with an empty value is selected, which is the new row. If a row already had an empty name,
     * nothing is added and that row is selected by its empty name.
     */
    private void addPropAction() {
	// New values can't be added while a row has an empty name or value
	int index = 0;
	Object obj0 = classLoaderTable.getRowWithValue(0, "");
	Object obj1 = classLoaderTable.getRowWithValue(1, "");
	
	if (obj0 == null && obj1 == null) {
	    // No rows found with empty values.  Add a new row
	    if (classLoaderTable.getRowWithValue(0, "") == null) {
		//There is no value with an empty entry so create an empty value
		WebProperty wp = new WebProperty();
		wp.setAttributeValue(ATR_NAME, "");
		wp.setAttributeValue(ATR_VALUE, "");
                wp.setDescription("");
		classLoader.addWebProperty(wp);
	    }
	}

	// Select the value to edit
	if (index != 2 && obj0 == null) {
	    classLoaderTable.selectRowWithValueOnUpdate(1, "");
	} else {
	    classLoaderTable.selectRowWithValueOnUpdate(0, "");
	}
	descriptor.changed();
	invokeRefresh();

    }


    /**
     * Confirmed rows are removed from the class loader bean, and the table is rebuilt from it by
     * invokeRefresh.
     */
    private void deletePropAction() {
	Object[] list = classLoaderTable.confirmDeleteSelection(null, null);
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		WebProperty ref = (WebProperty)list[i];
		classLoader.removeWebProperty(ref);
	    }
	    descriptor.changed();
	    invokeRefresh();
	}
    }	

   
    /**
     * Unlike the other two tables, this one keeps the inherited cell editors, so names and values
     * are edited without suggestion lists.
     */
    private class ClassLoaderTable extends InspectorTable {
	
	public ClassLoaderTable(WebPropertyTableModel model) {
	    super(model);
	    setToolTipText(CLASS_LOADER_PROPS_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    setHandleDescriptionUpdates(true);
	}
    }

    private class ExtraTable extends InspectorTable {

	public ExtraTable(WebPropertyTableModel model) {
	    super(model);
	    setToolTipText(EXTRA_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    setHandleDescriptionUpdates(true);
	}

	/**
	 * Return the editor for the given cell.
	 * @param row is the row for which the editor is desired
	 * @param col is the column for which the editor is desired
	 * @see javax.swing.table.TableColumn#setCellEditor
	 */
	public TableCellEditor getCellEditor(int row, int col) {
	    // Column 0 gets a combo of known names filtered by findFilteredParam against the existing
	    // properties for this row, and it is made editable so names outside the list can be typed.
	    // Column 1 gets an editor built from the MetaData values listed for the row's current
	    // name. Any other column uses the default editor.
	    WebProperty ref = (WebProperty)getRowObject(row);
	    TableCellEditor rtn = null;
	    switch (col) {
	    case 0:
		rtn = getComboBoxEditor(WebPropertyTableModel.findFilteredParam(sunWebApp.getWebProperty(), extraParamName, row));
		((TableComboBoxEditor)rtn).setEditable(true);
		break;
	    case 1:
		String name = ref.getAttributeValue(ATR_NAME);
		String[] values = MetaData.getParamValues(1, name);		
		rtn = WebPropertyTableModel.getTableCellEditor(values,this);
		break;
	    default :
		rtn = super.getCellEditor(row, col);
		break;
	    }
	    
	    return rtn;
	}
    }    
    
    private class JspTable extends InspectorTable {
	
	public JspTable(WebPropertyTableModel model) {
	    super(model);
	    setToolTipText(JSP_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	    setHandleDescriptionUpdates(true);
	}

	/**
	 * Same editor scheme as ExtraTable, but with the JSP names and number 4; the name combo is not
	 * made editable here.
	 */
	public TableCellEditor getCellEditor(int row, int col) {
	    WebProperty ref = (WebProperty)getRowObject(row);
	    TableCellEditor rtn = null;
	    switch (col) {
	    case 0:
		rtn = getComboBoxEditor(WebPropertyTableModel.findFilteredParam(jspConfig.getWebProperty(), jspParamName, row));
		break;
	    case 1:
		String name = ref.getAttributeValue(ATR_NAME);
		String[] values = MetaData.getParamValues(4, name);		
		rtn = WebPropertyTableModel.getTableCellEditor(values,this);
		break;
	    default :
		rtn = super.getCellEditor(row, col);
		break;
	    }
	    
	    return rtn;
	}
    }
    
   
    


}
