/*
 * Creates the admin objects a connector module declares and publishes them by JNDI name while the
 * module runs. startModule walks the standard descriptor's admin objects in step with the extended
 * descriptor's entries. It instantiates each class through the module class loader, applies its
 * config properties by reflection, and binds a referenceable under a name built from the resource
 * name and the admin object name. stopModule unbinds every name recorded during startModule and
 * clears all state. The container namespace is used when it is present, otherwise the application
 * namespace; resName and appName are set in startModule and read by every later step, so
 * startModule must run first.
 */
package com.elbelio.software.ejb.resourceadapter.adminobject;

import com.elbelio.software.ejb.deployment.AdminObject;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.jndi.JndiUtil;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.namespace.ApplicationNamespace;
import com.elbelio.software.ejb.namespace.ContainerNamespace;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.server.J2EEModuleDeploymentContext;
import com.elbelio.software.ejb.server.LocalDeploymentException;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.elements.Adminobject;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;

import javax.naming.NamingException;

public class AdminObjectManager {

	private static final String TERM_CLASS_NAME = "AdminObjectManager";

	/**
	 * Loads the admin object classes named in the descriptor, so those classes need only be
	 * visible to the module.
	 */
	private final ClassLoader moduleLoader;

	/**
	 * When non-null this namespace takes precedence over applicationNamespace for binding,
	 * unbinding and choice of log message.
	 */
	private final ContainerNamespace containerNamespace;

	private final ApplicationNamespace applicationNamespace;

	/**
	 * Maps admin object name to instance, holding only entries whose binding succeeded; its keys
	 * drive stopModule's unbinding and getAdminObject's lookups.
	 */
	private Hashtable adminObjectTable = new Hashtable();

	/**
	 * Holds every created instance, named or not; it is emptied in stopModule.
	 */
	private ArrayList adminobjects = new ArrayList();

	/**
	 * Sanitized connector name; it forms part of every JNDI name built by this class.
	 */
	private String resName;

	/**
	 * Sanitized application name; it stays null when there is no application namespace.
	 */
	private String appName;

	public AdminObjectManager(ClassLoader moduleLoader, ContainerNamespace containerNamespace,
			ApplicationNamespace applicationNamespace) {
		this.moduleLoader = moduleLoader;
		this.containerNamespace = containerNamespace;
		this.applicationNamespace = applicationNamespace;
		if (LogUtil.LOG_DEBUG) {
			String[] params = new String[] { "AdminObjectManager(" + "ContainerNamespace, ApplicationNamespace" + ")" };
			LogUtil.debug("KDJE28511-D", params);
		}
	}

	public final void startModule(J2EEModuleDeploymentContext context) throws LocalDeploymentException {
		ConnectorDescriptor dd = (ConnectorDescriptor) context.getFromEnvironment("deployment.descriptor");
		ResourceDescriptor exdd = (ResourceDescriptor) context.getFromEnvironment("deployment.exdescriptor");

		// The two iterators advance together, so the extended descriptor must list its entries in
		// the same order and have at least as many; with fewer, itr2.next() throws
		// NoSuchElementException.
		Iterator itr = dd.getAdminObjects().iterator();
		Iterator itr2 = exdd.getAdminobjects().iterator();

		AdminObject adminobject;
		Adminobject exadminobject;
		Object aobj = null;
		Object admin_obj = null;
		if (this.applicationNamespace != null) {
			this.appName = FileUtil.sanitize(this.applicationNamespace.getApplicationName());
		}

		this.resName = FileUtil.sanitize(dd.getName());

		while (itr.hasNext()) {
			adminobject = (AdminObject) itr.next();
			exadminobject = (Adminobject) itr2.next();
			// An instantiation failure throws LocalDeploymentException and aborts startModule;
			// objects bound before that point stay bound and recorded.
			aobj = createAdminObject(adminobject);
			adminobjects.add(aobj);
			String adminobject_name = exadminobject.getAdminobjectName();
			// Entries with a null or empty name are still created and kept in adminobjects, but
			// they are never bound or counted.
			if (null != adminobject_name && !adminobject_name.equals("")) {
				String adminObjectClass = adminobject.getAdminObjectClass();
				admin_obj = aobj;
				// If binding throws, the put below is skipped, so stopModule will not try to
				// unbind that name; the error is logged and deployment continues.
				try {
					registerAdminObjectJndiName(adminObjectClass, adminobject_name);
					adminObjectTable.put(adminobject_name, admin_obj);
				} catch (NamingException jnde) {
					ExceptionLog.putCatchTrace("Throwable", jnde,
							"com.elbelio.software.ejb.resourceadapter.adminobject.AdminObjectManager.startModule",
							"com/elbelio/software/ejb/resourceadapter/adminobject/AdminObjectManager.java", 150);
					if (LogUtil.LOG_ERROR) {
						String[] params = new String[] { AdminObjectManager.TERM_CLASS_NAME, String.valueOf(jnde),
								resName };
						LogUtil.error("KDJE28590-E", params);
					}
					String jndi = JndiUtil.getADMJndiName(this.resName, adminobject_name);
					if (containerNamespace != null) {
						String[] args = new String[] { jndi };
						// The container-namespace message carries only the JNDI name, while the
						// application message also carries the application name.
						LogUtil.message("KDJE48212-W", args);
					} else {
						String[] args = new String[] { jndi, appName };
						LogUtil.message("KDJE48201-W", args);
					}
				}
				// A reference count is created for every named entry, whether or not its binding
				// succeeded.
				ConnectorModuleContainer.createReferenceCount(adminobject_name);
			}
		}
	}

