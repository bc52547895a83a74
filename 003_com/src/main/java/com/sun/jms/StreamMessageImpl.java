/*
 * Holds a stream message body as an ordered list of values. Writes append to items while the body
 * is writable. Once reset makes it read-only and rewinds, each read returns the next item
 * converted to the requested type by MapMessageImpl.convert. Byte arrays can also be read in
 * pieces by readBytes, which keeps its offset within the current item in bytesRead. clearBody
 * empties the list and rewinds both positions.
 */
package com.sun.jms;

import java.util.ArrayList;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotReadableException;
import javax.jms.MessageNotWriteableException;
import javax.jms.StreamMessage;

/**
 * A message whose body is a sequence of primitive values, strings and byte
 * arrays, written in order and, after reset, read back in order with the JMS
 * type conversions.
 */
public class StreamMessageImpl extends MessageImpl implements StreamMessage {

    private static final long serialVersionUID = 0x01L;

    /**
     * Boxed primitives, Strings, byte arrays and nulls, in the order they were written.
     */
    private ArrayList items = new ArrayList();
    /**
     * Index of the next item to read, advanced by read and by readBytes.
     */
    private transient int next = 0;
    /**
     * Offset already read within the byte-array item at next, or -1 when none of it has been read.
     * As transient fields, both come back as 0 after deserialization, and readBytes treats an
     * offset of 0 the same as -1.
     */
    private transient int bytesRead = -1;

    public StreamMessageImpl() {
        super();
    }

    public StreamMessageImpl(StreamMessage m) throws JMSException {
        super(m);
        // The source is rewound and copied item by item. The loop ends only on
        // MessageEOFException; any other failure propagates to the caller.
        m.reset();
        try {
            while (true) {
                writeObject(m.readObject());
            }
        } catch (MessageEOFException end) {
        }
    }

    public Object clone() {
        StreamMessageImpl m = (StreamMessageImpl) super.clone();
        // The list itself is copied, so later writes to either message don't show in the other,
        // but the items inside it are shared.
        m.items = (ArrayList) items.clone();
        return m;
    }

    private void add(Object value) throws JMSException {
        // Writes are refused once reset has made the body read-only.
        if (!isBodyModifiable()) {
            throw new MessageNotWriteableException(resource.getString("messageimpl.read_only"));
        }
        items.add(value);
    }

    private Object read(Class type) throws JMSException {
        // Reads are refused until reset has been called; past the last item they throw
        // MessageEOFException.
        if (isBodyModifiable()) {
            throw new MessageNotReadableException(resource.getString("messageimpl.write_only"));
        }
        if (next >= items.size()) {
            throw new MessageEOFException(resource.getString("messageimpl.end_of_stream"));
        }
        Object value = MapMessageImpl.convert(items.get(next), type);
        // Advanced only after convert succeeds, so a failed conversion leaves the item in place to
        // be read as another type.
        next++;
        return value;
    }

    public boolean readBoolean() throws JMSException {
        return ((Boolean) read(Boolean.class)).booleanValue();
    }

    public byte readByte() throws JMSException {
        return ((Byte) read(Byte.class)).byteValue();
    }

    public short readShort() throws JMSException {
        return ((Short) read(Short.class)).shortValue();
    }

    public char readChar() throws JMSException {
        return ((Character) read(Character.class)).charValue();
    }

    public int readInt() throws JMSException {
        return ((Integer) read(Integer.class)).intValue();
    }

    public long readLong() throws JMSException {
        return ((Long) read(Long.class)).longValue();
    }

    public float readFloat() throws JMSException {
        return ((Float) read(Float.class)).floatValue();
    }

    public double readDouble() throws JMSException {
        return ((Double) read(Double.class)).doubleValue();
    }

    public String readString() throws JMSException {
        return (String) read(String.class);
    }

    /** Reads a byte array field in pieces of b.length; -1 once it is used up. */
    public int readBytes(byte[] b) throws JMSException {
        if (isBodyModifiable()) {
            throw new MessageNotReadableException(resource.getString("messageimpl.write_only"));
        }
        if (next >= items.size()) {
            throw new MessageEOFException(resource.getString("messageimpl.end_of_stream"));
        }
        Object item = items.get(next);
        if (!(item instanceof byte[])) {
            // A null item reads as -1 and is consumed in a single call.
            if (item == null) {
                next++;
                return -1;
            }
            // Any other type is rejected without moving on, so it can still be read by another
            // method.
            throw new MessageFormatException(item.getClass().getName());
        }
        byte[] field = (byte[]) item;
        // For a 10-byte field and a 4-byte buffer, the calls return 4, 4 and 2, leaving bytesRead
        // at 10. The next call returns -1 and moves to the following item.
        int from = bytesRead < 0 ? 0 : bytesRead;
        // An empty array returns -1 on the first call.
        if (from >= field.length) {
            next++;
            bytesRead = -1;
            return -1;
        }
        int n = Math.min(b.length, field.length - from);
        System.arraycopy(field, from, b, 0, n);
        bytesRead = from + n;
        return n;
    }

    public Object readObject() throws JMSException {
        return read(Object.class);
    }

    public void writeBoolean(boolean value) throws JMSException {
        add(Boolean.valueOf(value));
    }

    public void writeByte(byte value) throws JMSException {
        add(Byte.valueOf(value));
    }

    public void writeShort(short value) throws JMSException {
        add(Short.valueOf(value));
    }

    public void writeChar(char value) throws JMSException {
        add(Character.valueOf(value));
    }

    public void writeInt(int value) throws JMSException {
        add(Integer.valueOf(value));
    }

    public void writeLong(long value) throws JMSException {
        add(Long.valueOf(value));
    }

    public void writeFloat(float value) throws JMSException {
        add(Float.valueOf(value));
    }

    public void writeDouble(double value) throws JMSException {
        add(Double.valueOf(value));
    }

    public void writeString(String value) throws JMSException {
        add(value);
    }

    public void writeBytes(byte[] value) throws JMSException {
        // Stores a copy, so later changes to the caller's array don't alter the message.
        add(value.clone());
    }

    public void writeBytes(byte[] value, int offset, int length) throws JMSException {
        // Copies only the slice. An offset or length outside value makes the allocation or
        // arraycopy throw before anything is added.
        byte[] part = new byte[length];
        System.arraycopy(value, offset, part, 0, length);
        add(part);
    }

    public void writeObject(Object value) throws JMSException {
        // Only null, Boolean, any Number, Character, String and byte[] are accepted. A byte[]
        // given here is stored as given, not copied as writeBytes does.
        if (value != null && !(value instanceof Boolean || value instanceof Number
            || value instanceof Character || value instanceof String || value instanceof byte[])) {
            throw new MessageFormatException(value.getClass().getName());
        }
        add(value);
    }

    public void reset() throws JMSException {
        // Switches the body to read-only and rewinds both the item index and the byte offset, so
        // reading starts again at the first item.
        setBodyModifiable(false);
        next = 0;
        bytesRead = -1;
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        // The body and both read positions are reset together, so reading a cleared message starts
        // from a clean state.
        items = new ArrayList();
        next = 0;
        bytesRead = -1;
    }
}
