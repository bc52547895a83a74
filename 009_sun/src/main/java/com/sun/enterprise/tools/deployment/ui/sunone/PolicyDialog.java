/*
 * Edits one cache-mapping policy in a modal Swing dialog: timeout and refresh-field attributes,
 * HTTP methods, dispatcher types, key fields and constraint fields. _initLayout copies the
 * mapping's current values into the controls and only then attaches listeners, so loading the
 * values writes nothing back, while later user edits write straight into the shared CacheMapping.
 * Two inner table models read and write that same mapping, key fields by their position and
 * constraint fields as ConstraintField objects. validateEntries runs when OK is pressed and stores
 * the timeout and refresh values once more. The edit button opens a ValueDialog on one constraint
 * field, and a clone is written back if that dialog is cancelled.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.tools.common.dd.webapp.CacheMapping;
import com.sun.enterprise.tools.common.dd.webapp.ConstraintField;
import com.sun.enterprise.tools.common.dd.webapp.MetaData;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTable;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorTableModel;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTable;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;

/**
 * Modal dialog that edits a CacheMapping in place. Most controls write into the mapping as soon as
 * they change, and validateEntries writes the timeout and refresh values once more when OK is pressed.
 * okSelected only records whether OK passed validation before the dialog closed.
 */
public class PolicyDialog extends UIDialog {
    private static LocalStringManagerImpl localStrings=new LocalStringManagerImpl(PolicyDialog.class);
    private final String DIALOG_TITLE = localStrings.getLocalString( "ui.sunone.PolicyDialog.policy_dialog_title", "Cache Mapping Policy" );
    private final String DIALOG_TOOLTIP = localStrings.getLocalString( "ui.sunone.PolicyDialog.policy_dialog_tool_tip", "Cache Mapping Policy" );
    private final String TIMEOUT_LABEL = localStrings.getLocalString( "ui.sunone.PolicyDialog.Timeout_Label", "Timeout:" );
    private final String NAME_LABEL = localStrings.getLocalString( "ui.sunone.PolicyDialog.Name_Label", "Name:" );
    private final String SCOPE_LABEL = localStrings.getLocalString( "ui.sunone.PolicyDialog.Scope_Label", "Scope:" );
    private final String SECONDS_LABEL = localStrings.getLocalString( "ui.sunone.PolicyDialog.Second_Label", "Seconds" );
    private final String REFRESH_LABEL = localStrings.getLocalString( "ui.sunone.PolicyDialog.Refresh_Field_Label", "Refresh Field:" );
    private final String HTTP_LABEL = localStrings.getLocalString( "ui.sunone.PolicyDialog.Http_Label", "Http Method:" );
    private final String DISPATCHER_LABEL = localStrings.getLocalString( "ui.sunone.PolicyDialog.Dispatcher_Label", "Dispatcher:" );

    private final String KEYFIELD_TITLE = localStrings.getLocalString( "ui.sunone.PolicyDialog.Key_Field_title", "Key Field" );
    private final String KEYFIELD_TOOLTIP = localStrings.getLocalString( "ui.sunone.PolicyDialog.Key_Field_tool_tip", "setting key field for this policy" );

    private final String CONSTRAINT_TITLE = localStrings.getLocalString( "ui.sunone.PolicyDialog.constraint_field_title", "Constraint Field" );
    private final String CONSTRAINT_TOOLTIP = localStrings.getLocalString( "ui.sunone.PolicyDialog.constraint_field_tool_tip", "Setting constraint field for this policy" );

    private final String BUTTON_LABEL_EDIT = localStrings.getLocalString( "ui.sunone.PolicyDialog.edit_button_label", "E}Edit Value" );

    private final String CONSTRAINT_COLUMN_NAME = localStrings.getLocalString( "ui.sunone.PolicyDialog.constraint_table_column_name", "Name" );
    private final String CONSTRAINT_COLUMN_SCOPE = localStrings.getLocalString( "ui.sunone.PolicyDialog.constraint_table_column_scope", "Scope" );
    private final String CONSTRAINT_COLUMN_CACHE_MATCH = localStrings.getLocalString( "ui.sunone.PolicyDialog.constraint_table_column_match", "Cache On Match" );
    private final String CONSTRAINT_COLUMN_FAILURE = localStrings.getLocalString( "ui.sunone.PolicyDialog.constraint_table_column_failure", "Failure" );
    private final String CONSTRAINT_COLUMN_VALUE = localStrings.getLocalString( "ui.sunone.PolicyDialog.constraint_table_column_no_value", "# Values" );

    private final String KEYFIELD_COLUMN_NAME = localStrings.getLocalString( "ui.sunone.PolicyDialog.Keyfield_table_column_name", "Key Field Name" );
    private final String KEYFIELD_COLUMN_SCOPE = localStrings.getLocalString( "ui.sunone.PolicyDialog.Keyfield_table_column_scope", "Key Field Scope" );
    private final String MSG_DELETE_TIMEOUT = localStrings.getLocalString( "ui.sunone.PolicyDialog.Msg_delete_timeout", "Timeout entry will be deleted since timeout second is not specified. Continue ?" );
    private final String TIMEOUT_VALIDATE = localStrings.getLocalString( "ui.sunone.PolicyDialog.timeout_validate", "Timeout entry validation" );
    private final String MSG_MISSING_REFRESH_NAME = localStrings.getLocalString( "ui.sunone.PolicyDialog.msg_missing_refresh_name", "Refresh Name is required because Refresh scope is not the default value." );

    private final String MSG_MISSING_KEY_NAME = localStrings.getLocalString( "ui.sunone.PolicyDialog.msg_missing_key_name", "Key Field name is required." );
    private final String MSG_MISSING_CONSTRAINT_NAME = localStrings.getLocalString( "ui.sunone.PolicyDialog.msg_missing_constraint_name", "Constraint Field name is required" );