	/**
	 * A failed unbind is logged and the loop moves on, and each recorded name's reference count is
	 * removed either way. Clearing both collections at the end lets a later startModule start from
	 * empty.
	 */
	public final void stopModule(J2EEModuleDeploymentContext context) {
		Enumeration enumeration = adminObjectTable.keys();
		while (enumeration.hasMoreElements()) {
			String adminobject_name = (String) enumeration.nextElement();
			try {
				unregisterAdminObjectJndiName(adminobject_name);
			} catch (NamingException jnde) {
				ExceptionLog.putCatchTrace("Throwable", jnde,
						"com.elbelio.software.ejb.resourceadapter.adminobject.AdminObjectManager.stopModule",
						"com/elbelio/software/ejb/resourceadapter/adminobject/AdminObjectManager.java", 190);
				if (LogUtil.LOG_ERROR) {
					String[] params = new String[] { AdminObjectManager.TERM_CLASS_NAME, String.valueOf(jnde),
							resName };
					LogUtil.error("KDJE28591-E", params);
				}
				String jndi = JndiUtil.getADMJndiName(this.resName, adminobject_name);
				if (containerNamespace != null) {
					String[] args = new String[] { jndi };
					LogUtil.message("KDJE48202-W", args);
				} else {
					String[] args = new String[] { jndi, appName };
					LogUtil.message("KDJE48203-W", args);
				}
			}
			ConnectorModuleContainer.removeReferenceCount(adminobject_name);
		}
		adminObjectTable.clear();
		adminobjects.clear();
	}

	/**
	 * Returns null for names that were never bound successfully, and for every name after
	 * stopModule.
	 */
	public Object getAdminObject(String name) {
		return adminObjectTable.get(name);
	}

	/**
	 * Hashtable.keySet is a live view, so the returned set changes with the table and is empty
	 * after stopModule.
	 */
	public Set<String> getAdminObjectJNDINames() {
		return adminObjectTable.keySet();
	}

	/**
	 * The referenceable carries the class, resource, admin object and application names, which
	 * become the Reference that AdminObjectFactory reads back on lookup.
	 */
	private final void registerAdminObjectJndiName(String adminObjectClass, String adminobject_name)
			throws NamingException {
		AdminObjectReferenceable refer = new AdminObjectReferenceable(adminObjectClass, this.resName, adminobject_name,
				this.appName);
		String jndiName = JndiUtil.getADMJndiName(this.resName, adminobject_name);

		if (LogUtil.LOG_INFORMATION) {
			if (containerNamespace != null) {
				String[] params = new String[] { jndiName };
				LogUtil.information("KDJE28516-I", params);
			} else {
				String[] params = new String[] { jndiName, appName };
				LogUtil.information("KDJE28517-I", params);
			}
		}

		if (LogUtil.LOG_DEBUG) {
			String[] params = new String[] { "namespace.setResourceAdapter(String, Object) : jndiName = " + jndiName
					+ ", referenceable = " + refer + " (at AdminObjectManager.registerAdminObjectJndiName)" };
			LogUtil.debug("KDJE28506-D", params);
		}
		if (containerNamespace != null) {
			// In the container namespace the referenceable is bound through both
			// setResourceAdapter and setResourceAdapterTest.
			containerNamespace.setResourceAdapter(jndiName, refer);
			containerNamespace.setResourceAdapterTest(jndiName, refer);
		} else {
			applicationNamespace.setResourceAdapter(jndiName, refer);
		}
		if (LogUtil.LOG_DEBUG) {
			LogUtil.debug("KDJE28507-D", new String[] { "namespace.setResourceAdapter(String, Object) : void "
					+ "(at AdminObjectManager.registerAdminObjectJndiName)" });
		}
	}

