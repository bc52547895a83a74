/*
 * Turns GIF file names and deployment-tool objects into Swing icons and AWT images, reading every
 * file from an images folder under the directory named by the com.sun.enterprise.home system
 * property. getIconFor is the main entry: it maps a descriptor, a descriptor type or a file name
 * to one of the name constants, then calls itself with that String, which ends in getImageIconFor.
 * getDefaultIcon is the fallback for null, Object.class and unmatched types. The Class objects
 * used for type tests are loaded by name on first use through loadClass and kept in static fields
 * shared by all callers.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DT;
import com.sun.enterprise.tools.deployment.ui.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.InspectorManager;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.tools.deployment.ui.dtv.NodeDescriptors;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * UIIcons.java
 *
 * This utility class is used to access the various icons used within
 * the UI itself.
 *
 */

public class UIIcons {

    /**
     * Passes the UIIcons class through the same lazy cache the type tests use; uiIconsClass is
     * still null here, and because its later declaration has no initializer, this assignment is
     * not undone when static initialization reaches it.
     */
    static private LocalStringManagerImpl localStrings =
        new LocalStringManagerImpl(UIIcons.uiIconsClass == null ? 
				   (uiIconsClass = loadClass("com.sun.enterprise.tools.deployment.ui.utils.UIIcons")) :
				   UIIcons.uiIconsClass );
  

    /**
     * Read once when the class initializes; if the property is unset this stays null, and the File
     * constructors in getImageFor and getImageIconFor then throw NullPointerException.
     */
    public static String BASE_IMAGE_DIR = null;

    static {BASE_IMAGE_DIR = System.getProperty("com.sun.enterprise.home"); } 

    /**
     * Public names are file names under the images folder; passing one to getIconFor or
     * getImageIconFor loads it.
     */
    public static String J2EE_ICON               = "duke-suitcase.gif";
    public static String SPLASH_ICON             = "splash_screen.gif";
    public static String DESCRIPTION_ICON        = "16x16DescriptionIcon.gif";
    public static String NO_DESCRIPTION_ICON     = "16x16NoDescriptionIcon.gif";
    public static String APPLICATION_ICON        = "application_16.gif";
    public static String WEB_BUNDLE_ICON         = "war_16.gif";
    public static String EJB_BUNDLE_ICON         = "jar_16.gif";
    public static String SERVERS_ICON		 = "j2ee_server_16.gif";
    public static String CURRENT_SERVER_ICON     = "trhost.gif";
    public static String MULTIPLICITY_1_1        = "multi_one2one.gif";
    public static String MULTIPLICITY_1_M        = "multi_one2many.gif";
    public static String MULTIPLICITY_M_1        = "multi_many2one.gif";
    public static String MULTIPLICITY_M_M        = "multi_many2many.gif";

    // Default Icons (only to be used in the context of UI representation)
    private static String EJB_ICON           = "ejb_16.gif";
    private static String SERVLET_ICON       = "web_component_16.gif";
    private static String JSP_ICON           = "web_component_16.gif";
    private static String DEFAULT_ICON       = "default.gif";
    private static String HOST_ICON          = "host_16.gif";
    private static String APPLICATION_CLIENT_ICON = "application_client_16.gif";
    private static String DEPENDENT_OBJECT_ICON = "16x16DependentObject.gif";
    private static String CONNECTOR_ICON        = "16x16ResourceAdapter.gif";
    private static String CONNECTION_FACTORY_ICON = "16x16ConnectionFactory.gif";
    private static String GENERIC_ICON          = "16x16GenericObject.gif";
    
    
    // Large Toolbar Icons
    private static String OPEN_APP_ICON           = "openapp.gif";
    private static String NEW_APP_ICON            = "newapp.gif";
    private static String NEW_APP_CLIENT_ICON     = "newappcl.gif";
    private static String NEW_ENT_BEAN_ICON       = "newentbn.gif";
    private static String NEW_WEB_COMP_ICON       = "newwebcp.gif";
    private static String ADD_APP_CLIENT_ICON     = "addappcl.gif";
    private static String ADD_EJB_ICON            = "addejb.gif";
    private static String ADD_WEB_ICON            = "addweb.gif";
    private static String REMOVE_ICON             = "remove.gif";
    private static String ADD_HOST_ICON           = "addhost.gif";
    private static String DEPLOY_ICON             = "deploy_application_16.gif";
    private static String VERIFY_ICON             = "verifier_16.gif";
    private static String SAVE_ICON               = "save.gif";
    private static String ROLES_GUIDE_ICON        = "rolesgd.gif";
    private static String HELP_ICON               = "help.gif";
    private static String COPY_ICON               = "copy.gif";
    private static String CUT_ICON                = "cut.gif";
    private static String PASTE_ICON              = "paste.gif";

