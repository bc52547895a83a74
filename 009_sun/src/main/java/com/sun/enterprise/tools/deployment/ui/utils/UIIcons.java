/*
 * Resolves GUI images by file name from one image directory on the system class loader's
 * classpath, and maps model objects to Swing icons. A missing image name falls back to the default
 * image. getIconFor works through a chain of cases: null and Object.class give the default, and a
 * String is an image file name. Server descriptors for the current target manager get
 * target-variant icons, and an object that supplies its own icon wins. Proxies, deployed objects,
 * modules and module types are unwrapped to a descriptor or class. That class is then matched
 * against descriptor types in a fixed order, and each chosen name is loaded by recursing through
 * the String case. The class keeps no cache, so each call loads afresh.
 */
package com.sun.enterprise.tools.deployment.ui.utils;

import com.sun.enterprise.deployapi.SunTarget;
import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.ConnectorDescriptor;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbMessageBeanDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.deployment.WebComponentDescriptor;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentModule;
import com.sun.enterprise.tools.deployment.ui.deploy.DeploymentPlatform;
import com.sun.enterprise.tools.deployment.ui.dtv.IconDescriptor;
import com.sun.enterprise.tools.deployment.ui.InspectorManager.ProxyDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.DeployedObjectDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.EEClusterDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.EEInstanceDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.EEServerDescriptor;
import com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor;
import com.sun.enterprise.util.LocalStringManagerImpl;
import com.sun.enterprise.util.Print;

import java.awt.Toolkit;
import java.net.URL;

import javax.enterprise.deploy.shared.ModuleType;
import javax.enterprise.deploy.spi.Target;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.UIManager;

/** 
 * Icons Manager for the GUI.
 *
 */

public class UIIcons
{
    /**
     * Used only to build the accessible name and description of each loaded icon.
     */
    private static LocalStringManagerImpl localStrings = 
        new LocalStringManagerImpl
            (UIIcons.class);

    /**
     * Classpath-relative directory under which every image name is resolved; _getImageResource
     * adds the "/" separator.
     */
    private static String IMAGE_ARCH_DIR = 
		"com/sun/enterprise/tools/deployment/ui/images"; 

    /**
     * Public image names that callers can pass to getImageIconFor or getIconFor, which treats a
     * String as a file name.
     */
    public static String J2EE_ICON = "duke-suitcase.gif";
    public static String SPLASH_ICON = "splash_screen.gif";
    public static String ABOUT_PANEL_ICON = "about_panel.gif";
    public static String DESCRIPTION_ICON = "16x16DescriptionIcon.gif";
    public static String NO_DESCRIPTION_ICON = "16x16NoDescriptionIcon.gif";
    public static String ICONS_ICON =        "CameraFlash_16.gif";
    public static String NO_ICONS_ICON =     "Camera_16.gif";
    public static String CONF_PROPS_EMPTY_TBL_ICON = 
	                                "ConfPropertiesEmpty2.gif";
    public static String CONF_PROPS_FILLED_TBL_ICON = 
	                                "ConfPropertiesFull4.gif";
    public static String CONF_PROPS_EMPTY_ICON = 
	                                "ConfPropertiesEmpty_24.gif";
    public static String CONF_PROPS_FILLED_ICON = 
	                                "ConfPropertiesFull_24.gif";

    public static String APPLICATION_ICON =  "application_16.gif";
    public static String WEB_BUNDLE_ICON =   "war_16.gif";
    public static String EJB_BUNDLE_ICON =   "jar_16.gif";
    public static String DEPLOYMENT_SETTINGS_ICON = "deployment_settings_16.gif";
    public static String SERVERS_ICON =      "j2ee_server_16.gif";
    public static String TARGET_SERVER_ICON = "trhost.gif";

    public static String MULTIPLICITY_1_1 =     "multi_one2one.gif"; 
    public static String MULTIPLICITY_1_M =     "multi_one2many.gif"; 
    public static String MULTIPLICITY_M_1 =     "multi_many2one.gif"; 
    public static String MULTIPLICITY_M_M =     "multi_many2many.gif";
    public static String VALIDATE_ERROR_ICON =     "verify.gif";

    // Icons for various descriptors
    private static String EJB_ICON =         "ejb_16.gif";
    private static String EJB_ENTITY_ICON =  "ejb_16.gif";
    private static String EJB_MESSAGE_ICON = "ejb_16.gif";
    private static String EJB_SESSION_ICON = "ejb_16.gif";
    private static String SERVLET_ICON =     "web_component_16.gif";
    private static String JSP_ICON =         "web_component_16.gif";
    private static String JAXRPC_ICON =      "JAXRPC_16.gif";

