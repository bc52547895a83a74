/*
 * Holds one container record and moves it to and from XML: type, name and home are XML attributes,
 * description is an optional child element, and properties are an ordered list of Property
 * children. writeNode prints the start tag with attributes from writeNodeAttributes, then
 * writeNodeChildren emits the description and each non-null property one tab deeper. readNode
 * reverses this, taking attributes by name and sending each child element through readNodeChild.
 * The same fields drive validate, the by-name get and set, child naming and listing, and equals
 * and hashCode.
 */
package com.sun.enterprise.update.config.beans;

import java.io.IOException;
import java.io.Writer;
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
** &lt;!ELEMENT Container (Property*)&gt;<p>
** <P>
** &lt;!--<p>
** ** This element is used to record information about a particular<p>
** ** container archive.<p>
** --&gt;<p>
** 
** */ 
public class Container {
	/**
	 * nameChild returns these when returnConstName is set; the XML attribute and element names
	 * used for reading and writing are the lower-case forms.
	 */
	public static final String TYPE = "Type";	// NOI18N
	public static final String NAME = "Name";	// NOI18N
	public static final String HOME = "Home";	// NOI18N
	public static final String DESCRIPTION = "Description";	// NOI18N
	public static final String PROPERTY = "Property";	// NOI18N
		
	/**
	 * Type, name and home are written only when non-null, and validate rejects any of them being
	 * null.
	 */
	private String		_Type;
	private String		_Name;
	private String		_Home;
	/**
	 * Stays null unless set or read, and while null no description element is written.
	 */
	private String		_Description;
	/**
	 * Property entries in document order; nulls may appear and are skipped by writing, validation
	 * and child listing.
	 */
	private List		_Property = new ArrayList();
	
	/**
	 * Starting the three attributes as empty strings lets a fresh instance pass validate, and it
	 * writes them as empty attributes such as type=''.
	 */
	public Container() {
	    _Type = "";	// NOI18N
	    _Name = "";	// NOI18N
	    _Home = "";	// NOI18N
	}

	/**
	 * Arguments are stored as given; a null here is left out on writing and makes validate throw.
	 */
	public Container(String type,String name,String home) {
	    this._Type		= type;
	    this._Name		= name;
	    this._Home		= home;
	}

	public Container(Container source) {
	    this(source, false);
	}

	/**
	 * Strings are shared as they are immutable; each non-null property goes through newProperty
	 * with the same justData flag, and null entries stay null.
	 */
	public Container(Container source, boolean justData) {
	    
	    this._Type = source._Type;
	    this._Name = source._Name;
	    this._Home = source._Home;
	    this._Description = source._Description;
	    
	    Iterator it;
	    it = source._Property.iterator();
	    while (it.hasNext()) {
		Property srcElement = (Property) it.next();
		_Property.add((srcElement == null) ? null : newProperty(srcElement, justData));
	    }
	    
	}

	public void setType(String value) {
		_Type = value;
	}
	
	public String getType() {
		return _Type;
	}
	
	public void setName(String value) {
		_Name = value;
	}
	
	public String getName() {
		return _Name;
	}
	
	public void setHome(String value) {
		_Home = value;
	}
	
	public String getHome() {
		return _Home;
	}
	
	public void setDescription(String value) {
		_Description = value;
	}
	
	public String getDescription() {
		return _Description;
	}
	
	/**
	 * Null counts as an empty array and just clears the list; null elements of the array are kept.
	 */
	public void setProperty(Property[] value) {
	    
	    if (value == null)
		value = new Property[0];
	    
	    _Property.clear();
	    ((ArrayList) _Property).ensureCapacity(value.length);
	    for(int i=0; i<value.length; ++i)
		_Property.add(value[i]);
	    
	}
	
	/**
	 * Overwrites an existing slot; an out-of-range index makes the list throw
	 * IndexOutOfBoundsException.
	 */
	public void setProperty(int index, Property value) {
	        
	    _Property.set(index, value);
	    
	}
	
