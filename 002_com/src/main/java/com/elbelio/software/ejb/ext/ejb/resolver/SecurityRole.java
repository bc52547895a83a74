/*
 * Lists every security role that the application's EJB and web modules declare, each paired with
 * its module, and checks each role's ACL name against the server's role list. getSecurityRoles
 * adds all EJB modules first and then the web modules, so entries keep that order.
 * validateSecurityRoles sets a status on each entry and counts those whose ACL name the server
 * lacks.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.BundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.SecRole;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.server.deployment.EJBService;

import java.util.Iterator;
import java.util.Vector;

/**
 * A role of an EJB or web module mapped to a role of the server (its ACL name); valid when the
 * server has that role.
 */
public class SecurityRole extends Reference {

	private static final String TAGNAME = "security-role";

	private final BundleDescriptor bundle;

	private final SecRole role;

	protected SecurityRole(BundleDescriptor bundle, SecRole role) {
		this.bundle = bundle;
		this.role = role;
	}

	public String getDisplayName() {
		return bundle.getName();
	}

	public String getRoleName() {
		return role.getRoleName();
	}

	public String getAclName() {
		return role.getSecAclName();
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getSecurityRoles(Application app) {
		Vector v = new Vector();
		for (Iterator it = app.getEjbBundleDescriptors().iterator(); it.hasNext();) {
			EjbBundleDescriptor bundle = (EjbBundleDescriptor) it.next();
			add(v, bundle, bundle.getSecRoles());
		}
		for (Iterator it = app.getWebBundleDescriptors().iterator(); it.hasNext();) {
			WebBundleDescriptor bundle = (WebBundleDescriptor) it.next();
			add(v, bundle, bundle.getSecRoles());
		}
		return v;
	}

	/**
	 * A null role vector adds nothing. A role name declared in several modules gives one entry per
	 * module, and each is validated separately.
	 */
	private static void add(Vector v, BundleDescriptor bundle, Vector secRoles) {
		for (int i = 0; secRoles != null && i < secRoles.size(); i++) {
			v.add(new SecurityRole(bundle, (SecRole) secRoles.elementAt(i)));
		}
	}

	/**
	 * Marks each role 64 when the server has its ACL name among its roles, else 128.
	 *
	 * @return number of unmapped roles
	 */
	public static int validateSecurityRoles(EJBService service, Vector securityRoles, Vector serverRoles) {
		int invalids = 0;
		for (int i = 0; i < securityRoles.size(); i++) {
			SecurityRole securityRole = (SecurityRole) securityRoles.elementAt(i);
			// Vector.contains compares with equals, so a null ACL name matches only a null element
			// of serverRoles. With serverRoles [admin, user] and roles mapped to admin and staff,
			// one entry gets 128 and the method returns 1.
			if (serverRoles.contains(securityRole.getAclName())) {
				securityRole.setStatus(64);
			} else {
				securityRole.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}
}
