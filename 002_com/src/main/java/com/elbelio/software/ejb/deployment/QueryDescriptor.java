/*
 * Holds a query text, its reflected method, and a return-type mapping chosen by one of three
 * no-argument setters: local, remote or none.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's QueryDescriptor. */
public interface QueryDescriptor extends Descriptor {

    boolean getHasLocalReturnTypeMapping();
    boolean getHasRemoteReturnTypeMapping();
    java.lang.String getQuery();
    void setHasLocalReturnTypeMapping();
    void setHasNoReturnTypeMapping();
    void setHasRemoteReturnTypeMapping();
    void setQuery(java.lang.String query);
    void setQueryMethod(java.lang.reflect.Method method);
}
