/*
 * Holds an ordered list of Catalog entries and moves it to and from XML. writeNode prints a
 * catalogs element with one catalog child per non-null entry. readNode walks a DOM node,
 * collecting xmlns prefixes, and turns each catalog child element into a new Catalog appended to
 * the list. The same backing list serves the array, index and by-name accessors, validate, the
 * child naming and listing helpers, and equals and hashCode, so each of them sees changes made
 * through fetchCatalogList.
 */
package com.sun.enterprise.update.config.beans;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
** This class contains an arbitrary number of Catalog elements.
** Each of these elements identify the location of an update center
** catalog.<p>
*/
public class Catalogs {
    /**
     * nameChild returns this when the constant name is asked for, and it prefixes the default
     * child names; the element names read and written use lower-case catalog.
     */
    public static final String CATALOG = "Catalog";

    /**
     * Backing list for every accessor; it may hold null entries, which writing, validation and
     * child listing skip.
     */
    private List _Catalog = new ArrayList();

    public Catalogs() {
    }

    /**
     * A null array leaves the list empty; null elements inside the array are kept as entries.
     */
    public Catalogs(Catalog[] catalog) {

	if (catalog != null) {
	    ((ArrayList) _Catalog).ensureCapacity(catalog.length);
	    for(int i=0; i<catalog.length; ++i)
	        _Catalog.add(catalog[i]);
	}

    }

    public Catalogs(Catalogs source) {
	this(source, false);
    }

    /**
     * Entries are copied in order; a null entry stays null, and every other entry is built by
     * newCatalog with the same justData flag.
     */
    public Catalogs(Catalogs source, boolean justData) {

	java.util.Iterator it;

	it = source._Catalog.iterator();
	while (it.hasNext()) {
	    Catalog srcElement = (Catalog) it.next();
	    _Catalog.add(srcElement == null ? null : newCatalog(srcElement, justData));
	}

    }

    /**
     * Replaces the whole content; null is treated as an empty array, so the list is simply
     * cleared.
     */
    public void setCatalog(Catalog[] value) {

	if (value == null)
	    value = new Catalog[0];

	_Catalog.clear();
	((ArrayList) _Catalog).ensureCapacity(value.length);
	for(int i=0; i<value.length; ++i)
	    _Catalog.add(value[i]);

    }

    /**
     * Overwrites an existing slot; the list throws IndexOutOfBoundsException unless index is below
     * sizeCatalog().
     */
    public void setCatalog(int index, Catalog value) {

	_Catalog.set(index, value);

    }

    /**
     * Builds a new array on each call, so changing the returned array leaves the list untouched.
     */
    public Catalog[] getCatalog() {

	Catalog[] arr = new Catalog[_Catalog.size()];
	return (Catalog[]) _Catalog.toArray(arr);

    }

    /**
     * Returns the backing list itself, so adding or removing through it changes this object
     * directly.
     */
    public List fetchCatalogList() {

	return _Catalog;

    }

    public Catalog getCatalog(int index) {

	return (Catalog) _Catalog.get(index);

    }

    public int sizeCatalog() {

	return _Catalog.size();

    }

    /**
     * Appends at the end and returns the new size minus one, e.g. 2 after adding to a two-entry
     * list.
     */
    public int addCatalog(Catalog value) {

	_Catalog.add(value);
	int positionOfNewItem = _Catalog.size() - 1;
	return positionOfNewItem;

    }

    /**
     * Finds the first entry that is equal by equals, removes it and returns its former index;
     * returns -1 and changes nothing when no entry matches.
     */
    public int removeCatalog(Catalog value) {

	int pos = _Catalog.indexOf(value);
	if (pos >= 0) {
	    _Catalog.remove(pos);
	}
	return pos;

    }

    public Catalog newCatalog() {

	return new Catalog();

    }

    public Catalog newCatalog(Catalog source, boolean justData) {

	return new Catalog(source, justData);

    }

    public void writeNode(Writer out) throws IOException {

        String myName = "catalogs";

	this.writeNode(out, myName, "");

    }

