/*
 * Builds the first page shown before a deployment: a target-server chooser with help text, a
 * dividing line, and a client-JAR checkbox with a filename field. Choosing a server in the combo
 * box writes it straight back to the ServerManager through ServerListListener, so the manager's
 * current server changes as soon as the user picks one. The checkbox's change listener shows or
 * hides the filename field. Callers read the user's choices through shouldCreateClient and
 * getFilename.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.tools.deployment.main.ServerManager;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JEditorPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * This panel appears just before doing a deployment.
 * It collects information about which server to deploy the
 * application to, and it collects information about
 * whether a client code jar file should be made and where.
 */

public class PreDeploymentPanel extends JPanel {
    private GetFilenamePanel filenamePanel;
    private JCheckBox checkBox = 
	new JCheckBox(localStrings.getLocalString("predeploymentwizard.return_client_jar",
			      "Return Client Jar"));
    private JComboBox serverList;
    private UIUtils.ImagePanel imagePanel = new UIUtils.ImagePanel(UIUtils.getImageIconFor("wizard_deploy_full.gif").getImage());
    private JPanel clientPanel = new JPanel();
    private JPanel serverPanel = new JPanel();
    private JPanel checkBoxPanel = new JPanel();
    /**
     * The same help ID is attached to the panel itself and to the help text panels inside it, so
     * context help on any of them opens the same topic.
     */
    private static String helpSetMapID = "DServer";

    private ServerManager serverManager;

    /**
     * Create a PreDeploymentPanel.
     *
     * @param app The Application object that represents the
     * application that will be deployed.
     */
    public PreDeploymentPanel(ServerManager sm, Application app) {
	CSH.setHelpIDString(this, helpSetMapID);
	serverManager = sm;

	// This localized word fills the {1} slot of the server-selection message, after the
	// application name in {0}.
	String toLocalized = localStrings.getLocalString("predeploymentwizard.select_serverto","to");
		
	setLayout(new BorderLayout());

	// The combo box lists the server names in the order the ServerManager returns them.
	serverList = new JComboBox(sm.getServerNames().toArray());

	serverList.setBorder(BorderFactory.createTitledBorder
				 (BorderFactory.createEmptyBorder(),
			      localStrings.getLocalString("predeploymentwizard.targetserver","Target Server:")));

	// The initial selection is set before the item listener is added on the next line, so
	// preselecting the current server does not call setCurrentServer.
	serverList.setSelectedItem(sm.getCurrentServer());

	serverList.addItemListener(new ServerListListener());

	serverPanel.setLayout(new BorderLayout());
        serverPanel.add("Center", 
			new HelpTextPanel(this, 
					  localStrings.getLocalString("predeploymentwizard.select_serverto_deploy_help_msg",
"Please select the server that you want to deploy the application {0} {1}",
new Object[] { app.getName(), toLocalized }),
					  null, 
					  helpSetMapID));

	serverPanel.add("South", serverList);


	checkBoxPanel.setLayout(new BorderLayout());
	checkBoxPanel.add("Center", 
			  new HelpTextPanel
			  (this, 
			   localStrings.getLocalString("predeploymentwizard.help_msg",
			       "The server can send back a client JAR file. It contains the extra RMI/IIOP stub classes that client applications written to access this application will need at runtime."),
			   localStrings.getLocalString("predeploymentwizard.client_code_jar_file","Client Code JAR file"),
			   helpSetMapID));
	checkBoxPanel.add("South", checkBox);

	// The default client JAR sits next to the application archive and is named after the
	// application. For an application named Shop whose archive is in directory d, the default is
	// d/ShopClient.jar.
	String applicationDirectory = (new File(app.getApplicationArchivist().getApplicationFile().getAbsolutePath())).getParentFile().toString();

	filenamePanel = new GetFilenamePanel
	    (new File(applicationDirectory,app.getName() + "Client.jar").toString(), 
	                localStrings.getLocalString("predeploymentwizard.choose_client_code_name","Choose a filename for the client code:"));

	clientPanel.setLayout(new BorderLayout());
	clientPanel.add("Center", checkBoxPanel);
	clientPanel.add("South", filenamePanel);

	// The checkbox starts unselected, so the filename field stays hidden until the user ticks it.
	filenamePanel.setVisible(checkBox.isSelected());

	checkBox.addChangeListener(new CheckBoxListener());

	GridBagLayout gridbag = new GridBagLayout();
	GridBagConstraints c = new GridBagConstraints();
	c.insets = new Insets(5,5,5,5);
	c.fill = GridBagConstraints.BOTH;
	// Every component uses REMAINDER width, so each one occupies its own row: server panel, then
	// divider, then client panel.
	c.gridwidth = GridBagConstraints.REMAINDER;
	c.weightx = 1.0; 
	c.weighty = 1.0;
	JPanel inputPanel = new JPanel(gridbag);

	gridbag.setConstraints(serverPanel, c);
	inputPanel.add(serverPanel);

	DividingLine line = new DividingLine(this);
	// The divider gets no vertical weight, so it keeps its preferred height, while the two
	// weighted panels share any extra height.
	c.weighty = 0;
	gridbag.setConstraints(line, c);
	inputPanel.add(line);

	// REMAINDER height makes the client panel the last row.
	c.gridheight = GridBagConstraints.REMAINDER;
	c.weighty = 1.0;
	gridbag.setConstraints(clientPanel, c);
	inputPanel.add(clientPanel);

	add("West", imagePanel);
	add("Center", inputPanel);
    }

