/*
 * Builds a wizard page that asks for a WSDL file path and a package name for generated classes,
 * with an optional choice to generate JAX-RPC stubs. Localized labels and messages are resolved
 * once into static fields, and initializeLayout places two nested panels in a grid layout. Firing
 * the file field's action checks the file without dialogs and, if it passes, fills the package
 * name and web service name from the file name. The wizard reads the values through the getters
 * and can call the two validators with showError true to report problems. Showing or hiding the
 * stub section also switches the context help ID between client and endpoint.
 */
package com.sun.enterprise.tools.deployment.ui.websrv.wizard;

import com.sun.enterprise.tools.deployment.ui.shared.WSDLParser;
import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.UICheckBox;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledHTMLText;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.help.CSH;

/**
 * Panel prompts user for the location of the WSDL file and the 
 * package name to be used for the service's artifacts.
 *
 */

public class WSDLPanel extends UIPanel {

    // resource bundle
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(WSDLPanel.class);

    // labels, mnemonics and accessibility descriptions
    private static final String WSDL_PNL_ACC_DSC = 
	localStrings.getLocalString("ui.wsdlpanel.acc_dsc", 
	"Provide the WSDL file for the web service, and the package name " +
	"to be used for the generated classes.");

    /**
     * Package-private rather than private, so other classes in this package can reuse the label
     * text.
     */
    static final String WSDL_FILE = 
	localStrings.getLocalString("ui.wsdlpanel.wsdl_file.tflabel", 
	"WSDL File:");

    private static final String WSDL_FILE_ACC_DESC = 
	localStrings.getLocalString(
	"ui.wsdlpanel.wsdl_file.acc_desc", 
	"Use the Browse button to provide the location of the WSDL file.");

    /**
     * Only the first character of each mnemonic string is used, through charAt(0) in
     * initializeLayout.
     */
    private static final String WSDL_FILE_MNEMONIC = 
	localStrings.getLocalString(
	"ui.wsdlpanel.wsdl_file.mnemonic", 
	"W");

    private static final String WSDL_BROWSER_MN = 
	localStrings.getLocalString(
	"ui.wsdlpanel.wsdl_browser.mnemonic", 
	"r");

    static final String PKG_NAME = 
	localStrings.getLocalString(
	"ui.wsdlpanel.pkg_name.tflabel", 
	"Package Name:");

    private static final String PKG_NAME_ACC_DESC = 
	localStrings.getLocalString(
	"ui.wsdlpanel.pkg_name.acc_desc", 
	"Provide the package name to be used for the generated classes.");

    private static final String PKG_NAME_MNEMONIC = 
	localStrings.getLocalString(
	"ui.wsdlpanel.pkg_name.mnemonic", 
	"P");

    private static final String GEN_JAXRPC_STUBS = 
	localStrings.getLocalString(
	"ui.wsdlpanel.gen_non_portable.tflabel", 
	"Generate JAX-RPC Stubs");

    private static final String GEN_JAXRPC_STUBS_DESC1 = 
	localStrings.getLocalString(
	"ui.wsdlpanel.gen_non_portable.desc1", 
	"If you are creating a stand-alone Java client, you can choose to have non-portable JAX-RPC stubs generated.");

    private static final String GEN_JAXRPC_STUBS_DESC2 = 
	localStrings.getLocalString(
	"ui.wsdlpanel.gen_non_portable.desc2", 
	"These objects are used by the client to communicate with the service.");

    private static final String GEN_JAXRPC_STUBS_DESC3 = 
	localStrings.getLocalString(
	"ui.wsdlpanel.gen_non_portable.desc3", 
	"They are not required for clients that are J2EE components (e.g. EJB's or servlets).");

