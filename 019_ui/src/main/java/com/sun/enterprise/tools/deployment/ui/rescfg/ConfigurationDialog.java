/*
 * Shows a modal dialog with a tree of configuration categories on the left and a card panel on the
 * right; picking a leaf lazily builds that leaf's settings panel and shows it as a card. The
 * constructor builds the workspace and the buttons, then refresh picks the ResourceAdmin, stores
 * the start selection, expands the tree, reloads any panels already built and selects the matching
 * node. Selecting a node fires the tree listener, which sets the shared selection field that
 * getHelpID and the XA guard also read. OK runs saveChanges, which saves only the panels that were
 * created, keeps the dialog open while the XA panel reports duplicate properties, and gathers
 * one-letter restart flags into an information message.
 */
package com.sun.enterprise.tools.deployment.ui.rescfg;

import com.sun.enterprise.repository.ResourceAdmin;
import com.sun.enterprise.repository.ResourceAdminImpl;
import com.sun.enterprise.tools.deployment.ui.utils.UIButton;
import com.sun.enterprise.tools.deployment.ui.utils.UICardPanel;
import com.sun.enterprise.tools.deployment.ui.utils.UIDialog;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelp;
import com.sun.enterprise.tools.deployment.ui.utils.UIHelpButton;
import com.sun.enterprise.tools.deployment.ui.utils.UIIcons;
import com.sun.enterprise.tools.deployment.ui.utils.UIOptionPane;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledControlButtonBox;
import com.sun.enterprise.tools.deployment.ui.utils.UITitledTree;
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
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

/**
 * Modal dialog for configuring the installation: a tree of settings
 * categories on the left and the matching settings panel on the right.
 */

public class ConfigurationDialog extends UIDialog {	
	/**
	 * Localized strings specific to this class. 
	 */
    private static LocalStringManagerImpl localStrings = 
	                                 new LocalStringManagerImpl(ConfigurationDialog.class);
	//Dialog Title
	private static final String TITLE = localStrings.getLocalString("ui.configurationdialog.title" , "Configure Installtion"); // NOI18N
	//Nodes
	
	public static final String J2EESRVR = localStrings.getLocalString("ui.configurationdialog.node.server" , "J2EE Server"); // NOI18N
	/**
	 * These localized labels are also the tree nodes' user objects, the card names in workArea,
	 * the keys of nodeTable and the values compared with selection, so they must stay distinct
	 * from each other and from BLANK.
	 */
	public static final String GENERAL = localStrings.getLocalString("ui.configurationdialog.node.general" , "General"); // NOI18N
	public static final String ADVANCED = localStrings.getLocalString("ui.configurationdialog.node.advanced" , "Advanced"); // NOI18N
	public static final String USERS = localStrings.getLocalString("ui.configurationdialog.node.users" , "Users"); // NOI18N
	public static final String DATASRC = localStrings.getLocalString("ui.configurationdialog.node.data_sources" , "Data Sources"); // NOI18N
	public static final String STANDARD = localStrings.getLocalString("ui.configurationdialog.node.standard" , "Standard"); // NOI18N
	public static final String XA = localStrings.getLocalString("ui.configurationdialog.node.xa" , "XA"); // NOI18N
	public static final String JMS = localStrings.getLocalString("ui.configurationdialog.node.jms" , "JMS"); // NOI18N
	public static final String CNXFACT = localStrings.getLocalString("ui.configurationdialog.node.conn_fact" , "Connection Factories"); // NOI18N
	public static final String DESTINATIONS = localStrings.getLocalString("ui.configurationdialog.node.destinations" , "Destinations"); // NOI18N
	
    /**
     * Help ID returned when selection matches no specific node, which covers BLANK, the
     * category-less GENERAL and ADVANCED, and any unknown name.
     */
    private static String helpSetMapID = "ICConfig";
	
