/*
 * Runs entity beans whose persistent state the container keeps in a relational table through JDBC.
 * The constructor reads the deployment descriptor and gathers several things: the data source
 * reference and credentials, one SQL statement per lifecycle method, the reflective fields that
 * make up the container-managed state and primary key, and a JDBC type code for each of those
 * fields. It may also create the table. The lifecycle hooks turn bean events into row operations.
 * preCreate zeroes the fields, postCreate inserts, callEJBLoad selects, callEJBStore updates,
 * callEJBRemove deletes, and postFind runs finder queries. Each row operation opens and closes its
 * own connection. All values cross the JDBC boundary through a few copy helpers that switch on
 * java.sql.Types codes held in arrays parallel to the field arrays.
 */
package com.sun.ejb.containers;

import com.sun.ejb.Invocation;
import com.sun.ejb.sqlgen.CMPFields;
import com.sun.ejb.sqlgen.SQLGenerator;
import com.sun.ejb.sqlgen.SQLTypeMapper;
import com.sun.enterprise.ComponentInvocation;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.log.Log;
import com.sun.enterprise.resource.ResourcePrincipal;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Iterator;
import java.util.Vector;

import javax.ejb.CreateException;
import javax.ejb.DuplicateKeyException;
import javax.ejb.EntityBean;
import javax.ejb.FinderException;
import javax.ejb.NoSuchEntityException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.RemoveException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.sql.DataSource;