	private final void unregisterAdminObjectJndiName(String adminobject_name) throws NamingException {
		// This rebuilds the same name that was bound from resName, so resName must be unchanged
		// since startModule for the right entry to be removed.
		String jndiName = JndiUtil.getADMJndiName(this.resName, adminobject_name);

		if (LogUtil.LOG_INFORMATION) {
			if (containerNamespace != null) {
				String[] params = new String[] { jndiName };
				LogUtil.information("KDJE28518-I", params);
			} else {
				String[] params = new String[] { jndiName, appName };
				LogUtil.information("KDJE28519-I", params);
			}
		}

		if (LogUtil.LOG_DEBUG) {
			String[] params = new String[] { "namespace.removeResourceAdapter(String) : jndiName = " + jndiName
					+ " (at AdminObjectManager.unregisterAdminObjectJndiName)" };
			LogUtil.debug("KDJE28506-D", params);
		}
		if (containerNamespace != null) {
			containerNamespace.removeResourceAdapter(jndiName);
		} else {
			applicationNamespace.removeResourceAdapter(jndiName);
		}
		if (LogUtil.LOG_DEBUG) {
			String[] params = new String[] { "namespace.removeResourceAdapter(String) : void "
					+ "(at AdminObjectManager.unregisterAdminObjectJndiName)" };
			LogUtil.debug("KDJE28507-D", params);
		}
	}

	/**
	 * Instantiates the declared class and applies its config properties. uniqueRAname is used only
	 * in messages: with appName "app1" and resName "ra1" it is "app1:ra1", and with no application
	 * name it is "ra1".
	 */
	private final Object createAdminObject(AdminObject adminObjectInfo) throws LocalDeploymentException {

		Object admin_obj;

		String adminObjectClass = adminObjectInfo.getAdminObjectClass();

		Set configProperties = adminObjectInfo.getConfigProperties();

		String uniqueRAname;
		if (this.appName == null || "".equals(this.appName)) {
			uniqueRAname = this.resName;
		} else {
			uniqueRAname = this.appName + ":" + this.resName;
		}

		try {
			// The class needs an accessible no-argument constructor; any failure, such as a
			// missing class or a failed instantiation, is logged and rethrown as
			// LocalDeploymentException.
			admin_obj = moduleLoader.loadClass(adminObjectClass).newInstance();
		} catch (Exception e) {
			LogUtil.throwable(e);

			if (LogUtil.LOG_ERROR) {
				String[] args = new String[] { uniqueRAname, e.toString() };
				LogUtil.message("KDJE48597-E", args);
			}
			String[] args = new String[] { uniqueRAname, e.toString() };
			throw new LocalDeploymentException("KDJE48597-E", args);
		}
		setConfigProperties(admin_obj, configProperties, uniqueRAname);
		return admin_obj;
	}

	/**
	 * Applies each property through a public setter found by name. Empty property names are
	 * skipped. Any failure, whether a missing setter, a wrong argument type or a setter that
	 * throws, is logged as a warning for that property, and the remaining properties are still
	 * applied.
	 */
	private static void setConfigProperties(Object admin_obj, Set configProperties, String uniqueRAname) {
		Class adminclz = admin_obj.getClass();
		Iterator envitr = configProperties.iterator();

		while (envitr.hasNext()) {
			EnvironmentProperty envprop = (EnvironmentProperty) envitr.next();

			String propname = envprop.getName();
			if (propname.equals(""))
				continue;

			// The first character is upper-cased and "set" is prepended, so "serverName" becomes
			// "setServerName".
			String nameset = "set" + propname.substring(0, 1).toUpperCase() + propname.substring(1);

			try {
				Method setMethod = null;
				try {
					setMethod = adminclz.getMethod(nameset, new Class[] { envprop.getValueType() });
				} catch (NoSuchMethodException e) {
					// No setter with the exact value type; take the first public method with the setter's name
					Method methods[] = adminclz.getMethods();
					int methodscnt = 0;
					for (methodscnt = 0; methodscnt < methods.length; methodscnt++) {
						if (methods[methodscnt].getName().compareTo(nameset) == 0) {
							setMethod = methods[methodscnt];
							break;
						}
					}
					if (setMethod == null) {
						throw e;
					}
				}
				// With the fallback setter the parameter type may not match the value; the
				// resulting IllegalArgumentException falls to the Throwable clause.
				setMethod.invoke(admin_obj, new Object[] { envprop.getValueObject() });
			} catch (InvocationTargetException cnf) {
				LogUtil.throwable(cnf);
				String[] args = new String[] { uniqueRAname, propname };
				LogUtil.message("KDJE48598-W", args);
			} catch (Throwable ise) {
				LogUtil.throwable(ise);
				String[] args = new String[] { uniqueRAname, propname };
				LogUtil.message("KDJE48598-W", args);
			}
		}
	}
}
