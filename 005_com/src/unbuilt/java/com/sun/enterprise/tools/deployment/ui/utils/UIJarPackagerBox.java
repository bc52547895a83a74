/*
 * Shows a module's contents in a jar packager's destination tree view, with an edit button that
 * opens the packager to change them. setContents fills the view: in wizard mode it builds an
 * entry-name table through the bundle's archivist, or from the file contents when there is no
 * bundle; otherwise it passes the bundle to the view as is. actionPerformed loads the view's
 * sources into the packager and shows it. If that returns true, it hands the added classes, added
 * contents and removed entries to the UpdateListener. The bundle from the last setContents call
 * supplies the destination name.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.FileContentsDescriptor;
import com.sun.enterprise.deployment.WebBundleArchivist;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Titled control box showing the contents of a module, with an edit
 * button that opens the jar packager.
 *
 */
public class UIJarPackagerBox  extends UITitledControlButtonBox
    implements ActionListener {

	
	/**
	 * The class object is looked up on first use and cached in uiJarPackagerBoxClass.
	 */
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
			   UIJarPackagerBox.uiJarPackagerBoxClass==null ?
			   UIJarPackagerBox.uiJarPackagerBoxClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UIJarPackagerBox"): UIJarPackagerBox.uiJarPackagerBoxClass);
	private static final String CONTENTS = localStrings.getLocalString(
			"ui.uijarpackagerbox.title",
			"Contents:");

	/**
	 * Fills the {0} placeholder of the localized message with value.
	 */
	private static String ERR_ADDING_CONTENT(Object value) {
		return localStrings.getLocalString(
		"ui.uijarpackagerbox.error_adding_content",
		"There was an error while adding content to this module.\nA helper class may be missing.\n {0}",
		new Object[] { value });
	}

	private static final String OKTODEL_CONTENTS = localStrings.getLocalString(
			"ui.uijarpackagerbox.oktodelete_contents_msg",
			"Are you sure you want to delete selected contents?");

	private static final String DELETE_CONTENTS = localStrings.getLocalString(
			"ui.uijarpackagerbox.oktodelete_contents_title",
			"Delete contents");

	/**
	 * Used without a null check in setContents and actionPerformed, so callers must pass a
	 * listener.
	 */
	private UpdateListener inspector=null;
	private BundleDescriptor bundleDescriptor = null;
	private UIJarPackager jarPackager = null;
	private UIJarPackager.PackagerTreeViewInterface contentsView = null;
	
   /**
     *  Interface defining information required to update contents.
     */
    public static interface UpdateListener 
    {
	boolean isWizardMode();
  	void addContentsAction(FileContentsDescriptor classDescriptor, FileContentsDescriptor contentsDescriptor, Vector removeContents) throws IOException;
    }

    public UIJarPackagerBox(UpdateListener inspector,String type, boolean hasBorder) {
	this(CONTENTS,inspector,type,hasBorder);
    }

    public UIJarPackagerBox(String title, UpdateListener inspector,String type, boolean hasBorder) {
	super(title,hasBorder);
	this.inspector = inspector;

	// The packager and its destination view are created here, so setContents and actionPerformed
	// can always reach them; the view must be a JPanel or the cast fails.
	jarPackager = UIJarPackager.newBrowser(this,type);
	contentsView = jarPackager.getDestinationTreeView();
	setView((JPanel)contentsView);

	JButton editPB = UIButton.createEditButton(this, true);
	addControlButton(editPB);
    }

    public void setContents(BundleDescriptor bd, FileContentsDescriptor classes, FileContentsDescriptor files) {
	bundleDescriptor = bd;
	// Only in wizard mode is the entry table built here; otherwise the view works from the bundle
	// itself.
	if (inspector.isWizardMode()) {
		try {
			Hashtable h=null;
			// Web bundles map both classes and files; other bundles map only files, and any
			// classes passed in are reported and ignored.
			if (bd instanceof WebBundleDescriptor) {
				WebBundleArchivist arch = (WebBundleArchivist)bd.getArchivist(); 
				h = arch.createEntryNameMap(classes,files);
				if (UIConfig.testMode()) {
					UIJarPackager.printArchiveHash(h,"WAR contents");
				}
			} else if (bd != null) {
				if (classes!=null) {
					UIUtils.debugImplementationError("'classes' not valid here - ignored");
				}
				Archivist arch = bd.getArchivist();
				h = arch.createEntryNameMap(files);
				if (UIConfig.testMode()) {
					UIJarPackager.printArchiveHash(h,"Bundle contents");
				}
			} else {
				if (classes!=null) {
					UIUtils.debugImplementationError("'classes' not valid here - ignored");
				}
				UIUtils.debugImplementationError("BundleDescriptor is 'null'!!!");
				h = UIJarPackager.getFileContentHashtable(files);
				// A null table becomes an empty one, so the view still gets a map.
				if (h==null) {
					h = new Hashtable();	
				}
				
				if (UIConfig.testMode()) {
					UIJarPackager.printArchiveHash(h,"FCD contents");
				}
			}
			contentsView.updateTreeView(h,bd);
		} catch (Throwable t) {
			// Any Throwable, including a failed archivist cast, is reported here and not passed to
			// the caller.
			UIUtils.printImplementationError("Updating Contents View",t);
		}
	} else {
		contentsView.updateTreeView(bd);
	}
    
    }

    public void setContents(BundleDescriptor bd) {
	setContents(bd,null,null);
    }

    public void setContents(FileContentsDescriptor files) {
	// A null bundle sends wizard mode down the file-only branch and clears bundleDescriptor.
	setContents(null,null,files);
    }

    public void actionPerformed(ActionEvent e)
    {
	String cmd = e.getActionCommand();
	// Commands other than "edit" are ignored.
	if(cmd.equals("edit")) {
	    Object src = contentsView.getTreeViewSource();
	    Object alt = contentsView.getTreeViewAltSource();
	    // With no bundle set yet, the destination gets a null name.
	    String name = bundleDescriptor!=null ? bundleDescriptor.getName() : null;
	    jarPackager.setDestination(src,name);
	    jarPackager.setAlternateDestination(alt);

	    // The three results are read and sent to the listener only when showBrowser returns true.
	    if (jarPackager.showBrowser()) {
		FileContentsDescriptor clsFcd = jarPackager.getClassDescriptor();
		FileContentsDescriptor conFcd = jarPackager.getContentsDescriptor();
		Vector delCon = jarPackager.getRemovedContents();
		if (UIConfig.testMode()) {
			UIJarPackager.printFileList(delCon ,"Deleted Items");
			UIJarPackager.printFileContentsDescriptor(clsFcd, "Added Classes");
			UIJarPackager.printFileContentsDescriptor(conFcd, "Added Content");
		}
			try {
				inspector.addContentsAction(clsFcd, conFcd, delCon);
			} catch(Throwable t) {
				// Errors from the listener are logged and shown in an error dialog, so they don't
				// leave the event handler.
				UIUtils.printException("Adding Contents",t);
				UIOptionPane.showErrorDialog(this,ERR_ADDING_CONTENT(t.toString()));
			}
		}
	}

	
    }
	static Class uiJarPackagerBoxClass ;
	/**
	 * Wraps ClassNotFoundException in NoClassDefFoundError, so a missing class fails class
	 * initialization.
	 */
	static Class loadClass(String className) {
		Class theClass=null;
		try {
			theClass = Class.forName(className);
		}catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage()); 
		}
		return theClass;
	}

}
