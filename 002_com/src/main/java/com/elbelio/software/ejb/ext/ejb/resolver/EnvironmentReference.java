/*
 * Gathers the env-entry elements of every bean, web module and application client of an
 * application and checks their values. Validation converts each value through getValueObject and
 * throws the result away. A successful conversion marks the entry 64; any exception is kept for
 * getException and marks the entry 128.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.Descriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.JndiNameEnvironment;

import java.util.Iterator;
import java.util.Vector;

/**
 * An &lt;env-entry&gt; of a bean, web module or application client; valid when its value converts
 * to its type.
 */
public class EnvironmentReference extends Reference {

	private static final String TAGNAME = "env-entry";

	private final Descriptor descriptor;

	private final EnvironmentProperty environmentProperty;

	/**
	 * Set only when a conversion fails, and null otherwise.
	 */
	private Exception exception;

	protected EnvironmentReference(Descriptor descriptor, EnvironmentProperty environmentProperty) {
		this.descriptor = descriptor;
		this.environmentProperty = environmentProperty;
	}

	public String getDisplayName() {
		return descriptor.getName();
	}

	public EnvironmentProperty getEnvironmentProperty() {
		return environmentProperty;
	}

	/** The exception the conversion of the value threw, null when it converted. */
	public Exception getException() {
		return exception;
	}

	public String getTagName() {
		return TAGNAME;
	}

	public static Vector getEnvironmentReferences(Application app) {
		Vector v = new Vector();
		Vector components = ResolverUtil.getComponents(app);
		for (int i = 0; i < components.size(); i++) {
			JndiNameEnvironment component = (JndiNameEnvironment) components.elementAt(i);
			for (Iterator it = component.getEnvironmentProperties().iterator(); it.hasNext();) {
				// Each component is cast to Descriptor as well, since getComponents lists objects
				// that are both.
				v.add(new EnvironmentReference((Descriptor) component, (EnvironmentProperty) it.next()));
			}
		}
		return v;
	}

	/** @return number of entries whose value does not convert to their type */
	public static int validateEnvironmentReferences(Vector references) {
		int invalids = 0;
		for (int i = 0; i < references.size(); i++) {
			EnvironmentReference reference = (EnvironmentReference) references.elementAt(i);
			try {
				// Called only for the exception it may throw; the converted value is not kept.
				reference.environmentProperty.getValueObject();
				reference.setStatus(64);
			} catch (Exception e) {
				reference.exception = e;
				reference.setStatus(128);
				invalids++;
			}
		}
		return invalids;
	}
}