    /**
     * The *_TARGET_ICON variants are chosen only for server descriptors whose manager URI equals
     * the current target manager.
     */
    private static String EE_SERVER_ICON = "server16_ee.gif";
    private static String EE_SERVER_TARGET_ICON = "server16_ee_target.gif";
    private static String CLUSTER_ICON = "cluster16.gif";
    private static String CLUSTER_TARGET_ICON = "cluster16_target.gif";
    private static String HOST_ICON = "server16.gif";
    private static String HOST_TARGET_ICON = "server16_target.gif";
    private static String INSTANCE_ICON = "server16.gif";
    private static String INSTANCE_TARGET_ICON = "server16_target.gif";

    private static String APPLICATION_CLIENT_ICON =
	"application_client_16.gif";

    private static String DEPENDENT_OBJECT_ICON = "16x16DependentObject.gif";
    private static String CONNECTOR_ICON = "16x16ResourceAdapter.gif";
    private static String CONNECTION_FACTORY_ICON = "16x16ConnectionFactory.gif";
    private static String GENERIC_ICON = "16x16GenericObject.gif";

    /**
     * Last-resort image for any missing name; if this file is also absent, the loaders return
     * null.
     */
    private static String DEFAULT_ICON =     "default.gif";

    private static String OPEN_APP_ICON =    "openapp.gif";
    private static String NEW_APP_ICON =     "newapp.gif";
    private static String NEW_APP_CLIENT_ICON =   "newappcl.gif";
    private static String NEW_ENT_BEAN_ICON =   "newentbn.gif";
    private static String NEW_WEB_COMP_ICON =   "newwebcp.gif";
    private static String ADD_APP_CLIENT_ICON = "addappcl.gif";
    private static String ADD_EJB_ICON       = "addejb.gif";
    private static String ADD_WEB_ICON       = "addweb.gif";
    private static String REMOVE_ICON        = "remove.gif";
    private static String ADD_HOST_ICON      = "addhost.gif";
    private static String DEPLOY_ICON        = "deploy_application_16.gif";
    private static String VERIFY_ICON        = "verifier_16.gif";
    private static String SAVE_ICON          = "save.gif";

    private static String ROLES_GUIDE_ICON   = "rolesgd.gif";
    private static String HELP_ICON          = "help.gif";
    private static String COPY_ICON          = "copy.gif";
    private static String CUT_ICON           = "cut.gif";
    private static String PASTE_ICON         = "paste.gif";

    private static String TREE_FOLDER_ICON   = "trfolder.gif";
    private static String TREE_HOST_ICON     = "trhost.gif";
    private static String TREE_APP_ICON      = "trapp.gif";
    private static String TREE_SERVER_ICON   = "trserver.gif";
    private static String TREE_BEANS_ICON    = "trbeans.gif";
    private static String TREE_BEAN_ICON     = "trbean.gif";
    private static String TREE_APP_CLIENT_ICON = 
	"application_client_16.gif";
    private static String TREE_WEBS_ICON     = "trwebs.gif";
    private static String TREE_WEB_ICON      = "trweb.gif";

    private static String SMALL_ADD_APP_CL_ICON = "smaddappcl.gif";
    private static String SMALL_ADD_EJB_ICON    = "smaddejb.gif";
    private static String SMALL_ADD_WEB_ICON    = "smaddweb.gif";
    private static String SMALL_REMOVE_ICON     = "smremove.gif";
    private static String SMALL_ADD_HOST_ICON   = "smaddhost.gif"; 
    private static String SMALL_DEPLOY_ICON     = "smdeploy.gif"; 
    private static String SMALL_VERIFY_ICON     = "verifier_16.gif";
    private static String SMALL_SAVE_ICON       = "smsave.gif";
    private static String SMALL_CUT_ICON        = "smcut.gif";
    private static String SMALL_COPY_ICON       = "smcopy.gif";
    private static String SMALL_PASTE_ICON      = "smpaste.gif";
    private static String SMALL_ROLES_GUIDE_ICON= "smrolesgd.gif";
    private static String SMALL_HELP_ICON       = "smhelp.gif";

    private static String SMALL_NEW_APP_ICON    = "smnewapp.gif"; 
    private static String SMALL_NEW_APP_CL_ICON = "smnewappcl.gif"; 
    private static String SMALL_NEW_EJB_ICON =    "smnewbean.gif"; 
    private static String SMALL_NEW_WEB_ICON =    "smnewweb.gif"; 

    private static String DUKE_ICON =        "duke.gif";
    private static String WEB_PAGE_ICON =    "webpage.gif";

    private static String RIP_OFF_ICON =     "ripoff.gif";

