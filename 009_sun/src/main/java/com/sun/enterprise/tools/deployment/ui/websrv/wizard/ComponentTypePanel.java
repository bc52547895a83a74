/*
 * A wizard page where the user chooses to build a web service endpoint or a web service client and
 * enters an output directory. initializeLayout places a prompt label, a radio box whose two
 * buttons are each followed by an HTML description, and a required text field with a browse
 * button. The endpoint button starts selected. isEndpoint and isClient report the choice, and
 * isOutputDirectoryValid checks the typed path, showing error dialogs and possibly creating the
 * directory after asking the user.
 */
package com.sun.enterprise.tools.deployment.ui.websrv.wizard;

import com.sun.enterprise.tools.deployment.ui.utils.FileTools;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledHTMLText;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTextField;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.File;
import java.io.IOException;

import javax.help.CSH;
import javax.swing.AbstractButton;
import javax.swing.JRadioButton;

public class ComponentTypePanel extends UIPanel {

    /**
     * Strings are looked up in the bundle tied to InputTypePanel, not to this class.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(InputTypePanel.class);
    
    //General Panel Strings..
    private static final String COMPONENT_PNL_ACC_DSC =
	localStrings.getLocalString("ui.componenttypepanel.component_panel.acc_dsc", "This wizard will generate a web service component. If you provide either a WSDL file, or an endpoint interface and implementation, the wizard will generate the additional files necessary to create a web service component.");
    
    //Component Type Panel Strings
    private static final String COMPONENT_TYPE =
	localStrings.getLocalString("ui.componenttypepanel.component_type.rblabel", "Please choose the type of component you want to create:");	
    
    private static final String COMPONENT_TYPE_ACC_DESC =
	localStrings.getLocalString("ui.componenttypepanel.component_type.acc_desc", "Please choose the type of component you want to create: Web Service Endpoint or Web Service Client.");
    
    private static final String ENDPOINT_LABEL =
	localStrings.getLocalString("ui.componenttypepanel.endpoint.rboption", "Web Service Endpoint");
    
    private static final String ENDPOINT_ACC_DESC1 =
	localStrings.getLocalString("ui.componenttypepanel.endpoint.acc_desc1", "Choose this option to create a web service endpoint.");
    private static final String ENDPOINT_ACC_DESC2 =
	localStrings.getLocalString("ui.componenttypepanel.endpoint.acc_desc2", "The methods of this endpoint will be invoked by web service clients.");
    /**
     * The accessible description joins the two parts directly, while the HTML version shown on
     * screen separates them with a line break.
     */
    private static final String ENDPOINT_ACC_DESC= ENDPOINT_ACC_DESC1 + ENDPOINT_ACC_DESC2 ;
       
    private static final String ENDPOINT_HTML_DESC =
	"<HTML><I>" + ENDPOINT_ACC_DESC1 
            + "<br>" + ENDPOINT_ACC_DESC2 + "</I></HTML>";
    
    /**
     * Only the first character of each mnemonic string is used, through charAt(0).
     */
    private static final String ENDPOINT_MN =
	localStrings.getLocalString("ui.componenttypepanel.endpoint.mnemonic", "E");
    
    private static final String CLIENT_LABEL =
	localStrings.getLocalString("ui.comonenttypepanel.client.rboption", "Web Service Client");
    private static final String CLIENT_ACC_DESC =
	localStrings.getLocalString("ui.componenttypepanel.client.acc_desc", "Choose this option to generate the items necessary for a client to invoke methods on a web service.");                
    private static final String CLIENT_HTML_DESC =
	"<HTML><I>" + CLIENT_ACC_DESC + "</I></HTML>";
    
    private static final String CLIENT_MN =
	localStrings.getLocalString("ui.componenttypepanel.client.mnemonic", "S");

    //Output directory strings
    static final String OUTPUT_DIR =
	localStrings.getLocalString("ui.componenttypepanel.output_dir.tflabel", "Output Directory:");
    private static final String OUTPUT_DIR_ACC_DESC =
	localStrings.getLocalString("ui.componenttypepanel.output_dir.acc_desc", "Use the Browse button to choose the directory where the generated files will reside.");
    private static final String OUTPUT_DIR_MN =
	localStrings.getLocalString("ui.componenttypepanel.output_dir.mnemonic", "O");
    private static final String OUTPUT_DIR_BROWSE_BTN_MN = 
	localStrings.getLocalString("ui.componenttypepanel.output_dir_browse_btn.mnemonic", "r");

    private static final String NOT_DIR_ERR(String arg0){
	return localStrings.getLocalString("ui.componenttypepanel.notdir.err", "{0} is a file. Please specify a directory.", new Object[] {arg0});        
    }
        
