/*
 * Gathers the resource-env-ref entries of every bean, web module and application client of an
 * application, pairing each reference with the component that declares it. The class only collects
 * entries. Each entry exposes its component, its reference descriptor and the reference's name.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.JndiNameEnvironment;
import com.elbelio.software.ejb.deployment.ResourceEnvReferenceDescriptor;

import java.util.Iterator;
import java.util.Vector;

/**
 * A &lt;resource-env-ref&gt; (a JMS destination or other administered object) of a bean, web module
 * or application client; the verifier checks the resource its JNDI name links to.
 */
public class ResourceEnvironmentReference extends Reference {

	private static final String TAGNAME = "resource-env-ref";

	private final Descriptor descriptor;

	private final ResourceEnvReferenceDescriptor reference;

	protected ResourceEnvironmentReference(Descriptor descriptor, ResourceEnvReferenceDescriptor reference) {
		this.descriptor = descriptor;
		this.reference = reference;
	}

	public Descriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Returns the resource-env-ref descriptor whatever kind of object it names.
	 */
	public ResourceEnvReferenceDescriptor getJmsDestinationReferenceDescriptor() {
		return reference;
	}

	public String getResEnvRefName() {
		return reference.getName();
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getJmsDestinationReferences(Application app) {
		Vector v = new Vector();
		Vector components = ResolverUtil.getComponents(app);
		for (int i = 0; i < components.size(); i++) {
			JndiNameEnvironment component = (JndiNameEnvironment) components.elementAt(i);
			// Each component is both a JndiNameEnvironment and a Descriptor, as getComponents
			// lists them.
			for (Iterator it = component.getResourceEnvReferenceDescriptors().iterator(); it.hasNext();) {
				v.add(new ResourceEnvironmentReference((Descriptor) component, (ResourceEnvReferenceDescriptor) it.next()));
			}
		}
		return v;
	}
}
