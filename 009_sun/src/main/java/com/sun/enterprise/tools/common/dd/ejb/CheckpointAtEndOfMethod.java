/*
 * Holds a list of Method beans for the checkpoint-at-end-of-method element; entries are added one
 * at a time and read back as a typed array.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the checkpoint-at-end-of-method element.
 * Properties: method.
 */
public class CheckpointAtEndOfMethod extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String METHOD = "Method";	// NOI18N

    public CheckpointAtEndOfMethod() {
        super(comparators, new Version(1, 0, 0));
        createProperty("method", METHOD, 0x30, Method.class);	// NOI18N
    }

    public Method[] getMethod() {
        return (Method[]) getValues(METHOD);
    }

    /**
     * Returns the int from addValue; this class has no remove or size method.
     */
    public int addMethod(Method value) {
        return addValue(METHOD, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