    private final String TIMEOUT_LABEL_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Timeout_Label_acc_dsc", "Enter Timeout properties for Cache Mapping Policy" );
    private final String REFRESH_LABEL_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Refresh_Field_acc_dsc", "Enter Refresh Field properties for Cache Mapping Policy" );
    private final String TIMEOUT_NAME_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Timeout_name_acc_dsc", "Enter Name Attribute for Timeout property of Cache Mapping Policy" );
    private final String REFRESH_NAME_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Refresh_name_acc_dsc", "Enter Name Attribute for Refresh Field property of Cache Mapping Policy" );
    private final String TIMEOUT_SCOPE_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Timeout_scope_acc_dsc", "Choose required Scope for Timeout property of Cache Mapping Policy" );
    private final String REFRESH_SCOPE_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Refresh_scope_acc_dsc", "Choose required Scope for Refresh Field property of Cache Mapping Policy" );
    private final String TIMEOUT_SECONDS_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Timeout_seconds_acc_dsc", "Enter Timeout value in seocnds for Cache Mapping Policy" );
    private final String HTTP_LABEL_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Http_Label_acc_dsc", "Choose required Http Method" );

    private final String GET_MNEMONIC = localStrings.getLocalString( "ui.sunone.PolicyDialog.get_mnemonic", "G" );
    private final String GET_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.get_acc_dsc", "Choose Http Method GET by selecting checkbox" );
    private final String POST_MNEMONIC = localStrings.getLocalString( "ui.sunone.PolicyDialog.post_mnemonic", "P" );
    private final String POST_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.post_acc_dsc", "Choose Http Method POST by selecting checkbox" );
    private final String DISPATCHER_LABEL_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.Dispatcher_Label_acc_dsc", "Choose the RequestDispatcher methods for which caching is to be enabled on the target resource." );
    private final String REQUEST_MNEMONIC = localStrings.getLocalString( "ui.sunone.PolicyDialog.request_mnemonic", "R" );
    private final String REQUEST_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.request_acc_dsc", "Choose RequestDispatcher method REQUEST by selecting checkbox" );
    private final String FORWARD_MNEMONIC = localStrings.getLocalString( "ui.sunone.PolicyDialog.forward_mnemonic", "F" );
    private final String FORWARD_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.request_acc_dsc", "Choose RequestDispatcher method FORWARD by selecting checkbox" );
    private final String INCLUDE_MNEMONIC = localStrings.getLocalString( "ui.sunone.PolicyDialog.include_mnemonic", "I" );
    private final String INCLUDE_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.include_acc_dsc", "Choose RequestDispatcher method INCLUDE by selecting checkbox" );
    private final String ERROR_MNEMONIC = localStrings.getLocalString( "ui.sunone.PolicyDialog.error_mnemonic", "E" );
    private final String ERROR_ACC_DSC = localStrings.getLocalString( "ui.sunone.PolicyDialog.error_acc_dsc", "Choose RequestDispatcher method ERROR by selecting checkbox" );

    /**
     * Attribute names passed to getAttributeValue and setAttributeValue; name and scope are shared
     * by the timeout, refresh-field, key-field and constraint-field elements.
     */
    private final String ATR_NAME = "name";
    private final String ATR_VALUE = "value";

    /**
     * Element names that select which child of the mapping an attribute call addresses.
     */
    private final String ATR_TIMEOUT = "Timeout";
    private final String ATR_SCOPE = "Scope";
    private final String ATR_REFRESH_FIELD = "RefreshField";
    private final String ATR_KEYFIELD = "KeyField";

    /**
     * Constraint-field attributes; addConstraintAction starts a new row with cache-on-match set to
     * TRUE and cache-on-match-failure set to FALSE.
     */
    private final String ATR_CACHE_ON_MATCH = "CacheOnMatch";
    private final String ATR_CACHE_ON_MATCH_FAILURE = "CacheOnMatchFailure";

    /**
     * Attribute values are stored as these strings, not as Boolean objects.
     */
    private final String TRUE = "true";
    private final String FALSE = "false";

    /**
     * Default cache timeout shown in the seconds tooltip; setDefaultTimeout replaces it and
     * rebuilds that tooltip.
     */
    private String defaultTimeout = "";

    /**
     * Each dispatcher name is both the checkbox label and the value stored in the mapping; it is
     * matched with equals, so a stored value in another case leaves its box unchecked.
     */
    private final String REQUEST = "REQUEST";
    private final String FORWARD = "FORWARD";
    private final String INCLUDE = "INCLUDE";
    private final String ERROR = "ERROR";

    /**
     * Help map id handed to the help button.
     */
    private static String policyDialogHelpSetMapID = "WWCacheMapPolicy"; 

    /**
     * Set true only by okAction after validation passes; cancelAction and the window-close action
     * set it false.
     */
    private boolean okSelected = false;

    /**
     * Mapping edited in place by every listener and table model; the caller's object holds the
     * changes.
     */
    private CacheMapping cacheMapping = null;

    // keyField table
    private KeyFieldTable keyFieldTable = null;

    // constaint table
    private ConstraintTable constraintTable = null;
    /**
     * Timeout controls: attribute name, scope combo and seconds text.
     */
    private UITitledTextField timeoutName;
    private UITitledComboBox timeoutScope;
    private UITitledTextField timeoutSecond;
    private UITitledTextField refreshName;
    private UITitledComboBox refreshScope;
    /**
     * GET and POST checkboxes, followed by the four dispatcher checkboxes.
     */
    private UICheckBox cbGetMethod;
    private UICheckBox cbPostMethod;
    private UICheckBox cbRequest;
    private UICheckBox cbForward;
    private UICheckBox cbInclude;
    private UICheckBox cbError;

    private UITitledTable pnlProp = null;
    /**
     * Titled tables that host the key-field and constraint tables along with their add, delete and
     * edit buttons.
     */
    private UITitledTable pnlKeyField = null;
    private UITitledTable pnlConstraint = null;

    private JLabel timeoutLabel = null;
    private JLabel refreshLabel = null;
    private JLabel httpLabel = null;
    private JLabel dispatcherLabel = null;
    /**
     * Panel passed by the caller; the dialog is placed relative to it and it is passed on to
     * ValueDialog.
     */
    private JPanel test = null;

    /**
     * Holds the constraint value dialog only while showValueDialog runs and is reset to null
     * afterwards.
     */
    private ValueDialog valueDialog=null;


