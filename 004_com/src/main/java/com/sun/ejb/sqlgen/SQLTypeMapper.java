/*
 * Turns a Java field type into the column type text for a CREATE TABLE statement in two lookups:
 * one table maps the Class to a java.sql.Types code, then a per-database table maps that code to
 * SQL text. The constructor fills the Class table and three built-in vendor tables.
 * initializeMapping must then choose the active table from the database name before getSQLTypeFor
 * is used, because sqlTypeTable stays null until then. A class missing from the Class table maps
 * to JAVA_OBJECT when it is Serializable or Remote but not both. The static Class fields are
 * loaded on first use and shared by all instances.
 */
package com.sun.ejb.sqlgen;

import java.lang.reflect.Field;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 *  Class responsible for mapping Java types to JDBC types to
 *  database SQL types for create table statement. 
 *
 *
 **/

public final class SQLTypeMapper {

    private static final boolean debug = false;

    /**
     * Keys are Class objects, with wrapper and primitive classes such as Integer.class and
     * int.class as separate keys; values are Integer codes from java.sql.Types.
     */
    private Hashtable jdbcTypeTable = new Hashtable();    // java.lang.Class->Integer(jdbcType)
    /**
     * The active code-to-SQL table; it stays null until initializeMapping points it at a vendor
     * table below or at the table from the database metadata.
     */
    private Hashtable sqlTypeTable;             // Integer(jdbcType)->String(sqlType)
    /**
     * The built-in tables are filled by primeDBTypeTables, keyed by Integer java.sql.Types code
     * with SQL type text as values.
     */
    private Hashtable oracleTypeTable = new Hashtable();
    private Hashtable mssqlserverTypeTable = new Hashtable();
    private Hashtable cloudscapeTypeTable = new Hashtable();

    /**
     * Each is loaded through classForName on first use and cached here; being static, the cache is
     * shared by every instance.
     */
    static Class serializableClass;
    static Class remoteClass;

    /**
     * These use the same lazy cache and are filled by primeJDBCTypeTable, which the constructor
     * calls; sqlTypesClass is filled by printTypeInfo.
     */
    static Class stringClass;
    static Class bigDecimalClass;
    static Class booleanClass;
    static Class byteClass;
    static Class characterClass;
    static Class shortClass;
    static Class integerClass;
    static Class longClass;
    static Class floatClass;
    static Class doubleClass;
    static Class byteArrayClass;
    static Class sqlDateClass;
    static Class sqlTimeClass;
    static Class sqlTimestampClass;
    static Class sqlTypesClass;

    /**
     * Both kinds of table are filled here, but no active SQL table is chosen yet;
     * initializeMapping must run before getSQLTypeFor.
     */
    public SQLTypeMapper() {
	primeJDBCTypeTable();
	primeDBTypeTables();
    }

