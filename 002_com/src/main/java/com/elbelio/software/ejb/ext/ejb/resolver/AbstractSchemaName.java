/*
 * Collects the abstract schema names of an application's CMP 2.x entity beans and checks that no
 * name repeats within one EJB module. getAbstractSchemaNames builds one entry per bean that has a
 * name. validateAbstractSchemaNames then marks each entry 64 or 128 by comparing it with every
 * other entry.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;

import java.util.Iterator;
import java.util.Vector;

/**
 * The &lt;abstract-schema-name&gt; of a CMP 2.x entity bean; invalid when another bean of the same
 * EJB module has the same name.
 */
public class AbstractSchemaName extends Reference {

	private static final String TAGNAME = "abstract-schema-name";

	private final EjbBundleDescriptor bundle;

	private final EjbCMPEntityDescriptor ejb;

	protected AbstractSchemaName(EjbBundleDescriptor bundle, EjbCMPEntityDescriptor ejb) {
		this.bundle = bundle;
		this.ejb = ejb;
	}

	public String getDisplayName() {
		return bundle.getName();
	}

	public EjbCMPEntityDescriptor getEjbCMPEntityDescriptor() {
		return ejb;
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getAbstractSchemaNames(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			EjbBundleDescriptor bundle = (EjbBundleDescriptor) it1.next();
			for (Iterator it2 = bundle.getEjbs().iterator(); it2.hasNext();) {
				Object ejb = it2.next();
				// EJB 1.1 CMP beans and beans without an abstract schema name are skipped, so
				// every collected entry's name is non-null when validated.
				if (ejb instanceof EjbCMPEntityDescriptor && !((EjbCMPEntityDescriptor) ejb).isEJB11()
						&& ((EjbCMPEntityDescriptor) ejb).getAbstractSchemaName() != null) {
					v.add(new AbstractSchemaName(bundle, (EjbCMPEntityDescriptor) ejb));
				}
			}
		}
		return v;
	}

	/** @return number of names that another bean of the same module has too */
	public static int validateAbstractSchemaNames(Vector names) {
		int invalids = 0;
		for (int i = 0; i < names.size(); i++) {
			AbstractSchemaName name = (AbstractSchemaName) names.elementAt(i);
			name.setStatus(64);
			// Every entry is compared with all the others, so both beans of a clash are marked and
			// counted: names A, B, A in one module give two invalids.
			for (int j = 0; j < names.size(); j++) {
				AbstractSchemaName other = (AbstractSchemaName) names.elementAt(j);
				// Modules are compared by identity and names case-sensitively, so the same name in
				// different modules is allowed.
				if (i != j && name.bundle == other.bundle
						&& name.ejb.getAbstractSchemaName().equals(other.ejb.getAbstractSchemaName())) {
					name.setStatus(128);
					invalids++;
					break;
				}
			}
		}
		return invalids;
	}
}
