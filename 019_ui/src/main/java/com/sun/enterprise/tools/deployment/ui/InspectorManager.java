/*
 * Maps descriptor classes, each optionally paired with an integer match key, to inspector class
 * names, and hands out inspector instances for descriptors. The constructor copies the static
 * association table into a per-manager register of RegisteredInspector entries, in table order. A
 * lookup unwraps a ProxyDescriptor to get its key. It then scans the register for the first entry
 * whose class equals the descriptor's exact runtime class and whose key matches. The inspector is
 * created by reflectively calling its static newInspector(String) and cached per entry, and the
 * last inspector a lookup returns is kept as the current inspector.
 */
package com.sun.enterprise.tools.deployment.ui;

import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.tools.deployment.ui.utils.InspectorEventDelegator;
import com.sun.enterprise.tools.deployment.ui.utils.UIConfig;
import com.sun.enterprise.util.LocalStringManagerImpl;

import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Keeps the association between descriptor classes and the inspectors
 * that edit them, and hands out the inspector for a given descriptor.
 */

public class InspectorManager
{
	// lazily loaded class references used by the tables below
	static Class inspectorManagerClass;
	static Class applicationClass;
	static Class serverDescriptorClass;
	static Class webBundleDescriptorClass;
	static Class jspDescriptorClass;
	static Class servletDescriptorClass;
	static Class ejbBundleDescriptorClass;
	static Class ejbEntityDescriptorClass;
	static Class ejbCmpEntityDescriptorClass;
	static Class ejbMessageBeanDescriptorClass;
	static Class ejbSessionDescriptorClass;
	static Class applicationClientDescriptorClass;
	static Class connectorDescriptorClass;
	static Class deployedAppDescriptorClass;

	/**
	 * Runs before the association table is built, so inspectorManagerClass is still null here and
	 * the ternary loads it; a missing class surfaces as NoClassDefFoundError from loadClass and
	 * fails class initialization.
	 */
	private static LocalStringManagerImpl localStrings =
		new LocalStringManagerImpl(inspectorManagerClass == null ? (inspectorManagerClass = loadClass("com.sun.enterprise.tools.deployment.ui.InspectorManager")) : inspectorManagerClass);

	/**
	 * Package prefixes for inspector class names, each appended to UIConfig.UI_PACKAGE; for
	 * example WAR + "WebAppInspector" names WebAppInspector in the war subpackage.
	 */
	private static final String APP = UIConfig.UI_PACKAGE + "app.";
	private static final String EJB = UIConfig.UI_PACKAGE + "ejb.";
	private static final String WAR = UIConfig.UI_PACKAGE + "war.";
	private static final String RAR = UIConfig.UI_PACKAGE + "rar.";
	private static final String CLI = UIConfig.UI_PACKAGE + "appc.";
	private static final String SRV = UIConfig.UI_PACKAGE + "server.";
	private static final String DEP = UIConfig.UI_PACKAGE + "deploy.";

	/**
	 * Match keys for the table; RegisteredInspector stores a null key as 0, so the PK_1 and PK_2
	 * rows match only ProxyDescriptors carrying key 1 or 2.
	 */
	private static final Integer PK_1 = new Integer(1);
	private static final Integer PK_2 = new Integer(2);
	private static final Integer PK_3 = new Integer(3);
	private static final Integer PK_4 = new Integer(4);

