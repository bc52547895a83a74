/*
 * Modal dialog that edits an ejb's ior-security-config in the sun runtime descriptor. The
 * constructor looks up the Ejb for the descriptor, builds three titled boxes (transport config, as
 * context, sas context) of combo boxes and a realm field, and then fills them from the existing
 * config through setComboBoxValues. Loading records in the has* flags which sub-elements were
 * present, and okAction reads those flags when deciding which sub-elements to write. OK builds a
 * fresh IorSecurityConfig from the controls, stores it on the Ejb and marks the descriptor
 * changed. Cancel and closing the window only hide and dispose the dialog.
 */
package com.sun.enterprise.tools.deployment.ui.sunone;

import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.tools.common.dd.ejb.AsContext;
import com.sun.enterprise.tools.common.dd.ejb.Ejb;
import com.sun.enterprise.tools.common.dd.ejb.IorSecurityConfig;
import com.sun.enterprise.tools.common.dd.ejb.SasContext;
import com.sun.enterprise.tools.common.dd.ejb.TransportConfig;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledComboBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * This dialog for editing the values in the ior-security-config of the
 * runtime descriptor for ejbs.
 */
public class IorDialog extends UIDialog {

    /**
     * Labels and tooltips are looked up per dialog instance, with the second argument used as the
     * English fallback text.
     */
    private final String IOR_TITLE = localStrings.getLocalString(
	"ui.sunone.IorDialog.IOR_title",
	"IOR Security Config");
    private final String IOR_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.ior_tool_tip",
	"Set IOR Security Configuration");
    private final String TXP_CONFIG = localStrings.getLocalString(
	"ui.sunone.IorDialog.title_transport_config",
	"Transport Config");
    private final String TXP_CONFIG_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_transport_config",
	"root element for security between the end points");
    private final String AS_CONTEXT = localStrings.getLocalString(
	"ui.sunone.IorDialog.title_as_context",
	"As Context");
    private final String AS_CONTEXT_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_as_context",
	"authentication mechanism used to authenticate the client");
    private final String SAS_CONTEXT = localStrings.getLocalString(
	"ui.sunone.IorDialog.title_sas_context",
	"Sas Context");


    private final String INTEGRITY = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_integrity",
	"Integrity");
    private final String INTEGRITY_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_integrity",
	"indicates if the server supports integrity protected messages");
    private final String CONFIDENTIALITY = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_confidentiality",
	"Confidentiality");
    private final String CONFIDENTIALITY_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_confidentiality",
	"indicates if the server (target) supports privacy protected messages");
    private final String TRUST_IN_TARGET = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_trust_in_target",
	"Establish Trust in Target");
    private final String TRUST_IN_TARGET_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_trust_in_target",
	"indicates if the target is capable of authenticating to a client");
    private final String TRUST_IN_CLIENT = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_trust_in_client",
	"Establish Trust in Client");
    private final String TRUST_IN_CLIENT_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_trust_in_client",
	"indicates if the target is capable of authenticating a client");

    private final String AUTH_METHOD = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_auth_method",
	"Authorization Method");
    private final String AUTH_METHOD_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_auth_method",
	"the authentication method");
    private final String REALM = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_realm",
	"Realm");
    private final String REALM_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_realm",
	"describes the realm in which the user is authenticated");

    private final String AS_REQUIRED = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_required",
	"Required");
    private final String AS_REQUIRED_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_required",
	"specifies if the authentication method is required");

    private final String CALLER_PROPAGATION = localStrings.getLocalString(
	"ui.sunone.IorDialog.label_call_propagation",
	"Caller Propagation");
    private final String CALLER_PROPAGATION_TOOLTIP = localStrings.getLocalString(
	"ui.sunone.IorDialog.tooltip_call_propagation",
	"indicates if the target will accept propagated caller identities");

    /**
     * These literals are both the combo box items and the values written to and read from the
     * descriptor, so the comparisons in setComboBox and okAction depend on their exact spelling.
     */
    private final String NONE = "NONE";
    private final String SUPPORTED = "SUPPORTED";
    private final String REQUIRED= "REQUIRED";
    private final String TRUE = "true";
    private final String FALSE = "false";
    private final String USERNAME_PASSWORD = "USERNAME_PASSWORD";

    private static String IorDialogHelpSetMapID = "IOR";

    /**
     * The transport and caller boxes share this array. okAction treats NONE here, and FALSE in
     * trueFalseOptions, as the values meaning nothing was chosen.
     */
    private String[] options = {NONE, SUPPORTED, REQUIRED};
    /**
     * This is the only auth method offered. setComboBoxValues never reads the auth method back, so
     * okAction writes whatever this box holds.
     */
    private String[] authMethods = {USERNAME_PASSWORD};
    private String[] trueFalseOptions = {FALSE, TRUE};

    private EjbDescriptor descriptor;
    private Ejb ejb;

    UITitledComboBox integrity, confidentiality, trustInTarget,
	trustInClient, authMethod, asRequired;
    UITitledTextField realm;
    UITitledComboBox caller;

    /**
     * These flags are set only while loading. They make okAction rewrite a sub-element that
     * already existed even after every field in it is back at its default.
     */
    private boolean hasTxpConfig = false;
    private boolean hasAsContext = false;
    private boolean hasSasContext = false;
    /**
     * This is static so it exists before the instance string fields above are initialised, because
     * each of those calls it during construction.
     */
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl
	(IorDialog.class);

    /**
     * The panel j is used only to position the dialog. A null owner frame is passed and the dialog
     * is modal.
     */
    public IorDialog(JPanel j, EjbDescriptor _descriptor) {
	super((Frame)null, true);
	descriptor = _descriptor;
	ejb = (Ejb) SunOneUtils.getSunDescriptor(descriptor);
	_initLayout(j);
    }


    private void _initLayout(JPanel jj) {

	setTitle (IOR_TITLE);
	// Closing the window goes through cancelAction, so nothing is written to the descriptor.
	setWindowClosingAction(
	    new ActionListener() {
		public void actionPerformed(ActionEvent we) {
		    cancelAction();
		}
	    });

	UITitledBox contentPane = new UITitledBox(null, false);
	contentPane.getGBConstraints().insets = new Insets(5,5,5,5);
	GridBagConstraints gbc = new GridBagConstraints();
	UITitledBox txport = new UITitledBox(TXP_CONFIG, true);

	// the different combo-boxes.
	integrity = new UITitledComboBox (INTEGRITY, false);
	integrity.setToolTipText(INTEGRITY_TOOLTIP);
	integrity.setModel(options);

	confidentiality = new UITitledComboBox (CONFIDENTIALITY, false);
	confidentiality.setToolTipText(CONFIDENTIALITY_TOOLTIP);
	confidentiality.setModel(options);

	trustInTarget = new UITitledComboBox (TRUST_IN_TARGET, false);
	trustInTarget.setToolTipText(TRUST_IN_TARGET_TOOLTIP);
	trustInTarget.setModel(options);

	trustInClient = new UITitledComboBox (TRUST_IN_CLIENT, false);
	trustInClient.setToolTipText(TRUST_IN_CLIENT_TOOLTIP);
	trustInClient.setModel(options);

	// The transport box is a 2x2 grid: integrity and confidentiality in column 0, the two trust
	// settings in column 1.
	gbc.weightx = 0.1;
	gbc.gridwidth = 1;
	gbc.gridheight = 1;
	gbc.fill = gbc.HORIZONTAL;
	gbc.insets = new Insets(5,5,5,5);

	gbc.gridx = 0;
	gbc.gridy = 0;
	txport.add(integrity, gbc);

	gbc.gridx = 0;
	gbc.gridy = 1;
	txport.add(confidentiality, gbc);

	gbc.gridx = 1;
	gbc.gridy = 0;
	txport.add(trustInTarget, gbc);

	gbc.gridx = 1;
	gbc.gridy = 1;
	txport.add(trustInClient, gbc);

	UITitledBox asContextBox= new UITitledBox(AS_CONTEXT, true);
	// as content box components
	authMethod = new UITitledComboBox(AUTH_METHOD, false);
	authMethod.setToolTipText(AUTH_METHOD_TOOLTIP);
	authMethod.setModel(authMethods);

	realm = new UITitledTextField(REALM, false);
	realm.setToolTipText(REALM_TOOLTIP);

	asRequired = new UITitledComboBox(AS_REQUIRED, false);
	asRequired.setToolTipText(AS_REQUIRED_TOOLTIP);
	asRequired.setModel(trueFalseOptions);

	// The as context box is one row with required, auth method and realm in columns 0, 1 and 2.
	// The realm's larger weightx of 0.25 gives it most of the spare width.
	gbc.gridx = 1;
	gbc.gridy = 0;
	gbc.weightx = 0.10;
	asContextBox.add(authMethod, gbc);

	gbc.gridx = 0;
	gbc.gridy = 0;
	gbc.weightx = 0.15;
	asContextBox.add(asRequired, gbc);

	gbc.gridx = 2;
	gbc.gridy = 0;
	gbc.weightx = 0.25;
	asContextBox.add(realm, gbc);
	
	UITitledBox sasContextBox = new UITitledBox(SAS_CONTEXT, true);
	// sas context box
	caller = new UITitledComboBox(CALLER_PROPAGATION, false);
	caller.setToolTipText(CALLER_PROPAGATION_TOOLTIP);
	caller.setModel(options);

	gbc.gridx = 0;
	gbc.gridy = 0;
	sasContextBox.add(caller, gbc);

	// add the boxes 
	gbc.gridx = 0;
	// gbc carries the weightx of 0.25 left from the realm. The weighty values 0.3, 0.2 and 0.1
	// give the transport box the most spare height.
	gbc.gridy = 0;
	gbc.weighty = 0.3;
	gbc.fill = gbc.BOTH;
	gbc.insets = new Insets(5,5,5,5);
	contentPane.add(txport, gbc);

	gbc.weighty = 0.20;
	gbc.gridy = 1;
	contentPane.add(asContextBox, gbc);
  
	gbc.weighty = 0.10;
	gbc.gridy = 2;
	contentPane.add(sasContextBox, gbc);

	UIControlButtonBox dialogPane = new UIControlButtonBox(null, false);
	dialogPane.setControlButtonLocation(101);
	dialogPane.setView(contentPane);
	

	// CONTROL BUTTONS
	JButton okPB = UIButton.createOkButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    okAction();
		}
	    }
	);
	dialogPane.addControlButton(okPB);

	JButton canPB = UIButton.createCancelButton(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    cancelAction();
		}
	    }
	);
	dialogPane.addControlButton(canPB);

	JButton helpPB = new UIHelpButton( IorDialogHelpSetMapID );
	dialogPane.addControlButton(helpPB);

	setContentPane(dialogPane);
	
	// get the values from the runtime descriptor
	setComboBoxValues();

	// The sizing calls run in this order: pack lays out the components, setBounds then forces the
	// size back to 600x400, and setLocationRelativeTo moves the dialog over jj.
	setSize(600, 400);
	pack();
	setBounds(0, 0, 600, 400);
	setLocationRelativeTo(jj);
    }

    
    /**
     * Sets the comboboxes to the values in the runtime descriptor
     */
    private void setComboBoxValues() {
	// If the Ejb has no ior-security-config, every control keeps its initial selection and all
	// has* flags stay false.
	IorSecurityConfig iorSecurityConfig = ejb.getIorSecurityConfig();
	// nothing to set
	if (iorSecurityConfig == null) {
	    return;
	}
	
	TransportConfig transportConfig = 
	    iorSecurityConfig.getTransportConfig();
	if (transportConfig != null) {
	    // the transport config exists.
	    hasTxpConfig = true;
	    setComboBox(integrity, transportConfig.getIntegrity());
	    setComboBox(confidentiality, transportConfig.getConfidentiality());
	    setComboBox(trustInTarget, 
			transportConfig.getEstablishTrustInTarget());
	    setComboBox(trustInClient,
			transportConfig.getEstablishTrustInClient());
	}
	AsContext asContext = iorSecurityConfig.getAsContext();
	if (asContext != null) {
	    // the as context exists
	    hasAsContext = true;

	    // Only the exact strings "true" or "false" are accepted. A value such as "TRUE" leaves the
	    // box at its initial item.
	    String val = asContext.getRequired();
	    if (val != null && (val.equals(TRUE) || val.equals(FALSE))) {
		asRequired.setSelectedItem(val);
	    }

	    String realmVal = asContext.getRealm();
	    // Any non-null realm, including an empty one, is copied into the field unchanged.
	    if (realmVal != null) {
		realm.setText(realmVal);
	    }

	}
	SasContext sasContext = iorSecurityConfig.getSasContext();
	if (sasContext != null) {
	    // the sas context exists
	    hasSasContext = true;

	    setComboBox(caller, sasContext.getCallerPropagation());
	}
    }
    // very closely tied with NONE, SUPPORTED, REQUIRED values
    private void setComboBox(UITitledComboBox cb, String val) {
	// Values outside the three constants, for example lowercase "required", are ignored and the
	// box keeps its current selection.
	if (val != null && (val.equals(NONE) ||
			    val.equals(SUPPORTED) ||
			    val.equals(REQUIRED))) {
	    cb.setSelectedItem(val);
	}
    }


    public void okAction() {
	// A new IorSecurityConfig replaces this one only when some sub-element qualifies. Otherwise
	// the Ejb is left unmodified and the descriptor is not marked changed.
	IorSecurityConfig ior = ejb.getIorSecurityConfig();
	TransportConfig tc = null;
	AsContext asc = null;
	SasContext sasc = null;

	// The combo box items are Strings, so these casts hold. Each call assumes a non-null
	// selection.
	String in = (String) integrity.getSelectedItem();
	String conf = (String) confidentiality.getSelectedItem();
	String target = (String) trustInTarget.getSelectedItem();
	String client = (String) trustInClient.getSelectedItem();

	// check for the minimal requirement.  
	if (!in.equals(NONE) || !conf.equals(NONE) ||
	    !target.equals(NONE) || !client.equals(NONE) ||
	    hasTxpConfig) {
	    // there is a value set in transport config. 
	    tc = new TransportConfig();
	    // All four values are written, including any still at NONE. For example, integrity
	    // SUPPORTED with the rest at NONE gives SUPPORTED, NONE, NONE, NONE.
	    tc .setIntegrity(in);
	    tc .setConfidentiality(conf);
	    tc. setEstablishTrustInTarget(target);
	    tc. setEstablishTrustInClient(client);
	}

	// The as context qualifies when the realm is non-empty, when required is "true", or when it
	// existed at load. For example, an empty realm with required "true" is still written, with
	// realm "".
	String rl = realm.getText();
	String req = (String) asRequired.getSelectedItem();

	// check for the minimal requirement for asc
	if (!rl.equals("") || !req.equals(FALSE) || hasAsContext) {
	    asc = new AsContext();
	    asc.setRealm(rl);
	    asc.setRequired(req);
	    // authMethods holds one value, so this writes USERNAME_PASSWORD whenever an as context is
	    // built.
	    asc.setAuthMethod((String)authMethod.getSelectedItem());
	}
	
	String cal = (String) caller.getSelectedItem();
	// The caller box uses the same rule as the transport box: a non-NONE value, or a sas context
	// present at load, writes the element.
	if (!cal.equals(NONE) || hasSasContext) {
	    sasc = new SasContext();
	    sasc.setCallerPropagation(cal);
	}

	// we have a minimal level set
	if (tc != null || asc != null || sasc != null) {
	    // The whole config is rebuilt rather than edited. A sub-element that did not qualify is
	    // passed as null.
	    ior = new IorSecurityConfig();
	    ior.setTransportConfig(tc);
	    ior.setAsContext(asc);
	    ior.setSasContext(sasc);

	    ejb.setIorSecurityConfig(ior);
	    // The descriptor is marked changed only on this path. Pressing OK with nothing set does
	    // not mark it.
	    descriptor.changed();
	}
	// Hiding then disposing matches cancelAction, so the same dialog instance cannot be reopened.
	hide();
	dispose();
    }

    /**
     * Edits are discarded: the Ejb and the descriptor are not touched.
     */
    public void cancelAction() {
	hide();
	dispose();
    }
}