    /**
     * Looks up through the system class loader rather than this class's own loader, e.g.
     * "save.gif" becomes "com/sun/enterprise/tools/deployment/ui/images/save.gif"; the result is
     * null when no such resource exists.
     */
    private static URL _getImageResource(String imgName) {
	return ClassLoader.getSystemClassLoader().getResource
	    (IMAGE_ARCH_DIR + "/" + imgName);
    }
   
    /**
     * Example: a missing "foo.gif" is logged and default.gif is looked up instead; that second
     * lookup has no further fallback, so the result is null only when both are missing.
     */
    private static URL getImageResource(String imgName) {
	URL imgURL = _getImageResource(imgName);
	if ( imgURL == null ) {
	    Print.dprintln("Image 'Resource' not found: " 
			   + imgName);
	    imgURL = _getImageResource(DEFAULT_ICON);
	}
	return imgURL;
    }
    /**
     * Toolkit.getImage returns at once and may load the pixels later; the result is null only when
     * getImageResource found neither the name nor the default.
     */
    public static java.awt.Image getImageFor(String imgName) {
	java.awt.Image i = null;
	URL imgURL = getImageResource(imgName);
	if ( imgURL != null ) {
	    i = Toolkit.getDefaultToolkit().getImage(imgURL);
	}
	return i;
    }
    /**
     * Unlike getImageFor, this loads through an ImageIcon and sets accessibility text from
     * localized strings. With the default patterns, "save.gif" gives the name "save.gif" and the
     * description "This is the image for save.gif". The result is null when no URL could be
     * resolved.
     */
    public static ImageIcon getImageIconFor(String imgName) {
	URL imgURL = getImageResource(imgName);
        ImageIcon icon = null;
	if ( imgURL != null ) {
	    icon = new ImageIcon(imgURL);
	    icon.getAccessibleContext().setAccessibleName
		(localStrings.getLocalString("ui.image_icon.icon_name",
					      "{0}",
					      new Object[] {imgName}));
	    icon.getAccessibleContext().setAccessibleDescription
		(localStrings.getLocalString("ui.image_icon.icon_desc",
					     "This is the image for {0}",
					     new Object[] {imgName}));
	}
	return icon;
    }

    /**
     * Null if default.gif itself cannot be found.
     */
    public static ImageIcon getDefaultIcon() {
	return getImageIconFor(DEFAULT_ICON);
    }

    /**
     * Reads from the current look-and-feel defaults rather than the image directory; null when the
     * key is not defined there.
     */
    public static Icon getUIManagerIcon(String iconName) {
        return UIManager.getIcon(iconName);        
    }

