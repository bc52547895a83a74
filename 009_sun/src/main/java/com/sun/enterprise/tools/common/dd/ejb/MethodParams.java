/*
 * Holds the parameter entries of a Method or QueryMethod as one multi-valued String property.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the method-params element.
 * Properties: method param.
 */
public class MethodParams extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String METHOD_PARAM = "MethodParam";	// NOI18N

    public MethodParams() {
        super(comparators, new Version(1, 0, 0));
        createProperty("method-param", METHOD_PARAM, 0x30, String.class);	// NOI18N
    }

    /**
     * The whole list is returned as a String array and is replaced as a whole through
     * setMethodParam; there is no per-entry add or remove.
     */
    public String[] getMethodParam() {
        return (String[]) getValues(METHOD_PARAM);
    }

    public void setMethodParam(String[] value) {
        setValue(METHOD_PARAM, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