    public void writeNode(Writer out, String nodeName, String indent) throws IOException {

	this.writeNode(out, nodeName, null, indent, new HashMap());

    }

    /**
     * Writes the start tag, attributes, children and end tag, each tag followed by a newline; a
     * non-null namespace has its prefix looked up in namespaceMap and written on both tags.
     */
    public void writeNode(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws java.io.IOException {

	out.write(indent);
	out.write("<");

	if ( namespace != null ){
	    out.write((String)namespaceMap.get(namespace));
	    out.write(":");
	}

	out.write(nodeName);

	writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);

	out.write(">\n");

	writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);

	out.write(indent);
	out.write("</");

	if ( namespace != null ) {
	    out.write((String)namespaceMap.get(namespace));
	    out.write(":");
	}

	out.write(nodeName);
	out.write(">\n");

    }

    /**
     * This element has no attributes of its own, so nothing is written here.
     */
    protected void writeNodeAttributes(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException {}

    protected void writeNodeChildren(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException {

	// Each child goes one tab deeper than this element and is written without a namespace prefix.
	String nextIndent = indent + "\t";

	java.util.Iterator it;

	it = _Catalog.iterator();
	while (it.hasNext()) {
	    Catalog element = (Catalog) it.next();
	    if (element != null)
		element.writeNode(out, "catalog", null, nextIndent, namespaceMap);
	}

    }

    public void readNode(Node node) {

	this.readNode(node, new HashMap());

    }

    public void readNode(Node node, Map namespacePrefixes) {

	if (node.hasAttributes()) {
	    NamedNodeMap attrs = node.getAttributes();
	    // Only attributes starting with xmlns: are gathered; the first one copies the map, so
	    // prefixes declared here reach this node's children without altering the caller's map.
	    boolean firstNamespaceDef = true;
	    for (int attrNum=0; attrNum<attrs.getLength(); ++attrNum) {
		Attr attr = (Attr) attrs.item(attrNum);
		String attrName = attr.getName();
		if (attrName.startsWith("xmlns:")) {
		    if (firstNamespaceDef) {
			firstNamespaceDef = false;
			namespacePrefixes = new HashMap(namespacePrefixes);
		    }
		    // Six characters are skipped to drop xmlns:, so xmlns:uc stores prefix uc with the
		    // attribute's value.
		    String attrNSPrefix = attrName.substring(6, attrName.length());
		    // -- For now, do not validate this namespace - just remember it.
		    namespacePrefixes.put(attrNSPrefix, attr.getValue());
		}
	    }
	    // Attribute reading runs only when the node has attributes.
	    this.readNodeAttributes(node, namespacePrefixes, attrs);
	}

	this.readNodeChildren(node, namespacePrefixes);

    }

    protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs) {}

    protected void readNodeChildren(Node node, Map namespacePrefixes) {

	NodeList children = node.getChildNodes();
	int size = children.getLength();

	for (int i = 0; i < size; ++i) {

	    Node childNode = children.item(i);

	    if (childNode instanceof Element) {

		// Uses the local name when the DOM is namespace-aware and the node name otherwise;
		// interning lets readNodeChild match it with == against string literals.
		String childNodeName = (childNode.getLocalName() == null) ? childNode.getNodeName().intern() : childNode.getLocalName().intern();
		String childNodeValue = "";
		// The value is the first child's node value, so an element with no children yields "".
		if (childNode.getFirstChild() != null) {
		    childNodeValue = childNode.getFirstChild().getNodeValue();
		}

		readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);

	    }

	}

    }

    /**
     * Only catalog elements are taken: each becomes a new Catalog filled from that node and
     * appended, so reading into a non-empty object adds to what is there. Other names return false
     * and are dropped.
     */
    protected boolean readNodeChild(Node childNode, String childNodeName, String childNodeValue, Map namespacePrefixes) {

	if (childNodeName == "catalog" /* CATALOG */ ) {
	    Catalog aCatalog = newCatalog();
	    aCatalog.readNode(childNode, namespacePrefixes);
	    _Catalog.add(aCatalog);
	    return true;
	}

	return false;

    }

    public void validate() throws Updatecenter.ValidateException {

	boolean restrictionFailure = false;
	boolean restrictionPassed = false;

	// An empty list fails with NULL_VALUE; afterwards null entries are skipped and each remaining
	// entry must pass its own validate.
	if (sizeCatalog() == 0)
	    throw new Updatecenter.ValidateException("sizeCatalog() == 0", Updatecenter.ValidateException.FailureType.NULL_VALUE, "catalog", this);

	for (int _index = 0; _index < sizeCatalog(); ++_index) {
	    Catalog element = getCatalog(_index);
	    if (element != null)
		element.validate();
	}

    }

    public void changePropertyByName(String name, Object value) {

	if (name == null) return;
	name = name.intern();

	// Because name was interned above, == matches the literals; catalog appends one entry, while
	// catalog[] replaces the whole list with the given array.
	if (name == "catalog" /* CATALOG */ )
	    addCatalog((Catalog) value);
	else
	if (name == "catalog[]")
	    setCatalog((Catalog[]) value);
	else
	    throw new IllegalArgumentException(name + " is not a valid property name for Catalogs");

    }

    public Object fetchPropertyByName(String name) {

	if (name == "catalog[]")
	    return getCatalog();
	else
	    throw new IllegalArgumentException(name + " is not a valid property name for Catalogs");

    }

    public String nameSelf() {
	return "Catalogs";
    }

    public String nameChild(Object childObj) {
	return nameChild(childObj, false, false);
    }

    public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName) {
	return nameChild(childObj, returnConstName, returnSchemaName, false);
    }

    public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName, boolean returnXPathName) {

	java.util.Iterator it;

	// Only a Catalog is named, found by identity rather than equals; anything else, or a Catalog
	// not in this list, returns null.
	if (childObj instanceof Catalog) {

	    Catalog child = (Catalog) childObj;

	    int index;

	    index = 0;
	    it = _Catalog.iterator();
	    while (it.hasNext()) {
		Catalog element = (Catalog) it.next();
		if (child == element) {
		    // The flags are checked in the order constant, schema, XPath, so the first true one
		    // decides the result.
		    if (returnConstName)
			return CATALOG;
		    if (returnSchemaName)
			return "catalog";
		    if (returnXPathName)
			return "catalog[position()=" + index + "]";

		    // The default name uses the index in hex, e.g. the entry at index 16 is named
		    // Catalog.10.
		    return CATALOG + "." + Integer.toHexString(index);
		}
		++index;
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

    public void childBeans(boolean recursive, List beans) {

	java.util.Iterator it;

	it = _Catalog.iterator();
	while (it.hasNext()) {
	    Catalog element = (Catalog) it.next();
	    // With recursive set, an entry's own descendants are added before the entry itself.
	    if (element != null) {
		if (recursive)
		    element.childBeans(true, beans);
		beans.add(element);
	    }
	}

    }

    public boolean equals(Object o) {
	return (o instanceof Catalogs) && equals((Catalogs) o);
    }

    public boolean equals(Catalogs inst) {

	java.util.Iterator it;
	java.util.Iterator it2;

	if (inst == this)
	    return true;
	if (inst == null)
	    return false;

	// Sizes are compared first so the lockstep loop visits every pair; a null entry matches only a
	// null entry.
	if (sizeCatalog() != inst.sizeCatalog())
	    return false;
	it = _Catalog.iterator();
	it2 = inst._Catalog.iterator();
	while (it.hasNext() && it2.hasNext()) {
	    Catalog element = (Catalog) it.next();
	    Catalog element2 = (Catalog) it2.next();
	    if ((element == null) ? (element2 != null) : !element.equals(element2))
		return false;
	}

	return true;

    }

    public int hashCode() {

	int result = 17;

	// The hash follows list contents in order, which agrees with equals comparing entries
	// pairwise.
	result = 37 * result + (_Catalog == null ? 0 : _Catalog.hashCode());

	return result;
}

}
