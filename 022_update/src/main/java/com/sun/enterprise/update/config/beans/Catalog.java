package com.sun.enterprise.update.config.beans;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Bean for a catalog element with its name, url, is-system-catalog flag,
 * description, l10n and property children.
 */
public class Catalog {
	
	/**	
	 * Identifier for the name property
	 */
	public static final java.lang.String NAME = "Name";
	/**
	 * Identifier for the url property
	 */
	public static final java.lang.String URL = "Url";
	/**
	 * Identifier for the isSystemCatalog property
	 */
	public static final java.lang.String ISSYSTEMCATALOG = "IsSystemCatalog";
	/**
	 * Identifier for the description property
	 */
	public static final java.lang.String DESCRIPTION = "Description";
	/**
	 * Identifier for the l10n property
	 */
	public static final java.lang.String L10N = "L10n";
	/**
	 * Identifier for the property property
	 */
	public static final java.lang.String PROPERTY = "Property";

	private java.lang.String _Name;
	private java.lang.String _Url;
	/**
	 * This is the default for beans built with the no-argument constructor and for reads where the
	 * attribute is absent.
	 */
	private java.lang.String _IsSystemCatalog = "TRUE";
	private java.lang.String _Description;
	private List _L10n = new ArrayList();
	private List _Property = new ArrayList();

	/**
	 * Name and url start as "" rather than null, so a fresh bean passes the null checks in
	 * validate.
	 */
	public Catalog() {
		_Name = "";
		_Url = "";
	}

	/**
	 * Any of these arguments may be null. validate then fails on the first null it finds.
	 */
	public Catalog(java.lang.String name, java.lang.String url, java.lang.String isSystemCatalog) {
		_Name = name;
		_Url = url;
		_IsSystemCatalog = isSystemCatalog;
	}

	/**
	 *	Makes a deep copy of the <code>source</code> object.
	 *	@param source The object to copy
	 */
	public Catalog(Catalog source) {
		this(source, false);
	}

	/**
	 *	Makes a deep copy of the <code>source</code> object.
	 *	@param source The object to copy
	 *	@param justData indicates whether to copy meta data (false)
	 *	or just the user data (true).
	 */
	public Catalog(Catalog source, boolean justData) {
		_Name = source._Name;
		_Url = source._Url;
		_IsSystemCatalog = source._IsSystemCatalog;
		_Description = source._Description;
		// Null entries are kept as nulls at the same positions. Non-null entries are copied
		// through newL10n, with justData passed on unchanged. String fields are shared, which is
		// harmless since strings are immutable.
		for (Iterator it = source._L10n.iterator(); it.hasNext(); ) {
			L10n srcElement = (L10n) it.next();
			_L10n.add(srcElement == null ? null : newL10n(srcElement, justData));
		}
		for (Iterator it = source._Property.iterator(); it.hasNext(); ) {
			Property srcElement = (Property) it.next();
			_Property.add(srcElement == null ? null : newProperty(srcElement, justData));
		}
	}

	/**
	 * name attribute, the name for this catalog
	 *
	 * @param value the Name
	 */
	 public void setName(java.lang.String value) {
		_Name = value;
	}

	/**
	 * name attribute, the name for this catalog
	 *
	 * @return the Name
	 */
	 public java.lang.String getName() {
		return _Name;
	}

	/**
	 * url attribute, URL to this catalog.
	 *
	 * @param value the Url
	 */
	 public void setUrl(java.lang.String value) {
		_Url = value;
	}

	/**
	 * url attribute, URL to this catalog.
	 *
	 * @return the Url
	 */
	 public java.lang.String getUrl() {
		return _Url;
	}

	/**
	 * is-system-catalog attribute, defaults to TRUE.
	 *
	 * @param value the IsSystemCatalog
	 */
	 public void setIsSystemCatalog(java.lang.String value) {
		_IsSystemCatalog = value;
	}

	/**
	 * is-system-catalog attribute, defaults to TRUE.
	 *
	 * @return the IsSystemCatalog
	 */
	 public java.lang.String getIsSystemCatalog() {
		return _IsSystemCatalog;
	}

	/**
	 * description element, this element Describes the purpose of this catalog
	 *
	 * @param value the Description
	 */
	 public void setDescription(java.lang.String value) {
		_Description = value;
	}