	/**
	 * Rows are {descriptor class, match key or null, inspector class name}. Each class is loaded
	 * once and cached in its static field; the second and third ConnectorDescriptor rows reuse the
	 * first load. Lookups stop at the first match and compare classes exactly, so a subclass of a
	 * listed descriptor gets no inspector unless it has its own row.
	 */
	private static final Object[][] InspectorDescriptorAssociation = {

      // This class,                                                         matchKey            inspector
		{ (applicationClass				== null ? (applicationClass				= loadClass("com.sun.enterprise.deployment.Application"))							: applicationClass)			, null			, APP + "ApplicationInspector" },

		{ (serverDescriptorClass			== null ? (serverDescriptorClass			= loadClass("com.sun.enterprise.tools.deployment.ui.server.ServerDescriptor"))	: serverDescriptorClass)	, null			, SRV + "ServerInspector" },

		{ (webBundleDescriptorClass		== null ? (webBundleDescriptorClass			= loadClass("com.sun.enterprise.deployment.WebBundleDescriptor"))					: webBundleDescriptorClass)	, null			, WAR + "WebAppInspector" },

		{ (jspDescriptorClass				== null ? (jspDescriptorClass				= loadClass("com.sun.enterprise.deployment.JspDescriptorImpl"))						: jspDescriptorClass)		, null			, WAR + "WebComponentInspector" },

		{ (servletDescriptorClass			== null ? (servletDescriptorClass			= loadClass("com.sun.enterprise.deployment.ServletDescriptorImpl"))					: servletDescriptorClass)	, null			, WAR + "WebComponentInspector" },

		{ (ejbBundleDescriptorClass		== null ? (ejbBundleDescriptorClass			= loadClass("com.sun.enterprise.deployment.EjbBundleDescriptor"))					: ejbBundleDescriptorClass)	, null			, EJB + "EjbJarInspector" },

		{ (ejbEntityDescriptorClass		== null ? (ejbEntityDescriptorClass			= loadClass("com.sun.enterprise.deployment.EjbEntityDescriptor"))					: ejbEntityDescriptorClass)	, null			, EJB + "EjbComponentInspector" },

		{ (ejbCmpEntityDescriptorClass	== null ? (ejbCmpEntityDescriptorClass		= loadClass("com.sun.enterprise.deployment.EjbCMPEntityDescriptor"))				: ejbCmpEntityDescriptorClass), null		, EJB + "EjbComponentInspector" },

		{ (ejbMessageBeanDescriptorClass	== null ? (ejbMessageBeanDescriptorClass	= loadClass("com.sun.enterprise.deployment.EjbMessageBeanDescriptor"))				: ejbMessageBeanDescriptorClass), null	, EJB + "EjbComponentInspector" },

		{ (ejbSessionDescriptorClass		== null ? (ejbSessionDescriptorClass		= loadClass("com.sun.enterprise.deployment.EjbSessionDescriptor"))					: ejbSessionDescriptorClass), null			, EJB + "EjbComponentInspector" },

		{ (applicationClientDescriptorClass	== null ? (applicationClientDescriptorClass	= loadClass("com.sun.enterprise.deployment.ApplicationClientDescriptor"))		: applicationClientDescriptorClass), null	, CLI + "AppClientInspector" },

		{ (connectorDescriptorClass		== null ? (connectorDescriptorClass			= loadClass("com.sun.enterprise.deployment.ConnectorDescriptor"))					: connectorDescriptorClass), null				, RAR + "ResourceAdapterJarInspector" },

		{ (connectorDescriptorClass		== null ? (connectorDescriptorClass			= loadClass("com.sun.enterprise.deployment.ConnectorDescriptor"))					: connectorDescriptorClass), PK_1			, RAR + "ResourceAdapterInspector" },

		{ (connectorDescriptorClass		== null ? (connectorDescriptorClass			= loadClass("com.sun.enterprise.deployment.ConnectorDescriptor"))					: connectorDescriptorClass), PK_2			, RAR + "ResourceAdapterInspector" },

		{ (deployedAppDescriptorClass		== null ? (deployedAppDescriptorClass = loadClass("com.sun.enterprise.tools.deployment.ui.DeployedAppDescriptor"))	: deployedAppDescriptorClass), null		, DEP + "DeployedAppInspector" },
	};

	/**
	 * Registers every table row on the given manager in table order; since the constructor calls
	 * it, each manager builds its own register.
	 */
	private static void registerInspectors(InspectorManager inspMgr) {
		for (int i = 0;  i < InspectorDescriptorAssociation.length; i++) 
			inspMgr.registerInspector((Class)(InspectorDescriptorAssociation[i][0]), (Integer)(InspectorDescriptorAssociation[i][1]), (String)(InspectorDescriptorAssociation[i][2]));
	}