    /**
     * Builds the dialog for a frame parent.
     */
    public PolicyDialog( Frame parentFrame, JPanel panel, CacheMapping mapping) {
	super(parentFrame, true);

	this.cacheMapping = mapping;
	_initLayout( panel );


	// _initLayout must run first because it creates both tables; each table is then filled from
	// the mapping.
	keyFieldTable.updateTableData( getKeyFieldAsBoolean() );
	constraintTable.updateTableData( mapping.getConstraintField() );
    }

    /**
     * Builds the dialog for a dialog parent and also sets the accessible descriptions.
     */
    public PolicyDialog( Dialog parentDialog, JPanel panel, CacheMapping mapping) {
	super(parentDialog, true);

	this.cacheMapping = mapping;
	_initLayout( panel );

	// Runs after _initLayout because it sets descriptions on components that method creates.
	initializeAccessibility();

	keyFieldTable.updateTableData( getKeyFieldAsBoolean() );
	constraintTable.updateTableData( mapping.getConstraintField() );
    }


    /**
     * Builds all controls, loads each from the mapping, attaches listeners that write back to it,
     * and lays out the properties panel, the two tables and the OK, Cancel and Help buttons.
     */
    private void _initLayout( JPanel panel ){

	setTitle(DIALOG_TITLE );

	    // Closing through the window frame goes through cancelAction, so okSelected ends false
	    // just as it does for Cancel.
	    setWindowClosingAction(
		new ActionListener() {
		    public void actionPerformed(ActionEvent e) {
			cancelAction();
		    }
		}
	    );

	test = panel;

	// One constraints object serves every add call; GridBagLayout copies the constraints when a
	// component is added, so changing fields afterwards does not move components already placed.
	GridBagConstraints gridBagConstraints = new GridBagConstraints();
	GridBagLayout layout = new GridBagLayout();

	// add main title where all contents are added inside this main panel
	UITitledBox mainTitle = new UITitledBox( DIALOG_TITLE, true );

	mainTitle.setToolTipText(DIALOG_TOOLTIP);
	mainTitle.getGBConstraints().insets = new Insets(15, 5, 5, 5 );

	// Local panel holding four rows: timeout, refresh field, HTTP method and dispatcher.
	UIPanel pnlProp = new UIPanel( new GridBagLayout() );

	//
	// add timeout field
	//
	timeoutLabel = new JLabel( TIMEOUT_LABEL );

	timeoutLabel.getAccessibleContext().setAccessibleName(localStrings.getLocalString( "ui.policydialog.timout_label_name", "timeout Label" ));
	timeoutLabel.getAccessibleContext().setAccessibleDescription( localStrings.getLocalString( "ui.policydialog.timout_label_desc", "Time out occurred" ));

	timeoutName = new UITitledTextField( NAME_LABEL, false );
	// The name is shown only when the attribute exists; the text is set before the listener is
	// attached, so loading it writes nothing back.
	String name = cacheMapping.getAttributeValue( ATR_TIMEOUT, ATR_NAME );
	if ( name != null )
	    timeoutName.setText( name );

	timeoutName.addActionListener(
	    new ActionListener(){
		public void actionPerformed( ActionEvent re ){
		    cacheMapping.setAttributeValue(ATR_TIMEOUT, ATR_NAME, timeoutName.getText() );
		}
	    }
	);

	timeoutScope = new UITitledComboBox( SCOPE_LABEL, false );
	// Timeout scope uses CACHE_SCOPE, while the refresh field and the key and constraint tables
	// use CACHE_KEY_SCOPE.
	timeoutScope.setModel( MetaData.CACHE_SCOPE );
	String scope = cacheMapping.getAttributeValue( ATR_TIMEOUT, ATR_SCOPE );
	if ( scope != null )
	    timeoutScope.setSelectedItem( scope );

	timeoutScope.addActionListener(
	    new ActionListener(){
		public void actionPerformed( ActionEvent re ){

		    // Returns early while isSetSelectionUpdate reports true, so such selection changes are
		    // not written into the mapping.
		    if ( timeoutScope.isSetSelectionUpdate() )
			return;

		    String scope = (String)timeoutScope.getSelectedItem();
		    cacheMapping.setAttributeValue( ATR_TIMEOUT, ATR_SCOPE, scope );
		}
	    }
	);

	timeoutSecond = new UITitledTextField( SECONDS_LABEL, false );
	// Tooltip built from defaultTimeout as it stands while the layout is built; setDefaultTimeout
	// rebuilds it later.
	timeoutSecond.setToolTipText( localStrings.getLocalString( "ui.sunone.PolicyDialog.timeout_tooltip", "timeout for this mapping. Default to cache timeout : {0}", new Object[]{ defaultTimeout } ));
	timeoutSecond.setIntegerDocument(false);
	// Seconds is shown only when the mapping has a timeout value.
	String seconds = cacheMapping.getTimeout();
	if ( seconds != null )
	    timeoutSecond.setText( seconds );

	timeoutSecond.addActionListener(
	    new ActionListener(){
		public void actionPerformed( ActionEvent re ){
		    // Seconds is stored when the field fires an action event. validateEntries writes
		    // this text again when OK is pressed.
		    cacheMapping.setTimeout( timeoutSecond.getText() );
		}
	    }
	);

	// Row 0: the label sits in column 0 with a small horizontal weight, and name, scope and
	// seconds fill columns 1 to 3 with weight 0.5 each.
	gridBagConstraints.weightx = 0.1;
	gridBagConstraints.weighty = 0.1;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	// The label alone is anchored south-east; the anchor goes back to CENTER for the rest of the
	// row.
	gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        pnlProp.add( timeoutLabel, gridBagConstraints );

	gridBagConstraints.anchor = GridBagConstraints.CENTER;

	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.gridx = 1;
        pnlProp.add( timeoutName, gridBagConstraints );

	gridBagConstraints.gridx = 2;
	pnlProp.add( timeoutScope, gridBagConstraints );

	gridBagConstraints.gridx = 3;
	pnlProp.add( timeoutSecond, gridBagConstraints );

	// 
	// refresh Field
	//
	refreshLabel = new JLabel( REFRESH_LABEL );
	refreshLabel.getAccessibleContext().setAccessibleName(localStrings.getLocalString( "ui.policydialog.refresh_label_name", "refresh Label" ));
	refreshLabel.getAccessibleContext().setAccessibleDescription( localStrings.getLocalString( "ui.policydialog.refresh_label_desc", "refresh occurred" ));

	refreshName = new UITitledTextField( NAME_LABEL, false );
	// Refresh name is loaded before its listener is attached, as for the timeout name.
	String refreshNameValue = cacheMapping.getAttributeValue( ATR_REFRESH_FIELD, ATR_NAME );
	if ( refreshNameValue != null )
	    refreshName.setText( refreshNameValue );

	refreshName.addActionListener(
	    new ActionListener(){
		public void actionPerformed( ActionEvent re ){
		    // The refresh-field element is switched on before its name is written, so a typed name
		    // always has an element to hold it.
		    cacheMapping.setRefreshField( true );
		    cacheMapping.setAttributeValue( ATR_REFRESH_FIELD, ATR_NAME, refreshName.getText() );
		}
	    }
	);

	refreshScope = new UITitledComboBox( SCOPE_LABEL, false );
	// Index 0 of this model counts as the default refresh scope in validateEntries.
	refreshScope.setModel( MetaData.CACHE_KEY_SCOPE );
	String refreshScopeValue = cacheMapping.getAttributeValue( ATR_REFRESH_FIELD, ATR_SCOPE );
	if ( refreshScopeValue != null )
	    refreshScope.setSelectedItem( refreshScopeValue );

	refreshScope.addActionListener(
	    new ActionListener(){
		public void actionPerformed( ActionEvent re ){

		    // Same early return on isSetSelectionUpdate as the timeout scope; otherwise the
		    // refresh field is switched on and the scope is stored.
		    if ( refreshScope.isSetSelectionUpdate() )
			return;

		    cacheMapping.setRefreshField( true );
        	    String scope = (String)refreshScope.getSelectedItem();
		    cacheMapping.setAttributeValue( ATR_REFRESH_FIELD, ATR_SCOPE, scope );
		}
	    }
	);

	// Row 1 has zero weights, so only rows with weight take extra space.
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        pnlProp.add( refreshLabel, gridBagConstraints );
	gridBagConstraints.anchor = GridBagConstraints.CENTER;

	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.gridx = 1;
        pnlProp.add( refreshName, gridBagConstraints );

	gridBagConstraints.gridx = 2;
	pnlProp.add( refreshScope, gridBagConstraints );

	//
	// HTTP Field
	//
	httpLabel = new JLabel( HTTP_LABEL );
	httpLabel.getAccessibleContext().setAccessibleName(localStrings.getLocalString( "ui.policydialog.http_label_name", "http Label" ));
	httpLabel.getAccessibleContext().setAccessibleDescription( localStrings.getLocalString( "ui.policydialog.http_label_desc", "http occurred" ));

	// HTTP_METHODS index 0 labels the GET box and index 1 the POST box; the listeners below use
	// the same indexes.
	cbGetMethod =  new UICheckBox(MetaData.HTTP_METHODS[0]);  
	cbGetMethod.setMnemonic( GET_MNEMONIC.charAt( 0 ) );  

	cbPostMethod = new UICheckBox(MetaData.HTTP_METHODS[1]);  
	cbPostMethod.setMnemonic( POST_MNEMONIC.charAt(0) );  

	// Boxes are checked from the stored methods before any item listener exists, so the
	// setSelected calls do not add the methods a second time.
	for ( int i=0; i<cacheMapping.sizeHttpMethod(); i++ ){
	    if ( cacheMapping.getHttpMethod(i).equals( MetaData.HTTP_METHODS[0] ) )
		cbGetMethod.setSelected(true);

	    if ( cacheMapping.getHttpMethod(i).equals( MetaData.HTTP_METHODS[1] ) )
		cbPostMethod.setSelected(true);
	}

	cbGetMethod.addItemListener(
	    new ItemListener(){
		public void itemStateChanged( ItemEvent productItem ){

		    final String method = MetaData.HTTP_METHODS[0];

		    // Checking adds the method. Unchecking removes only the first matching entry: if the
		    // mapping holds GET then POST, unchecking GET removes GET and leaves POST.
		    if ( cbGetMethod.isSelected() ){
			cacheMapping.addHttpMethod( MetaData.HTTP_METHODS[0] );
			return;
		    }

		    for ( int i=0; i<cacheMapping.sizeHttpMethod(); i++ ){
			String http = cacheMapping.getHttpMethod(i);
			if ( http.equals(method) ){
			    cacheMapping.removeHttpMethod( http );
			    return;
			}
		    }
		}
	    }
	);

	cbPostMethod.addItemListener(
	    new ItemListener(){
		public void itemStateChanged( ItemEvent productItem ){

		    final String method = MetaData.HTTP_METHODS[1];

		    // Same add-or-remove-first-match logic for POST at HTTP_METHODS index 1.
		    if ( cbPostMethod.isSelected() ){
			cacheMapping.addHttpMethod( MetaData.HTTP_METHODS[1] );
			return;
		    }

		    for ( int i=0; i<cacheMapping.sizeHttpMethod(); i++ ){
			String http = cacheMapping.getHttpMethod(i);
			if ( http.equals(method) ){
			    cacheMapping.removeHttpMethod( http );
			    return;
			}
		    }
		}
	    }
	);

	// Row 2 places the HTTP label and the GET and POST boxes in columns 0 to 2.
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        pnlProp.add( httpLabel, gridBagConstraints );
	gridBagConstraints.anchor = GridBagConstraints.CENTER;

	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.gridx = 1;
        pnlProp.add( cbGetMethod, gridBagConstraints );

	gridBagConstraints.gridx = 2;
	pnlProp.add( cbPostMethod, gridBagConstraints );

	//
	// dispatcher 
	//
	dispatcherLabel = new JLabel( DISPATCHER_LABEL );
	dispatcherLabel.getAccessibleContext().setAccessibleName( DISPATCHER_LABEL );
	dispatcherLabel.getAccessibleContext().setAccessibleDescription( DISPATCHER_LABEL_ACC_DSC );

	cbRequest = new UICheckBox( REQUEST );   
	cbRequest.setMnemonic( REQUEST_MNEMONIC.charAt( 0 ) );  

	cbForward = new UICheckBox( FORWARD ); 
	cbForward.setMnemonic( FORWARD_MNEMONIC.charAt( 0 ) );  

	cbInclude = new UICheckBox( INCLUDE );  
	cbInclude.setMnemonic( INCLUDE_MNEMONIC.charAt( 0 ) );  

	cbError = new UICheckBox( ERROR );   
	cbError.setMnemonic( ERROR_MNEMONIC.charAt( 0 ) );  

	// Dispatcher boxes are checked from the mapping before their listeners are attached, so
	// loading adds nothing.
	for ( int i=0; i<cacheMapping.sizeDispatcher(); i++ ){
	    if ( cacheMapping.getDispatcher(i).equals( REQUEST ) )
		cbRequest.setSelected(true);

	    if ( cacheMapping.getDispatcher(i).equals( FORWARD ) )
		cbForward.setSelected(true);

	    if ( cacheMapping.getDispatcher(i).equals( INCLUDE ) )
		cbInclude.setSelected(true);

	    if ( cacheMapping.getDispatcher(i).equals( ERROR ) )
		cbError.setSelected(true);
	}

	cbRequest.addItemListener(
	    new ItemListener(){
		public void itemStateChanged( ItemEvent productItem ){

		    // Checking adds REQUEST; unchecking removes the first stored REQUEST and stops.
		    if ( cbRequest.isSelected() ){
			cacheMapping.addDispatcher( REQUEST );
			return;
		    }

		    for ( int i=0; i<cacheMapping.sizeDispatcher(); i++ ){
			String ret = cacheMapping.getDispatcher(i);
			if ( ret.equals(REQUEST) ){
			    cacheMapping.removeDispatcher( ret );
			    return;
			}
		    }
		}
	    }
	);

	cbForward.addItemListener(
	    new ItemListener(){
		public void itemStateChanged( ItemEvent productItem ){

		    // Same logic for FORWARD.
		    if ( cbForward.isSelected() ){
			cacheMapping.addDispatcher( FORWARD );
			return;
		    }

		    for ( int i=0; i<cacheMapping.sizeDispatcher(); i++ ){
			String ret = cacheMapping.getDispatcher(i);
			if ( ret.equals(FORWARD) ){
			    cacheMapping.removeDispatcher( ret );
			    return;
			}
		    }
		}
	    }
	);

	cbInclude.addItemListener(
	    new ItemListener(){
		public void itemStateChanged( ItemEvent productItem ){

		    // Same logic for INCLUDE.
		    if ( cbInclude.isSelected() ){
			cacheMapping.addDispatcher( INCLUDE );
			return;
		    }

		    for ( int i=0; i<cacheMapping.sizeDispatcher(); i++ ){
			String ret = cacheMapping.getDispatcher(i);
			if ( ret.equals(INCLUDE) ){
			    cacheMapping.removeDispatcher( ret );
			    return;
			}
		    }
		}
	    }
	);

	cbError.addItemListener(
	    new ItemListener(){
		public void itemStateChanged( ItemEvent productItem ){

		    // Same logic for ERROR.
		    if ( cbError.isSelected() ){
			cacheMapping.addDispatcher( ERROR );
			return;
		    }

		    for ( int i=0; i<cacheMapping.sizeDispatcher(); i++ ){
			String ret = cacheMapping.getDispatcher(i);
			if ( ret.equals(ERROR) ){
			    cacheMapping.removeDispatcher( ret );
			    return;
			}
		    }
		}
	    }
	);

	// Row 3 is the widest row, with the dispatcher label and four boxes in columns 0 to 4.
	gridBagConstraints.weightx = 0.0;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 3;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	gridBagConstraints.anchor = GridBagConstraints.SOUTHEAST;
        pnlProp.add( dispatcherLabel, gridBagConstraints );
	gridBagConstraints.anchor = GridBagConstraints.CENTER;

	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.gridx = 1;
        pnlProp.add( cbRequest, gridBagConstraints );

	gridBagConstraints.gridx = 2;
	pnlProp.add( cbForward, gridBagConstraints );

	gridBagConstraints.gridx = 3;
	pnlProp.add( cbInclude, gridBagConstraints );

	gridBagConstraints.gridx = 4;
	pnlProp.add( cbError, gridBagConstraints );

	//
	// add the properties panel into main title 
	//
	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.weighty = 0.0;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 0;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
	gridBagConstraints.fill = GridBagConstraints.BOTH;
	mainTitle.add( pnlProp, gridBagConstraints );

	// row 1
	pnlKeyField = new UITitledTable( KEYFIELD_TITLE, true );

	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.weighty = 0.5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 1;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
	gridBagConstraints.fill = GridBagConstraints.BOTH;

	mainTitle.add( pnlKeyField, gridBagConstraints );

	// Rows of this table are the Boolean objects from getKeyFieldAsBoolean; the model maps each
	// row back to a key-field index.
	keyFieldTable = new KeyFieldTable( new KeyFieldTableModel() );
	pnlKeyField.setTableView( keyFieldTable );

	JButton btnAddKeyField = UIButton.createAddButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addKeyFieldAction();
		}
	    });
	pnlKeyField.addControlButton(btnAddKeyField);

	JButton btnDeleteKeyField = UIButton.createDeleteButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    deleteKeyFieldAction();
		}
	    });
	// Delete is registered as a selection-enabled button, while Add is a plain control button.
	pnlKeyField.addSelectionEnabledButton(btnDeleteKeyField);

	// row 2
	pnlConstraint = new UITitledTable( CONSTRAINT_TITLE, true );
	gridBagConstraints.weightx = 0.5;
	gridBagConstraints.weighty = 0.5;
	gridBagConstraints.gridx = 0;
	gridBagConstraints.gridy = 2;
	gridBagConstraints.gridwidth = 1;
	gridBagConstraints.gridheight = 1;
	gridBagConstraints.insets = new Insets( 5, 5, 5, 5 );
	gridBagConstraints.fill = GridBagConstraints.BOTH;

	mainTitle.add( pnlConstraint, gridBagConstraints );

	// Rows of this table are the mapping's ConstraintField objects themselves, so cell edits
	// change those objects directly.
	constraintTable = new ConstraintTable( new ConstraintTableModel() );
	pnlConstraint.setTableView( constraintTable );

	JButton btnAddConstraint = UIButton.createAddButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    addConstraintAction();
		}
	    });
	pnlConstraint.addControlButton(btnAddConstraint);

	JButton btnDeleteConstraint = UIButton.createDeleteButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    deleteConstraintAction();
		}
	    });
	pnlConstraint.addSelectionEnabledButton(btnDeleteConstraint);

	JButton btnEditConstraint = UIButton.createEditButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    editConstraintAction();
		}
	    });
	// Replaces the edit button's default text with the localized label.
	UIButton.setButtonText(btnEditConstraint, BUTTON_LABEL_EDIT);
	pnlConstraint.addSelectionEnabledButton(btnEditConstraint);

	// Outer pane that shows mainTitle with OK, Cancel and Help as its control buttons.
	UIControlButtonBox dialogPane = new UIControlButtonBox(null, false);
	dialogPane.setControlButtonLocation(101);
	dialogPane.setView(mainTitle);

	JButton okPB = UIButton.createOkButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    okAction();
		}
	    });
	dialogPane.addControlButton(okPB);

	JButton canPB = UIButton.createCancelButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    cancelAction();
		}
	    });
	dialogPane.addControlButton(canPB);

	// Setup Help Button
	JButton helpPB = new UIHelpButton(policyDialogHelpSetMapID );
	dialogPane.addControlButton(helpPB);


	setContentPane( dialogPane );

	// setBounds follows pack, so the final size stays 600 by 600 whatever pack computed;
	// setLocationRelativeTo then moves the dialog from the origin to the caller's panel.
	setSize(600, 600);

	pack();

	setBounds(0, 0, 600, 600);
	
	setLocationRelativeTo( panel );

    }

    /**
     * Replaces the accessible descriptions set in _initLayout with the fuller texts and adds them
     * to the fields, checkboxes and table panels.
     */
    private void initializeAccessibility() {
	timeoutLabel.getAccessibleContext().setAccessibleDescription(TIMEOUT_LABEL_ACC_DSC);
	timeoutName.getAccessibleContext().setAccessibleDescription(TIMEOUT_NAME_ACC_DSC);
	timeoutScope.getAccessibleContext().setAccessibleDescription(TIMEOUT_SCOPE_ACC_DSC);
	timeoutSecond.getAccessibleContext().setAccessibleDescription(TIMEOUT_SECONDS_ACC_DSC);

	refreshLabel.getAccessibleContext().setAccessibleDescription(REFRESH_LABEL_ACC_DSC);
	refreshName.getAccessibleContext().setAccessibleDescription(REFRESH_NAME_ACC_DSC);
	refreshScope.getAccessibleContext().setAccessibleDescription(REFRESH_SCOPE_ACC_DSC);

	httpLabel.getAccessibleContext().setAccessibleDescription(HTTP_LABEL_ACC_DSC);
	cbGetMethod.getAccessibleContext().setAccessibleDescription(GET_ACC_DSC);
	cbPostMethod.getAccessibleContext().setAccessibleDescription(POST_ACC_DSC);

	pnlKeyField.getAccessibleContext().setAccessibleDescription(KEYFIELD_TOOLTIP);
	pnlConstraint.getAccessibleContext().setAccessibleDescription(CONSTRAINT_TOOLTIP);
    }

    /**
     * Stores the default and rebuilds the seconds tooltip with it; timeoutSecond must already
     * exist, so call this only after construction.
     */
    public void setDefaultTimeout( String second ){
	defaultTimeout = second;
	timeoutSecond.setToolTipText( localStrings.getLocalString( "ui.sunone.PolicyDialog.timeout.tooltip", "timeout for this mapping. Default to cache timeout : {0}", new Object[]{ defaultTimeout } ));
    }

    /**
     * Checks the form and, only when every check passes, writes the timeout and refresh values
     * into the mapping and returns true. With showDialog false, any failure returns false with no
     * message and no change; with true, failures show a message or a confirm box.
     */
    private boolean validateEntries( boolean showDialog ){

	// timeout Scope and name 
	if ( timeoutSecond.getText().equals("") ){
	    if ( !timeoutName.getText().equals("")  ||
		  timeoutScope.getSelectedIndex() != 0 ){

		if ( !showDialog )
		    return false;

		int answer = JOptionPane.showConfirmDialog( this, MSG_DELETE_TIMEOUT, TIMEOUT_VALIDATE, JOptionPane.OK_CANCEL_OPTION);
		if ( answer != JOptionPane.OK_OPTION ) 
		    return false;

		timeoutName.setText("");
		timeoutScope.setSelectedIndex(0);
	    } 
	}

	// if refresh Name is Required
	if ( refreshScope.getSelectedIndex() != 0 &&
	     refreshName.getText().equals("") ){

	    // A non-default refresh scope needs a name; the check fails even when no message is shown.
	    if ( showDialog )
		UIOptionPane.showErrorDialog( this, MSG_MISSING_REFRESH_NAME );

	    return false;
	}

	// if keyname is missing
	Object row = keyFieldTable.getRowWithValue( 0, "" );
	if ( row != null ){
	    if ( showDialog )
	    UIOptionPane.showErrorDialog( this, MSG_MISSING_KEY_NAME );
	    return false;
	}

	// if constaint is missing
	row = constraintTable.getRowWithValue( 0, "" );
	if ( row != null ){
	    if ( showDialog )
	    UIOptionPane.showErrorDialog( this, MSG_MISSING_CONSTRAINT_NAME );
	    return false;
	}

	// The timeout seconds, name and scope are written here as well, so values that never fired an
	// action event are still stored. The name and scope are written only when seconds is set.
	cacheMapping.setTimeout( timeoutSecond.getText() );
	if ( !timeoutSecond.getText().equals("") ){
	    cacheMapping.setAttributeValue( ATR_TIMEOUT, ATR_SCOPE, (String)timeoutScope.getSelectedItem() );
	    cacheMapping.setAttributeValue( ATR_TIMEOUT, ATR_NAME, timeoutName.getText() );
	}

	// If the refresh name is empty and the scope is the default, the refresh-field element is
	// switched off again after the listeners may have switched it on. Otherwise the name is stored.
	if ( refreshName.getText().equals("") && refreshScope.getSelectedIndex() == 0 )
	    cacheMapping.setRefreshField(false);
	else {
	    cacheMapping.setRefreshField( true );
	    cacheMapping.setAttributeValue( ATR_REFRESH_FIELD, ATR_NAME, refreshName.getText() );
	}

	// Reached only when every check passed and the values were written.
	return true;
    }

    /**
     * Closes the dialog with okSelected true only when validateEntries passes; otherwise the
     * dialog stays open with a message shown.
     */
    public void okAction() {

	if ( !validateEntries(true) )
	    return;

	okSelected = true;

	this.dispose();
    }

    /**
     * Closes without reverting: edits the listeners and tables already wrote stay in the mapping.
     */
    public void cancelAction() {
        okSelected = false;
	this.dispose();
    }

    /**
     * Read by the caller after the dialog closes; true only after a validated OK.
     */
    public boolean userSelectedOK() {
        return okSelected;
    }

    /**
     * Builds one Boolean row object per key field from isKeyField. Example: a mapping with two key
     * fields yields an array of length 2; an empty mapping yields an empty array and an empty
     * table.
     */
    private Boolean[] getKeyFieldAsBoolean(){

	int size = cacheMapping.sizeKeyField();
	Boolean[] flag = new Boolean[size];

	for ( int i=0; i<size; i++ ){
	    flag[i] = new Boolean( cacheMapping.isKeyField(i) );
	}

	return flag;
    }

    /**
     * Adds a key field only when no row has an empty name, so pressing Add again reuses the blank
     * row instead of adding another.
     */
    private void addKeyFieldAction(){

	Object row = keyFieldTable.getRowWithValue( 0, "" );
	if ( row == null ){
	    // The index returned by addKeyField addresses the new entry, which gets an empty name and
	    // the first key scope.
	    int index = cacheMapping.addKeyField(true);
	    cacheMapping.setAttributeValue( ATR_KEYFIELD, index, ATR_NAME, "" );
	    cacheMapping.setAttributeValue( ATR_KEYFIELD, index, ATR_SCOPE, MetaData.CACHE_KEY_SCOPE[0] );
	}
	// Asks for the blank row to be selected before the table reloads, so the reload selects it.
	keyFieldTable.selectRowWithValueOnUpdate( 0, "" );
	keyFieldTable.updateTableData( getKeyFieldAsBoolean() );
    }

    private void deleteKeyFieldAction() {

	// A null result leaves the mapping untouched.
	Object[] ret = keyFieldTable.confirmDeleteSelection(null, null);
        if (ret == null) {
	    return;
	}
        for (int i=0; i<ret.length; i++) {
	    Object obj = ret[i];
	    // Each deleted row object is turned back into its key-field position, and that position is
	    // removed from the mapping.
	    int index = keyFieldTable.getObjectIndex( obj );
            cacheMapping.removeKeyField( index );
        }
        
	// Rebuilds the rows because positions after a removed key field have shifted.
	keyFieldTable.updateTableData( getKeyFieldAsBoolean() );
    }


    /**
     * Adds a constraint with an empty name, the first key scope, cache-on-match "true" and failure
     * "false", unless a blank-named row already exists; then selects the blank row and reloads.
     */
    private void addConstraintAction(){

	Object row = constraintTable.getRowWithValue( 0, "" );
	if ( row == null ){
	    ConstraintField cf = new ConstraintField();
	    cf.setAttributeValue( ATR_NAME, "" );
	    cf.setAttributeValue( ATR_SCOPE, MetaData.CACHE_KEY_SCOPE[0] );
	    cf.setAttributeValue( ATR_CACHE_ON_MATCH, TRUE );
	    cf.setAttributeValue( ATR_CACHE_ON_MATCH_FAILURE, FALSE );
	    cacheMapping.addConstraintField( cf );
	}
	constraintTable.selectRowWithValueOnUpdate( 0, "" );
	constraintTable.updateTableData( cacheMapping.getConstraintField() );
    }

    /**
     * Rows are ConstraintField objects, so each one is removed from the mapping as an object, not
     * by position.
     */
    private void deleteConstraintAction() {

	Object[] ret = constraintTable.confirmDeleteSelection(null, null);
        if (ret == null) {
	    return;
	}

        for (int i=0; i<ret.length; i++) {
	    ConstraintField constraintField = (ConstraintField)ret[i];
            cacheMapping.removeConstraintField( constraintField );
        }
	constraintTable.updateTableData( cacheMapping.getConstraintField() );
    }

    /**
     * Does nothing when no constraint row is selected.
     */
    private void editConstraintAction() {

	Object obj = constraintTable.getSelectedRowObject();

	if ( obj != null )
	    showValueDialog((ConstraintField)obj);  
    }

    /**
     * The clone and the row index are taken before ValueDialog edits the item in place. If
     * userSelectedOK is false once show returns, the clone is stored back at that index, which
     * restores the field's earlier values, and the table is cleared and reloaded so its rows are
     * the mapping's current objects.
     */
    private void showValueDialog(ConstraintField item) {

	ConstraintField clone = (ConstraintField)item.clone();
	int index = constraintTable.getObjectIndex(item);

        valueDialog  = new ValueDialog( (Frame)null, test , item );

        valueDialog.show();

	if (valueDialog.userSelectedOK() ) {
            constraintTable.updateTableData( cacheMapping.getConstraintField() );
        }
	else{
	    constraintTable.updateTableData( cacheMapping.getConstraintField() );
	    cacheMapping.setConstraintField( index, clone );
	    constraintTable.clearTableData();
	    constraintTable.updateTableData( cacheMapping.getConstraintField() );
	    
	}

	valueDialog = null;
    }

    /**
     * Key-field table with one selected row at a time; column 1 edits the scope through a combo of
     * CACHE_KEY_SCOPE, and column 0 keeps the default text editor.
     */
    private class KeyFieldTable extends InspectorTable {

	public KeyFieldTable(KeyFieldTableModel tableModel) {
            super( tableModel );
	    setToolTipText(KEYFIELD_TOOLTIP);
	    setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);

	    TableColumn col = getColumnModel().getColumn(1);
	    col.setCellEditor(getComboBoxEditor(MetaData.CACHE_KEY_SCOPE));
	}
    }

    /**
     * Constraint table with one selected row at a time; the editor is chosen per column in
     * getCellEditor.
     */
    private class ConstraintTable extends InspectorTable{

	public ConstraintTable(ConstraintTableModel model) {
	    super( model );
	    setToolTipText(CONSTRAINT_TOOLTIP);
	    setSelectionMode( ListSelectionModel.SINGLE_SELECTION );
	    setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
	}

	/**
	 * Column 0 uses the default editor, column 1 a scope combo, columns 2 and 3 combos of
	 * CACHE_KEY_BOOLEAN, and column 4 the default editor although the model blocks editing there;
	 * any other column gets null.
	 */
	public TableCellEditor getCellEditor(int row, int col) {
	    TableCellEditor rtn = null;
	    switch (col) {

		case 0:
		    rtn = super.getCellEditor(row, col);
		    break;

		case 1:
		    rtn = getComboBoxEditor(MetaData.CACHE_KEY_SCOPE);
		    break;

		case 2:
		    rtn = getComboBoxEditor(MetaData.CACHE_KEY_BOOLEAN);
		    break;

		case 3:
		    rtn = getComboBoxEditor(MetaData.CACHE_KEY_BOOLEAN);
		    break;
			
		 case 4:
		    rtn = super.getCellEditor(row, col);
		    break;

		default:

		}
	    return rtn;
	}
    }

    /**
     * Turns each Boolean row object back into its key-field position through the table and reads
     * or writes the name and scope at that position in the mapping.
     */
    public class KeyFieldTableModel extends InspectorTableModel {

	public KeyFieldTableModel() {
	    super( new String[]{ KEYFIELD_COLUMN_NAME, KEYFIELD_COLUMN_SCOPE } );
	}
	
        public Object getObjectValue(Object obj, int column) {
	    Object value = null;

	    int index = keyFieldTable.getObjectIndex( obj );

            switch (column) {
                case 0:
		    value = cacheMapping.getAttributeValue( ATR_KEYFIELD, index, ATR_NAME );
                    break;
		case 1:
                    value = cacheMapping.getAttributeValue( ATR_KEYFIELD, index, ATR_SCOPE );
                    break;

	    }

	    // Missing attributes show as "", which lets validateEntries and addKeyFieldAction find
	    // blank rows with getRowWithValue.
	    if ( value == null )
		value = "";

            return value;
        }


        /**
         * Each edit first marks the entry as a key field and then writes the name or the scope at
         * the row's position; any other column is ignored.
         */
        public void setObjectValue(Object obj, int column, Object aValue) {

	    String value = (String)aValue;
	    int index = keyFieldTable.getObjectIndex( obj );

            switch (column) {
                case 0:
		    cacheMapping.setKeyField( index, true );
		    cacheMapping.setAttributeValue( ATR_KEYFIELD, index, ATR_NAME, value );
                    break;
		case 1:
		    cacheMapping.setKeyField( index, true );
		    cacheMapping.setAttributeValue( ATR_KEYFIELD, index, ATR_SCOPE, value );
                    break;
	    }
        }
    }

    /**
     * Reads and writes attributes directly on the ConstraintField row object, with a fifth column
     * that shows the number of values.
     */
    public class ConstraintTableModel extends InspectorTableModel{

	public ConstraintTableModel(){
	    super( new String[]{ CONSTRAINT_COLUMN_NAME, CONSTRAINT_COLUMN_SCOPE, CONSTRAINT_COLUMN_CACHE_MATCH, CONSTRAINT_COLUMN_FAILURE, CONSTRAINT_COLUMN_VALUE } );
	}

        public Object getObjectValue(Object obj, int column) {
	    Object value = null;

	    ConstraintField cf = (ConstraintField)obj;

            switch (column) {
                case 0:
		    value = cf.getAttributeValue( ATR_NAME );
                    break;
		case 1:
                    value = cf.getAttributeValue( ATR_SCOPE );
                    break;
		case 2:
		    value = cf.getAttributeValue( ATR_CACHE_ON_MATCH );
		    break;
		case 3:
		    value = cf.getAttributeValue( ATR_CACHE_ON_MATCH_FAILURE );
		    break;
		case 4:
		    // Shows the count as text; a field holding three values shows "3".
		    value = ("" + cf.sizeConstraintFieldValue());
                    break;
	    }

            // Unlike the key-field model, a missing attribute is returned as null, not "".
            return value;
        }


        public void setObjectValue(Object obj, int column, Object aValue) {
	    
	    ConstraintField cf = (ConstraintField)obj;

	    // Edited values are cast to String; combo and text editors supply strings, and column 4
	    // falls through with no write.
	    String value = (String)aValue;

            switch (column) {
                case 0:
		    cf.setAttributeValue( ATR_NAME, value );
                    break;
		case 1:
		    cf.setAttributeValue( ATR_SCOPE, value );
                    break;

		case 2:
		    cf.setAttributeValue( ATR_CACHE_ON_MATCH, value );
		    break;

		case 3:
		    cf.setAttributeValue( ATR_CACHE_ON_MATCH_FAILURE, value );
		    break;

		
	    }
        }


        public boolean isCellEditable(int row, int column) {
	    return (column != 4); //4 is the '# Values' column, must be made non-editable   
        }
    }

 }
