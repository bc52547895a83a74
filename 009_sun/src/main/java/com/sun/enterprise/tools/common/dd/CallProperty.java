/*
 * Schema2beans bean for the call-property element that registers no properties. Its static
 * comparators vector is shared by every instance. dump writes only the indent and the class name.
 */
package com.sun.enterprise.tools.common.dd;


import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the call-property element.
 * Properties: no properties of its own.
 */
public class CallProperty extends SunBaseBean {

    static Vector comparators = new Vector();

    public CallProperty() {
        super(comparators, new Version(1, 0, 0));
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
