/*
 * Adapts a JCA ManagedConnectionFactory to the container's pooling interface. create wraps a new
 * ManagedConnection in a ConnectorResource tied to the pool given to setResourcePool. The two
 * match methods ask the factory's matchManagedConnections which pooled resource fits a request's
 * Subject and ConnectionRequestInfo. validate reflectively asks the factory which connections are
 * unusable. getConnectionManager works out a container-auth/shareable pair and caches one
 * ConnectorConnectionManager per pair, and a static ThreadLocal passes that pair from a Dependee
 * factory to a Depender factory on the same thread until afterCreateConnectionFactory clears it.
 * Call setResourcePool before create or getConnectionManager, because both pass its pool and
 * authentication along.
 */
package com.elbelio.software.ejb.cm.connector;

import com.elbelio.software.ejb.cm.AuthenticationInfo;
import com.elbelio.software.ejb.cm.Resource;
import com.elbelio.software.ejb.cm.ResourceFactory;
import com.elbelio.software.ejb.cm.ResourcePool;
import com.elbelio.software.ejb.cm.ResourcePoolManager;
import com.elbelio.software.ejb.cm.clusterpool.spi.ClusterRootResourceAdapter;
import com.elbelio.software.ejb.cm.spi.Dependee;
import com.elbelio.software.ejb.cm.spi.Depender;
import com.elbelio.software.ejb.cm.util.CMLog;
import com.elbelio.software.ejb.cm.util.CMMBeanRecorder;
import com.elbelio.software.ejb.deployment.JndiNameEnvironment;
import com.elbelio.software.ejb.deployment.ResourceReferenceDescriptor;
import com.elbelio.software.ejb.jndi.OptionalNameInfo;
import com.elbelio.software.ejb.jndi.OptionalNameManager;
import com.elbelio.software.ejb.logger.ExceptionLog;
import com.elbelio.software.ejb.porting1_3_1.enterprise.resource.ResourceInstallerImpl;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.InvocationException;
import com.sun.enterprise.InvocationManager;
import com.sun.enterprise.Switch;
import com.elbelio.software.ejb.jndi.JndiUtil;
import com.sun.enterprise.resource.ResourceSpec;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.resource.ResourceException;
import javax.resource.spi.ConnectionManager;
import javax.resource.spi.ConnectionRequestInfo;
import javax.resource.spi.ManagedConnection;
import javax.resource.spi.ManagedConnectionFactory;
import javax.security.auth.Subject;

/**
 * ResourceFactory for connector resources.<br>
 *
 */
public class ConnectorResourceFactory implements ResourceFactory {

	private static final String RESOURCE_TYPE = "connector";

	/**
	 * Read once at class load; Boolean.getBoolean is true only when the system property equals
	 * "true" ignoring case. When set, an "Application" authorization in a descriptor or optional
	 * name no longer turns off container authentication.
	 */
	private static final boolean FORCE_CONTAINER_AUTHENTICATION
		= Boolean.getBoolean("ejbserver.connectionpool.forceContainerAuthentication.enabled");

	/**
	 * When true, match offers every pooled connection to matchManagedConnections in one call;
	 * otherwise candidates are tried one at a time in selection order.
	 */
	private static final boolean MATCH_ALL_MANAGEDCONNECTIONS
		= Boolean.getBoolean("ejbserver.jca.matchManagedConnections.allConnections");
	private static final String DEFAULT_CLEVER_CONNECTION_MATCHING_PACKAGE
		= "jp.co.Hitachi.soft.mqadaptor";
	/**
	 * Package-name prefix tested against the factory class's package; the system property replaces
	 * the default prefix when present.
	 */
	private static final String CLEVER_CONNECTION_MATCHING_PACKAGE
		= System.getProperty("ejbserver.jca.matchManagedConnections.package", DEFAULT_CLEVER_CONNECTION_MATCHING_PACKAGE);
	private static final boolean MANAGEABLE = ResourcePoolManager.MANAGEABLE;

