/*
 * Carries what is needed to rebuild an admin object on JNDI lookup: its class name plus the
 * resource, admin object and application names. getReference packs the three names as string
 * addresses under the keys AdminObjectFactory reads, and names that factory class so the lookup is
 * routed to it.
 */
package com.elbelio.software.ejb.resourceadapter.adminobject;

import com.elbelio.software.ejb.support.enterprise.resource.util.LogUtil;

import javax.naming.Reference;
import javax.naming.Referenceable;
import javax.naming.StringRefAddr;

public class AdminObjectReferenceable implements Referenceable {
	/**
	 * Written into each reference as its factory class name, so it must match AdminObjectFactory's
	 * fully qualified name for lookups to reach it.
	 */
	public final static String TERM_ADMIN_OBJECT_FACTORY = "com.elbelio.software.ejb.resourceadapter.adminobject.AdminObjectFactory";

	private String className = null;

	private String resName = null;

	private String adminObjectName = null;

	private String applicationName = null;

	public AdminObjectReferenceable(String className, String resName, String adminObjectName, String applicationName) {
		super();

		this.className = className;

		this.resName = resName;

		this.adminObjectName = adminObjectName;

		this.applicationName = applicationName;
	}

	public Reference getReference() {
		if (LogUtil.LOG_DEBUG) {
			String[] params = new String[] { "AdminObjectReferenceable.getReference()" };
			LogUtil.debug("KDJE28504-D", params);
		}

		// The factory location is null, so no separate location is given for loading the factory.
		Reference ref = new Reference(this.className, AdminObjectReferenceable.TERM_ADMIN_OBJECT_FACTORY, null);
		ref.add(new StringRefAddr(AdminObjectFactory.TERM_RESOURCE_NAME, this.resName));
		ref.add(new StringRefAddr(AdminObjectFactory.TERM_ADMIN_OBJECT_NAME, this.adminObjectName));
		// applicationName may be null when no application namespace was used, and the factory then
		// receives null as the application name.
		ref.add(new StringRefAddr(AdminObjectFactory.TERM_APPLICATION_NAME, this.applicationName));

		if (LogUtil.LOG_DEBUG) {
			String[] params = new String[] { "AdminObjectReferenceable.getReference() : Reference = " + ref };
			LogUtil.debug("KDJE28505-D", params);
		}
		return ref;
	}
}
