/*
 * Swing panel that shows and edits an EJB bundle descriptor's general data: display name,
 * description, icons, manifest classpath and the files the JAR holds. setObject stores the
 * descriptor and calls refresh, which rebuilds the lists from the descriptor's archivist or from
 * the local contentsMap, depending on mode. In DeveloperMode, added files and icons go into
 * contentsMap, and the optional target chooser decides whose archive entries and classpath are
 * listed. In any other mode, changes go straight to the archivist. Listeners wired once at
 * construction write edits back to the descriptor, and most of them call refresh to redraw.
 */
package com.sun.enterprise.tools.deployment.ui.descriptor;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.tools.deployment.ui.ContentChooser;
import com.sun.enterprise.tools.deployment.ui.IconChanger;
import com.sun.enterprise.tools.deployment.ui.IconInspector;
import com.sun.enterprise.tools.deployment.ui.Inspector;
import com.sun.enterprise.tools.deployment.ui.InspectorModes;
import com.sun.enterprise.tools.deployment.ui.OKCancelDialog;
import com.sun.enterprise.tools.deployment.ui.TreeCombo;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridLayout;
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
import java.lang.reflect.Array;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class EjbJarGeneralInspector extends JPanel
   implements Inspector, InspectorModes, IconChanger {

	private static LocalStringManagerImpl localStrings =
	    new LocalStringManagerImpl(EjbJarGeneralInspector.class);
	private static String DESCRIPTION =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.description",	"Description:");
	private static String LOCATION =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.location", "Location:");
	private static String JAR_FILE_NAME  =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.jarfilename", "JAR File Name:");
	private static String TARGET =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.beantarget", "Enterprise Bean will Go In:");
	private static String MFCLASSPATH =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.manifestclasspath", "Manifest Classpath:");
	private static String CONTENTS =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.contents", "Contents:");
	private static String BASEDIR =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.basedirectory", "Base directory:");
	private static String DISPLAYNAME =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.jardisplayname", "JAR Display Name:");
	private static String DELETE =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.delete", "Delete");
	private static String ADD =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addellipse", "Add...");
        private static final String CHOOSE_JAR_TITLE =
			localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.choosejar", "Choose JAR");

        /**
         * Only the exact value "DeveloperMode" selects the developer branches; every other string,
         * including this default, takes the archivist-backed deployment branches.
         */
        private String mode = "DeployerMode";

	/**
	 * Held only for getBaseDirectory and setBaseDirectory; nothing else in this class reads it.
	 */
	private String baseDirectory = new String();
	private	JTextField locationField = new JTextField(50);

	JTextField displayNameField = new JTextField(15);
  private IconInspector iconInspector;

	JTextArea descriptionArea = new JTextArea("", 4, 1);

  /**
   * Starts with four empty-string rows as placeholders; refresh replaces this model once a
   * descriptor is set.
   */
  private JList classpathList = new JList(new String[]{"", "", "", "",});
	private JList contentsList;
	private DefaultListModel contentsListModel;

	private JButton addButton = new JButton(ADD);
	private JButton deleteButton = new JButton(DELETE);

        private JButton addLibButton;
        private JButton removeLibButton;

	/**
	 * Developer-mode record of files to put in the JAR, each mapped to the directory it is read
	 * from; refresh and clearArchiveContents list its files after any target entries.
	 */
	private FileContentsDescriptor contentsMap = new FileContentsDescriptor();
	private ContentChooser contentChooser;
	/**
	 * Non-null only through the two-argument constructor; refresh, addLibJarAction and the item
	 * listener cast it to TreeCombo, so DeveloperMode needs a TreeCombo here.
	 */
	private JComponent targetChooser = null;
  /**
   * Read only by the developer branch of refresh, so a change made through setBundleInfoEnabled
   * shows after the next refresh.
   */
  private boolean bundleInfoEnabled = true;

	EjbBundleDescriptor descriptor;

	private static String helpSetMapID = "JIGeneral";

	public EjbJarGeneralInspector ()
	{
		// associate the help ID with this component
		CSH.setHelpIDString(this,helpSetMapID);
		initialize();
	}

	/**
	 * this() runs initialize while mode still holds the default "DeployerMode", so the location
	 * panel is titled as for deployer mode whatever md is; only later refresh calls see md.
	 */
	public EjbJarGeneralInspector (String md) {
		this();
		this.mode = md;
	}

	public EjbJarGeneralInspector (String md, JComponent targetChooser)
	{
		// associate the help ID with this component
		CSH.setHelpIDString(this,helpSetMapID);
		// Must be set before initialize, because initializeWidgets puts the target chooser in
		// place of the location field and wireWidgets only listens to it when it is non-null.
		this.targetChooser = targetChooser;
		initialize();
		this.mode = md;
	}

	private void addContents(FileContentsDescriptor cd) {
        	// Developer mode only records each chosen file with its source directory in
        	// contentsMap; nothing is written to an archive here.
        	if (mode.equals("DeveloperMode")) {
			Enumeration e = cd.getFiles();
			while (e.hasMoreElements()) {
				File nextKey = (File) e.nextElement();
				contentsMap.add(nextKey, cd.getDirectoryFor(nextKey));
         		}
		}
		else {
            		// Other modes hand the chosen files to the descriptor's archivist as entry
            		// names; any Throwable is printed and refresh still runs, so the list shows
            		// whatever the archivist holds afterwards.
            		try {
				Archivist ar = descriptor.getArchivist();
				ar.addFiles(ar.createEntryNameMap(cd));
			}
			catch(Throwable t) {
				t.printStackTrace();
			}
                }
		refresh();
	}

	private void addContentsAction() {
		// The chooser is built once and reused, so its root directory and layout carry over
		// between uses.
		if(contentChooser == null) {
			contentChooser = new ContentChooser(
				localStrings.getLocalString(
				    "enterprise.tools.deployment.ui.descriptor.chooseclassesfortnterprisebean",
				    "Please click Browse and select the folder that represents the root directory of the classes to be added.\nSelect a file or directory from the root directory tree and click Add."),
				localStrings.getLocalString(
				    "enterprise.tools.deployment.ui.descriptor.enterprisebeanjarclasses",
				    "Files to be Added:"),
				localStrings.getLocalString(
				    "enterprise.tools.deployment.ui.descriptor.choosedirectory",
				    "Root directory"), new File(""), null);
		}
        	// A fresh, empty contents map each time keeps files picked in an earlier dialog from
        	// being added again.
        	contentChooser.setContentsMap(new FileContentsDescriptor());
        	Frame frame = (Frame) SwingUtilities.getAncestorOfClass
                (Frame.class, this);
		OKCancelDialog d = ContentChooser.createDialog(contentChooser,
							       frame,  localStrings.getLocalString(
		        "enterprise.tools.deployment.ui.descriptor.addcontentstojarselectenterprisebeanclass",
				"Add Contents to .JAR - Select Enterprise Bean class files"),
				"EWAddFile");
		d.show();
		// Contents are added only when the dialog reports OK; a cancel leaves both contentsMap and
		// the archive unchanged.
		if (d.isOK()) {
			addContents(contentChooser.getContentsMap());
		}
	}

	/**
	 * Supports adding a large icon to deployment descriptor
	 *
	 * @param iconFile a large icon file
	 */
	public void addLargeIcon(File iconFile) {
		// Outside developer mode the icon goes through the application's archivist as a 32 icon
		// for this descriptor; an IOException is shown to the user and the descriptor is left as
		// the archivist left it.
		if(!mode.equals("DeveloperMode")) {
			ApplicationArchivist ar =
				this.descriptor.getApplication()
				.getApplicationArchivist();

			try {
				ar.add32Icon(this.descriptor, this.descriptor, iconFile);
			} catch (IOException ioe) {
                                JOptionPane.showMessageDialog(
				    this, "Icon could not be added.\n " +
				    ioe.getMessage());
			}
		}
		else {

			// When a large icon URI is already set, that file is dropped from contentsMap first,
			// so the replaced icon is not packed as well.
			if (!"".equals(descriptor.getLargeIconUri())) {
				contentsMap.removeFile(
				    new File(descriptor.getLargeIconUri()));
			}

			File currentLargeIconFile =
				new File(iconFile.getAbsolutePath());

			// The icon is stored under its bare file name, read from its parent directory; for
			// example /home/u/img/big.gif becomes key big.gif with directory /home/u/img, and the
			// URI is set to big.gif.
			contentsMap.add(new File(currentLargeIconFile.getName()),
					currentLargeIconFile.getParentFile());

			descriptor.setLargeIconUri(currentLargeIconFile.getName());

			refresh();

		}
	}

        private void addLibJarAction() {
            Object[] lib = null;
            try {
                // In developer mode the candidate jars come from the Application selected in the
                // target chooser, while the chosen jar is still added to this descriptor's
                // archivist.
                if (mode.equals("DeveloperMode")) {
                    lib = ((Application)((TreeCombo)targetChooser).getSelectedDescriptor()).
		        getApplicationArchivist().getLibraryJarUris().toArray();
                } else {
                    lib = descriptor.getApplication().
		        getApplicationArchivist().getLibraryJarUris().toArray();
                }

            } catch (Throwable t) {
            }
            // Any Throwable above leaves lib null, which lands in the "no library jars" message
            // just like an empty list.
            if (lib != null && Array.getLength(lib) > 0) {
		// The dialog offers every library URI with the first one preselected; it returns null on
		// cancel, and nothing is changed then.
		Object result = JOptionPane.showInputDialog(null,
			localStrings.getLocalString(
			    "enterprise.tools.deployment.ui.descriptor.choose_library_jar",
			    "Choose a library .jar file"),
			localStrings.getLocalString(
			    "enterprise.tools.deployment.ui.descriptor.add_library_jar_title",
			    "Add Library Jar"),
			JOptionPane.INFORMATION_MESSAGE,
			null, lib,
			lib[0]);

		String s = (String)result;
		if (s != null) {
		    // Only the manifest classpath of this bundle's archivist changes; refresh then reloads
		    // classpathList from it.
		    descriptor.getArchivist().addManfiestClasspath(s);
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
	 * Supports adding a small icon to deployment descriptor
	 *
	 * @param iconFile a small icon file
	 */
	public void addSmallIcon(File iconFile) {
		if(!mode.equals("DeveloperMode")) {
			ApplicationArchivist ar =
				this.descriptor.getApplication()
				.getApplicationArchivist();

			try {
				ar.add16Icon(this.descriptor, this.descriptor,
					     iconFile);
			} catch (IOException ioe) {
				JOptionPane.showMessageDialog(
				    this, "Icon could not be added.\n " +
				    ioe.getMessage());
			}
		}
		else {

			if (!"".equals(descriptor.getSmallIconUri())) {
				contentsMap.removeFile(
				    new File(descriptor.getSmallIconUri()));
			}

			File currentSmallIconFile =
				new File(iconFile.getAbsolutePath());

			contentsMap.add(new File(currentSmallIconFile.getName()),
					currentSmallIconFile.getParentFile());

			descriptor.setSmallIconUri(currentSmallIconFile.getName());

			refresh();
		}
	}

	/**
	 * Puts only contentsMap files in the contents list, dropping any target archive entries shown
	 * by the last refresh.
	 */
	private void clearArchiveContents() {
		DefaultListModel dlm = new DefaultListModel();
		Enumeration e = contentsMap.getFiles();
		while(e.hasMoreElements()) {
			dlm.addElement(e.nextElement());
		}
		contentsList.setModel(dlm);
	}

	public String getBaseDirectory() {
		return baseDirectory;
	}

  public JList getContentList() {
    return contentsList;
  }

  /**
   * refresh and clearArchiveContents install new models on contentsList, so after either one this
   * is no longer the model the list displays.
   */
  public DefaultListModel getContentListModel() {
    return contentsListModel;
  }

	public FileContentsDescriptor getFileContentsDescriptor() {
		return contentsMap;
	}

	/**
	 * Returns whatever the location field holds: the default ejb.jar path, a setJarFile value, or
	 * the archive URI refresh writes in deployment mode.
	 */
	public String getJarFile() {
		return locationField.getText();
	}

	private void initialize() {

		// Widgets must exist before wireWidgets attaches listeners to them, hence this order.
		initializeWidgets();
		wireWidgets();

	}

	private void initializeWidgets() {
		JPanel p1 = new JPanel();
		JPanel p2 = null;
		JPanel p3 = null;

		setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
		setBorder(new EmptyBorder(UIUtils.getDefaultBorderSpacing()));

		// Top Panel
		p1.setLayout(new BorderLayout());

		// Top Panel - first row (Location or Target, Display Name)
		p2 = new JPanel();
		p2.setLayout(new BorderLayout());

		// Location Left side or Target List In
		locationField.setText(((new File("ejb.jar")).getAbsolutePath()));
		// With a target chooser the user picks where the bean goes instead of typing a location;
		// without one the field's title depends on mode, which is still the default when the
		// one-argument constructor calls this.
		if(targetChooser != null) {
			p3 = UIUtils.createBorderedPanel(TARGET, new BorderLayout());
			p3.add(BorderLayout.CENTER, targetChooser);
		} else {
			if(mode.equals("DeployerMode"))
				p3 = UIUtils.createBorderedPanel(JAR_FILE_NAME, new BorderLayout());
			else
				p3 = UIUtils.createBorderedPanel(LOCATION, new BorderLayout());
			p3.add(BorderLayout.CENTER, locationField);
		}
		p2.add(BorderLayout.CENTER, p3);

		p3 = UIUtils.createBorderedPanel(DISPLAYNAME,
			new BorderLayout());
		p3.add(BorderLayout.WEST, displayNameField);
		p2.add(BorderLayout.EAST, p3);

		p1.add(BorderLayout.NORTH, p2);

		// Top Panel - second row (Description above, Manifest Classpath and Icons below)
		p2 = new JPanel();
		p2.setLayout(new BoxLayout(p2,BoxLayout.Y_AXIS));

		p3 = UIUtils.createBorderedPanel(DESCRIPTION, new BorderLayout());
		p3.add(new JScrollPane(descriptionArea));
		p2.add(p3);

		// sub panel holding the classpath and icon panels side by side
		p3 = new JPanel();
		p3.setLayout(new BoxLayout(p3,BoxLayout.X_AXIS));
  		// Manifest classpath list and its Add/Remove buttons sit beside the icon inspector in one
  		// horizontal row.
  		JPanel mfClasspathPanel = UIUtils.createBorderedPanel(MFCLASSPATH, new BorderLayout());
		JPanel classPathPanel = new JPanel();
		classPathPanel.setLayout(new BorderLayout());
		classPathPanel.add(BorderLayout.CENTER,new JScrollPane(classpathList));
		JPanel btnPanel = new JPanel();
                addLibButton = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.addellipse", "Add..."));
                removeLibButton = new JButton(localStrings.getLocalString("enterprise.tools.deployment.ui.descriptor.remove", "Remove..."));
                btnPanel.add(addLibButton);
                btnPanel.add(removeLibButton);
		addLibButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addLibJarAction();
			}
		});
		removeLibButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				removeLibJarAction();
			}
		});

		mfClasspathPanel.add(BorderLayout.CENTER, classPathPanel);
		mfClasspathPanel.add(BorderLayout.SOUTH, btnPanel);

		// The icon inspector gets this panel as its IconChanger, so icon picks come back through
		// addSmallIcon and addLargeIcon.
		iconInspector = new IconInspector(this);
		p3.add(mfClasspathPanel);
		p3.add(iconInspector);

		p2.add(p3);

		p1.add(BorderLayout.CENTER, p2);

		// Contents Panel
		p2 = new JPanel();
		// Four rows for three cells: the blank label in the first row pushes Add and Delete down,
		// and the last row stays empty.
		GridLayout gl = new GridLayout(4,1);
		gl.setVgap(10);
		gl.setHgap(10);
		p2.setLayout(gl);
		p2.add(new JLabel(""));
		p2.add(addButton);
		p2.add(deleteButton);


		p3 = new JPanel();
		p3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.black),"Contents"));
		p3.setLayout(new BorderLayout());

		contentsListModel = new DefaultListModel();
		contentsList = new JList(contentsListModel);
		p3.add(BorderLayout.CENTER, new JScrollPane(contentsList));
	 	p3.add(BorderLayout.EAST, p2);

		add(p1);
		add(p3);

		JFrame frame = (JFrame)SwingUtilities.getAncestorOfClass(
		    JFrame.class, this);

	}

	/** Shows the inspector in a test frame */
	public static void main(java.lang.String[] args) {
		JFrame frame = new JFrame();
		frame.setBounds(0, 0, 300, 300);

		// Built with the no-argument constructor, so there is no target chooser and mode is
		// "DeployerMode"; with no descriptor set, refresh returns at once and the fields show only
		// their defaults.
		EjbJarGeneralInspector gi = new EjbJarGeneralInspector();

		frame.setContentPane(gi);
		frame.setVisible(true);
	}

	private void refresh() {
	    // With no descriptor there is nothing to show, so every widget keeps its current content.
	    if (descriptor == null) {
		return;
	    }

	    //make sure iconInspector has latest object
	    iconInspector.setObject(descriptor);

	    //if deployment
	    if(!mode.equals("DeveloperMode")) {
		// In deployment mode the location is the archive's own URI and cannot be edited.
		locationField.setEnabled(false);
		locationField.setText(descriptor.getArchivist().getArchiveUri());

		//Show all the archive's contents in the list
		try {
		    // Archive entry names are wrapped as File objects so the list holds the same type as
		    // contentsMap keys and removeContentsAction can cast them to File; any Throwable is
		    // printed and the list keeps its old model.
		    Vector entryNames = descriptor.getArchivist().getEntryNames();
		    DefaultListModel contentsListModel = new DefaultListModel();

		    for (int entryIndex = 0; entryIndex < entryNames.size();
			 entryIndex++) {
			contentsListModel.addElement(
						     new File((String)(entryNames.
						       elementAt(entryIndex))));
		    }
		    contentsList.setModel(contentsListModel);
		} catch (Throwable t) {
		    t.printStackTrace();
		}

		//Show manifest classpath
		DefaultListModel dlm = new DefaultListModel();
		Iterator itr = descriptor.getArchivist().getManifestClasspaths().iterator();
		while(itr.hasNext()) {
		    String next = (String)itr.next();
		dlm.addElement(next);
		}
		classpathList.setModel(dlm);

	    } else {

		// Bundle fields are locked while the target chooser points at an existing EJB bundle,
		// because the item listener then copies that bundle's name and description in.
		displayNameField.setEnabled(bundleInfoEnabled);
		descriptionArea.setEnabled(bundleInfoEnabled);
		classpathList.setEnabled(bundleInfoEnabled);
                addLibButton.setEnabled(bundleInfoEnabled);
                removeLibButton.setEnabled(bundleInfoEnabled);
		iconInspector.setEnabled(bundleInfoEnabled);

		//Show all the archive's contents in the list

		DefaultListModel dlm = new DefaultListModel();
		DefaultListModel classPathListModel = new DefaultListModel();
		// if the target is an ejb bundle, get the target's file contents also

		if(((TreeCombo)targetChooser).getSelectedDescriptor()
		   instanceof EjbBundleDescriptor) {
		    //update from new target
		    EjbBundleDescriptor targetBundleDescriptor = (EjbBundleDescriptor) ((TreeCombo)
									  targetChooser)
			.getSelectedDescriptor();
		    try {
			Vector entryNames = targetBundleDescriptor.getArchivist().getEntryNames();
			for (int entryIndex = 0;
			     entryIndex < entryNames.size(); entryIndex++) {
			    dlm.addElement(
					   new File((String)(entryNames.elementAt(entryIndex))));
			}
		    } catch (Throwable t) {
			t.printStackTrace();
		    }

			//update class path from the new target
			Iterator itr = targetBundleDescriptor.getArchivist().getManifestClasspaths().iterator();
			while(itr.hasNext()) {
			    String next = (String)itr.next();
			    classPathListModel.addElement(next);
			}

		     } else {


			//update class path from this bundle
			Iterator itr = descriptor.getArchivist().getManifestClasspaths().iterator();
			while(itr.hasNext()) {
			    String next = (String)itr.next();
			    classPathListModel.addElement(next);
			}
		    }

		// get contents on this bundle
		Enumeration e = contentsMap.getFiles();
		while(e.hasMoreElements()) {
		    dlm.addElement(e.nextElement());
		}

		classpathList.setModel(classPathListModel);
		contentsList.setModel(dlm);
		deleteButton.setEnabled(true);
	    }

	    // Name and description are reloaded from the descriptor in both modes, so unsaved field
	    // text is replaced on every refresh.
	    displayNameField.setText(descriptor.getName());
	    descriptionArea.setText(descriptor.getDescription());
	    // invalidate then validate lays the panel out again after list models and text changed
	    // size.
	    invalidate();
	    validate();
	}

	private void removeContentsAction() {
	    // JList returns an empty array when nothing is selected, so an empty selection still
	    // reaches refresh without changing anything.
	    Object[] selection = contentsList.getSelectedValues();
	    if (selection == null) {
		return;
	    }

	    if (mode.equals("DeveloperMode")) {
		for (int i = 0; i < selection.length; i++) {
		    contentsMap.removeFile((File)selection[i]);
		}
	    } else {
		// A Throwable from the archivist stops the loop, so selections after the failing one are
		// not removed.
		try {
		    for (int i=0; i < selection.length; i++) {
			// Entries whose path text starts with META-INF are refused with a message, for example
			// META-INF/ejb-jar.xml, while com/x/A.class is removed; one message appears per
			// refused entry.
			if (((File)selection[i]).toString().startsWith("META-INF"))
			{
			    JOptionPane.showMessageDialog(this,
				localStrings.getLocalString(
				    "enterprise.tools.deployment.ui.descriptor.cannotdeletecontent",
				    "This content cannot be deleted"));
			}
			else
			    descriptor.getArchivist().removeEntry((((File)selection[i]).toString()));
		    }

		} catch (Throwable t) {
		    t.printStackTrace();
		}
	    }
	    refresh();
	}

	private void removeLibJarAction() {
            // The size check uses the list's current model, which still holds the four placeholder
            // rows until the first refresh.
            if (classpathList.getModel().getSize() == 0) {
                JOptionPane.showMessageDialog(this,
                        localStrings.getLocalString(
                            "enterprise.tools.deployment.ui.descriptor.no_library_jars",
                            "There are no library jar files currently in this application"));
                return;

            }
	    // Each selected classpath string is removed from this descriptor's archivist, and refresh
	    // rebuilds the list from it.
	    Object[] selection = classpathList.getSelectedValues();
	    if (selection != null) {
		for (int i = 0; i < selection.length; i++) {
		    descriptor.getArchivist().removeManifestClasspath((String) selection[i]);
		}
		refresh();
		return;
            }
	}

	public void setBaseDirectory(String dir) {
		baseDirectory = dir;
	}

  public void setBundleInfoEnabled(boolean b) {
    bundleInfoEnabled = b;
  }


        public void setJarFile(String file) {
		locationField.setText(file);
	}

	/**
	 * Only EjbBundleDescriptor objects are shown; any other object clears descriptor without a
	 * refresh, so the widgets keep their last values and later edits are not written anywhere.
	 */
	public void setObject(Object o) {
		if(o instanceof EjbBundleDescriptor) {
        		descriptor = (EjbBundleDescriptor) o;
			refresh();
		}
		else
			descriptor = null;
    	}

	public String toString() {
		return "Ejb Jar Inspector";
	}

	private void wireWidgets() {
		//ui events for the target chooser
		if(targetChooser != null) {
			//listen for changes when user select a different combo item
			ItemListener targetArchiveListener = new ItemListener() {
					public void itemStateChanged(ItemEvent e) {
						// Ignored until setObject has supplied a descriptor, since the name and
						// description copy need one.
						if(descriptor == null) return;
						// Picking an existing EJB bundle as target copies its name and description
						// into this descriptor and locks those fields; picking anything else
						// unlocks them and drops the target's entries from the contents list.
						if(((TreeCombo)targetChooser).getSelectedDescriptor()
						   instanceof EjbBundleDescriptor) {

							//update descriptor with new target descriptor values
							EjbBundleDescriptor targetEjbBundleDescriptor =
								(EjbBundleDescriptor) ((TreeCombo)targetChooser)
									.getSelectedDescriptor();
							descriptor.setName(targetEjbBundleDescriptor.getName());
							descriptor.setDescription(targetEjbBundleDescriptor.getDescription());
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

		//display name changing
		ActionListener textListener = new ActionListener() {

            // Enter in the name field stores the untrimmed text, while losing focus below stores
            // it trimmed, so surrounding spaces stay only when Enter is the last commit.
            public void actionPerformed(ActionEvent e) {
				if (e.getSource() == displayNameField && descriptor != null) {
                    descriptor.setName(displayNameField.getText());
                }
			}
            };
		displayNameField.addActionListener(textListener);
		// Focus loss commits the name without calling refresh, so the field keeps exactly what the
		// user typed.
		displayNameField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent fe) {
	  	      if(descriptor != null){
	  		    descriptor.setName(displayNameField.getText().trim());
	  	      }
			}
	      });

		// description changing
		descriptionArea.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent fe) {
	  	      if(descriptor != null) {
				descriptor.setDescription(descriptionArea.getText().trim());
		      }
			}
		  });

		descriptionArea.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				if(UIUtils.isEnterKey(ke)) {
				   if(descriptor != null) {
					 descriptor.setDescription(descriptionArea.getText().trim());
				   }
				}
			}
		});

		//add and remove records of the JAR
        addButton.addActionListener(new ActionListener() {
			// Add and Delete reach the same content paths in both modes; addContentsAction and
			// removeContentsAction branch on mode.
			public void actionPerformed(ActionEvent e){
      			addContentsAction();
			}
		});

        deleteButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
      			removeContentsAction();
			}
		});
    }
}
