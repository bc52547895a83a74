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
public class ContainerTransaction extends Reference {

	private static final String TAGNAME = "container-transaction";

	private final EjbDescriptor ejb;

	private final MethodDescriptor method;

	protected ContainerTransaction(EjbDescriptor ejb, MethodDescriptor method) {
		this.ejb = ejb;
		this.method = method;
	}

	public String getDisplayName() {
		return ejb.getEjbBundleDescriptor().getName();
	}

	public EjbDescriptor getEjbDescriptor() {
		return ejb;
	}

	public MethodDescriptor getMethodDescriptor() {
		return method;
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getContainerTransactions(Application app) {
		Vector v = new Vector();
		for (Iterator it1 = app.getEjbBundleDescriptors().iterator(); it1.hasNext();) {
			for (Iterator it2 = ((EjbBundleDescriptor) it1.next()).getEjbs().iterator(); it2.hasNext();) {
				EjbDescriptor ejb = (EjbDescriptor) it2.next();
				for (Iterator it3 = ejb.getMethodContainerTransactions().keySet().iterator(); it3.hasNext();) {
					v.add(new ContainerTransaction(ejb, (MethodDescriptor) it3.next()));
				}
			}
		}
		return v;
	}

	/** @return number of methods whose method-intf the bean does not have */
	public static int validateContainerTransactions(Vector references) {
		int invalids = 0;
		for (int i = 0; i < references.size(); i++) {
			ContainerTransaction reference = (ContainerTransaction) references.elementAt(i);
			if (ResolverUtil.isMethodInterfaceDefined(reference.ejb, reference.method.getEjbClassSymbol())) {
				reference.setStatus(64);
			} else {
				reference.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}
}
