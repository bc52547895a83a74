/*
 * Shows a dialog where the user picks a setting group from a fixed tree (J2EE Server, Data
 * Sources, JMS and their leaves) and edits it in a card area beside the tree. Selecting a leaf
 * builds that leaf's editor panel the first time and shows it as a card. The constructor builds
 * the tree and card area, then refresh picks the ResourceAdmin, resets restart tracking, expands
 * the branches, reloads any panels already built and selects the requested node. OK saves every
 * panel built so far, collects restart flags, reports the sections that need a server restart,
 * then hides. Cancel and window closing only hide.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.repository.ResourceAdminImpl;
import com.sun.enterprise.tools.deployment.ui.DeployToolActions;
import com.sun.enterprise.tools.deployment.ui.utils.UICardPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/** This class implements Configuration Dialog box.
 */
public class ConfigurationDialog extends com.sun.enterprise.tools.deployment.ui.utils.UIDialog {
    // Strings which are translated
    //
    private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(ConfigurationDialog.configurationDialogClass == null ? (configurationDialogClass = classForName("com.sun.enterprise.tools.deployment.ui.rescfg.ConfigurationDialog")) : ConfigurationDialog.configurationDialogClass);
    private static String TITLE = localStrings.getLocalString ("ui.configurationdialog.title", "Configure Installtion");
    private static String OK = localStrings.getLocalString ("ui.configurationdialog.ok", "OK");
    private static String CANCEL = localStrings.getLocalString ("ui.configurationdialog.cancel", "Cancel");
    private static String HELP = localStrings.getLocalString ("ui.configurationdialog.help", "Help...");

    // Strings which are used for Tree nodes
    //
    public static final String J2EESRVR = localStrings.getLocalString ("ui.configurationdialog.node.server", "J2EE Server");
    /**
     * Localized labels of the tree nodes. The same text is the node's user object, its key in
     * nodeTable, its card name in workArea, and what getHelpID compares, so all matching is done
     * on the translated text.
     */
    public static final String GENERAL = localStrings.getLocalString ("ui.configurationdialog.node.general", "General");
    public static final String ADVANCED = localStrings.getLocalString ("ui.configurationdialog.node.advanced", "Advanced");
    public static final String USERS = localStrings.getLocalString ("ui.configurationdialog.node.users", "Users");
    public static final String DATASRC = localStrings.getLocalString ("ui.configurationdialog.node.data_sources", "Data Sources");
    public static final String STANDARD = localStrings.getLocalString ("ui.configurationdialog.node.standard", "Standard");
    public static final String XA = localStrings.getLocalString ("ui.configurationdialog.node.xa", "XA");
    public static final String JMS = localStrings.getLocalString ("ui.configurationdialog.node.jms", "JMS");
    public static final String CNXFACT = localStrings.getLocalString ("ui.configurationdialog.node.conn_fact", "Connection Factories");
    public static final String DESTINATIONS = localStrings.getLocalString ("ui.configurationdialog.node.destinations", "Destinations");
    //End of translatable strings

    private static String helpSetMapID = "ICConfig";
    /**
     * Maps the current selection to a help topic by comparing it with each node label in turn.
     * selection is never null here: it starts as BLANK and refresh substitutes BLANK for null or
     * empty input.
     */
    public String getHelpID() {
		if (selection.equals(J2EESRVR))
			return "ICServer";
		if (selection.equals(USERS))
			return "ICUsers";
		if (selection.equals(DATASRC))
			return "ICDataSource";
		if (selection.equals(STANDARD))
			return "ICStandard";
		if (selection.equals(XA))
			return "ICXA";
		if (selection.equals(JMS))
			return "ICJMS";
		if (selection.equals(CNXFACT))
			return "ICCF";
		if (selection.equals(DESTINATIONS))
			return "ICDest";
		// Reached for BLANK, General, Advanced and any label not tested above, all of which share
		// the dialog's general help topic.
		return helpSetMapID;
    }

    // Name of the empty card and of the "nothing selected" state.
    public static final String BLANK = "Blank";

    // Card Panels used in ConfigurationDialog
    private JTree configTree = new JTree();
    /**
     * Built once by getConfigurationTreeView; refresh and setGivenNode use it, so it must exist
     * before refresh runs.
     */
    private ConfigurationTreeView treeView;
    /**
     * Card area on the right; holds the BLANK card plus one card per leaf panel created so far.
     */
    private UICardPanel workArea;