	/**
	 * Finds the first entry whose inspector class is inspClass and always builds a fresh instance
	 * for the given mode, which also replaces that entry's cached instance. Entries scanned before
	 * the match get their inspector classes loaded by the comparison. Returns null when no entry
	 * matches or creation fails.
	 */
	public InspectorEventDelegator createNewInspector(Class inspClass, String mode) {
		Enumeration entries = register.elements();
		while (entries.hasMoreElements()) {
			RegisteredInspector ri = (RegisteredInspector) entries.nextElement();
			if (ri.getInspectorClass() == inspClass) {
				return ri.getInspectorNew(mode);
			}
		}
		
		return null;
	}

	public InspectorManager() {
		registerInspectors(this);
	}


	public InspectorEventDelegator _getInspectorFor(Descriptor obj, boolean doRefresh) {
		int									key = 0;
		InspectorEventDelegator		inspectorToReturn = null;

		// Every inspector created through this lookup uses this fixed mode; an entry that already
		// holds a cached instance returns it without regard to mode.
		String mode = "DeploymentMode";

		// A null descriptor yields a new NullInspector, and currentInspector is left unchanged on
		// this path.
		if (obj == null) {
			return new NullInspector(this);
		}

		// The proxy supplies the match key, while the wrapped descriptor is what gets matched by
		// class and, on refresh, handed to the inspector. Plain descriptors keep key 0, which
		// matches rows whose key was null.
		if (obj instanceof ProxyDescriptor) {
			ProxyDescriptor proxy = (ProxyDescriptor) obj;
			obj = proxy.getDescriptor();
			key = proxy.getMatchKey();
		}

		InspectorEventDelegator inspector = null;
		// Matching compares Class objects with ==, so only the exact runtime class counts, not its
		// superclasses.
		Class descClass = obj.getClass();
		
		Enumeration entries = register.elements();

		while (entries.hasMoreElements()) {
			RegisteredInspector ri = (RegisteredInspector) entries.nextElement();
			if (ri.isDescriptorMatch(descClass, key)) {
				inspector = ri.getInspector(mode);
				break;
			}
		}

		// if no inspector was found, use the "no current inspector" inspector
		inspectorToReturn = (inspector != null ? inspector : new NullInspector(this));

		// Refresh pushes the descriptor into the inspector. Any Throwable is shown in a dialog
		// naming the inspector and printed, and the inspector is still returned and made current.
		if (doRefresh && !(inspectorToReturn instanceof NullInspector)) {
			try {
				inspectorToReturn.setDescriptor(obj);
			} catch (Throwable t) {
				javax.swing.JOptionPane.showMessageDialog(null, localStrings.getLocalString("inspectormanager.dev_error","Development error setting object on {0}", new Object[] {inspectorToReturn.getName()}));
				t.printStackTrace();
			}
		}
		
		// Set on every path past the null check, including when the result is a NullInspector.
		currentInspector = inspectorToReturn;

		return inspectorToReturn;
	} // _getInspectorFor

	/**
	 * Appends, so a later registration with the same class and key as an earlier one is never
	 * reached by _getInspectorFor.
	 */
	public void registerInspector(Class descClass, Integer matchKey, String inspClassName) {
		register.addElement(new RegisteredInspector(descClass, matchKey, inspClassName));
	}

	/** Whether the inspector edits a descriptor (the placeholder for no inspector does not). */
	public boolean isValidInspector(InspectorEventDelegator inspector) {
		return inspector != null && inspector.isValidInspector();
	}

	public InspectorEventDelegator getCurrentInspector() {
		return currentInspector;
	}

	/**
	 * Entries in registration order; both lookups scan it front to back.
	 */
	private Vector register = new Vector();
	private InspectorEventDelegator currentInspector = null;




	/**
	 * One table row, plus the lazily resolved inspector class and the last instance created for
	 * it.
	 */
	class RegisteredInspector {
		Class descClass				= null;
		int matchKey				= 0;
		String inspClassName		= null;
		Class inspClass				= null;
		InspectorEventDelegator inspInstance	= null;

