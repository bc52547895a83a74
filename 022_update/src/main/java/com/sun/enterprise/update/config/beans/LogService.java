/*
 * Holds one log-service XML element as a mutable bean: six string attributes, an optional
 * module-log-levels child and an ordered list of property children. readNode fills the fields from
 * a DOM node, reading attributes first and then child elements. writeNode turns the same fields
 * back into indented element text, and validate checks the required attributes before recursing
 * into the children. The copy constructor, equals and hashCode all walk the same field set. The
 * by-name, nameChild and childBeans methods give generic code access to the bean without knowing
 * its type.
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

public class LogService {
	public static final String FILE = "File";
	public static final String LOGHANDLER = "LogHandler";
	public static final String LOGFILTER = "LogFilter";
	public static final String LOGTOCONSOLE = "LogToConsole";
	public static final String LOGROTATIONLIMITINBYTES = "LogRotationLimitInBytes";
	public static final String LOGROTATIONLIMITINMINUTES = "LogRotationLimitInMinutes";
	public static final String MODULE_LOG_LEVELS = "ModuleLogLevels";
	public static final String PROPERTY = "Property";
	/**
	 * Each of these six attributes is written only when non-null, so a null field means the
	 * attribute is absent.
	 */
	private String _File;
	private String _LogHandler;
	private String _LogFilter;
	private String _LogToConsole;
	private String _LogRotationLimitInBytes;
	private String _LogRotationLimitInMinutes;
	private ModuleLogLevels _ModuleLogLevels;
	/**
	 * Always an ArrayList, set by every constructor, because setProperty(Property[]) casts to
	 * ArrayList. Elements keep insertion order, which writeNode, equals and nameChild all depend
	 * on, and may be null.
	 */
	private List _Property;
	
	/**
	 * Seeds the three attributes that validate requires, so a fresh bean passes validate even
	 * before any read.
	 */
	public LogService()
	{
		super();
		_LogToConsole = "FALSE";
		_LogRotationLimitInBytes = "500000";
		_LogRotationLimitInMinutes = "0";
		_Property = new ArrayList();
	}
	
	/**
	 * Unlike the no-arg constructor, this one takes the three required values as given, so passing
	 * null here makes validate fail later.
	 */
	public LogService(String logToConsole, String logRotationLimitInBytes, String logRotationLimitInMinutes)
	{
		super();
		_LogToConsole = logToConsole;
		_LogRotationLimitInBytes = logRotationLimitInBytes;
		_LogRotationLimitInMinutes = logRotationLimitInMinutes;
		_Property = new ArrayList();
	}
	
	public void setFile(String value)
	{
		_File = value;
	}
	
	public String getFile()
	{
		return _File;
	}
	
	public void setLogHandler(String value)
	{
		_LogHandler = value;
	}
	
	public String getLogHandler()
	{
		return _LogHandler;
	}
	
	public void setLogFilter(String value)
	{
		_LogFilter = value;
	}
	
	public String getLogFilter()
	{
		return _LogFilter;
	}
	
	public void setLogToConsole(String value)
	{
		_LogToConsole = value;
	}
	
	public String getLogToConsole()
	{
		return _LogToConsole;
	}
	
	public void setLogRotationLimitInBytes(String value)
	{
		_LogRotationLimitInBytes = value;
	}
	
	public String getLogRotationLimitInBytes()
	{
		return _LogRotationLimitInBytes;
	}
	
	public void setLogRotationLimitInMinutes(String value)
	{
		_LogRotationLimitInMinutes = value;
	}
	
	public String getLogRotationLimitInMinutes()
	{
		return _LogRotationLimitInMinutes;
	}
	
	public void setModuleLogLevels(ModuleLogLevels value)
	{
		_ModuleLogLevels = value;
	}
	
	public ModuleLogLevels getModuleLogLevels()
	{
		return _ModuleLogLevels;
	}
	
	/**
	 * Replaces the whole list rather than merging with it; a null array is treated as empty and
	 * simply clears the list. Null entries inside the array are stored as they are.
	 */
	public void setProperty(Property[] value)
	{
		if(value == null)
			value = new Property[0];
		_Property.clear();
		((ArrayList) _Property).ensureCapacity(value.length);
		for(int i = 0; i < value.length; i++)
		{
			_Property.add(value[i]);
		}
	}
	
	/**
	 * Only replaces an existing slot and cannot append; an index outside 0..size-1 throws
	 * IndexOutOfBoundsException from the list.
	 */
	public void setProperty(int index, Property value)
	{
		_Property.set(index, value);
	}
	
	/**
	 * Returns a new array each call, so resizing it does not touch the bean, though the Property
	 * objects are the same instances.
	 */
	public Property[] getProperty()
	{
		Property arr[] = new Property[_Property.size()];
		return (Property[])_Property.toArray(arr);
	}
	
	/**
	 * Internal method for use by framework-level methods that
	 * must have access the actual data structure, for
	 * validation, cascade, etc.
	 * @return List - the data structure underlying the bean
	 * at its current state; for Properties, a List of
	 * Property.
	 */
	public List fetchPropertyList()
	{
		// The returned list is the live field, so adding to it or removing from it changes this
		// bean directly.
		return _Property;
	}
	
	public Property getProperty(int index)
	{
		return (Property)_Property.get(index);
	}
	
	public int sizeProperty()
	{
		return _Property.size();
	}
	
	/**
	 * Appends and returns the new element's index: with two properties already held, the list
	 * grows to size 3 and the method returns 2.
	 */
	public int addProperty(Property value)
	{
		_Property.add(value);
		int positionOfNewItem = _Property.size() - 1;
		return positionOfNewItem;
	}
	
	/**
	 * indexOf matches by equals, so the first equal element is removed even if it is a different
	 * instance. The result is its former index, or -1 when nothing matched and the list is
	 * unchanged.
	 */
	public int removeProperty(Property value)
	{
		int pos = _Property.indexOf(value);
		if(pos >= 0)
		{
			_Property.remove(pos);
		}
		return pos;
	}
	
	public ModuleLogLevels newModuleLogLevels()
	{
		return new ModuleLogLevels();
	}
	
	public ModuleLogLevels newModuleLogLevels(ModuleLogLevels source, boolean justData)
	{
		return new ModuleLogLevels(source, justData);
	}
	
	public Property newProperty()
	{
		return new Property();
	}
	
	public Property newProperty(Property source, boolean justData)
	{
		return new Property(source, justData);
	}
	
	public LogService(LogService source)
	{
		this(source, false);
	}
	
	/**
	 * Strings are shared as is, while the module-log-levels child and each Property are rebuilt
	 * through their own copy constructors with justData passed on. Null Property entries stay
	 * null, so the copy keeps the same size and order as the source.
	 */
	public LogService(LogService source, boolean justData)
	{
		super();
		_Property = new ArrayList();
		_File = source._File;
		_LogHandler = source._LogHandler;
		_LogFilter = source._LogFilter;
		_LogToConsole = source._LogToConsole;
		_LogRotationLimitInBytes = source._LogRotationLimitInBytes;
		_LogRotationLimitInMinutes = source._LogRotationLimitInMinutes;
		_ModuleLogLevels = source._ModuleLogLevels != null ? newModuleLogLevels(source._ModuleLogLevels, justData) : null;
		{
			for(Iterator it = source._Property.iterator(); it.hasNext();)
			{
				Property srcElement = (Property)it.next();
				_Property.add(srcElement != null ? newProperty(srcElement, justData) : null);
			}
			
		}
	}
	
	public void writeNode(Writer out) throws IOException
	{
		String myName = "log-service";
		// Uses the fixed element name log-service and no starting indent.
		writeNode(out, myName, "");
	}
	
	public void writeNode(Writer out, String nodeName, String indent) throws IOException
	{
		// Passes a null namespace, so no prefix is written by this path and the fresh map is never
		// read here.
		writeNode(out, nodeName, null, indent, new HashMap());
	}
	
	/**
	 * Writes the start tag, then the attributes, then the children at one more tab, then the end
	 * tag. For example, a default bean gives <log-service log-to-console='FALSE'
	 * log-rotation-limit-in-bytes='500000' log-rotation-limit-in-minutes='0'> on one line and
	 * </log-service> on the next. With a non-null namespace, the prefix comes from namespaceMap.
	 */
	public void writeNode(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException
	{
		out.write(indent);
		out.write("<");
		if(namespace != null)
		{
			out.write((String)namespaceMap.get(namespace));
			out.write(":");
		}
		out.write(nodeName);
		writeNodeAttributes(out, nodeName, namespace, indent, namespaceMap);
		out.write(">\n");
		writeNodeChildren(out, nodeName, namespace, indent, namespaceMap);
		out.write(indent);
		out.write("</");
		if(namespace != null)
		{
			out.write((String)namespaceMap.get(namespace));
			out.write(":");
		}
		out.write(nodeName);
		out.write(">\n");
	}
	
	/**
	 * Attributes come out in a fixed order and are each wrapped in single quotes. Every value
	 * passes through Updatecenter.writeXML with the flag set to true.
	 */
	protected void writeNodeAttributes(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException
	{
		if(_File != null)
		{
			out.write(" file='");
			Updatecenter.writeXML(out, _File, true);
			out.write("'");
		}
		if(_LogHandler != null)
		{
			out.write(" log-handler='");
			Updatecenter.writeXML(out, _LogHandler, true);
			out.write("'");
		}
		if(_LogFilter != null)
		{
			out.write(" log-filter='");
			Updatecenter.writeXML(out, _LogFilter, true);
			out.write("'");
		}
		if(_LogToConsole != null)
		{
			out.write(" log-to-console='");
			Updatecenter.writeXML(out, _LogToConsole, true);
			out.write("'");
		}
		if(_LogRotationLimitInBytes != null)
		{
			out.write(" log-rotation-limit-in-bytes='");
			Updatecenter.writeXML(out, _LogRotationLimitInBytes, true);
			out.write("'");
		}
		if(_LogRotationLimitInMinutes != null)
		{
			out.write(" log-rotation-limit-in-minutes='");
			Updatecenter.writeXML(out, _LogRotationLimitInMinutes, true);
			out.write("'");
		}
	}
	
	protected void writeNodeChildren(Writer out, String nodeName, String namespace, String indent, Map namespaceMap) throws IOException
	{
		// Children always sit one tab deeper than this element. The module-log-levels child comes
		// before all property elements, whatever order they were read in.
		String nextIndent = indent + "\t";
		if(_ModuleLogLevels != null)
			_ModuleLogLevels.writeNode(out, "module-log-levels", null, nextIndent, namespaceMap);
		for(Iterator it = _Property.iterator(); it.hasNext();)
		{
			Property element = (Property)it.next();
			// Null entries in the list are skipped, so the output can hold fewer property elements
			// than sizeProperty reports.
			if(element != null)
				element.writeNode(out, "property", null, nextIndent, namespaceMap);
		}
		
	}
	
	public void readNode(Node node)
	{
		readNode(node, new HashMap());
	}
	
	/**
	 * Namespace declarations on this node are gathered before any attribute or child is read, so
	 * they are in scope for both.
	 */
	public void readNode(Node node, Map namespacePrefixes)
	{
		if(node.hasAttributes())
		{
			NamedNodeMap attrs = node.getAttributes();
			boolean firstNamespaceDef = true;
			for(int attrNum = 0; attrNum < attrs.getLength(); attrNum++)
			{
				Attr attr = (Attr)attrs.item(attrNum);
				String attrName = attr.getName();
				if(attrName.startsWith("xmlns:"))
				{
					if(firstNamespaceDef)
					{
						firstNamespaceDef = false;
						// The map is copied on the first xmlns: attribute only, so declarations
						// made here never leak into the caller's map or into sibling nodes.
						namespacePrefixes = new HashMap(namespacePrefixes);
					}
					// Removes the six-character xmlns: prefix, so the attribute xmlns:ab records
					// the prefix ab.
					String attrNSPrefix = attrName.substring(6, attrName.length());
					namespacePrefixes.put(attrNSPrefix, attr.getValue());
				}
			}
			
			readNodeAttributes(node, namespacePrefixes, attrs);
		}
		// Runs even when the node has no attributes; in that case the existing field values, such
		// as the constructor defaults, are kept.
		readNodeChildren(node, namespacePrefixes);
	}
	
	/**
	 * Attributes are looked up by exact name, and a missing attribute leaves the current field
	 * value unchanged rather than setting it to null.
	 */
	protected void readNodeAttributes(Node node, Map namespacePrefixes, NamedNodeMap attrs)
	{
		Attr attr = (Attr)attrs.getNamedItem("file");
		if(attr != null)
		{
			String attrValue = attr.getValue();
			_File = attrValue;
		}
		attr = (Attr)attrs.getNamedItem("log-handler");
		if(attr != null)
		{
			String attrValue = attr.getValue();
			_LogHandler = attrValue;
		}
		attr = (Attr)attrs.getNamedItem("log-filter");
		if(attr != null)
		{
			String attrValue = attr.getValue();
			_LogFilter = attrValue;
		}
		attr = (Attr)attrs.getNamedItem("log-to-console");
		if(attr != null)
		{
			String attrValue = attr.getValue();
			_LogToConsole = attrValue;
		}
		attr = (Attr)attrs.getNamedItem("log-rotation-limit-in-bytes");
		if(attr != null)
		{
			String attrValue = attr.getValue();
			_LogRotationLimitInBytes = attrValue;
		}
		attr = (Attr)attrs.getNamedItem("log-rotation-limit-in-minutes");
		if(attr != null)
		{
			String attrValue = attr.getValue();
			_LogRotationLimitInMinutes = attrValue;
		}
	}
	
	protected void readNodeChildren(Node node, Map namespacePrefixes)
	{
		// Only Element children are handed on; text, comments and other node kinds are skipped.
		NodeList children = node.getChildNodes();
		for(int i = 0, size = children.getLength(); i < size; i++)
		{
			Node childNode = children.item(i);
			if(childNode instanceof Element)
			{
				// The name is interned so readNodeChild can compare it to string literals with ==.
				// The local name is preferred, and the qualified node name is the fallback when
				// the node was built without namespace support.
				String childNodeName = childNode.getLocalName() != null ? childNode.getLocalName().intern() : childNode.getNodeName().intern();
				// Empty when the child has no content. It is null when the first child is itself
				// an element, since DOM gives null as the node value of an element.
				String childNodeValue = "";
				if(childNode.getFirstChild() != null)
					childNodeValue = childNode.getFirstChild().getNodeValue();
				readNodeChild(childNode, childNodeName, childNodeValue, namespacePrefixes);
			}
		}
		
	}
	
	/**
	 * Returns whether the name was recognised. readNodeChildren ignores the result, so unknown
	 * elements are silently skipped.
	 */
	protected boolean readNodeChild(Node childNode, String childNodeName, String childNodeValue, Map namespacePrefixes)
	{
		// childNodeName is interned, so identity comparison is intended
		if(childNodeName == "module-log-levels")
		{
			// A later module-log-levels element replaces an earlier one, so the last one read
			// wins.
			_ModuleLogLevels = newModuleLogLevels();
			_ModuleLogLevels.readNode(childNode, namespacePrefixes);
		} else
		{
			if(childNodeName == "property")
			{
				Property aProperty = newProperty();
				aProperty.readNode(childNode, namespacePrefixes);
				// Properties are appended, so reading into a bean that already holds properties
				// adds to them instead of replacing them.
				_Property.add(aProperty);
			} else
			{
				return false;
			}
		}
		return true;
	}
	
	public void validate()
		throws Updatecenter.ValidateException
	{
		boolean restrictionFailure = false;
		boolean restrictionPassed = false;
		// Only these three attributes are required; file, log-handler and log-filter may stay
		// null.
		if(getLogToConsole() == null)
			throw new Updatecenter.ValidateException("getLogToConsole() == null", Updatecenter.ValidateException.FailureType.NULL_VALUE, "logToConsole", this);
		if(getLogRotationLimitInBytes() == null)
			throw new Updatecenter.ValidateException("getLogRotationLimitInBytes() == null", Updatecenter.ValidateException.FailureType.NULL_VALUE, "logRotationLimitInBytes", this);
		if(getLogRotationLimitInMinutes() == null)
			throw new Updatecenter.ValidateException("getLogRotationLimitInMinutes() == null", Updatecenter.ValidateException.FailureType.NULL_VALUE, "logRotationLimitInMinutes", this);
		// The child checks run only after the required attributes pass, and the first exception
		// thrown stops the whole check.
		if(getModuleLogLevels() != null)
			getModuleLogLevels().validate();
		for(int _index = 0; _index < sizeProperty(); _index++)
		{
			Property element = getProperty(_index);
			if(element != null)
				element.validate();
		}
		
	}
	
	/**
	 * Sets specific properties of this bean by name.  Useful
	 * in high level frameworks that need to manipulate bean
	 * properties without having specific knowledge of the
	 * bean type.
	 * 
	 * @param name String - property name
	 * @param value Object - property value; must be
	 * compatible with the property representation
	 */
	public void changePropertyByName(String name, Object value)
	{
		// A null name is ignored without error, whereas any unknown non-null name throws.
		if(name == null)
			return;
		// Interning makes the == checks below match the string literals even when the caller built
		// the name at run time.
		name = name.intern();
		dispatch:
		{
			if(name == "file")
			{
				setFile((String)value);
				break dispatch;
			}
			if(name == "logHandler")
			{
				setLogHandler((String)value);
				break dispatch;
			}
			if(name == "logFilter")
			{
				setLogFilter((String)value);
				break dispatch;
			}
			if(name == "logToConsole")
			{
				setLogToConsole((String)value);
				break dispatch;
			}
			if(name == "logRotationLimitInBytes")
			{
				setLogRotationLimitInBytes((String)value);
				break dispatch;
			}
			if(name == "logRotationLimitInMinutes")
			{
				setLogRotationLimitInMinutes((String)value);
				break dispatch;
			}
			if(name == "moduleLogLevels")
			{
				setModuleLogLevels((ModuleLogLevels)value);
				break dispatch;
			}
			if(name == "property")
			{
				// The name property appends one element, while property[] replaces the whole list
				// with the given array. A value of the wrong type throws ClassCastException.
				addProperty((Property)value);
				break dispatch;
			}
			if(name == "property[]")
			{
				setProperty((Property[])value);
				break dispatch;
			}
			throw new IllegalArgumentException(name + " is not a valid property name for LogService");
		}
	}
	
	/**
	 * Fetches specific properties of this bean by name.
	 * 
	 * @see changePropertyByName
	 * 
	 * @param name String - property name
	 */
	public Object fetchPropertyByName(String name)
	{
		// The name is compared by identity without interning here, so it must be the same instance
		// as the literal, such as a literal or an interned string; an equal but distinct string
		// reaches the exception. Only property[] is accepted for the list, and it returns a fresh
		// array.
		if(name == "file")
		{
			return getFile();
		}
		if(name == "logHandler")
		{
			return getLogHandler();
		}
		if(name == "logFilter")
		{
			return getLogFilter();
		}
		if(name == "logToConsole")
		{
			return getLogToConsole();
		}
		if(name == "logRotationLimitInBytes")
		{
			return getLogRotationLimitInBytes();
		}
		if(name == "logRotationLimitInMinutes")
		{
			return getLogRotationLimitInMinutes();
		}
		if(name == "moduleLogLevels")
		{
			return getModuleLogLevels();
		}
		if(name == "property[]")
		{
			return getProperty();
		} else
		{
			throw new IllegalArgumentException(name + " is not a valid property name for LogService");
		}
	}
	
	/**
	 * Returns the name of this bean.
	 * 
	 * @return String - the bean's name
	 */
	public String nameSelf()
	{
		return "LogService";
	}
	
	/**
	 * Returns a string name of a child object.
	 * 
	 * @param childObj Object - a child object
	 * 
	 * @return String if the name can be found, or null if
	 * otherwise indeterminate.
	 */
	public String nameChild(Object childObj)
	{
		return nameChild(childObj, false, false);
	}
	
	public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName)
	{
		return nameChild(childObj, returnConstName, returnSchemaName, false);
	}
	
	/**
	 * 
	 * @param childObj - a child object
	 * @param returnConstName - if true, the return
	 * 	value will be the <i>Const</I> name, e.g.,
	 * 	"LogHandler", "Property", etc.
	 * @param returnSchemaName - if true, the return
	 * 	value will be the name that this element has
	 * 	in an XML schema document, e.g., "log-handler".
	 * @param returnXPathName - if true, the return
	 * 	value will be an x-path step for the child,
	 * 	e.g., "@log-handler".
	 * @return String if the name can be found, or null if
	 * otherwise indeterminate.
	 */
	public String nameChild(Object childObj, boolean returnConstName, boolean returnSchemaName, boolean returnXPathName)
	{
		// A ModuleLogLevels matches only if it is the very instance held here; any other instance
		// falls through and the method returns null.
		if(childObj instanceof ModuleLogLevels)
		{
			ModuleLogLevels child = (ModuleLogLevels)childObj;
			if(child == _ModuleLogLevels)
				if(returnConstName)
					return "ModuleLogLevels";
				else
				if(returnSchemaName)
					return "module-log-levels";
				else
				if(returnXPathName)
					return "module-log-levels";
				else
					return "ModuleLogLevels";
		}
		// String fields are matched by identity in the order shown. If two fields hold the same
		// instance, the first one checked names it, and an equal but distinct string matches none.
		if(childObj instanceof String)
		{
			String child = (String)childObj;
			if(child == _File)
				if(returnConstName)
					return "File";
				else
				if(returnSchemaName)
					return "file";
				else
				if(returnXPathName)
					return "@file";
				else
					return "File";
			if(child == _LogHandler)
				if(returnConstName)
					return "LogHandler";
				else
				if(returnSchemaName)
					return "log-handler";
				else
				if(returnXPathName)
					return "@log-handler";
				else
					return "LogHandler";
			if(child == _LogFilter)
				if(returnConstName)
					return "LogFilter";
				else
				if(returnSchemaName)
					return "log-filter";
				else
				if(returnXPathName)
					return "@log-filter";
				else
					return "LogFilter";
			if(child == _LogToConsole)
				if(returnConstName)
					return "LogToConsole";
				else
				if(returnSchemaName)
					return "log-to-console";
				else
				if(returnXPathName)
					return "@log-to-console";
				else
					return "LogToConsole";
			if(child == _LogRotationLimitInBytes)
				if(returnConstName)
					return "LogRotationLimitInBytes";
				else
				if(returnSchemaName)
					return "log-rotation-limit-in-bytes";
				else
				if(returnXPathName)
					return "@log-rotation-limit-in-bytes";
				else
					return "LogRotationLimitInBytes";
			if(child == _LogRotationLimitInMinutes)
				if(returnConstName)
					return "LogRotationLimitInMinutes";
				else
				if(returnSchemaName)
					return "log-rotation-limit-in-minutes";
				else
				if(returnXPathName)
					return "@log-rotation-limit-in-minutes";
				else
					return "LogRotationLimitInMinutes";
		}
		// Walks the list to find the instance and counts its position from 0. With all flags
		// false, the element at index 10 is named Property.a. With returnXPathName set, the first
		// element gives property[position()=0].
		if(childObj instanceof Property)
		{
			Property child = (Property)childObj;
			int index = 0;
			for(Iterator it = _Property.iterator(); it.hasNext();)
			{
				Property element = (Property)it.next();
				if(child == element)
					if(returnConstName)
						return "Property";
					else
					if(returnSchemaName)
						return "property";
					else
					if(returnXPathName)
						return "property[position()=" + index + "]";
					else
						return "Property." + Integer.toHexString(index);
				index++;
			}
			
		}
		return null;
	}
	
	/**
	 * This call returns an array containing the
	 * nested elements for this given object.
	 * 
	 * @param recursive boolean true if you would like a full set of
	 * descendents - e.g., all those objects reachable from the
	 * current object.
	 * 
	 * @return Object[] of all child beans within this one.
	 */
	public Object[] childBeans(boolean recursive)
	{
		// A LinkedList is used here, and its contents are copied into a fresh array in the same
		// order.
		List children = new LinkedList();
		childBeans(recursive, children);
		Object result[] = new Object[children.size()];
		return children.toArray(result);
	}
	
	/**
	 * This is an internal or friend method for filling
	 * up lists of child beans.
	 * 
	 * @see Object[] childBeans(boolean recursive)
	 */
	public void childBeans(boolean recursive, List beans)
	{
		// With recursive set, a child's own descendants are added before the child itself. The
		// list therefore ends with the direct children, module-log-levels first and then the
		// properties in order.
		if(_ModuleLogLevels != null)
		{
			if(recursive)
				_ModuleLogLevels.childBeans(recursive, beans);
			beans.add(_ModuleLogLevels);
		}
		for(Iterator it = _Property.iterator(); it.hasNext();)
		{
			Property element = (Property)it.next();
			// Null property entries are never added, so the result can be shorter than the list.
			if(element != null)
			{
				if(recursive)
					element.childBeans(recursive, beans);
				beans.add(element);
			}
		}
		
	}
	
	@Override
	public boolean equals(Object o)
	{
		// Only LogService instances can be equal; any other type, or null, gives false.
		return o instanceof LogService && equals((LogService)o);
	}
	
	public boolean equals(LogService inst)
	{
		if(inst == this)
			return true;
		if(inst == null)
			return false;
		if(_File == null ? inst._File != null : !_File.equals(inst._File))
			return false;
		if(_LogHandler == null ? inst._LogHandler != null : !_LogHandler.equals(inst._LogHandler))
			return false;
		if(_LogFilter == null ? inst._LogFilter != null : !_LogFilter.equals(inst._LogFilter))
			return false;
		if(_LogToConsole == null ? inst._LogToConsole != null : !_LogToConsole.equals(inst._LogToConsole))
			return false;
		if(_LogRotationLimitInBytes == null ? inst._LogRotationLimitInBytes != null : !_LogRotationLimitInBytes.equals(inst._LogRotationLimitInBytes))
			return false;
		if(_LogRotationLimitInMinutes == null ? inst._LogRotationLimitInMinutes != null : !_LogRotationLimitInMinutes.equals(inst._LogRotationLimitInMinutes))
			return false;
		if(_ModuleLogLevels == null ? inst._ModuleLogLevels != null : !_ModuleLogLevels.equals(inst._ModuleLogLevels))
			return false;
		// The size check comes first, so the paired walk below only needs to compare elements.
		// Elements are compared position by position, which means two lists with the same
		// properties in a different order are not equal.
		if(sizeProperty() != inst.sizeProperty())
			return false;
		Iterator it = _Property.iterator();
		for(Iterator it2 = inst._Property.iterator(); it.hasNext() && it2.hasNext();)
		{
			Property element = (Property)it.next();
			Property element2 = (Property)it2.next();
			if(element == null ? element2 != null : !element.equals(element2))
				return false;
		}
		
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// Each field is mixed in with the 17/37 scheme, with null counted as 0. The list's own
		// hashCode depends on element order and element hashes, which matches the ordered
		// comparison in equals.
		int result = 17;
		result = 37 * result + (_File != null ? _File.hashCode() : 0);
		result = 37 * result + (_LogHandler != null ? _LogHandler.hashCode() : 0);
		result = 37 * result + (_LogFilter != null ? _LogFilter.hashCode() : 0);
		result = 37 * result + (_LogToConsole != null ? _LogToConsole.hashCode() : 0);
		result = 37 * result + (_LogRotationLimitInBytes != null ? _LogRotationLimitInBytes.hashCode() : 0);
		result = 37 * result + (_LogRotationLimitInMinutes != null ? _LogRotationLimitInMinutes.hashCode() : 0);
		result = 37 * result + (_ModuleLogLevels != null ? _ModuleLogLevels.hashCode() : 0);
		result = 37 * result + (_Property != null ? _Property.hashCode() : 0);
		return result;
	}
}