    /**	 
     *	This attribute represents the I18N helper class for this package 	 
     */ 	 
    private static LocalStringManagerImpl localStrings =  
	new LocalStringManagerImpl(PreDeploymentWizard.class); 
    
    /**
     * This returns the field's text even when the checkbox is unticked. PreDeploymentWizard checks
     * shouldCreateClient before using it.
     */
    public String getFilename() {
	return filenamePanel.getFilename();
    }

    public boolean shouldCreateClient() {
	return checkBox.isSelected();
    }

    static class DividingLine extends JPanel {
        private final PreDeploymentPanel panel;
	DividingLine(PreDeploymentPanel panel) {
            this.panel = panel;

	}
	protected void paintComponent(Graphics g) {
		
	    // Draws one horizontal line across the full width at the vertical midpoint. For a height
	    // of 10, the line is at y = 5.
	    g.drawLine(0,getSize().height/2,getSize().width,getSize().height/2);
	}
    }

    static class HelpTextPanel extends JPanel {
        private final PreDeploymentPanel panel;

	public HelpTextPanel(PreDeploymentPanel panel, 
			     String help, 
			     String title,
			     String helpSetMapID) {
            this.panel = panel;
	    // The help ID is set only when one is supplied.
	    if(helpSetMapID!=null) {
		CSH.setHelpIDString(this, helpSetMapID);
	    }
			
	    // When a title is given, it is placed ahead of the help text, separated by newline
	    // characters.
	    if(title!=null)
		help = title + "\n\n  " + help;

	    setLayout(new BorderLayout());

	    JEditorPane helpTextArea = new JEditorPane("text/html", help);
	    // The editor takes the panel's background colour and is read-only, so the help text looks
	    // like a label rather than an input field.
	    helpTextArea.setBackground(UIManager.getColor("Panel.background"));
	    helpTextArea.setEditable(false);
		
	    JScrollPane scrollArea = new JScrollPane(helpTextArea);
	    // Removing the scroll pane's border keeps the text flush with the surrounding panel.
	    scrollArea.setBorder(null);
		
	    add(scrollArea, "Center");
	}
    }

    class CheckBoxListener implements ChangeListener {
        public void stateChanged(ChangeEvent e) {
	    // Change events also fire for rollover and press, not only for selection. Setting
	    // visibility from the current state makes the repeated calls harmless.
	    filenamePanel.setVisible(checkBox.isSelected());
	}
    }

    class ServerListListener implements ItemListener {

        public void itemStateChanged(ItemEvent e) {
	    // The handler ignores the event's state, so one change calls setCurrentServer for the
	    // deselected item and then for the selected one. JComboBox fires the deselection first, so
	    // the newly chosen server is the one left set.
	    serverManager.setCurrentServer((String)e.getItem());
	}

    }
}
