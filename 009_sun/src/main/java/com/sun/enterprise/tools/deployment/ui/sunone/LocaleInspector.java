/*
 * Provides a Swing inspector pane that edits the locale-to-charset section of the Sun-specific
 * web-app descriptor belonging to a WebBundleDescriptor. setDescriptor stores the bundle and
 * fetches its SunWebApp. refresh then copies that SunWebApp's LocaleCharsetInfo into a four-column
 * map table, two combos (default locale and default charset) and a form-hint text field. The
 * listeners write user edits back into the same LocaleCharsetInfo and call changed() on the
 * bundle. The default-locale combo offers only locales that appear in the map rows, so adding,
 * editing or deleting a row changes those choices on the next refresh. The sunWebApp field is
 * shared by every action and is set only by setDescriptor, so the actions depend on setDescriptor
 * having run first.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.common.dd.webapp.LocaleCharsetInfo;
import com.sun.enterprise.tools.common.dd.webapp.LocaleCharsetMap;
import com.sun.enterprise.tools.common.dd.webapp.SunWebApp;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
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
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * Inspector pane for the locale charset settings of a web bundle.
 *
 */

public class LocaleInspector extends InspectorPane {
    /**
     * Looks up each UI string below by its resource key, falling back to the English text given as
     * the second argument.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(LocaleInspector.class);

    // a11y String constants for the table combo boxes
    private static final String CBOX_NAME =
        localStrings.getLocalString("ui.localeinspector.cbox_name",
				    "Sun Specific Locale Inspector ComboBox");
    private static final String CBOX_DESC =
        localStrings.getLocalString("ui.localeinspector.cbox_desc",
				    "This is a ComboBox for Sun specific locale inspector window");

    private static final String TABNAME = localStrings.getLocalString("ui.sunone.localeinspector.tabname",
								      "Locale");
    private static final String DEFAULT_LOCALE = localStrings.getLocalString("ui.sunone.localeinspector.default_locale",
									     "Default Locale:");
    private static final String DEFAULT_LOCALE_TOOLTIP = localStrings.getLocalString("ui.sunonelocaleinspector.default_locale.tooltip",
										     "Select a locale defined in the Locale Charset Map Table");
    private static final String DEFAULT_CHARSET = localStrings.getLocalString("ui.sunone.localeinspector.default_charset",
									      "Default Charset:");
    private static final String DEFAULT_CHARSET_TOOLTIP = localStrings.getLocalString("ui.sunonelocaleinspector.default_locale.tooltip",
										      "Select a charset defined in the Locale Charset Map Table");
    private static final String PARAMETER_ENCODING= localStrings.getLocalString("ui.sunone.localeinspector.parameter_encoding",
										"Form Hint Field for Parameter Encoding:");
    private static final String PARAMETER_ENCODING_TOOLTIP= localStrings.getLocalString("ui.sunone.localeinspector.parameter_encoding.tooltip",
											"Enter the name of the hidden field in the form that specifies the parameter encoding");
    private static final String LOCALE_TABLE_TOOLTIP = localStrings.getLocalString("ui.sunone.localeinspector.table.tooltip",
										   "Table of locale charset maps");
    private static final String LOCALE_CHARSET_MAP_TITLE = localStrings.getLocalString("ui.sunone.localeinspector.localecharsetmap",
										       "Maps locales and agents to character sets");
    private static final String TABLE_LOCALE = localStrings.getLocalString("ui.sunone.localeinspector.table.locale",
									   "Locale");
    private static final String TABLE_CHARSET = localStrings.getLocalString("ui.sunone.localeinspector.table.charset",
									    "Charset");
    private static final String TABLE_AGENT = localStrings.getLocalString("ui.sunone.localeinspector.table.agent",
									  "Agent");
    private static final String TABLE_TITLE = localStrings.getLocalString("ui.sunone.localeinspector.table.title",
									  "Locale Charset Map");
    private static final String LOCALE_TOOLTIP =  localStrings.getLocalString("ui.sunone.localeinspector.localecharsetmapstable.locale.tooltip","Click to Edit Locale");
    private static final String CHARSET_TOOLTIP =  localStrings.getLocalString("ui.sunone.localeinspector.localecharsetmapstable.charset.tooltip","Click to Edit Charset");

    /**
     * Choices for the table's locale cell editor; addLocaleCharsetMapAction also uses the first
     * entry as the locale of a new row. That editor is editable, so values outside this list can
     * still be typed into a row.
     */
    String[] locales={
	"ar","ar_AE","ar_BH","ar_DZ","ar_EG","ar_IQ","ar_JO","ar_KW","ar_LB",
	"ar_LY","ar_MA","ar_OM","ar_QA","ar_SA","ar_SD","ar_SY","ar_TN","ar_YE",
	"be","be_BY","bg","bg_BG","ca","ca_ES","ca_ES_EURO","cs","cs_CZ","da",
	"da_DK","de","de_AT","de_AT_EURO","de_CH","de_DE","de_DE_EURO","de_LU",
	"de_LU_EURO","el","el_GR","en","en_AU","en_BE","en_CA","en_GB","en_IE",
	"en_NZ","en_US","en_ZA","es","es_AR","es_BO","es_CL","es_CO","es_CR",
	"es_DO","es_EC","es_ES","es_ES_EURO","es_GT","es_HN","es_MX","es_NI",
	"es_PA","es_PE","es_PR","es_PY","es_SV","es_UY","es_VE","et","et_EE",
	"fi","fi_FI","fi_FI_EURO","fr","fr_BE","fr_BE_EURO","fr_CA","fr_CH",
	"fr_FR","fr_FR_EURO","fr_LU","fr_LU_EURO","hr","hr_HR","hu","hu_HU","is",
	"is_IS","it","it_CH","it_IT","it_IT_EURO","iw","iw_IL","ja","ja_JP","ko",
	"ko_KR","lt","lt_LT","lv","lv_LV","mk","mk_MK","nl","nl_BE","nl_BE_EURO",
	"nl_NL","nl_NL_EURO","no","no_NO","no_NO_NY","pl","pl_PL","pt","pt_BR",
	"pt_PT","pt_PT_EURO","ro","ro_RO","ru","ru_RU","sh","sh_YU","sk","sk_SK",
	"sl","sl_SI","sq","sq_AL","sr","sr_YU","sv","sv_SE","th","th_TH","tr",
	"tr_TR","uk","uk_UA","vi","vi_VN","zh","zh_CN","zh_HK","zh_TW" };

