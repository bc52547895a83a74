/*
 * Plain holder for the storage mapping of one CMP entity bean: scalar settings kept as strings
 * exactly as given, plus two tables keyed by name. Nothing here validates or parses the values;
 * callers read them back through the getters.
 */
package com.sun.enterprise.deployment;

import java.util.Hashtable;

/**
 * The cmp-map of a CMP entity bean in the runtime descriptor: the resource and table it is
 * stored in, the column of each cmp field and the where clause of each finder.
 */
public class CMPMapDescriptor extends Descriptor
    implements com.elbelio.software.ejb.deployment.CMPMapDescriptor {

    private String mapName;
    private String resName;
    private String jdbcCatalog;
    private String jdbcSchema;
    private String jdbcTable;
    private String concurrency;
    private String readOnly;
    private String txIsolation;
    /**
     * Hashtable rejects null keys and values, so setting a column or a clause to null throws
     * NullPointerException.
     */
    private Hashtable jdbcCmpFields = new Hashtable();
    private Hashtable jdbcFinders = new Hashtable();

    public String getMapName() {
	return mapName;
    }

    public void setMapName(String mapName) {
	this.mapName = mapName;
    }

    public String getResName() {
	return resName;
    }

    public void setResName(String resName) {
	this.resName = resName;
    }

    public String getJdbcCatalog() {
	return jdbcCatalog;
    }

    public void setJdbcCatalog(String jdbcCatalog) {
	this.jdbcCatalog = jdbcCatalog;
    }

    public String getJdbcSchema() {
	return jdbcSchema;
    }

    public void setJdbcSchema(String jdbcSchema) {
	this.jdbcSchema = jdbcSchema;
    }

    public String getJdbcTable() {
	return jdbcTable;
    }

    public void setJdbcTable(String jdbcTable) {
	this.jdbcTable = jdbcTable;
    }

    public String getConcurrency() {
	return concurrency;
    }

    public void setConcurrency(String concurrency) {
	this.concurrency = concurrency;
    }

    public String getReadOnly() {
	return readOnly;
    }

    public void setReadOnly(String readOnly) {
	this.readOnly = readOnly;
    }

    public String getTxIsolation() {
	return txIsolation;
    }

    public void setTxIsolation(String txIsolation) {
	this.txIsolation = txIsolation;
    }

    /** cmp field name to column name */
    public Hashtable getJdbcCmpFields() {
	// Returns the live table, so changes made through it affect this descriptor.
	return jdbcCmpFields;
    }

    public String getJdbcCmpFieldColumn(String fieldName) {
	// Null when the field has no column mapping.
	return (String) jdbcCmpFields.get(fieldName);
    }

    public void setJdbcCmpFieldColumn(String fieldName, String columnName) {
	// A second call for the same field replaces the column: setting field id to A and then to B
	// leaves B.
	jdbcCmpFields.put(fieldName, columnName);
    }

    /** finder name to where clause */
    public Hashtable getJdbcFinders() {
	return jdbcFinders;
    }

    public String getJdbcFinderClause(String finderName) {
	// Null when no clause was set for the finder.
	return (String) jdbcFinders.get(finderName);
    }

    public void setJdbcFinderClause(String finderName, String clause) {
	jdbcFinders.put(finderName, clause);
    }
}
