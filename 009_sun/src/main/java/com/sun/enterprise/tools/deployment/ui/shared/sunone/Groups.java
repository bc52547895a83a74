package com.sun.enterprise.tools.deployment.ui.shared.sunone;

import java.util.Vector;

import org.netbeans.modules.schema2beans.BaseBean;
import org.netbeans.modules.schema2beans.BeanComparator;
import org.netbeans.modules.schema2beans.Common;
import org.netbeans.modules.schema2beans.GenBeans;

public class Groups extends BaseBean {

    /**
     * The comparator list is static and handed to every instance's BaseBean, so addComparator and
     * removeComparator affect all Groups beans at once.
     */
    static Vector comparators = new Vector();

    public static final String GROUP_NAME = "GroupName";	// NOI18N

    /**
     * Filled lazily on first construction and reused afterwards.
     */
    static Class stringClass;

    public Groups() {
        this(Common.USE_DEFAULT_VALUES);
    }

    public Groups(int options)
    {
        super(comparators, new GenBeans.Version(1, 0, 8));
        // properties
        createProperty("group-name", 	// NOI18N
                GROUP_NAME, 
                65856, 
                ((stringClass == null) ? (stringClass = classForName("java.lang.String")): stringClass));
        initialize(options);
    }

    // Setting the default values of the properties
    private void initialize(int options) 
    {

    }

    // This attribute is an array, possibly empty
    public void setGroupName(int index, String value) {
        // Index-based access goes straight to the BaseBean array for "group-name"; the setter
        // replaces the value at that position.
        this.setValue(GROUP_NAME, index, value);
    }

    public String getGroupName(int index) {
        return (String)this.getValue(GROUP_NAME, index);
    }

    // This attribute is an array, possibly empty
    public void setGroupName(String[] value) {
        this.setValue(GROUP_NAME, value);
    }

    public String[] getGroupName() {
        return (String[])this.getValues(GROUP_NAME);
    }

    // Return the number of properties
    public int sizeGroupName() {
        return this.size(GROUP_NAME);
    }

    // Add a new element returning its index in the list
    public int addGroupName(String value) {
        // The value is appended, and its index in the group-name list is returned.
        int positionOfNewItem = this.addValue(GROUP_NAME, value);
        return positionOfNewItem;
    }

    // Remove an element using its reference
    // Returns the index the element had in the list
    public int removeGroupName(String value) {
        // Returns the index the removed value had.
        return this.removeValue(GROUP_NAME, value);
    }

    public boolean verify() {
        return true;
    }

    static public void addComparator(BeanComparator bc) {
        comparators.add(bc);
    }

    static public void removeComparator(BeanComparator bc) {
        comparators.remove(bc);
    }

    // This method is used internally to generate a textual
    // representation of the content of this bean.
    public void dump(StringBuffer str, String indent){
        str.append(indent); 
        str.append("GroupName[");	// NOI18N
        str.append(this.sizeGroupName());
	str.append("]");	// NOI18N
        for(int ___i = 0; ___i < this.sizeGroupName(); ++___i) {
	    str.append(indent).append("\t");
	    str.append("#"+___i+":");
	    str.append(indent).append("\t");
	    str.append("<");
            String s = getGroupName(___i);
	    // Values are trimmed for display only, and a null entry prints as "null".
	    str.append((s==null?"null":s.trim()));
	    str.append(">\n");
            this.dumpAttributes(GROUP_NAME, ___i, str, indent);
        }
    }

    public String dumpBeanNode(){
        StringBuffer str = new StringBuffer();
        str.append("Groups\n");
        this.dump(str, "\n  ");
        return str.toString();
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError with the original exception as its
     * cause, so constructors need not handle a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
        }
    }
}
