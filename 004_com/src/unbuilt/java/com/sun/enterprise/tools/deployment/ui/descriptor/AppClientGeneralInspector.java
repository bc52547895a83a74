/*
 * A Swing panel that shows and edits an application client descriptor: its jar file or target
 * application, the files it contains, its manifest classpath, main class, display name,
 * description and icons. setObject stores the descriptor and calls refresh, which copies the
 * descriptor's state into the widgets. Listeners and button handlers write edits back and usually
 * call refresh again. The mode string picks where changes go. In "DeveloperMode", added files are
 * kept in a local FileContentsDescriptor. In any other mode they go to the descriptor's archivist.
 * Each constructor builds the layout before attaching the field listeners.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.tools.deployment.ui.ContentChooser;
import com.sun.enterprise.tools.deployment.ui.IconChanger;
import com.sun.enterprise.tools.deployment.ui.IconInspector;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.OKCancelDialog;
import com.sun.enterprise.tools.deployment.ui.TreeCombo;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;

public class AppClientGeneralInspector extends JPanel implements Inspector, IconChanger {

    /**
     * Resolves this class once through classForName and caches it in
     * appClientGeneralInspectorClass. That field has no initializer, so the value assigned here is
     * not reset when static initialization reaches its declaration.
     */
    static private LocalStringManagerImpl localStrings = 
            new LocalStringManagerImpl(AppClientGeneralInspector.appClientGeneralInspectorClass != null ? 
                    AppClientGeneralInspector.appClientGeneralInspectorClass :
                (appClientGeneralInspectorClass = 
            classForName("com.sun.enterprise.tools.deployment.ui.descriptor.AppClientGeneralInspector")));

	/**
	 * The dialog titles are resolved once, when the class loads, from the localized strings, with
	 * the English text as the fallback.
	 */
	private static final String CHOOSE_LARGE_ICON_TITLE = 
		localStrings.getLocalString( "enterprise.tools.deployment.ui.descriptor.chooselargeicon",
	 "Choose Large Icon" );
	private static final String CHOOSE_SMALL_ICON_TITLE = 
		localStrings.getLocalString( "enterprise.tools.deployment.ui.descriptor.choosesmallicon",
	 "Choose Small Icon" );

	/**
	 * The descriptor being edited. It stays null until setObject receives an
	 * ApplicationClientDescriptor, and refresh does nothing while it is null.
	 */
	ApplicationClientDescriptor descriptor;
	/**
	 * Only the exact value "DeveloperMode" is tested. Any other value, including this default,
	 * takes the archivist-backed path in every branch.
	 */
	String mode = "DeployerMode";

	// GUI components and user-editable values
	JTextField txtJarFile = new JTextField();
	/**
	 * Outside developer mode, refresh disables this field. getBaseDirectory reads its text.
	 */
	JTextField txtBaseDirectory = new JTextField();
	/**
	 * refresh rebuilds this combo's model from class names. The shared action listener writes a
	 * changed selection back to the descriptor.
	 */
	JComboBox mainClassCombo = new JComboBox();
	JTextField txtClientDisplayName = new JTextField();
	JTextField txtLargeIcon = new JTextField();
	JTextField txtSmallIcon = new JTextField();
	JTextArea txtDescription = new JTextArea();
	/**
	 * Shows the archivist's manifest classpath entries. refresh rebuilds its model every time it
	 * runs.
	 */
	JList classpathList = new JList();
	/**
	 * Created in createContentsPanel. Its model always holds File objects, which
	 * removeContentsAction depends on when it casts the selected values.
	 */
	JList lstContents;

	/**
	 * Built in createAppClientPanel, with this panel passed in as its IconChanger. refresh hands
	 * it the current descriptor.
	 */
	IconInspector iconInspector;

	JButton btnAdd = new JButton();
	JButton btnDelete = new JButton();

	JButton addLibJarButton = new JButton(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.addellipse",
				"Add..." ));
	JButton removeLibJarButton = new JButton(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.remove",
				"Remove..." ));

	/**
	 * When it is non-null, the layout shows it in place of the jar-file field. In developer mode,
	 * addLibJarAction casts it to TreeCombo to find the selected application.
	 */
	private JComponent targetChooser;
	
	// used to store the contents added in developer mode
	private FileContentsDescriptor contentsMap = new FileContentsDescriptor();
	/**
	 * Created lazily on the first Add. Its being non-null is also what allows refresh to rebuild
	 * the main-class combo in developer mode.
	 */
	private ContentChooser contentChooser; 
	private static String helpSetMapID = "LIGeneral";

	/**
	 * These Class objects are cached so that classForName runs only the first time each one is
	 * needed.
	 */
	static Class appClientGeneralInspectorClass;
	static Class frameClass;

	/**
	 * This constructor keeps the default mode and has no target chooser, so the jar-file text
	 * field is shown.
	 */
	public AppClientGeneralInspector() {
		CSH.setHelpIDString(this, helpSetMapID); 
		initializeLayout();
		addListeners();
	}
	
	public AppClientGeneralInspector(String mode) {
		CSH.setHelpIDString(this, helpSetMapID); 
		this.mode = mode;
		initializeLayout();
		addListeners();
	}

	/**
	 * mode and targetChooser must be assigned before initializeLayout runs, because the layout
	 * reads targetChooser to choose both the label text and the component placed under it.
	 */
	public AppClientGeneralInspector(  String mode, JComponent chooser) {
		
		CSH.setHelpIDString(this, helpSetMapID); 
		this.mode = mode;
		this.targetChooser = chooser;
		initializeLayout();
		addListeners();
	}

	/**
	 * In developer mode, each file and its source directory are copied into contentsMap. Otherwise
	 * the archivist turns the chooser's map into entry names and adds those files. Any failure
	 * there is printed and ignored. refresh runs in both cases, so the list shows whatever was
	 * actually added.
	 */
	private void addContents(FileContentsDescriptor fcd) {
		if(mode.equals("DeveloperMode")) {
			Enumeration e = fcd.getFiles();
			File nextKey;
			while(e.hasMoreElements()){
				nextKey = (File)e.nextElement();				
				contentsMap.add( nextKey, fcd.getDirectoryFor(nextKey) );
			}
		} else {
			try {
				Archivist archivist = (Archivist)descriptor.getArchivist();
				archivist.addFiles(archivist.createEntryNameMap(fcd));
			} catch(Throwable exception) {
				exception.printStackTrace();		
			}
		}
		refresh();
	}

	/**
	 * Opens the file chooser dialog and, if the user confirms, passes the chosen files to
	 * addContents. The chooser is built once and reused, and its map is reset on each use so that
	 * earlier picks are not added again.
	 */
	private void addContentsAction() {
		if(contentChooser == null) {
			contentChooser = new ContentChooser(
				localStrings.getLocalString(
						"enterprise.tools.deployment.ui.descriptor.choosecontents",
						"Please click Browse and select the folder that represents the root directory of the files to be added.  Select a file or directory from the root directory and click Add."),
                		localStrings.getLocalString(
						"enterprise.tools.deployment.ui.descriptor.appclientjarcontents",
						"Files to be Added:"),
                		localStrings.getLocalString(
						"enterprise.tools.deployment.ui.descriptor.choosedirectory",
						"Root Directory"),
				new File(""), null);
		}  
		// Clear any previous selections
		contentChooser.setContentsMap(new FileContentsDescriptor());
		// Finds the enclosing Frame to own the dialog. getAncestorOfClass returns null when the
		// panel is not inside a Frame.
		Frame frame = (Frame) SwingUtilities.getAncestorOfClass( frameClass != null ? frameClass :
			(frameClass = classForName("java.awt.Frame")), this);
		OKCancelDialog d = ContentChooser.createDialog(contentChooser,frame,
						localStrings.getLocalString(
                        "enterprise.tools.deployment.ui.descriptor.addfilestoappclient",
						"Add files to the Application Client"), "CWAddFile");
		// isOK is checked after show returns, and the chosen contents are added only when the
		// dialog reports OK.
		d.show();
		if(d.isOK()) {
			addContents(contentChooser.getContentsMap());
		}
	}

	/**
	 * Outside developer mode, the application's archivist stores the large icon and an IOException
	 * is shown to the user. In developer mode, the previous large icon is dropped from contentsMap
	 * and the new one is added under its bare name. For example, /work/icons/big.gif is stored as
	 * key big.gif with directory /work/icons, and the URI becomes "big.gif".
	 */
	public void addLargeIcon(File f) {
		if(!mode.equals("DeveloperMode")) {
			ApplicationArchivist appArchivist = 
				((Application)descriptor.getApplication()).getApplicationArchivist();

			try {
				appArchivist.add32Icon(descriptor, descriptor, f);
			} catch(IOException ioe) {
				JOptionPane.showMessageDialog(this,"Icon could not be added.\n " + ioe.getMessage());
			}
		} else {
			// remove larger icon from content list
			if(!"".equals(descriptor.getLargeIconUri())) {
				contentsMap.removeFile( new File(descriptor.getLargeIconUri()) );
			}
			// Making the path absolute ensures getParentFile has a value. A plain name such as
			// big.gif would otherwise have no parent; here it resolves to the working directory.
			File f2 = new File(f.getAbsolutePath());
			contentsMap.add( new File(f2.getName()), f2.getParentFile() );
			descriptor.setLargeIconUri( f2.getName() );
			refresh();
		}
	}

	/**
	 * Add button pressed: Let the user choose one of the application's
	 * library jars and add it to the manifest classpath
	 */
	public void addLibJarAction() {
		// Starts as null. Any exception while reading the library jars leaves it null, which leads
		// to the "no library jars" message below.
		Object[] manifestClasspaths = null;
		try {
			if ( mode.equals("DeveloperMode")) {
				// In developer mode, the application comes from the target chooser's selection
				// rather than from the descriptor.
				manifestClasspaths = 
					((Application)((TreeCombo)targetChooser).getSelectedDescriptor()).getApplicationArchivist().getLibraryJarUris().toArray();				
				
			} else {
				manifestClasspaths = 
					((Application)descriptor.getApplication()).getApplicationArchivist().getLibraryJarUris().toArray();				
			}
		} catch (Throwable e) {}
		
		// Show a selection dialog or a no-op dialog, depending on whether
		// there are possible classpath entries
		if (manifestClasspaths != null && Array.getLength(manifestClasspaths)>0) {
			// Offers the jar URIs as choices with the first one preselected. A null result means
			// the user cancelled, and nothing changes.
			Object selectedValue = JOptionPane.showInputDialog(null,
			localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.choose_library_jar",
				"Choose a library .jar file"),
			localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.add_library_jar_title",
				"Add Library Jar"), JOptionPane.INFORMATION_MESSAGE, null,
			manifestClasspaths, manifestClasspaths[0]);
			if (selectedValue!=null){
				// The chosen jar URI is added to the manifest classpath of the client's own
				// archivist. refresh then lists it in classpathList.
				descriptor.getArchivist().addManfiestClasspath((String)selectedValue);
				refresh();
			}
		} else {
			JOptionPane.showMessageDialog(this,
				localStrings.getLocalString(
					"enterprise.tools.deployment.ui.descriptor.no_library_jars",
					"There are no library jar files currently in this application"));
		}
	}

	/**
	 * Edits reach the descriptor in two ways. The action listener handles Enter in the text fields
	 * and selection changes in the combo. The focus listener saves text when a field loses focus.
	 * The description area is attached only to the focus listener.
	 */
	private void addListeners() {
		ActionListener actionListener = new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if(e.getSource() == txtClientDisplayName) {
					descriptor.setName(txtClientDisplayName.getText());
				}
				if(e.getSource() == txtSmallIcon) {
					descriptor.setSmallIconUri(txtSmallIcon.getText());
				}
				if(e.getSource() == txtLargeIcon) {
					descriptor.setLargeIconUri(txtLargeIcon.getText());
				}
				if(e.getSource() == mainClassCombo) { 
                    // The main class name is written only when it differs from the descriptor's
                    // value. This avoids re-setting the same name when refresh reselects it in the
                    // combo.
                    if ( !descriptor.getMainClassName().equals(
                             (String)mainClassCombo.getSelectedItem() )) {
                        descriptor.setMainClassName( (String)mainClassCombo.getSelectedItem() );
                    }
                }
				if(e.getSource() == txtDescription) {
					descriptor.setDescription(txtDescription.getText());
				}
			}
		};

        FocusListener focusListener = new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				if(e.getSource() == txtClientDisplayName) {
					descriptor.setName(txtClientDisplayName.getText());
				}
				if(e.getSource() == txtSmallIcon) {
					descriptor.setSmallIconUri(txtSmallIcon.getText());
				}
				if(e.getSource() == txtLargeIcon) {
					descriptor.setLargeIconUri(txtLargeIcon.getText());
				}
				if(e.getSource() == txtDescription) {
					descriptor.setDescription(txtDescription.getText());
				}
			}
		};
		
		// listeners for textfields
		txtClientDisplayName.addActionListener(actionListener);
		txtSmallIcon.addActionListener(actionListener);
		txtLargeIcon.addActionListener(actionListener);
		mainClassCombo.addActionListener(actionListener);
		txtDescription.addFocusListener(focusListener);
		txtClientDisplayName.addFocusListener(focusListener);
		txtSmallIcon.addFocusListener(focusListener);
		txtLargeIcon.addFocusListener(focusListener);
	}

	/**
	 * Works the same way as addLargeIcon but for the small icon. The archivist's add16Icon is used
	 * outside developer mode, and small-icon URIs are used in contentsMap.
	 */
	public void addSmallIcon(File f) {
		if(!mode.equals("DeveloperMode")) {
			ApplicationArchivist appArchivist = 
				((Application)descriptor.getApplication()).getApplicationArchivist();

			try {
				appArchivist.add16Icon(descriptor, descriptor, f);
			} catch(IOException ioe) {
				JOptionPane.showMessageDialog(this, "Icon could not be added.\n " + ioe.getMessage());
			}
		} else {
			// remove smaller icon from content list
			if(!"".equals(descriptor.getSmallIconUri())) {
				contentsMap.removeFile( new File(descriptor.getSmallIconUri()) );
			}
			File f2 = new File(f.getAbsolutePath());
			contentsMap.add( new File(f2.getName()), f2.getParentFile() );
			descriptor.setSmallIconUri( f2.getName() );
			refresh();
		}
	}

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError. This lets
     * the method be called inside field initializers and expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (java.lang.ClassNotFoundException forName) {
            throw new java.lang.NoClassDefFoundError(forName.getMessage());
        }
    }

	/**
	 * creates the application client panel:
	 * main class, display name and description on the left,
	 * the icon inspector on the right
	 */
	private JPanel createAppClientPanel() {
	
		JPanel appClientPanel = new JPanel(new BorderLayout());

		appClientPanel.setBorder(new TitledBorder(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.appclient",
				"Application client:" )));

		JPanel centerPanel = new JPanel();
		centerPanel.setLayout(new BoxLayout(centerPanel, BoxLayout.Y_AXIS));
		centerPanel.setBorder(new EmptyBorder(0, 5, 5, 5));
		appClientPanel.add(centerPanel, BorderLayout.CENTER);

		JLabel mainClassLabel = new JLabel(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.mainclassname",
				"Main class:" ));
		centerPanel.add(mainClassLabel);
		centerPanel.add(Box.createRigidArea(new Dimension(0,2)));
		centerPanel.add(mainClassCombo);
		centerPanel.add(Box.createRigidArea(new Dimension(0,5)));

		JLabel displayNameLabel = new JLabel(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.clientdisplayname",
				"Display name:" ));
		centerPanel.add(displayNameLabel);
		centerPanel.add(Box.createRigidArea(new Dimension(0,2)));
		// Limits the display-name field's height to the larger of the combo's and the field's
		// preferred heights, so the vertical BoxLayout does not stretch it. Its full width is
		// kept.
		txtClientDisplayName.setMaximumSize(
				new Dimension( txtClientDisplayName.getMaximumSize().width,
							   Math.max( mainClassCombo.getPreferredSize().height,
								 txtClientDisplayName.getPreferredSize().height ) ) );
		centerPanel.add(txtClientDisplayName);
		centerPanel.add(Box.createRigidArea(new Dimension(5,5)));

		JLabel descriptionLabel = new JLabel(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.description",
				"Description:" ));
		centerPanel.add(descriptionLabel);
		centerPanel.add(Box.createRigidArea(new Dimension(0,2)));
		txtDescription.setText("");
		txtDescription.setLineWrap(true);
		JScrollPane scrlDescription = new JScrollPane(txtDescription);
		// Gives the wrapped description area a small default size of 240 by 35 inside its scroll
		// pane.
		scrlDescription.setPreferredSize(new Dimension(240, 35));
		centerPanel.add( scrlDescription );

		// BoxLayout positions children by their alignmentX. Giving every child LEFT_ALIGNMENT
		// keeps the labels and fields lined up on the left edge.
		mainClassLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		mainClassCombo.setAlignmentX(Component.LEFT_ALIGNMENT);
		displayNameLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		txtClientDisplayName.setAlignmentX(Component.LEFT_ALIGNMENT);
		descriptionLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		scrlDescription.setAlignmentX(Component.LEFT_ALIGNMENT);

		JPanel eastPanel = new JPanel();
		eastPanel.setLayout(new BoxLayout(eastPanel, BoxLayout.Y_AXIS));
		eastPanel.setBorder(new EmptyBorder(0,0,0,5));
		appClientPanel.add(eastPanel, BorderLayout.EAST);
		// The glue placed above the icon inspector pushes it to the bottom of the east column.
		eastPanel.add(Box.createGlue());
		// Make the icon inspector.
		iconInspector = new IconInspector(this);
		// Fixes the icon inspector's width at 150 while keeping its own preferred height.
		iconInspector.setPreferredSize(new Dimension(150,iconInspector.getPreferredSize().height));
		eastPanel.add(iconInspector);
		return appClientPanel;
	}

	/**
	 * creates a panel containing:[Contents][Panel]:
	 * [lstContents][btnAdd][btnDelete]
	 */
	private JPanel createContentsPanel () {

		JPanel contentsPanel = new JPanel(new BorderLayout());
		contentsPanel.setBorder(new TitledBorder(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.contents",
				"Contents:" )));
		lstContents = new JList(new DefaultListModel());
		// Thirteen visible rows set the scroll pane's preferred height, which makes the contents
		// list the main area of the panel.
		lstContents.setVisibleRowCount(13);
		JPanel jcenter = new JPanel(new BorderLayout());
		jcenter.setBorder(new EmptyBorder(0,5,5,5));
		jcenter.add(new JScrollPane(lstContents), BorderLayout.CENTER);
		contentsPanel.add(jcenter, BorderLayout.CENTER);

		Box eastPanel = new Box(BoxLayout.X_AXIS);
		JPanel jeast = new JPanel(new BorderLayout());
		jeast.setBorder(new EmptyBorder(0,0,0,5));
		jeast.add(eastPanel, BorderLayout.CENTER);
		contentsPanel.add(jeast, BorderLayout.EAST);
		btnAdd.setText(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.addellipse",
				"Add..." ));

		// The Add and Remove buttons hand off to addContentsAction and removeContentsAction, and
		// both of those finish by calling refresh.
		btnAdd.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				addContentsAction();
			}
		});
		btnDelete.setText(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.remove",
				"Remove..." ));

		btnDelete.addActionListener(new ActionListener() {
			public void actionPerformed( ActionEvent e ) {
				removeContentsAction();
			}
		});

		eastPanel.add( btnAdd );
		eastPanel.add(Box.createRigidArea(new Dimension(5,5)));
		eastPanel.add( btnDelete );
		return contentsPanel;
	}

	/**
	 * creates a manifest panel
	 */
	private JPanel createManifestPanel() {
		JPanel box = new JPanel();
		box.setLayout(new BoxLayout(box, BoxLayout.X_AXIS));

 		// Two visible rows keep the manifest classpath list short beside its buttons.
 		classpathList.setVisibleRowCount(2);

		JScrollPane scroller = new JScrollPane(classpathList);
		box.add(scroller);
		box.add(Box.createRigidArea(new Dimension(5,0)));
		box.add(addLibJarButton);
		box.add(Box.createRigidArea(new Dimension(5,0)));
		box.add(removeLibJarButton);
        return box;
    }

	public String getBaseDirectory() { 
		return txtBaseDirectory.getText(); }

	public JList getContentList() { return lstContents; }
	
	/**
	 * Returns the live map itself, so callers see files added after this call.
	 */
	public FileContentsDescriptor getFileContentsDescriptor() {
		return contentsMap;
	}

	public String getJarFile() { 
		return txtJarFile.getText(); }

	public String getMainClass() { 
		return ((String)mainClassCombo.getSelectedItem()); }

	/**
	 * Builds the panel in three layers inside mainPanel: the target or jar field at the top, the
	 * contents list in the centre, and the manifest classpath at the bottom. The
	 * application-client panel sits at this panel's own south edge. The library-jar buttons get
	 * their listeners here; the content buttons get theirs in createContentsPanel.
	 */
	private void initializeLayout() {
		// Intialize the layout of this inspector and its contained panels
		
		CSH.setHelpIDString(this, 
		localStrings.getLocalString(
			"enterprise.tools.deployment.ui.descriptor.appclientgeneralinspectortab",
			"Application_Client_General_Inspector_Tab")); 

		setLayout( new BorderLayout() );
		setBorder(new EmptyBorder(5,5,5,5));
		
		String targetText;

		// A target chooser changes the label from "JAR File:" to "Target Application:".
		if (targetChooser!= null){
			 targetText= localStrings.getLocalString(
			"enterprise.tools.deployment.ui.descriptor.targetappllication",
			"Target Application:");
		} else {
			 targetText= localStrings.getLocalString(
			 "enterprise.tools.deployment.ui.descriptor.jarfile",
			"JAR File:");
		}
		
		// Line up the sides: make an overarching panel
		JPanel mainPanel = new JPanel(new BorderLayout());
		add(mainPanel, BorderLayout.CENTER);
        
        // file name
		Box northPanel = new Box( BoxLayout.Y_AXIS);
		mainPanel.add(northPanel, BorderLayout.NORTH);
		JLabel targetLabel = new JLabel(targetText);
		targetLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		northPanel.add(targetLabel);
		northPanel.add(Box.createRigidArea(new Dimension(0,2)));

		// file name should be abosolute path as it is cwd relative.
		txtJarFile.setText(new File("client.jar").getAbsolutePath());
		if (targetChooser!= null){
			targetChooser.setAlignmentX(Component.LEFT_ALIGNMENT);
			// Capping the maximum size at the preferred size stops the vertical box from widening
			// the chooser or field to the full panel width.
			targetChooser.setMaximumSize(targetChooser.getPreferredSize());
			northPanel.add(targetChooser);
		} else { 
			txtJarFile.setAlignmentX(Component.LEFT_ALIGNMENT);
			txtJarFile.setMaximumSize(txtJarFile.getPreferredSize());
			northPanel.add(txtJarFile);
		}
		northPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		
		// Middle: contents
		JPanel contentsPanel = createContentsPanel();
		mainPanel.add(contentsPanel, BorderLayout.CENTER);

		// Bottom : libjars
		Box southPanel = new Box(BoxLayout.Y_AXIS);
		mainPanel.add(southPanel, BorderLayout.SOUTH);

		southPanel.add(Box.createRigidArea(new Dimension(0, 5)));

		JLabel manifestLabel = new JLabel(localStrings.getLocalString(
				"enterprise.tools.deployment.ui.descriptor.manifestclasspath",
				"Manifest Classpath:" ));
		manifestLabel.setAlignmentX(Component.LEFT_ALIGNMENT);
		southPanel.add(manifestLabel);
            	southPanel.add(Box.createRigidArea(new Dimension(0,2)));

		JPanel manifestPanel = createManifestPanel();
		manifestPanel.setAlignmentX(Component.LEFT_ALIGNMENT);
		southPanel.add(manifestPanel);
		southPanel.add(Box.createRigidArea(new Dimension(0, 5)));
		
		// Bottom of the inspector: general application client panel
		JPanel appClientPanel = createAppClientPanel();
		add(appClientPanel, BorderLayout.SOUTH);

		addLibJarButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent ae) {
				addLibJarAction();
			}
		});

		removeLibJarButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent ae) {
				removeLibJarAction();
			}
		});

	}
	
	/**
	 * Make the inspector mirror the contents of the descriptor
	 */
	private void refresh() {

		// Does nothing until setObject has supplied a descriptor.
		if (descriptor == null) return;
		iconInspector.setObject(descriptor);
		// In developer mode, the contents list is rebuilt from contentsMap. The jar and
		// base-directory fields stay editable.
		if(mode.equals("DeveloperMode")) {
			// add the contents of contents map to lstContents
			DefaultListModel dlm = new DefaultListModel();
			Enumeration e = contentsMap.getFiles();
			while( e.hasMoreElements() ) {
				dlm.addElement(e.nextElement());
			}
			lstContents.setModel(dlm);
			
			// The combo is refilled from the contents map's class names only once the chooser exists,
			// that is, after files were added at least once.
			if(contentChooser != null) {
				// add classes from contents map to combo
				Object mainClass = descriptor.getMainClassName();
				DefaultComboBoxModel classFileModel = new DefaultComboBoxModel();
				Set classFiles =
					contentsMap.getClassNamesSet();
				Iterator itr = classFiles.iterator();
				while (itr.hasNext()) {
					classFileModel.addElement((String)itr.next());
				}
				mainClassCombo.setModel(classFileModel);
				if(mainClass != null) {
					// The descriptor's current main class is selected again after the model is
					// replaced. Replacing the model resets the combo's selection.
					mainClassCombo.setSelectedItem(mainClass);
				}
			}
		} else {
			// Outside developer mode, the jar path comes from the archivist, so the fields that
			// name it are disabled.
			txtBaseDirectory.setEnabled(false);
			txtJarFile.setEnabled(false);

			Object mainClass = descriptor.getMainClassName();
			DefaultComboBoxModel classNameModel = new DefaultComboBoxModel();
			// If the archivist fails to supply class names, the exception is ignored and the combo
			// keeps its previous model.
			try {
				Vector classNames = ((Archivist)descriptor.getArchivist()).getClassNames();
				for (int entryIndex = 0; entryIndex < classNames.size(); entryIndex++) {
					classNameModel.addElement((String)classNames.elementAt(entryIndex));
				}
				mainClassCombo.setModel(classNameModel);
				if(mainClass != null) {
					mainClassCombo.setSelectedItem(mainClass);
				}
			} catch(Throwable e) {
				// ignore
			}
			
			// This line sits outside the try blocks, so it runs whether or not the class-name
			// lookup succeeded.
			txtJarFile.setText(((Archivist)descriptor.getArchivist()).getArchiveUri());
		
			try {
				Vector entryNames =((Archivist)descriptor.getArchivist()).getEntryNames();
				DefaultListModel contentsListModel = new DefaultListModel();
				for (int entryIndex = 0; entryIndex < entryNames.size(); entryIndex++) {
					// Entry names are wrapped in File objects so that the list holds the same type
					// in both modes. removeContentsAction casts every selection to File.
					contentsListModel.addElement(new File(
												(String)entryNames.elementAt(entryIndex)));
				}
				lstContents.setModel(contentsListModel);
			} catch(Throwable e) {
			}
		}
		
		// The manifest classpath and the descriptor's text fields are refreshed in both modes,
		// after the mode-specific lists.
		DefaultListModel dlm = new DefaultListModel();
		Iterator itr = ((Archivist)descriptor.getArchivist()).getManifestClasspaths().iterator();
		while(itr.hasNext()) {
			String next = (String)itr.next();
			dlm.addElement(next);
		}
		classpathList.setModel(dlm);
		
		txtClientDisplayName.setText(descriptor.getName());
		txtDescription.setText(descriptor.getDescription());
		txtSmallIcon.setText((descriptor.getSmallIconUri()));
		txtLargeIcon.setText(descriptor.getLargeIconUri());
	}
	
	/**
	 * Remove Contents button pressed: remove the selected
	 * entries from the jar file contents list.
	 */
	private void removeContentsAction() {
		Object[] selection = lstContents.getSelectedValues();
		if (selection==null) return;
		if(mode.equals("DeveloperMode")) {
			for (int i=0;i<selection.length;i++){
				contentsMap.removeFile((File)selection[i]);
			}
		} else {
			try {
				for (int i=0;i<selection.length;i++){
					// Entries whose path starts with META-INF are refused with a message and the
					// other selections are still removed; for example,
					// "META-INF/application-client.xml" stays. An exception from removeEntry is
					// printed and stops processing of the remaining selections.
					if (((File)selection[i]).toString().startsWith("META-INF"))
						JOptionPane.showMessageDialog(this, localStrings.getLocalString(
									"enterprise.tools.deployment.ui.descriptor.cannotdeletecontent",
                        			"This content cannot be deleted"));
					else
						((Archivist)descriptor.getArchivist()).removeEntry(((File)selection[i]).toString());
				}
			} catch(Throwable exception) {
				exception.printStackTrace();
			}
		}
		refresh();	
	}

	/**
	 * Remove button pressed: remove the selected jar files from the
	 * manifest classpath and refresh the inspector.
	 */
	public void removeLibJarAction() {
		// When the classpath list is empty, a message is shown and nothing is removed.
		if (classpathList.getModel().getSize()==0) {
				JOptionPane.showMessageDialog(this, localStrings.getLocalString(
					"enterprise.tools.deployment.ui.descriptor.no_library_jars",
					"There are no library jar files currently in this application"));
				return;
		}
		// Each selected URI is removed from the archivist's manifest classpath. refresh then
		// rebuilds the list from what remains.
		Object[] selection = classpathList.getSelectedValues();
		if (selection!=null) {
			for (int i=0;i<selection.length;i++){
				((Archivist)descriptor.getArchivist()).removeManifestClasspath((String)selection[i]);
			}
			refresh();
		}
	}

	/**
	 * Outside developer mode, the next refresh overwrites this text with the archivist's archive
	 * URI.
	 */
	public void setJarFile(String file) { 
		txtJarFile.setText(file); }
		
	/**
	 * Inspector method
	 */
	public void setObject(Object object) {
		// Objects of any other type are ignored, and the previously set descriptor stays in place.
		if(object instanceof ApplicationClientDescriptor) { 
			descriptor = (ApplicationClientDescriptor)object;
			refresh();
		}
	}


}