    private static final String NO_WRITE_PERMISSION_ERR(String arg0) {
	return localStrings.getLocalString("ui.componenttypepanel.nowritepermission.err", "No write permission for {0}.  Please choose another Output Directory.", new Object[] {arg0});
    }

    private static final String CREATE_DIR_ERR(String arg0){
	return localStrings.getLocalString("ui.componenttypepanel.createdir.err", "Error creating directory: {0}.", new Object[] {arg0});
    }
    
    private static final String ASK_CREATE_DIR(String arg0) {
	return localStrings.getLocalString("ui.componenttypepanel.createdir.ask", "{0} does not exist.  Do you want to create this directory now?", new Object[] {arg0});
    }

    private static final String NO_PERMISSION_ERR(String arg0) {
	return localStrings.getLocalString("ui.componenttypepanel.nopermission.err", "You do not have permission to create the directory: {0}.", new Object[] {arg0});
    }

    private static final String INVALID_DIR_ERR(String arg0) {
	return localStrings.getLocalString("ui.componenttypepanel.invaliddir.err", "{0} is not a valid directory name.  Please specify the complete output directory path name.", new Object[] {arg0});
    }
    
    /**
     * initializeLayout prefixes this id with "SW" to form the context-help id "SWComponent".
     */
    public String getHelpID() {
	return "Component";
    }
  
    private UIRadioButtonBox compType = null;
    private JRadioButton  rb_Endpoint= null;
    private JRadioButton  rb_Client = null;
    private UITitledTextField outputDir = null;   
    private UITitledHTMLText endpointText = null;
    private UITitledHTMLText clientText = null;
    private UITitledHTMLText compTypeLabel = null;
    
    public ComponentTypePanel() {
	super(WebServiceWizard.WIZARD_TITLE_NEW + " " +
	      WebServiceWizard.COMPONENT_TYPE_TITLE,
	      COMPONENT_PNL_ACC_DSC);
	initializeLayout();
    }
    
    private void initializeLayout() {    
        CSH.setHelpIDString(this, "SW" + getHelpID());
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);
	// A single constraints object is reused for every add, so any field not reset carries over.
	// For example, outputDir inherits gridx 0, gridwidth 1 and weightx 0.0 from the client text
	// settings.
	GridBagConstraints c = new GridBagConstraints();

	//Add the component type label
	compTypeLabel = new UITitledHTMLText(null, false, false); 
	compTypeLabel.setText(COMPONENT_TYPE);
        compTypeLabel.setAccessibleDescription(COMPONENT_TYPE_ACC_DESC);
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.gridx = 0;
	c.gridy = 0;
        c.insets = new Insets(20,5,0,5); 
	c.fill = GridBagConstraints.HORIZONTAL;
        c.anchor=GridBagConstraints.CENTER;
        this.add(compTypeLabel,c);
        
