package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.util.FileUtil;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FilenameFilter;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/** 
 * Filter and reorganize contents of a directory
 *
 * @see java.io.FilenameFilter
 *
 */

public class ContentChooser
	extends JPanel
{
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(ContentChooser.class);

 	private JTextField directoryTextField;
	private JTree directoryContentsTree;
	private JList contentsList;
	private JFileChooser fileChooser;
	private FilenameFilter filenameFilter;

	private FileContentsDescriptor fileDirectoryMap = new FileContentsDescriptor();

	/**
	 * Makes a new <b><code>ContentChooser</code></b>.
	 * @param topText A descriptive line of text displayed at the top of the
	 *                chooser.
	 * @param listLabel A text label of the List of files to be added to a jar file.
	 * @param directoryLabel A text label of the directory from which to select
	 *                       files to add to a jar file.
	 * @param defaultDirectory The initial directory from which to try to select in.
	 * @param filenameFilter In order to only show directories with a certain
	 *                       extension (.jar for example) make this the filter
	 *                       that does that. The contents are filtered when
	 *                       the directory tree is built.
	 */
	public ContentChooser(String topText, String listLabel, String directoryLabel, File defaultDirectory,
		FilenameFilter filenameFilter)
	{
		this.filenameFilter = filenameFilter;
		initializeLayout(topText, listLabel, directoryLabel, defaultDirectory);
		// The tree is built after layout because refreshTree reads the directory text field
		// created there.
		refreshTree();
	}
	
	/**
	 * Adds the files currently selected in the directory tree to the list
	 * of files to be added to the jar file.
	 */
	public void addAction()
	{
		// Paths are stored relative to the directory currently in the text field, so files picked
		// from different roots keep their own base directory in the map.
		File directory = new File(directoryTextField.getText());
		TreePath [] tp = directoryContentsTree.getSelectionPaths();
		if(tp != null) {
			Vector files = new Vector();
			for(int i=0; i < tp.length; i++) {
				files.addAll(getSelectedFilesFrom(tp[i], directory));				 
			}
			for (Enumeration e = files.elements(); e.hasMoreElements();) {
				File f = (File)e.nextElement();
				fileDirectoryMap.add(f, directory);
			}
			refreshList();
		}
	}

	/**
	 * Show the JFileChooser and if a directory if chosen change the
	 * directory that the JFileChooser shows on this ContentChooser.
	 */
	public void browseAction()
	{
		// The chooser is created once, starting at the current text field path, and reused
		// afterwards.
		if (fileChooser == null)
			fileChooser = UIUtils.getDirectoryChooser(directoryTextField.getText());
		
		fileChooser.rescanCurrentDirectory();
		fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);

		int returnValue = fileChooser.showDialog(this,
		    localStrings.getLocalString("contentchooser.choose_directory","Choose Directory"));
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			File newFile = fileChooser.getSelectedFile();
			directoryTextField.setText(newFile.getAbsolutePath());
			changeDirectoryAction();
		}
	}

	/**
	 * Sets the directory from which files are viewable from the
	 * <code>ContentChooser</code>.
	 */
	public void changeDirectoryAction()
	{
		// A path that is missing or not a directory leaves the current tree unchanged.
		File directory = new File(directoryTextField.getText());
		if (directory.exists() && directory.isDirectory())
			refreshTree();
	}

	/**
	 * Returns the class object for the given class name
	 */
	static Class loadClass(String className)
	{
	   try{
		      return Class.forName(className);
	   }
	   catch(ClassNotFoundException e){
	      throw new NoClassDefFoundError(e.getMessage());
	   }
	}
    
	 

	/**
	 * Helper method to create a dialog to host a content chooser. At
	 * this time there is no Content OK/Apply/Cancel by the
	 * <code>ContentChooser</code>, so it is embedded into a
	 * <code>OKCancelDialog</code>.
	 */


    public static OKCancelDialog createDialog(ContentChooser cc,
	    Frame parent,
            String title, String helpSetMapID)
	{
		OKCancelDialog contentChooserDialog = new OKCancelDialog(cc,
		    parent,
				title,helpSetMapID);
		// Gives a default 400 by 500 size before the dialog is centred on the parent.
		contentChooserDialog.setBounds(10, 10, 400, 500);
		contentChooserDialog.setLocationRelativeTo(parent);
		return contentChooserDialog;
	}

	/**
	 * Gets the selected files as a <b><code>FileContentsDescriptor</code></b>.
	 *
	 * @return The selected files as a <b><code>FileContentsDescriptor</code></b>.
	 */
	public FileContentsDescriptor getContentsMap()
	{
		return fileDirectoryMap;
	}

	/**
	 * Gets the files under the given path, relative to the root directory.
	 *
	 * @param tp The <code>TreePath</code> from which to search.
	 */
	private Vector getSelectedFilesFrom(TreePath tp, File rootDirectory)
	{
		Vector v = new Vector();
		Object o = tp.getLastPathComponent();
		if (o instanceof DefaultMutableTreeNode) {
			File f = (File)((DefaultMutableTreeNode) o).getUserObject();
			if(f.isDirectory()) {
				try {
					for(Iterator itr = FileUtil.getAllFilesUnder(f, filenameFilter).iterator(); itr.hasNext(); ) {
						File next = (File) itr.next();
						// Entries from getAllFilesUnder are resolved against the selected
						// directory before relativizing to the root.
						File absolute = new File(f, next.toString());
						File relativeFile = FileUtil.relativize(rootDirectory, absolute);
						v.add(relativeFile);
					}
				} catch(Throwable ioe) {
					JOptionPane.showMessageDialog(this,
						(localStrings.getLocalString("contentchooser.error_obtaining_all","There was an error obtaining all the files. \nThere may be too many !\n") 
							+ ioe));
				}
			} else {
				File relativeFile = FileUtil.relativize(rootDirectory, f);
				v.add(relativeFile);
			}
		}
		return v;
	}

	/**
	 * Creates a <b><code>TreeModel</code></b> for the given directory.
	 * @param directory The root directory for the desired
	 * <b><code>TreeModel</code></b>.
	 * @return The <b><code>TreeModel</code></b> representing the
	 * given directory.
	 */
	private TreeModel getTreeModelFor(File directory)
	{
		DefaultMutableTreeNode root = new DefaultMutableTreeNode(directory);
		TreeModel tm = new DefaultTreeModel(root, true);
		// Only the top level is read here; deeper levels are filled lazily when a node is
		// expanded.
		updateDirectoryChildren(root, directory);
		return tm;
	}

	private void initializeLayout(String topText, String listLabel,
		String directoryLabel, File defaultDirectory)
	{
		this.setLayout(new BorderLayout());
		this.setBorder(new EmptyBorder(new Insets(5,5,5,5)));

		JTextArea label = new JTextArea(topText);
		label.setEditable(false);
		label.setLineWrap(true);
		label.setWrapStyleWord(true);
		label.setBackground(UIManager.getColor("Panel.background"));
		UIUtils.makeFontPlain(label);
		label.setBorder(new EmptyBorder(new Insets(5, 10, 5, 10)));
		this.add("North", label);

		directoryTextField = new JTextField(defaultDirectory.getAbsolutePath());
		JButton browseButton = new JButton(
			localStrings.getLocalString("contentchooser.browse_button","Browse..."));
		browseButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				browseAction();
			}
		});

		JPanel directoryPanel = new JPanel();
		directoryPanel.setLayout(new BorderLayout());
		directoryPanel.setBorder(new TitledBorder(directoryLabel));
		directoryPanel.add("Center", directoryTextField);
		directoryPanel.add("East", browseButton);

		JPanel mainPanel = new JPanel();
		mainPanel.setLayout(new BoxLayout(mainPanel, BoxLayout.Y_AXIS));	
		UIUtils.limitVertically(directoryPanel);
		mainPanel.add(directoryPanel);

		directoryContentsTree = new JTree();
		// The root directory itself is hidden; its entries appear as the top level.
		directoryContentsTree.setRootVisible(false);
		directoryContentsTree.addTreeExpansionListener(new TreeExpansionListener() {
			public void treeCollapsed(TreeExpansionEvent event) {
			}
	
			public void treeExpanded(TreeExpansionEvent event) {
				// Each expansion reads the directory again and replaces the node's children.
				updateForPathExpansion(event.getPath());
			}
		});
		directoryContentsTree.setCellRenderer(new FileTreeNodeRenderer());
		
		JPanel listP = new JPanel();
		listP.setLayout(new BorderLayout());
		listP.add(new JScrollPane(directoryContentsTree));
     
		mainPanel.add(listP);

		JPanel contentsPanel = new JPanel();
		contentsPanel.setLayout(new BorderLayout());

		JPanel buttonsPanel = new JPanel();
		JButton addButton = new JButton(
			localStrings.getLocalString("contentchooser.add_button","Add"));
		addButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				addAction();
			}
		});
		JButton removeButton = new JButton(
			localStrings.getLocalString("contentchooser.remove_button","Remove"));
		removeButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				removeAction();
			}
		});
		
		directoryTextField.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent fe) {
				changeDirectoryAction();
			}
		});
		directoryTextField.addKeyListener(new KeyAdapter() {
			public void keyReleased(KeyEvent ke) {
				if (UIUtils.isEnterKey(ke))
					changeDirectoryAction();
			}
		});
		
		buttonsPanel.add(addButton);
		buttonsPanel.add(removeButton);
    DefaultListModel dlm = new DefaultListModel();
  	contentsList = new JList();
  	contentsList.setModel(dlm);
		contentsPanel.add("Center", new JScrollPane(contentsList));
		contentsPanel.add("North", buttonsPanel);
		contentsPanel.setBorder(new TitledBorder(listLabel));
		mainPanel.add(contentsPanel);

		this.add("Center", mainPanel);
	}

	/**
	 * Refreshes the content <code>JList</code>. Called anyime the
	 * contents were changed externally.
	 */
	public void refreshList()
	{
		// A TreeSet sorts the files and drops duplicates before they are shown.
		TreeSet sortedSet = new TreeSet();
		for (Enumeration e = fileDirectoryMap.getFiles(); e.hasMoreElements(); ) {
			sortedSet.add(e.nextElement());
		}
		DefaultListModel dlm = new DefaultListModel();
		
		for (Iterator itr = sortedSet.iterator(); itr.hasNext(); ) {
			dlm.addElement(itr.next());
		}
		contentsList.setModel(dlm);
		
	}

	/**
	 * Refreshes the directory <code>JTree</code>. Used for when a new
	 * directory has been selected.
	 */
	public void refreshTree()
	{
		TreeModel tm = getTreeModelFor(new File(directoryTextField.getText()));
		directoryContentsTree.setModel(tm);
	}

	/**
	 * Removes the files currently selected in the contents list from the
	 * list of files to be added to the jar file.
	 */
	public void removeAction()
	{
		Object [] toRemove = contentsList.getSelectedValues();
		for (int i = 0; i < toRemove.length; i++) {
			// Selected list values are the same File objects taken from the map, so they can be
			// passed straight back for removal.
			fileDirectoryMap.removeFile((File) toRemove[i]);
		}
		refreshList();
	}

	/**
	 * Sets that contents of this ContentChooser via a
	 * <b><code>FileContentsDescriptor</code></b>.
	 */
	public void setContentsMap(FileContentsDescriptor fileDirectoryMap)
	{
		// This is a soft copy - simple enough for now.
		this.fileDirectoryMap = fileDirectoryMap;
		refreshList();
	}

	/**
	 * Updates the children of the given node.
	 * @param dmtn The node from which to update the children.
	 */
	private void updateDirectoryChildren(DefaultMutableTreeNode dmtn,
		File directory)
	{
		// The filter is applied to every directory level, so only entries it accepts appear as
		// tree nodes.
		File [] subDirectories = directory.listFiles(filenameFilter);
		// listFiles gives null for a missing or unreadable directory
		if (subDirectories == null)
			subDirectories = new File[0];
		TreeSet sortedFiles = new TreeSet();
		
		for(int i=0; i<subDirectories.length; i++) {
			sortedFiles.add(subDirectories[i]);
		}
		for(Iterator itr=sortedFiles.iterator(); itr.hasNext(); ) {
			File next = (File) itr.next();
			DefaultMutableTreeNode node = null;
			// Directory nodes are created allowing children so the tree, built with
			// asksAllowsChildren, shows them as expandable even before their contents are loaded;
			// plain files become leaves.
			if(next.isDirectory()) {
				node = new DefaultMutableTreeNode(next, true);
				node = new DefaultMutableTreeNode(next, true);
			} else {
				node = new DefaultMutableTreeNode(next, false);		
			}
			dmtn.add(node);
		}	
		((DefaultTreeModel) directoryContentsTree.getModel()).reload(dmtn);
	}

	/**
	 * Called on each TreePath expansion.
	 * @param tp The expanded TreePath.
	 */
	void updateForPathExpansion(TreePath tp)
	{
		DefaultMutableTreeNode node = (DefaultMutableTreeNode)
		    tp.getLastPathComponent();
		File f = ((File) node.getUserObject());
		if (f.isDirectory()) {
			node.removeAllChildren();
			updateDirectoryChildren(node, f);
		}
	}
}