	/**
	 * description element, this element Describes the purpose of this catalog
	 *
	 * @return the Description
	 */
	 public java.lang.String getDescription() {
		return _Description;
	}

	/**
	 * Sets the items in the array of the l10n property
	 *
	 * @param value a new array of items
	 */
	 public void setL10n(L10n[] value) {
		// A null array clears the list. The cast depends on _L10n being created as an ArrayList.
		if (value == null)
			value = new L10n[0];
		_L10n.clear();
		((ArrayList) _L10n).ensureCapacity(value.length);
		for (int i = 0; i < value.length; ++i) {
			_L10n.add(value[i]);
		}
	}

	/**
	 * Sets an item into the array of l10n property
	 * @param value	a new item
	 * @param idx	position of the item in the array to replace
	 */
	public void setL10n(int idx, L10n value) {
		// This replaces an existing slot only. An index outside 0..sizeL10n()-1 throws
		// IndexOutOfBoundsException.
		_L10n.set(idx, value);
	}

	/**
	 * Gets the array of l10n property
	 *
	 * @return array of items
	 */
	 public L10n[] getL10n() {
		L10n[] arr = new L10n[_L10n.size()];
		return (L10n[]) _L10n.toArray(arr);
	}

	/**
	 * Returns the List backing the l10n property
	 */
	public List fetchL10nList() {
		// This returns the live backing list, not a copy, so changes made through it change this
		// bean directly.
		return _L10n;
	}

	/**
	 * Gets an item from the array
	 *
	 * @param pos a position in the array
	 * @return an item
	 */
	public L10n getL10n(int pos) {
		return (L10n) _L10n.get(pos);
	}

	/**
	 * Returns the number of items in the array
	 *
	 * @return size of the array
	 */
	public int sizeL10n() {
		return _L10n.size();
	}

	/**
	 * Adds an item to the array.  The new item is added to the end of the array.
	 * @param value	A new item to add to the array
	 * @return the position where the item is added into the array
	 */
	public int addL10n(L10n value) {
		_L10n.add(value);
		// The item always goes at the end, so its index is the new size minus one. After two
		// earlier items, it returns 2.
		int positionOfNewItem = _L10n.size() - 1;
		return positionOfNewItem;
	}

	/**
	 * Removes an item from the array
	 *
	 * @param value	the item to remove
	 * @return position of the removed item
	 */
	public int removeL10n(L10n value) {
		// The match uses equals, so the first equal item is removed, not necessarily the same
		// instance. The method returns -1 and changes nothing when no item matches.
		int pos = _L10n.indexOf(value);
		if (pos >= 0) {
			_L10n.remove(pos);
		}
		return pos;
	}

	/**
	 * Sets the items in the array of the property property
	 *
	 * @param value a new array of items
	 */
	 public void setProperty(Property[] value) {
		// A null array clears the list. The cast depends on _Property being created as an
		// ArrayList.
		if (value == null)
			value = new Property[0];
		_Property.clear();
		((ArrayList) _Property).ensureCapacity(value.length);
		for (int i = 0; i < value.length; ++i) {
			_Property.add(value[i]);
		}
	}

	/**
	 * Sets an item into the array of property property
	 * @param value	a new item
	 * @param idx	position of the item in the array to replace
	 */
	public void setProperty(int idx, Property value) {
		// This replaces an existing slot only. An index outside 0..sizeProperty()-1 throws
		// IndexOutOfBoundsException.
		_Property.set(idx, value);
	}

	/**
	 * Gets the array of property property
	 *
	 * @return array of items
	 */
	 public Property[] getProperty() {
		Property[] arr = new Property[_Property.size()];
		return (Property[]) _Property.toArray(arr);
	}

	/**
	 * Returns the List backing the property property
	 */
	public List fetchPropertyList() {
		// This returns the live backing list, not a copy, so changes made through it change this
		// bean directly.
		return _Property;
	}

	/**
	 * Gets an item from the array
	 *
	 * @param pos a position in the array
	 * @return an item
	 */
	public Property getProperty(int pos) {
		return (Property) _Property.get(pos);
	}

	/**
	 * Returns the number of items in the array
	 *
	 * @return size of the array
	 */
	public int sizeProperty() {
		return _Property.size();
	}

