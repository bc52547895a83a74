/*
 * Holds four log-level strings (root, installer, gui, config) and an ordered list of Property
 * beans, and maps them to and from a module-log-levels XML element. The four strings become
 * attributes, and each non-null Property becomes a nested property element one tab deeper.
 * readNode fills the same fields from a DOM node and hands each property child to
 * Property.readNode. The copy constructor, equals and hashCode all walk the four strings and then
 * the list in the same order, while validate, the by-name accessors and the introspection methods
 * let generic code inspect or change the bean by field name.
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

public class ModuleLogLevels
{
    public static final String ROOT = "Root";	// NOI18N
    public static final String INSTALLER = "Installer";	// NOI18N
    public static final String GUI = "Gui";	// NOI18N
    public static final String CONFIG = "Config";	// NOI18N
    public static final String PROPERTY = "Property";	// NOI18N
    private           String _Root;
    private           String _Installer;
    private           String _Gui;
    private           String _Config;
    /**
     * Ordered and may hold null entries, which the copy constructor keeps and the writer, validate
     * and childBeans skip. fetchPropertyList hands out this same list, so outside edits change the
     * bean.
     */
    private List/*<Property>*/ _Property = new java.util.ArrayList();
    
    /**
     * Every level starts as INFO, so a bean later read from an element missing some attributes
     * keeps INFO for those fields.
     */
    public ModuleLogLevels() {
	_Root = "INFO";
	_Installer = "INFO";
	_Gui = "INFO";
	_Config = "INFO";
    }
    
    /**
     * Leaves the property list empty; null levels are accepted here, left out of writeNode's
     * attributes, and rejected by validate.
     */
    public ModuleLogLevels(String root, String installer, String gui, String config) {
	_Root = root;
	_Installer = installer;
	_Gui = gui;
	_Config = config;
    }
    
    /**
     * Creates a deep copy of the source instance.
     */
    public ModuleLogLevels(ModuleLogLevels source) {
        this(source, false);
    }
    
    /**
     * Strings are shared with the source since they are immutable; each Property is copied through
     * newProperty, so later edits to the source's properties do not reach this copy, and a null
     * entry stays null at the same position. justData is only passed on to Property's constructor.
     */
    public ModuleLogLevels(ModuleLogLevels source, boolean justData) {
	_Root = source._Root;
	_Installer = source._Installer;
	_Gui = source._Gui;
	_Config = source._Config;
	java.util.Iterator it = source._Property.iterator();
	while(it.hasNext()) {
	    Property srcElement = (Property)it.next();
	    _Property.add(srcElement == null ? null : newProperty(srcElement, justData));
	}
    }
    
    public void setRoot(String value) { 
	_Root = value;
    }
    
    public String getRoot() { 
	return _Root;
    }
    
    public void setInstaller(String value) { 
	_Installer = value;
    }
    
    public String getInstaller() { 
	return _Installer;
    }
    
    public void setGui(String value) { 
	_Gui = value;
    }
    
    public String getGui() { 
	return _Gui;
    }
    
    public void setConfig(String value) { 
	_Config = value;
    }
    
    public String getConfig() { 
	return _Config;
    }
    
    /**
     * Replaces the whole list, and a null array just clears it; the array's elements are added as
     * they are, not copied.
     */
    public void setProperty(Property[] value) {
	if (value == null) {
		// Treat this the same as if it were set to a zero-length array  
		value = new Property[0];
	}
	_Property.clear();
	((java.util.ArrayList)_Property).ensureCapacity(value.length);
	for(int i=0; i < value.length; i++)
	{
	    _Property.add(value[i]);
	}
    }
    
    /**
     * Follows List.set, so index must be in 0..sizeProperty()-1 or an IndexOutOfBoundsException is
     * thrown; it never grows the list.
     */
    public void setProperty(int index, Property value) {
	_Property.set(index, value); 
    }
    
    /**
     * Returns a fresh array, so reordering it leaves the bean unchanged, though the Property
     * objects themselves are shared.
     */
    public Property[] getProperty() {
	Property[] arr = new Property[_Property.size()];
	return (Property[]) _Property.toArray(arr);
    }
    
    public List fetchPropertyList() {
	return _Property;
    }
	
    public Property getProperty(int index) { 
	return (Property)_Property.get(index); 
    }
	
    // Return the number of properties
    public int sizeProperty()	{ 
	return _Property.size(); 
    }
    
    /**
     * Appends and returns the new index, e.g. 0 on an empty list, or 2 when two properties were
     * already present.
     */
    public int addProperty(Property value) { 
	_Property.add(value);
	int positionOfNewItem = _Property.size() - 1;
	return positionOfNewItem;
    }
    
    /**
     * List.indexOf matches by Property.equals, so the first property with equal name, value and
     * description is removed even if it is a different object; returns -1 and changes nothing when
     * none matches.
     */
    public int removeProperty(Property value) {
	int pos = _Property.indexOf(value);
	if (pos >= 0) {
	    _Property.remove(pos);
	}
	return  pos;
    }
    
    public Property newProperty() {
	return new Property();
    }
    
    public Property newProperty(Property source, boolean justData) {
	return new Property(source, justData);
    }
    
    public void writeNode(java.io.Writer out) throws java.io.IOException {
	String myName = "module-log-levels";	// NOI18N
	writeNode(out, myName, "");	// NOI18N
    }
	
    public void writeNode(java.io.Writer out, String nodeName, String indent)
		throws java.io.IOException {
	writeNode(out, nodeName, null, indent, new HashMap());
    }
	
    /**
     * Writes the opening tag with its attributes, then the children, then the closing tag, each
     * ending in a newline. With the default name, no namespace and no properties, an all-INFO bean
     * gives <module-log-levels root='INFO' installer='INFO' gui='INFO' config='INFO'> and then
     * </module-log-levels>. A non-null namespace is looked up in namespaceMap to get the prefix
     * written before the name.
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
	// Null levels are left out entirely rather than written empty; each value goes through
	// Updatecenter.writeXML inside single quotes.
	if (_Root != null) {
	    out.write(" root='");	// NOI18N
	    Updatecenter.writeXML(out, _Root, true);
	    out.write("'");	// NOI18N
	}
	if (_Installer != null) {
	    out.write(" installer='");	// NOI18N
	    Updatecenter.writeXML(out, _Installer, true);
	    out.write("'");	// NOI18N
	}
	if (_Gui != null) {
	    out.write(" gui='");	// NOI18N
	    Updatecenter.writeXML(out, _Gui, true);
	    out.write("'");	// NOI18N
	}
	if (_Config != null) {
	    out.write(" config='");	// NOI18N
	    Updatecenter.writeXML(out, _Config, true);
	    out.write("'");	// NOI18N
	}
    }
	
    protected void writeNodeChildren(java.io.Writer out, String nodeName,
		String namespace, String indent, Map namespaceMap) throws java.io.IOException {
	// Children are indented one tab deeper than this element.
	String nextIndent = indent + "\t";	// NOI18N
	{
	    java.util.Iterator it = _Property.iterator();
	    while(it.hasNext()) {
		Property element = (Property)it.next();
		if (element != null) {
		    element.writeNode(out, "property", null, nextIndent, namespaceMap);	// NOI18N
		}
	    }
	}
    }
	
    public void readNode(Node node) {
	readNode(node, new HashMap());
    }
	
    /**
     * Namespace declarations are collected before the named attributes are read, and the resulting
     * map is passed down to every property child.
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
		    // For example, an attribute xmlns:uc stores uc mapped to its value in the copied map,
		    // so the caller's map never sees it.
		    String attrNSPrefix = attrName.substring("xmlns:".length(), attrName.length());	// NOI18N
		    namespacePrefixes.put(attrNSPrefix, attr.getValue());
		}
	    }
	    readNodeAttributes(node, namespacePrefixes, attrs);
	}
	readNodeChildren(node, namespacePrefixes);
    }
    
    /**
     * Only attributes present on the element overwrite fields; absent ones keep whatever the
     * constructor or an earlier read left.
     */
    protected void readNodeAttributes(Node node, Map namespacePrefixes,
		NamedNodeMap attrs) {
	Attr attr;
	attr = (Attr)attrs.getNamedItem("root");	// NOI18N
	if (attr != null) {
	    String attrValue;
	    attrValue = attr.getValue();
	    _Root = attrValue;
	}
	attr = (Attr)attrs.getNamedItem("installer");	// NOI18N
	if (attr != null) {
	    String attrValue;
	    attrValue = attr.getValue();
	    _Installer = attrValue;
	}
	attr = (Attr)attrs.getNamedItem("gui");	// NOI18N
	if (attr != null) {
	    String attrValue;
	    attrValue = attr.getValue();
	    _Gui = attrValue;
	}
	attr = (Attr)attrs.getNamedItem("config");	// NOI18N
	if (attr != null) {
	    String attrValue;
	    attrValue = attr.getValue();
	    _Config = attrValue;
	}
    }
    
    protected void readNodeChildren(Node node, Map namespacePrefixes) {
	NodeList children = node.getChildNodes();
	int size = children.getLength();
	for(int i = 0; i < size; ++i) {
	    Node childNode = children.item(i);
	    if (childNode instanceof Element) {
		// Names are interned so readNodeChild can compare them with == against literals; the local
		// name is preferred, with the full node name used when the node has no local name.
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
     * Each property element appends a new Property, so reading into a bean that already holds
     * properties adds to them rather than replacing them. Any other element name returns false and
     * is ignored.
     */
    protected boolean readNodeChild(Node childNode, String childNodeName,
		String childNodeValue, Map namespacePrefixes) {
	if (childNodeName == "property") {	// NOI18N
	    Property aProperty = newProperty();
	    aProperty.readNode(childNode, namespacePrefixes);
	    _Property.add(aProperty);
	    return true;
	}
	else {
	    return false;
	}
    }
    
    /**
     * Checks the levels in the order root, installer, gui, config and throws on the first null,
     * naming that field; then validates each non-null property in list order, so the first invalid
     * property's exception propagates.
     */
    public void validate() throws Updatecenter.ValidateException {
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	if (getRoot() == null) {
	    throw new Updatecenter.ValidateException("getRoot() == null",
		Updatecenter.ValidateException.FailureType.NULL_VALUE,
		"root", this);	// NOI18N
	}
	if (getInstaller() == null) {
	    throw new Updatecenter.ValidateException("getInstaller() == null",
		Updatecenter.ValidateException.FailureType.NULL_VALUE,
		"installer", this);	// NOI18N
	}
	if (getGui() == null) {
	    throw new Updatecenter.ValidateException("getGui() == null",
		Updatecenter.ValidateException.FailureType.NULL_VALUE,
		"gui", this);	// NOI18N
	}
	if (getConfig() == null) {
	    throw new Updatecenter.ValidateException("getConfig() == null",
		Updatecenter.ValidateException.FailureType.NULL_VALUE,
		"config", this);	// NOI18N
	}
	for(int _index = 0; _index < sizeProperty(); ++_index) {
	    Property element = getProperty(_index);
	    if (element != null) {
		element.validate();
	    }
	}
    }
    
    /**
     * The name is interned before the == comparisons. property appends one Property while
     * property[] replaces the whole list; a null name is ignored, an unknown name throws, and a
     * value of the wrong type fails on the cast.
     */
    public void changePropertyByName(String name, Object value) {
	if (name == null) return;
	name = name.intern();
	if (name == "root") {	// NOI18N
	    setRoot((String)value);
	}
	else if (name == "installer") {	// NOI18N
	    setInstaller((String)value);
	}
	else if (name == "gui") {	// NOI18N
	    setGui((String)value);
	}
	else if (name == "config") {	// NOI18N
	    setConfig((String)value);
	}
	else if (name == "property") {	// NOI18N
	    addProperty((Property)value);
	}
	else if (name == "property[]") {	// NOI18N
	    setProperty((Property[])value);
	}
	else {
	    throw new IllegalArgumentException(name + " is not a valid property name for ModuleLogLevels");	// NOI18N
	}
    }
    
    /**
     * Compares by reference without interning, so name must be the same instance as the literal,
     * e.g. an interned string; only property[] is accepted here, not property.
     */
    public Object fetchPropertyByName(String name) {
	if (name == "root") {	// NOI18N
	    return getRoot();
	}
	else if (name == "installer") {	// NOI18N
	    return getInstaller();
	}
	else if (name == "gui") {	// NOI18N
	    return getGui();
	}
	else if (name == "config") {	// NOI18N
	    return getConfig();
	}
	else if (name == "property[]") {	// NOI18N
	    return getProperty();
	}
	else {
	    throw new IllegalArgumentException(name + " is not a valid property name for ModuleLogLevels");	// NOI18N
	}
    }
	
    // *** Introspection Code ***
	
    public String nameSelf() {
	return "ModuleLogLevels";	// NOI18N
    }
	
    public String nameChild(Object childObj) {
	return nameChild(childObj, false, false);
    }
	
    public String nameChild(Object childObj, boolean returnConstName,
		boolean returnSchemaName) {
	return nameChild(childObj, returnConstName, returnSchemaName, false);
    }
    
    /**
     * String children are matched by identity, not equals, checking root, installer, gui and then
     * config, so the first field holding that very object decides the name. The flags are tested
     * in the order const, schema, XPath, so returnConstName wins when several are set; with none
     * set the bean-style name is returned.
     */
    public String nameChild(Object childObj, boolean returnConstName,
		boolean returnSchemaName, boolean returnXPathName) {
	if (childObj instanceof String) {
	    String child = (String)childObj;
	    if (child == _Root) {
		if (returnConstName) {
		    return ROOT;
		}
		else if (returnSchemaName) {
		    return "root";	// NOI18N
		}
		else if (returnXPathName) {
		    return "@root";	// NOI18N
		}
		else {
		    return "Root";	// NOI18N
		}
	    }
	    else if (child == _Installer) {
		if (returnConstName) {
		    return INSTALLER;
		}
		else if (returnSchemaName) {
		    return "installer";	// NOI18N
		}
		else if (returnXPathName) {
		    return "@installer";	// NOI18N
		}
		else {
		    return "Installer";	// NOI18N
		}
	    }
	    else if (child == _Gui) {
		if (returnConstName) {
		    return GUI;
		}
		else if (returnSchemaName) {
		    return "gui";	// NOI18N
		}
		else if (returnXPathName) {
		    return "@gui";	// NOI18N
		}
		else {
		    return "Gui";	// NOI18N
		}
	    }
	    else if (child == _Config) {
		if (returnConstName) {
		    return CONFIG;
		}
		else if (returnSchemaName) {
		    return "config";	// NOI18N
		}
		else if (returnXPathName) {
		    return "@config";	// NOI18N
		}
		else {
		    return "Config";	// NOI18N
		}
	    }
	}
	if (childObj instanceof Property) {
	    Property child = (Property)childObj;
	    // index counts from 0 over the whole list, null entries included; the third element gives
	    // property[position()=2] or Property.2, and the eleventh gives Property.a because the
	    // index is written in hex.
	    int index = 0;
	    java.util.Iterator it = _Property.iterator();
	    while(it.hasNext()) {
		Property element = (Property)it.next();
		if (child == element) {
		    if (returnConstName) {
			return PROPERTY;
		    }
		    else if (returnSchemaName) {
			return "property";	// NOI18N
		    }
		    else if (returnXPathName) {
			return "property[position()=" +	// NOI18N
			    index + "]";	// NOI18N
		    }
		    else {
			return "Property." + Integer.toHexString(index);	// NOI18N
		    }
		}
		++index;
	    }
	}
	// Anything that is not, by identity, one of this bean's fields or list elements yields null.
	return null;
    }
	
    public Object[] childBeans(boolean recursive) {
	List children = new java.util.LinkedList();
	childBeans(recursive, children);
	Object[] result = new Object[children.size()];
	return children.toArray(result);
    }
	
    /**
     * With recursive set, each property's own children are added before the property itself; nulls
     * are skipped. Property.childBeans adds nothing, so the result is the non-null properties in
     * order.
     */
    public void childBeans(boolean recursive, List beans) {
		{
			java.util.Iterator it = _Property.iterator();
			while(it.hasNext()) {
				Property element = (Property)it.next();
				if (element != null) {
					if (recursive) {
						element.childBeans(true, beans);
					}
					beans.add(element);
				}
			}
	    }
	}
	
	// *** Data Equality Support ***
	
	public boolean equals(Object o) {
		return o instanceof ModuleLogLevels && equals((ModuleLogLevels)o);
	}
	
	public boolean equals(ModuleLogLevels inst) {
		if (inst == this) {
			return true;
		}
		if (inst == null) {
		    return false;
		}
		if (_Root == null ? inst._Root != null : ! _Root.equals(inst._Root)) {
		    return false;
		}
		if (_Installer == null ? inst._Installer != null : ! _Installer.equals(inst._Installer)) {
		    return false;
		}
		if (_Gui == null ? inst._Gui != null : ! _Gui.equals(inst._Gui)) {
		    return false;
		}
		if (_Config == null ? inst._Config != null : ! _Config.equals(inst._Config)) {
		    return false;
		}
		// Sizes are compared first so the lockstep loop below covers every pair; null matches only
		// null.
		if (sizeProperty() != inst.sizeProperty()) {
		    return false;
		}
		java.util.Iterator it = _Property.iterator();
		java.util.Iterator it2 = inst._Property.iterator();
		while (it.hasNext() && it2.hasNext()) {
			Property element = (Property)it.next();
			Property element2 = (Property)it2.next();
			if(element == null ? element2 != null : ! element.equals(element2)) {
			    return false;
			}
		}
		return true;
	}
	
	public int hashCode() {
		int result = 17;
		result = 37 * result + (_Root == null ? 0 : _Root.hashCode());
		result = 37 * result + (_Installer == null ? 0 : _Installer.hashCode());
		result = 37 * result + (_Gui == null ? 0 : _Gui.hashCode());
		result = 37 * result + (_Config == null ? 0 : _Config.hashCode());
		// List.hashCode combines each element's Property.hashCode in order, so beans that are
		// equal under equals get equal hash codes.
		result = 37 * result + (_Property == null ? 0 : _Property.hashCode());
		return result;
	}
	
}