    /**
     * Choices for both the table's charset cell editor and the default-charset combo. The first
     * entry becomes the charset of each new row.
     */
    String[] charsets={
	"UTF8","ISO_8859-1","ISO_8859-2","ISO_8859-4","ISO_8859-5","ISO_8859-6",
	"ISO_8859-9","ISO-2022-JP","ISO-2022-KR","Cp866","Cp874","Cp949","Cp1250",
	"Cp1251","Cp1252","Cp1254","Cp1256","Cp1257","Cp1258","Shift_JIS",
	"EUC_JP","EUC_KR","EUC-TW","KOI8-R","GB2312","GBK","Big5"};

    /**
     * getHelpID returns wizardHelpID in development mode and deployHelpID in any other mode.
     */
    private static String wizardHelpID = "LocaleWizard";
    private static String deployHelpID = "LocaleDeploy";

    /**
     * Bundle being edited; it is null after setDescriptor receives a descriptor of any other type.
     */
    private WebBundleDescriptor descriptor = null;
    /**
     * Sun-specific descriptor of the bundle; its LocaleCharsetInfo is what every control reads and
     * writes. It is assigned only when a non-null bundle arrives, so it keeps its earlier value
     * otherwise.
     */
    private SunWebApp sunWebApp = null;
    private LocaleCharsetMapsTable localeCharsetMapsTable = null;
    private UITitledComboBox defaultLocaleCombo = null;
    private UITitledComboBox defaultCharsetCombo = null;
    private UITitledTextField parameterEncodingField = null;
    JButton addPB;
    JButton delPB;