	/**
	 * Returns a fresh array on each call, so edits to it leave the list untouched.
	 */
	public Property[] getProperty() {
	    
	    Property[] arr = new Property[_Property.size()];
	    return (Property[]) _Property.toArray(arr);
	    
	}
	
	/**
	 * Returns the live list, so callers that change it change this container.
	 */
	public List fetchPropertyList() {
	    
	    return _Property;
	    
	}
	
	public Property getProperty(int index) {
	        
	    return (Property) _Property.get(index);
	    
	}
	
	public int sizeProperty() {
	        
	    return _Property.size();
	    
	}
	
	/**
	 * Appends and returns the new last index, e.g. 0 for the first property added to an empty
	 * container.
	 */
	public int addProperty(Property value) {
	        
	    _Property.add(value);
	    int positionOfNewItem = _Property.size()-1;
	    return positionOfNewItem;
	    
	}
	
	/**
	 * Removes the first entry equal to value and returns its former index, or -1 with no change
	 * when none matches.
	 */
	public int removeProperty(Property value) {
	        
	    int pos = _Property.indexOf(value);
	    if (pos >= 0) {
		_Property.remove(pos);
	    }
	    return pos;
	    
	}
	
	public Property newProperty() {
	    return new Property();
	}
	
	public Property newProperty(Property source, boolean justData) {
	    return new Property(source, justData);
	}
	public void writeNode(Writer out) throws IOException {
	    
	    String myName = "container";	// NOI18N
	    
	    this.writeNode(out, myName, "");	// NOI18N
	    
	}
	
	public void writeNode(Writer out, String nodeName, String indent) throws IOException {
	    this.writeNode(out, nodeName, null, indent, new HashMap());
	}
	
	/**
	 * When namespace is non-null its prefix from namespaceMap goes on both start and end tags; the
	 * three-argument overload passes null, so no prefix is written.
	 */
	public void writeNode(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws java.io.IOException {
	    
	    out.write(indent);
	    out.write("<");	// NOI18N
	    
	    if ( namespace != null ){
	        out.write((String)namespaceMap.get(namespace));
	        out.write(":");	// NOI18N
	    }
	    
	    out.write(nodeName);
	    
	    this.writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
	    
	    out.write(">\n");	// NOI18N
	    
	    this.writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);

	    out.write(indent);
	    out.write("</");	// NOI18N
	    if ( namespace != null ){
	        out.write((String)namespaceMap.get(namespace));
	        out.write(":");	// NOI18N
	    }
	    out.write(nodeName);
	    out.write(">\n");	// NOI18N
	    
	}
	
