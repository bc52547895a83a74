/*
 * Builds the wizard page that asks whether to create and package the web service endpoint now or
 * to skip packaging. The constructor sets the title and accessible description through UIPanel,
 * then fills a UIRadioButtonBox with a Create button, which starts selected, and a Skip button,
 * each with an italic HTML description. Callers read the choice through isCreate and isSkip. They
 * can replace the Create description with setCreateText, typically using CREATE_HTML_DESC with
 * concrete endpoint and module types.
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

public class PackageEndpointPanel extends UIPanel {
    //
    // Localized strings
    //
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(InputTypePanel.class);

    // title
    private static final String PKG_PNL_ACC_DSC =
	localStrings.getLocalString(
	    "ui.packageendpointpanel.pkg_panel.acc_dsc",
	    "The wizard can create a web service endpoint and package it into a module.");

    // create ...
    private static final String CREATE_LABEL=
	localStrings.getLocalString(
	    "ui.packageendpoint.create.rboption",
	    "Create web service endpoint and package");
    private static final String CREATE_MN=
	localStrings.getLocalString(
	    "ui.packageendpoint.create.mnemonic",
	    "r");
    /**
     * Fills the {0} and {1} placeholders of the localized message. For example, ("servlet/EJB",
     * "WAR/EJB") with the default text yields "servlet/EJB endpoint will be created and packaged
     * in WAR/EJB module in the output directory".
     */
    private static final String CREATE_ACC_DESC(String type1, String type2) {
	return localStrings.getLocalString(
	    "ui.packageendpoint.create.acc_desc",
	    "{0} endpoint will be created and packaged in {1} module "+
	    "in the output directory", new Object[] {type1, type2});
    }
    /**
     * Wraps that message in italic HTML without a BODY tag. It is protected, so subclasses can
     * build replacement text for setCreateText.
     */
    protected static final String CREATE_HTML_DESC(String type1, String type2) {
	return "<HTML><I>"+CREATE_ACC_DESC(type1, type2)+"</I></HTML>";
    }
    
    // skip ...
    private static final String SKIP_LABEL=
	localStrings.getLocalString(
	    "ui.packageendpoint.skip.rboption",
	    "Skip this step, I'll package the endpoint later");
    private static final String SKIP_MN=
	localStrings.getLocalString(
	    "ui.packageendpoint.skip.mnemonic",
	    "S");
    private static final String SKIP_ACC_DESC=
	localStrings.getLocalString(
	    "ui.packageendpoint.skip.acc_desc",
	    "The generated files will be saved in the output directory only.");
    private static final String SKIP_HTML_DESC=
	"<HTML><BODY><I>"+SKIP_ACC_DESC+"</I></BODY></HTML>";


    //
    // Instance variables
    //
    private UIRadioButtonBox rbBox = null;
    private JRadioButton rb_Create = null;
    private JRadioButton rb_Skip = null;
    private UITitledHTMLText createText = null;
    private UITitledHTMLText skipText = null;

    /**
     * Combined with the "SW" prefix in initializeLayout, this gives the help ID "SWPackage".
     */
    public String getHelpID(){
        return "Package";
    }

    public PackageEndpointPanel() {
	super(WebServiceWizard.WIZARD_TITLE_NEW + " " +
	      WebServiceWizard.PKG_ENDPOINT_TITLE, PKG_PNL_ACC_DSC);
	initializeLayout();
    }
    
    /*
     * Initializes GUI components position.
     */
    private void initializeLayout() {
        CSH.setHelpIDString(this, "SW"+getHelpID());
	GridBagLayout gridbag = new GridBagLayout();
	setLayout(gridbag);
	GridBagConstraints c = new GridBagConstraints();
	
	// panel for choice:
	rbBox = new UIRadioButtonBox("", false);
	c.weightx = 0.5;
	c.weighty = 0.1;
	c.gridx = 0;
	c.gridy = 0;
	c.gridwidth = 1;
	c.gridheight = 1;
	// The 60-pixel top inset, together with horizontal-only fill and a small weighty, keeps the
	// options near the top of the page rather than stretched.
	c.insets = new Insets(60, 5, 5, 5);
	c.fill = GridBagConstraints.HORIZONTAL;
	c.anchor = GridBagConstraints.NORTH;
	add(rbBox, c);
	// After the box is added, 10 is added to the left inset of the constraints object the box
	// exposes.
	rbBox.getGBConstraints().insets.left += 10;

	//
	// Create radiobutton:
	//
	rb_Create = UIRadioButtonBox.createRadioButton(CREATE_LABEL,	
				CREATE_MN.charAt(0));
	rb_Create.getAccessibleContext().setAccessibleDescription(CREATE_LABEL);
	rb_Create.setVerticalTextPosition(AbstractButton.TOP);
	// Create is preselected, so isCreate is true until the user picks Skip.
	rb_Create.setSelected(true);
	rbBox.addItem(rb_Create);

	// Create description:
	createText = new UITitledHTMLText(null, false, false);
	// The initial text uses the generic pair "servlet/EJB" and "WAR/EJB"; setCreateText can later
	// replace only the visible text.
	createText.setText(CREATE_HTML_DESC("servlet/EJB","WAR/EJB"));
	createText.getAccessibleContext().setAccessibleDescription(
			CREATE_HTML_DESC("servlet/EJB","WAR/EJB"));
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.gridx = 0;
	c.gridy = 1;
	// The left inset of 43 indents the description under the button; the 40 bottom inset separates
	// the two options.
	c.insets = new Insets(0, 43, 40, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	rbBox.add(createText, c);

	//
	// Skip radiobutton: 
	//
	rb_Skip = UIRadioButtonBox.createRadioButton(SKIP_LABEL,
				SKIP_MN.charAt(0));
	rb_Skip.getAccessibleContext().setAccessibleDescription(SKIP_LABEL);
	rb_Skip.setVerticalTextPosition(AbstractButton.TOP);
	rbBox.addItem(rb_Skip);

	// Skip description:
	skipText = new UITitledHTMLText(null, false, false);
	skipText.setText(SKIP_HTML_DESC);
	skipText.getAccessibleContext().setAccessibleDescription(SKIP_HTML_DESC);
	c.weightx = 0.0;
	c.weighty = 0.0;
	c.gridx = 0;
	// Rows 1 and 3 of the box hold the two descriptions, keeping the Skip text below the Create
	// text.
	c.gridy = 3;
	c.gridwidth = 1;
	c.gridheight = 1;
	c.insets = new Insets(0, 43, 5, 5);
	c.fill = GridBagConstraints.BOTH;
	c.anchor = GridBagConstraints.CENTER;
	rbBox.add(skipText, c);
    }

    public void refresh(){

    } 
    public boolean isCreate() {
	return rb_Create.isSelected();
    }
    public boolean isSkip() {
	return rb_Skip.isSelected();
    }
    /**
     * Changes only the displayed text; the accessible description set during layout stays as it
     * was.
     */
    public void setCreateText(String text) {
	createText.setText(text);
    }
}