public final class CMPEntityContainer
    extends EntityContainer
{
    // SQL genration
    private SQLTypeMapper typeMapper;
    private SQLGenerator sqlGenerator;

    // Database connections
    private DataSource dataSource;
    /**
     * Taken from the resource principal in the constructor and passed, together with dbPasswd, to
     * every getConnection call in this class.
     */
    private String dbUserName;
    private String dbPasswd;

    // Metadata
    boolean primKeyIsField = false;
    /**
     * Loaded through the bean's class loader. When the key is a composite class, finders and
     * postCreate make new keys with its no-argument constructor.
     */
    private Class primaryKeyClass;
    /**
     * Parallel to ejbPkeyFields: pkeyFields[i] in the key class and ejbPkeyFields[i] in the bean
     * hold the same key part, and postCreate and loadRow copy values between them by index.
     */
    private Field[] pkeyFields;      // primary key fields in primary key
    private Field[] ejbPkeyFields;   // primary key fields in EJB
    private Field[] contMgFields;    // all container-managed fields
    private Field[] contMgNoPkeyFields;  // cont-mgd fields minus primay key
    /**
     * Each types array has the same length and order as its matching field array. The copy helpers
     * rely on this, so the field arrays and the type arrays must always be rebuilt together.
     */
    private int[] pkeyFieldTypes;    // JDBC types of primary key fields
    private int[] contMgFieldTypes;  // JDBC types of all cont-mgd fields
    private int[] contMgNoPkeyFieldTypes; // JDBC types of cont-mgd fields minus primay key

    // SQL statements
    private String createTableQuery;
    /**
     * Each statement's '?' markers are bound by position. The ejbLoad, ejbRemove and
     * findByPrimaryKey statements take the key fields from parameter 1. ejbCreate takes every
     * container-managed field in contMgFields order. ejbStore takes the non-key fields first and
     * then the key fields.
     */
    private String deleteTableQuery;
    private String ejbLoadQuery;
    private String ejbStoreQuery;
    private String ejbCreateQuery;
    private String ejbRemoveQuery;
    private String ejbFindByPrimaryKeyQuery;

    // EJB descriptor
    private EjbEntityDescriptor entityDescriptor;


    /**
     * Construction fails with RemoteException when there is no database resource reference or when
     * the field metadata can't be built. It throws RuntimeException when a statement-bearing
     * method has an empty SQL statement.
     */
    protected CMPEntityContainer(EjbDescriptor desc, ClassLoader loader)
        throws Exception
    {
        super(desc, loader);

        // Database configuration
        EjbEntityDescriptor dd = entityDescriptor = (EjbEntityDescriptor) desc;
        // A missing resource reference is fatal here, because every row operation needs the data
        // source it names.
        ResourceReferenceDescriptor rrd = dd.getResourceReference();
        if( rrd == null ) {
            throw new RemoteException("ERROR: No database resource " +
                                      "reference for EntityBeans with " +
                                      "container-managed persistence");
        }
        String dbName = rrd.getJndiName();
        ResourcePrincipal rp = rrd.getResourcePrincipal();
        dbUserName = rp.getName();
        dbPasswd = rp.getPassword();

        // SQL statements
        createTableQuery = dd.getTableCreateSqlStatement();
        deleteTableQuery = dd.getTableRemoveSqlStatement();
        // Only the five lifecycle and primary-key method names are kept in fields. Other names,
        // such as custom finders, are still checked for a non-empty statement here but are looked
        // up again in doFind. If two descriptors share a name, the later one wins.
        Iterator it = dd.getAllSqlStatementedMethods().iterator();
        while( it.hasNext() ) {
            String methodName;
            MethodDescriptor md = (MethodDescriptor) it.next();
            methodName = md.getName();
            String query = dd.getSqlStatementFor(md);
            if( (query == null) || (query.equals("")) ) {
                throw new RuntimeException("No SQL statement for method " + md);
            }
            
            if( methodName.equals("ejbCreate") ) {
                ejbCreateQuery = query;
            }
            else if( methodName.equals("ejbRemove") ) {
                ejbRemoveQuery = query;
            }
            else if( methodName.equals("ejbStore") ) {
                ejbStoreQuery = query;
            }
            else if( methodName.equals("ejbLoad") ) {
                ejbLoadQuery = query;
            }
            else if( methodName.equals("findByPrimaryKey") ) {
                ejbFindByPrimaryKeyQuery = query;
            }
        }

        // determine which container-managed fields define the primary key
        try {
            CMPFields fieldInfo = null;
            // CMPFields supplies the four field arrays and the single-field-key flag. Any failure
            // in it, or in loading the key class, is rewrapped as RemoteException.
            fieldInfo = new CMPFields(dd, loader);

            pkeyFields = fieldInfo.pkeyFields;
            contMgFields = fieldInfo.contMgFields;
            contMgNoPkeyFields = fieldInfo.contMgNoPkeyFields;
            ejbPkeyFields = fieldInfo.ejbPkeyFields;
            primKeyIsField = fieldInfo.primKeyIsField;
            primaryKeyClass = loader.loadClass(dd.getPrimaryKeyClassName());
        }
        catch(Exception ex) {
            throw new RemoteException("Error obtaining CMP/primary key fields", ex);
        }

        // The data source lookup and table creation run inside an invocation registered for this
        // container. postInvoke in the finally below pops that invocation even when the lookup or
        // the DDL fails.
        ComponentInvocation ci = new ComponentInvocation(null, this);
        invocationManager.preInvoke(ci);

        try {
            // connect to the database
            Context ctx = new InitialContext();
            // dbName is the JNDI name from the resource reference, so the descriptor decides which
            // data source every later connection comes from.
            dataSource = (DataSource)ctx.lookup(dbName);

            // Compute field JDBC types
            typeMapper = new SQLTypeMapper();
            
            // The SQLTypeMapper turns each field's declared Java class into a java.sql.Types code
            // once. The copy helpers then switch on these cached codes and never look at the field
            // class again, except to test whether it is primitive.
            pkeyFieldTypes = new int[pkeyFields.length];
            for(int i = 0; i < pkeyFields.length; i++) {
                pkeyFieldTypes[i] =
                    typeMapper.getJDBCTypeFor(pkeyFields[i].getType());
            }
            
            contMgFieldTypes = new int[contMgFields.length];
            for(int i = 0; i < contMgFields.length; i++) {
                contMgFieldTypes[i] =
                    typeMapper.getJDBCTypeFor(contMgFields[i].getType());
            }
            
            contMgNoPkeyFieldTypes = new int[contMgNoPkeyFields.length];
            for(int i = 0; i < contMgNoPkeyFields.length; i++) {
                contMgNoPkeyFieldTypes[i] =
                    typeMapper.getJDBCTypeFor(contMgNoPkeyFields[i].getType());
            }

            // Create the database table
            Connection dbCon = dataSource.getConnection(dbUserName, dbPasswd);
            // The connection is closed even if createTable throws. createTable itself logs
            // SQLExceptions instead of throwing them, so a failing CREATE statement does not abort
            // construction.
            try {
                if( entityDescriptor.getCreateTableOnDeployment() ) {
                    createTable(dbCon);
                }
            } finally {
                dbCon.close();
            }
        }
        finally {
            invocationManager.postInvoke(ci);
        }
    }


    protected void callEJBLoad(EntityBean ejb, EJBContextImpl context)
        throws RemoteException
    {
        // The row is copied into the bean before the bean's own ejbLoad runs, so ejbLoad sees the
        // database values. NoSuchEntityException from a missing row passes through unchanged, and
        // any other failure becomes RemoteException.
        try {
            // this method sets the container-managed fields automatically
            loadRow(ejb, ((EntityContextImpl)context).getPrimaryKey());
        }
        catch(Exception ex) {
            if( ex instanceof NoSuchEntityException ) {
                // re-throw NoSuchEntityException from loadRow()
                throw (NoSuchEntityException) ex;
            }
            else {
                throw new RemoteException("ERROR from database SELECT ", ex);
            }
        }
        ejb.ejbLoad();
    }


    protected void callEJBRemove(EntityBean ejb, EJBContextImpl context)
        throws RemoteException, RemoveException
    {
        ejb.ejbRemove();
        // The bean's ejbRemove runs first. If it throws, no DELETE is issued. The key comes from
        // the context because the bean's fields may already have been cleared. A DELETE that
        // affects no row, or more than one, also ends up as RemoteException here.
        try {
            // the primary key is taken from the context, not the bean
            removeRow(((EntityContextImpl)context).getPrimaryKey());
        }
        catch(Exception ex) {
            throw new RemoteException("ERROR in database DELETE", ex);
        }
    }


    protected void callEJBStore(EntityBean ejb, EJBContextImpl context)
        throws RemoteException
    {
        ejb.ejbStore();
        // ejbStore runs before the UPDATE, so changes the bean makes to its fields in ejbStore are
        // written in the same call.
        try {
            // storeRow() will obtain the container-managed field values
            // from the bean instance and write them out
            Object pK = ((EntityContextImpl)context).getPrimaryKey();
            storeRow(ejb, pK);
        }
        catch(Exception ex) {
            throw new RemoteException("ERROR in database UPDATE ", ex);
        }
    }


    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside an expression. doFind uses it to fill the two cached Class fields below.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch(ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }


    /**
     * Filled lazily on first use in doFind and shared by every container instance. Each assignment
     * stores the same Class for the same name, so repeated filling gives the same result.
     */
    static Class collectionClass = null;
    static Class enumerationClass = null;


    /**
     * Reads column param of the current row into a field of obj, which may be the bean or a
     * composite key object, choosing the getter by type. For boxed fields the numeric getter
     * returns 0 on SQL NULL, so wasNull() tells the two apart. For example, a NULL INTEGER column
     * sets an Integer field to null but an int field to 0. Reference-typed getters such as
     * getString and getDate already return null.
     */
    private void copyFieldFromDB(ResultSet result, int param, Field field,
                                 Object obj, int type) throws SQLException {
        // copy column value (parameter 'param') SQL type 'type' into field
        // of the given object (bean instance or primary key instance).
        boolean isPrimitive =
            (field.getType().isPrimitive());
        // Any JDBC type code not handled below ends in RuntimeException. So does a reflective
        // access failure, which is rewrapped.
        try {
            switch(type) {
                case Types.BIT: {
                    if( isPrimitive ) {
                        field.setBoolean(obj, result.getBoolean(param));
                    }
                    else {
                        boolean b = result.getBoolean(param);
                        if( result.wasNull() ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Boolean(b));
                        }
                    }
                    break; 
                }
                case Types.TINYINT: {
                    if( isPrimitive ) {
                        field.setByte(obj, result.getByte(param));
                    }
                    else {
                        byte b = result.getByte(param);
                        if( result.wasNull() ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Byte(b));
                        }
                    }
                    break;
                }
                case Types.BIGINT: {
                    if( isPrimitive ) {
                        field.setLong(obj, result.getLong(param));
                    }
                    else {
                        // jdbc will return 0 for a null numeric column...
                        long l = result.getLong(param);
                        if( result.wasNull() ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Long(l));
                        }
                    }
                    break;
                }
                // Byte arrays, BigDecimal, String and the date and time types are copied straight
                // through, since their getters return null for SQL NULL.
                case Types.LONGVARBINARY: {
                    field.set(obj, result.getBytes(param));
                    break;
                }
                case Types.CHAR: {
                    if( isPrimitive ) {
                        // A CHAR column keeps only its first character: "abc" becomes 'a'. A
                        // wrapper field gets null when the column is NULL.
                        field.setChar(obj, result.getString(param).charAt(0));
                    }
                    else {
                        String s = result.getString(param);
                        if( s == null ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Character(s.charAt(0)));
                        }
                    }
                    break;
                }
                case Types.NUMERIC: {
                    field.set(obj, result.getBigDecimal(param));
                    break;
                }
                case Types.INTEGER: {
                    if( isPrimitive ) {
                        int i = result.getInt(param);
                        field.setInt(obj, i);
                    }
                    else {
                        int i = result.getInt(param);
                        if( result.wasNull() ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Integer(i));
                        }
                    }
                    break;
                }
                case Types.SMALLINT: {
                    if( isPrimitive ) {
                        short s = result.getShort(param);
                        field.setShort(obj, s);
                    }
                    else {
                        short s = result.getShort(param);
                        if( result.wasNull() ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Short(s));
                        }
                    }
                    break;
                }
                case Types.REAL: {
                    if( isPrimitive ) {
                        float f = result.getFloat(param);
                        field.setFloat(obj, f);
                    }
                    else {
                        float f = result.getFloat(param);
                        if( result.wasNull() ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Float(f));
                        }
                    }
                    break;
                }
                case Types.DOUBLE: {
                    if( isPrimitive ) {
                        double d = result.getDouble(param);
                        field.setDouble(obj, d);
                    }
                    else {
                        double d = result.getDouble(param);
                        if( result.wasNull() ) {
                            field.set(obj, null);
                        }
                        else {
                            field.set(obj, new Double(d));
                        }
                    }
                    break;
                }
                case Types.VARCHAR: {
                    field.set(obj, result.getString(param));
                    break;
                }
                case Types.DATE: {
                    field.set(obj, result.getDate(param));
                    break;
                }
                case Types.TIME: {
                    field.set(obj, result.getTime(param));
                    break;
                }
                case Types.TIMESTAMP: {
                    field.set(obj, result.getTimestamp(param));
                    break;
                }
                case Types.JAVA_OBJECT: {
                    // serialized field stored as bytes
                    Object value;
                    // The column holds the serialized form written by the JAVA_OBJECT branch of
                    // copyFieldToDB. A decoding failure is rethrown as an unchecked exception
                    // carrying only the message text.
                    try {
                        value = deserializeObject(result.getBytes(param));
                    }
                    catch (Exception ex) {
                        throw new RuntimeException(
                            "Unable to deserialize field: " + ex);
                    }
                    field.set(obj, value);
                    break;
                }
                default: {
                    throw new RuntimeException("Unsupported JDBC type: " + type);
                }
            }
        }
        catch(IllegalAccessException ex) {
            throw new RuntimeException("Field not accessible: " + ex);
        }
    }


    private void copyFieldToDB(PreparedStatement stmt, int param, Field field, 
                               Object obj, int type) throws SQLException {
        // copy field value of the given object into database column.
        Object value = null;
        // Reads field from obj and binds it to statement parameter param. A null field value
        // always becomes setNull with the same type code, except for JAVA_OBJECT.
        try {
            switch(type) {
                // Primitive fields come back from Field.get boxed and never null. setObject lets
                // the driver convert the wrapper to the column's numeric type.
                case Types.BIT:
                case Types.TINYINT:
                case Types.BIGINT:
                case Types.INTEGER:
                case Types.SMALLINT:
                case Types.REAL:
                case Types.DOUBLE: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setObject(param, value);
                    }
                    break;
                }
                case Types.LONGVARBINARY: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setBytes(param, (byte[])value);
                    }
                    break;
                }
                // A CHAR field must hold a Character, which is bound as a one-character string.
                // This is the inverse of the first-character read in copyFieldFromDB.
                case Types.CHAR: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setString(param, ((Character)value).toString());
                    }
                    break;
                }
                case Types.NUMERIC: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setBigDecimal(param, (BigDecimal)value);
                    }
                    break;
                }
                case Types.VARCHAR: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setString(param, (String)value);
                    }
                    break;
                }
                case Types.DATE: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setDate(param, (Date)value);
                    }
                    break;
                }
                case Types.TIME: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setTime(param, (Time)value);
                    }
                    break;
                }
                case Types.TIMESTAMP: {
                    value = field.get(obj);
                    if( value == null ) {
                        stmt.setNull(param, type);
                    }
                    else {
                        stmt.setTimestamp(param, (Timestamp)value);
                    }
                    break;
                }
                // The object is serialized to bytes and bound as binary. A serialization failure
                // surfaces as an unchecked exception.
                case Types.JAVA_OBJECT: {
                    value = field.get(obj);
                    if( value == null ) {
                        // serialized fields are stored as binary columns
                        stmt.setNull(param, Types.LONGVARBINARY);
                    }
                    else {
                        byte[] buf;
                        try {
                            buf = serializeObject(value);
                        }
                        catch (Exception ex) {
                            throw new RuntimeException(
                                "Unable to serialize container-managed field."
                                + ex);
                        }
                        stmt.setBytes(param, buf);
                    }
                    break;
                }
                default: {
                    throw new RuntimeException("Unsupported JDBC type: " + type);
                }
            }
        }
        catch(IllegalAccessException ex) {
            throw new RuntimeException("Field not accessible: " + ex);
        }
    }


    /**
     * Binds a value held directly rather than in a field. Single-field primary keys and finder
     * arguments use it. The type mapping and null handling match copyFieldToDB case for case, so a
     * key bound either way produces the same parameter.
     */
    private void copyObjToDB(PreparedStatement stmt, int param, Object obj,
                             int type) throws SQLException {
        // copy a plain object value (a primary key or finder parameter)
        // into database column.
        switch(type) {
            case Types.BIT:
            case Types.TINYINT:
            case Types.BIGINT:
            case Types.INTEGER:
            case Types.SMALLINT:
            case Types.REAL:
            case Types.DOUBLE: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setObject(param, obj);
                }
                break;
            }
            case Types.LONGVARBINARY: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setBytes(param, (byte[])obj);
                }
                break;
            }
            case Types.CHAR: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setString(param, ((Character)obj).toString());
                }
                break;
            }
            case Types.NUMERIC: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setBigDecimal(param, (BigDecimal)obj);
                }
                break;
            }
            case Types.VARCHAR: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setString(param, (String)obj);
                }
                break;
            }
            case Types.DATE: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setDate(param, (Date)obj);
                }
                break;
            }
            case Types.TIME: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setTime(param, (Time)obj);
                }
                break;
            }
            case Types.TIMESTAMP: {
                if( obj == null ) {
                    stmt.setNull(param, type);
                }
                else {
                    stmt.setTimestamp(param, (Timestamp)obj);
                }
                break;
            }
            case Types.JAVA_OBJECT: {
                if( obj == null ) {
                    // serialized values are stored as binary columns
                    stmt.setNull(param, Types.LONGVARBINARY);
                }
                else {
                    byte[] buf;
                    try {
                        buf = serializeObject(obj);
                    }
                    catch (Exception ex) {
                        throw new RuntimeException(
                            "Unable to serialize container-managed field."
                            + ex);
                    }
                    stmt.setBytes(param, buf);
                }
                break;
            }
            default: {
                throw new RuntimeException("Unsupported JDBC type: " + type);
            }
        }
    }


    /**
     * Inserts the bean's row, binding every container-managed field, key fields included, as
     * parameters 1..n in contMgFields order. The pkey argument is used only for the duplicate-key
     * check after a failed insert.
     */
    private void createRow(EntityBean ejb, Object pkey)
        throws Exception {

        Connection dbCon =
            dataSource.getConnection(dbUserName, dbPasswd);
        // Prepared before the try, so a failure here leaves the connection open.
        PreparedStatement stmt = dbCon.prepareStatement(ejbCreateQuery);
        try {
            // The ejbCreate statement's column order must match contMgFields. Any mismatch binds
            // values to the wrong columns without an error.
            for(int i = 0; i < contMgFields.length; i++) {
                copyFieldToDB(stmt, i + 1, contMgFields[i], ejb,
                              contMgFieldTypes[i]);
            }

            // Any failure of the INSERT, including a result count other than 1, leads to the same
            // existence probe. If a row with this key is found, the error becomes
            // DuplicateKeyException; otherwise the original exception is rethrown.
            try {
                int rc = stmt.executeUpdate();
                if( rc != 1 ) {
                    throw new RemoteException("ERROR in createRow!!"
                                              + " resultCount = " + rc);
                }
            }
            catch(Exception ex) {
                // duplicate pkeys should always be detected
                stmt.close();
                // The failed statement is closed before stmt is reassigned, so the finally block
                // closes the probe statement rather than leaving it open.
                stmt = dbCon.prepareStatement(ejbFindByPrimaryKeyQuery);
                if( pKeyExists(pkey, stmt) ) {
                    throw new DuplicateKeyException("Duplicate primary key");
                }
                else {
                    throw ex;
                }
            }
        }
        finally {
            stmt.close();
            dbCon.close();
        }
    }


    /**
     * Runs the descriptor's CREATE statement on the caller's connection and leaves that connection
     * open. SQL errors are only logged, which lets deployment continue when the statement fails.
     */
    private void createTable(Connection dbCon) throws Exception {
        Statement stmt = dbCon.createStatement();
        try {
            stmt.executeUpdate(createTableQuery);
        } catch (SQLException ex) {
            Log.err.println(ex);
        } finally {
            stmt.close();
        }
    }


    /**
     * Opens its own connection for the DROP statement. Unlike createTable it lets SQLException
     * reach the caller, and undeploy logs it.
     */
    private void deleteTable() throws Exception {
        Connection dbCon =
            dataSource.getConnection(dbUserName, dbPasswd);
 
        Statement stmt = dbCon.createStatement();
        try {
            stmt.executeUpdate(deleteTableQuery);
        }
        finally {
            stmt.close();
            dbCon.close();
        }
    }


    /**
     * Returns one key, a Vector of keys or an Enumeration of them, depending on the finder's
     * declared return type. findByPrimaryKey only checks that a row exists and returns the
     * argument itself. Other finders run the descriptor's SQL and build keys from the returned
     * columns.
     */
    private Object doFind(Method method, Object[] findParams)
        throws Exception {

        Connection dbCon =
            dataSource.getConnection(dbUserName, dbPasswd);
        try {
            Vector pkeys;
            Object pkey;
            String paramnum;
            if( method.getName().equals("findByPrimaryKey") ) {
                pkey = findParams[0];
                PreparedStatement stmt = dbCon.prepareStatement(ejbFindByPrimaryKeyQuery);
                if (!pKeyExists(pkey, stmt) ) {
                    throw new ObjectNotFoundException(
                        "No database row found for primary key");
                } else {
                    stmt.close();
                    return pkey;
                }
            }
            
            // otherwise, generic finders
            String query = entityDescriptor.getSqlStatementFor(method);
            // Generic finders must have their own descriptor statement. Without one the call fails
            // before any SQL runs.
            if( (query == null) || (query.equals("")) ) {
                throw new RemoteException("No SQL statement for "+method);
            }
            
            // get parameters for finder
            Vector params = new Vector();
            // params and paramTypes grow together, one entry per '?' in text order, so position i
            // in the rewritten query binds params[i].
            Vector paramTypes = new Vector();
            int numparams = 0;
   
            // For each '?' in the query, copy the appropriate finder
            // parameter into the params vector and remove the
            // ordinal number associated with the parameter.  For example,
            // the query
            //    WHERE TABLE1.COL1 = ?1 AND TABLE2.COL2 = ?2
            // originally representing queries of the form
            //    select TABLE1.COL1 from TABLE1, TABLE2
            //      where TABLE1.COL1 = ?1 and TABLE2.COL2 = ?2
            // will become
            //    select TABLE1.COL1 from TABLE1, TABLE2
            //      where TABLE1.COL1 = ?  and TABLE2.COL2 = ? 
            // The numbering is important only when arguments are given,
            // and only so that the arguments line up with the right parameters.
            int nextQuestion;
            // Trace for "A = ?2 AND B = ?1" with arguments [x, y]. The first marker reads "2", the
            // query becomes "A = ? AND B = ?1", and y is queued. The next search starts after that
            // '?', reads "1" at the end of the text and queues x. The result is "A = ? AND B = ?"
            // bound as y, x.
            int fromIndex = 0;
            while( (nextQuestion = query.indexOf('?', fromIndex)) != -1 ) {
                // Extract parameter number, which always follows the
                // question mark
                //    NOTE - parameter number must be no larger than two
                // digits and should be followed by a space or the end
                // of the query (if it is not, the query is wrong)
                if( Character.isWhitespace(query.charAt(nextQuestion + 1)) ) {
                    // A '?' directly followed by whitespace has no ordinal, which this query
                    // syntax does not allow.
                    throw new RuntimeException("Bad SQL query for method " + 
                                               method);
                }
                else if( (query.length() == nextQuestion + 2) ||
                         (Character.isWhitespace(query.charAt(nextQuestion + 2))) ) {
                    // One-digit ordinal: the marker ends at the end of the query or at a
                    // whitespace character.
                    paramnum = query.substring(nextQuestion + 1, nextQuestion + 2);
                }
                else if( (query.length() == nextQuestion + 3) ||
                         (Character.isWhitespace(query.charAt(nextQuestion + 3))) ) {
                    // Two-digit ordinal, such as "?12". Longer numbers, or a marker followed by
                    // punctuation such as ')' or ',', are rejected below.
                    paramnum = query.substring(nextQuestion + 1, nextQuestion + 3);
                }
                else {
                    throw new RuntimeException("Bad SQL query for method " + 
                                               method);
                }
                
                // remove number from query so it will mesh with changes
                // to parameter vector
                query = query.substring(0, nextQuestion + 1) + 
                    query.substring(nextQuestion + 1 + paramnum.length());
                // The ordinal digits are already gone from query, so nextQuestion still points at
                // the same '?' and the search resumes just past it.
                fromIndex = nextQuestion + 1;

                // parameter #n goes to findParams[n - 1]
                int paramIndex = Integer.parseInt(paramnum) - 1;
                // Ordinals are 1-based and must name an existing argument: "?0", or "?3" with two
                // arguments, is rejected. A non-digit ordinal instead makes Integer.parseInt throw
                // NumberFormatException.
                if( (paramIndex < 0) || (paramIndex >= findParams.length) ) {
                    throw new RuntimeException("Bad parameter number " + paramnum
                                               + " in SQL query for method " + method);
                }

                // The same argument may be queued more than once when its ordinal appears twice in
                // the query.
                Object param = findParams[paramIndex];
                params.add(param);
                // The declared parameter type is kept so a null argument can still be mapped to a
                // JDBC type for setNull.
                paramTypes.add(method.getParameterTypes()[paramIndex]);
                numparams++;
            }

            PreparedStatement stmt = dbCon.prepareStatement(query);
            // Set the parameters for this particular query
            for(int i = 0; i < numparams; i++) {
                Object paramValue = params.elementAt(i);
                // A non-null argument is mapped by its runtime class, and a null one by the
                // finder's declared parameter type.
                Class paramClass = (paramValue != null)
                    ? paramValue.getClass() : (Class) paramTypes.elementAt(i);
                int type = typeMapper.getJDBCTypeFor(paramClass);
                copyObjToDB(stmt, i + 1, paramValue, type);
            }

            // Run the query
            ResultSet rs = stmt.executeQuery();
            // Each row yields one key. The select list must return the key columns first, in
            // pkeyFields order.
            pkeys = new Vector();
            while( rs.next() ) {
                // A composite key gets a fresh instance filled field by field from columns 1..k. A
                // single-field key is read from column 1 alone.
                if( ! primKeyIsField ) {
                    pkey = primaryKeyClass.newInstance();
                    for(int i = 0; i < pkeyFields.length; i++) {
                        copyFieldFromDB(rs, i + 1, pkeyFields[i], pkey,
                                        pkeyFieldTypes[i]);
                    }
                }
                else {
                    pkey = getObjFromDB(rs, pkeyFieldTypes[0]);
                }
                
                pkeys.add(pkey);
            }

            stmt.close();

            // The return type is compared by identity against Collection, Enumeration and the key
            // class, so any other declared type, even a subtype or supertype of these, ends in the
            // invalid-return-type error.
            if( method.getReturnType() ==
                ((collectionClass != null) ? collectionClass :
                 (collectionClass = classForName("java.util.Collection"))) ) {
                return pkeys;
            }
            else if( method.getReturnType() ==
                     ((enumerationClass != null) ? enumerationClass :
                      (enumerationClass =
                       classForName("java.util.Enumeration"))) ) {
                return pkeys.elements();
            }
            else if( method.getReturnType() == primaryKeyClass ) {
                if( pkeys.size() == 0 ) {
                    throw new ObjectNotFoundException(
                        "No database row found for finder " + method);
                }
                else if( pkeys.size() != 1 ) {
                    throw new RuntimeException(
                        "More than one row returned by SQL query for "
                        + "single-object finder " + method);
                }
                else {
                    return pkeys.elementAt(0); 
                }
            }
            else {
                throw new RuntimeException("Invalid return type for finder");
            }
        }
        finally {
            dbCon.close();
        }
    }


    /**
     * Reads only column 1 of the current row and boxes primitive types without checking wasNull. A
     * NULL numeric key column therefore becomes a zero value rather than null. It serves
     * single-field keys.
     */
    private Object getObjFromDB(ResultSet result, int type)
        throws SQLException {

        Object obj;
        // CHAR keeps the first character of the string, as copyFieldFromDB does.
        switch(type) {
            case Types.BIT: {
                obj = new Boolean(result.getBoolean(1));
                break; 
            }
            case Types.TINYINT: {
                obj = new Byte(result.getByte(1));
                break;
            }
            case Types.BIGINT: {
                obj = new Long(result.getLong(1));
                break;
            }
            case Types.LONGVARBINARY: {
                obj = result.getBytes(1);
                break;
            }
            case Types.CHAR: {
                obj = new Character(result.getString(1).charAt(0));
                break;
            }
            case Types.NUMERIC: {
                obj = result.getBigDecimal(1);
                break;
            }
            case Types.INTEGER: {
                int i = result.getInt(1);
                obj = new Integer(i);
                break;
            }
            case Types.SMALLINT: {
                short s = result.getShort(1);
                obj = new Short(s);
                break;
            }
            case Types.REAL: {
                float f = result.getFloat(1);
                obj = new Float(f);
                break;
            }
            case Types.DOUBLE: {
                double d = result.getDouble(1);
                obj = new Double(d);
                break;
            }
            case Types.VARCHAR: {
                obj = result.getString(1);
                break;
            }
            case Types.DATE: {
                obj = result.getDate(1);
                break;
            }
            case Types.TIME: {
                obj = result.getTime(1);
                break;
            }
            case Types.TIMESTAMP: {
                obj = result.getTimestamp(1);
                break;
            }
            case Types.JAVA_OBJECT: {
                // serialized object stored as bytes
                try {
                    obj = deserializeObject(result.getBytes(1));
                }
                catch (Exception ex) {
                    throw new RuntimeException(
                        "Unable to deserialize object." + ex);
                }
                break;
            }
            default: {
                throw new RuntimeException("Unsupported JDBC type: " + type);
            }
        }
        return obj;
    }


    /**
     * Selects the row for primaryKey and copies its columns into the bean's non-key fields. Key
     * columns are never read back; the bean's key fields are filled from the key object instead.
     */
    private void loadRow(EntityBean ejb, Object primaryKey)
        throws Exception {

        Connection dbCon =
            dataSource.getConnection(dbUserName, dbPasswd);
        // Prepared before the try, so if preparation fails the connection is not closed by this
        // method.
        PreparedStatement stmt = dbCon.prepareStatement(ejbLoadQuery);
        try {
            // Binding starts at parameter 1: one parameter per composite key field, or one for a
            // single-field key.
            if( ! primKeyIsField ) {
                for(int i = 0; i < pkeyFields.length; i++) {
                    copyFieldToDB(stmt, i + 1, pkeyFields[i], primaryKey,
                                  pkeyFieldTypes[i]);
                }
            }
            else {
                copyObjToDB(stmt, 1, primaryKey, pkeyFieldTypes[0]);
            }
            
            ResultSet result = stmt.executeQuery();
            // Only the first row is used. No row at all means the entity is gone, and
            // NoSuchEntityException lets callEJBLoad pass that on unwrapped.
            if( ! result.next() ) {
                throw new NoSuchEntityException("ERROR in SQL SELECT: No "
                                                + "database row for EJB"); 
            }
            // The select list must return exactly the non-key fields, in contMgNoPkeyFields order,
            // from column 1 onward.
            for(int i = 0; i < contMgNoPkeyFields.length; i++) {
                copyFieldFromDB(result, i + 1, contMgNoPkeyFields[i],
                                ejb, contMgNoPkeyFieldTypes[i]);
            }

            // set primary key fields of EJB
            if( primKeyIsField ) {
                // For a single-field key the key object itself is the bean field's value.
                ejbPkeyFields[0].set(ejb, primaryKey);
                return;
            }

            // Each bean key field gets the matching field of the composite key object, paired by
            // index.
            for(int i = 0; i < pkeyFields.length; i++) {
                ejbPkeyFields[i].set(ejb, pkeyFields[i].get(primaryKey));
            }
        }
        finally {
            stmt.close();
            dbCon.close();
        }
    }


    /**
     * Binds the key into a statement the caller prepared from the findByPrimaryKey query and
     * returns true if at least one row matches. The caller closes the statement.
     */
    private boolean pKeyExists(Object pkey, PreparedStatement stmt)
        throws Exception {

        // Same binding layout as loadRow and removeRow: key parts from parameter 1 upward.
        if( ! primKeyIsField ) {
            for(int i = 0; i < pkeyFields.length; i++) {
                copyFieldToDB(stmt, i + 1, pkeyFields[i], pkey,
                              pkeyFieldTypes[i]);
            }
        }
        else {
            copyObjToDB(stmt, 1, pkey, pkeyFieldTypes[0]);
        }

        ResultSet result = stmt.executeQuery();
        return (result.next());
    }


    /**
     * Builds the primary key from the bean's own key fields, so those fields must already hold
     * their values by this point. It then inserts the row and hands the built key to the
     * superclass. The primaryKey argument is replaced by the key read from the bean.
     */
    public void postCreate(Invocation inv, Object primaryKey)
        throws RemoteException, CreateException {

        Object pkey;
        try {
            // build the primary key object from the bean's key fields
            if( ! primKeyIsField ) {
                // A composite key is a new instance of the key class whose fields are copied one
                // by one from the matching bean fields.
                pkey = primaryKeyClass.newInstance();
                for(int i = 0; i < pkeyFields.length; i++) {
                    pkeyFields[i].set(pkey, ejbPkeyFields[i].get(inv.ejb));
                }
            }
            else {
                // For a single-field key the bean field's value is the key itself.
                pkey = ejbPkeyFields[0].get(inv.ejb);
            }
        }
        catch(Exception ex) {
            throw new RemoteException("Unable to initialize primary key", ex);
        }
        
        // A failed key build and a failed insert are reported differently: the first as
        // RemoteException, the second as CreateException.
        try {
            // insert record for object being created
            createRow((EntityBean)inv.ejb, pkey);
        }
        catch(Exception ex) {
            // CreateException subclasses such as DuplicateKeyException keep their type. Any other
            // failure becomes a plain CreateException whose message includes the original
            // exception's text.
            if( ex instanceof CreateException ) { 
                // re-throw DuplicateKeyException, etc.
                throw (CreateException) ex;
            }
            else
                throw new CreateException("ERROR in database INSERT " + ex);
        }

        // Reached only after the INSERT succeeded, so the superclass is never handed a key that
        // has no row.
        super.postCreate(inv, pkey);
    }


    /**
     * Whatever primaryKeys arrives with is discarded and replaced by the result of running the
     * finder against the database.
     */
    public Object postFind(Invocation inv,
                           Object primaryKeys, Object[] findParams)
        throws RemoteException, FinderException {
        
        try {
            primaryKeys = doFind(inv.method, findParams);
        }
        catch (Exception ex) {
            // FinderException subclasses such as ObjectNotFoundException pass through unchanged.
            // Other failures become a FinderException carrying the message text.
            if (ex instanceof FinderException) {
                throw (FinderException) ex;
            } else {
                throw new FinderException("ERROR in database SELECT for find"
                                          + ex);
            }
        }
        // The superclass receives the key, Vector or Enumeration produced by doFind.
        return super.postFind(inv, primaryKeys, findParams);
    }


    /**
     * Resets every container-managed field before creation, so values from an earlier use of the
     * instance can't leak into a new row. Primitive fields are set to zero of their kind and
     * reference fields to null.
     */
    protected void preCreate(Invocation inv, EntityContextImpl context)
        throws RemoteException {

        // The bean instance is taken from the context, not from the invocation.
        EntityBean ejb = (EntityBean)context.getEJB();

        // initialize container-managed fields
        for(int i = 0; i < contMgFields.length; i++) {
            // The switch relies on contMgFieldTypes[i] describing contMgFields[i]. Those two
            // arrays share an index.
            Field f = contMgFields[i];
            Class type = f.getType();
            try {
                // Only primitive fields need the type switch. For example, an int field mapped to
                // INTEGER becomes 0 and a boolean mapped to BIT becomes false.
                if( type.isPrimitive() ) {
                    switch(contMgFieldTypes[i]) {
                        case Types.BIT: {
                            f.setBoolean(ejb, false);
                            break; 
                        }
                        case Types.TINYINT: {
                            f.setByte(ejb, (byte)0);
                            break;
                        }
                        case Types.BIGINT: {
                            f.setLong(ejb, (long)0);
                            break;
                        }
                        case Types.CHAR: {
                            f.setChar(ejb, (char)0);
                            break;
                        }
                        case Types.INTEGER: {
                            f.setInt(ejb, 0);
                            break;
                        }
                        case Types.SMALLINT: {
                            f.setShort(ejb, (short)0);
                            break;
                        }
                        case Types.REAL: {
                            f.setFloat(ejb, (float)0.0);
                            break;
                        }
                        case Types.DOUBLE: {
                            f.setDouble(ejb, 0.0);
                            break;
                        }
                        // A primitive field whose JDBC code is not one of the eight handled above
                        // stops creation with RemoteException.
                        default: {
                            throw new RemoteException("ERROR initializing "
                                                      + "EJB field " + f);
                        }
                    }
                }
                else {
                    // Wrapper, String, date and serialized fields all start out null.
                    f.set(ejb, null);
                }
            }
            catch(IllegalAccessException ex) {
                throw new RemoteException("ERROR initializing EJB field ", ex);
            }
        }
    }


    /**
     * Deletes the row for pkey, binding key parts from parameter 1. Exactly one row must be
     * affected: deleting an already-missing row, or matching several rows, raises RemoteException.
     */
    private void removeRow(Object pkey)
        throws Exception {

        Connection dbCon =
            dataSource.getConnection(dbUserName, dbPasswd);
        PreparedStatement stmt = dbCon.prepareStatement(ejbRemoveQuery);
        try {
            if( ! primKeyIsField ) {
                for(int i = 0; i < pkeyFields.length; i++) {
                    copyFieldToDB(stmt, i + 1, pkeyFields[i], pkey,
                                  pkeyFieldTypes[i]);
                }
            }
            else {
                copyObjToDB(stmt, 1, pkey, pkeyFieldTypes[0]);
            }

            // The statement is closed by the finally block even when the result-count check
            // throws.
            int rc = stmt.executeUpdate();
            if( rc != 1 ) {
                throw new RemoteException("ERROR in removeRow!!"
                                          + " resultCount = " + rc);
            }
        }
        finally {
            stmt.close();
            dbCon.close();
        }
    }


    /**
     * Writes the bean's non-key fields to its row. The key identifies the row in the WHERE clause
     * and is never itself updated.
     */
    private void storeRow(EntityBean ejb, Object pkey)
        throws Exception {

        // With no non-key fields there is nothing to update, so no connection is opened.
        if (contMgNoPkeyFields.length == 0) {
            return;
        }

        Connection dbCon =
            dataSource.getConnection(dbUserName, dbPasswd);
        PreparedStatement stmt = dbCon.prepareStatement(ejbStoreQuery);
        try {
            // The parameter counter runs across both loops. For example, with three non-key fields
            // and a two-field key, the key is bound at parameters 4 and 5.
            int param = 1;
            for(int i = 0; i < contMgNoPkeyFields.length; i++) {
                copyFieldToDB(stmt, param++, contMgNoPkeyFields[i], ejb,
                              contMgNoPkeyFieldTypes[i]);
            }

            // The key is bound after the non-key fields, so its markers must come after the SET
            // list in the ejbStore statement.
            if( ! primKeyIsField ) {
                for(int i = 0; i < pkeyFields.length; i++) {
                    copyFieldToDB(stmt, param++, pkeyFields[i], pkey,
                                  pkeyFieldTypes[i]);
                }
            }
            else {
                copyObjToDB(stmt, param++, pkey, pkeyFieldTypes[0]);
            }
            
            // Exactly one row must change. Zero rows means the row was deleted meanwhile, and both
            // that and several rows raise RemoteException.
            int rc = stmt.executeUpdate();
            if( rc != 1 ) {
                throw new RemoteException("ERROR in storeRow!!"
                                          + " resultCount = " + rc);
            }
        }
        finally {
            stmt.close();
            dbCon.close();
        }
    }


    /**
     * Undeploy this bean by dropping the table if allowed.
     */
    public void undeploy() {

        // The table is dropped only when the descriptor allows it. The drop runs inside an
        // invocation for this container, and failures are only logged.
        if( entityDescriptor.getDeleteTableOnUndeployment() ) {
           ComponentInvocation ci = new ComponentInvocation(null, this);
           invocationManager.preInvoke(ci);
        try {
            deleteTable();
           } catch(Exception ex) {
                Log.err.println(ex);
           } finally {
                invocationManager.postInvoke(ci);
           }
        }
        // The superclass undeploy always runs, whether or not the drop was attempted or succeeded.
        super.undeploy();
    }
}
