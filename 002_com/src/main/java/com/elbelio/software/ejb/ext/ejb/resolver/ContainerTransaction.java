/*
 * Lists every method that an application's beans name in container-transaction elements and checks
 * its method-intf. getContainerTransactions makes one entry per method key of each bean's
 * container-transaction map. Validation is the shared method-intf check of MethodReference, which
 * marks entries 64 or 128 and counts the 128s.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.MethodDescriptor;

import java.util.Iterator;
import java.util.Vector;

/**
 * A method of a bean named in a &lt;container-transaction&gt;; valid when the bean has the interface its method-intf names.
 */
public class ContainerTransaction extends MethodReference {

	private static final String TAGNAME = "container-transaction";

	protected ContainerTransaction(EjbDescriptor ejb, MethodDescriptor method) {
		super(ejb, method);
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getContainerTransactions(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			for (Iterator it2 = ((EjbBundleDescriptor) it1.next()).getEjbs().iterator(); it2.hasNext();) {
				EjbDescriptor ejb = (EjbDescriptor) it2.next();
				// Only the method keys are taken; the transaction attributes mapped to them are
				// not looked at.
				for (Iterator it3 = ejb.getMethodContainerTransactions().keySet().iterator(); it3.hasNext();) {
					v.add(new ContainerTransaction(ejb, (MethodDescriptor) it3.next()));
				}
			}
		}
		return v;
	}

	/** @return number of methods whose method-intf the bean does not have */
	public static int validateContainerTransactions(Vector references) {
		return validateMethods(references);
	}
}
