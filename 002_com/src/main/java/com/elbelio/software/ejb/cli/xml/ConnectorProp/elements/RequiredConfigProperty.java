/*
 * Maps a required-config-property XML element, made of per-language descriptions and a
 * config-property-name, to and from an EnvironmentProperty. createNodes builds one element for
 * each config property of a message listener descriptor, and createNode writes its descriptions
 * and name. doneParse reads the children back into the descriptions map and the name field,
 * recording any repeated language. checkItems throws that recorded error first and then requires a
 * non-empty name.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.MessageListenerDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.xml.sax.SAXException;

public class RequiredConfigProperty extends EJBElementNode {

	/**
	 * Keyed by xml:lang, with the description text as the value.
	 */
	private java.util.Map descriptions = new java.util.HashMap();
	private String config_property_name = null;

	/**
	 * Set by doneParse when a language repeats; thrown by checkItems.
	 */
	private ExecuteException xmlLangError = null;

	private static String[] tags = {"description", "config-property-name"};
	private static Hashtable childOrder = new Hashtable();

	static {
		int len = RequiredConfigProperty.tags.length;
		for(int i = 0; i < len; i++) {
			childOrder.put(tags[i], new Integer(i));
		}
	}

	public RequiredConfigProperty() {}

	public int getChildOrder(String name) {
		Integer order = (Integer)childOrder.get(name);
		return (order != null) ? order.intValue() : -1;
	}

	public Hashtable getChildOrder() {
		return childOrder;
	}

	public static RequiredConfigProperty createNode(XmlDocument doc) throws org.w3c.dom.DOMException {
		return (RequiredConfigProperty)doc.createElementEx("required-config-property");
	}

	public static Vector createNodes(XmlDocument doc, MessageListenerDescriptor ml) throws Exception {
		Vector v = new Vector();
		// Elements follow the iteration order of getConfigProperties.
		Iterator list = ml.getConfigProperties().iterator();
		while(list.hasNext())
			v.add(createNode(doc, (EnvironmentProperty)list.next()));
		return v;
	}

	public static RequiredConfigProperty createNode(XmlDocument doc, EnvironmentProperty config_prop) throws Exception {
		RequiredConfigProperty nd = createNode(doc);
		// A property with no descriptions gets setEmptyDescription instead.
		if(config_prop.getDescriptionSet() != null &&
		   config_prop.getDescriptionSet().size() > 0)
			nd.setDescriptions(config_prop.getDescriptionSet());
		else
			nd.setEmptyDescription();

		String name = config_prop.getName();
		nd.setConfigPropertyName(name);

		return nd;
	}

	public void doneParse(ParseContext context) throws SAXException {

		NodeList nlist = this.getChildNodes();
		for(int i = 0; i < nlist.getLength(); i++) {
			Node n = nlist.item(i);
			String name = n.getNodeName();

			if(name.equals("description")) {
				String description = getValueString(n.getChildNodes());
				// A description without an xml:lang attribute is stored under "en".
				String xmlLang = "en";
				org.w3c.dom.NamedNodeMap attr = n.getAttributes();
				org.w3c.dom.Node attr_n = attr.getNamedItem("xml:lang");
				if(attr_n != null)
					xmlLang = attr_n.getNodeValue();

				// A repeated language keeps the later text and records KDJE37378-E; for example,
				// two "ja" descriptions leave the second text in the map.
				if(descriptions.put(xmlLang, description) != null)
					this.xmlLangError = new ExecuteException("KDJE37378-E", new Object[] {"description", "xml:lang", xmlLang});
			}
			else if(name.equals("config-property-name"))
				this.config_property_name = getValueString(n.getChildNodes());
		}
	}

	public Map getDescriptions() {
		return descriptions;
	}

	public String getConfigPropertyName() {
		return config_property_name;
	}

	private void setDescriptions(Set d) throws org.w3c.dom.DOMException, Exception {
		// Clearing first empties any map handed out earlier by getDescriptions before the new map
		// replaces it.
		descriptions.clear();
		java.util.Map m = new java.util.HashMap();
		Iterator  list = d.iterator();
		while(list.hasNext()) {
			LangKeeper l = (LangKeeper)list.next();
			String xmlLang = l.getXmlLang();
			String body = l.getTagText();
			// Each LangKeeper adds a description element carrying its language.
			this.addText_LangElement("description", body, xmlLang, false);
			m.put(xmlLang, body);
		}
		descriptions = m;
	}

	private void setConfigPropertyName(String n) throws org.w3c.dom.DOMException {
		this.replaceText("config-property-name", n, tags);
		config_property_name = n;
	}

	public void checkItems(ConnectorDescriptor ds) throws com.elbelio.software.ejb.cli.ExecuteException, Exception {
		// The duplicate-language error is reported before the name check, so a property with both
		// problems shows KDJE37378-E.
		if(this.xmlLangError != null)
			throw this.xmlLangError;

		// A null name and an empty name both throw KDJE37321-E naming config-property-name.
		if(getConfigPropertyName() == null ||
		   getConfigPropertyName().equals(""))
			throw new ExecuteException("KDJE37321-E", new Object[] {"config-property-name"});
	}
}
