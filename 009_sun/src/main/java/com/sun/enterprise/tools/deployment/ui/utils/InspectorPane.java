/*
 * Abstract Swing panel base for editors that show and change a Descriptor, plus a reflective
 * factory that builds subclasses through their static newInspectorPane(String). A pane reads
 * archive entries, archive classes and its help group from an InspectorPaneOwner, and filters them
 * by file extension, interface-or-implementation and assignability. Refresh requests from
 * invokeRefresh are merged into one DeferredRefresh posted on UIEventQueue; when it runs it calls
 * the subclass refresh() and then validateRefresh, which may mark the owning tab valid or invalid.
 * The inner InspectorPaneDialog wraps a pane in a dialog, becomes its owner and forwards archive
 * and help queries to another owner.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.main.ApplicationManager;
import com.sun.enterprise.tools.deployment.main.DeployTool;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.server.DTServerManager;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptionInspector;
import com.sun.enterprise.tools.deployment.ui.shared.DescriptorInspector;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleArchive;
import com.sun.enterprise.tools.deployment.ui.shared.ModuleContent;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTable;

/**
 * This base class is the parent of all of the inspector/editors.
 *
 */

public abstract class InspectorPane
    extends JPanel
    implements DescriptorInspector
{
    /**
     * Localized string lookup keyed by this class; it supplies the accessible name and description
     * and the icon error message, each with an English fallback.
     */
    private static LocalStringManagerImpl    localStrings =
	new LocalStringManagerImpl(InspectorPane.class);

    private static final String     PANEL_NAME =
        localStrings.getLocalString(
            "ui.inspectorpane.panel_name", "Panel");
	
    private static final String     PANEL_DESC =
        localStrings.getLocalString("ui.inspectorpane.panel_desc",
                      "This is the panel for the generic inspector window");

    /**
     * Mode string that isDeploymentMode compares against; it is used when no mode is given and
     * when the owner is not a Wizard.
     */
    private static final String defaultMode = "DeploymentMode";

    /**
     * Null until setInspectorMode runs or getInspectorMode is first called; once filled it no
     * longer follows later owner changes.
     */
    private String              mode                = null;

    /**
     * Source of archive contents, classes, help group and visibility; an InspectorPaneDialog
     * replaces it with itself when it wraps this pane.
     */
    private InspectorPaneOwner  inspectorOwner      = null;
    private boolean             isReadOnly          = false;

    /**
     * Filter values for _getArchiveClasses: every class, interfaces only, or non-interfaces only.
     */
    protected static final int  ALL_CLASSES         = 0;
    protected static final int  INTERFACES_ONLY     = 1;
    protected static final int  IMPLEMENTATIONS_ONLY= 2;

    /**
     * Icon type keys accepted by _addWizardIcon and _addDeploymentIcon; any other value is logged
     * and ignored.
     */
    protected static final String LARGE_ICON        = "large";
    protected static final String SMALL_ICON        = "small";


    /**
     * True until a validateRefresh clears it, so only the first validation after
     * resetShowValidationErrors can show error popups.
     */
    private boolean             showValidationErrors= true;

    /**
     * Prefix used by the help methods when the owner reports a null help group.
     */
    private static  String      DEFAULT_HELP_GROUP  = "XX";

    /**
     * Buttons whose has-description mark follows the current description; created on the first
     * addDescriptionButtonUpdate.
     */
    private Vector              dialogButtonList    = null;

    /**
     * Listeners handed to the DescriptionInspector: the client listener first, then
     * buttonUpdateListener.
     */
    private Vector              updaterList             = null;
    private DescriptionInspector.UpdateListener buttonUpdateListener    = null;

    /**
     * Shared by all panes: the DeferredRefresh whose run is executing right now, or null, so
     * getDeferredRefreshStackTrace can report where that refresh was requested.
     */
    protected static      DeferredRefresh currentRunningRefresh   = null;
    /**
     * Nesting depth of refresh() calls; while above zero invokeRefresh does nothing, so a refresh
     * that triggers another refresh cannot recurse.
     */
    private int                 refreshInProcess = 0;
    /**
     * Set by resetFirstRefresh and cleared after a refresh finishes, so refresh() can tell its
     * first pass after a reset.
     */
    private boolean             firstRefresh     = false;
    /**
     * Requests received since the deferred refresh was posted; zero means none is queued. Three
     * invokeRefresh calls before the event runs post once, leave the count at 3 and cause a single
     * refresh.
     */
    private int                 refreshCount     = 0;
    /**
     * One reusable Runnable per pane, created on the first deferred request and posted again for
     * each later batch.
     */
    private DeferredRefresh     _doRefresh       = null;
    /**
     * Times _refresh has re-posted itself because other invocation events were waiting; capped at
     * 3 and reset when the refresh goes ahead.
     */
    private int                 invokePendingRetry= 0;



    public static InspectorPane newInspectorPane(String mode) {
        throw new UnsupportedOperationException("This class doesn't implement the static method 'newInspectorPane(String)'");
    }

    /**
     * Loads the class by name and hands it to the Class-based factory; a load or
     * static-initializer failure is logged and yields null.
     */
    public static InspectorPane createInspectorPane(String className, String mode) {
        Class inspPaneClass = null;
        try {
            inspPaneClass = Class.forName(className);
        } catch (ExceptionInInitializerError eii) {
            Print.printStackTrace("Error initializing class - "+className, eii);
            return null;
        } catch (Throwable t) {
            Print.printStackTrace("Error obtaining class - "+className, t);
            return null;
        }
        return createInspectorPane(inspPaneClass, mode);
    }

    /**
     * Checks that the class extends InspectorPane, looks up its public static
     * newInspectorPane(String), calls it with the mode and labels the result for accessibility;
     * each failure is logged and returns null.
     */
    public static InspectorPane createInspectorPane(Class inspPaneClass, String mode) {
        String className = inspPaneClass.getName();
        if ( ! InspectorPane.class.isAssignableFrom(inspPaneClass) ) {
            Print.printStackTrace("Not a subclass of InspectorPane: "+className);
            return null;
        }
        Method newInspPane = null;
        try {
            newInspPane = inspPaneClass.getMethod("newInspectorPane", String.class);
        } catch (Exception x) {
            Print.printStackTrace("Not Found: <"+className+">.newInspectorPane(String)", x);
            return null;
        }

        Object[] args = {mode};
        InspectorPane inspPane = null;
        try {
            // The target is null because the method is static; a result that is not an
            // InspectorPane fails the cast and lands in the Throwable clause.
            inspPane = (InspectorPane) newInspPane.invoke(null, args);
        } catch (InvocationTargetException ite) {
            Print.printStackTrace("Error: <"+className+">.newInspectorPane(mode)", ite.getCause());
            return null;
        } catch (Throwable t) {
            Print.printStackTrace("Error: <"+className+">.newInspectorPane(mode)", t);
            return null;
        }

        // add the accessibility name and description to the InspectorPane
        inspPane.getAccessibleContext().setAccessibleName(PANEL_NAME);
        inspPane.getAccessibleContext().setAccessibleDescription(PANEL_DESC);
        return inspPane;
    }

    public void setOwner( InspectorPaneOwner owner) {
        inspectorOwner = owner;
    }


    /**
     * Logs a debug trace when no owner is set but still returns null, so every caller must handle
     * null.
     */
    public InspectorPaneOwner getOwner() {
        if (inspectorOwner == null) {
            Print.dprintStackTrace("Unknown owner for "+DT.className(this));
        }
        return inspectorOwner;
    }


    // -------------------------------------------------------------------------


    public Vector getArchiveContents() {
        // Forwards to the owner; with no owner it logs and returns null.
        InspectorPaneOwner owner = getOwner();
        if (owner != null) {
            return owner.getArchiveContents();
        } else {
            Print.dprintln("No owner!");
        }
        return null;
    }


    /**
     * Single-type form of the filter below.
     */
    public List getArchiveContents(String type) {
        return getArchiveContents( new String[]{type} );
    }

    /**
     * Turns each archive entry's toString into archive-separator form with FileTools.ToArchSep,
     * then keeps it when it has one of the given extensions; a null type array keeps every entry.
     */
    public List getArchiveContents(String[] type) {
        List list = new Vector();
        Iterator i = getArchiveContents().iterator();
        while ( i.hasNext() ) {
            String archItem = FileTools.ToArchSep( i.next().toString() );
            if (type == null) {
                list.add(archItem);
            } else {
                if (FileTools.StrFileHasExtension(archItem, type)) {
                    list.add(archItem);
                }
            }
        }
        return list;
    }

    /**
     * Inverse of the filter above: it keeps only entries without any of the given extensions, and
     * with a null type array nothing is added, so the list is empty.
     */
    public List getArchiveContentsFiltered(String[] type) {
        List list = new Vector();
        Iterator i = getArchiveContents().iterator();
        while ( i.hasNext() ) {
            String archItem = FileTools.ToArchSep( i.next().toString() );
            if (type == null) {
            } else {
                if ( ! FileTools.StrFileHasExtension(archItem, type)) {
                    list.add(archItem);
                }
            }
        }
        return list;
    }

    /**
     * The owner's descriptor, not this pane's; an owner that is not a DescriptorInspector, null
     * included, is logged and gives null.
     */
    public Descriptor getBundleDescriptor() {
        InspectorPaneOwner owner = getOwner();
        if (owner instanceof DescriptorInspector) {
            return ((DescriptorInspector)owner).getDescriptor();
        }
        Print.printStackTrace("Owner doesn't implement 'DescriptorInspector' - "+DT.className( owner ));
        return null;
    }

    public boolean isReadOnly() {
        return isReadOnly;
    }

    public void setReadOnly(boolean state) {
        // Refreshes so the subclass can redraw in the new state; the refresh may be deferred or
        // skipped, as invokeRefresh describes.
        isReadOnly = state;
        invokeRefresh();
    }

    /**
     * Recursively sets the read-only state of the UITitledBox, UIButton and
     * UICheckBox components contained in this pane.
     */
    protected void setChildrenReadOnly(boolean state) {
        _setChildrenReadOnly(this, state);
    }

    /**
     * Walks the component tree. Titled boxes, buttons and check boxes are set directly and not
     * walked further, a titled box being told to apply the state to its own children; any other
     * Container is walked recursively.
     */
    private static void _setChildrenReadOnly(Container container, boolean state) {
        Component[] c = container.getComponents();
        for (int i=0; i < c.length; i++) {
            if (c[i] instanceof UITitledBox) {
                ((UITitledBox)c[i]).setReadOnly(state, true);
            } else if (c[i] instanceof UIButton) {
                ((UIButton)c[i]).setReadOnly(state);
            } else if (c[i] instanceof UICheckBox) {
                ((UICheckBox)c[i]).setReadOnly(state);
            } else if (c[i] instanceof Container) {
                _setChildrenReadOnly((Container)c[i], state);
            }
        }
    }



    /**
     * Every getter below picks a class filter for _getArchiveClasses; the Names forms turn the
     * resulting classes into sorted class names.
     */
    public List getArchiveImplementations() {
        return _getArchiveClasses(null, IMPLEMENTATIONS_ONLY);
    }

    public Vector getArchiveImplementations(Class[] classTypes) {
        return _getArchiveClasses(classTypes, IMPLEMENTATIONS_ONLY);
    }

    public Vector getArchiveImplementationNames() {
        return _cvtClassToName( _getArchiveClasses(null, IMPLEMENTATIONS_ONLY) );
    }

    public Vector getArchiveImplementationNames(Class[] classTypes) {
        return _cvtClassToName( _getArchiveClasses(classTypes, IMPLEMENTATIONS_ONLY) );
    }

    public List getArchiveInterfaces() {
        return _getArchiveClasses(null, INTERFACES_ONLY);
    }

    public Vector getArchiveInterfaces(Class[] classTypes) {
        return _getArchiveClasses(classTypes, INTERFACES_ONLY);
    }

    public Vector getArchiveInterfaceNames() {
        return _cvtClassToName( _getArchiveClasses(null, INTERFACES_ONLY) );
    }

    public Vector getArchiveInterfaceNames(Class[] classTypes) {
        return _cvtClassToName( _getArchiveClasses(classTypes, INTERFACES_ONLY) );
    }


    public Vector getArchiveClasses() {
        return _getArchiveClasses(null, ALL_CLASSES);
    }

    public Vector getArchiveClasses(Class[] classTypes) {
        return _getArchiveClasses(classTypes, ALL_CLASSES);
    }

    public Vector getArchiveClassNames() {
        return _cvtClassToName( _getArchiveClasses(null, ALL_CLASSES) );
    }

    public Vector getArchiveClassNames(Class[] classTypes) {
        return getArchiveClassNames(classTypes, false);
    }

    /**
     * Only this form passes inApplication through to the owner; every other getter asks with
     * false.
     */
    public Vector getArchiveClassNames(Class[] classTypes, boolean inApplication) {
        return _cvtClassToName( _getArchiveClasses(classTypes, ALL_CLASSES, inApplication) );
    }

    protected Vector _getArchiveClasses(Class[] classTypes, int classImpl) {
        return _getArchiveClasses( classTypes, classImpl, false );
    }

    /**
     * Gets classes from the owner, or null when there is no owner or the owner has none. With no
     * types and no interface filter it returns a copy; otherwise it applies the interface filter,
     * then keeps a class when it is assignable to any listed type. Example: with classTypes
     * {Runnable} and IMPLEMENTATIONS_ONLY, a concrete class implementing Runnable is kept and the
     * Runnable interface itself is dropped.
     */
    protected Vector _getArchiveClasses(Class[] classTypes, int classImpl, boolean inApplication) {
        InspectorPaneOwner owner = getOwner();
        Vector classList = ( owner != null ) ? owner.getArchiveClasses( inApplication ) : null;
        if (classList == null) return null;

        if ( classTypes == null && classImpl == ALL_CLASSES) {
            return new Vector(classList);
        }

        Vector impClasses = new Vector();
        Enumeration e = classList.elements();
        while ( e.hasMoreElements() ) {
            Class c = (Class)e.nextElement();
            if (classImpl == INTERFACES_ONLY  && ! c.isInterface()) continue;
            if (classImpl == IMPLEMENTATIONS_ONLY && c.isInterface()) continue;
            if (classTypes != null) {
                for (int i=0; i < classTypes.length; i++) {
                    try {
                        // Each type is reloaded by name through the candidate's own class loader,
                        // because a class of the same name from another loader is a distinct Class
                        // and would fail isAssignableFrom; a load error is logged and the next
                        // type is tried.
                        Class ct = c.getClassLoader().loadClass( classTypes[i].getName() );
                        if ( ct.isAssignableFrom(c) ) {
                            impClasses.add(c);
                            // One matching type is enough, so a class is added at most once.
                            break;
                        }
                    } catch (Throwable t) {
                        Print.dprintStackTrace("", t);
                    }
                }
            } else {
                impClasses.add(c);
            }
        }

        return impClasses;
    }



    /**
     * Maps each Class to its getName and sorts the result with ListTools.sortList; a null input
     * gives a null result.
     */
    private Vector _cvtClassToName(Vector classObj) {
        Vector classNam = null;
        if (classObj != null) {
            classNam = new Vector();
            Enumeration e = classObj.elements();
            while ( e.hasMoreElements() ) {
                classNam.add( ((Class)e.nextElement()).getName() );
            }
        }
        ListTools.sortList(classNam, true);
        return classNam;
    }


    /**
     * Subclasses supply the descriptor type they edit and the descriptor currently shown.
     */
    public abstract Class getDescriptorClass();
    public abstract Descriptor getDescriptor();
    public abstract void setDescriptor(Descriptor d);


    public void resetFirstRefresh() {
        firstRefresh = true;
    }

    /** A pane given a new descriptor starts its refresh over. */
    public void resetRefresh() {
        resetFirstRefresh();
    }

    /** Sub-title and description of the pane on a wizard page; none by default. */
    public String[] getWizardDescription() {
        return null;
    }

    /**
     * Lets refresh() tell whether this is the first pass since resetFirstRefresh.
     */
    public boolean isFirstRefresh() {
        return firstRefresh;
    }

    /**
     * True only while privateRefresh is inside the subclass refresh().
     */
    public boolean isRefreshInProcess() {
        return (refreshInProcess > 0);
    }



    /** Returns the Text string to use as the name of this inspector when only
     * the Icons are being displayed.
     * @return Icon display text.
     */
    public String getIconInspectorName() {
        // Falls back to an empty name when no descriptor is set.
        Descriptor desc = getDescriptor();
        return (desc != null) ? desc.getDisplayName() : "";
    }


    /** Returns the URI for the large Icon that references this component's icon
     * image.
     * @return Icon's URI, or "" if there is no descriptor.
     */
    public String getLargeIconUri() {
        Descriptor desc = getDescriptor();
        return (desc != null) ? desc.getLargeIconUri() : "";
    }

    /** Returns the File object associated with the URI large Icon references.
     */
    public File getLargeIconUriFile() {
        // Gives null only when the descriptor reports a null URI; with no descriptor the URI is ""
        // and a File with an empty path comes back.
        String name = getLargeIconUri();
        return (name != null) ? new File(name) : null;
    }

    /** Returns the URI for the small Icon that references this component's icon
     * image.
     * @return Icon's URI, or "" if there is no descriptor.
     */
    public String getSmallIconUri() {
        Descriptor desc = getDescriptor();
        return (desc != null) ? desc.getSmallIconUri() : "";
    }

    /** Returns the File object associated with the URI small Icon references.
     */
    public File getSmallIconUriFile() {
        // Same null and empty-path handling as getLargeIconUriFile.
        String name = getSmallIconUri(); // 'X' or "" or null
        return (name != null) ? new File(name) : null;
    }

    /**
     * Replaces an icon in a wizard's pending contents: the entry named after the old URI's file is
     * removed, the new file is added under its bare name as an absolute File, and the descriptor
     * gets the absolute path. Example: iconFile "img/a.gif" adds entry "a.gif" and stores the full
     * path; a null iconFile only removes the old entry and sets the URI to null.
     */
    protected void _addWizardIcon( String iconType, File iconFile, ModuleContent contentsMap, Descriptor desc ) {
        if (iconType != null && (iconType.equals(SMALL_ICON) || iconType.equals(LARGE_ICON)) ) {
            String fileName = (iconType.equals(SMALL_ICON)) ? desc.getSmallIconUri() : desc.getLargeIconUri();
            // An empty current URI means there is no earlier entry to remove.
            if ( ! fileName.equals("") ) {
                File file = new File(fileName);
                contentsMap.removeEntry(file.getName());
            }

            String iconFileName = null;
            if (iconFile != null) {
                File absIcon = iconFile.getAbsoluteFile();
                contentsMap.addEntry( absIcon.getName(), absIcon );
                iconFileName = absIcon.getPath();
            }

            if (iconType.equals(SMALL_ICON)) {
                desc.setSmallIconUri(iconFileName);
            } else {
                desc.setLargeIconUri(iconFileName);
            }
        } else {
            Print.printStackTrace("Invalid icon type specified: "+iconType);
        }
    }

    /**
     * Unlike the wizard variant, stores only the bare file name in the applied descriptor, "" when
     * cleared, and writes the file into the module archive of archDesc under that name; any
     * failure is logged and shown in an error dialog.
     */
    protected void _addDeploymentIcon(String iconType, File iconFile, Descriptor archDesc, Descriptor appliedDesc) {
        if ( iconType == null || ! (iconType.equals(SMALL_ICON) || iconType.equals(LARGE_ICON)) ) {
           Print.printStackTrace("Invalid icon type specified: "+iconType);
           return;
        }
        try {
            String iconName = (iconFile != null) ? iconFile.getName() : null;
            if (iconType.equals(SMALL_ICON)) {
                appliedDesc.setSmallIconUri((iconName != null) ? iconName : "");
            } else {
                appliedDesc.setLargeIconUri((iconName != null) ? iconName : "");
            }
            if (iconFile != null) {
                ModuleArchive.getModuleArchive(archDesc).addArchiveEntry(iconName, iconFile);
            }
        } catch (Throwable t) {
            Print.printStackTrace("Adding Icons", t);
            UIOptionPane.showErrorDialog(this,
                localStrings.getLocalString("ui.inspectorpane.cant_add_icon",
                    "Icon could not be added/removed.\n {0}",
                    new Object[] { t.getMessage() }
                )
            );
        }
    }


    /**
     * Matches removed Files against the current icon URIs by file name only, ignoring directories,
     * and clears each matching URI.
     */
    public void _checkForRemovedIcons(Object[] removed) {
        // if an Icon was removed from the "Deployment" view
        // also remove the DD associated value

        Descriptor desc = getDescriptor();

        File smallFile = getSmallIconUriFile();
        File largeFile = getLargeIconUriFile();
        // Nothing to do when nothing was removed or neither icon is set.
        if (removed != null && (smallFile != null || largeFile != null)) {
            for (int i=0; i < removed.length; i++) {
                if (removed[i] instanceof java.io.File) {
                    File file = (File)removed[i];

                    if (smallFile != null && smallFile.getName().equals(file.getName())) {
                        desc.setSmallIconUri( null );
                        smallFile = null;
                    }
                    if (largeFile != null && largeFile.getName().equals(file.getName())) {
                        desc.setLargeIconUri( null );
                        largeFile = null;
                    }
                    // Stops early once both icons have been cleared.
                    if (smallFile == null && largeFile == null) break;
                }
            }
        }
    }


    //--------------------------------------------------------------------------
    //
    //--------------------------------------------------------------------------

    public void resetShowValidationErrors() {
        showValidationErrors = true;
    }

    /**
     * Hook for subclasses; returning true makes validateRefresh skip validation and turn off error
     * popups.
     */
    protected boolean skipValidateRefresh() {
        return false;
    }

    /**
     * performs a single validate run after the refresh completes
     * If 'showValidationErrors' is enabled, an error popup is performed.
     * Update the tab glass appropriately.
     */
    public void validateRefresh() {
        InspectorPaneOwner owner = getOwner();
        if (owner == null) {
            // without an owner, 'validateEntries' isn't called
            showValidationErrors = false;
        } else if (owner instanceof InspectorPaneDialog) {
            // validation occurs when the user presses the 'OK' button
            // therefore, we don't want to perform a validation here
            showValidationErrors = false;
        } else if (owner instanceof InspectorPaneDialogInferface) {
            // validation occurs when the underlying implementation runs the pane dialog presentation
            showValidationErrors = false;
        } else if (skipValidateRefresh()) {
            // subclasses may skip validation during a refresh
            showValidationErrors = false;
        } else {
            // error messages are only shown outside of wizard mode
            boolean showErrors = (isWizardMode()) ? false : showValidationErrors;
            // A pane with no descriptor counts as valid without calling validateEntries.
            boolean isValid = (getDescriptor() != null)
                            ? validateEntries(showErrors) : true;
            // Cleared after the first pass, so later refreshes validate without popups until
            // resetShowValidationErrors.
            showValidationErrors = false;
            if (owner instanceof InspectorTabbedPane) {
                InspectorTabbedPane tabOwner = (InspectorTabbedPane) owner;
                // Marks the selected tab; invokeRefresh and _refresh run only when this pane is
                // the owner's current one, so the selected tab is this pane's.
                tabOwner.setValidAt(tabOwner.getSelectedIndex(), isValid);
            }
        }
    }

    /**
     * Default ignores the popup flag; subclasses override one of the two forms to check their
     * fields.
     */
    public boolean validateEntries( boolean showErrors ) {
        return validateEntries(); // validates w/o errors
    }

    public boolean validateEntries() {
        return true;
    }



    public abstract String getTabName();
    public abstract String getHelpID();


    /**
     * Needs an owner, since getOwner may return null and this calls it without a check.
     */
    public String getHelpGroup() {
        String hg = getOwner().getHelpGroup();
        return (hg != null) ? hg : DEFAULT_HELP_GROUP;
    }

    /**
     * Joins help group and help ID, for example group "XX" and ID "Foo" give "XXFoo"; null when
     * the pane has no ID or no owner.
     */
    public String getHelpIDKey() {
        String helpKey = null;
        String id = getHelpID();
        if (id != null && getOwner() != null) {
            String hg = getOwner().getHelpGroup();
            helpKey = ((hg != null) ? hg : DEFAULT_HELP_GROUP) + id;
        }
        return helpKey;
    }



    public void setInspectorMode(String m) {
        // A null argument selects deployment mode.
        mode = (m != null) ? m : defaultMode;
    }


    /**
     * Unless overridden to return some other string, the Inspector mode is
     * determined by the containing class instance:
     * If the owner is a 'Wizard' instance, the
     * mode is returned as "WizardMode", otherwise "DeploymentMode" is returned.
     *
     */
    public String getInspectorMode() {
        if (mode == null) {
            // Decided once from the owner's type and then cached in mode.
            mode = (getOwner() instanceof Wizard) ? "WizardMode" : defaultMode;
        }
        return mode;
    }

    /**
     * Compares the current 'InspectorMode' string (initially set via
     * 'setInspectorMode' or returned by 'getInspectorMode()' against the
     * 'DeploymentMode' string
     */
    public boolean isDeploymentMode() {
        return ( getInspectorMode().equals( defaultMode ));
    }

    /**
     * Development and wizard mode are the same test.
     */
    public boolean isDevelopmentMode() {
        return isWizardMode();
    }

    public boolean isWizardMode() {
        return ( getInspectorMode().equals("WizardMode"));
    }

    /**
     * Display name of the module DT reports as active, or "" when there is none.
     */
    protected static String getCurrentApplicationName() {
        Descriptor d = DT.getActiveModule();
        return (d == null) ? "" : d.getDisplayName();
    }



    // --------------------------------


    protected String getApplicationName() {
        return getCurrentApplicationName();
    }



    // --------------------------------

    private DescriptionInspector getDescriptionInspector() {
        // Looks up the DescriptionInspector for this component through DescriptionInspector's own
        // lookup; it may be null.
        return DescriptionInspector.findDescriptionInspector( this );
    }

    /**
     * Set the description into the DescriptionInspector associated with
     * this InspectorPane, and update the state of the registered
     * description buttons.
     *
     * @param description - the description string
     * @param refName - the reference name of this object
     * @param listener - an implementation "DescriptionInspector.UpdateListener" to update the description back into object
     * @param refObject - any reference object that the implementation wishes access.
     */
    public void _setDescriptionInspector( String description, String refName, DescriptionInspector.UpdateListener listener, Object refObject ) {

        // Created once per pane and reused, so each call refers to the same button updater.
        if (buttonUpdateListener == null) {
            buttonUpdateListener = new DescriptionInspector.UpdateListener() {
                public void descriptionUpdated( String d, Object refObject ) {
                    // mark the description buttons according to whether a description exists
                    if (dialogButtonList != null) {
                        // A description counts as present only when it is non-null and non-empty.
                        boolean hd = (d != null && ! d.equals(""));
                        Enumeration enumeration = dialogButtonList.elements();
                        while (enumeration.hasMoreElements()) {
                            ((DescriptionInspector.DialogDisplayButton)enumeration.nextElement())
                                .setHasDescription(hd);
                        }
                    }
                }
            };
        }

        // The list is rebuilt only for a listener not already in it; a fresh Vector is used
        // instead of clearing the old one, and the button updater stays last so it runs after the
        // client listener.
        if (updaterList == null || ! updaterList.contains(listener)) {
            // always leave our button updater after client updates
            updaterList = new Vector();
            updaterList.add(listener);
            updaterList.add(buttonUpdateListener);
        }

        DescriptionInspector din = getDescriptionInspector();
        if (din != null) {
            din.setDescription(description, refName, updaterList, refObject, isReadOnly());
        }
        // Called directly so the buttons show the starting description even when no
        // DescriptionInspector is found.
        buttonUpdateListener.descriptionUpdated(description, null);
    }

    public void _clearDescriptionInspector() {
        DescriptionInspector din = getDescriptionInspector();
        if (din != null) {
            din.clearDescription();
        }
    }

    public void _showDescriptionInspector() {
        DescriptionInspector din = getDescriptionInspector();
        if (din != null) {
            din.showDescriptionInspector();
        }
    }

    // --------------------------------------------------------------------------------


    public void addDescriptionButtonUpdate( DescriptionInspector.DialogDisplayButton button ) {
        // Registered buttons are updated by buttonUpdateListener whenever the description changes.
        if (dialogButtonList == null) dialogButtonList = new Vector();
        dialogButtonList.add( button );
    }

    /**
     * Stack trace recorded at the invokeRefresh that posted the refresh now running, or null when
     * no deferred refresh is running.
     */
    public static Throwable getDeferredRefreshStackTrace() {
        return (currentRunningRefresh != null) ? currentRunningRefresh.getStackTrace() : null;
    }

    // --------------------------------------------------------------------------------

    /** The deploy tool's application manager. */
    public static DTServerManager getServerManager() {
        return DT.getServerManager();
    }

    /**
     * Builds a new DeployTool on each call to reach its application manager.
     */
    public static ApplicationManager getApplicationManager() {
        return new DeployTool().getApplicationManager();
    }

    protected abstract void refresh();

    /**
     * The counter is lowered in finally, so an exception from refresh() does not leave
     * isRefreshInProcess stuck true, which would block every later invokeRefresh.
     */
    private void privateRefresh() {
        refreshInProcess++;
        try {
            refresh();
        } finally {
            refreshInProcess--;
        }
    }

    // --------------------------------------------------------------------------------

    private boolean isDelayedRefreshOk() {
        // Returns false only when no owner is set; a Wizard, a tabbed pane and any other owner all
        // give true.
        if (inspectorOwner == null) return false;

        if (inspectorOwner instanceof Wizard) {
            Wizard wiz = (Wizard) inspectorOwner;
            return true;
        }

        if (inspectorOwner instanceof InspectorTabbedPane) {
            InspectorTabbedPane tab = (InspectorTabbedPane) inspectorOwner;
            return true;
        }

        return true;
    }

    // --------------------------------------------------------------------------------

    public void invokeRefresh() {
        // Blocks requests made from inside refresh(), such as a setReadOnly call.
        if (isRefreshInProcess()) {
            Print.dprintln("Refresh already in process: skipping 'invokeRefresh()'");
            return;
        }

        // Without an owner the refresh and validation run at once on the caller's thread.
        if ( ! isDelayedRefreshOk() ) {
            // no owner: refresh immediately
            privateRefresh();
            validateRefresh();
            firstRefresh = false;
            return;
        }


        // A hidden pane drops the request entirely, without counting it.
        if ( ! isCurrentInspectorPane() ) {
            // we only do refreshes on 'visible' inspector panes
            Print.dprintStackTrace("Non-visible inspector: "+UIUtils.debugClassName(this));
            return;
        }


        // Create Refresh operation if needed
        if (refreshCount == 0) {
            if (_doRefresh == null) {
                _doRefresh = new DeferredRefresh();
            }
            refreshCount++;
            // Records this caller's stack so the running refresh can be traced back to its
            // request.
            _doRefresh.saveStackTrace();
            UIEventQueue.invokeLater( _doRefresh );
        } else {
            // update refresh advise count
            refreshCount++;
        }
    }

    /**
     * Returns whether a deferred refresh is pending.
     */
    public boolean isRefreshPending() {
        return (refreshCount > 0);
    }


    /**
     * Posted on UIEventQueue and run later on its thread; it runs the enclosing pane's _refresh.
     */
    private class DeferredRefresh implements Runnable {
        /**
         * Created once and refilled by fillInStackTrace on each post; it is only read for
         * diagnostics and never thrown.
         */
        private Throwable   invocationStackTrace = new Throwable();

        public DeferredRefresh() {
        }

        public void saveStackTrace() {
            invocationStackTrace.fillInStackTrace();
        }

        public Throwable getStackTrace() {
            return invocationStackTrace;
        }

        public void run() {
            // Published while _refresh runs so getDeferredRefreshStackTrace can report it.
            currentRunningRefresh = this;
            InspectorPane.this._refresh();
            currentRunningRefresh = null;
        }

        public String toString() {
            return "DeferredRefresh: "+UIUtils.debugClassName(this);
        }
    }

    /**
     * Body of a deferred refresh: it drops the work if the pane is no longer current, yields to
     * other waiting invocation events, then refreshes and validates.
     */
    private void _refresh() {
        if ( ! isCurrentInspectorPane() ) {
            // Resetting the count lets a later invokeRefresh post again once the pane is current.
            refreshCount = 0; // can then process additional requests
            return;
        }

        // When the next invocation event is not a DeferredRefresh, the refresh re-posts itself
        // behind it. Example: three re-posts are allowed, and on the fourth pass it logs and
        // refreshes anyway, so it cannot loop without end; refreshCount stays above zero
        // meanwhile, so new requests only raise the count.
        if (UIEventQueue.isInvokeLaterPending())
        {
            UIInvocationEvent ie = UIEventQueue.peekInvocationEvent();
            Runnable r = (ie != null) ? ie.getRunnable() : null;
            if (r instanceof DeferredRefresh) {
                Print.dprintln("DeferredRefresh detected, continuing with normal refresh.");
            } else {
                // retry later a limited number of times while other events are pending
                int maxRetry = 3;
                if (invokePendingRetry < maxRetry) {
                    invokePendingRetry++;
                    UIEventQueue.invokeLater( _doRefresh );
                    return;
                } else {
                    Print.dprintStackTrace("Endless loop detected: "+UIUtils.debugClassName(this));
                    // continue processing refresh request
                }
            }
        }


        // The retry budget starts over for the next batch.
        invokePendingRetry = 0;

        try {
            privateRefresh();
            validateRefresh();
            firstRefresh = false;
        } finally {
            // Reset in finally so a failing refresh still allows later requests to post.
            refreshCount = 0; // can then process additional requests
        }
    }

    /**
     * Are we the current inspector pane being displayed in the owner component.
     */
    public boolean isCurrentInspectorPane() {
        // Asks the owner; a pane with no owner is never current.
        InspectorPaneOwner owner = getOwner();
        return ( owner != null && owner.isCurrentInspectorPane(this) );
    }

    // --------------------------------------------------------------------------------
    //
    // --------------------------------------------------------------------------------

    protected void _clearTables( Container container ) {
        // Clears InspectorTable data throughout the tree; a UITitledTable is itself a Container,
        // so its children are walked as well.
        Component[] c = container.getComponents();
        for (int i=0; i < c.length; i++) {
            if (c[i] instanceof UITitledTable) {
                JTable table = ((UITitledTable)c[i]).getTableView();
                if (table instanceof InspectorTable) {
                    ((InspectorTable)table).clearTableData();
                }
            }
            if (c[i] instanceof Container) {
                _clearTables((Container)c[i]);
            }
        }
    }

    // --------------------------------------------------------------------------------


    public Window getMyParentWindow() {
        // Ancestor lookups are done by WinTools starting at this pane.
        return WinTools.getAncestorWindow(this);
    }

    public Frame getMyParentFrame() {
        return WinTools.getAncestorFrame(this);
    }

    public Dialog getMyParentDialog() {
        return WinTools.getAncestorDialog(this);
    }

    /**
     * Create a modal/non-modal dialog wrapping/displaying InspectorPane.
     * The dialog is owned by the ancestor dialog/frame of 'winOwner', or of
     * 'inspOwner' if 'winOwner' is null and 'inspOwner' is a Component.
     */
    public InspectorPaneDialog createInspectorPaneDialog( InspectorPaneOwner inspOwner, Component winOwner, boolean modal ) {
        // The pane's owner serves as the window anchor when it is a Component and no anchor is
        // given.
        if (winOwner == null && (inspOwner instanceof Component)) {
            winOwner = (Component) inspOwner;
        }
        if (winOwner == null) {
            Print.printStackTrace("Window owner not specified");
            return null;
        }
        // A Swing component can have only one parent, so placing a pane that is already in a
        // container into the dialog would take it out of that container.
        if (getParent() != null) {
            Print.printStackTrace("This InspectorPane is already part of another container");
            return null;
        }

        // The dialog's parent is the nearest Frame or Dialog ancestor of the anchor.
        Window win = WinTools.getAncestorWindow(winOwner);
        InspectorPaneDialog ipd = _createInspectorPaneDialog( win, inspOwner, modal );
        if (ipd != null) {
            return ipd;
        }

        Print.printStackTrace("Could not find an ancestor Frame/Dialog");
        return null;
    }

    /**
     * Picks the dialog constructor matching the window type; any other window, or null, gives
     * null, which the caller logs.
     */
    protected InspectorPaneDialog _createInspectorPaneDialog( Window win, InspectorPaneOwner inspOwner, boolean modal ) {
        if (win instanceof Frame) {
            return new InspectorPaneDialog( (Frame)win, inspOwner, modal );
        }
        if (win instanceof Dialog) {
            return new InspectorPaneDialog( (Dialog)win, inspOwner, modal );
        }
        return null;
    }





    // --------------------------------------------------------------------------------


    public interface InspectorPaneDialogInferface {
        /**
         * Owners of this type run validation themselves, so validateRefresh turns off error popups
         * for them.
         */
        public void setDescriptor(Descriptor d);
    }


    /**
     * What a pane needs from its host: archive entries and classes, a help group, and whether the
     * pane is the one shown, which gates deferred refreshes.
     */
    public interface InspectorPaneOwner {
        public Vector getArchiveContents();
        public Vector getArchiveClasses();
        public Vector getArchiveClasses(boolean inApplication);
        public String getHelpGroup();
        public boolean isCurrentInspectorPane(InspectorPane pane);
    }


    /**
     * Inner dialog bound to its enclosing pane; it becomes that pane's owner, validates on OK, and
     * forwards archive and help queries to delegateOwner.
     */
    public class InspectorPaneDialog
            extends UIDialog
            implements InspectorPaneDialogInferface,
               InspectorPaneOwner,
               DescriptionInspector.DescriptionInspectorManager,
               ActionListener
    {
        private InspectorPaneOwner  delegateOwner = null;

        private JButton             okButton      = null;
        private JButton             cancelButton  = null;

        private DescriptionInspector descriptionInspector = null;


        /**
         * The delegate is set before this dialog becomes the pane's owner and before _init,
         * because _init builds the help button from getHelpIDKey, which reaches the delegate's
         * help group through this dialog.
         */
        public InspectorPaneDialog(Frame frame, InspectorPaneOwner owner, boolean isModal) {
            super(frame, isModal);
            setDelegateOwner(owner);
            InspectorPane.this.setOwner( this );
            _init();
        }

        public InspectorPaneDialog(Dialog dialog, InspectorPaneOwner owner, boolean isModal) {
            super(dialog, isModal);
            setDelegateOwner(owner);
            InspectorPane.this.setOwner( this );
            _init();
        }

        protected void _init() {
            // The dialog keeps its own DescriptionInspector for the pane it holds.
            descriptionInspector = new DescriptionInspector(this);

            UIControlButtonBox content = new UIControlButtonBox(null, false);
            super.getContentBox().addWithGBConstraints(content);
            content.setControlButtonLocation(101);
            content.setView( InspectorPane.this );

            okButton = UIButton.createOkButton(this);
            content.addControlButton(okButton);

            cancelButton = UIButton.createCancelButton(this);
            content.addControlButton(cancelButton);
            // Cancel starts hidden, leaving OK as the button that closes the dialog.
            setCancelEnabled(false);

            JButton hb = new UIHelpButton( InspectorPane.this.getHelpIDKey() );
            content.addControlButton(hb);
        }

        /**
         * Over an InspectorPane the dialog takes that pane's size, shifted 10 pixels right and
         * down from its screen position; getLocationOnScreen requires that pane to be showing.
         */
        public void setLocationRelativeTo( Component comp ) {
            if (comp instanceof InspectorPane) {
                Rectangle b = comp.getBounds();
                Point sl = comp.getLocationOnScreen();
                setBounds(sl.x+10, sl.y+10, b.width, b.height);
            } else {
                super.setLocationRelativeTo(comp);
            }
        }

        public void setDescriptor(Descriptor d) {
            // the contents are refreshed when the dialog is shown
            InspectorPane.this.setDescriptor(d);
        }

        /**
         * Only shows or hides the Cancel button.
         */
        public void setCancelEnabled(boolean enable) {
            cancelButton.setVisible(enable);
            // todo - somehow dis/enable the [ESC] and/or Window close cancel operation
        }

        public void actionPerformed(ActionEvent ae) {
            JButton btn = (JButton) ae.getSource();
            if (btn == okButton) {
                okAction();
            } else if (cancelButton != null && btn == cancelButton) {
                cancelAction();
            }
        }

        /**
         * Validates with popups enabled and keeps the dialog open while validation fails.
         */
        protected void okAction() {
            if (InspectorPane.this.validateEntries(true)) {
                hide();
            }
        }

        protected void cancelAction()  {
            hide();
        }

        /**
         * Refreshes the pane on the spot, bypassing the deferred path and validateRefresh, since
         * validation waits for OK.
         */
        protected void _showDialog() {
            InspectorPane.this.privateRefresh();
            InspectorPane.this.firstRefresh = false;

            super._showDialog();
        }


        public DescriptionInspector getDescriptionInspector() {
            return descriptionInspector;
        }


        /**
         * A null delegate is allowed but logged; archive queries then return null and the help
         * group becomes "??".
         */
        public void setDelegateOwner(InspectorPaneOwner owner) {
            delegateOwner = owner;
            if (delegateOwner == null) {
                Print.dprintStackTrace("'delegateOwner' is null (HELP won't work)");
            }
        }

        // ----------------------------------------------------------------------
        // InspectorPaneOwner Interface delegate

        public Vector getArchiveContents() {
            return (delegateOwner != null) ? delegateOwner.getArchiveContents() : null;
        }

        public Vector getArchiveClasses() {
            return getArchiveClasses(false);
        }

        public String getHelpGroup() {
            if (delegateOwner != null) {
                return delegateOwner.getHelpGroup();
            }
            // Returns a marker instead of null, so the pane's DEFAULT_HELP_GROUP fallback is not
            // used here.
            Print.dprintStackTrace("HelpGroup is not defined");
            return "??";
        }

        public boolean isCurrentInspectorPane(InspectorPane pane) {
            // True only for the enclosing pane, so its refreshes always proceed while it sits in
            // this dialog.
            return (pane == InspectorPane.this);
        }

        public Vector getArchiveClasses(boolean inApplication) {
            return (delegateOwner != null) ? delegateOwner.getArchiveClasses(inApplication) : null;
        }
 // ----------------------------------------------------------------------

    }

}
