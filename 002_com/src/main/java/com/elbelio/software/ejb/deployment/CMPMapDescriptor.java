/*
 * Declares how a container-managed entity maps to a relational store: table, schema and catalog,
 * one column per CMP field and one clause per finder. It also holds the resource name and the
 * concurrency, read-only and isolation settings. Every value is a String, the flags included.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's CMPMapDescriptor. */
public interface CMPMapDescriptor extends Descriptor {

    java.lang.String getConcurrency();
    java.lang.String getJdbcCatalog();
    /**
     * Looked up by field name; setJdbcCmpFieldColumn stores the field and column pair.
     */
    java.lang.String getJdbcCmpFieldColumn(java.lang.String fieldName);
    java.lang.String getJdbcFinderClause(java.lang.String finderName);
    java.lang.String getJdbcSchema();
    java.lang.String getJdbcTable();
    java.lang.String getReadOnly();
    java.lang.String getResName();
    java.lang.String getTxIsolation();
    void setConcurrency(java.lang.String concurrency);
    void setJdbcCatalog(java.lang.String jdbcCatalog);
    void setJdbcCmpFieldColumn(java.lang.String fieldName, java.lang.String columnName);
    void setJdbcFinderClause(java.lang.String finderName, java.lang.String clause);
    void setJdbcSchema(java.lang.String jdbcSchema);
    void setJdbcTable(java.lang.String jdbcTable);
    void setReadOnly(java.lang.String readOnly);
    void setResName(java.lang.String resName);
    void setTxIsolation(java.lang.String txIsolation);
}