    /**
     * Instances are created only through this factory, because the constructor is private.
     */
    public static InspectorPane newInspectorPane(String mode) {
	return (new LocaleInspector(mode));
    }
    
    public String getTabName() {
	return TABNAME;
    }
    
    public String getHelpID() {
	return(isDevelopmentMode() ? wizardHelpID : deployHelpID);
    }
    
    public Class getDescriptorClass() {
	return WebBundleDescriptor.class;
    }
    
    public Descriptor getDescriptor() {
	return(descriptor);
    }
    
    /**
     * Acts only when a different descriptor object is passed; passing the same one again changes
     * nothing. It clears the table rows and reloads the combo models, but it does not call refresh
     * itself.
     */
    public void setDescriptor(Descriptor desc) {
	if (descriptor != desc) {
	    descriptor = (desc instanceof WebBundleDescriptor ?
			  (WebBundleDescriptor)desc : null);
	    localeCharsetMapsTable.clearTableData();
	    if (descriptor != null) { 
		sunWebApp = (SunWebApp)SunOneUtils.getSunDescriptor(descriptor);
	    }
	    if (descriptor != null && defaultLocaleCombo != null) { 
		// The default-locale choices come from the locales in the current map rows, not from the
		// full locales list.
		defaultLocaleCombo.setModel(getSupportedLocales());
	    }
	    if (descriptor != null && defaultCharsetCombo != null) { 
		defaultCharsetCombo.setModel(charsets);
	    }
	} // if
    } 

    /**
     * The mode is set first so that isDevelopmentMode, which getHelpID uses, reflects it.
     */
    private LocaleInspector(String mode){
	setInspectorMode(mode);
	initLayout();
    }
    
