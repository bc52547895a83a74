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

public class UpdatePreference {
    /**
     * These values match what nameChild returns when returnConstName is set.
     */
    public static final String ENABLENOTIFY = "EnableNotify";
    public static final String ENABLEDOWNLOAD = "EnableDownload";
    public static final String ENABLEINSTALL = "EnableInstall";
    public static final String ACTIONDAY = "ActionDay";
    public static final String ACTIONHOUR = "ActionHour";
    public static final String ACTIONMINUTE = "ActionMinute";
    public static final String PROPERTY = "Property";
    
    /**
     * The defaults are kept as strings and are never parsed or range-checked in this class.
     */
    private String _EnableNotify = "TRUE";
    
    private String _EnableDownload = "TRUE";
    
    private String _EnableInstall = "TRUE";
    
    private String _ActionDay = "TUE";
    
    private String _ActionHour = "15";
    
    private String _ActionMinute = "0";
    
    private List _Property = new ArrayList();
    
    public UpdatePreference() {
    }
    
    /**
     * No argument is checked. Nulls are accepted here and only rejected later by validate().
     */
    public UpdatePreference(String enableNotify,
                            String enableDownload,
                            String enableInstall,
                            String actionDay,
                            String actionHour,
                            String actionMinute) {
        _EnableNotify = enableNotify;
        _EnableDownload = enableDownload;
        _EnableInstall = enableInstall;
        _ActionDay = actionDay;
        _ActionHour = actionHour;
        _ActionMinute = actionMinute;
    }
    
    public UpdatePreference(UpdatePreference source) {
        this(source, false);
    }
    
    public UpdatePreference(UpdatePreference source, boolean justData) {
        _EnableNotify = source._EnableNotify;
        _EnableDownload = source._EnableDownload;
        _EnableInstall = source._EnableInstall;
        _ActionDay = source._ActionDay;
        _ActionHour = source._ActionHour;
        _ActionMinute = source._ActionMinute;
        
        // Null entries are kept as null slots, so positions match the source list. justData is
        // passed through to each Property copy.
        Iterator it = source._Property.iterator();
        while(it.hasNext()) {
            Property srcElement = (Property)it.next();
            _Property.add((srcElement==null)?(Property)null:
                newProperty(srcElement, justData));
        }
    }
    
    public void setEnableNotify(String value) {
        _EnableNotify = value;
    }
    
    public String getEnableNotify() {
        return _EnableNotify;
    }
    
    public void setEnableDownload(String value) {
        _EnableDownload = value;
    }
    
    public String getEnableDownload() {
        return _EnableDownload;
    }
    
    public void setEnableInstall(String value) {
        _EnableInstall = value;
    }
    
    public String getEnableInstall() {
        return _EnableInstall;
    }
    
    public void setActionDay(String value) {
        _ActionDay = value;
    }
    
    public String getActionDay() {
        return _ActionDay;
    }
    
    public void setActionHour(String value) {
        _ActionHour = value;
    }
    
    public String getActionHour() {
        return _ActionHour;
    }
    
    public void setActionMinute(String value) {
        _ActionMinute = value;
    }
    
    public String getActionMinute() {
        return _ActionMinute;
    }
    
    /** 
     * @param value
     * Sets all elements of the the property property
     */
    public void setProperty(Property[] value) {
        // A null array clears the list.
        if (value==null) value = new Property[0];
        _Property.clear();
        ((ArrayList) _Property).ensureCapacity(value.length);
        for (int i = 0; i < value.length; i++) {
            _Property.add(value[i]);
        }
    }

    /** 
     * @param index
     * @param value
     * Sets an element of the the property property
     */
    public void setProperty(int index, Property value) {
        // Replaces an existing slot only. An index outside 0..size-1 throws
        // IndexOutOfBoundsException, so this cannot append.
        _Property.set(index, value);
    }
    
    public Property[] getProperty() {
        // Returns a copy, so changing the array does not change this object, unlike the live list
        // from fetchPropertyList().
        Property[] arr = new Property[_Property.size()];
        return (Property[]) _Property.toArray(arr);
    }
    
