package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.tools.deployment.ui.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.DescriptorTreeView;
import com.sun.enterprise.tools.deployment.ui.InspectorManager;
import com.sun.enterprise.tools.deployment.ui.UIUtils;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.awt.Image;
import java.awt.Toolkit;
import java.io.File;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/**
 * Static lookup of icon image files and icon selection for descriptors. Every file name field
 * below names a file in the "images" subdirectory of BASE_IMAGE_DIR, and none are checked for
 * existence.
 */
public class UIIcons {
	
	
	/**
	 * Class objects are fetched lazily through loadClass and cached in static fields, so each name
	 * is resolved by Class.forName only the first time. A missing class surfaces as
	 * NoClassDefFoundError rather than a checked exception.
	 */
	private static LocalStringManagerImpl localStrings = new LocalStringManagerImpl(
			   UIIcons.uiIconsClass==null ? 
			   UIIcons.uiIconsClass=loadClass("com.sun.enterprise.tools.deployment.ui.utils.UIIcons"): UIIcons.uiIconsClass);
	/**
	 * base directory; the images are read from its "images" subdirectory
	 */
	public static  String BASE_IMAGE_DIR = null;
	static {
		// Read once at class initialization; setting the property later has no effect unless
		// BASE_IMAGE_DIR is assigned directly. If the property is unset the field stays null.
		BASE_IMAGE_DIR = System.getProperty("com.sun.enterprise.home");
	}
	
	public static String J2EE_ICON = "duke-suitcase.gif";
	public static String SPLASH_ICON = "splash_screen.gif";
	
	/**
	 * The little icon showing that there is a description for this deployment descriptor.
	 */
	public static String DESCRIPTION_ICON = "16x16DescriptionIcon.gif";
	
	/**
	 * The little icon showing that there is no description for this deployment descriptor.
	 */
	public static String NO_DESCRIPTION_ICON = "16x16NoDescriptionIcon.gif";
	
	/** icon used for the application bundle
	 */
	public static String APPLICATION_ICON = "application_16.gif";
	
	/** icon used for the web bundles
	 */
	public static String WEB_BUNDLE_ICON = "war_16.gif";
	
	/** icon used for the ejb bundle
	 */
	public static String EJB_BUNDLE_ICON = "jar_16.gif";
	
	/** icon used for the servers
	 */
	public static String SERVERS_ICON = "j2ee_server_16.gif";
	
	/** icon used for the current server
	 */
	public static String CURRENT_SERVER_ICON = "trhost.gif";
	
	/** icon depiction 1-1 multiplicity
	 */
	public static String  MULTIPLICITY_1_1 = "multi_one2one.gif";
	
	/** icon depiction 1-M multiplicity
	 */
	public static String  MULTIPLICITY_1_M = "multi_one2many.gif";
	
	/** icon depiction M-1 multiplicity
	 */
	public static String  MULTIPLICITY_M_1 = "multi_many2one.gif";
	
	/** icon depiction M-M multiplicity
	 */
	public static String  MULTIPLICITY_M_M = "multi_many2many.gif";
	
	/**
	 * The icon for Ejb Descriptors
	 */
	private static String EJB_ICON = "ejb_16.gif";
	
	/**
	 * The icon for Servlet Descriptors
	 */
	private static String SERVLET_ICON = "web_component_16.gif";
	
	/**
	 * The icon for JSP descriptors
	 */
	private static String JSP_ICON = "web_component_16.gif";
	
	private static String DEFAULT_ICON = "default.gif";
	
	/**
	 * The icon for server descriptors
	 */
	private static String HOST_ICON = "host_16.gif";
	
	/**
	 * Application client bundle icon.
	 */
	private static String APPLICATION_CLIENT_ICON = "application_client_16.gif";
	
	/**
	 * Icon used to depict a dependent object.
	 */
	private static String DEPENDENT_OBJECT_ICON = "16x16DependentObject.gif";

	/**
	 * Icon for ConnectorDescriptor.
	 */
	private static String CONNECTOR_ICON = "16x16ResourceAdapter.gif";
	
	/**
	 * Icon for ConnectorResource.
	 */
	private static String CONNECTION_FACTORY_ICON = "16x16ConnectionFactory.gif";

	/**
	 * Icon for DeployedObjectDescriptor
	 */
	private static String GENERIC_ICON = "16x16GenericObject.gif";
	
	/**
	 * Open application icon
	 */
	private static String OPEN_APP_ICON = "openapp.gif";
	
	/**
	 * New application icon
	 */
	private static String NEW_APP_ICON = "newapp.gif";
	