    /**
     * DESC4 puts DESC2 and DESC3 in italics, each indented by three non-breaking spaces, with a
     * line break between them; DESC5 places DESC1 above that in a new HTML paragraph.
     */
    private static final String GEN_JAXRPC_STUBS_DESC4 =  
	"<I>&nbsp;&nbsp;&nbsp;" + GEN_JAXRPC_STUBS_DESC2 + 
	"<br>&nbsp;&nbsp;&nbsp;" + GEN_JAXRPC_STUBS_DESC3 + "</I>";

    private static final String GEN_JAXRPC_STUBS_DESC5 =  
	GEN_JAXRPC_STUBS_DESC1 + "<P>" + GEN_JAXRPC_STUBS_DESC4;

    /**
     * The accessible description joins the three plain sentences directly, with no HTML or
     * separator, so assistive tools get text without markup.
     */
    private static final String GEN_JAXRPC_STUBS_ACC_DESC = 
	GEN_JAXRPC_STUBS_DESC1 + 
	GEN_JAXRPC_STUBS_DESC2 + 
	GEN_JAXRPC_STUBS_DESC3;

    private static final String GEN_JAXRPC_STUBS_MN = 
	localStrings.getLocalString(
	"ui.wsdlpanel.gen_non_portable.mnemonic", 
	"G");

    /**
     * setGenStubsPanelVisible prefixes these with "SW", giving "SWWsdlClient" while the stub
     * section is visible and "SWWsdlEndpoint" while it is hidden.
     */
    private static String endpointHelpID = "WsdlEndpoint";
    private static String clientHelpID = "WsdlClient";

    // Error strings
    private static final String NOT_FILE_ERR(String file) { 
	// Each error builder fills the {0} and {1} placeholders of the localized message with its
	// arguments; the inline English text is the default for the key.
	return localStrings.getLocalString(		
	"ui.wsdlpanel.notfile.err", 
	"WSDL File: {0} is a directory. Please specify a file.", 
	new Object[] { file } ); 
    }
    private static final String DOESNT_EXIST_ERR(String file) { 
	return localStrings.getLocalString(
	"ui.wsdlpanel.doesntexist.err", 
	"WSDL File: {0} does not exist.  Please select an existing WSDL file.", 
	new Object[] { file } ); 
    }
    private static final String INVALID_WSDL_ERR(String file) { 
	return localStrings.getLocalString(
	"ui.wsdlpanel.invalidwsdl.err", 
	"WSDL File: {0} is invalid.  See the logfile for more details.", 
	new Object[] { file } ); 
    }

    private static final String INVALID_PKG_START(String pkg) { 
	return localStrings.getLocalString(
	"ui.wsdlpanel.invalidpkgstart.err", 
	"Package Name: {0} must start with a letter, an underscore, or a Unicode currency character.", 
	new Object[] { pkg } ); 
    }
    /**
     * pos receives the space-padded list of offending characters built by isPkgNameValid, not a
     * position.
     */
    private static final String INVALID_PKG_NAME(String pkg, String pos) { 
	return localStrings.getLocalString(
	"ui.wsdlpanel.invalidpkgname.err", 
	"Package Name: {0} contains illegal characters: {1}", 
	new Object[] { pkg, pos } ); 
    }

    /**
     * Reads genStubsPanel, so it may only be called after initializeLayout has created that panel.
     */
    public String getHelpID() {
	return ((isGenStubsPanelVisible()) ?
	    clientHelpID : endpointHelpID);
    }

    // layout stuff
    private UIPanel wsdlPanel = null;
    private UITitledTextField wsdlFile = null;
    private UITitledTextField pkgName = null;
    private UIPanel genStubsPanel = null;
    private UITitledHTMLText genStubsDesc = null;
    private UICheckBox genNonPortable = null;

    /**
     * Null until defaultWebServiceName is called, either by the file field's action or by an
     * outside caller.
     */
    private String wsName = null;

    public WSDLPanel() {

	super(WebServiceWizard.WIZARD_TITLE_NEW + " " + WebServiceWizard.WSDL_TITLE, WSDL_PNL_ACC_DSC);
 
        initializeLayout();
    }

