/*
 * Builds the wizard page where the user says whether they are starting from a WSDL file or from a
 * service endpoint interface and implementation. The constructor passes the page title and
 * accessible description to UIPanel, then lays out a prompt label and a UIRadioButtonBox holding
 * two radio buttons, each followed by an italic HTML explanation. The WSDL button starts selected.
 * Other classes in this package read the choice afterwards through isWsdlChoice and
 * isEndpointChoice, which query the buttons directly, so they work only after the constructor has
 * finished the layout.
 */
package com.sun.enterprise.tools.deployment.ui.websrv.wizard;

import com.sun.enterprise.tools.deployment.ui.utils.UIPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIRadioButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledHTMLText;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.help.CSH;
import javax.swing.AbstractButton;
import javax.swing.JRadioButton;

public class InputTypePanel extends UIPanel {
    //
    // Localized strings
    //
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(InputTypePanel.class);

    // title
    private static final String INPUT_PNL_ACC_DSC =
	localStrings.getLocalString(
	    "ui.inputtypepanel.input_panel.acc_dsc",
	    "To create a web service endpoint you must begin with either a "+
	    "WSDL file or a service endpoint interface and implementation.");

    // select one
    private static final String INPUT_TYPE =
	localStrings.getLocalString(
	    "ui.inputtypepanel.input_type.rblabel",
	    "Please choose the input you are providing:");
    private static final String INPUT_TYPE_ACC_DESC=
	localStrings.getLocalString(
	    "ui.inputtypepanel.input_type.acc_desc",
	    "Choose the option to provide a WSDL File or a Service Endpoint Interface and Implementation.");

    // WSDL
    private static final String WSDL_FILE_LABEL=
	localStrings.getLocalString(
	    "ui.inputtypepanel.wsdl_file.rboption",
	    "WSDL File");
    private static final String WSDL_FILE_ACC_DESC=
	localStrings.getLocalString(
	    "ui.inputtypepanel.wsdl_file.acc_desc",
	    "A service endpoint interface, a template servlet implementation, "+
	    "and a mapping file will be generated. You must complete the "+
	    "template implementation and package the other contents of the "+
	    "output directory into a WAR module.");
    /**
     * The same localized sentence serves two roles: plain as the button's accessible description,
     * and wrapped in italic HTML for the visible text under the button.
     */
    private static final String WSDL_FILE_HTML_DESC=
	"<HTML><BODY><I>"+WSDL_FILE_ACC_DESC+"</I></BODY></HTML>";
    private static final String WSDL_FILE_MNEMONIC=
	localStrings.getLocalString(
	    "ui.inputtypepanel.wsdl_file.mnemonic",
	    "W");

    // SEI
    private static final String ENDPOINT_INTF_LABEL=
	localStrings.getLocalString(
	    "ui.inputtypepanel.endpoint_intf.rboption",
	    "Service Endpoint Interface and Implementation");
    private static final String ENDPOINT_INTF_ACC_DESC=
	localStrings.getLocalString(
	    "ui.inputtypepanel.endpoint_intf.acc_desc",
	    "A WSDL file and a mapping file will be generated. Optionally, "+
	    "the wizard can package the endpoint as an EJB or servlet.");
    private static final String ENDPOINT_INTF_HTML_DESC=
	"<HTML><BODY><I>"+ENDPOINT_INTF_ACC_DESC+"</I></BODY></HTML>";
    private static final String ENDPOINT_INTF_MNEMONIC=
	localStrings.getLocalString(
	    "ui.inputtypepanel.endpoint_intf.mnemonic",
	    "S");

    //
    // Instance variables
    //

    private UIRadioButtonBox typeSelector = null;
    private JRadioButton rb_WSDL = null;
    private JRadioButton rb_Endpoint = null;
    private UITitledHTMLText wsdlText = null;
    private UITitledHTMLText endpointText = null;
    private UITitledHTMLText inputTypeLabel = null;

    /**
     * Also builds the context-help ID: initializeLayout prefixes it with "SW", giving "SWInput".
     */
    public String getHelpID(){
        return "Input";
    }