    /**
     * Fallback enabled, so the result is null only when the default image itself is missing.
     */
    public static Icon getIconFor(Object d) {
	return getIconFor(d,true);
    }
    /**
     * When dftIfNotFound is false and no case matches, null is returned instead of the default
     * image.
     */
    public static Icon getIconFor(Object d,boolean dftIfNotFound) {
	Icon icon = null;
	Class dc = null;
	if ( d == null ) {
	    Print.dprintln("Descriptor is 'null'");
	    icon = getDefaultIcon();
	    return icon; // short circuit
	}
	// Matches the Class object for Object itself, not an instance, since Class values are accepted
	// further down.
	if ( d == Object.class ) {
	    icon = getDefaultIcon();
	    return icon; // short circuit
	}
	// A missing name still yields the default image through getImageResource, whatever
	// dftIfNotFound says.
	if ( d instanceof String ) {
	    icon = getImageIconFor((String)d);
	    return icon; // short circuit
	}
	// Target icons apply only when this server is the manager the platform currently targets; for
	// any other server, control falls through to the class-based mapping.
	if ( d instanceof ServerDescriptor ) {
	    DeploymentPlatform.ManagerURI mu = ((ServerDescriptor)d).getServer();
	    if (mu.equals(DeploymentPlatform.getTargetManagerURI())) {
	        Target target = mu.getTarget();
	        // A manager with no target is shown as a plain host target.
	        if (target == null) {
	            return getIconFor(HOST_TARGET_ICON);
	        }

	        // The admin server of a PE platform is drawn as a host, and on other platforms as an
	        // EE server.
	        if (((SunTarget)target).isDAS()) {
	            DeploymentPlatform dp = mu.getDeploymentPlatform();
	            if (DeploymentPlatform.isPE(
	                dp.getDeploymentManager(true))) {
	                return getIconFor(HOST_TARGET_ICON);
	            } 
	            return getIconFor(EE_SERVER_TARGET_ICON); 
	        }

                // Cluster and instance descriptors get their target images here. Any other server
                // kind is only logged and falls through to the non-target mapping below.
                if (d instanceof EEClusterDescriptor) {
                    return getIconFor(CLUSTER_TARGET_ICON);
                } else if (d instanceof EEInstanceDescriptor) {
                    return  getIconFor(INSTANCE_TARGET_ICON);
                } else {
                    Print.dprintln("Unable to determine target icon " +
                      "for descriptor (" + d.getClass().getName() + ") "+
                      "named '" +  target.getName() + "'.");
                }
            }
	} 
	// An object that provides its own icon takes precedence; a null icon continues to the
	// type-based cases.
	if ( d instanceof IconDescriptor ) {
	    icon = ((IconDescriptor)d).getIcon();
	    if ( icon != null ) {
		return icon; // short circuit
	    }
	}
	// Unwrapping happens before the next check, so a proxy around a deployed object is converted
	// again just below.
	if ( d instanceof ProxyDescriptor ) {
	    d = ((ProxyDescriptor)d).getDescriptor();
	}
	// After this step d may be a Class rather than an instance, e.g. a module's class type; the
	// next line handles both forms.
	if ( d instanceof DeployedObjectDescriptor ) {
	    d = ((DeployedObjectDescriptor)d).getType();
	}
	else if ( d instanceof DeploymentModule ) {
	    d = ((DeploymentModule)d).getModuleClassType();
	}
	else if ( d instanceof ModuleType ) { 
	    d = DeploymentPlatform.getClassForModuleType((ModuleType) d);
	}
	dc = ( d instanceof Class ) ? (Class) d : d.getClass();
	// Subtypes must be tested before their supertypes: EE cluster, instance and server before
	// ServerDescriptor, and each bean kind before EjbDescriptor. Otherwise the general case would
	// shadow them.
	try {
	    if ( EEClusterDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(CLUSTER_ICON);
	    } else if ( EEInstanceDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(INSTANCE_ICON);
	    } else if ( EEServerDescriptor.class.isAssignableFrom(dc) ) {
	         // This branch calls instance methods on d. A server with no target, or on a PE
	         // platform, shows as a host; otherwise it shows as an EE server.
	         DeploymentPlatform.ManagerURI mu = ((ServerDescriptor)d).getServer();
	         DeploymentPlatform dp = mu.getDeploymentPlatform();
                 if ((mu.getTarget() == null) ||
                     (DeploymentPlatform.isPE(dp.getDeploymentManager(true)))){
		     icon = getIconFor(HOST_ICON);
                 } else {
		     icon = getIconFor(EE_SERVER_ICON);
                 }
	    } else if ( ServerDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(HOST_ICON);
	    } else if ( Application.class.isAssignableFrom(dc) ) {
		icon = getIconFor(APPLICATION_ICON);
	    } else if ( EjbBundleDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(EJB_BUNDLE_ICON);
	    }
	    else if ( WebBundleDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(WEB_BUNDLE_ICON);
	    }
	    else if ( EjbEntityDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(EJB_ENTITY_ICON);
	    }
	    else if ( EjbMessageBeanDescriptor.class.isAssignableFrom
		      (dc) ) {
		icon = getIconFor(EJB_MESSAGE_ICON);
	    }
	    else if ( EjbSessionDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(EJB_SESSION_ICON);
	    }
	    else if ( EjbDescriptor.class.isAssignableFrom(dc) ) {
		icon = getIconFor(EJB_ICON);
	    }
	    else if ( WebComponentDescriptor.class.isAssignableFrom(dc) ) {
		// The servlet or JSP choice needs the descriptor instance, not only its class.
		if ( ((WebComponentDescriptor)d).isServlet() ) {
		    icon = getIconFor(SERVLET_ICON);
		}
		else {
		    icon = getIconFor(JSP_ICON);
		}
	    }
	    else if ( ApplicationClientDescriptor.class.isAssignableFrom
		      (dc) ) {
		icon = getIconFor(APPLICATION_CLIENT_ICON);
	    }
	    else if ( ConnectorDescriptor.class.isAssignableFrom
				  (dc) ) {
		icon = getIconFor(CONNECTOR_ICON);
	    }
	    else if ( DeployedObjectDescriptor.class.isAssignableFrom
				  (dc) ) {
		icon = getIconFor(GENERIC_ICON);
	    }
	} catch(Throwable t) {
	    Print.dprintStackTrace("Unexpected Exception caught",t);
	}
	// Descriptors are named in the log by display name and other objects by toString, e.g. "class
	// X" for a Class; the log carries a stack trace so the caller can be found.
	if ( icon == null && dftIfNotFound ) {
	    String dn = (d instanceof Descriptor ?
			 ((Descriptor)d).getDisplayName() : d.toString());
	    Print.dprintStackTrace("No Icon for '" 
				   + dc.getName() 
				   + "' ("
				   + dn
				   + ")");
	    icon = getDefaultIcon();
	}
	return icon;
    }

} // UIIcons