	private static final String METHOD_NAME_OF_GET_UNAVAILABLE_CONNECTIONS
		= "getUnavailableConnections";
	private static final String METHOD_NAME_OF_GET_INVALID_CONNECTIONS
		= "getInvalidConnections";
	/**
	 * Both reflective validation methods are looked up with this single Set parameter, so a
	 * factory method with any other signature is not found.
	 */
	private static final Class[] PARAMETER_TYPE_OF_GET_UNAVAILABLE_CONNECTIONS
		= new Class[] {Set.class};

	private static final String LOOKUP_PREFIX = "java:comp/env/";
	/**
	 * Used to cut the leading environment prefix off a lookup name before comparing it with
	 * resource reference names.
	 */
	private static final int LOOKUP_PREFIX_LEN = LOOKUP_PREFIX.length();

	/**
	 * Pool-wide selection mode that match compares with QUEUE and STACK to decide the order in
	 * which pooled resources are tried.
	 */
	static final int CONNECTION_SELECTION
		= ResourcePoolManager.CONNECTION_SELECTION;
	static final int QUEUE = 1;
	static final int STACK = 2;

	/**
	 * A field initializer runs before the constructor body, so sw is already set when the
	 * constructor asks it for the invocation manager and installer.
	 */
	private final Switch sw = Switch.getSwitch();
	private final InvocationManager invocationManager;
	private final ResourceInstallerImpl resourceInstallerImpl;
	private final ManagedConnectionFactory managedConnectionFactory;
	private final int transactionSupportLevel;
	private final ResourceSpec resourceSpec;
	private ResourceSpec rootResourceSpec = null; // CM cluster pool
	/**
	 * Stays null when the factory has neither method, and validate then reports every resource as
	 * valid.
	 */
	private Method getUnavailableConnectionsMethod;
	private ResourcePool resourcePool;
	private ConnectorAuthenticationInfo containerAuthenticationInfo;
	/**
	 * Cache from ResourceRef to ConnectionManager. ResourceRef equality uses only its two flags,
	 * so at most four managers exist per factory. Access is synchronized on the map itself.
	 */
	private final Map connectionManagers = new HashMap();
	/**
	 * Static, so it is shared by every factory instance on a thread. A Dependee factory stores its
	 * ResourceRef here, and a Depender factory later reads it in getConnectionManager.
	 */
	private static ThreadLocal resourceRefs = new ThreadLocal();
	private boolean isCosminexusReliableMessaging;
	private boolean isDBConnectorForCosminexusRM;
	private final boolean isCleverConnectionMatching;

	/**
	 * construction of ConnectorResourceFactory.<br>
	 *
	 */
	public ConnectorResourceFactory(
		ManagedConnectionFactory managedConnectionFactory,
		int transactionSupportLevel,
		ResourceSpec resourceSpec) {

		this.managedConnectionFactory = managedConnectionFactory;
		this.transactionSupportLevel = transactionSupportLevel;
		this.resourceSpec = resourceSpec;
		this.invocationManager = sw.getInvocationManager();
		this.resourceInstallerImpl =
			(ResourceInstallerImpl)sw.getResourceInstaller();

		// Computed once here; checkCleverConnectionMatching reads resourceSpec, which was assigned
		// above, for its trace output.
		this.isCleverConnectionMatching = checkCleverConnectionMatching(
			managedConnectionFactory);

		try {
			// The method chosen depends on whether a connection definition id is present:
			// getUnavailableConnections without one, getInvalidConnections with one. Both take a
			// Set of ManagedConnections.
			if (resourceSpec.getConnectionDefinitionId() == null) {
				getUnavailableConnectionsMethod =
					managedConnectionFactory.getClass().getMethod(
						METHOD_NAME_OF_GET_UNAVAILABLE_CONNECTIONS,
						PARAMETER_TYPE_OF_GET_UNAVAILABLE_CONNECTIONS);
			} else {
				getUnavailableConnectionsMethod =
					managedConnectionFactory.getClass().getMethod(
						METHOD_NAME_OF_GET_INVALID_CONNECTIONS,
						PARAMETER_TYPE_OF_GET_UNAVAILABLE_CONNECTIONS);
			}
		} catch (NoSuchMethodException nsme) {
			// A missing method is not an error; the factory is built with a null validation method
			// and validate skips its check.
			if (CMLog.ON_INFORMATION) {
				CMLog.information("KDJE80150-I", new Object[] {resourceSpec});
			}
		} catch (Exception e) {
			ExceptionLog.putCatchTrace("Exception", e,
				"com.elbelio.software.ejb.cm.connector.ConnectorResourceFactory.ConnectorResourceFactory",
				"com/elbelio/software/ejb/cm/connector/ConnectorResourceFactory.java", 189);
		}
		// Dependee is tested first, so a factory implementing both interfaces gets only the
		// Dependee flag and takes the storing side of the thread-local handoff.
		if (managedConnectionFactory instanceof Dependee) {
			this.isDBConnectorForCosminexusRM = true;
		} else if (managedConnectionFactory instanceof Depender) {
			this.isCosminexusReliableMessaging = true;
		}
	}

