/*
 * Adds to the entity descriptor what container-managed persistence needs: the abstract schema
 * name, the relational mapping, the persistence descriptor and the primary-key field, each with a
 * getter and a setter.
 */
package com.elbelio.software.ejb.deployment;

/** An entity bean whose persistence the container manages. */
public interface EjbCMPEntityDescriptor extends EjbEntityDescriptor {

    java.lang.String getAbstractSchemaName();
    com.elbelio.software.ejb.deployment.CMPMapDescriptor getCMPMapDescriptor();
    com.elbelio.software.ejb.deployment.PersistenceDescriptor getPersistenceDescriptor();
    com.elbelio.software.ejb.deployment.FieldDescriptor getPrimaryKeyFieldDesc();
    void setAbstractSchemaName(java.lang.String abstractSchemaName);
    void setCMPMapDescriptor(com.elbelio.software.ejb.deployment.CMPMapDescriptor cmpMap);
    void setPersistenceDescriptor(com.elbelio.software.ejb.deployment.PersistenceDescriptor descriptor);
    void setPrimaryKeyFieldDesc(com.elbelio.software.ejb.deployment.FieldDescriptor primaryKeyFieldDesc);

    /**
     * Answers for the EJB 1.1 form, beside getCMPVersion, which gives the version string.
     */
    boolean isEJB11();

    java.lang.String getCMPVersion();
}
