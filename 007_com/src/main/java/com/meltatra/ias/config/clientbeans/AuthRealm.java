/*
 * AuthRealm is a schema2beans config bean that holds a repeated list of ElementProperty children
 * plus name and classname attributes on itself. The constructor registers the "property" child
 * type and its name and value attributes with the shared comparator list, then calls initialize.
 * The single-item add path first looks the child up by name and rejects duplicates; the array and
 * indexed setters skip that check. getRelativeXPath keys the element by its name attribute, and
 * dump and dumpBeanNode render the children as indented text.
 */
package com.meltatra.ias.config.clientbeans;

import com.sun.enterprise.config.ConfigBean;
import com.sun.enterprise.config.ConfigException;
import com.sun.enterprise.config.StaleWriteConfigException;

import java.io.Serializable;
import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class AuthRealm extends ConfigBean implements Serializable {
    /**
     * Every instance passes this same Vector to its superclass constructor, and the static
     * addComparator and removeComparator methods edit it in place.
     */
    static Vector comparators = new Vector();
    public static final String ELEMENT_PROPERTY = "ElementProperty";
    /**
     * Filled on first construction through classForName and reused by later constructions.
     */
    static Class elementPropertyClass;

    public AuthRealm() {
	this(Common.USE_DEFAULT_VALUES);
    }

    public AuthRealm(int options) {
	super(comparators, new GenBeans.Version(1, 0, 8));
	// If the ElementProperty class cannot be loaded, classForName throws NoClassDefFoundError and
	// construction fails.
	createProperty("property", "ElementProperty", 66096, elementPropertyClass == null ? (elementPropertyClass = classForName("com.meltatra.ias.config.clientbeans.ElementProperty")) : elementPropertyClass);
	this.createAttribute("ElementProperty", "name", "Name", 257, null, null);
	this.createAttribute("ElementProperty", "value", "Value", 257, null, null);

	this.initialize(options);
    }

    void initialize(int options) {

    }

    public void setElementProperty(int index, ElementProperty value) {
	this.setValue("ElementProperty", index, (BaseBean)value);
    }

    public ElementProperty getElementProperty(int index) {
	return (ElementProperty)this.getValue("ElementProperty", index);
    }

    public void setElementProperty(ElementProperty[] value) {
	this.setValue("ElementProperty", (BaseBean[])value);
    }

    public ElementProperty[] getElementProperty() {
	return (ElementProperty[])this.getValues("ElementProperty");
    }

    public int sizeElementProperty() {
	return this.size("ElementProperty");
    }

    public int addElementProperty(ElementProperty value) throws ConfigException { 
	return addElementProperty(value, true);
    }

    public int addElementProperty(ElementProperty value,
				    boolean changeVersion) throws ConfigException {
	// The duplicate check runs before addValue, so a rejected add leaves the list unchanged; for
	// example, adding a second child named "a" throws ConfigException.
	if(getElementPropertyByName(value.getName()) != null)
        	throw new ConfigException("ElementProperty Already Exists: cannot add duplicate");
	return this.addValue("ElementProperty", (BaseBean)value, changeVersion);
    }

    public int removeElementProperty(ElementProperty value) {
	return this.removeValue("ElementProperty", (BaseBean)value);
    }

    public int removeElementProperty(ElementProperty value, boolean changeVersion)
		throws StaleWriteConfigException {
	return this.removeValue("ElementProperty", (BaseBean)value, changeVersion);
    }

    public ElementProperty getElementPropertyByName(String key) {
	ElementProperty[] list = getElementProperty();
	// The child array may come back null, which is reported as no match.
	if(list == null)
		return null;

	for(int i=0; i<list.length; i++) {
		// The scan stops at the first child whose name equals the key, so a duplicate set through
		// the array setter is never returned.
		if(list[i].getAttributeValue(Common.convertName(ClientTags.NAME)).
						equals(key))
			return list[i];
	}
	return null;
    }

    public String getName() {
	return getAttributeValue(ClientTags.NAME);
    }

    public void setName(String value, boolean changeVersion) 
			throws StaleWriteConfigException {
	// changed() runs only after the attribute write succeeds; a StaleWriteConfigException skips
	// it.
	setAttributeValue(ClientTags.NAME, value, changeVersion);
	changed();
    }

    public void setName(String value) {
	setAttributeValue(ClientTags.NAME, value);
	changed();
    }

    public String getClassname() {
	return getAttributeValue(ClientTags.CLASSNAME);
    }

    public void setClassname(String value, boolean changeVersion) 
			throws StaleWriteConfigException {
	setAttributeValue(ClientTags.CLASSNAME, value, changeVersion);
	changed();
    }

    public void setClassname(String value) {
	setAttributeValue(ClientTags.CLASSNAME, value);
	changed();
    }

    protected String getRelativeXPath() {
	String xpath = null;
	// The name is inserted unescaped, so a realm named "file" yields auth-realm[@name='file'].
	xpath = "auth-realm[@name='"+ getAttributeValue("name") + "']";
	return xpath;
    }

    public boolean verify() {
	return true;
    }

    public static void addComparator(BeanComparator c) {
    	comparators.add(c);
    }

    public static void removeComparator(BeanComparator c) {
    	comparators.remove(c);
    }

    public static String getDefaultAttributeValue(String attr) {
	// Both branches return null, so no attribute has a default here.
	if(attr == null)
		return null;

	return null;
    }
 
    public void dump(StringBuffer mergedText, String indent){       
        mergedText.append(indent);
	// Writes a header such as ElementProperty[2], followed by one "#i:" entry per child.
	mergedText.append("ElementProperty" + "["+this.sizeElementProperty()+"]");
        for(int i = 0; i< this.sizeElementProperty();++i) {
		mergedText.append(indent + "\t");
  		mergedText.append("#" + i +":");
        	BaseBean n = this.getElementProperty(i);
        	if(n != null) {
   	     		n.dump(mergedText, indent + "\t");
        	} else {
            		mergedText.append(indent + "\tnull");
        	}
			
		// The child's attributes are written after its own dump, for each index.
		dumpAttributes("ElementProperty", i, mergedText, indent);
	}
    }

    public String dumpBeanNode() {
	StringBuffer dump = new StringBuffer();
	dump.append("AuthRealm\n");
	// Starting the indent with a newline puts every appended entry on its own line under the
	// "AuthRealm" heading.
	this.dump(dump, "\n  ");
	return dump.toString();
    }

    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch(ClassNotFoundException x) {
            // Wraps the checked exception in an Error and keeps it as the cause.
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x);
        }
    
    }

}