	/**
	 * Adds an item to the array.  The new item is added to the end of the array.
	 * @param value	A new item to add to the array
	 * @return the position where the item is added into the array
	 */
	public int addProperty(Property value) {
		_Property.add(value);
		int positionOfNewItem = _Property.size() - 1;
		return positionOfNewItem;
	}

	/**
	 * Removes an item from the array
	 *
	 * @param value	the item to remove
	 * @return position of the removed item
	 */
	public int removeProperty(Property value) {
		// The match uses equals, so the first equal item is removed. The method returns -1 and
		// changes nothing when no item matches.
		int pos = _Property.indexOf(value);
		if (pos >= 0) {
			_Property.remove(pos);
		}
		return pos;
	}

	/**
	 * Create a new bean using it's default constructor.
	 * This does not add it to any bean graph.
	 */
	public L10n newL10n() {
		return new L10n();
	}
	/**
	 * Create a new bean as a copy of the source.
	 * This does not add it to any bean graph.
	 *
	 * @param source The bean to copy.
	 * @param justData indicates whether to copy meta data (false)
	 *	or just the user data (true).
	 */
	public L10n newL10n(L10n source, boolean justData) {
		return new L10n(source, justData);
	}
	/**
	 * Create a new bean using it's default constructor.
	 * This does not add it to any bean graph.
	 */
	public Property newProperty() {
		return new Property();
	}
	/**
	 * Create a new bean as a copy of the source.
	 * This does not add it to any bean graph.
	 *
	 * @param source The bean to copy.
	 * @param justData indicates whether to copy meta data (false)
	 *	or just the user data (true).
	 */
	public Property newProperty(Property source, boolean justData) {
		return new Property(source, justData);
	}

	/**
	 * Writes this node as a "catalog" element with no indentation.
	 *
	 * @param out is the stream object to write the XML document
	 */
	public void writeNode(java.io.Writer out) throws java.io.IOException {
		String myName = "catalog";
		writeNode(out, myName, "");
	}

	/**
	 * Writes an XML element containing information from this node.
	 * <p>
	 * Writes an XML-encoded representation of this object, with the specified
	 * name and indentation.
	 *
	 * @param out is the stream object to write the XML document
	 * @param nodeName is the name of the XML node
	 * @param indent is the indentation of the node
	 */
	public void writeNode(java.io.Writer out, String nodeName, String indent) throws java.io.IOException {
		writeNode(out, nodeName, null, indent, new HashMap());
	}

