/*
 * Holds one name/value pair with an optional description and maps it to and from a property XML
 * element, where name and value are attributes and description is a child element. ModuleLogLevels
 * keeps a list of these, writing each through writeNode and filling new ones through readNode. The
 * same three fields drive copying, validation, by-name access, introspection, equals and hashCode.
 */
package com.sun.enterprise.update.config.beans;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Property
{
	public static final String NAME = "Name";	// NOI18N
	public static final String VALUE = "Value";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	private           String _Name;
	private           String _Value;
	private           String _Description;
	
	/**
	 * Name and value start empty rather than null, so a new bean passes validate; description
	 * stays null and is then omitted from output.
	 */
	public Property() {
		_Name = "";
		_Value = "";
	}
	
	public Property(String name, String value) {
		_Name = name;
		_Value = value;
	}
	
	/**
	 * Creates a deep copy of the source instance.
	 */
	public Property(Property source) {
		this(source, false);
	}
	
	/**
	 * All three fields are immutable strings, so sharing them yields an independent copy; justData
	 * does not change the result.
	 */
	public Property(Property source, boolean justData) {
		_Name = source._Name;
		_Value = source._Value;
		_Description = source._Description;
	}
	
	public void setName(String value) { 
		_Name = value;
	}
	
	public String getName() { 
		return _Name;
	}
	
	public void setValue(String value) { 
		_Value = value;
	}
	
	public String getValue() { 
		return _Value;
	}
	
	public void setDescription(String value) { 
		_Description = value;
	}
	
	public String getDescription() { 
		return _Description;
	}
	
	// Dumps an XML representation, this element is the root element
	public void writeNode(java.io.Writer out) throws java.io.IOException {
		String myName = "property";	// NOI18N
		writeNode(out, myName, "");	// NOI18N
	}
	
	public void writeNode(java.io.Writer out, String nodeName, String indent)
		throws java.io.IOException {
		writeNode(out, nodeName, null, indent, new HashMap());
	}
	
	/**
	 * With name a, value b, description c and indent \t, this writes \t<property name='a'
	 * value='b'>, then \t\t<description>c</description>, then \t</property>, each on its own line.
	 * A non-null namespace adds the prefix looked up in namespaceMap.
	 */
	public void writeNode(java.io.Writer out, String nodeName, String namespace,
		String indent, Map namespaceMap) throws java.io.IOException {
		out.write(indent);
		out.write("<");	// NOI18N
		if (namespace != null) {
			out.write((String) namespaceMap.get(namespace));
			out.write(":");	// NOI18N
		}
		out.write(nodeName);
		writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
		out.write(">\n");	// NOI18N
		
		writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
		
		out.write(indent);
		out.write("</");	//NOI18N
		if (namespace != null) {
			out.write((String) namespaceMap.get(namespace));
			out.write(":");	// NOI18N
		}
		out.write(nodeName);
		out.write(">\n");	// NOI18N
	}
	
	protected void writeNodeAttributes(java.io.Writer out, String nodeName,
		String namespace, String indent, Map namespaceMap) throws java.io.IOException {
		// A null name or value is left out instead of being written as an empty attribute.
		if (_Name != null) {
			out.write(" name='");	// NOI18N
			Updatecenter.writeXML(out, _Name, true);
			out.write("'");	// NOI18N
		}
		if (_Value != null) {
			out.write(" value='");	// NOI18N
			Updatecenter.writeXML(out, _Value, true);
			out.write("'");	// NOI18N
		}
	}
	
	protected void writeNodeChildren(java.io.Writer out, String nodeName,
		String namespace, String indent, Map namespaceMap) throws java.io.IOException {
		String nextIndent = indent + "\t";	// NOI18N
		// Description is written as element text on one line, passing false to writeXML where
		// attribute values pass true.
		if (_Description != null) {
			out.write(nextIndent);
			out.write("<description");	// NOI18N
			out.write(">");	// NOI18N
			Updatecenter.writeXML(out, _Description, false);
			out.write("</description>\n");	// NOI18N
		}
	}
	
	public void readNode(Node node) {
		readNode(node, new HashMap());
	}
	
	/**
	 * The prefix map is copied on the first xmlns: declaration, so the caller's map is not
	 * changed; no nested bean reads it here.
	 */
	public void readNode(Node node, Map namespacePrefixes) {
		if (node.hasAttributes()) {
			NamedNodeMap attrs = node.getAttributes();
			boolean firstNamespaceDef = true;
			for(int attrNum = 0; attrNum < attrs.getLength(); ++attrNum) {
				Attr attr = (Attr)attrs.item(attrNum);
				String attrName = attr.getName();
				if (attrName.startsWith("xmlns:")) {	// NOI18N
					// We have a namespace declaration, honest.
					if (firstNamespaceDef) {
						// If this is the first namespace definition attribute,
						//  copy the entire Map before proceeding.  We will modify
						//  it (or rather a copy) and pass the copy to readers for
						//  any child elements (and their children as well).
						// NOTE that we do not need to do a deep copy of the
						//  entire HashMap, although you might think otherwise.
						namespacePrefixes = new HashMap(namespacePrefixes);
						firstNamespaceDef = false;
					}
					String attrNSPrefix = attrName.substring("xmlns:".length(), attrName.length());	// NOI18N
					namespacePrefixes.put(attrNSPrefix, attr.getValue());
				}
			}
			readNodeAttributes(node, namespacePrefixes, attrs);
		}
		readNodeChildren(node, namespacePrefixes);
	}
	
	/**
	 * Absent attributes keep the current values, so reading into a default bean leaves empty
	 * strings for them.
	 */
	protected void readNodeAttributes(Node node, Map namespacePrefixes,
		NamedNodeMap attrs) {
		Attr attr;
		attr = (Attr)attrs.getNamedItem("name");	// NOI18N
		if (attr != null) {
			String attrValue;
			attrValue = attr.getValue();
			_Name = attrValue;
		}
		attr = (Attr)attrs.getNamedItem("value");	// NOI18N
		if (attr != null) {
			String attrValue;
			attrValue = attr.getValue();
			_Value = attrValue;
		}
	}
	
	protected void readNodeChildren(Node node, Map namespacePrefixes) {
		NodeList children = node.getChildNodes();
		int size = children.getLength();
		for(int i = 0; i < size; ++i) {
			Node childNode = children.item(i);
			if (childNode instanceof Element) {
				// Interning lets readNodeChild compare the name with ==.
				String childNodeName = (childNode.getLocalName() == null
					? childNode.getNodeName().intern()
					: childNode.getLocalName().intern());
				String childNodeValue = "";	// NOI18N
				if (childNode.getFirstChild() != null) {
					// If there are multiple text nodes, we'll not have all of the data
					//  but at least we've got some.
					childNodeValue = childNode.getFirstChild().getNodeValue();
				}
				readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
			}
		}
	}
	
	/**
	 * A description element sets the value of its first child node, or an empty string when it has
	 * none; a repeated description element overwrites the earlier one, and any other element is
	 * ignored.
	 */
	protected boolean readNodeChild(Node childNode, String childNodeName,
		String childNodeValue, Map namespacePrefixes) {
		if (childNodeName == "description") {	// NOI18N
			_Description = childNodeValue;
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * Name is checked before value, and the first null throws; description is optional and never
	 * checked.
	 */
	public void validate() throws Updatecenter.ValidateException {
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		if (getName() == null) {
			throw new Updatecenter.ValidateException("getName() == null",
				Updatecenter.ValidateException.FailureType.NULL_VALUE,
				"name", this);	// NOI18N
		}
		if (getValue() == null) {
			throw new Updatecenter.ValidateException("getValue() == null",
				Updatecenter.ValidateException.FailureType.NULL_VALUE,
				"value", this);	// NOI18N
		}
	}
	
	/**
	 * Interns the name so the == comparisons match; a null name is ignored, an unknown name throws
	 * IllegalArgumentException, and a non-String value fails on the cast.
	 */
	public void changePropertyByName(String name, Object value) {
		if (name == null) return;
		name = name.intern();
		if (name == "name") {	// NOI18N
			setName((String)value);
		}
		else if (name == "value") {	// NOI18N
			setValue((String)value);
		}
		else if (name == "description") {	// NOI18N
			setDescription((String)value);
		}
		else {
			throw new IllegalArgumentException(name + " is not a valid property name for " +	// NOI18N
				"Property");	// NOI18N
		}
	}
	
	/**
	 * There is no interning here, so name must be the same instance as the literal to match.
	 */
	public Object fetchPropertyByName(String name) {
		if (name == "name") {	// NOI18N
			return getName();
		}
		else if (name == "value") {	// NOI18N
			return getValue();
		}
		else if (name == "description") {	// NOI18N
			return getDescription();
		}
		else {
			throw new IllegalArgumentException(name + " is not a valid property name for " +	// NOI18N
				"Property");	// NOI18N
		}
	}
	
	// *** Introspection Code ***
	
	public String nameSelf() {
		return "Property";	// NOI18N
	}
	
	public String nameChild(Object childObj) {
		return nameChild(childObj, false, false);
	}
	
	public String nameChild(Object childObj, boolean returnConstName,
		boolean returnSchemaName) {
		return nameChild(childObj, returnConstName, returnSchemaName, false);
	}
	
    /**
     * Matches by identity in the order name, value, description, so a string equal to a field but
     * not the same object returns null. Description is an element, so its XPath form has no @.
     */
    public String nameChild(Object childObj, boolean returnConstName,
    boolean returnSchemaName, boolean returnXPathName) {
        if (childObj instanceof String) {
            String child = (String)childObj;
            if (child == _Name) {
                if (returnConstName) {
                    return NAME;
                } else if (returnSchemaName) {
                    return "name";	// NOI18N
                } else if (returnXPathName) {
                    return "@name";	// NOI18N
                } else {
                    return "Name";	// NOI18N
                }
            } else if (child == _Value) {
                if (returnConstName) {
                    return VALUE;
                } else if (returnSchemaName) {
                    return "value";	// NOI18N
                } else if (returnXPathName) {
                    return "@value";	// NOI18N
                } else {
                    return "Value";	// NOI18N
                }
            } else if (child == _Description) {
                if (returnConstName) {
                    return DESCRIPTION;
                } else if (returnSchemaName) {
                    return "description";	// NOI18N
                } else if (returnXPathName) {
                    return "description";	// NOI18N
                } else {
                    return "Description";	// NOI18N
                }
            }
        }
        return null;
    }

	
	public Object[] childBeans(boolean recursive) {
		List children = new java.util.LinkedList();
		childBeans(recursive, children);
		Object[] result = new Object[children.size()];
		return children.toArray(result);
	}
	
	/**
	 * Property has no nested beans, so nothing is added.
	 */
	public void childBeans(boolean recursive, List beans) {
	}
	
	// *** Data Equality Support ***
	
	public boolean equals(Object o) {
		return o instanceof Property && equals((Property)o);
	}
	
	public boolean equals(Property inst) {
		if (inst == this) {
			return true;
		}
		if (inst == null) {
			return false;
		}
		// Each field matches when both are null or equal by String.equals.
		if (_Name == null ? inst._Name != null : ! _Name.equals(inst._Name)) {
			return false;
		}
		if (_Value == null ? inst._Value != null : ! _Value.equals(inst._Value)) {
			return false;
		}
		if (_Description == null ? inst._Description != null : ! _Description.equals(inst._Description)) {
			return false;
		}
		return true;
	}
	
	/**
	 * Uses the same three fields as equals, so equal beans hash alike.
	 */
	public int hashCode() {
		int result = 17;
		result = 37 * result + (_Name == null ? 0 : _Name.hashCode());
		result = 37 * result + (_Value == null ? 0 : _Value.hashCode());
		result = 37 * result + (_Description == null ? 0 : _Description.hashCode());
		return result;
	}
	
}
