/*
 * Stores a query's EJB QL text, its SQL, which of three return-type mappings applies, the method
 * the query belongs to and the EJB QL compiler's runtime data. Only setQuery calls changed(); the
 * other setters store their value silently. setQueryMethod keeps the Method and its
 * MethodDescriptor in step, while setQueryMethodDescriptor replaces only the descriptor.
 */
package com.sun.enterprise.deployment;

import java.lang.reflect.Method;

/**
 * The query of a finder or select method: EJB QL (or SQL), and which interface's bean
 * objects a select method returns.
 */
public class QueryDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.QueryDescriptor {

    /**
     * Exactly one of these is in force at a time; each setHas method overwrites the previous
     * choice, and a new descriptor starts with no mapping.
     */
    private static final int NO_RETURN_TYPE_MAPPING = 0;
    private static final int RETURN_LOCAL_TYPES = 1;
    private static final int RETURN_REMOTE_TYPES = 2;

    private String query;
    private String sql;
    private int returnTypeMapping = NO_RETURN_TYPE_MAPPING;
    private Method queryMethod;
    private MethodDescriptor queryMethodDescriptor;

    /** The EJB QL query (null where there is none). */
    public String getQuery() {
	return query;
    }

    public void setQuery(String query) {
	this.query = query;
	changed();
    }

    public boolean getIsEjbQl() {
	// True for any non-null query, even an empty string; SQL alone does not count.
	return query != null;
    }

    public String getSQL() {
	return sql;
    }

    public void setSQL(String sql) {
	this.sql = sql;
    }

    public boolean getHasNoReturnTypeMapping() {
	return returnTypeMapping == NO_RETURN_TYPE_MAPPING;
    }

    public void setHasNoReturnTypeMapping() {
	returnTypeMapping = NO_RETURN_TYPE_MAPPING;
    }

    public boolean getHasLocalReturnTypeMapping() {
	return returnTypeMapping == RETURN_LOCAL_TYPES;
    }

    public void setHasLocalReturnTypeMapping() {
	returnTypeMapping = RETURN_LOCAL_TYPES;
    }

    public boolean getHasRemoteReturnTypeMapping() {
	return returnTypeMapping == RETURN_REMOTE_TYPES;
    }

    public void setHasRemoteReturnTypeMapping() {
	returnTypeMapping = RETURN_REMOTE_TYPES;
    }

    public Method getQueryMethod() {
	return queryMethod;
    }

    public void setQueryMethod(Method method) {
	queryMethod = method;
	// A null method clears the descriptor as well, so after this call the two fields agree.
	queryMethodDescriptor = (method == null) ? null : new MethodDescriptor(method);
    }

    public MethodDescriptor getQueryMethodDescriptor() {
	return queryMethodDescriptor;
    }

    public void setQueryMethodDescriptor(MethodDescriptor descriptor) {
	// Leaves queryMethod as it was, so the two fields may then describe different methods.
	queryMethodDescriptor = descriptor;
    }

    /** What the CMP deployer's EJB QL compiler found in the query, for the runtime's SQL engine. */
    private com.sun.ejb.ejbql.RuntimeInfoVisitor ejbQlRuntimeInfo;

    public com.sun.ejb.ejbql.RuntimeInfoVisitor getEjbQlRuntimeInfo() {
	return ejbQlRuntimeInfo;
    }

    public void setEjbQlRuntimeInfo(com.sun.ejb.ejbql.RuntimeInfoVisitor info) {
	ejbQlRuntimeInfo = info;
    }
}
