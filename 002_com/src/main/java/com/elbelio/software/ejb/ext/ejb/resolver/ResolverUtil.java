/*
 * Helpers shared by the resolver classes: destination naming, matching link targets by type,
 * listing the components of an application that have an environment, and checking a method-intf
 * against a bean's interfaces. All methods are static and keep no state.
 */
package com.elbelio.software.ejb.ext.ejb.resolver;

import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;

import java.util.Iterator;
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
		// A resource named Q1 is bound as Q1__que.
		return resname + TERM_QUE_JNDI_EXTENSION;
	}

	public static boolean hasDestinationReferences(ConnectorDescriptor descriptor) {
		// Comparing against the constant gives false when the factory interface is null.
		return "javax.jms.QueueConnectionFactory".equals(descriptor.getConnectionFactoryInterface());
	}

	/** The referenceables whose resource type is the given type. */
	static Vector matchType(String type, Vector referenceables) {
		Vector matches = new Vector();
		for (int i = 0; i < referenceables.size(); i++) {
			Referenceable referenceable = (Referenceable) referenceables.elementAt(i);
			// A null type matches nothing, and matching candidates keep their original order.
			if (type != null && type.equals(referenceable.getResourceType())) {
				matches.add(referenceable);
			}
		}
		return matches;
	}

	/**
	 * The components of an application that have an environment: every bean of its EJB bundles,
	 * then its web modules, then its application clients (each a JndiNameEnvironment and a
	 * Descriptor).
	 */
	static Vector getComponents(Application app) {
		Vector components = new Vector();
		for (Iterator it = app.getEjbBundleDescriptors().iterator(); it.hasNext();) {
			// This order fixes the order of the references that the collectors build from the
			// list.
			components.addAll(((EjbBundleDescriptor) it.next()).getEjbs());
		}
		components.addAll(app.getWebBundleDescriptors());
		components.addAll(app.getApplicationClientDescriptors());
		return components;
	}

	/**
	 * Whether the bean has the interface a method-intf names (Home, Remote, LocalHome, Local);
	 * any other or no method-intf is always defined.
	 */
	static boolean isMethodInterfaceDefined(EjbDescriptor ejb, String symbol) {
		// Symbols compare case-sensitively, so "home" is not Home and passes like any other
		// symbol; a null symbol passes too.
		if ("Home".equals(symbol)) {
			return ejb.getHomeClassName() != null;
		} else if ("Remote".equals(symbol)) {
			return ejb.getRemoteClassName() != null;
		} else if ("LocalHome".equals(symbol)) {
			return ejb.getLocalHomeClassName() != null;
		} else if ("Local".equals(symbol)) {
			return ejb.getLocalClassName() != null;
		}
		return true;
	}
}
