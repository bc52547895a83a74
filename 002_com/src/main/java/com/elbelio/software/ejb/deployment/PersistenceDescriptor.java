/*
 * Persistence settings of a CMP entity bean, which leads back to its bean through
 * getParentDescriptor. Three collections are kept: CMP fields, added and removed one at a time;
 * queries, keyed by method; and SQL statements, keyed by operation name. getQueriedMethods and
 * getSqlStatementedMethods return raw Sets.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's PersistenceDescriptor. */
public interface PersistenceDescriptor extends Descriptor {

    void addCMPField(com.elbelio.software.ejb.deployment.FieldDescriptor field);
    java.util.Set getCMPFields();
    com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor getParentDescriptor();
    java.util.Set getQueriedMethods();
    /**
     * A query can be looked up by a MethodDescriptor or by a reflected Method, and each
     * getQueryFor pairs with the setQueryFor that takes the same key type.
     */
    com.elbelio.software.ejb.deployment.QueryDescriptor getQueryFor(com.elbelio.software.ejb.deployment.MethodDescriptor method);
    com.elbelio.software.ejb.deployment.QueryDescriptor getQueryFor(java.lang.reflect.Method method);
    java.lang.String getSqlStatementFor(java.lang.String operation);
    java.util.Set getSqlStatementedMethods();
    void removeCMPField(com.elbelio.software.ejb.deployment.FieldDescriptor field);
    void setQueryFor(com.elbelio.software.ejb.deployment.MethodDescriptor method, com.elbelio.software.ejb.deployment.QueryDescriptor query);
    void setQueryFor(java.lang.reflect.Method method, com.elbelio.software.ejb.deployment.QueryDescriptor query);
    void setSqlStatementFor(java.lang.String operation, java.lang.String sql);
}