	/**
	 * New application client icon
	 */
	private static String NEW_APP_CLIENT_ICON = "newappcl.gif";
	
	private static String NEW_ENT_BEAN_ICON = "newentbn.gif";
	
	private static String NEW_WEB_COMP_ICON = "newwebcp.gif";
	
	/**
	 * Add application client icon
	 */
	private static String ADD_APP_CLIENT_ICON = "addappcl.gif";
	
	/**
	 * Add ejb icon
	 */
	private static String ADD_EJB_ICON = "addejb.gif";
	
	/**
	 * Add web icon
	 */
	private static String ADD_WEB_ICON = "addweb.gif";
	
	/**
	 * Remove icon
	 */
	private static String REMOVE_ICON = "remove.gif";
	
	/**
	 * Add host icon
	 */
	private static String ADD_HOST_ICON = "addhost.gif";
	
	/**
	 * Deploy icon
	 */
	private static String DEPLOY_ICON = "deploy_application_16.gif";
	
	/**
	 * Verify icon
	 */
	private static String VERIFY_ICON = "verifier_16.gif";
	
	/**
	 * Save icon
	 */
	private static String SAVE_ICON = "save.gif";
	
	/**
	 * Roles guide icon
	 */
	private static String ROLES_GUIDE_ICON = "rolesgd.gif";
	
	/**
	 * Help icon
	 */
	private static String HELP_ICON = "help.gif";
	
	/**
	 * Copy icon
	 */
	private static String COPY_ICON = "copy.gif";
	
	/**
	 * Cut icon
	 */
	private static String CUT_ICON = "cut.gif";
	
	/**
	 * Paste icon
	 */
	private static String PASTE_ICON = "paste.gif";
	
	/**
	 * Icon for the trfolder treeview icon
	 */
	private static String TREE_FOLDER_ICON = "trfolder.gif";
	
	/**
	 * Icon for the trhost treeview icon
	 */
	private static String TREE_HOST_ICON = "trhost.gif";
	
	/**
	 * Icon for the trapp treeview icon
	 */
	private static String TREE_APP_ICON = "trapp.gif";
	
	/**
	 * Icon for the trserver treeview icon
	 */
	private static String TREE_SERVER_ICON = "trserver.gif";
	
	/**
	 * Icon for the trbeans treeview icon
	 */
	private static String TREE_BEANS_ICON = "trbeans.gif";
	
	/**
	 * Icon for the trbean treeview icon
	 */
	private static String TREE_BEAN_ICON = "trbean.gif";
	
	/**
	 * Icon for the application client treeview icon
	 */
	private static String TREE_APP_CLIENT_ICON = "application_client_16.gif";
	
	/**
	 * Icon for the trwebs treeview icon
	 */
	private static String TREE_WEBS_ICON = "trwebs.gif";
	
	/**
	 * Icon for the trweb treeview icon
	 */
	private static String TREE_WEB_ICON = "trweb.gif";
	
	/**
	 * Small add application client icon
	 */
	private static String SMALL_ADD_APP_CL_ICON = "smaddappcl.gif";
	
	/**
	 * Small add ejb icon
	 */
	private static String SMALL_ADD_EJB_ICON = "smaddejb.gif";
	
	/**
	 * Small add web icon
	 */
	private static String SMALL_ADD_WEB_ICON = "smaddweb.gif";
	
	/**
	 * Small remove icon
	 */
	private static String SMALL_REMOVE_ICON = "smremove.gif";
	
	/**
	 * Small add host icon
	 */
	private static String SMALL_ADD_HOST_ICON = "smaddhost.gif";
	
	/**
	 * Small deploy icon
	 */
	private static String SMALL_DEPLOY_ICON = "smdeploy.gif";
	
	/**
	 * Small verify icon
	 */
	private static String SMALL_VERIFY_ICON = "verifier_16.gif";
	
	/**
	 * Small save icon
	 */
	private static String SMALL_SAVE_ICON = "smsave.gif";
	
	/**
	 * Small cut icon
	 */
	private static String SMALL_CUT_ICON = "smcut.gif";
	
	/**
	 * Small copy icon
	 */
	private static String SMALL_COPY_ICON = "smcopy.gif";
	
	/**
	 * Small paste icon
	 */
	private static String SMALL_PASTE_ICON = "smpaste.gif";
	
	/**
	 * Small roles guide icon
	 */
	private static String SMALL_ROLES_GUIDE_ICON = "smrolesgd.gif";
	
	/**
	 * Small help icon
	 */
	private static String SMALL_HELP_ICON = "smhelp.gif";
	