        //Add the Type button group    
        compType = new UIRadioButtonBox(null, false);
        compType.setAccessibleDescription(COMPONENT_TYPE_ACC_DESC);
	c.weightx = 0.5;
	c.weighty = 0.1;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,5,5,5); 
        c.fill = GridBagConstraints.BOTH;
        c.anchor=GridBagConstraints.NORTH;
        add(compType,c);
        // Adds 10 more to the left inset held in the radio box's own constraints, indenting it
        // beyond the 5 set above.
        compType.getGBConstraints().insets.left+=10;
        
        rb_Endpoint = UIRadioButtonBox.createRadioButton(ENDPOINT_LABEL,
							 ENDPOINT_MN.charAt(0));
        rb_Endpoint.getAccessibleContext().setAccessibleDescription(ENDPOINT_ACC_DESC);
        rb_Endpoint.setVerticalTextPosition(AbstractButton.TOP);
	// With this preselected, isEndpoint returns true until the user picks the client option.
	rb_Endpoint.setSelected(true);
        compType.addItem(rb_Endpoint);
        
        endpointText = new UITitledHTMLText(null,false,false);
        endpointText.setText(ENDPOINT_HTML_DESC);
	c.weightx = 0.0;
	c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 1;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,30,15,5); 
        c.fill = GridBagConstraints.BOTH;
        c.anchor=GridBagConstraints.CENTER;

        // The description text goes inside the radio box, using c as its constraints there, not
        // into this panel.
        compType.add(endpointText, c); 
        
        rb_Client = UIRadioButtonBox.createRadioButton(CLIENT_LABEL,
						       CLIENT_MN.charAt(0));
        rb_Client.getAccessibleContext().setAccessibleDescription(CLIENT_ACC_DESC);
        rb_Client.setVerticalTextPosition(AbstractButton.TOP);
        compType.addItem(rb_Client);
        
        clientText = new UITitledHTMLText(null,false,false);
        clientText.setText(CLIENT_HTML_DESC);
	c.weightx = 0.0;
	c.weighty = 0.0;
        c.gridx = 0;
        c.gridy = 3;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.insets = new Insets(0,30,20,5); 
        c.fill = GridBagConstraints.BOTH;
        c.anchor = GridBagConstraints.CENTER;
        compType.add(clientText, c);         
        
        //Add the Output Directory
        outputDir = new UITitledTextField(OUTPUT_DIR, false);
	outputDir.setMnemonic(OUTPUT_DIR_MN.charAt(0));
	outputDir.setToolTipText(OUTPUT_DIR_ACC_DESC);
	outputDir.setAccessibleDescription(OUTPUT_DIR_ACC_DESC);
        // Marks the field as required; isOutputDirectoryValid does the actual path checks.
        outputDir.setRequired(true);
	outputDir.setBrowserFilterKey(null);
        outputDir.setBrowserMnemonic(OUTPUT_DIR_BROWSE_BTN_MN.charAt(0));
	// Row 2 of the panel sits below the radio box in row 1. A weighty of 0.9 gives this row most
	// of the spare height, and the 150-pixel right inset narrows the field.
	c.weighty = 0.9;
        c.gridy = 2;
        c.insets = new Insets(5,5,5,150);
        c.fill=GridBagConstraints.HORIZONTAL;
        c.anchor = GridBagConstraints.NORTH;
        add(outputDir, c );
    }
    
    boolean isEndpoint(){
	return rb_Endpoint.isSelected();
    }
    boolean isClient(){
	return rb_Client.isSelected();
    }
    
    public String getOutputDirectory() {	
	return outputDir.getText();
    }
    
    /**
     * Returns true only when validateFileName accepts the text and either the path is an existing
     * non-file the user can write to, or it does not exist, its canonical form equals it, the user
     * agrees to create it, and mkdirs succeeds. Each failing branch here shows its own error
     * dialog, except when the user declines or validateFileName fails.
     */
    public boolean isOutputDirectoryValid() {
	
	boolean valid = true;
	
	if (FileTools.validateFileName(this, getOutputDirectory())) {
	    
	    File f = new File(getOutputDirectory());
	    File canonFile = null;
	    
	    
	    if (f.exists()) {
                // directory exists.  Make sure it is a directory and not
                // a file.  Warn user if this is not the case
                if (f.isFile()) {                      
                    //Error
                    valid = false;
		    
                    UIOptionPane.showErrorDialog(this,
						 NOT_DIR_ERR(f.getName()));
                } else if (!f.canWrite()) {
                    valid = false;
		    
                    UIOptionPane.showErrorDialog(this,
						 NO_WRITE_PERMISSION_ERR(f.getAbsolutePath()));
                }
	    } else { // directory does not exist
                //First: get a canonical form of the File. This
                //will remove any '..' segments and will give
                //the full filesystem path.
                try {
                    // If this throws, canonFile stays null, so the equals test below is false and
                    // a second, invalid-directory error also appears.
                    canonFile = f.getCanonicalFile();
                } catch (IOException ioe) {
                    // can't find the file... and...
		    //cannot create the directory
		    UIOptionPane.showErrorDialog(this,
						 CREATE_DIR_ERR(getOutputDirectory()));                    
		    Print.dprintStackTrace(CREATE_DIR_ERR(getOutputDirectory()),
					   ioe);                                       
                }
                //Compare the two File names. If there was
                //some weirdness above with '..' or '.' or
                //any other filesystem path problem these
                //should not match.
                if (f.equals(canonFile)) {
                    // ... Ask if we should create it now. 
		    if (UIOptionPane.showYesNoDialog(this,
						     ASK_CREATE_DIR(getOutputDirectory()))) {
                        //If yes, create the directory 
                        valid = f.mkdirs();                        
                        if (!valid) {
                            UIOptionPane.showErrorDialog(this,
							 NO_PERMISSION_ERR(getOutputDirectory()));
                        }			
                    } else {
                        // Declining the creation prompt makes the path invalid without any further
                        // message.
                        valid = false;
                    }
                } else {
		    // Something's wrong. User probably specified a partial
		    //path or an invalid file.
                    valid = false;
		    
                    UIOptionPane.showErrorDialog(this,
						 INVALID_DIR_ERR(getOutputDirectory()));
		    
                }
	    }
	} else {
	    // validateFileName rejected the text, so no directory check is done here.
	    valid = false;
	}
	
	return valid;
    }  
}
