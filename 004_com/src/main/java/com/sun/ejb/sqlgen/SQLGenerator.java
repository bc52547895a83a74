/*
 * generateSQL reads the database's metadata once through DBInfo, sets up one SQLTypeMapper from it
 * and passes each CMP entity of the bundle, with its CMPFields, to generate. generate builds every
 * statement as text from the field names and hands it to set, which decides whether the descriptor
 * keeps the statement it already has.
 */
package com.sun.ejb.sqlgen;

import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbCMPEntityDescriptor;
import com.sun.enterprise.deployment.PersistenceDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;

import java.lang.reflect.Field;
import java.util.Iterator;

/**
 * Generates the SQL of the container-managed entity beans of an EJB bundle for the database
 * behind a data source (its types from the server's DBInfo): a table per bean, named after the
 * bean, with a column per container-managed field; the statements the container runs (values as
 * parameters, in CMPFields' order) are set on each bean's persistence descriptor under the
 * operation names createTable, deleteTable, ejbCreate, ejbRemove, ejbLoad, ejbStore and
 * findByPrimaryKey.
 */
public class SQLGenerator {

    /**
     * @param overwrite whether statements the descriptor already holds are replaced
     * @return a status message for the user
     */
    public static String generateSQL(EjbBundleDescriptor bundle, ResourceReferenceDescriptor rrd,
            boolean overwrite, DBInfo dbInfo) throws Exception {
        // With no principal on the resource reference, the null user and password make the server
        // use the data source's default connection.
        ResourcePrincipal rp = rrd.getResourcePrincipal();
        DBMetaData meta = dbInfo.getDBMetaData(rrd.getJndiName(),
            rp == null ? null : rp.getName(), rp == null ? null : rp.getPassword());
        SQLTypeMapper mapper = new SQLTypeMapper();
        // The mapper's message is what the caller gets back; the work on each bean adds nothing to
        // it.
        String msg = mapper.initializeMapping(meta);
        for (Iterator it = bundle.getEjbs().iterator(); it.hasNext();) {
            Object next = it.next();
            // Only CMP entity beans get SQL; every other bean of the bundle is skipped.
            if (next instanceof EjbCMPEntityDescriptor) {
                EjbCMPEntityDescriptor desc = (EjbCMPEntityDescriptor) next;
                generate(desc, new CMPFields(desc, bundle.getClassLoader()), mapper, overwrite);
            }
        }
        return msg;
    }

    private static void generate(EjbCMPEntityDescriptor desc, CMPFields f, SQLTypeMapper mapper,
            boolean overwrite) {
        // Spaces become underscores: a bean named Order Line gets the table Order_Line.
        String table = desc.getName().replace(' ', '_');
        StringBuffer columns = new StringBuffer();
        for (int i = 0; i < f.contMgFields.length; i++) {
            columns.append(i == 0 ? "" : ", ").append(f.contMgFields[i].getName()).append(' ')
                .append(mapper.getSQLTypeFor(f.contMgFields[i].getType()));
        }
        // One key condition serves remove, load, store and find, and its parameters come after any
        // SET parameters. For key fields {id, name} it is id = ? AND name = ?.
        String key = list(f.ejbPkeyFields, " = ?", " AND ");
        // The table definition ends with a constraint named pk_ plus the table name, over the
        // bean's key fields. ejbLoad selects only the non-key fields, while findByPrimaryKey
        // selects the key fields.
        PersistenceDescriptor pd = desc.getPersistenceDescriptor();
        set(pd, overwrite, "createTable", "CREATE TABLE " + table + " (" + columns
            + ", CONSTRAINT pk_" + table + " PRIMARY KEY (" + list(f.ejbPkeyFields, "", ", ") + "))");
        set(pd, overwrite, "deleteTable", "DROP TABLE " + table);
        // The INSERT names no columns, so its placeholders follow the table's column order, which
        // is the name order of CMPFields.
        StringBuffer values = new StringBuffer();
        for (int i = 0; i < f.contMgFields.length; i++) {
            values.append(i == 0 ? "?" : ", ?");
        }
        set(pd, overwrite, "ejbCreate", "INSERT INTO " + table + " VALUES (" + values + ")");
        set(pd, overwrite, "ejbRemove", "DELETE FROM " + table + " WHERE " + key);
        set(pd, overwrite, "ejbLoad", "SELECT " + list(f.contMgNoPkeyFields, "", ", ")
            + " FROM " + table + " WHERE " + key);
        set(pd, overwrite, "ejbStore", "UPDATE " + table + " SET "
            + list(f.contMgNoPkeyFields, " = ?", ", ") + " WHERE " + key);
        set(pd, overwrite, "findByPrimaryKey", "SELECT " + list(f.ejbPkeyFields, "", ", ")
            + " FROM " + table + " WHERE " + key);
    }

    /**
     * Joins the field names, each followed by suffix: {a, b} with " = ?" and ", " gives a = ?, b =
     * ?. With no fields the result has no text.
     */
    private static String list(Field[] fields, String suffix, String separator) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < fields.length; i++) {
            sb.append(i == 0 ? "" : separator).append(fields[i].getName()).append(suffix);
        }
        return sb.toString();
    }

    /**
     * A statement the descriptor already holds is kept unless overwrite is set; with overwrite
     * every statement is replaced.
     */
    private static void set(PersistenceDescriptor pd, boolean overwrite, String operation,
            String sql) {
        if (overwrite || pd.getSqlStatementFor(operation) == null) {
            pd.setSqlStatementFor(operation, sql);
        }
    }
}
