/*
 * Turns a JNDI reference back into a live admin object. The reference carries three string
 * addresses: the resource name, the admin object name and the application name. The resource name
 * and application name are used to get a connector module container from the server's resource
 * installer, and the container's admin object registered under the admin object name is returned.
 * The Name overload only converts the name to a string and delegates. Any failure is traced and
 * logged with the resource name, then rethrown unchanged.
 */
package com.elbelio.software.ejb.resourceadapter.adminobject;

import com.elbelio.software.ejb.jndi.ObjectFactory;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ConnectorModuleContainer;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ResourceInstallerImpl;
import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;
import com.sun.enterprise.Switch;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.Reference;

public class AdminObjectFactory implements ObjectFactory {

	/**
	 * Passed as the first parameter of the error messages logged on failure.
	 */
	public static final String TERM_CLASS_NAME = "AdminObjectFactory";

	/**
	 * The three address keys below are the same ones AdminObjectReferenceable writes, so the two
	 * classes must stay in step.
	 */
	public static final String TERM_RESOURCE_NAME = "resName";

	public static final String TERM_ADMIN_OBJECT_NAME = "adminObjectName";

	public static final String TERM_APPLICATION_NAME = "applicationName";

	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable env) throws Exception {
		// A null name is passed on as a null string rather than rejected.
		String n = null;
		if (name != null)
			n = name.toString();
		return getObjectInstance(obj, n, nameCtx, env);
	}

	public Object getObjectInstance(Object obj, String name, Context nameCtx, Hashtable env) throws Exception {
		// Declared outside the try so the catch blocks can log it; it is still null if the failure
		// happens before the resource name is read.
		String resName = null;

		try {
			if (LogUtil.LOG_DEBUG) {
				String[] params = new String[] { "AdminObjectFactory.getObjectInstance(Object, String, Context, Hashtable) : obj = "
						+ obj + ", name = " + name + ", nameCtx = " + nameCtx + ", env = " + env };
				LogUtil.debug("KDJE28504-D", params);
			}

			// obj must be a Reference; anything else raises ClassCastException, which the
			// Exception clause logs and rethrows.
			Reference ref = (Reference) obj;
			// Reference.get returns null for a missing key, so an absent address ends in a
			// NullPointerException here, which is logged and rethrown.
			resName = (String) ref.get(TERM_RESOURCE_NAME).getContent();
			String objectName = (String) ref.get(TERM_ADMIN_OBJECT_NAME).getContent();
			String appName = (String) ref.get(TERM_APPLICATION_NAME).getContent();

			// The container is found by the pair of resource name and application name, so the
			// same resource name under two applications resolves to different containers.
			ConnectorModuleContainer cont = ((ResourceInstallerImpl) Switch.getSwitch().getResourceInstaller())
					.getConnectorModuleContainer(resName, appName);

			Object retVal = null;
			Object adminObject = cont.getAdminObject(objectName);
			retVal = adminObject;

			if (LogUtil.LOG_DEBUG) {
				String[] params = new String[] { "AdminObjectFactory.getObjectInstance(Object, String, Context, Hashtable) : Object = "
						+ retVal };
				LogUtil.debug("KDJE28505-D", params);
			}

			return retVal;
		} catch (Exception re) {
			ExceptionLog.putCatchTrace("Exception", re,
					"com.elbelio.software.ejb.resourceadapter.adminobject.AdminObjectFactory.getObjectInstance",
					"com/elbelio/software/ejb/resourceadapter/adminobject/AdminObjectFactory.java", 122);
			if (LogUtil.LOG_ERROR) {
				String[] params = new String[] { AdminObjectFactory.TERM_CLASS_NAME, String.valueOf(re), resName };
				LogUtil.error("KDJE28594-E", params);
			}
			throw re;
		} catch (Error e) {
			ExceptionLog.putCatchTrace("Error", e,
					"com.elbelio.software.ejb.resourceadapter.adminobject.AdminObjectFactory.getObjectInstance",
					"com/elbelio/software/ejb/resourceadapter/adminobject/AdminObjectFactory.java", 130);
			if (LogUtil.LOG_ERROR) {
				String[] params = new String[] { AdminObjectFactory.TERM_CLASS_NAME, String.valueOf(e), resName };
				LogUtil.error("KDJE28594-E", params);
			}
			throw e;
		}
	}
}