    private Frame parent;
    private JButton btnHelp;

    // Hold the current selected node
    private String selection = BLANK;
    // Hold the configuration info updated for Users, XA panels
    private String restartMsg = ""; 
    /**
     * Each editor panel stays null until its tree node is first selected. saveChanges and
     * refreshAllNodes skip the null ones, so only panels the user opened are saved or reloaded.
     */
    private ConfInstlDlgUsersPnl usersPanel; 
    private ConfInstlDlgStandardPnl standardPanel;
    private ConfInstlDlgXAPnl xaPanel;
    private ConfInstlDlgConnFactPnl connFactPanel; 
    private ConfInstlDlgDestinationsPnl destinationsPanel;

	/**
	 * Shared by all instances because it is static; refresh replaces it each time it runs, and
	 * getResourceAdmin creates a ResourceAdminImpl on first use if it is still null.
	 */
	private static ResourceAdmin resourceAdmin = null;

    ////////////////////////////////////////////////////////////////////////////
    /** Constructor.
     *
     *  @param        parent      The Frame that this dialog belongs to.
     */
    /////////////////////////////////////////////////////////////////////////////
    public ConfigurationDialog(Frame parent, String selection) {
	// The workspace must be built before refresh, because refresh expands and selects nodes
	// through treeView.
	super(parent, true);
	this.parent = parent;

	// Closing the window takes the same path as Cancel, so unsaved panel edits are dropped.
	setWindowClosingAction(new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    cancelAction();
		};
	    });

	// Set the "households" of this panel.
	//
	getContentPane().setLayout(new BorderLayout());
	getContentPane().add("Center", getWorkspacePanel());
	getContentPane().add("South", getButtonsPanel());

	// Set title.
	//
        setTitle(TITLE);
	// Places the dialog 100 pixels right of and below the parent's corner, at a fixed 700 by 550
	// size.
	setBounds(parent.getBounds().x + 100,
		  parent.getBounds().y + 100, 700, 550);

	// A null or empty selection leaves the tree with no selected node and the blank card showing.
	// The dialog becomes visible only after this data load.
	refresh(selection);
	setVisible(true);
    }

    public ConfigurationDialog(Frame parent) {
    	this(parent, null);
    }

    ////////////////////////////////////////////////////////////////////////////
    /** Return the workspace panel.
     *
     *  @return    The workspace panel.
     */
    /////////////////////////////////////////////////////////////////////////////
    public JComponent getWorkspacePanel() {
	// Builds a one-row grid: the tree view in column 0 and the card area in column 1, both filling
	// their cells.
	JPanel workspacePanel = new JPanel();
	GridBagConstraints gbc = new GridBagConstraints();
	    workspacePanel.setLayout(new GridBagLayout());

	// TreeView Panel
	treeView = getConfigurationTreeView();
	gbc.gridx = 0; gbc.gridy = 0;
	// Extra width is split 30 to 70 between tree and cards. For example, 100 spare pixels give 30
	// to the tree and 70 to the cards.
	gbc.weightx = 0.3;gbc.weighty = 0.5;
	gbc.gridwidth = 1;gbc.gridheight = 1;
	gbc.insets = new Insets(5, 5, 5, 5);
	gbc.fill = GridBagConstraints.BOTH;
	workspacePanel.add(treeView, gbc);

	// CardPanel which switch based on the TreeView selection.
	workArea = new UICardPanel();
	gbc.gridx = 1; gbc.gridy = 0;
	gbc.weightx = 0.7; gbc.weighty = 0.5;
	gbc.gridwidth = 1; gbc.gridheight = 1;
	gbc.insets = new Insets(5, 5, 5, 5);
	gbc.fill = GridBagConstraints.BOTH;
	workspacePanel.add(workArea, gbc);

	// Set the initial display
	workArea.addCard(new JPanel(), BLANK);

	// The blank card is registered before any leaf card so that showCard(BLANK) works for an empty
	// or branch selection.
	return workspacePanel;
    }

    ////////////////////////////////////////////////////////////////////////////
    /** Return the buttons panel. */
    /////////////////////////////////////////////////////////////////////////////
    public JPanel getButtonsPanel() {
	// OK, Cancel and Help are added in that order. OK runs saveChanges and Cancel only hides the
	// dialog.
	UITitledControlButtonBox buttonsPanel = new UITitledControlButtonBox
	    (null, false);
	buttonsPanel.setControlButtonLocation(GridBagConstraints.SOUTH);

	JButton btnOK = new JButton(OK);
	btnOK.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent e) {
		    okAction();
		}
	    });
	buttonsPanel.getGBConstraints().anchor = GridBagConstraints.EAST;
	buttonsPanel.addControlButton(btnOK);

	JButton btnCancel = new JButton(CANCEL);
	btnCancel.addActionListener(
	    new ActionListener() {
		public void actionPerformed(ActionEvent ae) {
		    cancelAction();
		}
	    });
	buttonsPanel.addControlButton(btnCancel);

	btnHelp = new JButton(HELP);
	buttonsPanel.addControlButton(btnHelp);
	// Help is bound to the topic for the selection at build time. The tree listener rebinds it on
	// each selection change.
	DeployToolActions.enableHelpOnButton(btnHelp,getHelpID());
	return buttonsPanel;
    }


    ////////////////////////////////////////////////////////////////////////////
    /** Refresh this dialog with the current data. */
    /////////////////////////////////////////////////////////////////////////////
    public void refresh(String selection,
    			ResourceAdmin resAdmin) {

	// A null resAdmin makes refresh create a new ResourceAdminImpl, which replaces the shared
	// static one for every caller of getResourceAdmin.
	if (resAdmin == null) {
		resourceAdmin = new ResourceAdminImpl();
	} else {
		resourceAdmin = resAdmin;
	}

	// set selected node
	if (selection != null && !selection.equals(""))
	    this.selection = selection;
	else
	    this.selection = BLANK;


	// Track server restart messages
	restartMsg = "";

	// Expand all nodes
	treeView.expandAllNodes();

	//Refresh All the panels with the current data
	refreshAllNodes();

	// Set selected node in the tree
	setGivenNode(selection);
    }
    
    /** Overloaded method */
    public void refresh(String selection) {
    	// Always uses a freshly created ResourceAdmin.
    	refresh(selection, null);
    }

    // OK action, save changes and exit 
    private void okAction() {
		//Save all changes on the panels 
		saveChanges();
	}


	// Cancel action, Exit without saving changes
    private void cancelAction() {
    	// Only hides the dialog. Panels keep their unsaved state until the next refresh reloads
    	// them.
    	setVisible(false);
	}


	/**
	 * Saves in a fixed order: users, standard, XA, connection factories, destinations. Each
	 * flagged restart appends a letter to restartMsg. For example, a users change and an XA change
	 * give "UX", and the message then lists Users and XA on separate indented lines.
	 */
	private void saveChanges() {

		if (usersPanel != null) {
			usersPanel.saveData();
			if (usersPanel.isSrvrRestart()) {
				restartMsg = restartMsg + "U"; // Restart required for Users information
			}
		}

		if (standardPanel != null) {
			standardPanel.saveData();
		}
		if (xaPanel != null) {
		    // Duplicate XA properties stop the save: the XA node is reselected, the dialog stays
		    // open, and the panels after XA are not saved. The users panel has already been saved,
		    // and its "U" stays in restartMsg. A later OK may append "U" again, which still yields
		    // one Users line because only indexOf is tested.
		    if(xaPanel.checkForDuplicateProps()) {
			setGivenNode(XA);
		      return;
		    }
			xaPanel.saveData();
			if (xaPanel.isSrvrRestart()) {
				restartMsg = restartMsg + "X";
			}
		}


		if (connFactPanel != null) {
			connFactPanel.saveData();
		}

		if (destinationsPanel != null) {
			destinationsPanel.saveData();
		}
		
		// Check for server restart
		if (!restartMsg.equals("")) {
			// The base text is followed by one indented line for each section letter found in
			// restartMsg.
			String msg = localStrings.getLocalString ("ui.configurationdialog.restartserver", "Changes in following settings will take effect after restarting the J2EE server.\n");
			if (restartMsg.indexOf('G') >= 0) { 
				//General section requires restart
				msg = msg + "                " + GENERAL + '\n';
			}
			if (restartMsg.indexOf('A') >= 0) { 
				//Advanced section requires restart
				msg = msg + "                " + ADVANCED + '\n';
			}
			if (restartMsg.indexOf('U') >= 0) { 
				//User section requires restart
				msg = msg + "                " + USERS + '\n';
				
			}
			if (restartMsg.indexOf('X') >= 0) { 
				//XA section requires restart
				msg = msg + "                " + XA + '\n';
			}
			
			// Display server restart message
			UIOptionPane.showInfoDialog(getFrame(), msg);
		}
		
		// Reached only when every panel saved. The dialog hides whether or not a restart message
		// was shown.
		setVisible(false);
	}


	// Refresh all panels
    private void refreshAllNodes() {
		// Reloads only the panels that exist, so a fresh dialog reloads nothing and each panel
		// loads its data when it is created.
		if (usersPanel != null)
			usersPanel.refresh();
		if (standardPanel != null)
			standardPanel.refresh();
		if (xaPanel != null)
			xaPanel.refresh();
		if (connFactPanel != null) 
			connFactPanel.refresh();
		if (destinationsPanel != null)
			destinationsPanel.refresh();
	}	


	// Sets the mentioned node status in the tree
