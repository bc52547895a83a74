package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.ConnectorDescriptor;

import java.util.Vector;

/**
 * Destination naming shared by the resolvers: a queue is bound under its resource name with the
 * queue suffix, and a resource adapter offers destinations when it is a JMS queue provider.
 */
public final class ResolverUtil {

	private static final String TERM_QUE_JNDI_EXTENSION = "__que";

	private ResolverUtil() {
	}

	public static String getQueueJndiName(String resname) {
		return resname + TERM_QUE_JNDI_EXTENSION;
	}

	public static boolean hasDestinationReferences(ConnectorDescriptor descriptor) {
		return "javax.jms.QueueConnectionFactory".equals(descriptor.getConnectionFactoryInterface());
	}

	/** The referenceables whose resource type is the given type. */
	static Vector matchType(String type, Vector referenceables) {
		Vector matches = new Vector();
		for (int i = 0; i < referenceables.size(); i++) {
			Referenceable referenceable = (Referenceable) referenceables.elementAt(i);
			if (type != null && type.equals(referenceable.getResourceType())) {
				matches.add(referenceable);
			}
		}
		return matches;
	}
}