    /**
        * Gets the Property list managed by this object
     * @return the list of Property objects considered to be
     * children of this object.
    */
    public List fetchPropertyList() {
        // This is the backing list itself, so changes made through it affect this object directly.
        return _Property;
    }
    
    /**
     * @return Returns element at specified index
     * @param index
     */
    public Property getProperty(int index) {
        return (Property)_Property.get(index);
    }
    
    public int sizeProperty() {
        return _Property.size();
    }
    
    /**
     * Adds a Property element to the property array
     * @param value
     * @return the position of the added element
     */
    public int addProperty(Property value) {
        _Property.add(value);
        // Example: adding to a list of three elements returns 3.
        int positionOfNewItem = _Property.size()-1;
        return positionOfNewItem;
    }
    
    /**
     * Removes the first Property element that is equal to value
     * @param value
     * 
     * @return the position of the removed element, or -1 if not found
     */
    public int removeProperty(Property value) {
        // indexOf matches with equals, so an equal but distinct Property instance is removed. Only
        // the first match goes.
        int pos = _Property.indexOf(value);
        if (pos >= 0) {
            _Property.remove(pos);
        }
        return pos;
    }

	/**
        * Creates a new instance of the Property element
        * @return the new instance
        */
    public Property newProperty() {
        return new Property();
    }

    public Property newProperty(Property source, boolean justData) {
        return new Property(source, justData);
    }

    public void writeNode(Writer out) throws IOException {
        String myName = "update-preference";
        writeNode(out, myName, "");
    }
    
    public void writeNode(Writer out, String nodeName, String indent) throws IOException {
        writeNode(out, nodeName, null, indent, new HashMap());
    }
    
    /**
     * A null namespace writes an unprefixed name; otherwise the prefix is looked up in
     * namespaceMap by namespace.
     */
    public void writeNode(Writer out, String nodeName, String namespace,
            String indent, Map namespaceMap) throws IOException {
        out.write(indent);
        out.write("<");
        if (namespace!=null) {
            out.write((String) namespaceMap.get(namespace));
            out.write(":");
        }
        out.write(nodeName);
        writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
        out.write(">\n");
        
        writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
        out.write(indent);
        out.write("</");
        if (namespace!=null) {
            out.write((String) namespaceMap.get(namespace));
            out.write(":");
        }
        out.write(nodeName);
        out.write(">\n");
    }
    
    protected void writeNodeAttributes(Writer out, String nodeName, String namespace,
            String indent, Map namespaceMap) throws IOException {
        
        // Null fields are left out of the output entirely. Values are written inside single
        // quotes.
        if (_EnableNotify != null) {
            out.write(" enable-notify='");
            Updatecenter.writeXML(out, _EnableNotify, true);
            out.write("'");
        }
        if (_EnableDownload != null) {
            out.write(" enable-download='");
            Updatecenter.writeXML(out, _EnableDownload, true);
            out.write("'");
        }
        if (_EnableInstall != null) {
            out.write(" enable-install='");
            Updatecenter.writeXML(out, _EnableInstall, true);
            out.write("'");
        }
        if (_ActionDay != null) {
            out.write(" action-day='");
            Updatecenter.writeXML(out, _ActionDay, true);
            out.write("'");
        }
        if (_ActionHour != null) {
            out.write(" action-hour='");
            Updatecenter.writeXML(out, _ActionHour, true);
            out.write("'");
        }
        if (_ActionMinute != null) {
            out.write(" action-minute='");
            Updatecenter.writeXML(out, _ActionMinute, true);
            out.write("'");
        }
    }
    
    protected void writeNodeChildren(Writer out, String nodeName, String namespace,
            String indent, Map namespaceMap) throws IOException {
        // Children are indented one tab deeper than this element, and null Property entries are
        // skipped.
        String nextIndent = indent + "\t";
        
        Iterator it = _Property.iterator();
        while(it.hasNext()) {
            Property element = (Property)it.next();
            if(element != null) element.writeNode(out, "property", null, nextIndent, namespaceMap);
        }
    }