    // Tree Node Icons
    private static String TREE_FOLDER_ICON        = "trfolder.gif";
    private static String TREE_HOST_ICON          = "trhost.gif";
    private static String TREE_APP_ICON           = "trapp.gif";
    private static String TREE_SERVER_ICON        = "trserver.gif";
    private static String TREE_BEANS_ICON         = "trbeans.gif";
    private static String TREE_BEAN_ICON          = "trbean.gif";
    private static String TREE_APP_CLIENT_ICON    = "application_client_16.gif";
    private static String TREE_WEBS_ICON          = "trwebs.gif";
    private static String TREE_WEB_ICON           = "trweb.gif";

    
    // Small Toolbar Icons
    private static String SMALL_ADD_APP_CL_ICON   = "smaddappcl.gif";
    private static String SMALL_ADD_EJB_ICON      = "smaddejb.gif";
    private static String SMALL_ADD_WEB_ICON      = "smaddweb.gif";
    private static String SMALL_REMOVE_ICON       = "smremove.gif";
    private static String SMALL_ADD_HOST_ICON     = "smaddhost.gif";
    private static String SMALL_DEPLOY_ICON       = "smdeploy.gif";
    private static String SMALL_VERIFY_ICON       = "verifier_16.gif";
    private static String SMALL_SAVE_ICON         = "smsave.gif";
    private static String SMALL_CUT_ICON          = "smcut.gif";
    private static String SMALL_COPY_ICON         = "smcopy.gif";
    private static String SMALL_PASTE_ICON        = "smpaste.gif";
    private static String SMALL_ROLES_GUIDE_ICON  = "smrolesgd.gif";
    private static String SMALL_HELP_ICON         = "smhelp.gif";
    private static String SMALL_NEW_APP_ICON      = "smnewapp.gif";
    private static String SMALL_NEW_APP_CL_ICON   = "smnewappcl.gif";
    private static String SMALL_NEW_EJB_ICON      = "smnewbean.gif";
    private static String SMALL_NEW_WEB_ICON      = "smnewweb.gif";

    // Wizard Icons
    private static String DUKE_ICON               = "duke.gif";
    private static String WEB_PAGE_ICON           = "webpage.gif";
    private static String RIP_OFF_ICON            = "ripoff.gif";

    // Get the image for the file...
    public static Image getImageFor(String filename)
    {
        // Builds home/images/filename; with home /j2ee and save.gif the path is
        // /j2ee/images/save.gif. Toolkit.getImage returns at once and loads the pixels later, so a
        // missing file is not reported here.
        File fm = new File(BASE_IMAGE_DIR);
        fm = new File(fm, "images");
        fm = new File(fm, filename);
        Image i = Toolkit.getDefaultToolkit().getImage(fm.getAbsolutePath());
        return i;
    }

    // Get the image for the file...
    public static ImageIcon getImageIconFor(String filename)
	{
	File fm = new File(BASE_IMAGE_DIR);
        fm = new File(fm, "images");
        fm = new File(fm, filename);
	// Same path as getImageFor, but ImageIcon waits for the image to finish loading before the
	// constructor returns.
	return new ImageIcon(fm.toString());
	}