    /**
     * Builds the grid: the titled box holding the map table sits at row 0, and the default-locale
     * combo, default-charset combo and form-hint field sit at rows 1 to 3. Only the box gets a
     * nonzero weighty, so it takes the extra vertical space.
     */
    private void initLayout(){
	GridBagConstraints c = new GridBagConstraints();
	setLayout(new GridBagLayout());
	
	// layout split sections
	defaultLocaleCombo = new UITitledComboBox(DEFAULT_LOCALE, false);
	defaultLocaleCombo.setToolTipText(DEFAULT_LOCALE_TOOLTIP);
	defaultLocaleCombo.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    // Events that the combo flags as set-selection updates are ignored, so only selections
		    // that are not flagged this way are written into the descriptor.
		    if (defaultLocaleCombo.isSetSelectionUpdate())
			return;
		    WebBundleDescriptor desc = (WebBundleDescriptor)getDescriptor();
		    // Writes only when LocaleCharsetInfo already exists; this listener never creates it,
		    // whereas the add action does.
		    if (desc != null && sunWebApp.getLocaleCharsetInfo() != null && defaultLocaleCombo.getSelectedItem() != null) {
			sunWebApp.getLocaleCharsetInfo().setAttributeValue("DefaultLocale",
									   (String) defaultLocaleCombo.getSelectedItem());
			desc.changed();
		    } // if(desc!=null)
		}
	    });
	c.weightx=.4;
	c.weighty=0.0;
	c.gridx=0;
	c.gridy=1;
	c.gridwidth=1;
	c.gridheight=1;
	c.insets = new Insets(5, 10, 15, 85);
	c.fill = GridBagConstraints.HORIZONTAL;	
 	add(defaultLocaleCombo, c);

	defaultCharsetCombo = new UITitledComboBox(DEFAULT_CHARSET, false);
	defaultCharsetCombo.setToolTipText(DEFAULT_CHARSET_TOOLTIP);
	defaultCharsetCombo.addActionListener(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    if (defaultCharsetCombo.isSetSelectionUpdate())
			return;
		    WebBundleDescriptor desc = (WebBundleDescriptor)getDescriptor();
		    if (desc != null && sunWebApp.getLocaleCharsetInfo() != null && defaultCharsetCombo.getSelectedItem() != null) {
			// Choosing a default charset also turns parameter encoding on, because the charset is
			// stored as that element's default.
			sunWebApp.getLocaleCharsetInfo().setParameterEncoding(true);
			sunWebApp.getLocaleCharsetInfo().setParameterEncodingDefaultCharset((String) defaultCharsetCombo.getSelectedItem());       
			desc.changed();
		    } // if(desc!=null)
		}
	    });
	c.weightx=.4;
	c.weighty=0.0;
	c.gridx=0;
	c.gridy=2;
	c.gridwidth=1;
	c.gridheight=1;
 	c.insets = new Insets(5, 10, 15, 85);
	c.fill = GridBagConstraints.HORIZONTAL;	
 	add(defaultCharsetCombo, c);

	parameterEncodingField = new UITitledTextField(PARAMETER_ENCODING, false);
	parameterEncodingField.setToolTipText(PARAMETER_ENCODING_TOOLTIP);
	parameterEncodingField.addActionListener(new ActionListener () {
		public void actionPerformed(ActionEvent ae) {
		    setParameterEncoding(parameterEncodingField.getText());
		    descriptor.changed();
		} // actionPerformed()
	    });
	c.weightx=.4;
	c.weighty=0.0;
	c.gridx=0;
	c.gridy=3;
	c.gridwidth=1;
	c.gridheight=1;
 	c.insets = new Insets(5, 10, 15, 85);
	// No fill is assigned here, so the field keeps the HORIZONTAL fill left on the shared
	// constraints by the previous component.
	add(parameterEncodingField, c);
	UITitledBox titledBox =  new UITitledBox(LOCALE_CHARSET_MAP_TITLE, true);
	c.weightx=.5;
	c.weighty=0.5;
	c.gridx=0;
	c.gridy=0;
	c.gridwidth=1;
	c.gridheight=1;
	c.insets = new Insets(5, 5, 5, 5);	
	c.fill = GridBagConstraints.BOTH;	
	add(titledBox, c);


	// The table panel is nested inside the titled box and gets weighty .85 within it.
	UITitledTable localeCharsetMapsPanel = new UITitledTable(null, false);
	titledBox.addWithGBConstraints(localeCharsetMapsPanel);
    	localeCharsetMapsTable = new LocaleCharsetMapsTable(new LocaleCharsetMapsTableModel());
	localeCharsetMapsTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	localeCharsetMapsPanel.getGBConstraints().weighty = .85;
	localeCharsetMapsPanel.setTableView(localeCharsetMapsTable);

        addPB = UIButton.createAddButton(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addLocaleCharsetMapAction();
                }
            });
        localeCharsetMapsPanel.addControlButton(addPB);

        delPB = UIButton.createDeleteButton(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    deleteLocaleCharsetMapAction();
                }
            }, true);
        // The delete button is registered with the panel as selection-enabled, separately from the
        // add button.
        localeCharsetMapsPanel.addSelectionEnabledButton(delPB);

    } // initLayout()
    /**
     * Stores the form-hint field name under the FormHintField attribute of ParameterEncoding and
     * marks parameter encoding as present. It returns without change when there is no bundle or no
     * LocaleCharsetInfo, so unlike the add action it never creates the info.
     */
    private void setParameterEncoding(String text) { 
	if (descriptor == null)
	    return;
	LocaleCharsetInfo info = sunWebApp.getLocaleCharsetInfo();
	if (info == null) 
	    return;
	info.setParameterEncoding(true);
	info.setAttributeValue("ParameterEncoding", "FormHintField",
			       parameterEncodingField.getText());
    } // setParameterEncoding(String)

    /**
     * Adds a row only when no existing row has an empty locale (column 0). The new row is
     * locales[0], an empty agent, charsets[0] and an empty description, for example ("ar", "",
     * "UTF8", ""). This is the only place that creates a missing LocaleCharsetInfo.
     */
    private void addLocaleCharsetMapAction() {
	if (localeCharsetMapsTable.getRowWithValue(0, "") == null) {
	    LocaleCharsetMap map = new LocaleCharsetMap();
	    map.setAttributeValue("Locale",locales[0]);
	    map.setAttributeValue("Agent","");
	    map.setAttributeValue("Charset",charsets[0]);
	    map.setDescription("");
	    LocaleCharsetInfo info = sunWebApp.getLocaleCharsetInfo();
	    if (info == null) {
		info = new LocaleCharsetInfo();
		sunWebApp.setLocaleCharsetInfo(info);
	    } //if
	    info.addLocaleCharsetMap(map);
	} //if
	// Column 1 is the agent, which is empty in the row just added; the selection is applied on the
	// table update triggered by invokeRefresh below.
	localeCharsetMapsTable.selectRowWithValueOnUpdate(1, "");
	descriptor.changed();
	invokeRefresh();


    }

    private void deleteLocaleCharsetMapAction() {
	// Returns the selected LocaleCharsetMap objects after the user confirms; a null result leaves
	// the descriptor untouched.
	Object[] list = localeCharsetMapsTable.confirmDeleteSelection(null, null);
	if (list != null) {
	    for (int i = 0; i < list.length; i++) {
		// Table rows exist only when refresh loaded them from an existing LocaleCharsetInfo, so
		// that info is present here.
		sunWebApp.getLocaleCharsetInfo().removeLocaleCharsetMap((LocaleCharsetMap) list[i]);	
	    }
	    descriptor.changed();
	    invokeRefresh();
	}
    } //deleteLocaleCharsetMapAction()
    
    /**
     * Reloads every control from LocaleCharsetInfo. When no info exists it returns early and the
     * controls keep what they showed before.
     */
    public void refresh() {
	LocaleCharsetInfo info = sunWebApp.getLocaleCharsetInfo();
	if (localeCharsetMapsTable == null || info == null)
	    return;
	localeCharsetMapsTable.updateTableData(info.getLocaleCharsetMap());
	localeCharsetMapsTable.sizeColumnsToFit(0);
	// Only locales present in the map table are offered as default locale
	Set supportedLocales = getSupportedLocalesAsSet();
	defaultLocaleCombo.setModel(getSupportedLocales(supportedLocales));
	String valStr = info.getAttributeValue("DefaultLocale");
	if (valStr != null) {
	    // A stored default locale that no longer matches any row is cleared. For example, with
	    // rows en_US and fr_FR, a stored de_DE is removed. When none is stored, the combo's
	    // current selection after setModel is adopted and the bundle is marked changed.
	    if(isSupportedLocale(valStr,supportedLocales)) 
		defaultLocaleCombo.setSelectedItem(valStr);	    
	    else
		info.setAttributeValue("DefaultLocale",null);
	} else if (descriptor != null && sunWebApp.getLocaleCharsetInfo() != null  && defaultLocaleCombo.getSelectedItem() != null) {
	    sunWebApp.getLocaleCharsetInfo().setAttributeValue("DefaultLocale",(String) defaultLocaleCombo.getSelectedItem());
	    descriptor.changed();
	}
	// The stored charset is reselected as is, without checking that it is in the charsets list.
	// When none is stored, the combo's current selection becomes the default and parameter
	// encoding is turned on.
	defaultCharsetCombo.setModel(charsets);  
	String charsetStr = info.getParameterEncodingDefaultCharset();
	if (charsetStr != null) {
	    defaultCharsetCombo.setSelectedItem(charsetStr);  	
	} else if (descriptor != null && sunWebApp.getLocaleCharsetInfo() != null && defaultCharsetCombo.getSelectedItem()!= null) {
	    sunWebApp.getLocaleCharsetInfo().setParameterEncoding(true);
	    sunWebApp.getLocaleCharsetInfo().setParameterEncodingDefaultCharset((String) defaultCharsetCombo.getSelectedItem());       	  	
	    descriptor.changed();
	}
	// The form-hint text is updated only when parameter encoding is set and the attribute is
	// present; otherwise the field keeps its previous text.
	if (info.isParameterEncoding()) {
	    valStr =  info.getAttributeValue("ParameterEncoding", "FormHintField");
	    if (valStr != null) {
		parameterEncodingField.setText(valStr);
	    } // if
	} // if (info.isParameterEncoding())

    } // refresh()


    /**
     * Collects the Locale value of each map into a TreeSet, so the result is sorted and rows
     * sharing a locale with different agents count once. An empty set is returned when there is no
     * LocaleCharsetInfo.
     */
    public Set getSupportedLocalesAsSet() {
	LocaleCharsetInfo info = sunWebApp.getLocaleCharsetInfo();
	if (info == null)
	    return new TreeSet(); // no charset info: empty set
	LocaleCharsetMap[] maps = info.getLocaleCharsetMap();
	Set locales = new TreeSet();
	for (int i=0; i < maps.length; i++) {
	    locales.add(maps[i].getAttributeValue("Locale"));
	}    
	return locales;
    } //getSupportedLocalesAsSet() 
    /**
     * A null set means the set is recomputed from the current maps. The array follows the set's
     * iteration order, which for the TreeSet built here is alphabetical.
     */
    public String[] getSupportedLocales(Set supported) {
	Set locales = supported;
	if (locales == null) 
	    locales = getSupportedLocalesAsSet();
	String[] arr =  new String[locales.size()];
	return (String[]) locales.toArray(arr);
    } // getSupportedLocales(Set)
    public String[] getSupportedLocales(){
	return getSupportedLocales(null);
    } //getSupportedLocales() 

    /**
     * Membership test against the given set, or against the current map locales when the set is
     * null.
     */
    public boolean isSupportedLocale(String locale, Set supported) {
	Set locales = supported;
	if (locales == null) {
	    locales = getSupportedLocalesAsSet();
	    if (locales == null)
		return false;
	}
	return locales.contains(locale);
    } //isSupportedLocale(String, Set)

    /**
     * Returns false when some map has both the same locale and the same agent. For example,
     * ("en_US", "") against an existing ("en_US", "Mozilla") counts as unique. With no
     * LocaleCharsetInfo the result is always true.
     */
    public boolean isUnique(String locale, String agent) {
	LocaleCharsetInfo info = sunWebApp.getLocaleCharsetInfo();
	if (info == null)
	    return true;
	LocaleCharsetMap[] maps = info.getLocaleCharsetMap();
	for (int i=0; i < maps.length; i++) {
	    String  mapLocale = maps[i].getAttributeValue("Locale");
	    String mapAgent = maps[i].getAttributeValue("Agent");
	    if (mapLocale.equals(locale) && mapAgent.equals(agent)) {
		return false;
	    }
	} // for
	return true;

    } // isUnique(String, String)

    /**
     * Returns every map whose locale and agent both equal the arguments, in row order. The result
     * is an empty array when nothing matches or no LocaleCharsetInfo exists.
     */
    public LocaleCharsetMap[] findWith(String locale, String agent) {
	LocaleCharsetInfo info = sunWebApp.getLocaleCharsetInfo();
	if (info == null)
	    return new LocaleCharsetMap[0];
	LocaleCharsetMap[] maps = info.getLocaleCharsetMap();
	Vector vec = new Vector();
	for (int i=0; i < maps.length; i++) {
		String  mapLocale = maps[i].getAttributeValue("Locale");
		String mapAgent = maps[i].getAttributeValue("Agent");
		if (mapLocale.equals(locale) && mapAgent.equals(agent))
		    vec.add(maps[i]);
	    } // for
	LocaleCharsetMap[] arr = new LocaleCharsetMap[vec.size()];
	vec.copyInto(arr);
	return arr;
    } // findWith(String, String)

    /**
     * Sets up the cell editors. Column 0 is an editable combo over locales, so free text is
     * accepted; column 1 is a plain text field for the agent; column 2 is a combo over charsets
     * that is not made editable, so only listed charsets can be picked. Column 3, the description,
     * keeps the table's default editor.
     */
    private class LocaleCharsetMapsTable extends InspectorTable  {

        public LocaleCharsetMapsTable(LocaleCharsetMapsTableModel model){
            super(model);	
	    setToolTipText(LOCALE_TABLE_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION); 
	    setHandleDescriptionUpdates(true);
	    TableColumn localeColumn =  getColumnModel().getColumn(0); 
	    JComboBox localeComboBox = new JComboBox(locales);
            localeComboBox.getAccessibleContext().setAccessibleName(CBOX_NAME);
            localeComboBox.getAccessibleContext().setAccessibleDescription(CBOX_DESC);
	    localeComboBox.setEditable(true); 	    
	    localeColumn.setCellEditor(new DefaultCellEditor(localeComboBox));
	    DefaultTableCellRenderer localeRenderer = new DefaultTableCellRenderer();
	    localeRenderer.setToolTipText(LOCALE_TOOLTIP);
	    localeColumn.setCellRenderer(localeRenderer);
	    TableColumn agentColumn =  getColumnModel().getColumn(1);
	    JTextField agentField = new JTextField();
	    agentField.setEditable(true); 	    
	    agentColumn.setCellEditor(new DefaultCellEditor(agentField));
	    TableColumn charsetColumn =  getColumnModel().getColumn(2); 
	    JComboBox charsetComboBox = new JComboBox(charsets);
            charsetComboBox.getAccessibleContext().setAccessibleName(CBOX_NAME);
            charsetComboBox.getAccessibleContext().setAccessibleDescription(CBOX_DESC);
	    charsetColumn.setCellEditor(new DefaultCellEditor(charsetComboBox));
	    DefaultTableCellRenderer charsetRenderer = new DefaultTableCellRenderer();
	    charsetRenderer.setToolTipText(CHARSET_TOOLTIP);
	    charsetColumn.setCellRenderer(charsetRenderer);
	    
        } // LocaleCharsetMapsTable(LocaleCharsetMapsTableModel)

    } // class LocaleCharsetMapsTable

    /**
     * Each row object is a LocaleCharsetMap. Columns 0 to 3 map to its Locale, Agent and Charset
     * attributes and its description, and getObjectValue and setObjectValue must keep this same
     * order as the header names.
     */
    private class LocaleCharsetMapsTableModel extends InspectorTableModel {
	public LocaleCharsetMapsTableModel() {
	    super(new String []{TABLE_LOCALE,TABLE_AGENT , TABLE_CHARSET, 
				DescriptionInspector.DESCRIPTION_COLUMN_INIT});
	}

	public LocaleCharsetMap getRow(int index) {
	    return (LocaleCharsetMap) this.getRowObject(index); 
	}

	public Object getObjectValue(Object obj, int col){
	    LocaleCharsetMap map = (LocaleCharsetMap) obj;
	    Object value=null;
	    switch (col) {
	    case 0:
		value = map.getAttributeValue("Locale");
		break;
	    case 1:
		value = map.getAttributeValue("Agent");
		break;
	    case 2:
		value = map.getAttributeValue("Charset");
		break;
	    case 3:
				value = map.getDescription();
				break;
		default:
			break;
	    } // switch
	    return value;
	} // getObjectValue(Object, int)

	/**
	 * Writes the edited cell into the row's map through its string form, so the map itself is
	 * changed in place.
	 */
	public void setObjectValue(Object obj, int col, Object value) {
	    LocaleCharsetMap map = (LocaleCharsetMap) obj;
	    if (map == null)
		return; 
	    String valStr = value.toString();
	    switch (col) {
	    case 0:
		map.setAttributeValue("Locale", valStr);
		break;
	    case 1:
		map.setAttributeValue("Agent",valStr);
		break;
	    case 2:
		map.setAttributeValue("Charset",valStr);
		break;
	    case 3:
		map.setDescription(valStr);
		break;
			default:
				break;
	    }
	    ((Descriptor)descriptor).changed();
	    invokeRefresh();
	} // setObjectValue(Object, int, Object)

    } // private class LocaleCharsetMapsTableModel

    
} // class LocaleInspector