    public void readNode(Node node) {
        readNode(node, new HashMap());
    }

    public void readNode(Node node, Map namespacePrefixes) {
        //first read the namespaces for this node
        if ( node.hasAttributes() ) {
            //Our attributes
            NamedNodeMap attrs = node.getAttributes();
            boolean firstNamespaceDef = true;
            for ( int attrNum=0; attrNum < attrs.getLength(); attrNum++ ) {
                Attr attr = (Attr) attrs.item( attrNum );
                String attrName = attr.getName();
                if ( attrName.startsWith( "xmlns:" ) ) {
                    // The caller's map is copied once, on the first xmlns: attribute. Prefixes
                    // declared here then reach this node and its children but never leak back into
                    // the parent's map.
                    if ( firstNamespaceDef ) {
                        //we have our own namespace prefixes, create a new map
                        firstNamespaceDef = false;
                        namespacePrefixes = new HashMap(namespacePrefixes);
                    }
                    // Drops the six-character "xmlns:" prefix, e.g. "xmlns:uc" is stored under
                    // "uc". A default "xmlns" declaration has no colon and is not recorded.
                    String attrNSPrefix = attrName.substring( 6, attrName.length() );
                    namespacePrefixes.put(attrNSPrefix, attr.getValue());
                }
            }
        
            // Attributes are read only when the node has any; otherwise the current field values
            // stay as they are.
            readNodeAttributes(node, namespacePrefixes, attrs);
        }
        readNodeChildren(node, namespacePrefixes);
    }
    
