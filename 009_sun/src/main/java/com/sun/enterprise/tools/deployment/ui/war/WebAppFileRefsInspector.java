/*
 * Swing inspector pane that edits three parts of a web bundle descriptor: its welcome files, the
 * JSP tag library entries held in its JSP config descriptor, and its error page mappings.
 * setDescriptor must be called with a WebBundleDescriptor before refresh or any button action,
 * because those dereference the descriptor without a null check. Each add or delete button changes
 * the descriptor first and then calls invokeRefresh. refresh rebuilds the three tables from the
 * descriptor. Cell edits go through the table models, which write straight into the descriptor
 * objects. The combo box editors list archive files, supplied either by the setters or, in
 * deployment mode, read from the module archive.
 */
package com.sun.enterprise.tools.deployment.ui.war;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.ErrorPageDescriptorImpl;
import com.sun.enterprise.deployment.JspConfigDescriptor;
import com.sun.enterprise.deployment.TagLibConfigurationDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;

/** Panel for the web application file references inspector

 */


public class WebAppFileRefsInspector extends InspectorPane {
    /**
     * Cached class object for this pane, used only to build localStrings; classForName fills it on
     * first use.
     */
    static Class webAppFileRefsInspectorClass;
    /**
     * Static initializers run in textual order, so the field above is still null here and
     * classForName always runs once.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(webAppFileRefsInspectorClass == null ? (webAppFileRefsInspectorClass = classForName("com.sun.enterprise.tools.deployment.ui.war.WebAppFileRefsInspector")) : webAppFileRefsInspectorClass);





    /**
     * Accessible name and description given to the combo box editors of both the welcome file
     * table and the error mapping table.
     */
    private static final String CBOX_NAME = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.cbox_name",
				    "ComboBox");

    private static final String CBOX_DESC = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.cbox_desc",
				    "This is a ComboBox for the web application inspector window");



    // welcome file variables
    private static final String WELCOME_TOOLTIP = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.welcome.tooltip",
				    "Table of Welcome Files");
    private static final String WELCOME_TITLE = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.welcome.title",
				    "Welcome Files");
    /**
     * Null means the message has not been looked up yet; the accessor below fetches it on first
     * call and caches it here. The other underscore fields in this class follow the same lazy
     * pattern.
     */
    private static String _WELCOME_OK_TO_DELETE = null;
    private static final String WELCOME_OK_TO_DELETE() {
	return _WELCOME_OK_TO_DELETE != null 
	    ? _WELCOME_OK_TO_DELETE 
	    : (_WELCOME_OK_TO_DELETE = localStrings.getLocalString( 
									 "ui.webappfilerefsinspector.welcome.ok_to_delete",
									 "Are you sure you want to delete the selected welcome file?"));
    }

    private static String _WELCOME_DELETE_FILE = null;
    private static final String WELCOME_DELETE_FILE() {
	return _WELCOME_DELETE_FILE != null 
	    ? _WELCOME_DELETE_FILE 
	    : (_WELCOME_DELETE_FILE = localStrings.getLocalString( 
									 "ui.webappfilerefsinspector.welcome.delete_file",
									 "Delete welcome file"));
    }

    private static String _WELCOME_PLEASE_SELECT = null;
    private static String WELCOME_PLEASE_SELECT() {
	return _WELCOME_PLEASE_SELECT != null 
	    ? _WELCOME_PLEASE_SELECT 
	    : (_WELCOME_PLEASE_SELECT = localStrings.getLocalString( 
									  "ui.webappfilerefsinspector.welcome.please_select",
									  "You must first select a welcome file from the list"));
    }



    // JSP Tag Library variables
    private static final String JSPTAG_TOOLTIP = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.jsptag.tooltip",
				    "Table of JSP Tag Libraries");
    private static final String JSPTAG_TITLE = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.jsptag.title",
				    "JSP Tag Libraries");
    /**
     * Column 0 header of the tag library table; validateEntries relies on URI being column 0 and
     * location column 1.
     */
    private static final String JSPTAG_URI = 
	localStrings.getLocalString( 
				    "at.webappfilerefsinspector.jsptag.uri",
				    "URI");
    private static final String JSPTAG_LOCATION = 
	localStrings.getLocalString( 
				    "at.webappfilerefsinspector.jsptag.location",
				    "Location");
    private static String _JSPTAG_OK_TO_DELETE = null;
    private static final String JSPTAG_OK_TO_DELETE() {
	return _JSPTAG_OK_TO_DELETE != null 
	    ? _JSPTAG_OK_TO_DELETE 
	    : (_JSPTAG_OK_TO_DELETE = localStrings.getLocalString( 
								      "ui.webappfilerefsinspector.jsptag.ok_to_delete",
								      "Are you sure you want to delete the selected JSP Tag Library?"));
    }

    private static String _JSPTAG_DELETE_TAG = null;
    private static final String JSPTAG_DELETE_TAG() {
	return _JSPTAG_DELETE_TAG != null 
	    ? _JSPTAG_DELETE_TAG 
	    : (_JSPTAG_DELETE_TAG = localStrings.getLocalString( 
									  "ui.webappfilerefsinspector.jsptag.delete_tag",
									  "Delete JSP Tag Library"));
    }


    // Error Mapping
    private static final String ERRORMAP_TOOLTIP = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.errormap.tooltip",
				    "Table of context parameters");
    private static final String ERRORMAP_TITLE = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.errormap.title",
				    "Error Mapping");
    /**
     * Column 0 header of the error mapping table. Column 1 below is the only column that gets the
     * file combo box editor.
     */
    private static final String ERRORMAP_EXCEPTION = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.errormap.exception",
				    "Error/Exception");
    private static final String ERRORMAP_RESOURCE = 
	localStrings.getLocalString( 
				    "ui.webappfilerefsinspector.errormap.resource",
				    "Resource to be Called");
    private static String _ERRORMAP_OK_TO_DELETE = null;
    private static final String ERRORMAP_OK_TO_DELETE() {
	return _ERRORMAP_OK_TO_DELETE != null 
	    ? _ERRORMAP_OK_TO_DELETE 
	    : (_ERRORMAP_OK_TO_DELETE = localStrings.getLocalString( 
									 "ui.webappfilerefsinspector.errormap.ok_to_delete",
									 "Are you sure you want to delete the selected error mapping?"));
    }

    private static String _ERRORMAP_DELETE_MAP = null;
    private static final String ERRORMAP_DELETE_MAP() {
	return _ERRORMAP_DELETE_MAP != null 
	    ? _ERRORMAP_DELETE_MAP 
	    : (_ERRORMAP_DELETE_MAP = localStrings.getLocalString( 
									  "ui.webappfilerefsinspector.errormap.delete_map",
									  "Delete error mapping"));
    }

    private static String _ERRORMAP_PLEASE_SELECT = null;
    private static String ERRORMAP_PLEASE_SELECT() {
	return _ERRORMAP_PLEASE_SELECT != null 
	    ? _ERRORMAP_PLEASE_SELECT 
	    : (_ERRORMAP_PLEASE_SELECT = localStrings.getLocalString( 
									  "ui.webappfilerefsinspector.errormap.please_select",
									  "You must first select an error mapping from the list"));
    }








    /**
     * These four messages are the errors validateEntries reports, one for each blank-column check.
     */
    private static final String MISSING_URI = 
	localStrings.getLocalString( 
				    "at.webappfilerefsinspector.missing_uri",
				    "All JSP Tag Libraries must specify a URI");

    private static final String MISSING_LOCATION = 
	localStrings.getLocalString( 
				    "at.webappfilerefsinspector.missing_location",
				    "All JSP Tag Libraries must specify a Location");

    private static final String MISSING_EXCEPTION = 
	localStrings.getLocalString( 
				    "at.webappfilerefsinspector.missing_exception",
				    "All Error Mapping must specify an Error/Exception");

    private static final String MISSING_RESOURCE = 
	localStrings.getLocalString( 
				    "at.webappfilerefsinspector.missing_resource",
				    "All Error Mapping must specify a Resource");





    private static final String TABNAME =
	localStrings.getLocalString
	( "ui.webappfilerefsinspector.tabname",
	  "File Refs" );


    /**
     * The mnemonic is the first character of the localized string, so an empty localized value
     * would make charAt(0) throw StringIndexOutOfBoundsException while the class initializes.
     */
    private static final char mnemonic_Add = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.file_add_but_mnemonic",
				    "A").charAt(0);
    private static final char mnemonic_Delete = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.file_del_but_mnemonic",
				    "D").charAt(0);
    private static final char mnemonic_AddTag = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.tag_add_but_mnemonic",
				    "T").charAt(0);
    private static final char mnemonic_DeleteTag = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.tag_del_but_mnemonic",
				    "G").charAt(0);
    private static final char mnemonic_AddError = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.map_add_but_mnemonic",
				    "E").charAt(0);
    private static final char mnemonic_DeleteError = 
	localStrings.getLocalString( 
				    "ui.webappfilerefinspector.map_del_but_mnemonic",
				    "R").charAt(0);


    /**
     * Both modes currently map to the same help topic; getHelpID picks between them by mode.
     */
    private static String wizardHelpID = "FileRef";
    private static String deployHelpID = "FileRef";

    /**
     * Null until setDescriptor receives a WebBundleDescriptor, and set back to null when it
     * receives any other descriptor type.
     */
    private WebBundleDescriptor descriptor = null;
    private UITitledTable pnlWelcomeFiles = null;
    private WelcomeTable welcomeTable = null;
    /**
     * Candidate file names for the welcome file combo box. Replaced wholesale by
     * setWelcomeFileContents, and rebuilt from the archive on every refresh in deployment mode.
     */
    private Vector welcomeContents = new Vector();

    private UITitledTable pnlJSPTagLibs = null;
    private JSPTagLibTable jspTagLibTable = null;

    private UITitledTable pnlErrorMapping = null;
    private ErrorMappingTable errorMappingTable = null;
    /**
     * Slash-prefixed candidate file names for the error mapping resource combo box, managed like
     * welcomeContents.
     */
    private Vector errorContents = new Vector();

    /**
     * The mode string is passed to setInspectorMode before the layout is built.
     */
    public static InspectorPane newInspectorPane(String mode) {
	return new WebAppFileRefsInspector(mode);
    }


    /** returns the tab name from resource bundle
     */
    public String getTabName() {
        return TABNAME;
    }

    public String getHelpID() {
	// Development mode uses the wizard help ID; any other mode uses the deploy ID.
	return isDevelopmentMode() ? wizardHelpID : deployHelpID;
    }

    static Class webBundleDescriptorClass;
    public Class getDescriptorClass() {
        // Resolved once and cached in the static field above.
        return webBundleDescriptorClass == null ? (webBundleDescriptorClass = classForName("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass;
    }
    
    public Descriptor getDescriptor() {
        return descriptor;
    }

    public void setDescriptor(Descriptor desc) {
        // Tables are cleared only when the descriptor object itself changes, so rows from a
        // previous descriptor are not shown before the next refresh.
        if (descriptor != desc) {
            descriptor = (desc instanceof WebBundleDescriptor) 
                ? (WebBundleDescriptor) desc : null;
            welcomeTable.clearTableData();
            errorMappingTable.clearTableData();
            jspTagLibTable.clearTableData();
        }
    }

    /**
     * Returns the descriptor's JSP config, creating an empty one and attaching it if none exists.
     * Because of this, even a read such as refresh can add a JSP config to the descriptor. Returns
     * null only when no descriptor is set.
     */
    protected JspConfigDescriptor getJspConfigDescriptor() {
        if ( descriptor != null ) {
            JspConfigDescriptor jspConfig = descriptor.getJspConfigDescriptor();
            if ( jspConfig == null ) {
                jspConfig = new JspConfigDescriptor();
                descriptor.setJspConfigDescriptor(jspConfig);
            }
            return jspConfig;
        }
        return null;
    }


    /** Constructor for page.
     */
    private WebAppFileRefsInspector(String mode) {
	setInspectorMode(mode);
        initializeLayout();
    }

    /** Initializes inspector layout manager.
     *  Creates/places all subcomponents.
     */ 
    private void initializeLayout() {
        // One constraints object is reused for all three panels. Each block resets every field,
        // giving gridy 0, 1 and 2: three panels stacked vertically with equal weight.
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        setLayout(gridBag);

        // welcome file panel
        pnlWelcomeFiles = 
            new UITitledTable(WELCOME_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(pnlWelcomeFiles, c);
	// Each table is created after its titled panel is added and is then installed as that panel's
	// view.
	welcomeTable = new WelcomeTable(new WelcomeTableModel());
	pnlWelcomeFiles.setTableView(welcomeTable);
	UIButton btnAddWelcomeFile = 
            UIButton.createAddButton( 
					 localStrings.getLocalString( 
								     "ui.webappfilerefinspector.file_add_but",
								     "Add File"), 
					 mnemonic_Add, 
					 new ActionListener() { 
					     public void actionPerformed(ActionEvent e) {
						 addWelcomeFileAction();
					     }
                                         }, false);
	pnlWelcomeFiles.addControlButton(btnAddWelcomeFile); 
	UIButton btnDeleteWelcomeFile = 
            UIButton.createDeleteButton( 
					    localStrings.getLocalString( 
									"ui.webappfilerefinspector.file_del_but",
									"Delete File"), 
					    mnemonic_Delete,
					    new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
						    deleteWelcomeFileAction();
						}
                                            }, true);
	// The delete button is registered through addSelectionEnabledButton, while the add button uses
	// addControlButton.
	pnlWelcomeFiles.addSelectionEnabledButton(btnDeleteWelcomeFile);



	// jsp tag library panel
        pnlJSPTagLibs = 
            new UITitledTable(JSPTAG_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(pnlJSPTagLibs, c);
	jspTagLibTable = new JSPTagLibTable(new JSPTagLibTableModel());
	pnlJSPTagLibs.setTableView(jspTagLibTable);
	UIButton btnAddJSPTagLib = 
            UIButton.createAddButton( 
					 localStrings.getLocalString( 
								     "ui.webappfilerefinspector.tag_add_but",
								     "Add Tag Library"), 
					 mnemonic_AddTag, 
					 new ActionListener() { 
					     public void actionPerformed(ActionEvent e) {
						 addJSPTagLibAction();
					     }
                                         }, false);
	pnlJSPTagLibs.addControlButton(btnAddJSPTagLib); 
	UIButton btnDeleteJSPTagLib = 
            UIButton.createDeleteButton( 
					    localStrings.getLocalString( 
									"ui.webappfilerefinspector.tag_del_but",
									"Delete Tag Library"), 
					    mnemonic_DeleteTag,
					    new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
						    deleteJSPTagLibAction();
						}
                                            }, true);
	pnlJSPTagLibs.addSelectionEnabledButton(btnDeleteJSPTagLib);



	// error mapping panel
        pnlErrorMapping = 
            new UITitledTable(ERRORMAP_TITLE, true);
        c.weightx = 0.5;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 2;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        add(pnlErrorMapping, c);
	errorMappingTable = new ErrorMappingTable(new ErrorMappingTableModel());
	pnlErrorMapping.setTableView(errorMappingTable);
	UIButton btnAddErrorMapping = 
            UIButton.createAddButton( 
					 localStrings.getLocalString( 
								     "ui.webappfilerefinspector.map_add_but",
								     "Add Error"), 
					 mnemonic_AddError, 
					 new ActionListener() { 
					     public void actionPerformed(ActionEvent e) {
						 addErrorMappingAction();
					     }
                                         }, false);
	pnlErrorMapping.addControlButton(btnAddErrorMapping); 
	UIButton btnDeleteErrorMapping = 
            UIButton.createDeleteButton( 
					    localStrings.getLocalString( 
									"ui.webappfilerefinspector.map_del_but",
									"Delete Error"), 
					    mnemonic_DeleteError,
					    new ActionListener() {
						public void actionPerformed(ActionEvent ae) {
						    deleteErrorMappingAction();
						}
                                            }, true);
	pnlErrorMapping.addSelectionEnabledButton(btnDeleteErrorMapping);
    }

    /** Updates displayed values based upon current target input object
     */
    public void refresh() {
	// Welcome files are plain strings, so they are wrapped before loading; WelcomeTableModel
	// expects InspectorDataWrapper rows.
	welcomeTable.updateTableData(welcomeTable.wrapData(descriptor.getWelcomeFiles()));
	// The combo editor is rebuilt on every refresh, so its file list matches the current archive
	// contents in deployment mode.
	welcomeTable.resetEditors(getWelcomeFileList());
        // getJspConfigDescriptor may attach a new, empty JSP config here if the descriptor has
        // none.
        jspTagLibTable.updateTableData(getJspConfigDescriptor().getTagLibs());
	errorMappingTable.updateTableData(descriptor.getErrorPageDescriptors());
	errorMappingTable.resetEditors(getErrorFileList());
    }
    
    public void setReadOnly(boolean state) {
        // Base read-only state is set first, then the same state is passed to each of the three
        // titled tables.
        super.setReadOnly(state);
        pnlWelcomeFiles.setReadOnly(state);
        pnlJSPTagLibs.setReadOnly(state);
	pnlErrorMapping.setReadOnly(state);
    }

    /** Validates entered values against constraints. May show a dialog if errors are
     *  encountered.
     *  
     *  @return true if contents are valid
     */
    public boolean validateEntries(boolean showErrors) {
	// Checks run in order and the first failure wins. Each check looks for any row whose given
	// column shows an empty string, which is what the add actions insert.
	if (jspTagLibTable.getRowWithValue(0, "") != null) {
            if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_URI);
            return false;
        }
        if (jspTagLibTable.getRowWithValue(1, "") != null) {
            if (showErrors)UIOptionPane.showErrorDialog(this, MISSING_LOCATION);
            return false;
        }
	// Column 0 also shows an empty string when the error signifier is "0", so a new mapping whose
	// signifier was never set fails here.
	if (errorMappingTable.getRowWithValue(0, "") != null) {
            if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_EXCEPTION);
            return false;
        }
        if (errorMappingTable.getRowWithValue(1, "") != null) {
            if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_RESOURCE);
            return false;
        }
        // A resource that is only "/" is reported with the same missing-resource message as an
        // empty one.
        if (errorMappingTable.getRowWithValue(1, "/") != null) {
            if (showErrors) UIOptionPane.showErrorDialog(this, MISSING_RESOURCE);
            return false;
        }
	return true;
    }


    /**
     * @param contents string list of paths
     */
    public void setWelcomeFileContents(List contents) {
        welcomeContents = new Vector();
	Iterator iterator;
        if (contents != null) {
	    for (iterator = contents.iterator(); iterator.hasNext();) {
		String item = iterator.next().toString();
		// The lowercase copy is used only for matching, so "WEB-INF" and "web-inf" are both
		// excluded by the startsWith test.
		String _item = item.toLowerCase();
		if (!_item.startsWith("web-inf") &&
		    !_item.endsWith("/") &&
		    !_item.endsWith(".class") &&
		    !_item.endsWith(".jar")) {
		    welcomeContents.addElement(item);
		}
	    }
	}
    }

    /**
     * In deployment mode this rereads the module archive on every call, which overrides any list
     * set earlier through setWelcomeFileContents. Otherwise it returns the last list that was
     * supplied.
     */
    private Vector getWelcomeFileList() {
        // get the filenames from the module archive file
        if (isDeploymentMode()) {
            welcomeContents = null;
            List entries = ModuleArchive.getModuleArchive(descriptor).getEntryNames();
            setWelcomeFileContents(entries);
	}
        // Makes sure the combo box always receives a non-null vector.
        if (welcomeContents == null) {
            welcomeContents = new Vector();
	}
        return welcomeContents;
    }


    /**
     * @param contents string list of paths
     */
    public void setErrorFileContents(List contents) {
        errorContents = new Vector();
	Iterator iterator;
        if (contents != null) {
	    for (iterator = contents.iterator(); iterator.hasNext();) {
		String item = iterator.next().toString();
		String _item = item.toLowerCase();
		if (!_item.startsWith("web-inf") &&
		    !_item.endsWith("/") &&
		    !_item.endsWith(".class") &&
		    !_item.endsWith(".jar")) {
		    errorContents.addElement("/"+item);
		}
	    }
	}
    }

    /**
     * Mirrors getWelcomeFileList, but fills errorContents from the slash-prefixed filter.
     */
    private Vector getErrorFileList() {
        // get the filenames from the module archive file
        if (isDeploymentMode()) {
            errorContents = null;
            List entries = ModuleArchive.getModuleArchive(descriptor).getEntryNames();
            setErrorFileContents(entries);
	}
        if (errorContents == null) {
            errorContents = new Vector();
	}
        return errorContents;
    }

    /**
     * Adds at most one blank welcome file. If a row showing "" or "/" already exists, that row is
     * selected after the refresh and nothing is added. Otherwise an empty entry is added to the
     * descriptor and selected. Clicking Add twice therefore selects the same blank row.
     */
    private void addWelcomeFileAction() {
        String blankRef = null;
        if (welcomeTable.getRowWithValue(0, "") != null) {
	    blankRef = "";
	} else if (welcomeTable.getRowWithValue(0, "/") != null) {
	    blankRef = "/";
	} else {
	    blankRef = "";
            descriptor.addWelcomeFile(blankRef);
	}
	// The selection is recorded before the refresh so the table can select the matching row once
	// its data is reloaded.
	welcomeTable.selectRowWithValueOnUpdate(0, blankRef);
	invokeRefresh();
    }

    private void deleteWelcomeFileAction() {
	// Each returned row is a wrapper whose toString is the welcome file name. A null result leaves
	// the descriptor unchanged and skips the refresh.
	Object[] list = welcomeTable.confirmDeleteSelection(null,null);
	if (list != null) {
	    for (int i=0;i<list.length;i++) {
		String ref = list[i].toString();
		descriptor.removeWelcomeFile(ref);
	    }
	    invokeRefresh();
	}
    }

    private void addJSPTagLibAction() {
        // Adds a blank tag library only when no row has an empty URI, so repeated clicks keep
        // selecting the same incomplete entry.
        if (jspTagLibTable.getRowWithValue(0, "") == null) {
            getJspConfigDescriptor().addTagLib(new TagLibConfigurationDescriptor("", ""));
	}
	jspTagLibTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    private void deleteJSPTagLibAction() {
	Object[] list = jspTagLibTable.confirmDeleteSelection(null,null);
	if (list != null) {
	    for (int i=0;i<list.length;i++) {
		// The rows are the TagLibConfigurationDescriptor objects passed in refresh, so the cast
		// matches the table data.
		TagLibConfigurationDescriptor ref = (TagLibConfigurationDescriptor) list[i];
		getJspConfigDescriptor().removeTagLib(ref);
	    }
	    invokeRefresh();
	}
    }

    private void addErrorMappingAction() {
        // Column 0 reads "" both for an empty signifier and for "0", so either case counts as an
        // existing blank mapping, and no second one is added.
        if (errorMappingTable.getRowWithValue(0, "") == null) {
            descriptor.addErrorPageDescriptor(new ErrorPageDescriptorImpl("", ""));
	}
	errorMappingTable.selectRowWithValueOnUpdate(0, "");
	invokeRefresh();
    }

    private void deleteErrorMappingAction() {
	Object[] list = errorMappingTable.confirmDeleteSelection(null,null);
	if (list != null) {
	    for (int i=0;i<list.length;i++) {
		// Rows are the error page descriptors loaded in refresh and are removed from the
		// descriptor by identity of the returned objects.
		ErrorPageDescriptorImpl ref = (ErrorPageDescriptorImpl) list[i];
		descriptor.removeErrorPageDescriptor(ref);
	    }
	    invokeRefresh();
	}
    }



    /**
     * Single column with an empty header; each row wraps one welcome file string.
     */
    public class WelcomeTableModel extends InspectorTableModel {
        public WelcomeTableModel() {
            super(new String[] {""});
	}
        public Object getObjectValue(Object obj, int col) {
            InspectorDataWrapper ref = (InspectorDataWrapper)obj;
            Object value = null;
            switch (col) {
	    case 0:
 		value = ref.toString();
                break;
	    }
            return value;
	}
        /**
         * A welcome file is a string held in the descriptor, so a rename is done by removing the
         * old name, updating the wrapper and adding the new name. If the text is unchanged, the
         * descriptor is left alone.
         */
        public void setObjectValue(Object obj, int col, Object value) {
            InspectorDataWrapper ref = (InspectorDataWrapper)obj;
            switch (col) {
	    case 0:
		String oldValue = ref.toString();
                String newValue = value.toString();
		if (!oldValue.equals(newValue)) {
                    descriptor.removeWelcomeFile(oldValue);
                    ref.setObject(newValue);
		    descriptor.addWelcomeFile(newValue);
		}
		break;
	    }
	}
    }

    /**
     * Column 0 uses the combo editor that resetEditors builds. refresh must run before editing,
     * because until then the editor field is null.
     */
    private class WelcomeTable extends InspectorTable {
        DefaultCellEditor welcomeFiles = null;
        public WelcomeTable(WelcomeTableModel model) {
            super(model);
	    setToolTipText(WELCOME_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        public void resetEditors(Vector evl) {
            // A new combo box is built on each call, from the vector returned by
            // getWelcomeFileList.
            JComboBox cb = new JComboBox(evl);
	    cb.getAccessibleContext().setAccessibleName(CBOX_NAME);
	    cb.getAccessibleContext().setAccessibleDescription(CBOX_DESC);
	    // field is editable, so user can assign anything to it
	    cb.setEditable(true);
            welcomeFiles = new DefaultCellEditor(cb);
        }
        public TableCellEditor getCellEditor(int row, int col) {
            TableCellEditor rtn = null;
            switch (col) {
            case 0:
                rtn = welcomeFiles;
                break;
            default:
                rtn = super.getCellEditor(row, col);
                break;
            }
            return rtn;
        }
    }	



    /**
     * Rows are the descriptor's own TagLibConfigurationDescriptor objects. Edits change them in
     * place, and descriptor.changed() is called after every edit, including edits to a column that
     * is not handled.
     */
    public class JSPTagLibTableModel extends InspectorTableModel {
        public JSPTagLibTableModel() {
            super(new String[] {JSPTAG_URI,JSPTAG_LOCATION});
	}
        public Object getObjectValue(Object obj, int col) {
            TagLibConfigurationDescriptor ref = (TagLibConfigurationDescriptor)obj;
            // Null rows show as empty cells instead of failing on the method calls below.
            if (ref == null) return null;
            Object value = null;
            switch (col) {
	    case 0:
		value = ref.getTagLibURI();
                break;
            case 1:
		value = ref.getTagLibLocation();
		break;
	    }
            return value;
	}
        public void setObjectValue(Object obj, int col, Object value) {
            TagLibConfigurationDescriptor ref = (TagLibConfigurationDescriptor)obj;
            if (ref == null) return;
            switch (col) {
	    case 0:
		ref.setTagLibURI(value.toString());
		break;
            case 1:
		ref.setTagLibLocation(value.toString());
		break;
	    }
	    descriptor.changed();
	}
    }	



    private class JSPTagLibTable extends InspectorTable {
        public JSPTagLibTable(JSPTagLibTableModel model) {
            super(model);
	    setToolTipText(JSPTAG_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
    }	



    /**
     * Rows are the descriptor's own ErrorPageDescriptorImpl objects. Column 0 is the error
     * signifier as text and column 1 is the resource location.
     */
    public class ErrorMappingTableModel extends InspectorTableModel {
        public ErrorMappingTableModel() {
            super(new String[] {ERRORMAP_EXCEPTION,ERRORMAP_RESOURCE});
	}
        public Object getObjectValue(Object obj, int col) {
            ErrorPageDescriptorImpl ref = (ErrorPageDescriptorImpl)obj;
            if (ref == null) return null;
	    Object value = null;
            switch (col) {
	    case 0:
		value = ref.getErrorSignifierAsString();
		// A signifier of "0" is shown as blank, which lets validateEntries and
		// addErrorMappingAction treat it as unset.
		if (value.equals("0")) {
		    value = "";
		}
		break;
            case 1:
		value = ref.getLocation();
		break;
	    }
            return value;
	}
        public void setObjectValue(Object obj, int col, Object value) {
            ErrorPageDescriptorImpl ref = (ErrorPageDescriptorImpl)obj;
            if (ref == null) return;
            switch (col) {
	    case 0:
		// The edited text is handed to setErrorSignifierAsString as typed. As with tag libraries,
		// descriptor.changed() follows every edit.
		ref.setErrorSignifierAsString(value.toString());
		break;
            case 1:
		ref.setLocation(value.toString());
		break;
	    }
	    descriptor.changed();
	}
    }	



    /**
     * Only column 1 (the resource) gets the combo box of slash-prefixed archive files; column 0
     * keeps the default editor from InspectorTable.
     */
    private class ErrorMappingTable extends InspectorTable {
        DefaultCellEditor files = null;
        public ErrorMappingTable(ErrorMappingTableModel model) {
            super(model);
	    setToolTipText(ERRORMAP_TOOLTIP);
	    setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        public void resetEditors(Vector evl) {
            JComboBox cb = new JComboBox(evl);
	    cb.getAccessibleContext().setAccessibleName(CBOX_NAME);
	    cb.getAccessibleContext().setAccessibleDescription(CBOX_DESC);
	    // field is editable, so user can assign anything to it
	    cb.setEditable(true);
            files = new DefaultCellEditor(cb);
        }
        public TableCellEditor getCellEditor(int row, int col) {
            TableCellEditor rtn = null;
            switch (col) {
            case 1:
                rtn = files;
                break;
            default:
                rtn = super.getCellEditor(row, col);
                break;
            }
            return rtn;
        }
    }	

    // Loads a class by name, turning a missing class into NoClassDefFoundError
    static Class classForName( String className )
    {
	try {
	    return Class.forName( className );
	} catch( ClassNotFoundException e ) {
	    // initCause returns Throwable, hence the cast back; the ClassNotFoundException stays
	    // attached as the cause.
	    throw (NoClassDefFoundError) new NoClassDefFoundError().initCause( e );
	}
    }

}
