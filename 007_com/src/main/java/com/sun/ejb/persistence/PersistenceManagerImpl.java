/*
 * Persists entity bean state in a relational database through JDBC, grouping bean instances into
 * partitions keyed by the current JTA transaction. getPartition finds or creates a PartitionImpl
 * for each transaction and registers it as the transaction's Synchronization. beforeCompletion
 * then turns each bean's pending status into an INSERT, DELETE or UPDATE. loadRow,
 * primaryKeyExists and loadJoinObjects read rows back. Every statement is fetched by name from the
 * bean's persistence descriptor, and key values are bound by JDBC type through JDBCUtils. Each
 * call opens its own connection from the bundle's CMP DataSource and closes it when done.
 */
package com.sun.ejb.persistence;

import com.sun.ejb.EJBUtils;
import com.sun.ejb.PMDeployer;
import com.sun.ejb.Partition;
import com.sun.ejb.PersistenceManager;
import com.sun.ejb.PersistenceUtils;
import com.sun.ejb.PersistentInstance;
import com.sun.ejb.PersistentState;
import com.sun.enterprise.deployment.CMRFieldInfo;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.JoinObjectDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.PersistentFieldInfo;
import com.sun.enterprise.deployment.RelationRoleDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;

import javax.ejb.EJBException;
import javax.ejb.NoSuchEntityException;
import javax.naming.InitialContext;
import javax.sql.DataSource;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

// Implementation of PersistenceManager interface.
//
// Purpose: An opaque interface between the code generater and
// the database used to persist data for the Beans.
//
public class PersistenceManagerImpl implements com.sun.ejb.PersistenceManager {

    /**
     * Maps each Transaction to its PartitionImpl. getPartition adds entries and releasePartition
     * removes them; as a Hashtable, each single get, put or remove is synchronized.
     */
    private Hashtable partitions = new Hashtable();

    /**
     * Looked up from JNDI on the first getPartition call and then reused.
     */
    private TransactionManager tm;

    /**
     * One RelationshipManager is shared by every partition this manager creates, including
     * noTxPartition.
     */
    protected RelationshipManager relationshipManager;

    private SQLEngine sqlEngine;

    /**
     * The one partition returned whenever no transaction is active; it is built with a null
     * transaction.
     */
    private Partition noTxPartition;

    /**
     * Counter behind getNextLong; it starts at 0.
     */
    private long nextLong = 0;

    private EjbBundleDescriptor ejbBundleDescriptor;

    /**
     * The relationship manager is created before noTxPartition because it is passed to it. The
     * bundle's PMDeployer is cast to PMDeployerImpl, so a deployer of any other type fails here
     * with ClassCastException.
     */
    public PersistenceManagerImpl(EjbBundleDescriptor desc) {
        ejbBundleDescriptor = desc;
        relationshipManager = new RelationshipManager(this);
        PMDeployer def =
            PersistenceUtils.getPMDeployer(desc);
        sqlEngine =
            new SQLEngine(this, (PMDeployerImpl) def);
        noTxPartition =
            new PartitionImpl(this, relationshipManager, null);
    }

    // Note: Should be in a Unique Id Generator Class
    // by itself to prevent frequent locking
    public synchronized long getNextLong() {
        // Returns the current value and then increments it, so successive calls yield 0, 1, 2 and
        // so on. The method is synchronized, so two threads cannot get the same number.
        return nextLong++;
    }

    public SQLEngine getSQLEngine() {
        return sqlEngine;
    }