    private void initializeLayout() {
	GridBagLayout gridbag= new GridBagLayout();
        setLayout(gridbag);
        // The one constraints object c is reused for every add, so each field set stays in effect
        // for later components unless reset; for example weightx 1.0 carries over to
        // genStubsPanel.
        GridBagConstraints c = new GridBagConstraints();

        // add wsdl panel
        wsdlPanel = new UIPanel(gridbag);
        c.weightx = 1.0;
        c.weighty = 0.1;
        c.gridx = 0;
        c.gridy = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        // wsdlPanel sits in row 0 of this panel, anchored to the top, with a low vertical weight
        // so most spare height goes to the stub section.
        add(wsdlPanel, c);


        // add wsdl file field
        wsdlFile = new UITitledTextField(WSDL_FILE, false);
        wsdlFile.setMnemonic(WSDL_FILE_MNEMONIC.charAt(0));
        wsdlFile.setToolTipText(WSDL_FILE_ACC_DESC);
        wsdlFile.setAccessibleDescription(WSDL_FILE_ACC_DESC);
        wsdlFile.setBrowserFilterKey("AllFiles");
        wsdlFile.setBrowserMnemonic(WSDL_BROWSER_MN.charAt(0));

	// Validation runs with showError false, so a bad path typed here shows no dialog; the defaults
	// are filled only for a file that exists, is not a directory and parses as WSDL.
	wsdlFile.addActionListener(new ActionListener() {
	    public void actionPerformed(ActionEvent ae) {
		String wsdl = wsdlFile.getText();
		if (isWsdlFileValid(wsdl, false)) {
                    defaultPkgName(wsdl); 
                    defaultWebServiceName(wsdl); 
		}
	    }
        });

        wsdlFile.setRequired(true);
        c.weightx = 1.0;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 0;
        // The large right insets, 200 here and 450 for the package field, keep the fields narrower
        // than the panel despite horizontal fill.
        c.insets = new Insets(20, 20, 15, 200);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.CENTER;
        wsdlPanel.add(wsdlFile, c);

        // add package name field 
        pkgName = new UITitledTextField(PKG_NAME, false);
        pkgName.setMnemonic(PKG_NAME_MNEMONIC.charAt(0));
        pkgName.setToolTipText(PKG_NAME_ACC_DESC);
        pkgName.setAccessibleDescription(PKG_NAME_ACC_DESC);

        pkgName.setRequired(true);
        c.weightx = 1.0;
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 1;
        c.insets = new Insets(5, 20, 5, 450);
        // The package field inherits fill HORIZONTAL and anchor CENTER from the file field step,
        // since c was not reset.
        wsdlPanel.add(pkgName, c);
       
        // add generate jaxrpc stubs panel
        genStubsPanel  = new UIPanel(gridbag);
        c.weighty = 0.5;
        c.gridx = 0;
        c.gridy = 2;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        // The stub section goes in row 2 of the outer panel; nothing is placed in row 1.
        add(genStubsPanel, c);

        // add generate stubs description
        genStubsDesc = new UITitledHTMLText(null, false, false);
	genStubsDesc.setText(GEN_JAXRPC_STUBS_DESC5);
        c.gridx = 0;
        c.gridy = 0;
        c.insets = new Insets(5, 5, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
	genStubsPanel.add(genStubsDesc, c);

        // add generate stubs checkbox
        genNonPortable = new UICheckBox(GEN_JAXRPC_STUBS, GEN_JAXRPC_STUBS_MN.charAt(0));
        genNonPortable.setAccessibleDescription(GEN_JAXRPC_STUBS_ACC_DESC);

        // Weight 1.0 gives the checkbox row most of the spare height inside genStubsPanel.
        c.weighty = 1.0;
        c.gridx = 0;
        c.gridy = 1;
        c.insets = new Insets(5, 20, 5, 5);
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
	genStubsPanel.add(genNonPortable, c);
    }

    // default the package name to be the filename, all lower case 
    private void defaultPkgName(String wsdl) {
	// The name from FileTools.GetFileName is lower-cased before it becomes the package name; it is
	// not checked with isPkgNameValid here.
	String s = FileTools.GetFileName(wsdl, false);
        s = s.toLowerCase();
	pkgName.setText(s);
    }

    // default the web service name to be the filename
    public void defaultWebServiceName(String wsdl) {
	// Same name as the package default, but its case is kept.
	wsName = FileTools.GetFileName(wsdl, false);
    }

    public String getWsdlFile() {
	return wsdlFile.getText();
    }

    public String getWebServiceName() {
        return wsName;
    }
       
    public String getPkgName() {
	return pkgName.getText();
    }

    public boolean isGenNonPortable() {
	return genNonPortable.isSelected();
    }

    /**
     * getHelpID reads the panel's visibility, so the help ID must be set after setVisible to match
     * the new state.
     */
    public void setGenStubsPanelVisible(boolean visible) {
	genStubsPanel.setVisible(visible);
        // reset the helpID of the panel based on stub generation 
        CSH.setHelpIDString(this, "SW"+getHelpID());
    }

    public boolean isGenStubsPanelVisible() {
	return genStubsPanel.isVisible();
    }

    // Make sure the selected file exists, is not a directory and parses as WSDL
    public boolean isWsdlFileValid(String wsdl, boolean showError) {
	// Three cases set valid to false: a missing path, a directory, or a parse failure; a dialog
	// appears for each only when showError is true.
	boolean valid = true;

	File f = new File(wsdl);
	if (f.exists()) {
	    if (f.isDirectory()) {
	        valid = false;
		if (showError) {
		    UIOptionPane.showErrorDialog(this, NOT_FILE_ERR(wsdl));
		}
	    } else {
		try {
		    // The parser object is discarded; constructing it is the check, and any Exception
		    // counts as invalid WSDL and, with showError, also prints a stack trace.
		    new WSDLParser(wsdl);
		} catch (Exception e) {
		    valid = false;
		    if (showError) {
		        UIOptionPane.showErrorDialog(this, INVALID_WSDL_ERR(wsdl));
                        Print.printStackTrace(INVALID_WSDL_ERR(wsdl), e);
		    }
		}
	    }
	} else {
	    valid = false;
	    if (showError) {
	        UIOptionPane.showErrorDialog(this, DOESNT_EXIST_ERR(wsdl));
	    }
	}
    	return valid;
    }

    
    /**
     * Checks only characters: an empty pkg makes charAt(0) throw StringIndexOutOfBoundsException,
     * and dots may appear anywhere, so "a..b." passes.
     */
    public boolean isPkgNameValid(String pkg, boolean showError) {
	boolean valid = true;

        // First char can be a letter, currency or the underscore 
	char c = pkg.charAt(0);
	// For example "1abc" fails here because a digit cannot start a Java identifier, and only the
	// start error is shown.
	if (Character.isJavaIdentifierStart(c)) {

            // Following chars must be valid Java identifier parts or dots
            StringBuffer sb =  new StringBuffer();
            // The scan continues past the first bad character so that every one is collected; for
            // "a-b%c" the buffer becomes " -  % " and both appear in one dialog.
            int i = 1;
	    while (i < pkg.length()) {
                c = pkg.charAt(i);
                if (c != '.' && !Character.isJavaIdentifierPart(c)) {
                    valid = false;
                    sb.append(" " + c + " ");
                }
		i++;
	    }

	    if (!valid && showError) {
	        UIOptionPane.showErrorDialog(this, INVALID_PKG_NAME(pkg,
				sb.toString()));
	    }

	} else {
            valid = false;
	    if (showError) {
	        UIOptionPane.showErrorDialog(this, INVALID_PKG_START(pkg));
	    }
	}

	return valid;
    }

}
