/*
 * Builds and drives a Swing panel that edits the general settings of a web module descriptor:
 * display name, description, session timeout, distributable flag, MIME mappings, icons and the
 * list of files the module holds. A caller passes a WebBundleDescriptor to setObject, which stores
 * it and calls refresh. refresh copies the descriptor's values into the widgets, and focus,
 * Enter-key and button listeners write edits straight back into that same descriptor. The mode
 * string chooses between two paths. With "DeveloperMode", added files and icons are staged in two
 * local FileContentsDescriptor maps; in any other mode they go through the descriptor's archivist
 * into the archive. An optional target chooser can copy settings from an existing web bundle and
 * lock those fields.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.ContentWizard;
import com.sun.enterprise.tools.deployment.ui.IconChanger;
import com.sun.enterprise.tools.deployment.ui.IconInspector;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.TreeCombo;
import com.sun.enterprise.tools.deployment.ui.Wand;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarFile;

import javax.help.CSH;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

/**
* This class is responsible for laying out the GUI objects associated
* with the Web module descriptor
*
*/

public class WebAppGeneralInspector extends JPanel
	implements Inspector, Wand, IconChanger
{
	/**
	 * The module being edited, null until setObject receives a WebBundleDescriptor. The text and
	 * checkbox listeners use it without a null check, so setObject must run before the user edits
	 * anything.
	 */
	WebBundleDescriptor descriptor;
	/**
	 * Only the exact value "DeveloperMode" selects the staging path. The default and any other
	 * string take the archive path in every method that tests the mode.
	 */
	String mode = "DeployerMode";

        // Dialog titles for icons.
        private static final String CHOOSE_LARGE_ICON_TITLE = "Choose Large Icon";
        private static final String CHOOSE_SMALL_ICON_TITLE = "Choose Small Icon";


	/**
	 * Holds the archive location. In archive mode refresh overwrites it, and canLeaveForward
	 * refuses to go on while it is empty.
	 */
	JTextField warFileText;
	JTextField displayNameText;
	JTextArea descriptionText;
	JTextField contentsRootDirText;
	JTextField sessionTimeoutText;
	/**
	 * This first checkbox is replaced by a labelled one in initializeLayout before any listener is
	 * attached to it.
	 */
	JCheckBox distributableCheckBox = new JCheckBox();
	JButton mimeMappingPB;

	/**
	 * Constructed with this panel, which implements IconChanger. refresh hands it the current
	 * descriptor each time.
	 */
	IconInspector iconInspector;

	/**
	 * This is only the list's first model. refresh, clearArchiveContents and setContentList each
	 * install a fresh model, so after that this field no longer reflects what the list shows.
	 */
	DefaultListModel contentsListModel;
	JList contentsList;
	JButton addPB;
	JButton delPB;
	MimeMappingDialog mimeMappingDialog;

	/**
	 * Created on the first Add and reused afterwards. Later runs reset its two descriptors before
	 * showing it again.
	 */
	ContentWizard contentWizard;

        /**
         * When non-null this must be a TreeCombo. It takes the WAR field's place in the layout,
         * and the casts in addListeners and refresh assume that type.
         */
        private JComponent targetChooser = null;

	private static String helpSetMapID = "WIGeneral";
	/**
	 * This is resolved during static initialization, and inspectorClass is filled in here on first
	 * use. Because inspectorClass's own declaration further down has no initializer, the value
	 * assigned here is kept.
	 */
	private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(
		WebAppGeneralInspector.inspectorClass != null
		    ? WebAppGeneralInspector.inspectorClass
		    : (WebAppGeneralInspector.inspectorClass = classForName(
			"com.sun.enterprise.tools.deployment.ui.descriptor"
                        + ".WebAppGeneralInspector")));
	/**
	 * Developer-mode staging map of class files to the directories they come from. The content
	 * wizard fills it, deleteContentAction empties it, and refresh lists every file in it.
	 */
	private FileContentsDescriptor classDescriptor =
	    new FileContentsDescriptor();
	/**
	 * Developer-mode staging map of other content, icons included. Each file is keyed by the name
	 * it will have in the module and mapped to the directory it comes from.
	 */
	private FileContentsDescriptor contentsDescriptor =
	    new FileContentsDescriptor();

	/**
	 * Whether the bundle-level fields may be edited. Only refresh applies it to the widgets, and
	 * only in developer mode.
	 */
	private boolean bundleInfoEnabled = true;

        /**
         * Class objects cached on demand. Each is looked up once through classForName by the
         * ternary where it is used.
         */
        static Class inspectorClass;
        static Class jFrameClass;
	static Class frameClass;
 

	/**
	 * The widgets are built before listeners are attached, because addListeners registers on the
	 * fields that initializeLayout creates.
	 */
	public WebAppGeneralInspector() {
		CSH.setHelpIDString(this, helpSetMapID);
		initializeLayout();
		addListeners();
	}

	public WebAppGeneralInspector(String mode) {
		// Runs the default construction and then records the given mode, which checkMode, refresh
		// and the content actions read later.
		this();
		this.mode = mode;
	}

	public WebAppGeneralInspector(String mode, JComponent targetChooser) {
		CSH.setHelpIDString(this, helpSetMapID);
                // The chooser is stored before initializeLayout and addListeners. The first places
                // it in the layout, and the second attaches the target listener only when it is
                // set.
                this.targetChooser = targetChooser;
		this.mode = mode;
		initializeLayout();
		addListeners();
	}

	/**
	 * Lists every file that FileUtil finds under the directory typed as the contents root. Any
	 * Throwable is swallowed and the list keeps its current contents.
	 */
	private void addAllContentsAction() {
		try {
		Set allFiles = FileUtil.getAllFilesUnder(
			new File(getContentRoot()), null);
		getContentList().setListData(new Vector(allFiles));
		} catch (Throwable e) {}
	}

	private void addContentAction() {
		// The first Add creates the wizard with the enclosing Frame as its owner, or null when
		// there is none, and shows it.
		if (contentWizard==null) {
			Frame frame = (Frame)
			    SwingUtilities.getAncestorOfClass(
				frameClass != null
				    ? frameClass
				    : (frameClass = classForName(
					"java.awt.Frame")), this);			contentWizard = new ContentWizard(frame);
			contentWizard.show();
		}
		else {
			// Later runs give the reused wizard two new, empty descriptors, so it starts without
			// the previous run's choices.
			contentWizard.setClassDescriptor(
			    new FileContentsDescriptor());
			contentWizard.setContentsDescriptor(
			    new FileContentsDescriptor());
			contentWizard.setVisible(true);
		}
		// Nothing changes unless the wizard reports that it completed.
		if(contentWizard.didComplete()) {
			if (mode.equals("DeveloperMode")) {
				// Each file the wizard chose is copied into this panel's own staging maps along
				// with the directory the wizard gives for it. The choices therefore survive the
				// reset at the next Add.
				Enumeration e =
				    contentWizard.getClassDescriptor()
					.getFiles();
				while(e.hasMoreElements()) {
					File nextKey = (File) e.nextElement();
					classDescriptor.add(nextKey,
					    contentWizard.getClassDescriptor()
						.getDirectoryFor(nextKey));
				}
				Enumeration e1 =
				    contentWizard.getContentsDescriptor()
					.getFiles();
				while(e1.hasMoreElements()) {
					File nextKey = (File) e1.nextElement();
					contentsDescriptor.add(nextKey,
					    contentWizard
						.getContentsDescriptor()
						.getDirectoryFor(nextKey));
				}
			}
			else {
				// Archive mode turns both wizard selections into an entry-name map and adds those
				// files to the module archive at once. A failure is only printed, and refresh
				// still runs.
				try {
				WebBundleArchivist archivist =
				    (WebBundleArchivist)
					descriptor.getArchivist();
				archivist.addFiles(
				    archivist.createEntryNameMap(
					contentWizard.getClassDescriptor(),
					contentWizard.getContentsDescriptor()));
				} catch (Throwable exception) {
					exception.printStackTrace();
				}
			}
			refresh();
		}
	}

        /**
         * Adds the large icon file to the current module.
         * @param iconFile the icon file
         */
        public void addLargeIcon(File iconFile) {
            // Outside developer mode the icon goes into the module through the application's
            // archivist. An IOException is reported to the user in a message dialog.
            if (!mode.equals("DeveloperMode") ) {
                ApplicationArchivist archivist = descriptor.getApplication().getApplicationArchivist();

                try {
                        // add the icon file to the module now
                        archivist.add32Icon(descriptor, descriptor, iconFile);
                } catch (IOException ioe) {
                    JOptionPane.showMessageDialog(this,
                                                  localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.iconcouldnotbeadded", "Icon could not be added.\n {0}", new Object[]{ioe.getMessage()}));
                }
            } else {
                // In developer mode just add a reference to the file.
                if (!"".equals(descriptor.getLargeIconUri())) {
                    // remove old icon
                    getContentsDescriptor().removeFile
                        (new File(descriptor.getLargeIconUri()));
                }
                // The icon is staged under its bare file name, mapped to its parent directory, and
                // that name becomes the URI. For example, /icons/big.gif is added as big.gif from
                // /icons, and the large icon URI becomes big.gif. Any earlier non-empty URI is
                // removed from the staging map first.
                File absoluteIconFile = new File(iconFile.getAbsolutePath());

                // add icon file to content descriptor
                getContentsDescriptor().add(new File(absoluteIconFile.getName()),
                                            absoluteIconFile.getParentFile());
                descriptor.setLargeIconUri(absoluteIconFile.getName());

                refresh();
            }
        }

        /**
         * Text fields commit edits on two triggers: losing focus stores the trimmed text, while
         * releasing Enter stores the text as typed.
         */
        private void addListeners() {
                if(targetChooser != null) {
                  // Runs on each selection change in the chooser, and returns early while no
                  // descriptor is set. Selecting an existing web bundle copies its name,
                  // description, session timeout and distributable flag into the descriptor and
                  // locks those fields. Any other selection unlocks them and rebuilds the list
                  // from the staged files.
                  ItemListener targetArchiveListener = new ItemListener() {
                        public void itemStateChanged(ItemEvent e) {
                            if(descriptor == null) return;
                            if(((TreeCombo)targetChooser).getSelectedDescriptor()
                               instanceof WebBundleDescriptor) {
                              WebBundleDescriptor targetWebBundleDescriptor =
                                 (WebBundleDescriptor)
                                         ((TreeCombo)targetChooser).
                                               getSelectedDescriptor();
                                descriptor.
                                   setName(targetWebBundleDescriptor.getName());
                                descriptor.
                                   setDescription(targetWebBundleDescriptor.
                                                  getDescription());
                                descriptor.
                                   setSessionTimeout(targetWebBundleDescriptor.
                                                  getSessionTimeout());
                                descriptor.
                                   setDistributable(targetWebBundleDescriptor.
                                                  isDistributable());
                                setBundleInfoEnabled(false);
                                refresh();
                            }
                            else {
                                setBundleInfoEnabled(true);
                                clearArchiveContents();
                                refresh();
                            }
                        }
                    };
                    ((TreeCombo)targetChooser).addItemListener(targetArchiveListener);
                }

		displayNameText.addFocusListener( new FocusAdapter(){
			public void focusLost(FocusEvent fe) {
				descriptor.setName(displayNameText.getText().trim());
			}
		});

		// Enter commits the text untrimmed; leaving the field afterwards stores the trimmed form.
		displayNameText.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				if(ke.getKeyCode()==KeyEvent.VK_ENTER) {
					descriptor.setName(displayNameText.getText());
				}
			}
		});


		// Text that does not parse as an int, such as "30 min", is ignored and the descriptor
		// keeps its old timeout. Spaces are trimmed first, so " 45 " stores 45. The next refresh
		// rewrites the field from the descriptor.
		sessionTimeoutText.addFocusListener( new FocusAdapter(){
			public void focusLost(FocusEvent fe) {
				try {
					descriptor.setSessionTimeout(Integer.parseInt(sessionTimeoutText.getText().trim()));
				} catch (NumberFormatException e) {}
			}
		});

		// Applies the same parsing rule as on focus loss, triggered when Enter is released.
		sessionTimeoutText.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				if(ke.getKeyCode()==KeyEvent.VK_ENTER) {
					try {
						descriptor.setSessionTimeout(Integer.parseInt(sessionTimeoutText.getText().trim()));
					} catch (NumberFormatException e) {}
				}
			}
		});

		descriptionText.addFocusListener( new FocusAdapter(){
			public void focusLost(FocusEvent fe) {
				descriptor.setDescription(descriptionText.getText().trim());
			}
		});

		// In a JTextArea, Enter inserts a line break before the key is released, so the
		// description stored here contains that break.
		descriptionText.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				if(ke.getKeyCode()==KeyEvent.VK_ENTER) {
					descriptor.setDescription(descriptionText.getText());
				}
			}
		});
	}
        /**
         * Adds the small  icon file to the current module.
         * @param iconFile the icon file
         */
        public void addSmallIcon(File iconFile) {
            // Does what addLargeIcon does, but for the small icon: archive mode uses add16Icon,
            // and developer mode restages the file under its bare name.
            if (!mode.equals("DeveloperMode")) {
                ApplicationArchivist archivist = descriptor.getApplication().getApplicationArchivist();
                try {                    
                        // add the icon file to the module now
                        archivist.add16Icon(descriptor, descriptor, iconFile);

                } catch (IOException ioe) {
                    JOptionPane.showMessageDialog(this,
                                                  "Icon could not be added.\n " + ioe.getMessage());
                }
            } else {

                // In developer mode just add a reference to the file.
                if (!"".equals(descriptor.getSmallIconUri())) {
                    // remove old icon
                    getContentsDescriptor().removeFile
                        (new File(descriptor.getSmallIconUri()));

                }
                // For example, /icons/small.gif is staged as small.gif from /icons, and small.gif
                // becomes the small icon URI.
                File absoluteIconFile = new File(iconFile.getAbsolutePath());
                // add icon file to content descriptor
                getContentsDescriptor().add(new File(absoluteIconFile.getName()),
                                            absoluteIconFile.getParentFile());
                descriptor.setSmallIconUri(absoluteIconFile.getName());
                refresh();
            }
        }

	/**
	 * Moving back is always allowed.
	 */
	public boolean canLeaveBackward() {
		return true;
	}

	/**
	 * Blocks moving forward only while the WAR field is empty. The field starts with the absolute
	 * path of webapp.war in the working directory, so this check fires only after the text is
	 * cleared.
	 */
	public boolean canLeaveForward() {
		if(warFileText.getText().equals("")) {
			JOptionPane.showMessageDialog(this, localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.mustspecifywarfile", "You must specify a .war file"));
			return false;
		}
		else return true;
	}

        /**
         * Runs on every refresh. Developer mode enables the Add and Remove buttons. Any other mode
         * disables the WAR file and contents-root fields and leaves the buttons as they are.
         */
        private void checkMode() {
	    if ("DeveloperMode".equals(mode)) {
		    addPB.setEnabled(true);
		    delPB.setEnabled(true);
	    }
	    else {
		    contentsRootDirText.setEnabled(false);
		    warFileText.setEnabled(false);
	    }
	}

        /**
         * Turns a missing class into a NoClassDefFoundError carrying the original message, so the
         * static lookups need no checked-exception handling.
         */
        static Class classForName(String className) {
            try {
		return Class.forName(className);
	    } catch (ClassNotFoundException forName) {
		throw new NoClassDefFoundError(forName.getMessage());
	    }
        }

        /**
         * Shows only the staged class files followed by the staged content files, dropping archive
         * entries from a previous target. Unlike refresh, it does not skip duplicates.
         */
        private void clearArchiveContents() {
                DefaultListModel dlm = new DefaultListModel();
		Enumeration e = classDescriptor.getFiles();
		while(e.hasMoreElements()) {
                        dlm.addElement(e.nextElement());

		}
		Enumeration e1 = contentsDescriptor.getFiles();
		while(e1.hasMoreElements()) {
                        dlm.addElement(e1.nextElement());
		}
		contentsList.setModel(dlm);
        }

	private void deleteContentAction() {
		Object[] selection = contentsList.getSelectedValues();
		if(selection==null) return;
		// Developer mode removes each selected file from both staging maps, because the list does
		// not record which map an entry came from.
		if (mode.equals("DeveloperMode")) {
			for(int i = 0; i < selection.length; i++) {
				classDescriptor.removeFile((File)selection[i]);
				contentsDescriptor.removeFile((File)selection[i]);
			}
		}
		else {
			// Archive mode deletes entries by their path string. It refuses any path starting with
			// META-INF, such as META-INF/MANIFEST.MF, and shows one message per refused item. An
			// exception stops the loop at that item and is only printed.
			try {
			for(int i = 0; i < selection.length; i++) {
				if(((File)selection[i]).toString()
				    .startsWith("META-INF")) {
					JOptionPane.showMessageDialog(this, localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.cannotdeletecontent", "This content cannot be deleted"));
				}
				else {
					descriptor.getArchivist()
					    .removeEntry(
					    ((File)selection[i]).toString());
				}
			}
			} catch (Throwable exception) {
				exception.printStackTrace();
			}
		}
		refresh();
	}

	public void disableBundleInfo() {
	}

	public FileContentsDescriptor getClassDescriptor() {
		return classDescriptor;
	}

	public JList getContentList() {
		return contentsList;
	}

	/**
	 * Returns the root as typed, unvalidated; addAllContentsAction scans this path.
	 */
	public String getContentRoot() {
		return contentsRootDirText.getText();
	}

	/**
	 * Creates the wizard in the same way as the first Add, but does not show it.
	 */
	private ContentWizard getContentWizard() {
            if (contentWizard==null) {
			Frame frame = (Frame)
			    SwingUtilities
				.getAncestorOfClass(
				frameClass != null
				    ? frameClass 
				    : (frameClass = classForName(
							"java.awt.Frame")),
				this);			
		contentWizard = new ContentWizard(frame);
		}
		return contentWizard;
	}
	public FileContentsDescriptor getContentsDescriptor() {
		return contentsDescriptor;
	}
	public WebBundleDescriptor getDescriptor() {
		return descriptor;
	}

	public String getWarLocation() {
		return warFileText.getText();
	}

	/**
	 * Lays out widgets on a GridBagLayout while reusing one GridBagConstraints. Values that are
	 * not set again carry over to the next component, which is why fill and anchor are restored to
	 * BOTH and CENTER after each change. Column 0 stacks rows 0 to 6: WAR label, WAR field or
	 * chooser, name label, name field, contents panel, description label, description.
	 */
	private void initializeLayout() {
		CSH.setHelpIDString(this, "War_General_Inspector_Tab");
		GridBagLayout gridbag = new GridBagLayout();
		setLayout(gridbag);
		GridBagConstraints c = new GridBagConstraints();
		c.fill = GridBagConstraints.BOTH;
		c.weightx = 0.5;
		JLabel warFileLabel = null;
		// The label text depends on the mode value at the moment the layout is built.
		if( !mode.equals("DeveloperMode") ){
		    warFileLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.warfilename", "WAR File Name:"));
		}
		else{
		    warFileLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.warfile", "Web Component will Go In:"));
		}
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5, 5, 0, 5);
		gridbag.setConstraints(warFileLabel, c);
		add(warFileLabel);
		warFileText = new JTextField();
		// Default value, so canLeaveForward passes until the user clears it. In archive mode
		// refresh replaces it with the archive URI.
		warFileText.setText(new File("webapp.war").getAbsolutePath());
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 1;
		c.insets = new Insets(0, 5, 0, 5);
                // With a chooser present, the chooser takes row 1; the WAR field is still created
                // but never added.
                if(targetChooser != null) {
                        gridbag.setConstraints(targetChooser, c);
                        add(targetChooser);
                } else {
                        gridbag.setConstraints(warFileText, c);
                        add(warFileText);
                }
		JLabel displayNameLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.wardisplayname", "WAR Display name:"));
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5, 5, 0, 5);
		gridbag.setConstraints(displayNameLabel, c);
		add(displayNameLabel);
		displayNameText = new JTextField();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 5, 0, 5);
		gridbag.setConstraints(displayNameText, c);
		add(displayNameText);
		JLabel descriptionLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.description", "Description:"));
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 5;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5, 5, 0, 5);
		gridbag.setConstraints(descriptionLabel, c);
		add(descriptionLabel);
		descriptionText = new JTextArea();
		JScrollPane descriptionTextPane = new JScrollPane(descriptionText);
        	descriptionTextPane.setPreferredSize(new Dimension(300,200));
		c.weightx = 0.3;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 6;
	   	c.gridwidth = 1;
	   	c.gridheight = 1;
		c.insets = new Insets(0, 5, 5, 5);
		gridbag.setConstraints(descriptionTextPane, c);
		add(descriptionTextPane);
		JPanel contentsPanel = new JPanel();
                contentsPanel.setBorder
		    (new TitledBorder
		     (localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.contents", "Contents")));
		GridBagLayout gb1 = new GridBagLayout();
		contentsPanel.setLayout(gb1);
		c.weightx = 0.5;
		c.weighty = 0.2;
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(5, 5, 5, 5);
		gridbag.setConstraints(contentsPanel, c);
		add(contentsPanel);
		contentsListModel = new DefaultListModel();
		contentsList = new JList(contentsListModel);
		JScrollPane contentsListPane = new JScrollPane(contentsList);
        	contentsListPane.setPreferredSize(new Dimension(300,250));
		c.weightx = 0.5;
		c.weighty = 0.5;
		c.gridx = 0;
		c.gridy = 0;
	   	c.gridwidth = 1;
	   	c.gridheight = 1;
		c.insets = new Insets(0, 5, 5, 5);
		gb1.setConstraints(contentsListPane, c);
		contentsPanel.add(contentsListPane);
		JPanel contentsButtonPanel = new JPanel();
		// One row of two equal cells with 5-pixel gaps holds Add and Remove, anchored at the right
		// of the contents panel.
		contentsButtonPanel.setLayout(new GridLayout(1, 2, 5, 5));
                c.gridx = 0;
                c.gridy = 1;
                c.gridwidth = 1;
                c.gridheight = 1;
		c.weightx = 0;
		c.weighty = 0;
		c.insets = new Insets(5, 5, 5, 5);
		c.fill = GridBagConstraints.NONE;
                c.anchor = GridBagConstraints.EAST;
                gb1.setConstraints(contentsButtonPanel, c);
		contentsPanel.add(contentsButtonPanel);
                c.fill = GridBagConstraints.BOTH;
                c.anchor = GridBagConstraints.CENTER;
		addPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addellipse", "Add..."));
		contentsButtonPanel.add(addPB);
		addPB.setMnemonic('A');
		addPB.setActionCommand("Add");
		addPB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				addContentAction();
			}
		});
		delPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.remove", "Remove..."));
		contentsButtonPanel.add(delPB);
		delPB.setMnemonic('D');
		delPB.setActionCommand("Delete");
		delPB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				deleteContentAction();
			}
		});
		JLabel contentsRootDirLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.contentsrootdirectory", "Contents root directory:"));
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 1;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5, 5, 0, 5);
		gridbag.setConstraints(contentsRootDirLabel, c);
		contentsRootDirText = new JTextField();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 1;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 5, 5, 5);
		gridbag.setConstraints(contentsRootDirText, c);
		JPanel advancedPanel = new JPanel();
                advancedPanel.setBorder
		    (new TitledBorder(
		    localStrings.getLocalString(
		    "enterprise.tools.deployment.ui.descriptor.advanced",
                     "Advanced")));
		GridBagLayout gb2 = new GridBagLayout();
		advancedPanel.setLayout(gb2);
		// The advanced panel sits in column 1 and spans four rows starting at row 3.
		c.weightx = 0.3;
		c.weighty = 0.5;
		c.gridx = 1;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 4;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.EAST;
		c.insets = new Insets(5, 5, 5, 5);
		gridbag.setConstraints(advancedPanel, c);
		add(advancedPanel);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		distributableCheckBox = new JCheckBox(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.distributable", "Distributable"));
		// Each toggle writes the distributable flag into the descriptor immediately.
		distributableCheckBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				descriptor.setDistributable(distributableCheckBox.isSelected());
			}
		});
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		c.insets = new Insets(0, 5, 0, 5);
		gb2.setConstraints(distributableCheckBox, c);
		advancedPanel.add(distributableCheckBox);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		JLabel sessionTimeoutLabel = new JLabel(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.sessiontimeout", "Session timeout:"));
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(5, 5, 0, 5);
		gb2.setConstraints(sessionTimeoutLabel, c);
		advancedPanel.add(sessionTimeoutLabel);
		sessionTimeoutText = new JTextField();
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 2;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(0, 5, 5, 5);
		gb2.setConstraints(sessionTimeoutText, c);
		advancedPanel.add(sessionTimeoutText);
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 3;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(0, 5, 5, 5);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		mimeMappingPB = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.mimemapping", "Mime mapping..."));
		mimeMappingPB.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				mimeMappingAction();
			}
		});
		c.weightx = 0.5;
		c.weighty = 0.0;
		c.gridx = 0;
		c.gridy = 4;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.fill = GridBagConstraints.HORIZONTAL;
		c.anchor = GridBagConstraints.CENTER;
		c.insets = new Insets(5, 5, 5, 5);
		gb2.setConstraints(mimeMappingPB, c);
		advancedPanel.add(mimeMappingPB);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
                // Placed in column 1 at row 6, aligned to the right edge.
                iconInspector = new IconInspector( this);
                c.weightx = 0.3;
                c.weighty = 0.0;
                c.gridx = 1;
                c.gridy = 6;
                c.gridwidth = 1;
                c.gridheight = 1;
                c.fill = GridBagConstraints.HORIZONTAL;
                c.anchor = GridBagConstraints.EAST;
                c.insets = new Insets(5, 5, 5, 5);
                gridbag.setConstraints(iconInspector, c);
		add(iconInspector);
		c.fill = GridBagConstraints.BOTH;
		c.anchor = GridBagConstraints.CENTER;
		// This runs while the panel is still being constructed. getAncestorOfClass returns null
		// when no JFrame encloses the component, and whatever it returns is passed to the dialog
		// as its owner.
		Frame frame = (Frame) SwingUtilities.getAncestorOfClass(
			jFrameClass != null
			    ? jFrameClass 
			    : (jFrameClass = classForName("javax.swing.JFrame")),
			this);
		mimeMappingDialog = new MimeMappingDialog(frame, true);
		mimeMappingDialog.pack();

	}

	/**
	 * Opens the MIME mapping dialog on the current descriptor, positioned relative to its owner.
	 * Does nothing if the dialog was never created.
	 */
	void mimeMappingAction() {
		if(mimeMappingDialog != null) {
			mimeMappingDialog.setObject(descriptor);
			mimeMappingDialog.setLocationRelativeTo(mimeMappingDialog.getOwner());
			mimeMappingDialog.setVisible(true);
		}
	}

	/**
	 * Returns early while no descriptor is set. Otherwise it rebuilds the contents list for the
	 * current mode, then copies name, description, timeout, distributable flag and icons from the
	 * descriptor into the widgets.
	 */
	private void refresh() {
                if(descriptor==null) return;
		JarFile moduleArchive = null;
		checkMode();
		if ("DeveloperMode".equals(mode)) {
			// The bundle-level controls follow bundleInfoEnabled, which the target listener clears
			// while an existing web bundle is selected.
			displayNameText.setEnabled(bundleInfoEnabled);
			descriptionText.setEnabled(bundleInfoEnabled);
			sessionTimeoutText.setEnabled(bundleInfoEnabled);
			distributableCheckBox.setEnabled(bundleInfoEnabled);
			mimeMappingPB.setEnabled(bundleInfoEnabled);
			iconInspector.setEnabled(bundleInfoEnabled);
			DefaultListModel dlm = new DefaultListModel();
			// When the chooser selects a web bundle, that bundle's archive entries are listed
			// first, each as a File. A failure is printed and the staged files are still added.
			if(targetChooser != null
			    && ((TreeCombo)targetChooser).getSelectedDescriptor()
			    instanceof WebBundleDescriptor) {
				WebBundleDescriptor targetBundleDescriptor
				    = (WebBundleDescriptor)
				    ((TreeCombo)targetChooser)
					.getSelectedDescriptor();
				try {
					Vector entryNames =
					    targetBundleDescriptor
						.getArchivist().
						    getEntryNames();
					for(int entryIndex = 0 ;
				    	    entryIndex<entryNames.size(); entryIndex++) {
                    				dlm.addElement(
							new File((String)entryNames
							    .elementAt(entryIndex)));
					}
				} catch (Throwable exception) {
					exception.printStackTrace();
				}
			}
			// Class files are appended without a duplicate check.
			Enumeration e = classDescriptor.getFiles();
			while(e.hasMoreElements()) {
                        	dlm.addElement(e.nextElement());
			}
			// Content files are added only if not already listed. File equality compares paths, so
			// an archive entry index.html and a staged index.html appear once.
			Enumeration e1 = contentsDescriptor.getFiles();
			while(e1.hasMoreElements()) {
				Object element = e1.nextElement();
				if(!dlm.contains(element)) dlm.addElement(element);
			}
			contentsList.setModel(dlm);
		}
		else {
    			// Archive mode shows the archivist's archive URI and lists its entry names. Any
    			// failure while reading entries is swallowed, and the list keeps its previous
    			// model.
    			warFileText.setText(descriptor.getArchivist()
			    .getArchiveUri());
			try {
			Vector entryNames =
			    descriptor.getArchivist().getEntryNames();
			DefaultListModel contentsListModel
			    = new DefaultListModel();
			for(int entryIndex = 0 ;
			    entryIndex<entryNames.size(); entryIndex++) {
                    		contentsListModel.addElement(new File(
				(String)entryNames.elementAt(entryIndex)));
			}
			contentsList.setModel(contentsListModel);
			} catch (Throwable e) {
			}
		}
		displayNameText.setText(descriptor.getName());
		descriptionText.setText(descriptor.getDescription());
		// The int timeout is shown as decimal text, for example 30 becomes "30".
		sessionTimeoutText.setText(new Integer(
		    descriptor.getSessionTimeout()).toString());
		distributableCheckBox.setSelected(descriptor.isDistributable());
		iconInspector.setObject(descriptor);
	}

	/**
	 * Takes effect at the next refresh.
	 */
	public void setBundleInfoEnabled(boolean state) {
		this.bundleInfoEnabled = state;
	}

	/**
	 * Replaces the list's model with the set's elements in the set's iteration order.
	 */
	public void setContentList(Set entries) {
		DefaultListModel dlm = new DefaultListModel();
                Iterator itr = entries.iterator();
                while (itr.hasNext()) {
			dlm.addElement(itr.next());
		}
                contentsList.setModel(dlm);
	}

	/**
	 * Any other object, null included, is ignored and the previously set descriptor stays.
	 */
	public void setObject(Object object) {
		if(object instanceof WebBundleDescriptor ) {
			descriptor = (WebBundleDescriptor) object;
			refresh();
		}
	}

	/**
	 * Sets the field directly; in archive mode the next refresh overwrites it from the archivist.
	 */
	public void setWarFile(String warFilename) {
		warFileText.setText(warFilename);
	}
}
