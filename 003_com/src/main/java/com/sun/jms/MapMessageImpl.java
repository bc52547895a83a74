/*
 * Every setter stores a boxed value through put, which checks that the body is writable and that
 * the name is valid. Every typed getter reads the raw entry and passes it through convert, which
 * applies the JMS conversion table, so a value can be read as a type other than the one it was set
 * with. clone and the copy constructor build a separate map, but byte array values can end up
 * shared with the source.
 */
package com.sun.jms;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import javax.jms.JMSException;
import javax.jms.MapMessage;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotWriteableException;

/**
 * A message whose body maps names to primitive values, strings and byte
 * arrays, read back with the JMS type conversions.
 */
public class MapMessageImpl extends MessageImpl implements MapMessage {

    private static final long serialVersionUID = 0x01L;

    /**
     * The body: each name maps to a boxed primitive, a String, a byte array or null; this map is
     * the whole of the body's state.
     */
    private HashMap map = new HashMap();

    public MapMessageImpl() {
        super();
    }

    /**
     * Copies through setObject, so foreign values are type-checked and the name rules apply; byte
     * arrays are stored as the source returns them.
     */
    public MapMessageImpl(MapMessage m) throws JMSException {
        super(m);
        for (Enumeration e = m.getMapNames(); e.hasMoreElements();) {
            String name = (String) e.nextElement();
            setObject(name, m.getObject(name));
        }
    }

    public Object clone() {
        // The map is cloned shallowly, so puts on the copy leave the original alone, but both
        // still share any byte array values.
        MapMessageImpl m = (MapMessageImpl) super.clone();
        m.map = (HashMap) map.clone();
        return m;
    }

    private void put(String name, Object value) throws JMSException {
        if (!isBodyModifiable()) {
            throw new MessageNotWriteableException(resource.getString("messageimpl.read_only"));
        }
        // Both checks run before any store, so a failed call leaves the map unchanged; an empty
        // name throws with "" as its message.
        if (name == null || name.length() == 0) {
            throw new IllegalArgumentException(name);
        }
        map.put(name, value);
    }

    /** value converted to type as JMS allows for map and stream bodies. */
    static Object convert(Object value, Class type) throws JMSException {
        // The null cases keep JMS semantics: reading a missing or null entry as a number throws
        // NumberFormatException, as Integer.valueOf(null) would, and as a boolean it gives false.
        if (value == null) {
            if (type == String.class || type == byte[].class) {
                return null;
            }
            if (type == Boolean.class) {
                return Boolean.FALSE;
            }
            if (type == Character.class) {
                throw new NullPointerException();
            }
            throw new NumberFormatException("null");
        }
        if (type.isInstance(value)) {
            return value;
        }
        // Any stored value except a byte array reads as its string, e.g. Character 'x' as "x" and
        // Integer 12 as "12".
        if (type == String.class && !(value instanceof byte[])) {
            return value.toString();
        }
        // A string parses into the requested type, e.g. "12" gives Integer 12; "x" throws
        // NumberFormatException from valueOf, and Boolean.valueOf("yes") gives false.
        if (value instanceof String) {
            String s = (String) value;
            if (type == Boolean.class) return Boolean.valueOf(s);
            if (type == Byte.class) return Byte.valueOf(s);
            if (type == Short.class) return Short.valueOf(s);
            if (type == Integer.class) return Integer.valueOf(s);
            if (type == Long.class) return Long.valueOf(s);
            if (type == Float.class) return Float.valueOf(s);
            if (type == Double.class) return Double.valueOf(s);
        }
        // Only widening pairs get here, so the casts below never lose digits. For example, Short 7
        // read with getInt gives Integer 7, while Integer 7 read with getShort falls to the
        // MessageFormatException.
        if (value instanceof Byte && (type == Short.class || type == Integer.class || type == Long.class)
            || value instanceof Short && (type == Integer.class || type == Long.class)
            || value instanceof Integer && type == Long.class) {
            long l = ((Number) value).longValue();
            return type == Short.class ? (Object) Short.valueOf((short) l)
                : type == Integer.class ? (Object) Integer.valueOf((int) l) : (Object) Long.valueOf(l);
        }
        if (value instanceof Float && type == Double.class) {
            return Double.valueOf(((Float) value).doubleValue());
        }
        // Every other pair fails, e.g. Double to Float or a byte array to String, with a message
        // such as "java.lang.Short -> java.lang.Byte".
        throw new MessageFormatException(value.getClass().getName() + " -> " + type.getName());
    }

