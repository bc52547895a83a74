/*
 * Gathers the ejb-ref and ejb-local-ref entries of every bean, web module and application client,
 * and resolves each one. Resolution prefers the ejb-link: the bean named after the last '#' must
 * be among the given beans. That bean's JNDI name, or its local JNDI name for a local reference,
 * then fills in a blank JNDI name on the reference descriptor. Without a link, the reference is
 * valid only when its own JNDI name is not blank. validateReferences marks each reference 64 or
 * 128 and counts the failures.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
import com.elbelio.software.ejb.deployment.JndiNameEnvironment;
import com.elbelio.software.ejb.server.deployment.EJBService;

import java.util.Iterator;
import java.util.Vector;

/**
 * An &lt;ejb-ref&gt; or &lt;ejb-local-ref&gt; of a bean, web module or application client. It resolves
 * through its ejb-link to a bean of the application (taking that bean's JNDI name when it has
 * none of its own) or through its own JNDI name to a bean outside it.
 */
public class EjbReference extends Reference {

	private static final String TAGNAME = "ejb-ref";

	private final Descriptor descriptor;

	private final EjbReferenceDescriptor reference;

	protected EjbReference(Descriptor descriptor, EjbReferenceDescriptor reference) {
		this.descriptor = descriptor;
		this.reference = reference;
	}

	public String getDisplayName() {
		return descriptor.getName();
	}

	public EjbReferenceDescriptor getEjbReferenceDescriptor() {
		return reference;
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getEjbReferences(Application app) {
		Vector v = new Vector();
		Vector components = ResolverUtil.getComponents(app);
		for (int i = 0; i < components.size(); i++) {
			JndiNameEnvironment component = (JndiNameEnvironment) components.elementAt(i);
			for (Iterator it = component.getEjbReferenceDescriptors().iterator(); it.hasNext();) {
				v.add(new EjbReference((Descriptor) component, (EjbReferenceDescriptor) it.next()));
			}
		}
		return v;
	}

	/**
	 * Resolves each reference against the given beans; marks it 64 when resolved, else 128.
	 *
	 * @return number of unresolved references
	 */
	public static int validateReferences(EJBService service, Vector references, Vector ejbDescriptors) {
		int invalids = 0;
		for (int i = 0; i < references.size(); i++) {
			EjbReference reference = (EjbReference) references.elementAt(i);
			if (reference.resolve(ejbDescriptors)) {
				reference.setStatus(64);
			} else {
				reference.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}

	private boolean resolve(Vector ejbDescriptors) {
		String link = reference.getLinkName();
		if (link != null && link.length() > 0) {
			// "module.jar#name" names the bean by its name after the '#'
			String ejbName = link.substring(link.lastIndexOf('#') + 1);
			for (int i = 0; i < ejbDescriptors.size(); i++) {
				EjbDescriptor ejb = (EjbDescriptor) ejbDescriptors.elementAt(i);
				// The first bean in the list with that name wins.
				if (ejbName.equals(ejb.getEjbName())) {
					// A non-blank JNDI name already on the reference is kept, so the descriptor
					// changes only when it had none.
					if (isBlank(reference.getJndiName())) {
						reference.setJndiName(reference.isLocal() ? ejb.getLocalJndiName() : ejb.getJndiName());
					}
					return true;
				}
			}
			// A link that matches no bean fails even when the reference has a JNDI name of its
			// own.
			return false;
		}
		return !isBlank(reference.getJndiName());
	}

	private static boolean isBlank(String s) {
		// A name made only of whitespace counts as blank.
		return s == null || s.trim().length() == 0;
	}
}