    public Partition getPartition(PersistentInstance who) {
        try {
            PartitionImpl partition = null;


            // The lookup runs only while tm is still null, so after one success the cached manager
            // is reused.
            if (tm == null) {
                InitialContext ic = new InitialContext();
                tm = (TransactionManager)
                    ic.lookup("java:pm/TransactionManager");
            }

            Transaction tx = tm.getTransaction();

            // With an active transaction, its existing partition is reused. Otherwise a new one is
            // created, stored under the transaction and registered, so the transaction calls the
            // partition's Synchronization callbacks when it completes.
            if (tx != null) {
                partition = (PartitionImpl) partitions.get(tx);
                if (partition == null) {
                    partition = new PartitionImpl(this,
                                                  relationshipManager,
                                                  tx);
                    partitions.put(tx, partition);
                    tx.registerSynchronization(partition);
                }
                return partition;

            } else {
                // Null transaction - return singleton
                return noTxPartition;
            }


        } catch (Exception e) {
            // Any failure, such as a NamingException from the lookup or an error from
            // registerSynchronization, is passed to EJBUtils.throwEJBException.
            EJBUtils.throwEJBException(e);
        }

        return null; // should never come to here
    }

    /**
     * Removes the entry keyed by this partition's transaction, so a later getPartition for that
     * transaction would build a fresh partition. Removing an absent key changes nothing.
     */
    void releasePartition(Partition p) {
        partitions.remove(p.getTransaction());
    }