	/**
	 * Maps the current selection to a help ID by comparing it with each node label in turn.
	 * selection is never null here, because refresh turns null or empty into BLANK and the
	 * listener assigns only node user objects.
	 */
	public String getHelpID() {
            if (selection.equals(J2EESRVR)) {
                return "ICServer";
            } else if (selection.equals(USERS)) {
                return "ICUsers";
            } else if (selection.equals(DATASRC)) {
                return "ICDataSource";
            } else if (selection.equals(STANDARD)) {
                return "ICStandard";
            } else if (selection.equals(XA)) {
                return "ICXA";
            } else if (selection.equals(JMS)) {
                return "ICJMS";
            } else if (selection.equals(CNXFACT)) {
                return "ICCF";
            } else if (selection.equals(DESTINATIONS)) {
                return "ICDest";
            } else {
                return helpSetMapID;
            }
	}
	
	//Miscellaneous
	public static final String BLANK = "Blank"; // NOI18N
	
	/**
	 * The one JTree used by the dialog: ConfigurationTreeView installs its model on it, the
	 * selection listener is attached to it, and setGivenNode selects on it.
	 */
	private JTree configTree = new JTree();
	private ConfigurationTreeView treeView;
	private UICardPanel workArea;
	private Frame parent;
	private JButton btnHelp;
	
	/**
	 * Each panel stays null until its node is first selected, so refreshAllNodes and saveChanges
	 * touch only panels the user has opened.
	 */
	private ConfInstlDlgUsersPnl usersPanel;
	private ConfInstlDlgStandardPnl standardPanel;
	private ConfInstlDlgXAPnl xaPanel;
	private ConfInstlDlgConnFactPnl connFactPanel;
	private ConfInstlDlgDestinationsPnl destinationsPanel;
	
	/**
	 * Label of the node whose card is showing, or BLANK when no node is selected.
	 */
	private String selection = BLANK;
	/**
	 * Holds the letters that saveChanges appends for settings that need a server restart; each
	 * refresh resets it to empty.
	 */
	private String restartMsg = "";
	/**
	 * Static, so one instance is shared by all dialogs; every refresh call replaces it.
	 */
	private static ResourceAdmin resourceAdmin = null;
	
