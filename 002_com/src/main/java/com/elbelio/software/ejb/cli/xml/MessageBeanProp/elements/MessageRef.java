/*
 * Maps a message-ref element of a crimson XML document to and from a message bean descriptor. The
 * element holds a connection-factory text child and a connection-destination child, and the object
 * caches both in fields. createNode builds the element from a descriptor, matching its connection
 * factory against the deployed resource adapter archives. doneParse fills the cached fields from
 * parsed children, and toMessageRef writes them back into a descriptor. checkItems validates the
 * element against deployed and application-bundled adapters, and checkRelationToOthers rejects a
 * factory and queue pair that another message bean already uses.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.ConnectorArchivist;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.ext.ejb.resolver.JmsDestinationReference;
import com.elbelio.software.ejb.ext.ejb.resolver.ResourceAdapterReferenceable;
import com.elbelio.software.ejb.server.deployment.JarDescriptor;
import com.elbelio.software.ejb.tools.EJBServiceAdapter;
import com.elbelio.software.ejb.tools.FileUtil;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class MessageRef extends EJBElementNode {

	/**
	 * The cast holds only if the document's element factory maps the "message-ref" tag to this
	 * class.
	 */
	public static MessageRef createNode(XmlDocument doc) throws DOMException {
		MessageRef msgref = (MessageRef)doc.createElementEx("message-ref");
		return msgref;
	}

	public static MessageRef createNode(XmlDocument doc, EjbMessageBeanDescriptor desc) throws Exception {
		MessageRef msgref = createNode(doc);

		// queueName stays empty unless a connection factory is present.
		String connectionFactoryName = null;
		String queueName = "";
		if (desc.getConnectionFactoryName() != null) {
			connectionFactoryName = Util.getDisplayNameFromResName(desc.getConnectionFactoryName());
		}

		EJBServiceAdapter service = Util.getEJBServiceAdapter();
		JarDescriptor[] rars = service.getJarServiceAdapter().getDeployedRarJars();

		// With no factory name the element describes a resource adapter destination, and no
		// connection-factory child is written.
		boolean isResourceAdapter = true;
		if (connectionFactoryName != null) {
			isResourceAdapter = false;	// name is connection-factory
			boolean hit = false;
			String resName = "";

			for (int i = 0; i < rars.length; i++) {
				JarDescriptor jd = rars[i];
				String fname = jd.getOriginalName();
				// Each archive's configuration is parsed from a temporary copy, which is deleted
				// straight after openRaXml returns.
				File extractConnectorXML = Util.copyFileToTmp(jd.getCfgURL()); // work on a temporary copy
				ConnectorDescriptor connectorDescriptor = ConnectorArchivist.openRaXml(fname, extractConnectorXML, jd.getScramblerClassName());
				if (extractConnectorXML != null)
					extractConnectorXML.delete();

				String userScramblerClassName = jd.getScramblerClassName();

				ResourceDescriptor resourceDescriptor = new ResourceDescriptor(jd.getExCfgURL(), userScramblerClassName);
				ResourceAdapterReferenceable ref = new ResourceAdapterReferenceable(connectorDescriptor, resourceDescriptor);
				resName = ref.getDisplayName();

				// resName is overwritten on every pass, so only the break keeps the matched
				// adapter's unsanitized display name; with no hit the descriptor-derived name is
				// stored instead.
				if (connectionFactoryName.equals(FileUtil.sanitize(resName))) {
					hit = true;
					break;
				}
			}

			if (hit)
				msgref.setConFactory(resName);	// the resource name is converted into display name
			else
				msgref.setConFactory(connectionFactoryName);	// the resource name is converted into display name
			queueName = Util.getDisplayNameFromResName(desc.getJndiName());
		}

		// A factory-based bean gets its queue name from the JNDI name; otherwise the adapter name
		// is used and isResourceAdapter is true.
		String name = (isResourceAdapter) ? desc.getResourceAdapterName() : queueName;
		ConnectionDestination cd = ConnectionDestination.createNode(doc, name, isResourceAdapter);
		msgref.setConDestination(cd);

		return msgref;
	}

	/**
	 * Scans only direct children and ignores unknown tags; a repeated tag overwrites the earlier
	 * value, and the cast expects the destination child to be a ConnectionDestination node.
	 */
	public void doneParse(ParseContext ctx) throws SAXException {
		NodeList children = getChildNodes();
		for (int r = 0; r < children.getLength(); r++) {
			Node node = children.item(r);
			String key = node.getNodeName();

			if (key.equals("connection-factory")) {
				connection_factory = getValueString(node.getChildNodes());
			} else if (key.equals("connection-destination")) {
				connection_destination = (ConnectionDestination)node;
			}
		}
	}

	public String getConFactory() {
		return connection_factory;
	}

	public ConnectionDestination getConDestination() {
		return connection_destination;
	}

	private void setConFactory(String name) throws DOMException  {
		// Updates the DOM child before the cached field, so the two stay in step.
		replaceText("connection-factory", name, tags);
		connection_factory = name;
	}

	private void setConDestination(ConnectionDestination cd) throws DOMException {
		replaceNode(cd,tags);
		connection_destination = cd;
	}

	/**
	 * In the factory case the JNDI name is built as sanitized adapter plus "__" plus queue, for
	 * example "ra1" and "Q1" give "ra1__Q1" before conversion. Without a factory the JNDI name is
	 * cleared to an empty string. A destination child must be present.
	 */
	public EjbMessageBeanDescriptor toMessageRef(EjbMessageBeanDescriptor desc) throws Exception {
		if (getConFactory() != null) {
			desc.setConnectionFactoryName(Util.getResNameFromDisplayName(FileUtil.sanitize(getConFactory()), 6));
			String resourceAdapter = FileUtil.sanitize(getConDestination().getResourceAdapter());
			desc.setJndiName(Util.getResNameFromDisplayName(resourceAdapter + "__" + getConDestination().getQueue(), 7));
		} else {
			desc.setConnectionFactoryName(null);
			desc.setResourceAdapterName(getConDestination().getResourceAdapter());
			desc.setJndiName("");
		}
		return desc;

	}


	public void checkItems(Application app, EJBServiceAdapter sa, EjbMessageBeanDescriptor desc) throws Exception {
		if (getConDestination() == null) {
			throw new ExecuteException("KDJE37321-E", new Object[] {"connection-destination"});
		}

		// ramas collects every deployed adapter, whether or not it matches, for the later
		// reference validation.
		Vector ramas = new Vector();
		Vector jtms = JmsDestinationReference.getJmsDestinationReferences(app);
		JarDescriptor[] rars = sa.getJarServiceAdapter().getDeployedRarJars();

		String version = null;
		// Every deployed archive is examined with no break, so a later adapter with the same
		// sanitized name overrides an earlier version.
		for (int i = 0; i < rars.length; i++) {
			JarDescriptor jd = rars[i];
			String fname = jd.getOriginalName();
			File extractConnectorXML = Util.copyFileToTmp(jd.getCfgURL()); // work on a temporary copy
			ConnectorDescriptor cd = ConnectorArchivist.openRaXml(fname, extractConnectorXML, jd.getScramblerClassName());
			if (extractConnectorXML != null)
				extractConnectorXML.delete();

			String userScramblerClassName = jd.getScramblerClassName();

			ResourceDescriptor resourceDescriptor = new ResourceDescriptor(jd.getExCfgURL(), userScramblerClassName);
			ramas.add(new ResourceAdapterReferenceable(cd, resourceDescriptor));

			if (FileUtil.sanitize(getConDestination().getResourceAdapter()).equals(FileUtil.sanitize(cd.getName()))) {
				// An adapter that is not 1.0 must declare an inbound resource adapter, otherwise
				// the destination is rejected at once.
				if (!cd.isJ2CA10()) {
					if (cd.getInboundResourceAdapter() != null) {
						version = "Connector" + cd.getSpecVersion();
					} else {
						throw new ExecuteException("KDJE37322-E", new Object[] {"resource-adapter", getConDestination().getResourceAdapter()});
					}
				} else {
					version = "Connector1.0";
				}
			}
		}

		// With no deployed match the adapters bundled in the application are searched; a null app
		// leaves labelFlag false and raises the error.
		if (version == null) {
			boolean labelFlag = false;
			out : {
			if (app != null) {
				Iterator rvar = app.getRarDescriptors().iterator();
				ConnectorDescriptor cd;
				while (rvar.hasNext()) {
					cd = (ConnectorDescriptor)rvar.next();
					// only the first adapter with a matching name is examined
					if (FileUtil.sanitize(getConDestination().getResourceAdapter()).equals(FileUtil.sanitize(cd.getName()))) {
						if (!cd.isJ2CA10()) {
							if (cd.getInboundResourceAdapter() != null) {
								version = "Connector" + cd.getSpecVersion();
								labelFlag = true;
							}
						} else {
							version = "Connector1.0";
							labelFlag = true;
						}
						// Leaves the labelled block on the first name match; a non-1.0 adapter
						// without an inbound adapter leaves labelFlag false, which leads to the
						// error below.
						break out;
					}
				}
			}
			}

			if (labelFlag == false) {
				throw new ExecuteException("KDJE37322-E", new Object[] {"resource-adapter", getConDestination().getResourceAdapter()});
			}
		}

		// when version is not 1.0
		if (!version.equals("Connector1.0")) {
			// Adapters other than 1.0 accept neither a connection-factory nor a queue.
			if (getConFactory() != null) {
				throw new ExecuteException("KDJE37382-E", new Object[] {version, "connection-factory"});
			}

			if (getConDestination().getQueue() != null) {
				throw new ExecuteException("KDJE37382-E", new Object[] {version, "queue"});
			}
			// when version is 1.0
		} else {
			// connection-factory
			if (getConFactory() == null || getConFactory().trim().equals("")) {
				throw new ExecuteException("KDJE37321-E", new Object[] {"connection-factory"});
			}

			JmsDestinationReference.validateReferences(sa, jtms, ramas);

			// queue
			for (int j = 0; j < jtms.size(); j++) {
				JmsDestinationReference jtm = (JmsDestinationReference)jtms.elementAt(j);
				boolean hit = false;
				Vector matches = jtm.getMatches();
				ResourceAdapterReferenceable ref = null;
				for (int k = 0; k < matches.size(); k++) {
					ref = (ResourceAdapterReferenceable)matches.elementAt(k);
					if (Util.getDisplayNameFromResName(ref.getResourceName()).equals(FileUtil.sanitize(getConFactory()))) {
						hit = true;
						break;
					}
				}

				if (!hit) {
					throw new ExecuteException("KDJE37322-E", new Object[] {"connection-factory", getConFactory()});
				}

				boolean queueHit = false;
				Vector queues = jtm.getQueues(ref);
				if (queues != null) {
					// The expected queue entry has the form adapter plus "__" plus queue; a null
					// queue list skips the check.
					String queueName = (FileUtil.sanitize(getConDestination().getResourceAdapter())) + "__" + getConDestination().getQueue();
					for (int k = 0; k < queues.size(); k++) {
						if (queueName.equals((String)queues.elementAt(k))) {
							queueHit = true;
							break;
						}
					}

					if (queueHit == false) {
						// A missing queue is reported as a bad adapter when no entry contains the
						// adapter prefix, and as a bad queue otherwise.
						boolean resourceHit = false;
						String str = (FileUtil.sanitize(getConDestination().getResourceAdapter())) + "__";
						queues = jtm.getQueues(ref);
						for (int k = 0; k < queues.size(); k++) {
							if (((String)queues.elementAt(k)).indexOf(str) >= 0) {
								resourceHit = true;
								break;
							}
						}

						if (!resourceHit) {
							throw new ExecuteException("KDJE37322-E", new Object[] {"resource-adapter", getConDestination().getResourceAdapter()});
						} else {
							throw new ExecuteException("KDJE37322-E", new Object[] {"queue", getConDestination().getQueue()});
						}
					}
				}
			}
		}
	}

	/**
	 * Only factory-based beans are checked; the bean itself is skipped by matching both the
	 * archive URI and its name, which falls back to the EJB name.
	 */
	public void checkRelationToOthers(Application app, EjbMessageBeanDescriptor desc) throws Exception {

		if (getConFactory() == null) {
			return;
		}

		Vector jtms = JmsDestinationReference.getJmsDestinationReferences(app);
		String jarName = desc.getEjbBundleDescriptor().getArchivist().getArchiveUri();
		String ejbname = desc.getName();
		if (ejbname == null || ejbname.equals("")) {
			ejbname = desc.getEjbName();
		}

		for (int i = 0; i < jtms.size(); i++) {
			JmsDestinationReference jtm = (JmsDestinationReference)jtms.elementAt(i);
			EjbMessageBeanDescriptor msg = jtm.getEjbMessageBeanDescriptor();
			String jar = msg.getEjbBundleDescriptor().getArchivist().getArchiveUri();
			String name = msg.getName();
			if (name == null || name.equals("")) {
				name = msg.getEjbName();
			}

			if (jarName.equals(jar) && ejbname.equals(name)) {
				continue;
			}

			String jndi = msg.getJndiName();
			jndi = Util.getDisplayNameFromResName(jndi);
			// Beans with no JNDI name or no factory cannot conflict and are skipped.
			if (jndi == null || jndi.equals("")) {
				continue;
			}

			String factory = msg.getConnectionFactoryName();
			factory = Util.getDisplayNameFromResName(factory);
			if (factory == null || factory.equals("")) {
				continue;
			}

			// A conflict needs both the sanitized factory and the sanitized adapter-queue
			// destination to equal the other bean's display names.
			String destination = getConDestination().getResourceAdapter() + "__" + getConDestination().getQueue();
			if (FileUtil.sanitize(getConFactory()).equals(factory) && FileUtil.sanitize(destination).equals(jndi)) {
				throw new ExecuteException("KDJE37322-E", new Object[] {"queue", getConDestination().getQueue()});
			}
		}
	}

	/**
	 * Names of the two child elements, passed to the text and node replacement helpers.
	 */
	private static String[] tags = {"connection-factory", "connection-destination"};
	private String connection_factory = null;
	private ConnectionDestination connection_destination = null;
}
