/*
 * Lists the QueryMethod beans named by a prefetch-disabled element, all held in one multi-valued
 * property.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the prefetch-disabled element.
 * Properties: query method.
 */
public class PrefetchDisabled extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String QUERY_METHOD = "QueryMethod";	// NOI18N

    public PrefetchDisabled() {
        super(comparators, new Version(1, 0, 0));
        createProperty("query-method", QUERY_METHOD, 0x30, QueryMethod.class);	// NOI18N
    }

    /**
     * Returns every query method at once. Entries are appended through addQueryMethod, and nothing
     * here removes them.
     */
    public QueryMethod[] getQueryMethod() {
        return (QueryMethod[]) getValues(QUERY_METHOD);
    }

    public int addQueryMethod(QueryMethod value) {
        return addValue(QUERY_METHOD, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
