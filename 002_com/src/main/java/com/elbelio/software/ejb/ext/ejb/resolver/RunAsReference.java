/*
 * Collects one reference per bean that declares a run-as identity, across all EJB modules of an
 * application, and checks each against a table of server roles. getRunAsReferences builds the
 * list, and validateReferences then maps each reference's role to a server role name through its
 * module's security roles. It sets each reference's status with setStatus, which comes from the
 * Reference base, and counts the misses.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor;
import com.elbelio.software.ejb.deployment.SecRole;
import com.elbelio.software.ejb.server.deployment.EJBService;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * The &lt;run-as&gt; role of a bean; valid when the server role it is mapped to (the ACL name of the
 * module's role of that name, or the role name itself when unmapped) is in the server's role table.
 */
public class RunAsReference extends Reference {

	private static final String TAGNAME = "run-as";

	private final EjbDescriptor ejb;

	protected RunAsReference(EjbDescriptor ejb) {
		this.ejb = ejb;
	}

	public String getDisplayName() {
		return ejb.getName();
	}

	public RunAsIdentityDescriptor getRunAsIdentityDescriptor() {
		return ejb.getRunAsIdentity();
	}

	public String getTagName() {
		return TAGNAME;
	}

	/**
	 * Beans without a run-as identity get no reference, so getServerRoleName can rely on
	 * getRunAsIdentity being non-null for every reference built here.
	 */
	public static Vector getRunAsReferences(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			for (Iterator it2 = ((EjbBundleDescriptor) it1.next()).getEjbs().iterator(); it2.hasNext();) {
				EjbDescriptor ejb = (EjbDescriptor) it2.next();
				if (ejb.getRunAsIdentity() != null) {
					v.add(new RunAsReference(ejb));
				}
			}
		}
		return v;
	}

	/** @return number of run-as roles the server does not have */
	public static int validateReferences(EJBService service, Vector references, Hashtable roleTable) {
		int invalids = 0;
		for (int i = 0; i < references.size(); i++) {
			// Every element must be a RunAsReference, or the cast throws ClassCastException. Only
			// the table's keys are looked at. With keys {Managers} and references mapping to
			// Managers and guest, the statuses become 64 and 128 and the result is 1.
			RunAsReference reference = (RunAsReference) references.elementAt(i);
			if (roleTable.containsKey(reference.getServerRoleName())) {
				reference.setStatus(64);
			} else {
				reference.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}

	/**
	 * The first module role with the run-as role name and a non-null ACL name wins; same-named
	 * roles without an ACL name are passed over. A null role vector leaves the run-as name
	 * unchanged. For example, run-as mgr with a module role mgr whose ACL name is Managers gives
	 * Managers.
	 */
	private String getServerRoleName() {
		String roleName = ejb.getRunAsIdentity().getRoleName();
		Vector secRoles = ejb.getEjbBundleDescriptor().getSecRoles();
		for (int i = 0; secRoles != null && i < secRoles.size(); i++) {
			SecRole secRole = (SecRole) secRoles.elementAt(i);
			if (roleName.equals(secRole.getRoleName()) && secRole.getSecAclName() != null) {
				return secRole.getSecAclName();
			}
		}
		return roleName;
	}
}
