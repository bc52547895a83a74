/*
 * Maps the license XML element, made of per-language description children and a license-required
 * value, to and from a ConnectorDescriptor. createNode(doc, ds) writes the descriptor's license
 * descriptions and license-required flag into new child elements. doneParse reads those children
 * back into the descriptions map and license_required. toLincense copies the parsed descriptions
 * back into the descriptor. checkItems reports problems found during parsing together with version
 * rules.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.xml.sax.SAXException;

public class License extends EJBElementNode {

	private String license_required = null;

	/**
	 * Keyed by xml:lang value, with the description text as the value.
	 */
	private java.util.Map descriptions = new java.util.HashMap();

	/**
	 * Holds a duplicate-language error found in doneParse; checkItems throws it later.
	 */
	private ExecuteException xmlLangError = null;

	private static String[] tags = {"description", "license-required"};
	private static Hashtable childOrder = new Hashtable();

	static {
		int len = License.tags.length;
		for(int i = 0; i < len; i++)
			childOrder.put(tags[i], new Integer(i));
	}

	public License() {}

	public int getChildOrder(String name) {
		Integer order = (Integer)childOrder.get(name);
		return (order != null) ? order.intValue() : -1;
	}

	public Hashtable getChildOrder() {
		return childOrder;
	}

	public static License createNode(XmlDocument doc) throws org.w3c.dom.DOMException {
		return (License)doc.createElementEx("license");
	}

	public static License createNode(XmlDocument doc, ConnectorDescriptor ds) throws Exception {
		License nd = createNode(doc);

		// Without any license descriptions, setEmptyDescription is used instead of writing
		// per-language elements.
		if(ds.getLicenseDescriptionSet() != null &&
		   ds.getLicenseDescriptionSet().size() > 0)
			nd.setDescriptions(ds.getLicenseDescriptionSet());
		else
			nd.setEmptyDescription();

		// toString is called on the descriptor's value, so getLicenseRequired must not return
		// null.
		nd.setLicenseRequired(ds.getLicenseRequired().toString());
		return nd;
	}

	public void doneParse(ParseContext context) throws SAXException {

		NodeList nlist = this.getChildNodes();
		for(int i = 0; i < nlist.getLength(); i++) {
			Node n = nlist.item(i);
			String name = n.getNodeName();

			if(name.equals("description")) {
				String description = getValueString(n.getChildNodes());
				// A description without an xml:lang attribute counts as "en".
				String xmlLang = "en";
				org.w3c.dom.NamedNodeMap attr = n.getAttributes();
				org.w3c.dom.Node attr_n = attr.getNamedItem("xml:lang");
				if(attr_n != null)
					xmlLang = attr_n.getNodeValue();

				// put returns the previous text when a language repeats, so the later text wins
				// and an error is recorded; for example, two descriptions with no xml:lang both
				// map to "en" and trigger KDJE37378-E.
				if(descriptions.put(xmlLang, description) != null)
					this.xmlLangError = new ExecuteException("KDJE37378-E", new Object[] {"description", "xml:lang", xmlLang});
			}
			else if(name.equals("license-required"))
				this.license_required = getValueString(n.getChildNodes());
		}
	}

	public Map getDescriptions() {
		return descriptions;
	}

	public String getLicenseRequired() {
		return license_required;
	}

	private void setDescriptions(Set d) throws org.w3c.dom.DOMException, Exception {
		// The old map is cleared before it is replaced, so a map obtained earlier from
		// getDescriptions ends up empty.
		descriptions.clear();
		java.util.Map m = new java.util.HashMap();
		Iterator  list = d.iterator();
		while(list.hasNext()) {
			LangKeeper l = (LangKeeper)list.next();
			String xmlLang = l.getXmlLang();
			String body = l.getTagText();
			this.addText_LangElement("description", body, xmlLang, false);
			m.put(xmlLang, body);
		}
		descriptions = m;
	}

	private void setLicenseRequired(String l) throws org.w3c.dom.DOMException {
		this.replaceText("license-required", l, License.tags);
		this.license_required = l;
	}

	/**
	 * Replaces every license description in ds with the parsed ones.
	 */
	public void toLincense(ConnectorDescriptor ds) throws Exception {

		if(ds.getLicenseDescriptionSet() != null &&
		   ds.getLicenseDescriptionSet().size() > 0) {
			Set m = ds.getLicenseDescriptionSet();
			// Iterates over a copy because removeLicenseDescription changes the set being read.
			Set m2 = new HashSet(m);
			Iterator list = m2.iterator();
			while(list.hasNext()){
				LangKeeper l = (LangKeeper)list.next();
				ds.removeLicenseDescription(l);
			}
		}

		if(this.getDescriptions() != null &&
		   this.getDescriptions().size() > 0) {
			Set m = this.getDescriptions().keySet();
			Iterator list = m.iterator();
			while(list.hasNext()) {
				String xmlLang = (String)list.next();
				// Each map entry becomes a new LangKeeper built from its language and text.
				LangKeeper l = com.elbelio.software.ejb.deployment.DescriptorFactory.createLangKeeper(xmlLang, (String)this.getDescriptions().get(xmlLang));
				ds.addLicenseDescription(l);
			}
		}
	}

	public void checkItems(ConnectorDescriptor ds) throws com.elbelio.software.ejb.cli.ExecuteException {
		// A Connector 1.0 descriptor allows one description at most; for example, "en" and "ja"
		// descriptions together throw KDJE37383-E.
		if(ds != null &&
		   ds.isJ2CA10()) {
			String version = "Connector1.0";
			if(this.getDescriptions() != null &&
			   this.getDescriptions().size() > 1)
				throw new ExecuteException("KDJE37383-E", new Object[] {version, "description"});
		}

		// A duplicate-language error is thrown only after the version check passes.
		if(this.xmlLangError != null)
			throw this.xmlLangError;
	}
}
