/*
 * Builds an in-memory deployment descriptor for one CMP bean and has SQLGenerator produce its SQL
 * from type information read out of an in-memory Derby database. It then runs the generated
 * statements on that same database. The anonymous DBInfo supplies the metadata, statement binds a
 * field array's values in order to a named generated statement, and found runs the key lookup. The
 * test walks one row through create, load, store, find and remove, so the table must be created
 * first and dropped last.
 */
package com.sun.ejb.sqlgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;

import java.lang.reflect.Field;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The SQL generated for a CMP entity bean runs on the database its types were read from. */
public class SQLGeneratorTest {

    /** A CMP bean: container-managed public fields, the key field id. */
    public static class AccountBean {
        public String id;
        public double balance;
        public String owner;
    }

    /**
     * create=true makes Derby create the named in-memory database on first connection; the
     * metadata lookup and the test both connect to this URL, so they see the same database.
     */
    private static final String URL = "jdbc:derby:memory:sqlgen;create=true";

    /** The database's product name and first type name per JDBC type. */
    private static final DBInfo DERBY = new DBInfo() {
        // Ignores its data-source, user and password arguments and opens its own connection,
        // reading the product name and the type table before that connection closes.
        public DBMetaData getDBMetaData(String ds, String user, String password) throws RemoteException {
            try (Connection c = DriverManager.getConnection(URL)) {
                DBMetaData data = new DBMetaData();
                data.dbName = c.getMetaData().getDatabaseProductName();
                ResultSet rs = c.getMetaData().getTypeInfo();
                while (rs.next()) {
                    Integer type = Integer.valueOf(rs.getShort("DATA_TYPE"));
                    // getTypeInfo may list several type names for one JDBC type code; only the
                    // first listed is kept, so later rows with the same code are skipped.
                    if (!data.typeMapping.containsKey(type)) {
                        data.typeMapping.put(type, rs.getString("TYPE_NAME"));
                    }
                }
                return data;
            } catch (Exception e) {
                // Any failure, including a failed connection, surfaces as the RemoteException the
                // DBInfo method declares.
                throw new RemoteException(e.toString(), e);
            }
        }
    };

    /**
     * Prepares the SQL the descriptor holds for op and binds the value of fields[i] to parameter
     * i+1, so the array order must match the placeholder order of that statement; a name missing
     * from values passes null to setObject.
     */
    private static PreparedStatement statement(Connection c, PersistenceDescriptor pd, String op,
            Field[] fields, Map<String, Object> values) throws Exception {
        PreparedStatement ps = c.prepareStatement(pd.getSqlStatementFor(op));
        for (int i = 0; i < fields.length; i++) {
            ps.setObject(i + 1, values.get(fields[i].getName()));
        }
        return ps;
    }

    /**
     * True when the generated findByPrimaryKey query returns at least one row for the key values
     * in v.
     */
    private static boolean found(Connection c, PersistenceDescriptor pd, Field[] key,
            Map<String, Object> v) throws Exception {
        try (ResultSet rs = statement(c, pd, "findByPrimaryKey", key, v).executeQuery()) {
            return rs.next();
        }
    }

    @Test
    public void generatedStatementsCreateLoadStoreFindAndRemove() throws Exception {
        EjbBundleDescriptor bundle = new EjbBundleDescriptor();
        bundle.setClassLoader(getClass().getClassLoader());
        EjbCMPEntityDescriptor bean = new EjbCMPEntityDescriptor();
        bean.setName("Account");
        bean.setEjbClassName(AccountBean.class.getName());
        bean.setPrimaryKeyClassName("java.lang.String");
        PersistenceDescriptor pd = new PersistenceDescriptor();
        // The CMP fields are added with the key in the middle, so the binds below depend on the
        // generated SQL and CMPFields agreeing on one field order.
        for (String f : new String[] {"owner", "id", "balance"}) {
            pd.addCMPField(new FieldDescriptor(f));
        }
        bean.setPersistenceDescriptor(pd);
        // The key field is named apart from the CMP fields even though id is among them, and its
        // String type matches the primary key class.
        bean.setPrimaryKeyFieldDesc(new FieldDescriptor("id"));
        bundle.addEjb(bean);
        ResourceReferenceDescriptor rrd = new ResourceReferenceDescriptor();
        rrd.setJndiName("jdbc/Accounts");

        // The generator writes the SQL for each operation into pd, from which getSqlStatementFor
        // later reads it.
        SQLGenerator.generateSQL(bundle, rrd, true, DERBY);
        // CMPFields splits the bean class's fields into all container-managed fields, those
        // without the key, and the key fields; these arrays supply the bind orders below.
        CMPFields f = new CMPFields(bean, getClass().getClassLoader());
        Field[] key = f.ejbPkeyFields;
        // Values are keyed by field name; balance is autoboxed to a Double for setObject.
        Map<String, Object> v = new HashMap<>();
        v.put("id", "a1");
        v.put("balance", 10.5);
        v.put("owner", "ann");

        try (Connection c = DriverManager.getConnection(URL)) {
            // The generated createTable statement takes no parameters, so it runs as a plain
            // Statement.
            c.createStatement().execute(pd.getSqlStatementFor("createTable"));
            statement(c, pd, "ejbCreate", f.contMgFields, v).executeUpdate();

            // ejbLoad binds only the key and returns the row, whose columns are read back by field
            // name.
            ResultSet rs = statement(c, pd, "ejbLoad", key, v).executeQuery();
            assertTrue(rs.next());
            assertEquals(10.5, rs.getDouble("balance"), 0);
            assertEquals("ann", rs.getString("owner"));
            rs.close();

            v.put("balance", 20.0);
            v.put("owner", "bob");
            // ejbStore is bound with the non-key fields first and the key last, e.g. the two
            // non-key fields take parameters 1 and 2 and id takes 3.
            Field[] set = new Field[f.contMgNoPkeyFields.length + key.length];
            System.arraycopy(f.contMgNoPkeyFields, 0, set, 0, f.contMgNoPkeyFields.length);
            System.arraycopy(key, 0, set, f.contMgNoPkeyFields.length, key.length);
            // Exactly one row is updated because one row with id a1 exists.
            assertEquals(1, statement(c, pd, "ejbStore", set, v).executeUpdate());
            rs = statement(c, pd, "ejbLoad", key, v).executeQuery();
            assertTrue(rs.next());
            assertEquals("bob", rs.getString("owner"));

            rs.close();
            assertTrue(found(c, pd, key, v));
            // Removing by key deletes that single row, after which the key lookup finds nothing.
            assertEquals(1, statement(c, pd, "ejbRemove", key, v).executeUpdate());
            assertFalse(found(c, pd, key, v));
            // Dropping the table leaves the in-memory database without it for later connections to
            // the same URL.
            c.createStatement().execute(pd.getSqlStatementFor("deleteTable"));
        }
    }
}