	/**
	 * Each non-null attribute value goes through Updatecenter.writeXML, with true passed, inside
	 * single quotes, always in the order type, name, home.
	 */
	protected void writeNodeAttributes(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException {

	    if ( this._Type != null ) {
		out.write(" type='");	// NOI18N
		com.sun.enterprise.update.config.beans.Updatecenter.writeXML(out, this._Type, true);
		out.write("'");	// NOI18N
	    }
	    if ( this._Name != null ) {
		out.write(" name='");	// NOI18N
		com.sun.enterprise.update.config.beans.Updatecenter.writeXML(out, this._Name, true);
		out.write("'");	// NOI18N
	    }
	    if ( this._Home != null ) {
		out.write(" home='");	// NOI18N
		com.sun.enterprise.update.config.beans.Updatecenter.writeXML(out, this._Home, true);
		out.write("'");	// NOI18N
	    }

	}

	protected void writeNodeChildren(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException {
	    
	    String nextIndent = indent + "\t";
	    
	    java.util.Iterator it;
	    
	    // The description comes before any property and is written on one line, its text passed
	    // through Updatecenter.writeXML with false.
	    if ( this._Description != null ) {
		out.write(nextIndent);
		out.write("<description");	// NOI18N
		out.write(">");	// NOI18N
		com.sun.enterprise.update.config.beans.Updatecenter.writeXML(out, this._Description, false);
		out.write("</description>\n");	// NOI18N
	    }
	    
	    it = _Property.iterator();
	    while (it.hasNext()) {
		Property element = (Property) it.next();
		if (element != null)
		    element.writeNode(out, "property", null, nextIndent, namespaceMap);
	    }
	    
	}
	
	public void readNode(Node node) {
	    this.readNode(node, new HashMap());
	}
	
	public void readNode(Node node, Map namespacePrefixes) {
	    
	    if (node.hasAttributes()) {
		NamedNodeMap attrs = node.getAttributes();
		boolean firstNamespaceDef = true;
		for (int attrNum=0; attrNum<attrs.getLength(); ++attrNum) {
		    Attr attr = (Attr) attrs.item(attrNum);
		    String attrName = attr.getName();
		    // Only xmlns: attributes are gathered; the map is copied on the first one, so prefixes
		    // declared here reach this node's children without changing the caller's map.
		    if (attrName.startsWith("xmlns:")) {	// NOI18N
		        if (firstNamespaceDef) {
	        	    firstNamespaceDef = false;
	        	    namespacePrefixes = new HashMap(namespacePrefixes);
	        	}
		        // Dropping the six characters of xmlns: leaves the prefix, e.g. xmlns:uc stores
		        // uc.
		        String attrNSPrefix = attrName.substring(6, attrName.length());
		        // -- For now, do not validate this namespace - just remember it.
		        namespacePrefixes.put(attrNSPrefix, attr.getValue());
		    }
		}
	        // Runs only when the node has attributes; otherwise type, name and home keep their
	        // current values.
	        this.readNodeAttributes(node, namespacePrefixes, attrs);
	    }
	    
	    this.readNodeChildren(node, namespacePrefixes);
	    
	}
	
	/**
	 * A missing attribute leaves its field as it was, so a default-built container keeps "" for
	 * it.
	 */
	protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs) {
	    
	    Attr attr;
	    String attrValue;
	    
	    attr = (Attr) attrs.getNamedItem("type");	// NOI18N
	    if (attr != null) {
		attrValue = attr.getValue();
		_Type = attrValue;
	    }
	    attr = (Attr) attrs.getNamedItem("name");	// NOI18N
	    if (attr != null) {
		attrValue = attr.getValue();
		_Name = attrValue;
	    }
	    attr = (Attr) attrs.getNamedItem("home");	// NOI18N
	    if (attr != null) {
		attrValue = attr.getValue();
		_Home = attrValue;
	    }
	    
	}
	
	protected void readNodeChildren(Node node, Map namespacePrefixes) {
	    
	    NodeList children = node.getChildNodes();
	    int size = children.getLength();
	    
	    for (int i = 0; i < size; ++i) {
		
		Node childNode = children.item(i);
		
		if (childNode instanceof Element) {
	    	    
	    	    // Uses the local name when the DOM is namespace-aware and the node name otherwise;
	    	    // interning lets readNodeChild compare with ==.
	    	    String childNodeName = (childNode.getLocalName() == null) ? childNode.getNodeName().intern() : childNode.getLocalName().intern();
	    	    String childNodeValue = "";	// NOI18N
	    	    if (childNode.getFirstChild() != null) {
			// Takes the first child node's value, so an empty description element yields "".
			childNodeValue = childNode.getFirstChild().getNodeValue();
	    	    }
	    	    readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
		    
		}
		
	    }
	    
	}
	
	/**
	 * Dispatches on the interned name: description overwrites _Description, and each property
	 * element appends a new Property read from that node. Any other name returns false and is
	 * dropped, so repeated reads add more properties.
	 */
	protected boolean readNodeChild(Node childNode, String childNodeName, String childNodeValue, Map namespacePrefixes) {
	    
	    if (childNodeName == "description" /* DESCRIPTION */) {	// NOI18N
		_Description = childNodeValue;
		return true;
	    }
	    if (childNodeName == "property" /* PROPERTY */) {	// NOI18N
		Property aProperty = newProperty();
		aProperty.readNode(childNode, namespacePrefixes);
		_Property.add(aProperty);
		return true;
	    }
	    
	    return false;
	    
	}
	
	public void validate() throws com.sun.enterprise.update.config.beans.Updatecenter.ValidateException {
	    
	    boolean restrictionFailure = false;
	    boolean restrictionPassed = false;
	    
	    // Type, name and home are checked in that order, and the first null throws NULL_VALUE
	    // naming that field; then each non-null property must pass its own validate.
	    if (getType() == null)
		throw new com.sun.enterprise.update.config.beans.Updatecenter.ValidateException("getType() == null", com.sun.enterprise.update.config.beans.Updatecenter.ValidateException.FailureType.NULL_VALUE, "type", this);	// NOI18N
	    if (getName() == null)
		throw new com.sun.enterprise.update.config.beans.Updatecenter.ValidateException("getName() == null", com.sun.enterprise.update.config.beans.Updatecenter.ValidateException.FailureType.NULL_VALUE, "name", this);	// NOI18N
	    if (getHome() == null)
		throw new com.sun.enterprise.update.config.beans.Updatecenter.ValidateException("getHome() == null", com.sun.enterprise.update.config.beans.Updatecenter.ValidateException.FailureType.NULL_VALUE, "home", this);	// NOI18N
	    
	    for(int _index = 0; _index < sizeProperty(); ++_index) {
		Property element = getProperty(_index);
		if (element != null)
		    element.validate();
	    }
	    
	}
	
	public void changePropertyByName(String name, Object value) {
	    
	    if (name == null) return;
	    
	    // After interning, == matches the literals; property appends a single entry, property[]
	    // replaces the list, and an unknown name throws IllegalArgumentException.
	    name = name.intern();
	    if (name == "type" /* TYPE */)
		setType((String) value);
	    else
	    if (name == "name" /* NAME */)
		setName((String) value);
	    else
	    if (name == "home" /* HOME */)
		setHome((String) value);
	    else
	    if (name == "description" /* DESCRIPTION */)
		setDescription((String) value);
	    else
	    if (name == "property" /* PROPERTY */)
		addProperty((Property) value);
	    else
	    if (name == "property[]")
		setProperty((Property[]) value);
	    else
		throw new IllegalArgumentException(name + " is not a valid property name for Container");
	    
	}
	
	
	public Object fetchPropertyByName(String name) {
	    
	    // Property[] returns a new array, so changing it does not alter this container.
	    if (name == "type" /* TYPE */)
		return getType();
	    else
	    if (name == "name" /* NAME */)
		return getName();
	    else
	    if (name == "home" /* HOME */)
		return getHome();
	    else
	    if (name == "description" /* DESCRIPTION */)
		return getDescription();
	    else
	    if (name == "property[]")
		return getProperty();
	    else
		throw new IllegalArgumentException(name + " is not a valid property name for Container");
	    
	}
	
	public String nameSelf() {
	    return "Container";
	}
	
	public String nameChild(Object childObj) {
	    return nameChild(childObj, false, false);
	}
	
	public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName) {
	    return nameChild(childObj, returnConstName, returnSchemaName, false);
	}
	
