/*
 * Moves values between object fields and JDBC rows according to each field's java.sql.Types code.
 * copyObjToDB and copyFieldToDB bind statement parameters. getObjFromDB and copyFieldFromDB read
 * through one switch in read. JAVA_OBJECT values travel as Java-serialized bytes and are read back
 * with a chosen class loader.
 */
package com.sun.ejb.persistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Moves values between persistent fields and JDBC statements and result sets, by the JDBC type
 * the persistence descriptor gives each field (java.sql.Types; JAVA_OBJECT values are stored
 * serialized).
 */
class JDBCUtils {

    /** Binds the value (null as SQL NULL of the type) to parameter index. */
    static void copyObjToDB(PreparedStatement stmt, int index, Object value, int jdbcType)
        throws SQLException, IOException {
        if (value == null) {
            // A null serialized object is bound as a VARBINARY NULL, because its column holds
            // bytes.
            stmt.setNull(index, jdbcType == Types.JAVA_OBJECT ? Types.VARBINARY : jdbcType);
        } else if (jdbcType == Types.JAVA_OBJECT) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // The value's whole serialized form is bound as one byte array; a value that is not
            // serializable fails in writeObject with an IOException.
            stmt.setBytes(index, bytes.toByteArray());
        } else if (value instanceof Character) {
            // A Character is bound as a one-character string, the form the CHAR case of read turns
            // back into a Character.
            stmt.setString(index, value.toString());
        } else {
            stmt.setObject(index, value);
        }
    }

    static void copyFieldToDB(PreparedStatement stmt, int index, Field field, Object obj, int jdbcType)
        throws Exception {
        // The field is read by reflection, so it must be accessible to this class.
        copyObjToDB(stmt, index, field.get(obj), jdbcType);
    }

    /** The value of column 1, as the Java type of the JDBC type; JAVA_OBJECT read with loader. */
    static Object getObjFromDB(ResultSet rs, int jdbcType, ClassLoader loader) throws Exception {
        // Passing no field type means a CHAR column is always returned as a String here.
        return read(rs, 1, jdbcType, null, loader);
    }

    /** Sets the field of obj from column index (a NULL leaves a primitive field as it is). */
    static void copyFieldFromDB(ResultSet rs, int index, Field field, Object obj, int jdbcType)
        throws Exception {
        // The object's own class loader is used, so serialized values resolve to classes that
        // object can see.
        Object value = read(rs, index, jdbcType, field.getType(), obj.getClass().getClassLoader());
        // Field.set would throw on null for a primitive field, so a NULL leaves such a field
        // unchanged; for an object field, null is stored.
        if (value != null || !field.getType().isPrimitive()) {
            field.set(obj, value);
        }
    }

    private static Object read(ResultSet rs, int index, int jdbcType, Class type, ClassLoader loader)
        throws Exception {
        Object value;
        switch (jdbcType) {
        case Types.BIT:
        case Types.BOOLEAN:
            // Primitive getters return false or 0 on NULL; the wasNull check at the end turns
            // those into null.
            value = Boolean.valueOf(rs.getBoolean(index));
            break;
        case Types.TINYINT:
            value = Byte.valueOf(rs.getByte(index));
            break;
        case Types.SMALLINT:
            value = Short.valueOf(rs.getShort(index));
            break;
        case Types.INTEGER:
            value = Integer.valueOf(rs.getInt(index));
            break;
        case Types.BIGINT:
            value = Long.valueOf(rs.getLong(index));
            break;
        case Types.REAL:
            value = Float.valueOf(rs.getFloat(index));
            break;
        case Types.FLOAT:
        case Types.DOUBLE:
            value = Double.valueOf(rs.getDouble(index));
            break;
        case Types.CHAR:
            String s = rs.getString(index);
            // A CHAR column becomes a Character only for a Character or char field: "abc" gives
            // 'a' and "" gives the char 0; for any other type it stays a String.
            value = (s != null && (type == Character.class || type == Character.TYPE))
                ? (Object) Character.valueOf(s.length() > 0 ? s.charAt(0) : (char) 0) : s;
            break;
        case Types.VARCHAR:
        case Types.LONGVARCHAR:
            value = rs.getString(index);
            break;
        case Types.NUMERIC:
        case Types.DECIMAL:
            value = rs.getBigDecimal(index);
            break;
        case Types.DATE:
            value = rs.getDate(index);
            break;
        case Types.TIME:
            value = rs.getTime(index);
            break;
        case Types.TIMESTAMP:
            value = rs.getTimestamp(index);
            break;
        case Types.BINARY:
        case Types.VARBINARY:
        case Types.LONGVARBINARY:
            value = rs.getBytes(index);
            break;
        case Types.JAVA_OBJECT:
            byte[] bytes = rs.getBytes(index);
            // A NULL column skips deserializing and gives null.
            value = (bytes == null) ? null : deserialize(bytes, loader);
            break;
        default:
            // Types not listed are left to the driver's getObject.
            value = rs.getObject(index);
        }
        // wasNull reports on the column just read, so it must come after the single read in each
        // case.
        return rs.wasNull() ? null : value;
    }

    private static Object deserialize(byte[] bytes, final ClassLoader loader) throws Exception {
        ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes)) {
            protected Class resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                // Classes are looked up through the given loader without being initialized; a null
                // loader falls back to the stream's usual lookup.
                return (loader == null) ? super.resolveClass(desc) : Class.forName(desc.getName(), false, loader);
            }
        };
        try {
            return in.readObject();
        } finally {
            // The stream is closed whether reading succeeds or fails.
            in.close();
        }
    }
}