    /**
     * Only attributes that are present overwrite a field; a missing one leaves the default or
     * earlier value in place. Values are stored unchecked, so any string is accepted.
     */
    protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs) {
        Attr attr;
        String attrValue;
        attr = (Attr) attrs.getNamedItem( "enable-notify" );
        if ( attr != null ) {
            attrValue = attr.getValue();
            {
                _EnableNotify = attrValue;
            }
        }
        attr = (Attr) attrs.getNamedItem( "enable-download" );
        if ( attr != null ) {
            attrValue = attr.getValue();
            {
                _EnableDownload = attrValue;
            }
        }
        attr = (Attr) attrs.getNamedItem( "enable-install" );
        if ( attr != null ) {
            attrValue = attr.getValue();
            {
                _EnableInstall = attrValue;
            }
        }
        attr = (Attr) attrs.getNamedItem( "action-day" );
        if ( attr != null ) {
            attrValue = attr.getValue();
            {
                _ActionDay = attrValue;
            }
        }
        attr = (Attr) attrs.getNamedItem( "action-hour" );
        if ( attr != null ) {
            attrValue = attr.getValue();
            {
                _ActionHour = attrValue;
            }
        }
        attr = (Attr) attrs.getNamedItem( "action-minute" );
        if ( attr != null ) {
            attrValue = attr.getValue();
            {
                _ActionMinute = attrValue;
            }
        }
    }
    
    protected void readNodeChildren(Node node, Map namespacePrefixes) {
        //process our child node(s)
        NodeList children = node.getChildNodes();
        int size = children.getLength();
        
        for (int i = 0;i < size;i++) {
            Node childNode = children.item(i);
            
            if (childNode instanceof Element) {
                // Without namespace-aware parsing getLocalName() is null, so the plain node name
                // is used instead. The name is interned because readNodeChild compares it by
                // identity.
                String childNodeName = (childNode.getLocalName() == null) ?
                        childNode.getNodeName().intern() :
                            childNode.getLocalName().intern();
                        // Stays empty for a childless element. If the first child is itself an
                        // element, its DOM node value is null.
                        String childNodeValue = "";
                        if (childNode.getFirstChild() != null) {
                            childNodeValue = childNode.getFirstChild().getNodeValue();
                        }
                        readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
            }
        }
    }
    
    /**
     * @param childNode
     * @param namespacePrefixes
     * @param childNodeName should be pre-interned
     * @param childNodeValue
     */
    protected boolean readNodeChild(Node childNode, String childNodeName,
            String childNodeValue, Map namespacePrefixes) {
        // The identity comparison holds only because readNodeChildren interns childNodeName and
        // the language interns the literal. Each match is appended, so reading into an object that
        // already has properties adds to them instead of replacing them. Returns true when the
        // child was consumed.
        if (childNodeName == "property") {
            Property aProperty = newProperty();
            aProperty.readNode(childNode, namespacePrefixes);
            _Property.add(aProperty);
            return true;
        }
        return false;
    }
    
    /** Validates this object and its Property children.
     * @throws ValidateException if an object constraint has been violated.
     */
    public void validate() throws Updatecenter.ValidateException {
        // The checks run in a fixed order and stop at the first null field, so one call reports
        // only one failure. Null Property entries are skipped, and a child's ValidateException
        // propagates unchanged.
        boolean restrictionFailure = false;
        boolean restrictionPassed = false;
        if (getEnableNotify() == null) {
            throw new Updatecenter.ValidateException("getEnableNotify() == null",
            Updatecenter.ValidateException.FailureType.NULL_VALUE, "enableNotify", this);
        }
        if (getEnableDownload() == null) {
            throw new Updatecenter.ValidateException("getEnableDownload() == null",
            Updatecenter.ValidateException.FailureType.NULL_VALUE, "enableDownload", this);
        }
        if (getEnableInstall() == null) {
            throw new Updatecenter.ValidateException("getEnableInstall() == null",
            Updatecenter.ValidateException.FailureType.NULL_VALUE, "enableInstall", this);
        }
        if (getActionDay() == null) {
            throw new Updatecenter.ValidateException("getActionDay() == null",
            Updatecenter.ValidateException.FailureType.NULL_VALUE, "actionDay", this);
        }
        if (getActionHour() == null) {
            throw new Updatecenter.ValidateException("getActionHour() == null",
            Updatecenter.ValidateException.FailureType.NULL_VALUE, "actionHour", this);
        }
        if (getActionMinute() == null) {
            throw new Updatecenter.ValidateException("getActionMinute() == null",
            Updatecenter.ValidateException.FailureType.NULL_VALUE, "actionMinute", this);
        }
        for (int _index = 0; _index < sizeProperty(); ++_index) {
            Object element = (Object) getProperty(_index);
            if (element != null) {
                ((Property)element).validate();
            }
        }
    }
    
    /**
     * Change a named property of this object.
     * @param name name of the property to match.
     * @param value new value of the property
     *
     * @throws IllegalArgumentException if the name does not match any named
     *    properties of this object.
     */
    public void changePropertyByName(String name, Object value) {
        // A null name is ignored rather than rejected.
        if (name == null) return;
        // Interning lets the identity comparisons below match names built at run time.
        name = name.intern();
        if (name == "enableNotify") {
            setEnableNotify((String) value);
        } else if (name == "enableDownload") {
            setEnableDownload((String) value);
        } else if (name == "enableInstall") {
            setEnableInstall((String) value);
        } else if (name == "actionDay") {
            setActionDay((String) value);
        } else if (name == "actionHour") {
            setActionHour((String) value);
        } else if (name == "actionMinute") {
            setActionMinute((String) value);
        } else if (name == "property") {
            // "property" appends one element, while "property[]" replaces the whole list. A value
            // of the wrong type fails with ClassCastException.
            addProperty((Property) value);
        } else if (name == "property[]") {
            setProperty((Property[]) value);
        } else {
            throw new IllegalArgumentException(name + " is not a valid property name for UpdatePreference");
        }
    }
    
    /**
     * Returns a named property of this object.
     * @param name name of the property to match.
     * @return the current value of the named property.
     *
     * @throws IllegalArgumentException if the name does not match any named
     *    properties of this object.
     */
    public Object fetchPropertyByName(String name) {
        // name is compared by identity and is not interned here, unlike in changePropertyByName.
        // The caller must pass an interned string such as a literal; an equal but distinct string
        // ends in IllegalArgumentException. Only the whole-array "property[]" form can be fetched,
        // not "property".
        if (name == "enableNotify") {
            return (Object) getEnableNotify();
        } else if (name == "enableDownload") {
            return (Object) getEnableDownload();
        } else if (name == "enableInstall") {
            return (Object) getEnableInstall();
        } else if (name == "actionDay") {
            return (Object) getActionDay();
        } else if (name == "actionHour") {
            return (Object) getActionHour();
        } else if (name == "actionMinute") {
            return (Object) getActionMinute();
        } else if (name == "property[]") {
            return (Object) getProperty();
        } else {
            throw new IllegalArgumentException(name + " is not a valid property name for UpdatePreference");
        }
    }
    
    /**
     * @return the name of this bean.
     */
    public String nameSelf() {
        return "UpdatePreference";
    }
    
    /**
     * @return the logical name of this childObj, or null if the name
     * is not known.
     * @param childObj the child object for which a logical name is desired.
     */
    public String nameChild(Object childObj) {
        return nameChild(childObj, false, false);
    }

    /**
     * @return the logical name of this childObj, or null if the name
     * is not known.
     * 
     * @param childObj the child object for which a logical name is desired.
     * @param returnConstName to include the name of the Constant in the
     * returned string
     * @param returnSchemaName to include the schema name of the element
     * in the returned string
     */
    public String nameChild(Object childObj, boolean returnConstName,
            boolean returnSchemaName) {
        return nameChild(childObj, returnConstName, returnSchemaName, false);
    }
    
    /**
     * @return the logical name of this childObj, or null if the name
     * is not known.
     * 
     * @param childObj the child object for which a logical name is desired.
     * @param returnConstName to include the name of the Constant in the
     * returned string
     * @param returnSchemaName to include the schema name of the element
     * in the returned string
     * @param returnXPathName to include the XPath name for this element
     * in the returned string
     */
    public String nameChild(Object childObj, boolean returnConstName,
            boolean returnSchemaName, boolean returnXPathName) {
        if (childObj instanceof String) {
            String child = (String) childObj;
            // Strings are matched by identity, not by equals, so only the very instance held in a
            // field gets a name. The defaults of the three enable fields are the same interned
            // "TRUE" literal, so that shared instance is always reported as EnableNotify, the
            // first field checked.
            if (child == _EnableNotify) {
                // The flags are tested in a fixed order: returnConstName wins over
                // returnSchemaName, which wins over returnXPathName. With none set, the constant
                // name is returned.
                if ( returnConstName ) return "EnableNotify";
                else if ( returnSchemaName ) return "enable-notify";
                else if ( returnXPathName ) return "@enable-notify";
                return "EnableNotify";
            }
            if (child == _EnableDownload) {
                if ( returnConstName ) return "EnableDownload";
                else if ( returnSchemaName ) return "enable-download";
                else if ( returnXPathName ) return "@enable-download";
                return "EnableDownload";
            }
            if (child == _EnableInstall) {
                if ( returnConstName ) return "EnableInstall";
                else if ( returnSchemaName ) return "enable-install";
                else if ( returnXPathName ) return "@enable-install";
                return "EnableInstall";
            }
            if (child == _ActionDay) {
                if ( returnConstName ) return "ActionDay";
                else if ( returnSchemaName ) return "action-day";
                else if ( returnXPathName ) return "@action-day";
                return "ActionDay";
            }
            if (child == _ActionHour) {
                if ( returnConstName ) return "ActionHour";
                else if ( returnSchemaName ) return "action-hour";
                else if ( returnXPathName ) return "@action-hour";
                return "ActionHour";
            }
            if (child == _ActionMinute) {
                if ( returnConstName ) return "ActionMinute";
                else if ( returnSchemaName ) return "action-minute";
                else if ( returnXPathName ) return "@action-minute";
                return "ActionMinute";
            }
        }
        if (childObj instanceof Property) {
            Property child = (Property) childObj;
            // index counts every slot in the list, null entries included, so it matches the
            // position used by getProperty(int).
            int index = 0;
            Iterator it = _Property.iterator();
            while(it.hasNext()) {
                Property element = (Property)it.next();
                if(child == element) {
                    if ( returnConstName ) return "Property";
                    else if ( returnSchemaName ) return "property";
                    else if ( returnXPathName ) return "property[position()=" + index + "]";
                    // The default form gives the index in hex, e.g. the element at index 26 is
                    // named "Property.1a".
                    return "Property." + Integer.toHexString(index);
                }
                index++;
            }
        }
        return null;
    }
    
    /**
     * Get the children of this instance.
     * @param recursive descend through the instance tree and report
     * all children.
     * @return the children, or an empty array if none.
     */
    public Object[] childBeans(boolean recursive) {
        List children = new LinkedList();
        childBeans(recursive, children);
        Object[] result = new Object[children.size()];
        return children.toArray(result);
    }
    
    /**
     * Get the children of this instance.  The children are _added_ to
     * the <code>beans</code> list.
     * @param recursive descend through the instance tree and report
     * all children.
     */
    public void childBeans(boolean recursive, List beans) {
        Iterator it = _Property.iterator();
        while(it.hasNext()) {
            Property element = (Property)it.next();
            if(element != null) {
                if (recursive) {
                    // When recursive, the descendants of each Property are added before the
                    // Property itself.
                    element.childBeans(true, beans);
                }
                beans.add(element);
            }
        }
    }
    
    /**
     * @return true if both objects are value equal (if all properties are
     * equal and children are equal).
     */
    @Override
    public boolean equals(Object o) {
        if( o instanceof UpdatePreference ) {
            return equals((UpdatePreference) o);
        }
        return false;
    }
    
    /** Using explicit typing for performance
     * @return true if both objects are value equal (if all properties are
     * equal and children are equal).
     */
    public boolean equals(UpdatePreference inst) {
        if( inst == this ) return true;
        if( inst == null ) return false;
        if(_EnableNotify == null ? inst._EnableNotify != null: !_EnableNotify.equals(inst._EnableNotify)) return false;
        if(_EnableDownload == null ? inst._EnableDownload != null: !_EnableDownload.equals(inst._EnableDownload)) return false;
        if(_EnableInstall == null ? inst._EnableInstall != null: !_EnableInstall.equals(inst._EnableInstall)) return false;
        if(_ActionDay == null ? inst._ActionDay != null: !_ActionDay.equals(inst._ActionDay)) return false;
        if(_ActionHour == null ? inst._ActionHour != null: !_ActionHour.equals(inst._ActionHour)) return false;
        if(_ActionMinute == null ? inst._ActionMinute != null: !_ActionMinute.equals(inst._ActionMinute)) return false;
        
        // Sizes are compared first so the lockstep loop below covers every element of both lists.
        if ( sizeProperty() != inst.sizeProperty() ) return false;
        Iterator it = _Property.iterator();
        Iterator it2 = inst._Property.iterator();
        while(it.hasNext() && it2.hasNext()) {
            Property element = (Property)it.next();
            Property element2 = (Property)it2.next();
            // Order matters: the same properties in a different order are not equal. A null entry
            // equals only another null entry.
            if(element == null ? element2 != null: !element.equals(element2)) return false;
        }
        
        return true;
    }
    
    /** Hash code based on instance data and instance children.
     * @return a hash code for this object.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 37 * result + (_EnableNotify == null ? 0 : _EnableNotify.hashCode());
        result = 37 * result + (_EnableDownload == null ? 0 : _EnableDownload.hashCode());
        result = 37 * result + (_EnableInstall == null ? 0 : _EnableInstall.hashCode());
        result = 37 * result + (_ActionDay == null ? 0 : _ActionDay.hashCode());
        result = 37 * result + (_ActionHour == null ? 0 : _ActionHour.hashCode());
        result = 37 * result + (_ActionMinute == null ? 0 : _ActionMinute.hashCode());
        // List.hashCode combines the elements in order, which keeps this consistent with equals.
        // The multiplications may overflow and wrap around, as int arithmetic does.
        result = 37 * result + (_Property == null ? 0 : _Property.hashCode());
        return result;
    }
}