    /**
     * Sets every persistent field of the bean back to a default. Object fields get null. For
     * primitive fields, the zero value is chosen by the field's mapped JDBC type, not its Java
     * type. For example, an int field mapped to Types.INTEGER gets setInt(0), while a primitive
     * mapped to an unlisted type such as Types.NUMERIC raises EJBException.
     */
    void resetFields(final PersistentState ejb) {

        final PersistentFieldInfo[] persFields =
            ejb.__getPersistenceDescriptor().getPersistentFieldInfo();

        // The reflective writes run with this code's own privileges, so callers further up the
        // stack do not need reflection permission.
        AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {

                    for (int i = 0; i < persFields.length; i ++) {
                        try {
                            Field theField = persFields[i].field;
                            // The JDBC type picks the setter, so the field's Java type must be
                            // able to accept that setter's value type. Otherwise Field throws
                            // IllegalArgumentException, which this block does not catch.
                            if (theField.getType().isPrimitive()) {
                                switch (persFields[i].jdbcType) {
                                case Types.BIT:
                                    theField.setBoolean(ejb, false);
                                    break;
                                case Types.TINYINT:
                                    theField.setByte(ejb, (byte)0);
                                    break;
                                case Types.SMALLINT:
                                    theField.setShort(ejb, (short)0);
                                    break;
                                case Types.INTEGER:
                                    theField.setInt(ejb, 0);
                                    break;
                                case Types.BIGINT:
                                    theField.setLong(ejb, 0L);
                                    break;
                                case Types.REAL:
                                    theField.setFloat(ejb, (float)0.0);
                                    break;
                                case Types.DOUBLE:
                                    theField.setDouble(ejb, 0.0);
                                    break;
                                case Types.CHAR:
                                    theField.setChar(ejb, (char)0);
                                    break;
                                default:
                                    throw new EJBException
                                        ("ERROR initializing EJB field " + theField);
                                }
                            } else {
                                theField.set(ejb, null);
                            }

                        } catch (IllegalAccessException iae) {
                            // Only IllegalAccessException is handed to EJBUtils.throwEJBException
                            // here.
                            EJBUtils.throwEJBException(iae);
                        }
                    }
                    return null;
                }
            });
    }

    /**
     * Walks the transaction's beans by status: 1 is skipped, 2, 3 and 4 are inserted, deleted or
     * updated, and any other value writes nothing but is still reset to 1. The first EJBException
     * stops the loop, so later beans keep their status and are not written. It also marks the
     * transaction rollback-only so it cannot commit; the exception is not rethrown, and any other
     * exception type propagates.
     */
    void beforeCompletion(Transaction tx, Collection ejbs) {

        try {
            for (Iterator itr = ejbs.iterator(); itr.hasNext(); ) {

                PersistentState ejb = (PersistentState) itr.next();
                int ejbStatus = ejb.__getStatus();
                if (ejbStatus == 1) {   // no-op
                    continue;
                }

                // The key is taken from the bean's current state. For a join object the bean
                // itself is its key (see getPrimaryKey).
                Object key = getPrimaryKey(ejb);

                switch (ejbStatus) {

                    case 2: // created bean
                        createRow(ejb, key);
                        break;

                    case 3: // deleted bean
                        removeRow(ejb, key);
                        break;

                    case 4: // updated bean
                        storeRow(ejb, key);
                        break;

                    default:
                        break;
                }
                // set ejb status back to none
                ejb.__setStatus(1);
            } // for

        } catch (EJBException ex) {
            try {
                if (tx != null) {
                    // A SystemException from setRollbackOnly is ignored.
                    tx.setRollbackOnly();
                }
            } catch (SystemException e) {}
        }
    }


    // Load Me JIT style

    void loadRow(PersistentState theEJB, Object thePK)
        throws EJBException
    {
        // Runs the descriptor's "loadRow" SELECT with the key bound to the WHERE parameters.
        // Column j+1 of the first row is copied into non-key field j, so the SELECT list must
        // follow getNonPkeyPersFieldInfo order. The key values are then written into the bean's
        // key fields. Any rows after the first are not read.
        Connection conn = null;
        PreparedStatement mystmt = null;

        try {

            PersistenceDescriptor desc =
                theEJB.__getPersistenceDescriptor();

            String theSql = desc.getSqlStatementFor("loadRow");

            final PersistentFieldInfo[] allFields =
                desc.getNonPkeyPersFieldInfo();
            final PersistentFieldInfo[] pkeyFieldInfo =
                desc.getPkeyFieldInfo();
            final Field[] pkeyFields = desc.getPkeyClassFields();

            // get a connection
            conn = getConnection(desc);
            // construct the SQL Stmt
            mystmt = conn.prepareStatement(theSql);
            // fill in the PK values for Where clause
            if (desc.primaryKeyIsOneField()) {
                // For a single-field key, thePK itself is the value, bound to parameter 1 with the
                // first key field's JDBC type.
                JDBCUtils.copyObjToDB(mystmt, 1, thePK,
                                      pkeyFieldInfo[0].jdbcType);
            } else {
                // For a compound key, key-class field i is bound to parameter i+1 with key field
                // info i's type. For a key class with fields (a, b), a goes to parameter 1 and b
                // to parameter 2, so the WHERE clause must follow that order.
                for (int i = 0; i < pkeyFields.length; i ++) {
                    // get value from pk object and set in sql stmt
                    JDBCUtils.copyFieldToDB(mystmt, i+1,
                                            pkeyFields[i], thePK,
                                            pkeyFieldInfo[i].jdbcType);
                }
            }
            // execute SQL SELECT
            ResultSet rs = mystmt.executeQuery();

            // get the 1st row and populate ejb
            boolean exists = rs.next();
            // The NoSuchEntityException is caught by the handler below and passed to
            // EJBUtils.throwEJBException like any other failure.
            if (!exists) {
                // No matching row
                throw new NoSuchEntityException("ERROR in SQL SELECT: No database row for EJB");
            }

            for (int j=0; j<allFields.length; j++) {

                JDBCUtils.copyFieldFromDB(rs, j+1, allFields[j].field,
                                          theEJB, allFields[j].jdbcType);
            }
            // set primary key object in theEJB
            if (desc.primaryKeyIsOneField()) {
                // A single key object is stored whole. For a compound key, each key-class field is
                // copied into the bean key field at the same index.
                pkeyFieldInfo[0].field.set(theEJB, thePK);
            } else {
                for (int j=0; j<pkeyFieldInfo.length; j++) {
                    pkeyFieldInfo[j].field.set(theEJB, pkeyFields[j].get(thePK));
                }
            }

        } catch (Exception e) {
            EJBUtils.throwEJBException(e);
        } finally {
            // The statement is closed before the connection. Errors from closing are ignored so
            // they cannot replace an exception already on its way out.
            try {
                if (mystmt != null) {
                    mystmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ignore) {}
        }

    }



    // Given the primary key determine if a matching row exists - if so return true
    // else return false.

    boolean primaryKeyExists(Object thePK, PersistenceDescriptor desc)
        throws EJBException 
    {
        // Binds the key in the same way as loadRow into the "findByPrimaryKey" SQL. The result is
        // whether at least one row came back; no column is read.
        Connection conn = null;
        PreparedStatement mystmt = null;

        try {

            String theSql = desc.getSqlStatementFor("findByPrimaryKey");

            // get a connection
            conn = getConnection(desc);
            // construct the SQL Stmt
            mystmt = conn.prepareStatement(theSql);

            final PersistentFieldInfo[] pkeyFieldInfo = desc.getPkeyFieldInfo();
            final Field[] pkeyFields = desc.getPkeyClassFields();

            // fill in the PK values for Where clause
            if (desc.primaryKeyIsOneField()) {
                JDBCUtils.copyObjToDB(mystmt, 1, thePK,
                                      pkeyFieldInfo[0].jdbcType);
            } else {
                for (int i = 0; i < pkeyFields.length; i ++) {
                    // get value from pk object and set in sql stmt
                    JDBCUtils.copyFieldToDB(mystmt, i+1,
                                            pkeyFields[i], thePK,
                                            pkeyFieldInfo[i].jdbcType);
                }
            }
            // execute SQL SELECT
            ResultSet rs = mystmt.executeQuery();

            // check whether a row was found
            boolean exists = rs.next();

            return exists;

        } catch (Exception e) {
            EJBUtils.throwEJBException(e);
            // This false reaches the caller only if EJBUtils.throwEJBException returns instead of
            // throwing.
            return false;
        } finally {
            try {
                if (mystmt != null) {
                    mystmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ignore) {}
        }

    }



    // Return the primary key object using the ejb state
    // For single field primary key the value is retured
    // For compound key an instance of the primary key class is returned
    //
    // If any key field is null, null is returned

    Object getPrimaryKey(PersistentState theEJB) throws EJBException {

        // If this PS instance is actually an instance of a JoinObject,
        // use the instance itself as its primary key.
        PersistenceDescriptor desc = theEJB.__getPersistenceDescriptor();
        // A descriptor that carries a JoinObjectDescriptor marks a join object, whose own instance
        // is its key. instanceof is false for null, so ordinary beans fall through.
        if (desc.getJoinObjectDescriptor() instanceof JoinObjectDescriptor)
            return theEJB;

        Object theKey = null;

        try {

            final Field[] pkey = desc.getPkeyClassFields();
            final PersistentFieldInfo[] pkeyFieldInfo = desc.getPkeyFieldInfo();

            if (desc.primaryKeyIsOneField()) { // single key
                // For a single-field key, the result is the value of the bean's one key field,
                // which may be null.
                return pkeyFieldInfo[0].field.get(theEJB);
            } else {                                     // compound key
                // For a compound key, the class declaring the first key-class field is created
                // through its no-arg constructor. Each bean key field is then copied in by index.
                // For example, with orderId=7 and line=null the method returns null at the second
                // field rather than a partly filled key.
                theKey = pkey[0].getDeclaringClass().newInstance();

                for (int i=0; i < pkey.length; i ++) {
                    // set the field in key class instance

                    Object value = pkeyFieldInfo[i].field.get(theEJB);
                    // If any field in primary key is null, return null pk
                    if (value == null) {
                        return null;
                    }

                    pkey[i].set(theKey, value);

                }
                return theKey;
            }


        } catch (Exception e) {
            EJBUtils.throwEJBException(e);
            return null;
        }
    }



    // Remove the matching Row for the bean
    // Primary Key is to be used to find the matching Row
    //
    // Used for Container Managed Beans

    void removeRow(PersistentState theEJB,
                   Object theKey) throws EJBException {

        // Binds the key into the "deleteRow" statement in the same way as loadRow and runs it as
        // an update.
        PersistenceDescriptor desc = theEJB.__getPersistenceDescriptor();
        String theSql = desc.getSqlStatementFor("deleteRow");

        final Field[] pkeyFields = desc.getPkeyClassFields();

        Connection conn=null;
        int resultCount;
        PreparedStatement rowDelete = null;
        PersistentFieldInfo[] pkeyFieldInfo = desc.getPkeyFieldInfo();

        try {
            // get the db connection from cmpResRef
            conn = getConnection(desc);
            rowDelete = conn.prepareStatement(theSql);

            // set the Parameter (PK value)
            if (desc.primaryKeyIsOneField()) {
                JDBCUtils.copyObjToDB(rowDelete, 1, theKey,
                                      pkeyFieldInfo[0].jdbcType);
            } else {

                for (int i=0; i < pkeyFields.length; i++) {
                    JDBCUtils.copyFieldToDB(rowDelete, i+1,
                                            pkeyFields[i], theKey,
                                            pkeyFieldInfo[i].jdbcType);
                }
            }

            // execute removeRow by PK
            resultCount = rowDelete.executeUpdate();

            // Exactly one row must be deleted. A count of 0 (no such row) and a count above 1 both
            // raise EJBException, which the catch below then passes to EJBUtils.throwEJBException.
            if (resultCount != 1) {
                throw new EJBException("ERROR in removeRow!! resultCount = " + resultCount );
            }

        } catch (Exception e) {
            EJBUtils.throwEJBException(e);
        } finally {
            try {
                if (rowDelete != null) {
                    rowDelete.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ignore) {}
        }
    }


    /**
     * Writes the bean's non-key fields back with the "storeRow" UPDATE. The bean's status is
     * checked first only when the descriptor's parent is a CMP entity descriptor; for any other
     * parent the UPDATE always runs.
     */
    void storeRow(PersistentState theEJB,
                  Object theKey) throws EJBException {

        // For CMP entity beans: an unchanged EJB 2.0 bean is not stored,
        // a created bean gets its row inserted instead, and a deleted
        // bean must not be stored at all.
        int status = theEJB.__getStatus();
        PersistenceDescriptor desc = theEJB.__getPersistenceDescriptor();
        Descriptor parent = desc.getParentDescriptor();

        if ((parent instanceof EjbCMPEntityDescriptor)) {
            EjbCMPEntityDescriptor cmpDesc = (EjbCMPEntityDescriptor) parent;

            // Status 4, and any value not listed, falls through to the UPDATE. Status 1 also
            // reaches the UPDATE when the CMP descriptor is not EJB 2.0.
            switch (status) {
                case 1: // no changes
                    if (cmpDesc.isEJB20()) {
                        return;
                    }
                    break;
                case 2: // created bean
                    createRow(theEJB, theKey);
                    return;
                case 3: // deleted bean
                    throw new EJBException(
                        "Internal Error: ejbStore called for deleted bean");
            }
        }

        String theSql = desc.getSqlStatementFor("storeRow");

        PersistentFieldInfo allFields[] = desc.getNonPkeyPersFieldInfo();
        PersistentFieldInfo pkeyFieldInfo[] = desc.getPkeyFieldInfo();

        // With no non-key fields the statement would have nothing to set, so nothing is run. This
        // check comes after the status switch, so a created bean is still inserted.
        if(allFields.length == 0) {
            // No persistent fields to store
            return;
        }

        Connection conn=null;
        int resultCount;
        PreparedStatement rowStore = null;
        int i;

        try {
            // get the db connection
            conn = getConnection(desc);
            rowStore = conn.prepareStatement(theSql);

            // Parameters are numbered in one sequence: non-key fields first, then key fields for
            // the WHERE clause. With 3 non-key and 2 key fields, the keys take parameters 4 and 5.
            // Key values come from the bean's own fields, not from theKey.
            int k = 1;

            // set non-pkey fields for store
            for(i=0; i < allFields.length; i++) {
                JDBCUtils.copyFieldToDB(rowStore, k++, allFields[i].field,
                                        theEJB, allFields[i].jdbcType);
            }

            // set pkey field for where clause
            for (i = 0; i < pkeyFieldInfo.length; i++) {
                JDBCUtils.copyFieldToDB(rowStore, k++, pkeyFieldInfo[i].field,
                                        theEJB, pkeyFieldInfo[i].jdbcType);
            }

            // execute store
            resultCount = rowStore.executeUpdate();

            // Exactly one row must be updated; 0 means the row is missing and more than 1 means
            // the key matched several rows.
            if (resultCount != 1) {
                throw new EJBException("ERROR in storeRow!! resultCount = " + resultCount);
            }

        } catch (Exception e) {
            EJBUtils.throwEJBException(e);
        } finally {
            try {
                if (rowStore != null) {
                    rowStore.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ignore) {}
        }
    }


    // Load all join objects to which the source (or sink) is related
    HashSet loadJoinObjects(PersistentState theEJB,
                            Object theKey,
                            PersistenceDescriptor pkDesc, // getPkeyFieldInfo()
                            CMRFieldInfo cri,
                            PartitionImpl partition)
        throws Exception 
    {

        // Loads every join-table row for the given key on this side of the relationship.
        // findBySourceKey is used when the role is the relationship's source, and findBySinkKey
        // otherwise. Each row becomes a new join object that is offered to the partition.
        RelationRoleDescriptor rrd = cri.role;        
        JoinObjectDescriptor jod =
            rrd.getRelationshipDescriptor().getJoinDescriptor();
        PersistenceDescriptor joinPersDesc =
                jod.getPersistenceDescriptor();
        Connection conn = null;
        PreparedStatement mystmt = null;

        try {

            String theSql;
            if (rrd.getRelationshipDescriptor().getSource() == rrd) {
                theSql = joinPersDesc.getSqlStatementFor("findBySourceKey");
            } else {
                theSql = joinPersDesc.getSqlStatementFor("findBySinkKey");
            }

            final PersistentFieldInfo[] pkeyFieldInfo =
                pkDesc.getPkeyFieldInfo();
            final Field[] pkeyFields = pkDesc.getPkeyClassFields();

            // get a connection
            conn = getConnection(pkDesc);
            // construct the SQL Stmt
            mystmt = conn.prepareStatement(theSql);
            // fill in the PK values for Where clause
            if (pkDesc.primaryKeyIsOneField()) {
                JDBCUtils.copyObjToDB(mystmt, 1, theKey,
                                      pkeyFieldInfo[0].jdbcType);
            } else {
                for (int i = 0; i < pkeyFields.length; i ++) {
                    // get value from pk object and set in sql stmt
                    JDBCUtils.copyFieldToDB(mystmt, i+1,
                                            pkeyFields[i], theKey,
                                            pkeyFieldInfo[i].jdbcType);
                }
            }
            // execute SQL SELECT
            ResultSet rs = mystmt.executeQuery();

            // The result set holds only the objects that addJoinObject returns as non-null, so it
            // may be empty even when rows were found.
            HashSet ejbSet = new HashSet();

            // build one join object per row
            while (rs.next()) {

                PersistentState jo = (PersistentState)
                    joinPersDesc.getPersistentClass().newInstance();
                jo.__setPersistenceDescriptor(joinPersDesc);

                PersistentFieldInfo[] joinPersFields =
                    joinPersDesc.getPersistentFieldInfo();

                // The column index i runs apart from the field index j because key fields use no
                // column. For join fields (orderKey, productKey) with orderKey tied to this role,
                // productKey reads column 1.
                int i = 1;
                for (int j = 0; j < joinPersFields.length; j++) {

                    PersistentFieldInfo fieldInfo = joinPersFields[j];
                    // set the join key
                    if (fieldInfo.relatedObj == rrd.getPersistenceDescriptor()) {
                        // A single-field key is used whole. For a compound key, the public field
                        // named relatedName is read from the key object; getField finds only
                        // public fields.
                        Object keyValue = (pkDesc.primaryKeyIsOneField()) ?
                            theKey : theKey.getClass().getField(fieldInfo.relatedName).get(theKey);
                        fieldInfo.field.set(jo, keyValue);

                    } else {
                        JDBCUtils.copyFieldFromDB(rs, i++, fieldInfo.field,
                                                  jo, fieldInfo.jdbcType);
                    }
                }
                // Status 1 means beforeCompletion will not write back the row that was just read.
                jo.__setStatus(1);

                PersistentState newEJB =
                    partition.addJoinObject(jo, jod, rrd);

                if (newEJB != null) {
                    ejbSet.add(newEJB);
                }
            }

            return ejbSet;

        } catch (Exception e) {
            EJBUtils.throwEJBException(e);
            return null;
        } finally {
            try {
                if (mystmt != null) {
                    mystmt.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ignore) {}
        }
    }

        
    /**
     * Delegates to the bundle-level overload using the descriptor's bundle.
     */
    static Connection getConnection(PersistenceDescriptor desc) {
        return getConnection(desc.getEjbBundleDescriptor());
    }

    /**
     * Opens a connection from the DataSource of the bundle's CMP resource reference, signing in
     * with the reference's principal name and password. A missing reference or DataSource raises
     * EJBException, and a SQLException is wrapped in one. The caller owns the connection; every
     * method here closes it in a finally block.
     */
    static Connection getConnection(EjbBundleDescriptor desc) {

        Connection conn = null;

        try {

            ResourceReferenceDescriptor cmpResRef =
                desc.getCMPResourceReference();
            DataSource ds = null;

            if (cmpResRef != null) {
                ds = (DataSource)cmpResRef.getPMJDBCDataSource();
            }
            // A null ds covers both a missing reference and a missing DataSource, so cmpResRef is
            // non-null past this check.
            if (ds == null) {
                throw new EJBException
                    ("Unable to get JDBC DataSource for CMP EntityBean state");
            }

            // get username/passwd from cmpResRef to get conn from DS

            ResourcePrincipal resPrin = cmpResRef.getResourcePrincipal();
            conn = ds.getConnection(resPrin.getName(), resPrin.getPassword());

            return conn;

        } catch (SQLException e) {
            throw new EJBException(e);
        }
    }


    // Create the row in the database for the newly created EJB
    // Note the Create Method was executed before this method

    private void createRow(PersistentState theEJB,
                           Object theKey) throws EJBException {

        // Binds every persistent field, key fields included, in getPersistentFieldInfo order to
        // parameters 1..n of the "createRow" INSERT, so its column list must follow that order.
        // Values come from the bean's fields.
        PersistenceDescriptor desc =
            theEJB.__getPersistenceDescriptor();

        String theSql = desc.getSqlStatementFor("createRow");
        PersistentFieldInfo[] persistentFields =
            desc.getPersistentFieldInfo();

        Connection conn=null;
        int resultCount;
        PreparedStatement rowCreate = null;

        try {

            // get the db connection from desc
            conn = getConnection(desc);

            rowCreate  = conn.prepareStatement(theSql);

            for (int i=0; i < persistentFields.length; i++) {

                JDBCUtils.copyFieldToDB(rowCreate, i+1,
                                        persistentFields[i].field,
                                        theEJB, persistentFields[i].jdbcType);
            }

            // execute the Create
            resultCount = rowCreate.executeUpdate();

            // Exactly one row must be inserted; any other count raises EJBException.
            if (resultCount != 1) {
                throw new EJBException("ERROR in createRow!! resultCount = " + resultCount);
            }

        } catch (Exception e) {
            EJBUtils.throwEJBException(e);
        } finally {
            try {
                if (rowCreate != null) {
                    rowCreate.close();
                }
                if (conn != null) {
                    conn.close();
                }
            } catch (Exception ignore) {}
        }

    }


} // end of class