	private boolean checkCleverConnectionMatching(
		ManagedConnectionFactory managedConnectionFactory) {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "checkCleverConnectionMatching",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ManagedConnectionFactory=")
					.append(managedConnectionFactory)
					.toString());
		}

		boolean isClever = false;
		// getPackage can return null, for example for a class in the default package; the result
		// then stays false.
		Package pack = managedConnectionFactory.getClass().getPackage();
		if (pack != null) {
			String packageName = pack.getName();
			if (packageName.startsWith(CLEVER_CONNECTION_MATCHING_PACKAGE)) {
				isClever = true;
			}
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "checkCleverConnectionMatching",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ").append(isClever)
					.toString());
		}

		return isClever;
	}

	/*
	 * ManagedConnectionFactoryのパッケージが指定パッケージで始まる場合にtrueを返す。
	 */
	public boolean isCleverConnectionMatching() {
		return isCleverConnectionMatching;
	}

	/**
	 * return a resource type("connector").
	 *
	 * @return a resource type.
	 */
	public String getResourceType() {
		return RESOURCE_TYPE;
	}

	/**
	 * set a ResourcePool and AuthenticationInfo.<br>
	 *
	 */
	public void setResourcePool(
		ResourcePool resourcePool, AuthenticationInfo authenticationInfo) {

		this.resourcePool = resourcePool;
		this.containerAuthenticationInfo =
			(ConnectorAuthenticationInfo)authenticationInfo;
	}

	/**
	 * set the root ResourceSpec in CM Cluster Pool.<br>
	 *
	 */
	public void setRootResourceSpec(ResourceSpec rootResourceSpec) {
		this.rootResourceSpec = rootResourceSpec;
	}

	/**
	 * ManagedConnectionFactoryを返す。<br>
	 *
	 */
	ManagedConnectionFactory getManagedConnectionFactry() {
		return managedConnectionFactory;
	}

	/**
	 * ClusterRootResourceAdapterにメンバーのManagedConnectionFactoryを設定する。
	 */
	public void setMemberResourceFactory(List<ResourceFactory> memberConnectorResourceFactory) {
		// Copies each member's ManagedConnectionFactory in list order into a new list. Each member
		// must be a ConnectorResourceFactory and this factory's own ManagedConnectionFactory must
		// be a ClusterRootResourceAdapter, or the casts throw ClassCastException.
		int factorySize = memberConnectorResourceFactory.size();
		List memeberManagedConnectionFactory = new ArrayList();
		for (int i = 0; i < factorySize; i++) {
			memeberManagedConnectionFactory.add(i,
				((ConnectorResourceFactory)memberConnectorResourceFactory.get(i)).
					getManagedConnectionFactry());
		}
		((ClusterRootResourceAdapter)managedConnectionFactory).
			setMemberManagedConnectionFactory(memeberManagedConnectionFactory);
	}

	/**
	 * create a ConnectorResource.<br>
	 *
	 */
	public Resource create(AuthenticationInfo authenticationInfo)
		throws ResourceException {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "create",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ManagedConnectionFactory=")
					.append(managedConnectionFactory)
					.toString());
		}

		// The caller must pass a ConnectorAuthenticationInfo; a null argument fails with
		// NullPointerException on the next line.
		ConnectorAuthenticationInfo connInfo =
			(ConnectorAuthenticationInfo)authenticationInfo;
		Subject connInfoSubject = connInfo.getSubject();
		ConnectionRequestInfo connInfoRequestInfo =
			connInfo.getConnectionRequestInfo();

		long t0 = 0;
		// The start time is taken only when pool management is enabled, so t0 stays 0 and is never
		// recorded otherwise.
		if (MANAGEABLE) {
			t0 = CMMBeanRecorder.getStartTime(resourceSpec);
		}

		if (CMLog.ON_TRACE) {
			CMLog.calltrace(2, this, "create",
				managedConnectionFactory, "createManagedConnection",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Subject=").append(
						connInfoSubject == null ?
							null :
							("Subject@"
								+ Integer.toHexString(
									connInfoSubject.hashCode())))
					.toString());
		}
		// A ResourceException from the factory propagates to the caller before anything is
		// recorded or wrapped.
		ManagedConnection managedConnection =
			managedConnectionFactory.createManagedConnection(
				connInfoSubject, connInfoRequestInfo);
		if (CMLog.ON_TRACE) {
			CMLog.calltrace(3, this, "create",
				managedConnectionFactory, "createManagedConnection",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Subject=").append(
						connInfoSubject == null ?
							null :
							("Subject@"
								+ Integer.toHexString(
									connInfoSubject.hashCode())))
					.append(", ").append(managedConnection).toString());
		}

		if (MANAGEABLE) {
			CMMBeanRecorder.recordCreateManagedConnection(resourceSpec, t0);
		}

		// rootResourceSpec is null unless setRootResourceSpec ran earlier, and resourcePool is
		// whatever setResourcePool last stored.
		ConnectorResource connectorResource = new ConnectorResource(
			managedConnection, transactionSupportLevel, resourcePool,
			resourceSpec, rootResourceSpec);

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "create",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ").append(connectorResource).toString());
		}
		return connectorResource;
	}

	/**
	 * find and return the same ConnectorResource from resources<br>
	 * if not found, return null.<br>
	 *
	 */
	public Resource match(
		LinkedList resources, AuthenticationInfo authenticationInfo)
		throws ResourceException {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "match",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ManagedConnectionFactory=")
					.append(managedConnectionFactory)
					.toString());
		}

		ConnectorAuthenticationInfo connInfo =
			(ConnectorAuthenticationInfo)authenticationInfo;
		Subject connInfoSubject = connInfo.getSubject();
		ConnectionRequestInfo connInfoRequestInfo =
			connInfo.getConnectionRequestInfo();
		if (MATCH_ALL_MANAGEDCONNECTIONS) {
			Set physicalConnections = new HashSet();
			Map connectionToResource = new HashMap();
			// The map links each physical connection back to its pooled resource, so the
			// ManagedConnection the factory returns can be turned into a Resource again. If two
			// resources share a connection, the later one wins in the map and the set holds it
			// once.
			for (int i = 0, size = resources.size(); i < size; i++) {
				Resource connectorResource = (Resource)resources.get(i);
				Object connection = connectorResource.getPhysicalConnection();
				connectionToResource.put(connection, connectorResource);
				physicalConnections.add(connection);
			}
			if (CMLog.ON_TRACE) {
				CMLog.calltrace(2, this, "match",
					managedConnectionFactory, "matchManagedConnections",
					new StringBuffer()
						.append("ResourceSpec=").append(resourceSpec)
						.append(", Subject=").append(
							connInfoSubject == null ?
								null :
								("Subject@"
									+ Integer.toHexString(
										connInfoSubject.hashCode())))
						.toString());
			}
			// With an empty resource list the factory still gets called, here with an empty set.
			ManagedConnection managedConnection =
				managedConnectionFactory.matchManagedConnections(
					physicalConnections, connInfoSubject, connInfoRequestInfo);
			if (CMLog.ON_TRACE) {
				CMLog.calltrace(3, this, "match",
					managedConnectionFactory, "matchManagedConnections",
					new StringBuffer()
						.append("ResourceSpec=").append(resourceSpec)
						.append(", Subject=").append(
							connInfoSubject == null ?
								null :
								("Subject@"
									+ Integer.toHexString(
										connInfoSubject.hashCode())))
						.append(", ").append(managedConnection).toString());
			}
			// If the factory returns a connection that was not in the offered set, the map lookup
			// yields null and that null is returned as no match.
			if (managedConnection != null) {
				Resource connectorResource = (Resource)
					connectionToResource.get(managedConnection);
				if (CMLog.ON_TRACE) {
					CMLog.trace(1, this, "match",
						new StringBuffer()
							.append("ResourceSpec=").append(resourceSpec)
							.append(", ").append(connectorResource).toString());
				}
				return connectorResource;
			} else {
				if (CMLog.ON_TRACE) {
					CMLog.trace(1, this, "match",
						new StringBuffer()
							.append("ResourceSpec=").append(resourceSpec)
							.append(", null").toString());
				}
				return null;
			}
		} else {
			// Match one connection at a time, in the configured selection order
			Set physicalConnections = new HashSet();
			// The set holds exactly one candidate per call. For three resources, QUEUE tries
			// indices 2, 1, 0 (tail first) and STACK tries 0, 1, 2 (head first).
			for (int i = 0, size = resources.size(); i < size; i++) {
				int k;
				if (CONNECTION_SELECTION == QUEUE) {
					k = size - 1 - i;
				} else if (CONNECTION_SELECTION == STACK) {
					k = i;
				} else {
					k = 0;
				}
				Resource connectorResource = (Resource)resources.get(k);
				physicalConnections.add(connectorResource.getPhysicalConnection());
				if (CMLog.ON_TRACE) {
					CMLog.calltrace(2, this, "match",
						managedConnectionFactory, "matchManagedConnections",
						new StringBuffer()
							.append("ResourceSpec=").append(resourceSpec)
							.append(", Subject=").append(
								connInfoSubject == null ?
									null :
									("Subject@"
										+ Integer.toHexString(
											connInfoSubject.hashCode())))
							.append(", Resource=").append(connectorResource)
							.toString());
				}
				// Passing a single-element set makes a non-null result mean this exact candidate
				// matched. The returned ManagedConnection is not checked against it; the candidate
				// resource is returned.
				ManagedConnection managedConnection =
					managedConnectionFactory.matchManagedConnections(
						physicalConnections,
						connInfoSubject, connInfoRequestInfo);
				if (CMLog.ON_TRACE) {
					CMLog.calltrace(3, this, "match",
						managedConnectionFactory, "matchManagedConnections",
						new StringBuffer()
							.append("ResourceSpec=").append(resourceSpec)
							.append(", Subject=").append(
								connInfoSubject == null ?
									null :
									("Subject@"
										+ Integer.toHexString(
											connInfoSubject.hashCode())))
							.append(", Resource=").append(connectorResource)
							.append(", ").append(managedConnection).toString());
				}
				if (managedConnection != null) {
					if (CMLog.ON_TRACE) {
						CMLog.trace(1, this, "match",
							new StringBuffer()
								.append("ResourceSpec=").append(resourceSpec)
								.append(", ").append(connectorResource)
								.toString());
					}
					return connectorResource;
				}
				// Cleared after a miss so the next iteration offers only the next candidate.
				physicalConnections.clear();
			}

			if (CMLog.ON_TRACE) {
				CMLog.trace(1, this, "match",
					new StringBuffer()
						.append("ResourceSpec=").append(resourceSpec)
						.append(", null").toString());
			}
			// Reached when the list is empty, without any call to the factory, or when every
			// candidate was rejected.
			return null;
		}
	}

	/**
	 * return the ConnectorResource when it matches, otherwise null.<br>
	 *
	 */
	public Resource match(
		Resource connectorResource, AuthenticationInfo authenticationInfo)
		throws ResourceException {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "match",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", ManagedConnectionFactory=")
					.append(managedConnectionFactory)
					.toString());
		}

		ConnectorAuthenticationInfo connInfo =
			(ConnectorAuthenticationInfo)authenticationInfo;
		Subject connInfoSubject = connInfo.getSubject();
		ConnectionRequestInfo connInfoRequestInfo =
			connInfo.getConnectionRequestInfo();

		// Same single-candidate check as the ordered loop above. A ResourceException from the
		// factory propagates unchanged.
		Set physicalConnections = new HashSet();
		physicalConnections.add(connectorResource.getPhysicalConnection());
		if (CMLog.ON_TRACE) {
			CMLog.calltrace(2, this, "match",
				managedConnectionFactory, "matchManagedConnections",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Subject=").append(
						connInfoSubject == null ?
							null :
							("Subject@"
								+ Integer.toHexString(
									connInfoSubject.hashCode())))
					.append(", Resource=").append(connectorResource).toString());
		}
		ManagedConnection managedConnection =
			managedConnectionFactory.matchManagedConnections(
				physicalConnections, connInfoSubject, connInfoRequestInfo );
		if (CMLog.ON_TRACE) {
			CMLog.calltrace(3, this, "match",
				managedConnectionFactory, "matchManagedConnections",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Subject=").append(
						connInfoSubject == null ?
							null :
							("Subject@"
								+ Integer.toHexString(
									connInfoSubject.hashCode())))
					.append(", Resource=").append(connectorResource)
					.append(", ").append(managedConnection).toString());
		}
		if (managedConnection != null) {
			if (CMLog.ON_TRACE) {
				CMLog.trace(1, this, "match",
					new StringBuffer()
						.append("ResourceSpec=").append(resourceSpec)
						.append(", ").append(connectorResource).toString());
			}
			return connectorResource;
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "match",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", null").toString());
		}
		return null;
	}

	public boolean validate(Resource connectorResource) {
		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "validate",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Resource=").append(connectorResource)
					.append(", ManagedConnectionFactory=")
					.append(managedConnectionFactory)
					.toString());
		}

		// Without a validation method the check is skipped and the resource counts as valid.
		if (getUnavailableConnectionsMethod != null) {
			try {
				Set physicalConnections = new HashSet();
				physicalConnections.add(
					connectorResource.getPhysicalConnection()
					);
				if (CMLog.ON_TRACE) {
					CMLog.calltrace(2, this, "validate",
						managedConnectionFactory, "getUnavailableConnections",
						new StringBuffer()
							.append("ResourceSpec=").append(resourceSpec)
							.toString());
				}
				// The reflective call passes the whole set as its single argument. A non-empty
				// returned set marks the one offered connection as unusable.
				Set unavailableConnections = (Set)
					getUnavailableConnectionsMethod.
						invoke(managedConnectionFactory, physicalConnections);
				if (CMLog.ON_TRACE) {
					CMLog.calltrace(3, this, "validate",
						managedConnectionFactory, "getUnavailableConnections",
						new StringBuffer()
							.append("ResourceSpec=").append(resourceSpec)
							.toString());
				}
				if (unavailableConnections != null && !unavailableConnections.isEmpty()) {
					if (CMLog.ON_TRACE) {
						CMLog.trace(1, this, "validate",
							new StringBuffer()
								.append("ResourceSpec=").append(resourceSpec)
								.append(", Resource=")
								.append(connectorResource)
								.append(", ").append(false)
								.toString());
					}
					return false;
				}
			} catch (Exception e) {
				// Any failure, including one wrapped by reflection, is logged and then the
				// resource is reported valid by falling through to return true.
				ExceptionLog.putCatchTrace("Exception", e,
					"com.elbelio.software.ejb.cm.connector.ConnectorResourceFactory.validate",
					"com/elbelio/software/ejb/cm/connector/ConnectorResourceFactory.java", 559);
				CMLog.error("KDJE80151-E", new Object[] {resourceSpec, e});
			}
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "validate",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", Resource=").append(connectorResource)
					.append(", ").append(true)
					.toString());
		}
		return true;
	}

	public ConnectionManager getConnectionManager(
		String jndiName, String lookupName) {

		if (CMLog.ON_TRACE) {
			CMLog.trace(0, this, "getConnectionManager",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", jndi=").append(jndiName)
					.append(", lookup=").append(lookupName)
					.toString());
		}

		ConnectionManager connectionManager = null;
		// Defaults are container authentication and shareable; each source below can only switch a
		// flag off.
		boolean isContainerAuth = true;
		boolean isShareable = true;
		ResourceRef ref = null;
		// Only a Depender factory picks up the pair stored on this thread by a Dependee factory. A
		// non-null ref found here means the descriptor lookup further down is skipped.
		if (isCosminexusReliableMessaging) {
			ref = (ResourceRef) resourceRefs.get();
			if(ref != null) {
				isContainerAuth = ref.isContainerAuth;
				isShareable = ref.isShareable;
			}
		}

		// An external lookup name takes precedence: its flags start from the current values, so a
		// thread-local pair still applies, and the resulting ref replaces any ref read above.
		if (null != lookupName && OptionalNameManager.isResourceExternalName(lookupName)) {
			OptionalNameInfo opt = OptionalNameManager.getResourceOptionalName(lookupName);
			// Example: authorization "Application" with the force property unset gives
			// isContainerAuth false; with the property set, the flag stays true.
			if (!FORCE_CONTAINER_AUTHENTICATION && "Application".equals(opt.getAuthorization())) {
				isContainerAuth = false;
			}
			if ("Unshareable".equals(opt.getSharingScope())) {
				isShareable = false;
			}
			ref = new ResourceRef(isContainerAuth, isShareable);
		}

		// lookup優先
		if (ref ==null) {
			// Reached only when neither the thread-local nor an external name produced a ref. If
			// no descriptor is found, the defaults true/true are used.
			ResourceReferenceDescriptor rd =
				getResourceReferenceDescriptor(jndiName, lookupName);
			if (rd != null) {
				if (!FORCE_CONTAINER_AUTHENTICATION && "Application".equals(rd.getAuthorization())) {
					isContainerAuth = false;
				}
				if ("Unshareable".equals(rd.getSharingScope())) {
					isShareable = false;
				}
			}
			ref = new ResourceRef(isContainerAuth, isShareable);
		}
		// Two lookups with the same flag pair get the same manager instance. The manager captures
		// the pool and authentication current at first creation, so a later setResourcePool does
		// not reach managers already cached.
		synchronized (connectionManagers) {
			connectionManager = (ConnectionManager)connectionManagers.get(ref);
			if (connectionManager == null)	{
				connectionManager =
					new ConnectorConnectionManager(resourcePool, resourceSpec, containerAuthenticationInfo, isContainerAuth, isShareable);
				connectionManagers.put(ref, connectionManager);
			}
		}
		// Publishes the pair for a later Depender factory on this thread;
		// afterCreateConnectionFactory removes it again.
		if(isDBConnectorForCosminexusRM) {
			resourceRefs.set(ref);
		}

		if (CMLog.ON_TRACE) {
			CMLog.trace(1, this, "getConnectionManager",
				new StringBuffer()
					.append("ResourceSpec=").append(resourceSpec)
					.append(", jndi=").append(jndiName)
					.append(", lookup=").append(lookupName)
					.append(", ")
					.append(CMLog.DD.resourceRef(isContainerAuth, isShareable))
					.append(", ")
					.append(connectionManager)
					.toString());
		}

		return connectionManager;
	}

	/**
	 * スレッドに保持したResourceRefをクリアする。
	 */
	public void afterCreateConnectionFactory() {
		// Only the Dependee side clears the thread-local, matching the only side that sets it.
		if (isDBConnectorForCosminexusRM) {
			resourceRefs.set(null);
		}
	}

  /**
   * JNDIにより、ResourceReferenceDescriptorを取得します。<br>
   *
   */
	private final ResourceReferenceDescriptor getResourceReferenceDescriptor(
		String jndi, String lookup) {

		// Strips as many leading characters as the prefix has, e.g. "java:comp/env/eis/Foo" gives
		// "eis/Foo". A lookup shorter than the prefix throws, leaves res null, and sends the
		// search down the JNDI-name path instead.
		String res = null;
		if (null != lookup) {
			try {
				res = lookup.substring(LOOKUP_PREFIX_LEN);
			} catch (IndexOutOfBoundsException ignore) {
				// seems no problem.
			}
		}
		if (null == res) {
			if (null == jndi) {
				return null;
			}
			// Turns the JNDI name into the connection-factory name for this spec's connection
			// definition id, the form compared with getMargedJndiName below.
			jndi = JndiUtil.getCFJndiName(
				jndi, resourceSpec.getConnectionDefinitionId());
		}

		ComponentInvocation ci = null;
		// Without a current invocation there is no component whose descriptors could be searched.
		// A failure to get one counts the same as no invocation and returns null.
		try {
			ci = this.invocationManager
				.getCurrentInvocation();
		} catch (InvocationException ie) {
		}
		if (null == ci) {
			return null;
		}
		Object ejbDesc = ci.getContainerContext();
		if (ejbDesc == null) {
			return null;
		}
		// The container context maps to the component's naming environment, which holds its
		// declared resource references.
		JndiNameEnvironment jne =
			(JndiNameEnvironment)this.sw.getDescriptorFor(ejbDesc);
		if (null == jne) {
			return null;
		}
		final Set set = jne.getResourceReferenceDescriptors();
		int s = 0;
		// Both loops count s down to 0 while advancing the iterator, so each descriptor is visited
		// once and the first match in iteration order is returned.
		if (0 < (s = set.size())) {
			Iterator it = null;
			if (null != res) {
				ResourceReferenceDescriptor tmp = null;
				// A stripped lookup name is matched against the reference name itself.
				for (it = set.iterator(); (0 < s); s--) {
					tmp = (ResourceReferenceDescriptor)it.next();
					if (res.equals(tmp.getName())) {
						return tmp;
					}
				}
			} else {
				ResourceReferenceDescriptor tmp = null;
				// Without a lookup name, the converted JNDI name is matched against each
				// descriptor's merged JNDI name.
				for (it = set.iterator(); (0 < s); s--) {
					tmp = (ResourceReferenceDescriptor)it.next();
					if (jndi.equals(tmp.getMargedJndiName())) {
						return tmp;
					}
				}
			}
		}

		return null;
	}

	/**
	 * Map key for cached connection managers; two instances are equal exactly when both flags are
	 * equal. It is an inner class, so each instance also refers to the enclosing factory.
	 */
	public class ResourceRef {
		private final boolean isContainerAuth;
		private final boolean isShareable;
		private final int hashCode;

		public ResourceRef(boolean isContainerAuth, boolean isShareable) {
			this.isContainerAuth = isContainerAuth;
			this.isShareable = isShareable;
			// Fixed at construction from Boolean.hashCode (1231 for true, 1237 for false); for
			// true/true this gives 1231*31+1231 = 39392.
			this.hashCode = (0 + Boolean.valueOf(this.isContainerAuth).hashCode()) * 31
				+ Boolean.valueOf(this.isShareable).hashCode();
		}

		public int hashCode() {
			return hashCode;
		}

		public boolean equals(Object obj) {
			// Returns false for a non-ResourceRef, including null, or for any flag that differs;
			// otherwise returns true.
			return !(obj instanceof ResourceRef) || isContainerAuth != ((ResourceRef)obj).isContainerAuth
				|| isShareable != ((ResourceRef)obj).isShareable ? false : true;
		}
	}
}
