/*
 * Shows a module's contents in a packager tree view inside a titled box, and lets the user change
 * them through the packager browser opened by an edit button. setContents records the bundle and
 * an archive location, then fills the tree. In wizard mode it builds an entry-name map from the
 * passed file descriptors; otherwise it reads straight from the bundle. actionPerformed later
 * reads that recorded bundle and location to set the browser's destinations and start directories,
 * and hands whatever the browser returns to the UpdateListener. The edit action therefore relies
 * on state that setContents has recorded.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

public class UIJarPackagerBox
    extends UITitledControlButtonBox
    implements ActionListener 
{
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(UIJarPackagerBox.class);

    // String constants
    private static final String CONTENTS = 
	localStrings.getLocalString("ui.uijarpackagerbox.title",
				    "Contents:");

    private static final String OKTODEL_CONTENTS = 
	localStrings.getLocalString("ui.uijarpackagerbox.oktodelete_contents_msg",
				    "Are you sure you want to delete selected contents?");
    private static final String DELETE_CONTENTS = 
	localStrings.getLocalString("ui.uijarpackagerbox.oktodelete_contents_title",
				    "Delete contents");
    /**
     * Formats the localized error text with detail substituted for its {0} placeholder.
     */
    private static String ERR_ADDING_CONTENT(Object detail) 
    { 
	return localStrings.getLocalString("ui.uijarpackagerbox.error_adding_content",
					   "There was an error while adding content to this module.\nA helper class may be missing.\n {0}",
					   new Object[] {detail});
    }
    
    /**
     * Implemented by the owner of this box: it reports wizard mode to setContents and receives the
     * class and content descriptors and the removed contents after the browser closes with a
     * selection.
     */
    public interface UpdateListener {
        public boolean isWizardMode();
        public void addContentsAction(FileContentsDescriptor classDescriptor,
			FileContentsDescriptor contentsDescriptor, 
			Vector removedContents)
	    throws IOException;

    }     

    //
    // Attributes
    private UpdateListener      inspector = null;
    private BundleDescriptor    bundleDescriptor = null;
    /**
     * Holds either a File or a Descriptor; setContents falls back to the bundle descriptor when no
     * valid location is given, and actionPerformed branches on which kind is held.
     */
    private Object		archiveLocation = null;
    private UIJarPackager       jarPackager = null;
    private UIJarPackager.PackagerTreeViewInterface contentsView = null;
    
    /**
     * Constructor using the default "Contents:" title
     */
    public UIJarPackagerBox(UpdateListener inspector, String type, 
			    boolean enableScrollPane)
    {
	this(CONTENTS, inspector, type, enableScrollPane);
    }

    /**
     * Constructor with an explicit title
     */
    public UIJarPackagerBox(String title, UpdateListener inspector,
			       String type, boolean enableScrollPane)
    {
	super(title, enableScrollPane);
	
	this.inspector = inspector;
	// The packager gets this box as its first argument, and its destination tree view becomes the
	// box's visible panel, so that view must be both a PackagerTreeViewInterface and a JPanel.
	jarPackager = UIJarPackager.newBrowser(this, type);
	contentsView = (UIJarPackager.PackagerTreeViewInterface)
	    jarPackager.getDestinationTreeView();
	setView((JPanel)contentsView);

	// Add the edit button
	JButton editPB = UIButton.createEditButton(this, true);
	addControlButton(editPB);
    }

    /**
     * Sets the contents that are currently in the module
     *
     * @param bd The ApplicationDescriptor/EjbJarDescriptor to list
     * @param classes A FileContentsDescriptor, listing the class files of bd
     * @param files A FileContentsDescriptor, listing the support files of bd
     */
    public void setContents(BundleDescriptor bd, Object archLoc, 
			    FileContentsDescriptor classes, 
			    FileContentsDescriptor files)
    {
	// Sanity check the archive location argument
	if (archLoc != null) {
	    // Only a Descriptor or File location is accepted; any other class is reported and dropped,
	    // so archiveLocation falls back to bd.
	    if (!(archLoc instanceof Descriptor) && 
		!(archLoc instanceof File)) {
		UIUtils.printImplementationError("Invalid archive location "+
						 "class "+ 
						 archLoc.getClass().getName());
		archLoc = null;
	    }
	}

	// Reset the bundle descriptor
	bundleDescriptor = bd;

	// Reset the archive locator
	archiveLocation = ((archLoc != null) ? archLoc : bd);

	// Set the contents passed
	if(inspector.isWizardMode()) {
	    // Web bundles map both classes and files through their archivist, other bundles map only
	    // files and report classes as ignored, and with no bundle the packager helper builds the
	    // map, with an empty Hashtable when it returns null. Any Throwable, including a failed
	    // archivist cast, is reported instead of thrown.
	    try {
		Hashtable h = null;
		if (bundleDescriptor instanceof WebBundleDescriptor) {
		    WebBundleArchivist arch = (WebBundleArchivist) bundleDescriptor.getArchivist();
		    h = arch.createEntryNameMap(classes, files);
		} else {
		    if (bundleDescriptor != null) {
			if (classes != null)
			    UIUtils.debugImplementationError("'classes' not valid here - ignored");
			Archivist arch = bundleDescriptor.getArchivist();
			h = arch.createEntryNameMap(files);
		    } else {
			if (classes != null)
			    UIUtils.debugImplementationError("'classes' not valid here - ignored");
			UIUtils.debugImplementationError("BundleDescriptor is 'null'!!!");
			h = UIJarPackager.getFileContentHashtable(files);
			if (h == null) h = new Hashtable();
		    }
		}
		contentsView.updateTreeView(h, bundleDescriptor);
	    } catch(Throwable t) {
		UIUtils.printImplementationError("Updating Contents View", t);
	    }
	} else {
	 	// Outside wizard mode the classes and files arguments are not used.
	 	contentsView.updateTreeView(bundleDescriptor);
	}
    }

    public void setContents(BundleDescriptor bd, 
			    FileContentsDescriptor classes,
			    FileContentsDescriptor files)
    {
	setContents(bd, null, classes, files);
    }

    public void setContents(BundleDescriptor bd)
    {
	setContents(bd, null, null, null);
    }

    public void setContents(FileContentsDescriptor files)
    {
	// With only files given, wizard mode takes the null-bundle branch and the view is updated with
	// a null bundle.
	setContents(null, null, null, files);
    }

    //
    // Event handling
    //

    // ActionListener 
    public void actionPerformed(ActionEvent e)
	
    {
	String cmd = e.getActionCommand();
	
	// Send off to edit Contents
	if(cmd.equals("edit")) {
	    // The view's current source and alternate source become the packager's destination and
	    // alternate destination, named after the bundle when one is set.
	    Object src = contentsView.getTreeViewSource();
	    Object alt = contentsView.getTreeViewAltSource();
	    String name = (bundleDescriptor != null) ? 
		((Descriptor) bundleDescriptor).getName() : null;
	    jarPackager.setDestination(src, name);
	    jarPackager.setAlternateDestination(alt);

	    // A File location yields a single start directory; otherwise the location is cast to
	    // Descriptor and UIProject supplies all its archive paths.
	    File[] startDirs = ((archiveLocation instanceof File) ? 
				new File[] { (File) archiveLocation } : 
				UIProject.getAllArchivePaths((Descriptor)
						      archiveLocation));

	    // Only a true result from showBrowser forwards the selection; a Throwable from the
	    // listener is printed and its text shown in an error dialog.
	    if(jarPackager.showBrowser(startDirs)) {
		// Get the new classes and contents that were selected 
		FileContentsDescriptor clsFcd = jarPackager.getClassDescriptor();
		FileContentsDescriptor conFcd = jarPackager.getContentsDescriptor();
		Vector delCon = jarPackager.getRemovedContents();
		
		try {
		    inspector.addContentsAction(clsFcd, conFcd, delCon);
		} catch(Throwable t) {
		    UIUtils.printException("Adding Contents", t);
		    UIOptionPane.showErrorDialog(this, ERR_ADDING_CONTENT(t.toString()));
		}
	    }
	}
    }
}