    public boolean getBoolean(String name) throws JMSException {
        return ((Boolean) convert(map.get(name), Boolean.class)).booleanValue();
    }

    public byte getByte(String name) throws JMSException {
        return ((Byte) convert(map.get(name), Byte.class)).byteValue();
    }

    public short getShort(String name) throws JMSException {
        return ((Short) convert(map.get(name), Short.class)).shortValue();
    }

    public char getChar(String name) throws JMSException {
        return ((Character) convert(map.get(name), Character.class)).charValue();
    }

    public int getInt(String name) throws JMSException {
        return ((Integer) convert(map.get(name), Integer.class)).intValue();
    }

    public long getLong(String name) throws JMSException {
        return ((Long) convert(map.get(name), Long.class)).longValue();
    }

    public float getFloat(String name) throws JMSException {
        return ((Float) convert(map.get(name), Float.class)).floatValue();
    }

    public double getDouble(String name) throws JMSException {
        return ((Double) convert(map.get(name), Double.class)).doubleValue();
    }

    public String getString(String name) throws JMSException {
        return (String) convert(map.get(name), String.class);
    }

    public byte[] getBytes(String name) throws JMSException {
        return (byte[]) convert(map.get(name), byte[].class);
    }

    public Object getObject(String name) throws JMSException {
        // Returns the stored object itself, so a byte array obtained here is the very array held
        // in the body.
        return map.get(name);
    }

    public Enumeration getMapNames() throws JMSException {
        // The enumeration reads the live key set, so it must not be used after the map changes.
        return Collections.enumeration(map.keySet());
    }

    public void setBoolean(String name, boolean value) throws JMSException {
        put(name, Boolean.valueOf(value));
    }

    public void setByte(String name, byte value) throws JMSException {
        put(name, Byte.valueOf(value));
    }

    public void setShort(String name, short value) throws JMSException {
        put(name, Short.valueOf(value));
    }

    public void setChar(String name, char value) throws JMSException {
        put(name, Character.valueOf(value));
    }

    public void setInt(String name, int value) throws JMSException {
        put(name, Integer.valueOf(value));
    }

    public void setLong(String name, long value) throws JMSException {
        put(name, Long.valueOf(value));
    }

    public void setFloat(String name, float value) throws JMSException {
        put(name, Float.valueOf(value));
    }

    public void setDouble(String name, double value) throws JMSException {
        put(name, Double.valueOf(value));
    }

    public void setString(String name, String value) throws JMSException {
        put(name, value);
    }

    public void setBytes(String name, byte[] value) throws JMSException {
        // Cloned so that later changes to the caller's array do not reach the message.
        put(name, value == null ? null : value.clone());
    }

    public void setBytes(String name, byte[] value, int offset, int length) throws JMSException {
        // For example, offset 2 and length 3 on a 5-byte array copy bytes 2 to 4. The copy is made
        // before put checks writability, so a bad range throws from arraycopy even on a read-only
        // body.
        byte[] part = new byte[length];
        System.arraycopy(value, offset, part, 0, length);
        put(name, part);
    }

    public void setObject(String name, Object value) throws JMSException {
        // Null and the JMS map types pass. A byte array is stored as given, without the copy
        // setBytes makes.
        if (value != null && !(value instanceof Boolean || value instanceof Number
            || value instanceof Character || value instanceof String || value instanceof byte[])) {
            throw new MessageFormatException(value.getClass().getName());
        }
        put(name, value);
    }

    public boolean itemExists(String name) throws JMSException {
        // True also for a name set to null, e.g. after setString("a", null), while getObject then
        // returns null.
        return map.containsKey(name);
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        // A fresh map rather than clear(), so a clone made earlier keeps its own entries
        // untouched.
        map = new HashMap();
    }
}