	public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName, boolean returnXPathName) {
	    
	    java.util.Iterator it;
	    
	    // String children are matched by identity against the fields in the order type, name,
	    // home, description; if two fields hold the same String instance, the earlier field is
	    // named, and an equal but separate string is not matched.
	    if (childObj instanceof String) {
		
		String child = (String) childObj;
		
		if (child == this._Type) {
		    if (returnConstName)
			return TYPE;
		    if (returnSchemaName)
			return "type";	// NOI18N
		    if (returnXPathName)
			return "@type";	// NOI18N
		    return "Type";	// NOI18N
		}
		if (child == this._Name) {
		    if (returnConstName)
			return NAME;
		    if (returnSchemaName)
			return "name";	// NOI18N
		    if (returnXPathName)
			return "@name";	// NOI18N
		    return "Name";	// NOI18N
		}
		if (child == this._Home) {
		    if (returnConstName)
			return HOME;
		    if (returnSchemaName)
			return "home";	// NOI18N
		    if (returnXPathName)
			return "@home";	// NOI18N
		    return "Home";	// NOI18N
		}
		if (child == this._Description) {
		    if (returnConstName)
			return DESCRIPTION;
		    if (returnSchemaName)
			return "description";	// NOI18N
		    // The description's XPath form has no @ because it is a child element, while the three
		    // attribute fields use @type, @name and @home.
		    if (returnXPathName)
			return "description";	// NOI18N
		    return "Description";	// NOI18N
		}
		
	    }
	    
	    // A Property is found by identity, and its index in the list builds the name, e.g. index
	    // 11 gives Property.b by default (hex) and property[position()=11] for XPath.
	    if (childObj instanceof Property) {
		
		Property child = (Property) childObj;
		
		int index;
		
		index = 0;
		it = _Property.iterator();
		while (it.hasNext()) {
		    Property element = (Property) it.next();
		    if (child == element) {
			if (returnConstName)
	    		    return PROPERTY;
			if (returnSchemaName)
			    return "property";	// NOI18N
			if (returnXPathName)
			    return "property[position()=" + index + "]";	// NOI18N
			return "Property." + Integer.toHexString(index);	// NOI18N
		    }
		    ++index;
		}
		
	    }
	    
	    // Returned for any object that is neither a matching field string nor a listed property.
	    return null;
	    
	}
	
	public Object[] childBeans(boolean recursive) {
	    
	    List children = new LinkedList();
	    childBeans(recursive, children);
	    Object[] result = new Object[children.size()];
	    return children.toArray(result);
	    
	}
	
	/**
	 * Only properties are collected, never the string fields; with recursive set, each property's
	 * own descendants come before it.
	 */
	public void childBeans(boolean recursive, List beans) {

	    java.util.Iterator it;
	    
	    it = _Property.iterator();
	    while (it.hasNext()) {
		Property element = (Property) it.next();
		if (element != null) {
		    if (recursive)
			element.childBeans(true, beans);
		    beans.add(element);
		}
	    }
	    
	}
	
	public boolean equals(Object o) {
	  return (o instanceof Container) && equals((Container) o);
	}
	public boolean equals(Container inst) {
	    
	    java.util.Iterator it;
	    java.util.Iterator it2;
	    
	    if (inst == this)
		return true;
	    if (inst == null)
		return false;
	    
	    // The four strings are compared null-safely first, then property counts, then properties
	    // pairwise; a null property matches only null.
	    if ((this._Type == null) ? (inst._Type != null) : !this._Type.equals(inst._Type))
		return false;
	    if ((this._Name == null) ? (inst._Name != null) : !this._Name.equals(inst._Name))
		return false;
	    if ((this._Home == null) ? (inst._Home != null) : !this._Home.equals(inst._Home))
		return false;
	    if ((this._Description == null) ? (inst._Description != null) : !this._Description.equals(inst._Description))
		return false;
	    
	    if (sizeProperty() != inst.sizeProperty())
		return false;
	    it = _Property.iterator();
	    it2 = inst._Property.iterator();
	    while (it.hasNext() && it2.hasNext()) {
		Property element = (Property) it.next();
		Property element2 = (Property) it2.next();
		if ((element == null) ? (element2 != null) : !element.equals(element2))
		    return false;
	    }
	    
	    return true;
	    
	}
	
	/**
	 * Folds the same fields equals compares as 37 times result plus each hash, with null counting
	 * as 0, so equal containers hash alike.
	 */
	public int hashCode() {
	    
	    int result = 17;
	    
	    result = 37*result + (_Type == null ? 0 : _Type.hashCode());
	    result = 37*result + (_Name == null ? 0 : _Name.hashCode());
	    result = 37*result + (_Home == null ? 0 : _Home.hashCode());
	    result = 37*result + (_Description == null ? 0 : _Description.hashCode());
	    result = 37*result + (_Property == null ? 0 : _Property.hashCode());
	    
	    return result;
	}
   }