	//CTOR
    public ConfigurationDialog(Frame parent, String selection) {
        super(parent, true);
        this.parent = parent;
        
        // Closing the window counts as Cancel and hides the dialog without saving.
        setWindowClosingAction(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                cancelAction();
            }
        });

        getContentPane().setLayout (new BorderLayout ());
        // The workspace must be built first because refresh, called below, uses the treeView it
        // creates. The listener's use of btnHelp is safe too, since no selection happens until
        // refresh runs after both panels exist.
        getContentPane().add(BorderLayout.CENTER, getWorkspacePanel());
        getContentPane().add(BorderLayout.SOUTH, getButtonsPanel());
		
		setTitle(TITLE);
		
        // Places the dialog 100 pixels right of and below the parent's top-left corner at a fixed
        // 700 by 550 size; a null parent would throw here.
        setBounds(parent.getBounds().x +100, parent.getBounds().y +100 ,700, 550);
		// Must run before show, because show on a modal dialog does not return until the dialog is
		// hidden.
		refresh(selection);
		show();
	}
	/**
	 * A null selection becomes BLANK in refresh, and the dialog opens with no node selected.
	 */
	public ConfigurationDialog(Frame parent) {
        this(parent, null);
    }
		
	public JComponent getWorkspacePanel() {
		JPanel workspacePanel = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();

		workspacePanel.setLayout(new GridBagLayout());
		
		// The tree goes in column 0 with weightx 0.3 and the work area in column 1 with 0.7, so
		// extra width is split 30 to 70.
		treeView = getConfigurationTreeView();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.weightx = 0.3;
		gbc.weighty = 0.5;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5,5,5,5);
		gbc.fill = GridBagConstraints.BOTH;
		workspacePanel.add(treeView, gbc);
		
		workArea = new UICardPanel();
		
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.weightx = 0.7;
		gbc.weighty = 0.5;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(5,5,5,5);
		gbc.fill = GridBagConstraints.BOTH;
		workspacePanel.add(workArea, gbc);
		// The empty BLANK card is added first, so the listener always has a card to show when no
		// leaf is selected.
		workArea.addCard(new JPanel(), BLANK);
				
		return workspacePanel;
	}
	
	public JPanel getButtonsPanel() {
        UITitledControlButtonBox buttonsPanel = new UITitledControlButtonBox(null, false);
        buttonsPanel.setControlButtonLocation(15);

        // OK Button Setup
        JButton btnOK = UIButton.createOkButton(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                okAction();
            }
        });
        buttonsPanel.getGBConstraints().anchor = GridBagConstraints.EAST;
        buttonsPanel.addControlButton(btnOK);

        // Cancel Button Setup
        JButton btnCancel =
            UIButton.createCancelButton(new ActionListener() {
                public void actionPerformed(ActionEvent ae) {
                    cancelAction();
                }
            });
        buttonsPanel.addControlButton(btnCancel);

        // Help Button Setup
        btnHelp = new UIHelpButton(getHelpID());
        buttonsPanel.addControlButton(btnHelp);

        return buttonsPanel;
    }
			
	/**
	 * A null resAdmin creates a new ResourceAdminImpl on every call. Example: refresh("XA") stores
	 * XA, expands the tree and selects the XA leaf; the listener sees nodeName XA equal to
	 * selection, keeps it, creates xaPanel if needed and shows its card.
	 */
	public void refresh(String selection, ResourceAdmin resAdmin) {
		if (resAdmin == null)
			resourceAdmin = new ResourceAdminImpl();
		else
			resourceAdmin = resAdmin;
		
		if (selection != null && !selection.equals("")) {
			this.selection = selection;
		} else {
			this.selection = BLANK;
		}
		
		restartMsg = "";
		
		// Category nodes are expanded before selecting, so the chosen leaf is visible in the tree.
		treeView.expandAllNodes();
		
		// Reloads the panels that already exist, so reopening through refresh does not show edits
		// that were cancelled earlier.
		refreshAllNodes();
		
		// Uses the raw parameter, so null or empty reaches getNodeByName, gets null and clears the
		// tree selection.
		setGivenNode(selection);
	}
	
	public void refresh(String selection) {
		refresh(selection, null);
	}
	
	private void okAction() {
		saveChanges();
	}
	
	/**
	 * Only hides the dialog; unsaved edits stay in the panels until the next refresh reloads them.
	 */
	protected void cancelAction() {
		hide();
	}
	
	/**
	 * Order matters: users and standard are saved before the XA duplicate check. If the check
	 * fails, the XA node is reselected and the dialog stays open with those two already saved.
	 */
	private void saveChanges() {		
		if (usersPanel != null) {
			usersPanel.saveData();
			if (usersPanel.isSrvrRestart())
				restartMsg += "U";
		}
		if (standardPanel != null)
			standardPanel.saveData();
		
		if (xaPanel != null) {
			// A second OK after fixing the duplicates saves users again and may append another U;
			// that does no harm because the message below tests letters with indexOf, not counts.
			if (xaPanel.checkForDuplicateProps()) {
				setGivenNode(XA);
				return;
			}
			xaPanel.saveData();
			if (xaPanel.isSrvrRestart())
				restartMsg += "X";
		}
		
		if (connFactPanel != null)
			connFactPanel.saveData();
		
		if (destinationsPanel != null)
			destinationsPanel.saveData();
		
		// Example: restartMsg "UX" gives the header line followed by indented lines for Users and
		// XA, in the fixed order G, A, U, X.
		if (!restartMsg.equals("")) {
			String msg = localStrings.getLocalString("ui.configurationdialog.restartserver" , 
							"Changes in following settings will take effect after restarting the J2EE server.\n");
							if (restartMsg.indexOf('G') >= 0)
								msg += "                "+GENERAL+"\n"; // NOI18N
							if (restartMsg.indexOf('A') >= 0)
								msg += "                "+ADVANCED+"\n"; // NOI18N
							if (restartMsg.indexOf('U') >= 0)
								msg += "                "+USERS+"\n"; // NOI18N
							if (restartMsg.indexOf('X') >= 0)
								msg += "                "+XA+"\n"; // NOI18N
       		
       		// getFrame looks for a JFrame ancestor of this dialog through the component hierarchy
       		// and gives null if there is none.
       		UIOptionPane.showInfoDialog(getFrame(), msg);
		}
		
		// Reached only when the XA check did not return early, so the dialog closes only after a
		// full save.
		hide();
	}
	
	
	/**
	 * Skips panels never opened, since those are created fresh on first selection and have nothing
	 * stale to reload.
	 */
	private void refreshAllNodes() {		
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
	
	/**
	 * Selecting a path fires the tree listener, which then updates selection, the help button and
	 * the card. Names without a nodeTable entry, including null, empty and the three category
	 * labels, fall through to setSelectionRow(-1) instead of a path.
	 */
	private void setGivenNode(String nodeName) {
		DefaultMutableTreeNode node = treeView.getNodeByName(nodeName);		
		if (node != null) {
			configTree.setSelectionPath(new TreePath(node.getPath()));
		} else {
			configTree.setSelectionRow(-1);
		}
	}
	
	/**
	 * Creates the shared admin lazily if no refresh has set it yet; later refresh calls overwrite
	 * it.
	 */
	public static ResourceAdmin getResourceAdmin() {
		if (resourceAdmin == null)
			resourceAdmin = new ResourceAdminImpl();
		return resourceAdmin;
	}
	
	/**
	 * Builds and returns the configuration tree view, creating it on first use.
	 * @return The tree view with initialized contents
	 */	
	private ConfigurationTreeView getConfigurationTreeView() {
		// The view and its listener are built only once, so calling this again does not attach a
		// second selection listener.
		if (treeView ==  null) {						
			treeView = new ConfigurationTreeView(this, configTree);
			
			configTree.addTreeSelectionListener(new TreeSelectionListener() {
				public void valueChanged(TreeSelectionEvent tse) {
					JTree srcTree = (JTree)tse.getSource();
					// Null when the tree selection is cleared, for example by setGivenNode with an
					// unknown name; the dialog then falls back to the BLANK card and default help.
					DefaultMutableTreeNode node = (DefaultMutableTreeNode)srcTree.getLastSelectedPathComponent();
					if (node == null) {
						workArea.showCard(BLANK);
						selection = BLANK;
						UIHelp.getInstance().enableHelpOnButton(btnHelp, getHelpID());
						return;
					}
					// User objects are the label strings set in createFixedNodes, so the cast
					// holds for every node in this model.
					String nodeName = (String)node.getUserObject();
					
					// Leaving the XA panel is refused while it has duplicate properties
					if (xaPanel != null && (!selection.equals(nodeName)) && selection.equals(XA)) {
						// Reselecting XA fires this listener again with nodeName XA, which now
						// equals selection and takes the else branch; the current call then also
						// goes on with selection still XA and shows the XA card.
						if (xaPanel.checkForDuplicateProps()) {
							setGivenNode(selection);
						} else {
							selection = nodeName;
						}
					} else {
						selection = nodeName;
					}
					
					// Runs after selection has settled, so help follows the node actually shown,
					// not the one that was refused.
					UIHelp.getInstance().enableHelpOnButton(btnHelp, getHelpID());
					
					// Each panel is created and added to the card panel once under its own label.
					// The category nodes J2EE Server, Data Sources and JMS have no panel and fall
					// through to the BLANK card.
					if (selection.equals(USERS)) {
						if (usersPanel ==  null) {						
							usersPanel = new ConfInstlDlgUsersPnl();
							workArea.addCard(usersPanel, USERS);
						}
						workArea.showCard(USERS);
					} else if (selection.equals(STANDARD)) {
						if (standardPanel ==  null) {						
							standardPanel = new ConfInstlDlgStandardPnl();
							workArea.addCard(standardPanel, STANDARD);
						}
						workArea.showCard(STANDARD);
					} else if (selection.equals(XA)) {
						if (xaPanel ==  null) {						
							xaPanel = new ConfInstlDlgXAPnl();
							workArea.addCard(xaPanel, XA);
						}
						workArea.showCard(XA);
					} else if (selection.equals(CNXFACT)) {
						if (connFactPanel ==  null) {						
							connFactPanel = new ConfInstlDlgConnFactPnl();
							workArea.addCard(connFactPanel, CNXFACT);
						}
						workArea.showCard(CNXFACT);
					} else if (selection.equals(DESTINATIONS)) {
						if (destinationsPanel ==  null) {						
							destinationsPanel = new ConfInstlDlgDestinationsPnl();
							workArea.addCard(destinationsPanel, DESTINATIONS);
						}
						workArea.showCard(DESTINATIONS);
					} else {
						workArea.showCard(BLANK);
					}
				}
			});
		}
		// Runs on every call, even when the view already existed.
		treeView.setPreferredSize(treeView.getMaximumSize());
		return treeView;
	}
	
	private Frame getFrame() {
            return ((JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, this));
	}
	
    public String toString() {
            // Returns a localized display name instead of the default Object string.
            return localStrings.getLocalString("ui.configurationdialog.name" , "Configure Installation Dialog"); // NOI18N
    }

    
    /**
	 * Renders the tree nodes with their icons.
	 */
	static class RootTreeCellRenderer extends DefaultTreeCellRenderer {
		  private final ConfigurationDialog dialog;

		  RootTreeCellRenderer(ConfigurationDialog dialog) {
		    this.dialog = dialog;
		  }
		  /**
		   * The default renderer supplies the text and the selection colours; only the icon is
		   * replaced, and only for DefaultMutableTreeNode values.
		   */
		  public Component getTreeCellRendererComponent(JTree tree, Object value, boolean isSelected, boolean expanded, boolean leaf, int row, boolean hasFocus) {
						  Color textColor = Color.black;
						  JLabel defaultRenderingLabel = (JLabel)super.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, hasFocus);
						  if(value instanceof DefaultMutableTreeNode)
						  {
								  DefaultMutableTreeNode tn = (DefaultMutableTreeNode)value;

								  Object obj = tn.getUserObject();
								  ImageIcon icon = getIconForDescriptor(obj);
								  
								  defaultRenderingLabel.setIcon(icon);
						  }
						return defaultRenderingLabel;
		  }
		
		  /**
		   * Every branch, and the null fallback, calls UIIcons.getDefaultIcon(), so all nodes get
		   * the same icon whatever their user object.
		   */
		  public  ImageIcon getIconForDescriptor(Object node) {
			    ImageIcon icon = null;
			    if(node.equals("J2EEServer") || node.equals("JMS"))
			    	icon = UIIcons.getDefaultIcon();
			    else if(node.equals("Data Sources"))
			    	icon = UIIcons.getDefaultIcon();
			    else
			    	icon = UIIcons.getDefaultIcon();
			    if(icon == null)
				    icon = UIIcons.getDefaultIcon();
				return icon;
		  }
		
	}
	
	
	
    /**
     * Wraps the shared JTree in a titled tree, installs a model rooted at a hidden node, and keeps
     * nodeTable, which maps each leaf label to its node for setGivenNode.
     */
    private static class ConfigurationTreeView extends UITitledTree {					
		private DefaultMutableTreeNode fixedRootNode;
		private DefaultMutableTreeNode j2eeServerNode;
		private DefaultMutableTreeNode dataSourcesNode;
		private DefaultMutableTreeNode jmsNode;
		Hashtable nodeTable = null;
		private final ConfigurationDialog dialog;
		
		public ConfigurationTreeView(ConfigurationDialog dialog, JTree rootTree) {
                    super(null, false);
                    this.dialog = dialog;
                    fixedRootNode = null;
                    j2eeServerNode = null;
                    dataSourcesNode = null;
                    jmsNode = null;
                    nodeTable = null;
                    // The tree is handed over before the model is set, so the setup calls below
                    // act on the dialog's configTree.
                    setTreeView(rootTree);
                    // The table must exist before createFixedNodes, which fills it.
                    nodeTable = new Hashtable();
                    createFixedNodes();
                    getTreeView().setModel(new DefaultTreeModel(fixedRootNode));
                    // The root stays hidden, so the top level shows the three category nodes, each
                    // with an expand handle.
                    getTreeView().setRootVisible(false);
                    getTreeView().setShowsRootHandles(true);
                    // Single selection makes getLastSelectedPathComponent in the dialog's listener
                    // the only selected node.
                    getTreeView().getSelectionModel().setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
		}
		
		/**
		 * Builds J2EE Server with Users, Data Sources with Standard and XA, and JMS with
		 * Connection Factories and Destinations. Only leaf nodes are put in nodeTable, so category
		 * labels cannot be selected by name.
		 */
		private void createFixedNodes() {
                    fixedRootNode = new DefaultMutableTreeNode("Root", true);	// NOI18N
										    											    
                    DefaultMutableTreeNode node = null;
                                        
                    j2eeServerNode = new DefaultMutableTreeNode(J2EESRVR, true);
                    fixedRootNode.add(j2eeServerNode);
                    // General and Advanced are registered for lookup but not shown in the tree
                    node = new DefaultMutableTreeNode(GENERAL, false);
                    nodeTable.put(GENERAL, node);
                    node = new DefaultMutableTreeNode(ADVANCED, false);
                    nodeTable.put(ADVANCED, node);
                    node = new DefaultMutableTreeNode(USERS, false);
                    j2eeServerNode.add(node);
                    nodeTable.put(USERS, node);
                    
                    dataSourcesNode = new DefaultMutableTreeNode(DATASRC, true);
                    fixedRootNode.add(dataSourcesNode);
                    node = new DefaultMutableTreeNode(STANDARD, false);
                    dataSourcesNode.add(node);
                    nodeTable.put(STANDARD, node);
                    node = new DefaultMutableTreeNode(XA, false);
                    dataSourcesNode.add(node);
                    nodeTable.put(XA, node);

                    jmsNode = new DefaultMutableTreeNode(JMS, true);
                    fixedRootNode.add(jmsNode);
                    node = new DefaultMutableTreeNode(CNXFACT, false);
                    jmsNode.add(node);
                    nodeTable.put(CNXFACT, node);
                    node = new DefaultMutableTreeNode(DESTINATIONS, false);
                    jmsNode.add(node);
                    nodeTable.put(DESTINATIONS, node);
		}
		
		/**
		 * Null or empty keys return null without touching the table; any other key without an
		 * entry also returns null.
		 */
		public DefaultMutableTreeNode getNodeByName(String key) {
                    if (key == null || key.equals("")) { // NOI18N
                        return null;
                    }
                    return (DefaultMutableTreeNode)(nodeTable.get(key));
		}
		
		/**
		 * Expands only the three category nodes, since the leaves were created with allowsChildren
		 * false and hold no children.
		 */
		public void expandAllNodes() {
                    getTreeView().expandPath(new TreePath(j2eeServerNode.getPath()));
                    getTreeView().expandPath(new TreePath(dataSourcesNode.getPath()));
                    getTreeView().expandPath(new TreePath(jmsNode.getPath()));
		}
	}
	
}
