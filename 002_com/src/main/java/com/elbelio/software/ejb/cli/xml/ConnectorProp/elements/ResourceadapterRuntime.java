/*
 * Builds and checks the resourceadapter-runtime element of a connector property document. This DOM
 * node holds property children for a thread pool's maximum size, minimum size and keepalive.
 * createNode makes the element and, when a redeploy value is given, fills it from the descriptor's
 * properties, adding defaults 10, 0 and 300 for any of those three names that are absent.
 * doneParse gathers parsed property children into the shared property vector, and setProperty
 * replaces that vector in both the DOM and the field. toResourceAdapterRuntime merges edited
 * property nodes back into a resource descriptor, and checkItems validates each property and
 * reports repeated names.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class ResourceadapterRuntime extends EJBElementNode {
	/**
	 * Property child nodes of this element in document order; doneParse fills this and setProperty
	 * replaces it wholesale.
	 */
	private Vector property = new Vector();
	/**
	 * Initial capacity of the vector built by toResourceAdapterRuntime, which ends up holding the
	 * three pool properties.
	 */
	private static final int PROPERTY_SUM = 3;
	/**
	 * Child tag names passed to insertNodes when setProperty places new property nodes.
	 */
	private static String tags[] = {
		"property",
	};

	/**
	 * The cast holds only when the document's element factory maps this tag name to this class;
	 * otherwise it throws ClassCastException.
	 */
	public static ResourceadapterRuntime createNode(XmlDocument xmlDoc)
	    throws DOMException {
		return (ResourceadapterRuntime) xmlDoc
		    .createElementEx("resourceadapter-runtime");
	}

	public static ResourceadapterRuntime createNode(XmlDocument xmlDoc,
	    ResourceDescriptor resourceDesc, String reDeploy) throws Exception {
		// A null or empty redeploy value yields an element with no children and never reads
		// resourceDesc.
		if (null == reDeploy || reDeploy.equals(""))
			return createNode(xmlDoc);
		ResourceadapterRuntime runtime = createNode(xmlDoc);
		Vector propertyVec = null;
		// Existing descriptor properties become property nodes; with none, an empty vector is used
		// so the defaults below are the only children.
		if (resourceDesc.getHitachiResourceDesc().getProperties() != null
		    && 0 < resourceDesc.getHitachiResourceDesc().getProperties().size())
			propertyVec = Property.createNodes(xmlDoc, resourceDesc
			    .getHitachiResourceDesc());
		else
			propertyVec = new Vector();
		boolean isMaxTPoolSizeDef = false;
		boolean isMinTPoolSizeDef = false;
		boolean isTPoolKeepaliveDef = false;
		// Scans by name for the three pool settings; a repeated name only sets its flag again, and
		// nodes with other names are kept as they are.
		int j = propertyVec.size();
		for (int i = 0; i < j; i++ ) {
			Property mProperty = (Property) propertyVec.get(i);
			if (mProperty.getPropertyName().equals("MaxTPoolSize"))
				isMaxTPoolSizeDef = true;
			else if (mProperty.getPropertyName().equals("MinTPoolSize"))
				isMinTPoolSizeDef = true;
			else if (mProperty.getPropertyName().equals("TPoolKeepalive"))
				isTPoolKeepaliveDef = true;
		}
		// Each missing setting is appended with its default; for example, a descriptor holding
		// only MinTPoolSize ends with its own node, then MaxTPoolSize 10 and TPoolKeepalive 300.
		if (!isMaxTPoolSizeDef)
			propertyVec.add(Property.createNodeDefault(xmlDoc, "MaxTPoolSize",
			    "int", "10"));
		if (!isMinTPoolSizeDef)
			propertyVec.add(Property.createNodeDefault(xmlDoc, "MinTPoolSize",
			    "int", "0"));
		if (!isTPoolKeepaliveDef)
			propertyVec.add(Property.createNodeDefault(xmlDoc, "TPoolKeepalive",
			    "int", "300"));
		// Swaps the new nodes into the DOM and the property field together.
		runtime.setProperty(propertyVec);
		return runtime;
	}

	/**
	 * Runs after the parser has built this element's children; it takes only direct children named
	 * property, skips text and other nodes, and appends to whatever the vector already holds.
	 */
	public void doneParse(ParseContext context) throws SAXException {
		NodeList nlist = getChildNodes();
		for (int i = 0; i < nlist.getLength(); i++ ) {
			Node node = nlist.item(i);
			if (node.getNodeName().equals("property"))
				property.addElement(node);
		}
	}

	public Vector getProperty() {
		return property;
	}

	/**
	 * Removes the current property nodes from the DOM before inserting the new ones at the
	 * position the tags array marks, then keeps a shallow copy so later changes to the caller's
	 * vector do not change the field.
	 */
	private void setProperty(Vector property) throws DOMException {
		removeNodes(this.property);
		insertNodes(property, tags);
		this.property = (Vector) property.clone();
	}

	public static ResourceDescriptor toResourceAdapterRuntime(
	    ResourceDescriptor resourceDesc, String reDeploy, Vector argProperties)
	    throws Exception {
		// With no redeploy value, every existing property is removed from the descriptor;
		// iterating over a clone keeps the removals from shifting the loop's indexes.
		if (null == reDeploy || reDeploy.equals("")) {
			Vector datas = (Vector) resourceDesc.getHitachiResourceDesc()
			    .getProperties().clone();
			int datasSum = datas.size();
			for (int i = 0; i < datasSum; i++ ) {
				com.elbelio.software.ejb.xml.application.elements.Property property = (com.elbelio.software.ejb.xml.application.elements.Property) datas
				    .get(i);
				resourceDesc.getHitachiResourceDesc().removeProperty(property);
			}
			return resourceDesc;
		}
		// Indexes the supplied nodes by name; if two nodes share a name, the later one wins.
		Hashtable properties = new Hashtable();
		Property mProperty = null;
		int listSum = argProperties.size();
		for (int i = 0; i < listSum; i++ ) {
			mProperty = (Property) argProperties.get(i);
			properties.put(mProperty.getPropertyName(), mProperty);
		}
		Vector vec = new Vector(PROPERTY_SUM);
		// Each of the three settings follows the same rules. An absent descriptor property is
		// created with its default (10, 0 or 300) as its default value and takes any non-empty
		// supplied value. An existing one starts from its stored default, is overridden by a
		// non-empty supplied value, is cleared by an empty one, and otherwise keeps its own value.
		// A non-numeric value that reaches Integer.parseInt outside the try blocks throws
		// NumberFormatException.
		int maxSize = 10;
		com.elbelio.software.ejb.xml.application.elements.Property property = resourceDesc
		    .getHitachiResourceDesc().getProperty(
		        "MaxTPoolSize");
		if (null == property) {
			property = com.elbelio.software.ejb.xml.application.elements.Property
			    .createNode(resourceDesc,
			        "MaxTPoolSize",
			        "int");
			mProperty = (Property) properties
			    .get("MaxTPoolSize");
			if (null != mProperty) {
				if (null != mProperty.getPropertyValue()) {
					if (!mProperty.getPropertyValue().equals("")) {
						property.setPropertyValue(mProperty.getPropertyValue());
						maxSize = Integer.parseInt(mProperty
						    .getPropertyValue());
						property
						    .setPropertyDefaultValue("10");
					} else {
						property
						    .setPropertyDefaultValue("10");
					}
				} else {
					property
					    .setPropertyDefaultValue("10");
				}
			} else {
				property
				    .setPropertyDefaultValue("10");
			}
		} else {
			// A missing or non-numeric stored default falls back to 10 rather than failing.
			try {
				maxSize = Integer.parseInt(property
				    .getPropertyDefaultValue());
			} catch (Exception e) {
				maxSize = 10;
			}
			mProperty = (Property) properties
			    .get("MaxTPoolSize");
			if (null != mProperty) {
				if (null != mProperty.getPropertyValue()) {
					if (!mProperty.getPropertyValue().equals("")) {
						property.setPropertyValue(mProperty.getPropertyValue());
						maxSize = Integer.parseInt(mProperty
						    .getPropertyValue());
					} else {
						// An empty supplied value clears the stored value, while maxSize keeps the
						// default parsed above.
						property.setPropertyValue(null);
					}
				}
				else {
					if(null != property.getPropertyValue())
						maxSize = Integer.parseInt(property.getPropertyValue());
				}
			} else {
				property.setPropertyValue(property.getPropertyValue());
				if (null != property.getPropertyValue())
					maxSize = Integer.parseInt(property.getPropertyValue());
			}
		}
		vec.addElement(property);
		int minSize = 0;
		// Set only when the minimum came from a supplied non-empty value, so the range error below
		// names the setting that was given.
		boolean isMinTPoolSizeDef = false;
		property = resourceDesc.getHitachiResourceDesc().getProperty(
		    "MinTPoolSize");
		if (null == property) {
			property = com.elbelio.software.ejb.xml.application.elements.Property
			    .createNode(resourceDesc,
			        "MinTPoolSize",
			        "int");
			mProperty = (Property) properties
			    .get("MinTPoolSize");
			if (null != mProperty) {
				if (null != mProperty.getPropertyValue()) {
					if (!mProperty.getPropertyValue().equals("")) {
						property.setPropertyValue(mProperty.getPropertyValue());
						minSize = Integer.parseInt(mProperty
						    .getPropertyValue());
						property
						    .setPropertyDefaultValue("0");
						isMinTPoolSizeDef = true;
					} else {
						property
						    .setPropertyDefaultValue("0");
					}
				} else {
					property
					    .setPropertyDefaultValue("0");
				}
			} else {
				property
				    .setPropertyDefaultValue("0");
			}
		} else {
			try {
				minSize = Integer.parseInt(property
				    .getPropertyDefaultValue());
			} catch (Exception e) {
				minSize = 0;
			}
			mProperty = (Property) properties
			    .get("MinTPoolSize");
			if (null != mProperty) {
				if (null != mProperty.getPropertyValue()) {
					if (!mProperty.getPropertyValue().equals("")) {
						property.setPropertyValue(mProperty.getPropertyValue());
						minSize = Integer.parseInt(mProperty
						    .getPropertyValue());
						isMinTPoolSizeDef = true;
					} else {
						property.setPropertyValue(null);
					}
				}
				else {
					if(null != property.getPropertyValue())
						minSize = Integer.parseInt(property.getPropertyValue());
				}
			} else {
				property.setPropertyValue(property.getPropertyValue());
				if (null != property.getPropertyValue())
					minSize = Integer.parseInt(property.getPropertyValue());
			}
		}
		vec.addElement(property);
		// Example: a supplied MinTPoolSize of 20 against a maximum of 10 reports MinTPoolSize with
		// 20; if the minimum was not supplied, the error names MaxTPoolSize with its value. The
		// throw comes before setProperties, so the descriptor's list is not yet replaced.
		if (minSize > maxSize)
			if (isMinTPoolSizeDef) {
				throw new ExecuteException(
				    "KDJE37322-E", new Object[] {
				        "MinTPoolSize", minSize
				    });
			} else
				throw new ExecuteException(
				    "KDJE37322-E", new Object[] {
				        "MaxTPoolSize", maxSize
				    });
		// Keepalive follows the same rules with default 300, and no range check is made for it.
		int TPoolKeepalive = 300;
		property = resourceDesc.getHitachiResourceDesc().getProperty(
		    "TPoolKeepalive");
		if (null == property) {
			property = com.elbelio.software.ejb.xml.application.elements.Property
			    .createNode(resourceDesc,
			        "TPoolKeepalive",
			        "int");
			mProperty = (Property) properties
			    .get("TPoolKeepalive");
			if (null != mProperty) {
				if (null != mProperty.getPropertyValue()) {
					if (!mProperty.getPropertyValue().equals("")) {
						property.setPropertyValue(mProperty.getPropertyValue());
						TPoolKeepalive = Integer.parseInt(mProperty
						    .getPropertyValue());
						property
						    .setPropertyDefaultValue("300");
					} else {
						property
						    .setPropertyDefaultValue("300");
					}
				} else {
					property
					    .setPropertyDefaultValue("300");
				}
			} else {
				property
				    .setPropertyDefaultValue("300");
			}
		} else {
			try {
				TPoolKeepalive = Integer.parseInt(property
				    .getPropertyDefaultValue());
			} catch (Exception e) {
				TPoolKeepalive = 300;
			}
			mProperty = (Property) properties
			    .get("TPoolKeepalive");
			if (null != mProperty) {
				if (null != mProperty.getPropertyValue()) {
					if (!mProperty.getPropertyValue().equals("")) {
						property.setPropertyValue(mProperty.getPropertyValue());
						TPoolKeepalive = Integer.parseInt(mProperty
						    .getPropertyValue());
					} else {
						property.setPropertyValue(null);
					}
				}
				else {
					if(null != property.getPropertyValue())
						TPoolKeepalive = Integer.parseInt(property.getPropertyValue());
				}
			} else {
				property.setPropertyValue(property.getPropertyValue());
				if (null != property.getPropertyValue())
					TPoolKeepalive = Integer.parseInt(property
					    .getPropertyValue());
			}
		}
		vec.addElement(property);
		// Hands the descriptor the pool settings in the order maximum, minimum, keepalive.
		resourceDesc.setProperties(vec);
		return resourceDesc;
	}

	/**
	 * Runs the resource-adapter checks on every property node, then passes all collected names,
	 * duplicates included, to Util.checkRepetitionValue with the warning key.
	 */
	public void checkItems(ConnectorDescriptor connectorDesc) throws Exception {
		Vector datas = getProperty();
		Logger logger;
		Vector propertyValues = new Vector();
		int listSum = datas.size();
		for (int i = 0; i < listSum; i++ ) {
			Property property = (Property) datas.get(i);
			propertyValues.add(property.getPropertyName());
			property.checkItemsForResourceAdapter();
		}
		String key = "KDJE37600-W";
		Object prop = null;
		// Uses the active command's message logger when a command context is valid, otherwise the
		// shared Message log.
		if (CommandContext.isValid())
			logger = CommandContext.get().getMessagelogger();
		else
			logger = EJBLog.getInstance("Message");
		Util.checkRepetitionValue(propertyValues, key,
		    logger, "property",
		    "property-name");
	}
}