	/**
	 * Small new application icon
	 */
	private static String SMALL_NEW_APP_ICON = "smnewapp.gif";
	
	/**
	 * Small new application client icon
	 */
	private static String SMALL_NEW_APP_CL_ICON = "smnewappcl.gif";
	
	/**
	 * Small new ejb icon
	 */
	private static String SMALL_NEW_EJB_ICON = "smnewbean.gif";
	
	/**
	 * Small new web icon
	 */
	private static String SMALL_NEW_WEB_ICON = "smnewweb.gif";
	
	/**
	 * Duke icon
	 */
	public static String DUKE_ICON = "duke.gif";
	
	/**
	 * Web page icon
	 */
	public static String WEB_PAGE_ICON = "webpage.gif";
	
	/**
	 * Rip-off icon
	 */
	public static String RIP_OFF_ICON = "ripoff.gif";

	/**
	 * Builds BASE_IMAGE_DIR/images/filename, for example "/opt/x" and "save.gif" give
	 * "/opt/x/images/save.gif". Toolkit loads the image lazily, so a missing file is not reported
	 * here.
	 */
	public static Image getImageFor(String filename) {
		// With a null BASE_IMAGE_DIR this constructor throws NullPointerException, so the property
		// must be set before any icon is requested.
		File f = new File(BASE_IMAGE_DIR);
		f = new File(f, "images");
		f = new File(f, filename);
		return Toolkit.getDefaultToolkit().getImage(f.getAbsolutePath());
	}
	
	/**
	 * Same path rule as getImageFor, but ImageIcon loads the image synchronously. A missing file
	 * yields an icon with no image instead of an exception.
	 */
	public static ImageIcon getImageIconFor(String filename) {
		File f = new File(BASE_IMAGE_DIR);
		f = new File(f, "images");
		f = new File(f, filename);
		return new ImageIcon(f.toString());
	}
	
	/**
	 * @return ImageIcon for the default icon
	 */
	public static ImageIcon getDefaultIcon() {
		return UIIcons.getImageIconFor(DEFAULT_ICON);	
	}//getDefaultIcon
	
	public static Icon getUIManagerIcon(String iconName) {
		return UIManager.getIcon(iconName);
	}//getUIMangerIcon
	
