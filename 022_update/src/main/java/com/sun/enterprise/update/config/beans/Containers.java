/*
 * Holds an ordered list of Container beans and converts it to and from an XML element whose child
 * elements are named "container". The constructors, setters and readNode fill the list. writeNode
 * walks the list and emits one nested element per non-null entry, indented one tab deeper.
 * readNode first gathers xmlns prefixes and then passes each child element to readNodeChild.
 * Validation, the name-based accessors, nameChild, childBeans, equals and hashCode all read the
 * same list, so entries changed through fetchContainerList are seen by all of them.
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

public class Containers
{
    public static final String CONTAINER = "Container";	// NOI18N

    /**
     * Backing list, which may hold null entries; writing, validation and childBeans skip those.
     * The ArrayList casts elsewhere rely on it staying an ArrayList.
     */
    private List _Container = (List) new ArrayList();

    public Containers() { }

    public Containers(Container[] container)
    {
	// A null array leaves the list empty instead of failing.
	if (container != null) {
	    ((ArrayList) _Container).ensureCapacity(container.length);
	    for (int i = 0; i < container.length; i++) {
		_Container.add(container[i]);
	    }
	}
    }
	
    public Containers(Containers source)
    {
	this(source, false);
    }
	
    public Containers(Containers source, boolean justData)
    {
	// Null entries are copied as null, and the rest are copied through newContainer with the same
	// justData flag. The source itself must be non-null.
	for (Iterator it1 = source._Container.iterator(); it1.hasNext(); ) {
	    Container srcElement = (Container)it1.next();
	    _Container.add(srcElement == null? null 
							   : newContainer(srcElement, justData));
	}
    }
	
    public void setContainer(Container[] value)
    {
	// Null is treated as an empty array, so the call just clears the list.
	if ( value == null ) value = new Container[0];
	_Container.clear();
	((ArrayList) _Container).ensureCapacity(value.length);
	for (int i = 0; i < value.length; i++) {
	    _Container.add(value[i]);
	}
    }
	
    public void setContainer(int index, Container value)
    {
	// Replaces an entry in place; index must be in 0..size-1, or List.set throws.
	_Container.set(index, value);
    }
	
    public Container[] getContainer()
    {
	// The array is presized, so toArray fills and returns this typed array rather than allocating
	// an Object[].
	Container[] arr = new Container[_Container.size()];
	return (Container[]) _Container.toArray(arr);
    }
	
    public List fetchContainerList()
    {
	// Returns the live list, not a copy, so edits made through it change this bean.
	return _Container;
    }
	
    public Container getContainer(int index)
    {
	return (Container)_Container.get(index);
    }
	
    public int sizeContainer()
    {
	return _Container.size();
    }
	
    public int addContainer(Container value)
    {
	_Container.add(value);
	// Index of the appended item; for example, adding to a list of 2 returns 2.
	int positionOfNewItem = _Container.size()-1;
	return positionOfNewItem;
    }
	
    public int removeContainer(Container value)
    {
	// indexOf matches by equals, so only the first equal entry is removed. Returns -1 and leaves
	// the list unchanged when nothing matches.
	int pos = _Container.indexOf(value);
	if (pos >= 0) {
	    _Container.remove(pos);
	}
	return pos;
    }
	
    public Container newContainer()
    {
	return new Container();
    }
	
    public Container newContainer(Container source, boolean justData)
    {
	return new Container(source, justData);
    }
	
    // Output the XML representation of this bean.
    public void writeNode(Writer out) throws IOException
    {
	String myName = "containers";	// NOI18N
	this.writeNode(out, myName, "");
    }
	
    public void writeNode(Writer out, String nodeName, String indent) throws IOException
    {
	// Starts with no namespace and an empty prefix map.
	this.writeNode(out, nodeName, null, indent, new HashMap());
    }
	
    public void writeNode(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException
    {
	out.write(indent);
	out.write("<");	// NOI18N
	if (namespace != null) {
	    // A non-null namespace must be a key in namespaceMap, whose value is written as the
	    // prefix.
	    out.write((String)namespaceMap.get(namespace));
	    out.write(":");	// NOI18N
	}
	out.write(nodeName);
	writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
	out.write(">\n");	// NOI18N
	// Children go between the open and close tags at the same indent as the tags.
	writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
	out.write(indent);
	out.write("</");	// NOI18N
	if (namespace != null) {
	    out.write((String)namespaceMap.get(namespace));
	    out.write(":");	// NOI18N
	}		
	out.write(nodeName);
	out.write(">\n");	// NOI18N
    }
	
    protected void writeNodeAttributes(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException
    {
			
    }
	
    protected void writeNodeChildren(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException
    {
	// Each level adds one tab; for example, "" becomes "\t" for the children.
	String nextIndent = indent + "\t";	// NOI18N
	for (Iterator it = _Container.iterator(); it.hasNext(); ) {
	    Container element = (Container)it.next();
	    if (element != null) {
		element.writeNode(out, "container", null, nextIndent, namespaceMap);			// NOI18N
	    }
	}
    }
	
    public void readNode(Node node)
    {
	this.readNode(node, new HashMap());
    }
    public void readNode(Node node, Map namespacePrefixes)
    {
	if ( node.hasAttributes() ) {
	    NamedNodeMap attrs = node.getAttributes();
	    boolean firstNamespaceDef = true;
	    for (int attrNum = 0; attrNum < attrs.getLength(); attrNum++) {
		Attr attr = (Attr)attrs.item(attrNum);
		String attrName = attr.getName();
		// Example: xmlns:foo="bar.namespace.com"
		if (attrName.startsWith("xmlns:")) {	// NOI18N
		    if (firstNamespaceDef) {
			firstNamespaceDef = false;
			// The caller's map is copied on the first xmlns attribute, so new prefixes reach only
			// this node and its descendants.
			namespacePrefixes = new HashMap(namespacePrefixes);
		    }
		    // 6 is the length of "xmlns:", so "xmlns:foo" yields the prefix "foo".
		    String attrNSPrefix = attrName.substring(6, attrName.length());
		    namespacePrefixes.put(attrNSPrefix, attr.getValue());
		}
	    }
					
	    readNodeAttributes(node, namespacePrefixes, attrs);
	}
		
	readNodeChildren(node, namespacePrefixes);
    }
	
    protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs)
    {
				
    }
	
    protected void readNodeChildren(Node node, Map namespacePrefixes)
    {
	NodeList children = node.getChildNodes();
	int size = children.getLength();
	for (int i = 0; i < size; i++) {
	    Node childNode = children.item(i);
	    if ( childNode instanceof Element ) {
		// Prefers the local name and falls back to the node name when the DOM has no local name.
		// The result is interned so readNodeChild can compare it with ==.
		String childNodeName = childNode.getLocalName() == null ? childNode.getNodeName().intern() : childNode.getLocalName().intern();
		String childNodeValue = "";
		if ( childNode.getFirstChild() != null ) {
		    // Only the first child's node value is taken; the value stays "" for an empty element.
		    childNodeValue = childNode.getFirstChild().getNodeValue();
		}
		this.readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
	    }
	}
    }
	
    protected boolean readNodeChild(Node childNode, String childNodeName, String childNodeValue, Map namespacePrefixes) 
    {
	// Identity comparison works because both sides are interned strings.
	if ( childNodeName == "container") {
	    Container aContainer = newContainer();
	    aContainer.readNode(childNode, namespacePrefixes);
	    // Appends, so reading into a bean that already has entries adds to them rather than
	    // replacing them.
	    _Container.add(aContainer);
	    return true;
	}
	return false;
    }
	
    // This method checks the validity of all the children
    // (properties) of this bean.
    public void validate() throws Updatecenter.ValidateException
    {
	// Validate our properties
	boolean restrictionFailure = false;
	boolean restrictionPassed = false;
	// An empty list fails with NULL_VALUE; null entries in the loop below are skipped rather than
	// reported.
	if ( sizeContainer() == 0 )
	    throw new Updatecenter.ValidateException("sizeContainer() == 0", Updatecenter.ValidateException.FailureType.NULL_VALUE, "container", this);
	for (int _index = 0; _index < sizeContainer(); ++_index) {
	    Container element = getContainer(_index);
	    if (element != null) {
		element.validate();
	    }
	}
    }
	
    // This method allows to use constants to access bean graph.
    public void changePropertyByName(String name, Object value)
    {
	if ( name == null ) return;
	// Interning lets the == tests match; "container" appends one bean, while "container[]"
	// replaces the whole list.
	name = name.intern();
	if ( name == "container" ) {
	    addContainer((Container) value);
	} else if ( name == "container[]" ) {
	    setContainer((Container[]) value);
	} else
	    throw new IllegalArgumentException(name + " is not a valid property name for Containers");
    }

    public Object fetchPropertyByName(String name)
    {
	// Only the array form is recognised, compared by reference; any other name throws.
	if ( name == "container[]" ) {
	    return getContainer();
	} else
	    throw new IllegalArgumentException(name + " is not a valid property name for Containers");
    }

    /**
     *  A "kind" of name for this bean graph.
     */
    public String nameSelf()
    {
	return "Containers";
    }
	
    // This method returns the name of the given child in this bean,
    // or null if the object is not a child of this bean.
    public String nameChild(Object childObj)
    {
	return nameChild(childObj, false, false);
    }
	
    public String nameChild(Object childObj, boolean returnConstName,
			    boolean returnSchemaName)
    {
	return nameChild(childObj, returnConstName, returnSchemaName, false);
    }
	
    public String nameChild(Object childObj, boolean returnConstName,
			    boolean returnSchemaName, boolean returnXPathName)
    {
	if (childObj instanceof Container) {
	    Container child = (Container)childObj;
	    // Zero-based position of the current element, used in the XPath and default names.
	    int _index = 0;
	    for (Iterator it = _Container.iterator(); it.hasNext(); ) {
		Container element = (Container)it.next();
		// Matches by identity, not equals, so an equal but distinct Container is not found and
		// null is returned.
		if (child == element) {
		    if (returnConstName) {
			return "Container";	// NOI18N
		    }
		    if (returnSchemaName) {
			return "container";	// NOI18N
		    }
		    if (returnXPathName) {
			// For example, the third entry gives "container[position()=2]", since the counter
			// starts at 0.
			return "container" + "[position()=" + _index + "]";	// NOI18N
		    }
		    // The index is written in hex; for example, index 10 gives "Container.a".
		    return "Container" + "." + Integer.toHexString(_index);	// NOI18N
		}
		++_index;
	    }
	}
	return null;	
    }
	
    // This method returns an Object[] containing the children
    // beans of this bean.  If this bean has no children, a
    // zero-length array is returned.
    public Object[] childBeans(boolean recursive)
    {
	// Fills a list through the two-argument form and then copies it into an array of exact size.
	List children = new LinkedList();
	childBeans(recursive, children);
	Object[] result = new Object[children.size()];
	return children.toArray(result);
    }
	
    // This method populates "beans" List with the children
    // beans of this bean.  If this bean has no children,
    // nothing is added to the List.
    public void childBeans(boolean recursive, List beans)
    {
	// With recursive set, each element's descendants are added before the element itself.
	for (Iterator it = _Container.iterator(); it.hasNext(); ) {
	    Container element = (Container)it.next();
	    if (element != null) {
		if (recursive) {
		    element.childBeans(true, beans);
		}
		beans.add(element);
	    }
	}
    }
	

    public boolean equals(Object o)
    {
	// Any non-Containers argument, including null, gives false.
	return (o instanceof Containers) && this.equals((Containers)o);
    }

    public boolean equals(Containers inst)
    {
	if ( inst == this ) return true;
	if ( inst == null ) return false;
	// Checking sizes first means the lockstep loop below covers every pair.
	if (this.sizeContainer() != inst.sizeContainer()) {
	    return false;
	}
	for (Iterator it1 = _Container.iterator(), it2 = inst._Container.iterator();
         it1.hasNext()&& it2.hasNext(); ) {
	    Container element1 = (Container)it1.next();
	    Container element2 = (Container)it2.next();
	    // Null entries match only null entries; others compare with Container.equals.
	    if (!(element1 == null ? element2 == null : element1.equals(element2))) {
		return false;
	    }
	}
	return true;
    }

    public int hashCode()
    {
	int result = 17;
	// The list hash is built from its elements in order, so beans that are equal here also hash
	// equal.
	result = 37*result + ((_Container == null)? 0 : _Container.hashCode());

	return result;
    }
}