    static Class classForName (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException becomes an Error, so the lazy-load expressions
            // need no try block or throws clause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     *  Map java.lang.Class to integer JDBC type.
     *  @return the JDBC type as defined by java.sql.Types
     */
    public int getJDBCTypeFor(Class javaClass) throws IllegalArgumentException {
	// The lookup matches only the exact class: a subclass of a listed class finds no entry and
	// goes on to the Serializable/Remote checks.
	Integer type = (Integer) jdbcTypeTable.get(javaClass);
	if (type != null) {
	    return type.intValue();
	} 

// Classes that are either Serializable or Remote, but not both,
// are mapped to JAVA_OBJECT.
      if ((serializableClass != null?
	      serializableClass : (serializableClass =
	      classForName("java.io.Serializable"))).isAssignableFrom
              (javaClass)
	      &&
	      !(remoteClass != null? remoteClass : (remoteClass =
	      classForName("java.rmi.Remote"))).isAssignableFrom
	      (javaClass)){
	    // Example: java.util.Date is Serializable but not Remote and is not a key, so it gets
	    // JAVA_OBJECT, which the Cloudscape table turns into LONG BIT VARYING.
	    return Types.JAVA_OBJECT;
	} else if ((remoteClass != null?
	    remoteClass : (remoteClass =
	    classForName("java.rmi.Remote"))).isAssignableFrom
            (javaClass)
	    &&
	    !(serializableClass != null?
	    serializableClass : (serializableClass =
	    classForName("java.io.Serializable"))).isAssignableFrom
	    (javaClass)) {
	    // A Remote type that does not extend Serializable also lands here; a class that is both,
	    // or neither, falls through to the exception.
	    return Types.JAVA_OBJECT;
	} 

	String errmsg = "No JDBC type found for Class "+javaClass;
	throw new IllegalArgumentException(errmsg);
    }

    /**
     * Map java.lang.Class to SQL type.
     * @return the SQL type as dependent upon the database type.
     * @throws IllegalArgumentException if no SQL type can be mapped.
     */
    public String getSQLTypeFor(Class javaClass) throws IllegalArgumentException {
	// An IllegalArgumentException from the first lookup passes straight through; a second one is
	// thrown when the active table has no entry for the code.
	int jdbcType = getJDBCTypeFor(javaClass);
	// initializeMapping must have run first, because sqlTypeTable is null before that.
	String sqlType = (String) sqlTypeTable.get(new Integer(jdbcType));
	if (sqlType == null) {
	    String errmsg = "No SQL type found for Class "+javaClass;
	    throw new IllegalArgumentException(errmsg);
	}
	return sqlType;
    }

    /**
     * Initialize the type mapping to be used for this database.
     * @return A status message for the user.
     */
    String initializeMapping(DBMetaData metadata) throws SQLException {

	String dbName = metadata.dbName;
	String dblower = dbName.toLowerCase();
	// The name is matched by substring after lowercasing, in this order, so a name containing both
	// oracle and microsoft picks the Oracle table.
	if (dblower.indexOf("oracle") != -1) {

	    sqlTypeTable = oracleTypeTable;

	} else if (dblower.indexOf("microsoft") != -1) {
	    
	    sqlTypeTable = mssqlserverTypeTable;

	} else if (dblower.indexOf("cloudscape") != -1) {

	    sqlTypeTable = cloudscapeTypeTable;

	} else {

	    // Other database, need to get the default type mapping
	    // from database. Do not allow variable length character
	    // or numeric types.

	    sqlTypeTable = metadata.typeMapping;

	    // Set the size of the varchar type.
	    Integer key = new Integer(Types.VARCHAR);
	    // From here the metadata's own table becomes the active table and is edited in place; a
	    // VARCHAR entry of VARCHAR becomes VARCHAR(255), the same text the built-in tables use.
	    String stringSQL = (String) sqlTypeTable.get(key);
	    stringSQL = stringSQL + "(255)";
	    sqlTypeTable.put(key, stringSQL);

	    // Set the size of the char type.
	    key = new Integer(Types.CHAR);
	    String charSQL = (String) sqlTypeTable.get(key);
	    charSQL = charSQL + "(4)";
	    sqlTypeTable.put(key, charSQL);

	    // Set the size of the numeric type.
	    key = new Integer(Types.NUMERIC);
	    String numSQL = (String) sqlTypeTable.get(key);
	    // A missing or empty NUMERIC name falls back to NUMERIC, which gives NUMERIC(15,5).
	    if (numSQL == null || numSQL.equals("")) {
		numSQL = "NUMERIC";
	    }
	    numSQL = numSQL + "(15,5)";

	    sqlTypeTable.put(key, numSQL);

	    // Set the size of the bigint type.
	    key = new Integer(Types.BIGINT);
	    String intSQL = (String) sqlTypeTable.get(key);
	    // BIGINT falls back the same way, so a database with no BIGINT name gets NUMERIC(22,0),
	    // the same text as the Oracle and SQL Server tables.
	    if (intSQL == null || intSQL.equals("")) {
		intSQL = "NUMERIC";
	    }
	    intSQL = intSQL + "(22,0)";

	    sqlTypeTable.put(key, intSQL);

	}

	// The returned text is only a status message; the chosen table is kept in sqlTypeTable as a
	// side effect.
	String msg = "Generating SQL for database: "+metadata.dbName;
	return msg;
    }


    private void primeDBTypeTables() {

	// Each vendor table holds the same fifteen codes: all fourteen that primeJDBCTypeTable can
	// produce plus JAVA_OBJECT. With a built-in table, the second lookup in getSQLTypeFor always
	// finds an entry.
	oracleTypeTable.put(new Integer(Types.VARCHAR), "VARCHAR(255)");
	oracleTypeTable.put(new Integer(Types.NUMERIC), "NUMERIC(15,5)");
	oracleTypeTable.put(new Integer(Types.BIT), "SMALLINT");
	oracleTypeTable.put(new Integer(Types.TINYINT), "SMALLINT");
	oracleTypeTable.put(new Integer(Types.CHAR), "CHAR(4)");
	oracleTypeTable.put(new Integer(Types.SMALLINT), "SMALLINT");
	oracleTypeTable.put(new Integer(Types.INTEGER), "INTEGER");
	oracleTypeTable.put(new Integer(Types.BIGINT), "NUMERIC(22,0)");
	oracleTypeTable.put(new Integer(Types.REAL), "REAL");
	oracleTypeTable.put(new Integer(Types.DOUBLE), "DOUBLE PRECISION");
	oracleTypeTable.put(new Integer(Types.LONGVARBINARY), "LONG RAW");
	oracleTypeTable.put(new Integer(Types.DATE), "DATE");
	oracleTypeTable.put(new Integer(Types.TIME), "TIME");
	oracleTypeTable.put(new Integer(Types.TIMESTAMP), "TIME");
	oracleTypeTable.put(new Integer(Types.JAVA_OBJECT), "LONG RAW");

	mssqlserverTypeTable.put(new Integer(Types.VARCHAR), "VARCHAR(255)");
	mssqlserverTypeTable.put(new Integer(Types.NUMERIC), "NUMERIC(15,5)");
	mssqlserverTypeTable.put(new Integer(Types.BIT), "BIT");
	mssqlserverTypeTable.put(new Integer(Types.TINYINT), "TINYINT");
	mssqlserverTypeTable.put(new Integer(Types.CHAR), "CHAR(4)");
	mssqlserverTypeTable.put(new Integer(Types.SMALLINT), "SMALLINT");
	mssqlserverTypeTable.put(new Integer(Types.INTEGER), "INTEGER");
	mssqlserverTypeTable.put(new Integer(Types.BIGINT), "NUMERIC(22,0)");
	mssqlserverTypeTable.put(new Integer(Types.REAL), "REAL");
	mssqlserverTypeTable.put(new Integer(Types.DOUBLE), "DOUBLE PRECISION");
	// In each vendor table, LONGVARBINARY and JAVA_OBJECT share one binary column type, so byte
	// arrays and object values get the same column.
	mssqlserverTypeTable.put(new Integer(Types.LONGVARBINARY), "IMAGE");
	mssqlserverTypeTable.put(new Integer(Types.DATE), "DATETIME");
	mssqlserverTypeTable.put(new Integer(Types.TIME), "DATETIME");
	mssqlserverTypeTable.put(new Integer(Types.TIMESTAMP), "DATETIME");
	mssqlserverTypeTable.put(new Integer(Types.JAVA_OBJECT), "IMAGE");

	cloudscapeTypeTable.put(new Integer(Types.VARCHAR), "VARCHAR(255)");
	cloudscapeTypeTable.put(new Integer(Types.NUMERIC), "DECIMAL(15,5)");
	cloudscapeTypeTable.put(new Integer(Types.BIT), "BOOLEAN");
	cloudscapeTypeTable.put(new Integer(Types.TINYINT), "TINYINT");
	cloudscapeTypeTable.put(new Integer(Types.CHAR), "CHAR(4)");
	cloudscapeTypeTable.put(new Integer(Types.SMALLINT), "SMALLINT");
	cloudscapeTypeTable.put(new Integer(Types.INTEGER), "INTEGER");
	cloudscapeTypeTable.put(new Integer(Types.BIGINT), "LONGINT");
	cloudscapeTypeTable.put(new Integer(Types.REAL), "REAL");
	cloudscapeTypeTable.put(new Integer(Types.DOUBLE), "DOUBLE PRECISION");
	cloudscapeTypeTable.put(new Integer(Types.LONGVARBINARY), "LONG BIT VARYING");
	cloudscapeTypeTable.put(new Integer(Types.DATE), "DATE");
	cloudscapeTypeTable.put(new Integer(Types.TIME), "TIME");
	cloudscapeTypeTable.put(new Integer(Types.TIMESTAMP), "TIMESTAMP");
	cloudscapeTypeTable.put(new Integer(Types.JAVA_OBJECT), "LONG BIT VARYING");
    }

    /**
     * Init the jdbcType hashtable that associates the Java type with the
     * JDBC type.
     */
    private void primeJDBCTypeTable() {
	

	// Each wrapper class is loaded and cached in its static field on first use, then paired with
	// its primitive class, which is a literal and needs no loading.
	jdbcTypeTable.put(stringClass != null?
		stringClass : (stringClass =
		classForName("java.lang.String")), new Integer(Types.VARCHAR));

	jdbcTypeTable.put(bigDecimalClass != null?
		bigDecimalClass : (bigDecimalClass =
		classForName("java.math.BigDecimal")), new Integer(Types.NUMERIC));

	jdbcTypeTable.put(booleanClass != null?
		booleanClass : (booleanClass =
		classForName("java.lang.Boolean")), new Integer(Types.BIT));

	jdbcTypeTable.put(boolean.class, new Integer(Types.BIT));

	jdbcTypeTable.put(byteClass != null?
		byteClass : (byteClass =
		classForName("java.lang.Byte")), new Integer(Types.TINYINT));

	jdbcTypeTable.put(byte.class, new Integer(Types.TINYINT));

	jdbcTypeTable.put(characterClass != null?
		characterClass : (characterClass =
		classForName("java.lang.Character")), new Integer(Types.CHAR));

	jdbcTypeTable.put(char.class, new Integer(Types.CHAR));

	jdbcTypeTable.put(shortClass != null?
		shortClass : (shortClass =
		classForName("java.lang.Short")), new Integer(Types.SMALLINT));

	jdbcTypeTable.put(short.class, new Integer(Types.SMALLINT));

	jdbcTypeTable.put(integerClass != null?
		integerClass : (integerClass =
		classForName("java.lang.Integer")), new Integer(Types.INTEGER));

	jdbcTypeTable.put(int.class, new Integer(Types.INTEGER));

	jdbcTypeTable.put(longClass != null?
		longClass : (longClass =
		classForName("java.lang.Long")),new Integer(Types.BIGINT));

	jdbcTypeTable.put(long.class, new Integer(Types.BIGINT));

	jdbcTypeTable.put(floatClass != null?
		floatClass : (floatClass =
		classForName("java.lang.Float")), new Integer(Types.REAL));

	jdbcTypeTable.put(float.class, new Integer(Types.REAL));

	jdbcTypeTable.put(doubleClass != null?
		doubleClass : (doubleClass =
		classForName("java.lang.Double")), new Integer(Types.DOUBLE));

	jdbcTypeTable.put(double.class, new Integer(Types.DOUBLE));

	// [B is the JVM binary name of byte[], the form Class.forName expects for array types.
	jdbcTypeTable.put(byteArrayClass != null?
		byteArrayClass : (byteArrayClass =
		classForName("[B")), new Integer(Types.LONGVARBINARY));

	jdbcTypeTable.put(sqlDateClass != null?
		sqlDateClass : (sqlDateClass =
		classForName("java.sql.Date")), new Integer(Types.DATE));

	jdbcTypeTable.put(sqlTimeClass != null?
		sqlTimeClass : (sqlTimeClass =
		classForName("java.sql.Time")), new Integer(Types.TIME));

	jdbcTypeTable.put(sqlTimestampClass != null?
		sqlTimestampClass : (sqlTimestampClass =
		classForName("java.sql.Timestamp")), new Integer(Types.TIMESTAMP));
    }


    /**
     * Prints the active table to standard error as Types constant names beside SQL text. Any
     * exception, including a NullPointerException when no table has been chosen, is caught and its
     * stack trace printed.
     */
    private void printTypeInfo() {
	try {

	    // Create table to map SQL type number to SQL type name.
	    // The names are java.sql.Types class fields.

	    Hashtable types = new Hashtable();

	    Field[] typeFields = (sqlTypesClass != null? 
		sqlTypesClass : (sqlTypesClass = 
		classForName("java.sql.Types"))).getFields();

	    for (int i = 0; i < typeFields.length; i++) {
		Field f = typeFields[i];
		// The Types fields are static, so getInt takes null as the instance; the result is a
		// reverse map from code to constant name, such as the VARCHAR code to the string VARCHAR.
		types.put(new Integer(f.getInt(null)), f.getName());
	    }

	    // Now dump the JDBC to SQL type map.

	    System.err.println("Java type,\tSQL type");

	    // Hashtable enumeration has no set order, so the rows come out in no fixed order.
	    Enumeration e = sqlTypeTable.keys();
	    while(e.hasMoreElements()) {
		Integer typeInt = (Integer) e.nextElement();
		String jdbcType = (String) types.get(typeInt);
		String sqlType = (String) sqlTypeTable.get(typeInt);
		System.err.println(jdbcType+"\t"+sqlType);
	    }

	} catch(Exception ex) {
	    ex.printStackTrace();
	}
    }

}
