/*
 * Identifies a query method by its name and a MethodParams bean. It uses the same parameter bean
 * class as Method, so parameter lists look alike in both places. PrefetchDisabled collects these
 * beans.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the query-method element.
 * Properties: method name, method params.
 */
public class QueryMethod extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String METHOD_NAME = "MethodName";	// NOI18N
    public static final String METHOD_PARAMS = "MethodParams";	// NOI18N

    /**
     * Registers one String property and one nested MethodParams bean.
     */
    public QueryMethod() {
        super(comparators, new Version(1, 0, 0));
        createProperty("method-name", METHOD_NAME, 0x10, String.class);	// NOI18N
        createProperty("method-params", METHOD_PARAMS, 0x10, MethodParams.class);	// NOI18N
    }

    public String getMethodName() {
        return (String) getValue(METHOD_NAME);
    }

    public void setMethodName(String value) {
        setValue(METHOD_NAME, value);
    }

    /**
     * Returns the parameter bean; its getMethodParam gives the entries as a String array.
     */
    public MethodParams getMethodParams() {
        return (MethodParams) getValue(METHOD_PARAMS);
    }

    public void setMethodParams(MethodParams value) {
        setValue(METHOD_PARAMS, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
