/*
 * Holds one l10n element in memory: readNode fills it from a DOM node, validate checks it,
 * writeNode serializes it back as XML, and childBeans lists its property beans. Properties sit in
 * an untyped list that may hold null entries, which writing, validation and childBeans skip.
 */
package com.sun.enterprise.update.config.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Bean for an l10n element of a catalog: a locale and the properties localized for it.
 */
public class L10n {

	private String _Locale;
	private List _Property = new ArrayList();

	public L10n() {
	}

	/**
	 * Copies the locale and a copy of each property.
	 */
	public L10n(L10n source, boolean justData) {
		_Locale = source._Locale;
		// A null source entry stays null at the same position; justData is passed on to each
		// Property copy.
		for (Iterator it = source._Property.iterator(); it.hasNext(); ) {
			Property srcElement = (Property) it.next();
			_Property.add(srcElement == null ? null : new Property(srcElement, justData));
		}
	}

	public void setLocale(String value) {
		_Locale = value;
	}

	public String getLocale() {
		return _Locale;
	}

	public Property[] getProperty() {
		// Returns a new array on each call, so changing it does not change the list.
		return (Property[]) _Property.toArray(new Property[_Property.size()]);
	}

	public int addProperty(Property value) {
		_Property.add(value);
		// Returns the index the property was given: the list size minus one.
		return _Property.size() - 1;
	}

	public void writeNode(java.io.Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws java.io.IOException {
		out.write(indent);
		out.write("<" + nodeName);
		// A null locale leaves the attribute out, even though validate requires one.
		if (_Locale != null) {
			out.write(" locale='");
			Updatecenter.writeXML(out, _Locale, true);
			out.write("'");
		}
		out.write(">\n");
		for (Iterator it = _Property.iterator(); it.hasNext(); ) {
			Property element = (Property) it.next();
			if (element != null) {
				element.writeNode(out, "property", null, indent + "\t", namespaceMap);
			}
		}
		out.write(indent);
		out.write("</" + nodeName + ">\n");
	}

	public void readNode(Node node, Map namespacePrefixes) {
		Node locale = node.getAttributes().getNamedItem("locale");
		// Only a present locale attribute overwrites the field. Properties are appended, so
		// reading two nodes into one bean merges their properties.
		if (locale != null) {
			_Locale = locale.getNodeValue();
		}
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			// Only element children named property are read; text, comments and other elements are
			// ignored.
			if (child instanceof Element && "property".equals(child.getNodeName())) {
				Property aProperty = new Property();
				aProperty.readNode(child, namespacePrefixes);
				_Property.add(aProperty);
			}
		}
	}

	public void validate() throws Updatecenter.ValidateException {
		if (getLocale() == null) {
			throw new Updatecenter.ValidateException("getLocale() == null", Updatecenter.ValidateException.FailureType.NULL_VALUE, "locale", this);
		}
		for (Iterator it = _Property.iterator(); it.hasNext(); ) {
			Property element = (Property) it.next();
			if (element != null) {
				element.validate();
			}
		}
	}

	public void childBeans(boolean recursive, List beans) {
		for (Iterator it = _Property.iterator(); it.hasNext(); ) {
			Property element = (Property) it.next();
			if (element != null) {
				// With recursive true, each property's own children are added before the property
				// itself.
				if (recursive) {
					element.childBeans(true, beans);
				}
				beans.add(element);
			}
		}
	}
}
