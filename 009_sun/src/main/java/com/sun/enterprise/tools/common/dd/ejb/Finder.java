/*
 * Holds one finder element: a method name plus the filter, ordering, parameter and variable text
 * of its query. All five properties are single-valued Strings registered in the constructor and
 * read or written through the inherited getValue and setValue under their name constants.
 * OneOneFinders collects these beans.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the finder element.
 * Properties: method name, query filter, query ordering, query params, query variables.
 */
public class Finder extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String METHOD_NAME = "MethodName";	// NOI18N
    public static final String QUERY_FILTER = "QueryFilter";	// NOI18N
    public static final String QUERY_ORDERING = "QueryOrdering";	// NOI18N
    public static final String QUERY_PARAMS = "QueryParams";	// NOI18N
    public static final String QUERY_VARIABLES = "QueryVariables";	// NOI18N

    /**
     * Every property uses 0x10 and String.class, so each getter below casts to String.
     */
    public Finder() {
        super(comparators, new Version(1, 0, 0));
        createProperty("method-name", METHOD_NAME, 0x10, String.class);	// NOI18N
        createProperty("query-filter", QUERY_FILTER, 0x10, String.class);	// NOI18N
        createProperty("query-ordering", QUERY_ORDERING, 0x10, String.class);	// NOI18N
        createProperty("query-params", QUERY_PARAMS, 0x10, String.class);	// NOI18N
        createProperty("query-variables", QUERY_VARIABLES, 0x10, String.class);	// NOI18N
    }

    public String getMethodName() {
        return (String) getValue(METHOD_NAME);
    }

    public void setMethodName(String value) {
        setValue(METHOD_NAME, value);
    }

    /**
     * The query filter is unparsed text; nothing here checks its syntax or matches it against the
     * parameters or variables.
     */
    public String getQueryFilter() {
        return (String) getValue(QUERY_FILTER);
    }

    public void setQueryFilter(String value) {
        setValue(QUERY_FILTER, value);
    }

    public String getQueryOrdering() {
        return (String) getValue(QUERY_ORDERING);
    }

    public void setQueryOrdering(String value) {
        setValue(QUERY_ORDERING, value);
    }

    /**
     * The parameters form one String rather than a list, so splitting them into separate entries
     * is left to whoever reads this bean.
     */
    public String getQueryParams() {
        return (String) getValue(QUERY_PARAMS);
    }

    public void setQueryParams(String value) {
        setValue(QUERY_PARAMS, value);
    }

    public String getQueryVariables() {
        return (String) getValue(QUERY_VARIABLES);
    }

    public void setQueryVariables(String value) {
        setValue(QUERY_VARIABLES, value);
    }

    /**
     * Writes the indent and class name only, leaving out all five query strings.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