private void setGivenNode(String nodeName) {
		// Node lookup goes through the name table, so only leaves and the detached General and
		// Advanced nodes can be selected this way. Branch labels and null return null.
		DefaultMutableTreeNode node = treeView.getNodeByName(nodeName);
		if (node != null) {
			configTree.setSelectionPath(new TreePath(node.getPath()));
		} else {
			// When no node matches, a row index of -1 is passed instead of a path, and no tree row
			// has that index.
			configTree.setSelectionRow(-1);
		}
	}

	/**
	 * Lazily creates a ResourceAdminImpl if no refresh has set one yet. Otherwise it returns
	 * whatever the latest refresh stored.
	 */
	public static ResourceAdmin getResourceAdmin() {
		if (resourceAdmin == null) {
			resourceAdmin = new ResourceAdminImpl();
		}
		return resourceAdmin;
	}

	////////////////////////////////////////////////////////////////////////////
    /** Return the treeView panel.
     */
    /////////////////////////////////////////////////////////////////////////////
    private ConfigurationTreeView getConfigurationTreeView() {
	// The tree view and its selection listener are created only once. Later calls only reset the
	// preferred size.
	if (treeView == null) {
	    treeView = new ConfigurationTreeView(this, configTree);
	    configTree.addTreeSelectionListener(
		new TreeSelectionListener() {
		    public void valueChanged(TreeSelectionEvent tse) {
			JTree srcTree = (JTree) tse.getSource();
			DefaultMutableTreeNode node =
			    (DefaultMutableTreeNode)
			    srcTree.getLastSelectedPathComponent();
			// There are no nodes selected, just return a blank
			// configurationDialog.  We need to treat this case
			// separately since we don't test whether the selection
			// is from the same source or not.
			if (node == null) {
			    // A cleared selection shows the blank card, resets the selection to BLANK and
			    // points Help at the general topic.
			    workArea.showCard(BLANK);
			    selection = BLANK;
			    DeployToolActions.enableHelpOnButton(btnHelp,getHelpID());
			} else {
			    String nodeName = (String) node.getUserObject();
			    
			    
			    // Leaving the XA node while its properties hold duplicates forces the selection
			    // back to XA. That call re-enters this listener with nodeName equal to XA, which
			    // takes the plain branch. Both passes therefore end with selection XA and the XA
			    // card shown.
			    if ( (xaPanel != null && !selection.equals(nodeName) ) &&
			    	 (selection.equals(XA))) {
				if (xaPanel.checkForDuplicateProps()) {
				    setGivenNode(selection);
				} else {
				    selection = nodeName;
				}
			    } else {
				selection = nodeName;
			    }
			    DeployToolActions.enableHelpOnButton(btnHelp,getHelpID());

			    // Each leaf creates its panel on first selection, adds it as a card named by its
			    // label, then shows it. Branch nodes fall through to the blank card.
			    if (selection.equals(USERS)) {
				if (usersPanel == null) {
					usersPanel = new ConfInstlDlgUsersPnl();
					workArea.addCard(usersPanel,USERS);
				}
				workArea.showCard(USERS);

			    } else if (selection.equals(STANDARD)) {
				if (standardPanel == null) {
					standardPanel = new ConfInstlDlgStandardPnl();
					workArea.addCard(standardPanel,STANDARD);
				}
				workArea.showCard(STANDARD);

			    } else if (selection.equals(XA)) {
				if (xaPanel == null) {
					xaPanel = new ConfInstlDlgXAPnl();
					workArea.addCard(xaPanel, XA);
				}
				workArea.showCard(XA);
				
			    } else if (selection.equals(CNXFACT)) {
				if (connFactPanel == null) {
					connFactPanel = new ConfInstlDlgConnFactPnl();
					workArea.addCard(connFactPanel, CNXFACT);
				}
				workArea.showCard(CNXFACT);

			    } else if (selection.equals(DESTINATIONS)) {
				if (destinationsPanel == null) {
					destinationsPanel = new ConfInstlDlgDestinationsPnl ();
					workArea.addCard(destinationsPanel,DESTINATIONS);
				}
				workArea.showCard(DESTINATIONS);
			    } else {
				workArea.showCard(BLANK);
			    }
			}
		    }

		});
	}
	// Sets the preferred size to the maximum size so the grid layout hands the tree as much room
	// as its weight allows.
	treeView.setPreferredSize(treeView.getMaximumSize());
	return treeView;
    }



    // Return the enclosing JFrame
    private Frame getFrame() {
	// Walks the parent chain to the nearest JFrame. For a window, the chain runs through its
	// owner, and the result is null if no JFrame is found.
	return (JFrame) SwingUtilities.getAncestorOfClass
	    (jFrameClass == null ? (jFrameClass = classForName("javax.swing.JFrame")) : jFrameClass, this);
    }



    ////////////////////////////////////////////////////////////////////////////
    /** Return the string name of this class.
     *
     *  @return    This class name.
     */
    /////////////////////////////////////////////////////////////////////////////
    public String toString() {
	return (localStrings.getLocalString ("ui.configurationdialog.name", "Configure Installation Dialog"));
    }


    ////////////////////////////////////////////////////////////////////////////
    /** Used for debug purpose only. */
    /////////////////////////////////////////////////////////////////////////////
    public static void main(String args[]){
	// Standalone launcher. The dialog shows itself from its constructor before the frame is sized,
	// so it is placed relative to the frame's initial bounds.
	JFrame frm = new JFrame();
	frm.getContentPane().setLayout(new BorderLayout());
	new ConfigurationDialog(frm,null);
	frm.setSize(500,400);
	frm.addWindowListener(new WindowAdapter(){
		public void windowClosing(WindowEvent e) {
		    System.exit(0);
		}

	    });
	frm.setVisible(true);
    }

    /**
     * Filled lazily by the localStrings initializer, which calls classForName the first time.
     */
    static Class configurationDialogClass;
    static Class jFrameClass;
    /**
     * Loads a class by name, rethrowing a missing class as NoClassDefFoundError so callers need no
     * checked-exception handling.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }  

    //Class for tree cell renders to determine the
    //icons in colors.
    static class RootTreeCellRenderer extends DefaultTreeCellRenderer {
    
        private final ConfigurationDialog owner;
    
        RootTreeCellRenderer(ConfigurationDialog owner) {
            this.owner = owner;
        }
    
        /**
         * Lets the default renderer build the label, then replaces its icon for tree nodes based
         * on the node's user object. Other values keep the default icon.
         */
        public Component getTreeCellRendererComponent(JTree  tree,
                                                  Object value,
                                                  boolean  isSelected,
                                                  boolean  expanded,
                                                  boolean  leaf,
                                                  int      row,
                                                  boolean  hasFocus) {
            Color textColor = Color.black;
    
            JLabel defaultRenderingLabel =
                (JLabel)super.getTreeCellRendererComponent(tree,
                          value,
                          isSelected,
                          expanded,
                          leaf,
                          row,
                          hasFocus);
    
            if ( (value instanceof DefaultMutableTreeNode) ) { 
    
                 DefaultMutableTreeNode tn = (DefaultMutableTreeNode) value;
                 Object obj = tn.getUserObject();
                 ImageIcon icon = getIconForDescriptor(obj);
                 defaultRenderingLabel.setIcon(icon);
            }
    
             return defaultRenderingLabel;
    
        } 

        public ImageIcon getIconForDescriptor(Object node) 
        {
               ImageIcon icon = null;
               // Every branch, including the null fallback, ends with UIIcons.getDefaultIcon().
               if (node.equals("J2EEServer") || node.equals("JMS")) {
                   icon = UIIcons.getDefaultIcon();
	       }
	       else if (node.equals("Data Sources")) {
                   icon = UIIcons.getDefaultIcon();
	       }             
               else {
                   icon = UIIcons.getDefaultIcon();
               }
    
               if (icon == null)
                   icon = UIIcons.getDefaultIcon();
 
               return icon;
        }
    }



    //This class implements the JTree view
    static class ConfigurationTreeView extends JPanel {
	private JTree tree;
	private DefaultMutableTreeNode fixedRootNode;
	private DefaultMutableTreeNode j2eeServerNode;
	private DefaultMutableTreeNode dataSourcesNode;
	private DefaultMutableTreeNode jmsNode;
	Hashtable nodeTable;
	private final ConfigurationDialog owner;

	/**
	 * Installs a model rooted at the hidden "Root" node, so the three branches appear as top-level
	 * entries with expand handles.
	 */
	public ConfigurationTreeView(ConfigurationDialog owner, JTree rootTree) {
	    this.owner = owner;
	    tree = rootTree;

	    nodeTable = new Hashtable();
	    createFixedNodes();

	    tree.setModel(new DefaultTreeModel(fixedRootNode));
	    // The root is hidden, so row 0 is the J2EE Server branch.
	    tree.setRootVisible(false);
	    tree.setShowsRootHandles(true);

	    // Set the "households" of this panel.
	    setLayout(new BorderLayout());
	    JPanel mainPanel = new JPanel();
	    mainPanel.setBorder(new LineBorder(Color.black, 0));
	    mainPanel.setLayout(new BorderLayout());
	    mainPanel.add(new JScrollPane(tree));

	    add(mainPanel);

	    //Set the selection model of the tree
	    TreeSelectionModel selectionModel = tree.getSelectionModel();
	    // Single selection means getLastSelectedPathComponent in the dialog's listener describes
	    // the whole selection.
	    selectionModel.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
	    tree.setSelectionModel(selectionModel);
	}
	
	// Create The fixed Nodes and Nodes that would always exist in the Tree 
	public void createFixedNodes() {
		// Builds three branches: J2EE Server with Users, Data Sources with Standard and XA, and
		// JMS with Connection Factories and Destinations. Only leaf-type nodes go into nodeTable,
		// so the branch labels cannot be looked up by name.
		fixedRootNode = new DefaultMutableTreeNode("Root", true);
		DefaultMutableTreeNode node = null;

		// J2EE Server
		j2eeServerNode = new DefaultMutableTreeNode(J2EESRVR,true);
		fixedRootNode.add(j2eeServerNode);

		// General Node
		node = new DefaultMutableTreeNode(GENERAL,false);
		// General and Advanced are stored in the table but never attached to a parent, so they are
		// not shown in the tree.
		nodeTable.put(GENERAL, node);

		// Advanced Node
		node = new DefaultMutableTreeNode(ADVANCED,false);
		nodeTable.put(ADVANCED, node);

		// Users Node
		node = new DefaultMutableTreeNode(USERS,false);
		j2eeServerNode.add(node);
		nodeTable.put(USERS, node);

		// Data Sources
		dataSourcesNode = new DefaultMutableTreeNode(DATASRC,true);
		fixedRootNode.add(dataSourcesNode);

		// Standard Node
		node = new DefaultMutableTreeNode(STANDARD,false);
		dataSourcesNode.add(node);
		nodeTable.put(STANDARD, node);

		// XA Node
		node = new DefaultMutableTreeNode(XA,false);
		dataSourcesNode.add(node);
		nodeTable.put(XA, node);

		// JMS Node
		jmsNode = new DefaultMutableTreeNode(JMS,true);
		fixedRootNode.add(jmsNode);

		// Conn Fact Node
		node = new DefaultMutableTreeNode(CNXFACT,false);
		jmsNode.add(node);
		nodeTable.put(CNXFACT, node);
		// Destinations Node
		node = new DefaultMutableTreeNode(DESTINATIONS,false);
		jmsNode.add(node);
		nodeTable.put(DESTINATIONS, node);

	}

	// Lookups the hashtable and returns the treenode with the name specified
	public DefaultMutableTreeNode getNodeByName(String key) {
		// Null or empty keys return null without touching the table, and an unknown key also
		// yields null.
		if ( (key != null) && (!key.equals("")) ) {
		      return (DefaultMutableTreeNode) nodeTable.get(key);
		      
		} 	
		return null;
	}
	
	/**
	 * Expands the three branch nodes so every leaf is visible. The leaves have no children, so
	 * nothing deeper needs expanding.
	 */
	public void expandAllNodes () {
		tree.expandPath(new TreePath(j2eeServerNode.getPath()));
		tree.expandPath(new TreePath(dataSourcesNode.getPath()));
		tree.expandPath(new TreePath(jmsNode.getPath()));
	}
    }


}