    // Get the default icon...
    public static ImageIcon getDefaultIcon()
    {
        // Builds a new ImageIcon for default.gif on every call; getIconFor falls back to it for
        // null, Object.class and unmatched types.
        return UIIcons.getImageIconFor(DEFAULT_ICON);
    }

    /**
     * methods to use the icons provided by the swing look&feel
     * where no specific icon was provided.
     *
     */
    public static Icon getUIManagerIcon (String iconName) {
	// Looks the key up in the current look-and-feel defaults and returns null when the key has no
	// Icon value.
	return UIManager.getIcon (iconName);
    }

    /**
     * Checks run in order and the first that applies wins; each branch that picks a constant calls
     * getIconFor again with that String, so the result comes from getImageIconFor or from a
     * TreeRootDescriptor.
     */
    public static Icon getIconFor(Object d)
    {
	int matchKey = 0;
        Icon icon = null;

        // Check for an invalid argument and return the default...
        if (d == null) {
            UIUtils.debugPrintln("Descriptor is 'null'");
            icon = UIIcons.getDefaultIcon();
            return icon;
        }

        // Object.class itself is assignable to none of the types tested below, so without this
        // check it would reach the implementation-error report; a plain Object instance is not
        // caught here.
        if (d == ( objectClass == null ? (objectClass = loadClass("java.lang.Object")) : objectClass )) {
            icon = UIIcons.getDefaultIcon();
            return icon;
        }

        // A String is passed in... That signifies that a String icon is being asked for...
        if (d instanceof String) {
            // Strings are file names, not descriptors; the recursive calls from the type tests
            // below end here.
            icon = getImageIconFor((String) d);
            return icon;
        }

	// Only in debug mode does the current server get its own icon; otherwise, and for any other
	// server, the ServerDescriptor test below picks the host icon.
	if (UIUtils.debugMode() && d instanceof ServerDescriptor) {
	    String currentServer = DT.getServerManager().getCurrentServer();
	    String serverName = ((ServerDescriptor) d).getName();
	    if (currentServer != null && currentServer.equals(serverName)) {
		return UIIcons.getIconFor(CURRENT_SERVER_ICON);
	    }
	}

        // A TreeRootDescriptor is always asking for its icon in a sneaky way...
        if (d instanceof NodeDescriptors.TreeRootDescriptor) {
            // The root node supplies its own icon and skips the type tests.
            icon = ( (NodeDescriptors.TreeRootDescriptor) d).getIcon();
            return icon;
        }

	// A proxy is unwrapped to the descriptor it holds and a deployed object is replaced by its
	// type, so the tests below see the underlying descriptor or Class.
	if (d instanceof InspectorManager.ProxyDescriptor) {
            InspectorManager.ProxyDescriptor proxy = (InspectorManager.ProxyDescriptor) d;
            d = proxy.getDescriptor();
	    matchKey = proxy.getMatchKey();
        } else if (d instanceof DeployedObjectDescriptor) {
	    d = ((DeployedObjectDescriptor) d).getType();
	}

	// now we have either a pure descriptor or a descriptor type
        Class dc = d instanceof Class ? (Class) d : d.getClass();

        // Each test takes the cached Class, loading it by name the first time, and asks whether dc
        // is that class or a subtype; since dc is either the Class passed in or the object's
        // class, EjbDescriptor.class and an EjbDescriptor instance reach the same test. A type
        // assignable to two listed classes gets the icon of the earlier test.
        if ( (serverDescriptorClass == null ? (serverDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor")) : serverDescriptorClass ).isAssignableFrom(dc))  {
            icon = getIconFor(HOST_ICON);
        } else if( (deployedAppDescriptorClass == null ? (deployedAppDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.DeployedAppDescriptor")) : deployedAppDescriptorClass ).isAssignableFrom(dc) ) {
	    icon = getIconFor(APPLICATION_ICON);
	} else if ( (applicationClass == null ? (applicationClass = loadClass("com.sun.enterprise.deployment.Application")) : applicationClass).isAssignableFrom(dc) )  {        
	    icon = getIconFor(APPLICATION_ICON);
	} else if ( (ejbBundleDescriptorClass == null ? (ejbBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbBundleDescriptor")) : ejbBundleDescriptorClass ) .isAssignableFrom(dc) )  {        
	    icon = getIconFor(EJB_BUNDLE_ICON);
	} else if ( (webBundleDescriptorClass == null ? (webBundleDescriptorClass = loadClass("com.sun.enterprise.deployment.WebBundleDescriptor")) : webBundleDescriptorClass) .isAssignableFrom(dc) )  {        
	    icon = getIconFor(WEB_BUNDLE_ICON);
	} else if ( (ejbDescriptorClass == null ? (ejbDescriptorClass = loadClass("com.sun.enterprise.deployment.EjbDescriptor")) : ejbDescriptorClass).isAssignableFrom(dc) )  {        
	    icon = getIconFor(EJB_ICON);
	} else if ( (jspDescriptorImplClass == null ? (jspDescriptorImplClass = loadClass("com.sun.enterprise.deployment.JspDescriptorImpl")) : jspDescriptorImplClass) .isAssignableFrom(dc) )  {        
	    icon = getIconFor(JSP_ICON);
	} else if ( (servletDescriptorImplClass == null ? (servletDescriptorImplClass = loadClass("com.sun.enterprise.deployment.ServletDescriptorImpl")) : servletDescriptorImplClass)  .isAssignableFrom(dc) )  {        
	    icon = getIconFor(SERVLET_ICON);
	} else if ( (applicationClientDescriptorClass == null ? (applicationClientDescriptorClass = loadClass("com.sun.enterprise.deployment.ApplicationClientDescriptor")) : applicationClientDescriptorClass).isAssignableFrom(dc) )  {        
	    icon = getIconFor(APPLICATION_CLIENT_ICON);
	} else if ( (connectorDescriptorClass == null ? (connectorDescriptorClass = loadClass("com.sun.enterprise.deployment.ConnectorDescriptor")) : connectorDescriptorClass).isAssignableFrom(dc) ) {
	    icon = getIconFor(CONNECTOR_ICON);
	} else if ( (connectorResourceClass == null ? (connectorResourceClass = loadClass("com.sun.enterprise.repository.ConnectorResource")) : connectorResourceClass).isAssignableFrom(dc) ) {
	    icon = getIconFor(CONNECTION_FACTORY_ICON);
	} else if ( (deployedObjectDescriptorClass == null ?  (deployedObjectDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.DeployedObjectDescriptor")) :  deployedObjectDescriptorClass ).isAssignableFrom(dc) ) {
	    // Checked last, so it covers only deployed-object types that matched none of the earlier
	    // tests.
	    icon = getIconFor(GENERIC_ICON);
	} 

	// Reached when no test matched; the failure is reported with the class name and the object's
	// text, and the default icon is returned instead of null.
	if (icon == null) {
	    UIUtils.printImplementationError("Icon not found for '" + dc.getName() + "' (" + d.toString() + ")");
            icon = UIIcons.getDefaultIcon();
        } 

        return icon;
    }

    /**
     * Lazily filled caches for the type tests; each is null until first use, then holds the Class
     * from loadClass. Filling is not synchronized, so two threads may both load a class, and both
     * store the same Class.
     */
    static Class uiIconsClass;
    static Class objectClass;
    static Class serverDescriptorClass;
    static Class deployedAppDescriptorClass;
    static Class applicationClass;
    static Class ejbBundleDescriptorClass;
    static Class webBundleDescriptorClass;
    static Class ejbDescriptorClass;
    static Class jspDescriptorImplClass;
    static Class servletDescriptorImplClass;
    static Class applicationClientDescriptorClass;
    static Class connectorDescriptorClass;
    static Class connectorResourceClass;
    static Class deployedObjectDescriptorClass;

     /**
      * Class.forName resolves through this class's loader; a missing class is rethrown as
      * NoClassDefFoundError, an unchecked Error, so the field initializer and getIconFor need no
      * try block, and only the original message is kept.
      */
     static Class loadClass(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
     }

}