	/**
	 * Writes an XML element containing information from this node.
	 * <p>
	 * Writes an XML-encoded representation of this object, with the specified
	 * name and indentation.
	 *
	 * @param out is the stream object to write the XML document
	 * @param nodeName is the name of the XML node
	 * @param indent is the indentation of the node
	 * @param namespaceMap contains the namespaces to add to this top level element
	 */
	public void writeNode(java.io.Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws java.io.IOException {
		out.write(indent);
		out.write("<");

		// A non-null namespace needs a prefix entry in namespaceMap. Otherwise a null is passed to
		// Writer.write. The same lookup is repeated for the closing tag so both tags carry the
		// same prefix.
		if (namespace != null) {
			out.write((String) namespaceMap.get(namespace));
			out.write(":");
		}
		out.write(nodeName);
		writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
		out.write(">\n");

		writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
		out.write(indent);
		out.write("</");
		if (namespace != null) {
			out.write((String) namespaceMap.get(namespace));
			out.write(":");
		}
		out.write(nodeName);
		out.write(">\n");
	}

	/**
	 * Writes the attributes of this node into with the specified
	 * name and indentation.
	 *
	 * @param out is the stream object to write the XML document
	 * @param nodeName is the name of the XML node
	 * @param indent is the indentation of the node
	 */
	protected void writeNodeAttributes(java.io.Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws java.io.IOException {

		// Null attributes are left out entirely. The values are enclosed in single quotes, which
		// matches the true flag passed to writeXML.
		if (_Name != null) {
			out.write(" name='");
			Updatecenter.writeXML(out, _Name, true);
			out.write("'");
		}

		if (_Url != null) {
			out.write(" url='");
			Updatecenter.writeXML(out, _Url, true);
			out.write("'");
		}

		if (_IsSystemCatalog != null) {
			out.write(" is-system-catalog='");
			Updatecenter.writeXML(out, _IsSystemCatalog, true);
			out.write("'");
		}
	}

	/**
	 * Writes the child nodes elements of this node into with the specified
	 * indentation.
	 * <p>
	 * Writes the XML-encoded representation of the child objects of this object with the specified
	 * indentation.
	 *
	 * @param out is the stream object to write the XML document
	 * @param nodeName is the name of the XML node
	 * @param indent is the indentation of the node
	 */
	protected void writeNodeChildren(java.io.Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws java.io.IOException {
		String nextIndent = indent + "\t";
		if (_Description != null) {
			out.write(nextIndent);
			out.write("<description");

			out.write(">");
			// The second argument is false for element text, while attribute values below pass
			// true.
			Updatecenter.writeXML(out, _Description, false);
			out.write("</description>\n");
		}

		for (Iterator it = _L10n.iterator(); it.hasNext(); ) {
			L10n element = (L10n) it.next();
			if (element != null) {
				// Children are always written without a namespace prefix, whatever namespace this
				// element used. Null list entries are skipped, so they do not survive a write and
				// read round trip.
				element.writeNode(out, "l10n", null, nextIndent, namespaceMap);
			}
		}

		for (Iterator it = _Property.iterator(); it.hasNext(); ) {
			Property element = (Property) it.next();
			if (element != null) {
				element.writeNode(out, "property", null, nextIndent, namespaceMap);
			}
		}
	}

	/**
	 * Read the XML graph of this class into memory.
	 * <p>
	 * Populates the attributes and child elements of this node with the contents
	 * of the given XML document node.
	 *
	 * @param node is the XML document node
	 */
	public void readNode(Node node) {
		readNode(node, new HashMap());
	}

	/**
	 * Read the XML graph of this class into memory.
	 * <p>
	 * Populates the attributes and child elements of this node with the contents
	 * of the given XML document node.
	 *
	 * @param node is the XML document node
	 * @param namespacePrefixes contains the namespace definitions (prefix, URI) at this point in the traversal
	 */
	public void readNode(Node node, Map namespacePrefixes) {

		// Without attributes the namespace map passes through unchanged, and the fields keep their
		// current values, including the "TRUE" default.
		if (node.hasAttributes()) {
			NamedNodeMap attrs = node.getAttributes();
			boolean firstNamespaceDef = true; // pays attention that the "first" HashMap is not polluted when there is namespace definition
			for (int attrNum = 0; attrNum < attrs.getLength(); ++attrNum) {
				Attr attr = (Attr) attrs.item(attrNum);
				String attrName = attr.getName();
				if (attrName.startsWith("xmlns:")) {
					if (firstNamespaceDef) {
						firstNamespaceDef = false;
						// The caller's map is copied before the first xmlns: definition, so
						// prefixes declared here reach only this subtree. Later definitions on the
						// same element go into the same copy.
						namespacePrefixes = new HashMap(namespacePrefixes);
					}
					// Six is the length of "xmlns:", so "xmlns:uc" yields the prefix "uc". A bare
					// default "xmlns" attribute does not match and is not recorded.
					String attrNSPrefix = attrName.substring(6, attrName.length()); // prefix name
					namespacePrefixes.put(attrNSPrefix, attr.getValue());
				}
			}
			readNodeAttributes(node, namespacePrefixes, attrs);
		}
		readNodeChildren(node, namespacePrefixes);
	}

	/**
	 * Read the XML attribute of this node. This is an internal method
	 * used by readNode.
	 *
	 * @param node is the XML document node
	 * @param namespacePrefixes contains the namespace definitions (prefix, URI) at this point in the traversal
	 */
	protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs) {

		Attr attr;
		attr = (Attr) attrs.getNamedItem("name");
		if (attr != null) {
			String attrValue = attr.getValue();
			_Name = attrValue;
		}
		attr = (Attr) attrs.getNamedItem("url");
		if (attr != null) {
			String attrValue = attr.getValue();
			_Url = attrValue;
		}
		attr = (Attr) attrs.getNamedItem("is-system-catalog");
		if (attr != null) {
			String attrValue = attr.getValue();
			_IsSystemCatalog = attrValue;
		}
	}

	/**
	 * Reads the XML child elements of this node
	 * <p>
	 * Populates the child elements of this node with the contents
	 * of the given XML document node.
	 *
	 * @param node is the XML document node
	 * @param namespacePrefixes contains the namespace definitions (prefix, URI) at this point in the traversal
	 */
	protected void readNodeChildren(Node node, Map namespacePrefixes) {
		NodeList children = node.getChildNodes();
		int size = children.getLength();
		for (int i = 0; i < size; ++i) {
			Node child = children.item(i);
			if (child instanceof Element) {
				// The name is interned here so readNodeChild can compare it with ==. Without a
				// namespace-aware parser getLocalName is null, so the node name is used, and that
				// name may still carry a prefix.
				String childName = child.getLocalName() == null? child.getNodeName().intern():
					child.getLocalName().intern();
				String childValue = "";
				// Only the first child node's value is taken. Text that is split across several
				// nodes is cut to its first piece. If the first child is an element, the value is
				// null.
				if (child.getFirstChild() != null) {
					childValue = child.getFirstChild().getNodeValue();
				}


				readNodeChild(child, childName, childValue, namespacePrefixes);
			}
		}
	}

	/**
	 * Reads a single XML child element of this node
	 * <p>
	 * Populates a single child element of this node with the contents
	 * of the given XML document node child name and value
	 *
	 * @param child is the XML child node
	 * @param namespacePrefixes contains the namespace definitions (prefix, URI) at this point in the traversal
	 */
	protected boolean readNodeChild(Node child, String childName, String childValue, Map namespacePrefixes) {
		// childName is compared with == rather than equals. This only matches because
		// readNodeChildren interns the name and string literals are interned. A caller passing a
		// non-interned name gets false for every child.
		if (childName ==  "description") {
			_Description = childValue;
		} else
 		if (childName ==  "l10n") {
			L10n aL10n = newL10n();
			aL10n.readNode(child, namespacePrefixes);
			_L10n.add(aL10n);
		} else
 		if (childName ==  "property") {
			Property aProperty = newProperty();
			aProperty.readNode(child, namespacePrefixes);
			_Property.add(aProperty);
		} else {
			return false;
		}
		return true;
	}


	/**
	 * Validates the content of this node.
	 */
	public void validate() throws Updatecenter.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Checks stop at the first null field, in the order name, url, is-system-catalog. Null
		// list entries are skipped rather than reported.
		if (getName() == null) {
			throw new Updatecenter.ValidateException("getName() == null", Updatecenter.ValidateException.FailureType.NULL_VALUE, "name", this);
		}
		if (getUrl() == null) {
			throw new Updatecenter.ValidateException("getUrl() == null", Updatecenter.ValidateException.FailureType.NULL_VALUE, "url", this);
		}
		if (getIsSystemCatalog() == null) {
			throw new Updatecenter.ValidateException("getIsSystemCatalog() == null", Updatecenter.ValidateException.FailureType.NULL_VALUE, "isSystemCatalog", this);
		}
		for (int _index = 0; _index < sizeL10n(); ++_index) {
			L10n element = getL10n(_index);
			if (element != null) {
				element.validate();
			}
		}
		for (int _index = 0; _index < sizeProperty(); ++_index) {
			Property element = getProperty(_index);
			if (element != null) {
				element.validate();
			}
		}
	}

	/**
	 * Sets the value of a property/field of this object.
	 *
	 * @param name a field name of this object.
	 * @param v a value to set to the field.
	 */
	public void changePropertyByName(java.lang.String name, java.lang.Object v) {
		if (name == null) return;
		// The name is interned so the == chain below matches names built at run time. A null name
		// returns silently instead of throwing.
		name = name.intern();
		if (name == "name") {
			setName((java.lang.String) v);
		} else if (name == "url") {
			setUrl((java.lang.String) v);
		} else if (name == "isSystemCatalog") {
			setIsSystemCatalog((java.lang.String) v);
		} else if (name == "description") {
			setDescription((java.lang.String) v);
		} else if (name == "l10n") {
			// "l10n" appends one item, while "l10n[]" replaces the whole list. A value of the
			// wrong type fails with ClassCastException.
			addL10n((L10n) v);
		} else if (name == "l10n[]") {
			setL10n((L10n[]) v);
		} else if (name == "property") {
			addProperty((Property) v);
		} else if (name == "property[]") {
			setProperty((Property[]) v);
		} else {
			throw new IllegalArgumentException(name + " is not a valid property name for Catalog");
		}
	}

	/**
	 * Gets the value of a property/field of this object.
	 *
	 * @param name a field name of this object.
	 */
	public java.lang.Object fetchPropertyByName(java.lang.String name) {
		// No intern() here, unlike changePropertyByName. Only literal or already interned names
		// match. Any other string, or a null name, ends in IllegalArgumentException.
		if (name == "name") return getName();
		if (name == "url") return getUrl();
		if (name == "isSystemCatalog") return getIsSystemCatalog();
		if (name == "description") return getDescription();
		// Lists are only exposed in array form. "l10n" and "property" without brackets are
		// accepted by changePropertyByName but rejected here.
		if (name == "l10n[]") {
			return getL10n();
		}
		if (name == "property[]") {
			return getProperty();
		}
		throw new IllegalArgumentException(name + " is not a valid property name for Catalog");
	}

	/**
	 * Return the name of this bean.
	 *
	 * @return the name of this bean
	 */
	public java.lang.String nameSelf() {
		return "Catalog";
	}

	/**
	 * Return the Java identifier for the child object.
	 *
	 * @param child a child beans under this object
	 * @return the constant that represents the element and
	 *	can be used with fetchPropertyByName and changePropertyByName
	 */
	public java.lang.String nameChild(java.lang.Object child) {
		return nameChild(child, false, false );
	}

	/**
	 * Return the Java identifier for the XML name of the child bean if the caller passes
	 * true for returnSchemaName. Return the CONSTANT name if the caller passes true for
	 * returnConstName.
	 *
	 * @param child2Find a child beans under this object
	 * @param returnConstName true => return CONSTANT name for the child bean
	 * @param returnSchemaName true => return the element name of the child bean
	 *
	 * @return name of the element
	 */
	public java.lang.String nameChild(java.lang.Object child2Find, boolean returnConstName, boolean returnSchemaName) {
		return nameChild(child2Find, returnConstName, returnSchemaName, false);
	}
		
	/**
	 * Return the Java identifier for the XML name of the child bean if the caller passes
	 * true for returnSchemaName. Return the CONSTANT name if the caller passes true for
	 * returnConstName. If returnXPathName is specified, it will return an XPath
	 * address instead.
	 *
	 * @param child2Find a child beans under this object
	 * @param returnConstName true => return CONSTANT name for the child bean
	 * @param returnSchemaName true => return the element name of the child bean
	 * @param returnXPathName true => return the XPath name of the child bean
	 *
	 * @return name
	 */
	public java.lang.String nameChild(java.lang.Object child2Find, boolean returnConstName, boolean returnSchemaName, boolean returnXPathName) {
		if (child2Find instanceof L10n) {
			L10n child = (L10n) child2Find;
			int _index = 0;
			for (Iterator it = _L10n.iterator(); it.hasNext(); ) {
				L10n element = (L10n) it.next();
				// Children are matched by identity, not equals, so an equal but distinct bean is
				// not found and the method returns null.
				if (child == element) {
					if (returnConstName) {
						return "L10n";
					}
					if (returnSchemaName) {
						return "l10n";
					}
					if (returnXPathName) {
						return "l10n" + "[position()=" + _index + "]";
					}
					// The index is printed in hex, so the eleventh item (index 10) gives "L10n.a".
					return "L10n." + Integer.toHexString(_index);
				}
				++_index;
			}
		}
		if (child2Find instanceof String) {
			String child = (String) child2Find;
			// String fields are also matched by identity. If two fields hold the same String
			// instance, the first check wins, in the order name, url, is-system-catalog,
			// description.
			if (child == _Name) {
				if (returnConstName) {
					return "Name";
				}
				if (returnSchemaName) {
					return "name";
				}
				if (returnXPathName) {
					return "@name";
				}
				return "Name";
			}
			if (child == _Url) {
				if (returnConstName) {
					return "Url";
				}
				if (returnSchemaName) {
					return "url";
				}
				if (returnXPathName) {
					return "@url";
				}
				return "Url";
			}
			if (child == _IsSystemCatalog) {
				if (returnConstName) {
					return "IsSystemCatalog";
				}
				if (returnSchemaName) {
					return "is-system-catalog";
				}
				if (returnXPathName) {
					return "@is-system-catalog";
				}
				return "IsSystemCatalog";
			}
			if (child == _Description) {
				if (returnConstName) {
					return "Description";
				}
				if (returnSchemaName) {
					return "description";
				}
				if (returnXPathName) {
					return "description";
				}
				return "Description";
			}
		}
		if (child2Find instanceof Property) {
			Property child = (Property) child2Find;
			int _index = 0;
			for (Iterator it = _Property.iterator(); it.hasNext(); ) {
				Property element = (Property) it.next();
				if (child == element) {
					if (returnConstName) {
						return "Property";
					}
					if (returnSchemaName) {
						return "property";
					}
					if (returnXPathName) {
						return "property" + "[position()=" + _index + "]";
					}
					return "Property." + Integer.toHexString(_index);
				}
				++_index;
			}
		}
		return null;
	}

	/**
	 * Return an array of the child beans under this object
	 *
	 * @param recursive true => it will return all the child beans under the child elements
	 */
	public java.lang.Object[] childBeans(boolean recursive) {
		List children = new LinkedList();
		childBeans(recursive, children);
		Object[] result = new Object[children.size()];
		return children.toArray(result);
	}

	/**
	 * Append the child beans under this object to the List supplied by the
	 * caller.
	 *
	 * @param recursive true => it will return all the child beans under the child elements
	 */
	public void childBeans(boolean recursive, List children) {
		for (Iterator it = _L10n.iterator(); it.hasNext(); ) {
			L10n element = (L10n) it.next();
			if (element != null) {
				// With recursive set, a child's own descendants are added before the child itself.
				// String fields never appear in the result.
				if (recursive) {
					element.childBeans(true, children);
				}
				children.add(element);
			}
		}
		for (Iterator it = _Property.iterator(); it.hasNext(); ) {
			Property element = (Property) it.next();
			if (element != null) {
				if (recursive) {
					element.childBeans(true, children);
				}
				children.add(element);
			}
		}
	}

	public boolean equals(java.lang.Object o) {
		// equals(Object) delegates to the typed overload, so a null or non-Catalog argument gives
		// false.
		return o instanceof Catalog && equals((Catalog) o);
	}

	public boolean equals(Catalog inst) {
		if (inst == this) return true;
		if (inst == null) return false;
		if (_Name != null ? !_Name.equals(inst._Name) : inst._Name != null) {
			return false;
		}
		if (_Url != null ? !_Url.equals(inst._Url) : inst._Url != null) {
			return false;
		}
		if (_IsSystemCatalog != null ? !_IsSystemCatalog.equals(inst._IsSystemCatalog) : inst._IsSystemCatalog != null) {
			return false;
		}
		if (_Description != null ? !_Description.equals(inst._Description) : inst._Description != null) {
			return false;
		}
		// Sizes are compared first, so the lockstep loop below covers every element. A null entry
		// equals only a null at the same position.
		if (sizeL10n() != inst.sizeL10n()) {
			return false;
		}
		for (Iterator it = _L10n.iterator(), other = inst._L10n.iterator();
			it.hasNext() && other.hasNext(); ) {
			L10n element = (L10n) it.next();
			L10n otherElement = (L10n) other.next();
			if (element != null ? !element.equals(otherElement) : otherElement != null) {
				return false;
			}
		}
		if (sizeProperty() != inst.sizeProperty()) {
			return false;
		}
		for (Iterator it = _Property.iterator(), other = inst._Property.iterator();
			it.hasNext() && other.hasNext(); ) {
			Property element = (Property) it.next();
			Property otherElement = (Property) other.next();
			if (element != null ? !element.equals(otherElement) : otherElement != null) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		int result = 17;
		// This uses the usual 17/37 fold over the same fields equals compares. The list hashes
		// depend on element order, just as equals does.
		result = 37 * result + (_Name == null ? 0 : _Name.hashCode());
		result = 37 * result + (_Url == null ? 0 : _Url.hashCode());
		result = 37 * result + (_IsSystemCatalog == null ? 0 : _IsSystemCatalog.hashCode());
		result = 37 * result + (_Description == null ? 0 : _Description.hashCode());
		result = 37 * result + (_L10n == null ? 0 : _L10n.hashCode());
		result = 37 * result + (_Property == null ? 0 : _Property.hashCode());
		return result;
	}
}