		public RegisteredInspector(Class descClass, Integer matchKey, String inspClassName) {
			this.descClass = descClass;
			// Null keys become 0, the key used by descriptors that are not wrapped in a proxy.
			this.matchKey = (matchKey == null ? 0 : matchKey.intValue());
			this.inspClassName = inspClassName;
		}

		public boolean isDescriptorMatch(Class descClass, int key) {
			return (this.descClass == descClass) && (this.matchKey == key);
		}

		/**
		 * Loads the inspector class on first call. On failure it reports the error and returns
		 * null, and the next call tries to load it again.
		 */
		public Class getInspectorClass() {
			if (inspClass == null) {
				try {
					inspClass = Class.forName(inspClassName);
				} catch (Exception ex) {
					UIUtils.printImplementationError("RegisteredInspector.getInspectorClass", "Unable to find class - " + inspClassName, ex);
					inspClass = null;
				}
			}
				
			return inspClass;
		}

		public InspectorEventDelegator getInspector(String mode) {
			// Returns the cached instance even if it was created for a different mode.
			if (inspInstance != null) return inspInstance;

			return getInspectorNew(mode);
		}

		static Class stringClass;

		/**
		 * Finds newInspector(String) on the inspector class, calls it with mode, and stores the
		 * result as this entry's instance, replacing any earlier one. Errors are reported and
		 * return null, leaving the earlier instance in place.
		 */
		public InspectorEventDelegator getInspectorNew(String mode) {
			Method newInsp = null;

			try {
				newInsp = getInspectorClass().getMethod("newInspector", new Class[] {(stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String")))});
			} catch (Exception ex) {
				UIUtils.printImplementationError("RegisteredInspector.getInspector", getInspectorClass().getName() + ".newInspector(String) not implemented", ex);
				return null;
			}

			try {
				// The null receiver requires newInspector to be static; invoke fails on an
				// instance method, and that lands in the catch below.
				Object obj = newInsp.invoke(null, new Object[] {mode});
				inspInstance = (InspectorEventDelegator) obj;
			} catch (Exception ex) {
				UIUtils.printImplementationError("RegisteredInspector.getInspector", getInspectorClass().getName() + ".newInspector(String) invocation error", ex);
				return null;
			}

			return inspInstance;
		}
	}



	/**
	 * Wraps a descriptor with an integer key so _getInspectorFor can pick among several inspectors
	 * registered for the same class, as the ConnectorDescriptor rows with keys 1 and 2 do.
	 */
	public static class ProxyDescriptor extends Descriptor {
		private Descriptor descriptor = null;
		private int matchKey = 0;

		public ProxyDescriptor(Descriptor desc, int key) {
			this.descriptor = desc;
			this.matchKey = key;
		}

		public Descriptor getDescriptor() {
			return descriptor;
		}

		public int getMatchKey() {
			return matchKey;
		}

		public String getName() {
			return descriptor.getName();
		}
	}

	/**
	 * This tricky class, is an inspector which will be given any Descriptor
	 * and all it does is return false to all testing methods. it's used in
	 * the factory method where we may not have an internal inspector to
	 * return.
	 */
	static class NullInspector extends InspectorEventDelegator {
		private final InspectorManager manager;

		public NullInspector(InspectorManager manager) {
			this.manager = manager;
		}
		
		public String getHelpGroup() {
			return "**";
		}

		static Class descriptorClass;

		public Class getDescriptorClass() {
			return (descriptorClass != null ? descriptorClass : (descriptorClass = loadClass("com.sun.enterprise.deployment.Descriptor")));
		}

		public Descriptor getDescriptor() {
			return null;
		}

		public void setDescriptor(Descriptor o) {}

		/**
		 * The manager's isValidInspector relies on this false to tell the placeholder apart from
		 * real inspectors.
		 */
		public boolean isValidInspector() {
			return false;
		}
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so this can be
	 * called from static field initializers.
	 */
	private static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


}