	/**
	 * Picks an icon for a tree node or descriptor and never returns null: null, unknown and
	 * unmatched inputs all fall back to the default icon. A String argument is taken as an image
	 * file name, not as a descriptor.
	 */
	public static Icon getIconFor(Object d) {
		Icon icon = null;	
		
		
		if (d==null) {
			UIUtils.debugPrintln("Descriptor is 'null'");
			icon = getDefaultIcon();
			return icon;
		}
		
		// Only a reference equal to the Object class itself matches here, not arbitrary objects.
		// It returns the default icon before the type checks below, which would otherwise search
		// the class hierarchy of Class.
		if (d==(objectClass==null ? objectClass=loadClass("java.lang.Object"): objectClass)) {
			icon = getDefaultIcon();
			return icon;
		}

		if (d instanceof String) {
			icon = UIIcons.getImageIconFor((String)d);
			return icon;
		}
		
		// Root nodes supply their own icon and skip the type-based lookup entirely.
		if (d instanceof DescriptorTreeView.RootDescriptor) {
			icon = ((DescriptorTreeView.RootDescriptor)d).getIcon();
			return icon;
		}
		
		// k holds the proxy's match key, but nothing below reads it, so it does not influence the
		// chosen icon.
		int k = 0;	
		
		// Proxies are unwrapped to their wrapped descriptor, and deployed objects are replaced by
		// their type, so the checks below test the underlying kind. If getDescriptor or getType
		// returns null, the d.getClass() call below throws.
		if (d instanceof InspectorManager.ProxyDescriptor) {
			InspectorManager.ProxyDescriptor p = (InspectorManager.ProxyDescriptor)d;
			d = p.getDescriptor();
			k = p.getMatchKey();			
		} else if (d instanceof DeployedObjectDescriptor) {
			d = ((DeployedObjectDescriptor)d).getType();
		}

		// getType may yield a Class rather than an instance; in that case the Class is used
		// directly instead of its runtime class java.lang.Class.
		Class dc = (d instanceof Class) ? (Class)d : d.getClass();

		// compare from the most specific to the least specific type;
		// if nothing matches, the default icon is used below.
		if ((serverDescriptorClass==null ? serverDescriptorClass=loadClass("com.sun.enterprise.tools.deployment.ui.ServerDescriptor"): serverDescriptorClass).isAssignableFrom(dc)) {
			// These calls recurse with a String, which takes the file-name branch above. The order
			// matters because isAssignableFrom also matches subclasses, so a class fitting several
			// checks gets the first icon. DeployedObjectDescriptor is tested last so its subtypes
			// keep their specific icons.
			icon = getIconFor(HOST_ICON);
		} else if ((deployedAppDescriptorClass==null ? deployedAppDescriptorClass=loadClass("com.sun.enterprise.tools.deployment.ui.DeployedAppDescriptor"): deployedAppDescriptorClass).isAssignableFrom(dc)) {
			icon = getIconFor(APPLICATION_ICON);
		} else if ((applicationClass==null ? applicationClass=loadClass("com.sun.enterprise.deployment.Application"): applicationClass).isAssignableFrom(dc)) {
			icon = getIconFor(APPLICATION_ICON);
		} else if ((ejbBundleDescriptorClass==null ? ejbBundleDescriptorClass=loadClass("com.sun.enterprise.deployment.EjbBundleDescriptor"): ejbBundleDescriptorClass).isAssignableFrom(dc)) {
			icon = getIconFor(EJB_BUNDLE_ICON);
		} else if ((webBundleDescriptorClass==null ? webBundleDescriptorClass=loadClass("com.sun.enterprise.deployment.WebBundleDescriptor"): webBundleDescriptorClass).isAssignableFrom(dc)) {
			icon = getIconFor(WEB_BUNDLE_ICON);
		} else if ((ejbDescriptorClass==null ? ejbDescriptorClass=loadClass("com.sun.enterprise.deployment.EjbDescriptor"): ejbDescriptorClass).isAssignableFrom(dc)) {
			icon = getIconFor(EJB_ICON);
		} else if ((jspDescriptorImplClass==null ? jspDescriptorImplClass=loadClass("com.sun.enterprise.deployment.JspDescriptorImpl"): jspDescriptorImplClass).isAssignableFrom(dc)) {
			icon = getIconFor(JSP_ICON);
		} else if ((servletDescriptorImplClass==null ? servletDescriptorImplClass=loadClass("com.sun.enterprise.deployment.ServletDescriptorImpl"): servletDescriptorImplClass).isAssignableFrom(dc)) {
			icon = getIconFor(SERVLET_ICON);
		} else if ((applicationClientDescriptorClass==null ? applicationClientDescriptorClass=loadClass("com.sun.enterprise.deployment.ApplicationClientDescriptor"): applicationClientDescriptorClass).isAssignableFrom(dc)) {
			icon = getIconFor(APPLICATION_CLIENT_ICON);
		} else if ((connectorDescriptorClass==null ? connectorDescriptorClass=loadClass("com.sun.enterprise.deployment.ConnectorDescriptor"): connectorDescriptorClass).isAssignableFrom(dc)) {
			icon = getIconFor(CONNECTOR_ICON);
		} else if ((connectorResourceClass==null ? connectorResourceClass=loadClass("com.sun.enterprise.repository.ConnectorResource"): connectorResourceClass).isAssignableFrom(dc)) {
			icon = getIconFor(CONNECTION_FACTORY_ICON);
		} else if ((deployedObjectDescriptorClass==null ? deployedObjectDescriptorClass=loadClass("com.sun.enterprise.tools.deployment.ui.DeployedObjectDescriptor"): deployedObjectDescriptorClass).isAssignableFrom(dc)) {
			icon = getIconFor(GENERIC_ICON);
		}
		
		// Reached only when no branch matched. The error is logged and the default icon is
		// returned instead of null.
		if (icon==null) {
			UIUtils.printImplementationError("Icon not found for '"+dc.getName()+"' ("+d.toString()+")");
			icon = getDefaultIcon();
		}
		
		return icon;
	}//getIconFor
	static Class uiIconsClass ;
	static Class objectClass ;
	static Class serverDescriptorClass ;
	static Class deployedAppDescriptorClass ;
	static Class applicationClass ;
	static Class ejbBundleDescriptorClass ;
	static Class webBundleDescriptorClass ;
	static Class ejbDescriptorClass ;
	static Class jspDescriptorImplClass ;
	static Class servletDescriptorImplClass ;
	static Class applicationClientDescriptorClass ;
	static Class connectorDescriptorClass ;
	static Class connectorResourceClass ;
	static Class deployedObjectDescriptorClass ;
	
	/**
	 * Converts the checked ClassNotFoundException to an unchecked error so the call can sit inside
	 * the field initializers and conditional expressions above.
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
