/*
 * Checks that each CMP 2.x entity bean of an application has generated SQL statements.
 * getCMP20SQLs makes one entry per such bean and leaves out EJB 1.1 CMP beans. validateCMP20SQLs
 * marks an entry 64 when the bean's persistence descriptor has at least one method with SQL
 * statements, otherwise 128, and counts the 128s.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;

import java.util.Iterator;
import java.util.Vector;

/**
 * The SQL statements of a CMP 2.x entity bean; valid once they have been generated into its
 * persistence descriptor.
 */
public class CMP20SQL extends Reference {

	private static final String TAGNAME = "ejb20-cmp";

	private final EjbBundleDescriptor bundle;

	private final EjbCMPEntityDescriptor ejb;

	protected CMP20SQL(EjbBundleDescriptor bundle, EjbCMPEntityDescriptor ejb) {
		this.bundle = bundle;
		this.ejb = ejb;
	}

	public String getTagName() {
		return TAGNAME;
	}

	public String getErrorMessage() {
		// For module shop.jar and bean Order this gives
		// component=shop.jar,:tag=ejb20-cmp,:ejb-name=Order.
		return "component=" + bundle.getName() + ",:tag=" + TAGNAME + ",:ejb-name=" + ejb.getEjbName();
	}

	public static Vector getCMP20SQLs(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			EjbBundleDescriptor bundle = (EjbBundleDescriptor) it1.next();
			for (Iterator it2 = bundle.getEjbs().iterator(); it2.hasNext();) {
				Object ejb = it2.next();
				if (ejb instanceof EjbCMPEntityDescriptor && !((EjbCMPEntityDescriptor) ejb).isEJB11()) {
					v.add(new CMP20SQL(bundle, (EjbCMPEntityDescriptor) ejb));
				}
			}
		}
		return v;
	}

	/** @return number of beans without generated SQL statements */
	public static int validateCMP20SQLs(Vector sqls) {
		int invalids = 0;
		for (int i = 0; i < sqls.size(); i++) {
			CMP20SQL sql = (CMP20SQL) sqls.elementAt(i);
			PersistenceDescriptor persistence = sql.ejb.getPersistenceDescriptor();
			// A missing persistence descriptor and an empty set of statemented methods are both
			// invalid.
			if (persistence != null && persistence.getSqlStatementedMethods().size() > 0) {
				sql.setStatus(64);
			} else {
				sql.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}
}