    /**
     * Layout happens in the constructor, so every component field is non-null once an instance
     * exists.
     */
    public InputTypePanel() {

        super(WebServiceWizard.WIZARD_TITLE_NEW + " " +
	      WebServiceWizard.INPUT_TYPE_TITLE, INPUT_PNL_ACC_DSC);
	initializeLayout();
    }
    
    /*
     * Initializes GUI components position.
     */
    private void initializeLayout() {
        // Registers this panel with JavaHelp context-sensitive help under "SW" + getHelpID().
        CSH.setHelpIDString(this, "SW"+getHelpID());
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);
	// One constraints object is reused for every component below, so each section resets the
	// fields it relies on rather than inheriting the previous section's values.
	GridBagConstraints c = new GridBagConstraints();

	//
	// Display select one: 
	//
	inputTypeLabel = new UITitledHTMLText(null, false, false);
	inputTypeLabel.setText(INPUT_TYPE);
	inputTypeLabel.setAccessibleDescription(INPUT_TYPE_ACC_DESC);
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.gridx = 0;
	c.gridy = 0;
	// The top inset of 20 puts space between the panel title and the prompt.
	c.insets = new Insets(20, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.NORTH;
	add(inputTypeLabel, c);
	
	// radiobox for choice:
	typeSelector = new UIRadioButtonBox(null, false);
        typeSelector.setAccessibleDescription(INPUT_TYPE_ACC_DESC);
	c.weightx = 0.5;
	// weighty 1.0 gives the radio box the panel's spare vertical space, pushing the prompt to the
	// top.
	c.weighty = 1.0;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(5, 5, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.NORTH;
	add(typeSelector, c);
	// After the box is added, 10 is added to the left inset of the constraints object the box
	// exposes.
	typeSelector.getGBConstraints().insets.left += 10;
	//
	// WSDL radiobutton:
	//
	rb_WSDL = UIRadioButtonBox.createRadioButton(WSDL_FILE_LABEL,
				WSDL_FILE_MNEMONIC.charAt(0));
        rb_WSDL.getAccessibleContext().setAccessibleDescription(WSDL_FILE_ACC_DESC);
	rb_WSDL.setVerticalTextPosition(AbstractButton.TOP);
	// Preselecting WSDL means isWsdlChoice returns true until the user changes it.
	rb_WSDL.setSelected(true);
	typeSelector.addItem(rb_WSDL);

	// WSDL description:
	wsdlText = new UITitledHTMLText(null, false, false);
	wsdlText.setText(WSDL_FILE_HTML_DESC);
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.gridx = 0;
	c.gridy = 1;
	c.gridwidth = 1;
	c.gridheight = 1;
	// The left inset of 30 indents the description under its button; the 20 bottom inset separates
	// it from the second option.
	c.insets = new Insets(0, 30, 20, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.NORTH;
	typeSelector.add(wsdlText, c);
	//
	// SEI radiobutton:
	//
	rb_Endpoint = 
	    UIRadioButtonBox.createRadioButton(ENDPOINT_INTF_LABEL,
				  ENDPOINT_INTF_MNEMONIC.charAt(0));
	rb_Endpoint.getAccessibleContext().setAccessibleDescription(
					ENDPOINT_INTF_ACC_DESC);
	rb_Endpoint.setVerticalTextPosition(AbstractButton.TOP);
	typeSelector.addItem(rb_Endpoint);

	// SEI description:
	endpointText = new UITitledHTMLText(null, false, false);
	endpointText.setText(ENDPOINT_INTF_HTML_DESC);
	c.weightx = 0.0;
	c.weighty = 1.0;
	c.gridx = 0;
	// Row 3 places the SEI description below the WSDL description at row 1 inside the box; weighty
	// 1.0 lets this last row absorb the extra height.
	c.gridy = 3;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0, 30, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.NORTH;
	typeSelector.add(endpointText, c);
    }

    /**
     * Reads the live button state each time rather than a cached value.
     */
    boolean isWsdlChoice() {
	return rb_WSDL.isSelected();
    }
    boolean isEndpointChoice() {
	return rb_Endpoint.isSelected();
    } 

}
