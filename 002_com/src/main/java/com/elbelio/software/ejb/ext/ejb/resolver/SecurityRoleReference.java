/*
 * Gathers every security-role-ref of every bean in the application's EJB modules and checks that
 * each one names a role defined by its bean's own module. getSecurityRoleReferences builds one
 * entry per bean and reference. validateSecurityRoleReferences turns the role-link, or the
 * reference's own name when there is no link, into a Role, looks it up among the module's roles
 * and sets status 64 or 128.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.RoleReference;
import com.sun.enterprise.security.acl.Role;

import java.util.Iterator;
import java.util.Vector;

/**
 * A &lt;security-role-ref&gt; of a bean; valid when its role-link (or, without one, its role name)
 * is a role of the bean's EJB module.
 */
public class SecurityRoleReference extends Reference {

	private static final String TAGNAME = "security-role-ref";

	private final EjbDescriptor ejb;

	private final RoleReference reference;

	protected SecurityRoleReference(EjbDescriptor ejb, RoleReference reference) {
		this.ejb = ejb;
		this.reference = reference;
	}

	public String getDisplayName() {
		return ejb.getName();
	}

	public String getRoleName() {
		return reference.getName();
	}

	/** The role the role-link names, null without a role-link. */
	public Role getRoleLink() {
		String link = reference.getValue();
		// An empty role-link counts as none, so validation falls back to the reference's own name.
		return (link == null || link.length() == 0) ? null : new Role(link);
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getSecurityRoleReferences(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			for (Iterator it2 = ((EjbBundleDescriptor) it1.next()).getEjbs().iterator(); it2.hasNext();) {
				EjbDescriptor ejb = (EjbDescriptor) it2.next();
				for (Iterator it3 = ejb.getRoleReferences().iterator(); it3.hasNext();) {
					v.add(new SecurityRoleReference(ejb, (RoleReference) it3.next()));
				}
			}
		}
		return v;
	}

	/** @return number of references to a role the module does not have */
	public static int validateSecurityRoleReferences(Vector references) {
		int invalids = 0;
		for (int i = 0; i < references.size(); i++) {
			SecurityRoleReference reference = (SecurityRoleReference) references.elementAt(i);
			Role role = reference.getRoleLink();
			// A reference named boss with role-link manager is checked as manager; without a link
			// it is checked as boss.
			if (role == null) {
				role = new Role(reference.getRoleName());
			}
			// contains compares with equals, so a match needs the module's role collection to hold
			// a Role equal to the one built here.
			if (reference.ejb.getEjbBundleDescriptor().getRoles().contains(role)) {
				reference.setStatus(64);
			} else {
				reference.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}
}
