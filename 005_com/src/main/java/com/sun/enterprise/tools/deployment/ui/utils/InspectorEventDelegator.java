package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationArchivist;
import com.sun.enterprise.deployment.Archivist;
import com.sun.enterprise.deployment.BundleDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleArchivist;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.server.DTServerManager;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleManager;
import com.sun.enterprise.util.JarClassLoader;
import com.sun.enterprise.util.NotificationEvent;
import com.sun.enterprise.util.NotificationListener;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorPane;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.InspectorManager;

import java.awt.EventQueue;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.help.CSH;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Tabbed inspector that holds a set of {@link InspectorPane}s for a single
 * {@link Descriptor} and forwards refresh and notification events to them.
 */
public abstract class InspectorEventDelegator
	extends JTabbedPane
	implements DescriptorInspector, InspectorPane.InspectorPaneOwner 
{
    //-------------------------------------------------------------------------------------
    // Constructors
    private static boolean removeDisabledTabs=true;
    public InspectorEventDelegator() {
	setRequestFocusEnabled(true);
	// Focus is requested when the inspector is shown and when the tab changes, so keyboard input
	// reaches the tabbed pane.
	addComponentListener(new ComponentAdapter() {
		public void componentShown(ComponentEvent e) {
		    requestFocus();
		}
	     } );
	addChangeListener(new ChangeListener() {
		public void stateChanged(ChangeEvent e) {
		    requestFocus();
		}
	    } );
    }

    public InspectorEventDelegator makeCopy() {
	InspectorManager inspectorManager = DT.getInspectorManager();
	InspectorEventDelegator copy = inspectorManager.createNewInspector(getClass(), "DeploymentMode");
	// The proxy is copied before setDescriptor. _setSelectedIndex then refreshes the copied tab
	// straight away, which plain setSelectedIndex would also do.
	copy.proxyDescriptor = proxyDescriptor;
	copy.setDescriptor(getDescriptor());
	int selNdx = getSelectedIndex();	// On which tab are we ?
	copy._setSelectedIndex(selNdx);
	return copy;
    }
        
    //-------------------------------------------------------------------------------------
    // Handle Adding/Removing components
    // This will do a little more than add the component but it will do that all the same
    public int addInspectorPane(InspectorPane insp) {
	return addInspectorPane(insp, -1);
    }

    private int addingInspectorPane = 0;
    
    public int addInspectorPane(InspectorPane insp, int index) {

	// Return the index of the inspctorPane or obtain it
	int rtnIndex = indexOfComponent(insp);
	if (rtnIndex >= 0) {
	    return rtnIndex;
	}

	// Set inspectorPanes owner to this InspectorEventDelegator
	insp.setOwner(this);

	// Otherwise - add it
	addingInspectorPane++;
	if (index < 0) {
	    add(insp.getTabName(), insp);
	    rtnIndex = indexOfComponent(insp);
	} else {
	    insertTab(insp.getTabName(), null, insp, null, index);
	    rtnIndex = index;	    
	}
	addingInspectorPane--;

	String helpId = insp.getHelpID();
	// The help ID is prefixed with the subclass's help group. A null or empty ID leaves the pane
	// without contextual help.
	if (helpId!=null && helpId.length()>0) {
	    CSH.setHelpIDString(insp, getHelpGroup() + helpId);
	}
	
	return rtnIndex;
    }

    public InspectorPane getCurrentInspectorPane() {
	int index = getSelectedIndex();
	// Assumes every tab is an InspectorPane. Returns null when no tab is selected.
	return (index<0) ? null : (InspectorPane )getComponentAt(index);
    }
    /**
     * Return the contextual help group;
     */
    abstract public String getHelpGroup();

    public void addNotify() {
	super.addNotify();
	requestFocus();
    }


    //-------------------------------------------------------------------------------------
    // Default interactions
    private int lastRefreshedInspector = -1;
    // Recursion handling ...
    private int refreshInspectorAt_recursion = 0;
    private boolean refreshInspectorAt_recursionCheck = false;
    /**
     * Refresh the data members for the inspector tab
     */
    public synchronized void refreshInspectorAt(int index) {
	// Only the inspector showing the last inspected descriptor is refreshed
	if (isCurrentInspector()==false) {
	    return;
	}
	// Recursion detector
	if (refreshInspectorAt_recursion > 0) {
	    if (UIUtils.debugMode()) {
		UIUtils.printImplementationError("**RECURSION CHECK** ("+refreshInspectorAt_recursion+")");
	    }
	    refreshInspectorAt_recursionCheck = true;
	    return;
	}
	refreshInspectorAt_recursion++;
	if (refreshInspectorAt_recursionCheck) {
	    refreshInspectorAt_recursionCheck = false;
	    UIUtils.debugImplementationError("Unexpected 'true' recursion check ...");
	}
	// Recursion detector END


	//-----------------------
	// On new indexSelect - [re]set the description to show information about the last node selected
	if (index != lastRefreshedInspector) {
	    DescriptionInspector din = DescriptionInspector.findDescriptionInspector(this);
	    // Clear it on new selection
	    if (din!=null) {  din.clearDescription();  }
	    lastRefreshedInspector = index;
	}

	//-----------------------
	// Do not try to refresh until we have a valid descriptor to work with
	if (getDescriptor() != null) {
	    DescriptorInspector inspector = (DescriptorInspector )getComponentAt(index);
	    
	    // Set the descriptor of this inspector
	    boolean isInspPane = (inspector instanceof InspectorPane);
	    
	    // If the inspectors descriptor has changed ...
	    // Notify the inspector of the modifications
	    Descriptor d = getDescriptor();
	    // The descriptor is pushed again when it is a different object, or on every call for a
	    // non-pane inspector. resetRefresh must run before invokeRefresh, so a pane given a new
	    // descriptor starts its refresh over.
	    if (!(d == inspector.getDescriptor()) || !isInspPane) {
		inspector.setDescriptor(d);
		if (inspector instanceof InspectorPane) {
		    ((InspectorPane) inspector).resetRefresh();
		}    
	    }
	    
	    if (isInspPane) {
		((InspectorPane) inspector).invokeRefresh();
	    } else {
		UIUtils.debugImplementationError("Not an InspectorPane");
	    }
	}

	// Recursion detector END
	if (refreshInspectorAt_recursionCheck) {
	    if (UIUtils.debugMode()) {
		UIUtils.printImplementationError("**RECURSION CHECK** - prior invocation stack");
	    }
	    refreshInspectorAt_recursionCheck = false;
	}
	refreshInspectorAt_recursion--;
    }
    
    //-------------------------------------------------------------------------------------
    /**
     * Remove or disable the tab holding the given inspector pane
     */
    public int disableInspector(InspectorPane insp) {
	// Returns -1 when the pane is absent. If the tab is removed, the returned index is its
	// position before removal.
	int  index = indexOfComponent(insp);
	if (index >= 0) {
	    if (removeDisabledTabs) {
		remove(insp);
	    } else {
		setEnabledAt(index, false);
	    }
	}
	return index;
    }

    /**
     * Enable the tab holding the given inspector pane, adding it if not present
     */
    public int enableInspector(InspectorPane insp, int index) {
	int n = indexOfComponent(insp);
	if (n >= 0) {
	    setEnabledAt(n, true);
	} else {
	    addInspectorPane(insp, index);
	}
	return index;
    }
    


    //-------------------------------------------------------------------------------------
    // Entry point for determining if the provided Descriptor 
    //.  is applicable for this inspector
    public boolean isValidInspector() {
	return true;
    }

    public int getSelectedIndex() {
	return super.getSelectedIndex();
    }

    public void setSelectedIndex(int index) {
	_setSelectedIndex(index);
    }

    private void _setSelectedIndex(int index) {
	super.setSelectedIndex(index);
	if (addingInspectorPane==0) {
	    refreshInspectorAt(index);
	}
    }

    public void setEnabledAt(int index, boolean enabled) {
	// A -1 from indexOfComponent is ignored here rather than passed to the tabbed pane.
	if (index >= 0)
	    super.setEnabledAt(index, enabled);
    }
    
    //-------------------------------------------------------------------------------------
    /**
     * This method returns a vector of File elements, one for each entry
     * name of the archive
     */
    public Vector getArchiveContents() {
	Descriptor d = getDescriptor();
	if (d instanceof BundleDescriptor) {
	    BundleDescriptor bd = (BundleDescriptor )d;
	    try {
		Vector items;
		Vector contents = new Vector();
		// Each entry name becomes a relative File. The method returns null when the descriptor is
		// not a bundle or when any step throws.
		items = bd.getArchivist().getEntryNames();
		
		for(int i=0; i< items.size(); i++){
		    contents.addElement(new File((String)items.elementAt(i)));
		}
		return contents;
	    } catch (Throwable t) {
		UIUtils.debugPrintln("Contents exception: "+t.toString());
	    }
	}
	return null;
    }

    
    //-------------------------------------------------------------------------------------
    /**
     * This method return the top-level vector of Class definitions that can be found
     * within this archive.
     */
    private boolean cacheClassList = false;
    private Vector archiveClassList = null;
    public Vector getArchiveClasses() {
	// The stored list is reused only when cacheClassList is true and a list has already been
	// built. Otherwise the list is rebuilt on every call.
	if (cacheClassList && archiveClassList!=null) { return archiveClassList; }

	Descriptor d = getDescriptor();
	if (!(d instanceof BundleDescriptor)) {
	    UIUtils.debugPrintln("Descriptor does not subclass BundleDescriptor");
	    return null;
	}

	BundleDescriptor bd = (BundleDescriptor )d;
	Archivist arch = (Archivist )bd.getArchivist();
	ClassLoader classLoader = null;

	// How do we get the ClassLoaderFor this Archivist
	if (arch instanceof EjbBundleArchivist) {
	    UIUtils.debugPrintln("Using EjbBundleArchivist classLoader");
	    EjbBundleArchivist ejbArch = (EjbBundleArchivist )arch;
	    classLoader = ejbArch.getClassLoader();
	} else if (arch instanceof ApplicationArchivist) {
	    UIUtils.debugPrintln("Using ApplicationArchivist classLoader");
	    ApplicationArchivist appArch = (ApplicationArchivist )arch;
	    classLoader = appArch.getClassLoader();

	} else {
	    // Otherwise use the class loader of the owning application, if any
	    Application app = (Application )bd.getApplication();
	    if (app != null) {
		UIUtils.debugPrintln("Using Applications classLoader");
		ApplicationArchivist appArch = (ApplicationArchivist )app.getApplicationArchivist();
		classLoader = appArch.getClassLoader();
	    } else {
		UIUtils.debugPrintln("Creating a default classLoader");
		try {
		    classLoader = new JarClassLoader();
		    ((JarClassLoader )classLoader).addJar( (new File(arch.getArchiveUri())).getAbsolutePath());
		} catch (IOException ioe) {
		    UIUtils.debugPrintln("Unable to create JarClassLoader - "+ioe.toString());
		}
	    }
	}

	// Loadup the classes ...
	Vector classNames = null;
	try {
	    classNames = arch.getClassNames();
	} catch (IOException ioe) {
	    UIUtils.debugPrintln("Unable to obtain list of class names - "+ioe.toString());
	    return null;
	}

	archiveClassList = new Vector();
	Enumeration e = classNames.elements();
	while (e.hasMoreElements()) {
	    String className = (String )e.nextElement();
	    // A class that fails to load is logged and skipped, so the list can be shorter than the
	    // name list.
	    try {
		archiveClassList.add(classLoader.loadClass(className));
	    } catch (Throwable t) {
		UIUtils.debugPrintln(t.toString());
	    }
	}
	
	return archiveClassList;
    }
    /** The archive's classes; those of an archive inside an application load with the application's loader. */
    public Vector getArchiveClasses(boolean inApplication) {
	return getArchiveClasses();
    }
    public void resetArchiveClasses() { archiveClassList = null; }

    //-------------------------------------------------------------------------------------
    public abstract Descriptor getDescriptor();
    public abstract void setDescriptor(Descriptor d);
    public Class getDescriptorClass() {
	Descriptor d = getDescriptor();
	return (d != null) ? d.getClass() : null;
    }
    //-------------------------------------------------------------------------------------
    // Static entry points
    
    
    private static Descriptor lastInspectedDescriptor = null;
    
    /**
     * Delegate pattern.  An instance of InspectorEventDelegator is returned.  Callers
     *  should conform to a DescriptorInspector interface
     */
    public static InspectorEventDelegator getInspectorFor(Descriptor obj) {
	InspectorManager inspectorManager = DT.getInspectorManager();
	// Clears the static marker so that no inspector with a non-null descriptor counts as current
	// until setInspectorDescriptor runs.
	lastInspectedDescriptor = null;
	return inspectorManager._getInspectorFor(obj, false);
    }


    //-------------------------------------------------------------------------------------
    private InspectorManager.ProxyDescriptor proxyDescriptor = null;
    private int initialDescriptorUpdate = 0;
    /**
     * Unwraps a proxy and keeps it so makeCopy can hand it on. The static lastInspectedDescriptor
     * is set before setDescriptor, so refreshes triggered by setDescriptor already treat this
     * inspector as current. A null descriptor clears the current marker but leaves this
     * inspector's own descriptor unchanged.
     */
    public void setInspectorDescriptor(Descriptor d) {
	initialDescriptorUpdate++;
 	if (d instanceof InspectorManager.ProxyDescriptor) {
  	    proxyDescriptor = (InspectorManager.ProxyDescriptor )d;
 	    d = proxyDescriptor.getDescriptor();
	}
	lastInspectedDescriptor = d;
	if (d != null) {
	    this.setDescriptor(d);
	}
	initialDescriptorUpdate--;
    }

    // Return the state of "lastInspectedDescriptor" agains me
    private boolean isCurrentInspector() {
 	return (lastInspectedDescriptor == getDescriptor());
    }
    
    public boolean isCurrentInspectorPane(InspectorPane pane) {
	return isCurrentInspector() && getCurrentInspectorPane()==pane;
    }
    
    //-------------------------------------------------------------------------------------

    /** retrieve the large icon URI for the promoted descriptor
     */
    public String getLargeIconUri() {
	Descriptor ddd = getDescriptor();
	// Returns an empty string, not null, when there is no descriptor.
	return (ddd!=null) ? ddd.getLargeIconUri() : "";
    }
    public String getSmallIconUri() {
	Descriptor ddd = getDescriptor();
	return (ddd!=null) ? ddd.getSmallIconUri() : "";
    }
    
    //-------------------------------------------------------------------------------------

    static protected DTServerManager getServerManager() {
        return DT.getServerManager();
    }

    static protected ModuleManager getApplicationManager() {
        return DT.getModuleManager();
    }

 
    //-------------------------------------------------------------------------------------
    //
    private DeferredNotification deferredNotification = new DeferredNotification();

    public void addApplicationManagerNotification() {
        // Both registrations require the subclass to implement NotificationListener, because
        // DeferredNotification casts the outer instance to it.
        if (this instanceof NotificationListener) {
            ModuleManager am = DT.getModuleManager();
	    if (deferredNotification!=null) {
		am.addNotificationListener(deferredNotification);
	    } else {
		am.addNotificationListener((NotificationListener)this);
	    }
        } else {
            UIUtils.printImplementationError("This class does not implement NotificationListener");
        }
    }

    public void addServerManagerNotification() {
        if (this instanceof NotificationListener) {
            DTServerManager sm = DT.getServerManager();
	    if (deferredNotification!=null) {
		sm.addNotificationListener(deferredNotification);
	    } else {
		sm.addNotificationListener((NotificationListener)this);
	    }
        } else {
            UIUtils.printImplementationError("This class does not implement NotificationListener");
        }
    }

    // Coalesces DESCRIPTOR_CHANGED notifications into one deferred dispatch on the event queue
    class DeferredNotification implements NotificationListener, Runnable {
	private Hashtable notifyHash = null;
	private int hitCount = 0;
	public void notification(NotificationEvent ne) {
	    String type = ne.getType();
	    if (type==null) return;

	    if (type.equals(Descriptor.DESCRIPTOR_CHANGED)) {
		if (notifyHash==null) {
		    notifyHash = new Hashtable();
		    hitCount = 0;
		}

		hitCount++;

		// Only the first event since the last run schedules a dispatch. Later ones just replace
		// the stored event.
		if (notifyHash.containsKey(type)) {
		    notifyHash.put(type, ne);
		} else {
		    notifyHash.put(type, ne);
		    EventQueue.invokeLater(this);
		}
	    } else {
		((NotificationListener )InspectorEventDelegator.this).notification(ne);
	    }
	}

	public void run() {
	    if (notifyHash==null) {
		UIUtils.printImplementationError("Somehow we got here with an empty notification list");
		return;
	    }
	    NotificationListener target = (NotificationListener )InspectorEventDelegator.this;
	    Enumeration keys = notifyHash.keys();
	    String key;
	    NotificationEvent ne;
	    while (keys.hasMoreElements()) {
		key = (String )keys.nextElement();
		ne = (NotificationEvent )notifyHash.get(key);
		target.notification(ne);
	    }
	    // Cleared after dispatch so that the next DESCRIPTOR_CHANGED schedules a fresh run.
	    notifyHash = null;
	}
    }

}
