/*
 * Holds the body of a JMS bytes message and switches it between a write-only mode and a read-only
 * mode. While the body is writable, typed writes go through a DataOutputStream into an in-memory
 * byte stream. reset() copies those bytes into buf, marks the body read-only and rewinds reading.
 * Typed reads then decode from buf through a DataInputStream that is created on first use.
 * Serialization keeps only buf, and clearBody() keeps the old bytes so that getDeliveredMessage()
 * can hand back what was actually delivered.
 */
package com.sun.jms;

import com.sun.jms.util.JmsResourceBundle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;

import javax.jms.BytesMessage;
import javax.jms.JMSException;
import javax.jms.MessageEOFException;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotReadableException;
import javax.jms.MessageNotWriteableException;

public class BytesMessageImpl extends MessageImpl implements BytesMessage,
	Serializable
{

    /**
     * Only the field listed in serialPersistentFields is written, so other fields added later stay
     * out of the serialized form unless they are added to that list.
     */
    private static final long serialVersionUID = 0x01L;

    // cached byte[] class used to describe the serialized "buf" field
    static Class byteArrayClass;

  /**
   * Declares buf as the single persisted field, which overrides the default of serializing every
   * non-transient field.
   */
  private static final ObjectStreamField[] serialPersistentFields =
    new ObjectStreamField[] {new ObjectStreamField("buf", (byteArrayClass == null)  ? byteArrayClass = classForName("[B") : byteArrayClass)};


    /**
     * Supplies the localized texts for the not-readable, not-writeable, end-of-message and
     * invalid-type exceptions thrown below.
     */
    static JmsResourceBundle resource =
	JmsResourceBundle.getBundle("com.sun.jms.LocalStrings");

    /**
     * Body bytes used for reading; it is only refreshed from baos by reset() or by serialization
     * while the body is writable, so during writing it can lag behind what has been written.
     */
    byte[] buf;

    /**
     * bais and dis read over buf; they stay null until the first read and are set back to null
     * whenever buf is replaced.
     */
    transient ByteArrayInputStream bais;
    transient DataInputStream dis;
    /**
     * baos and dos collect the body during write mode; after deserialization both are null until
     * clearBody() calls init().
     */
    transient ByteArrayOutputStream baos;
    transient DataOutputStream dos;

    /**
     * Snapshot of the read-only body taken by clearBody() after delivery, so the delivered content
     * outlives a later rewrite of this message.
     */
    transient byte[] deliveredBuf;

    public BytesMessageImpl()
    {
	super();
	init();
    }

    /**
     * Puts the body into a fresh, empty writing state; it does not change the modifiable flag
     * itself, which the superclass handles.
     */
    private void init()
    {
        buf = new byte[0];
	baos = new ByteArrayOutputStream();
	dos = new DataOutputStream(baos);
	dis = null;
	bais = null;
    }

    /**
     * Creating the reader lazily means it always wraps the current buf, as long as callers null
     * dis whenever buf changes, as init(), readObject() and clone() do.
     */
    private DataInputStream getDis()
    {
	if (dis == null) {
	    bais = new ByteArrayInputStream(buf);
	    dis = new DataInputStream(bais);
	}
	return dis;
    }

    /**
     * Copies the body of any BytesMessage by reading it back in chunks; the source is reset first,
     * so it becomes read-only and its read position starts at the beginning.
     */
    public BytesMessageImpl(BytesMessage m)
	throws JMSException
    {
	super(m);

	init();

	m.reset();
	byte[] localBuf = new byte[128];
	int j = 0;
	// The loop goes on while a full 128-byte chunk comes back; for a 300-byte body the reads
	// return 128, 128 and 44, and the short read ends it. For exactly 256 bytes the third read
	// returns -1, which ends the loop and is not written, because of the j > 0 check.
	do {
	    j = m.readBytes(localBuf, 128);
	    if (j > 0) {
		writeBytes(localBuf, 0, j);
	    }
	} while (j >= 128);
    }

    /**
     * Custom serialization hook: while the body is still writable the pending bytes exist only in
     * baos, so they are flushed and copied into buf before the default write stores buf.
     */
    private void writeObject(ObjectOutputStream s) throws IOException
    {
	if (isBodyModifiable()) {
	    if (dos != null) {
		dos.flush();
	    }
	    if (baos != null) {
		buf = baos.toByteArray();
	    }
	}
	s.defaultWriteObject();
    }

    /**
     * A deserialized message is always read-only; a null buf is turned into an empty array so that
     * getDis() has something to wrap.
     */
    private void readObject(ObjectInputStream s)
	throws ClassNotFoundException, IOException
    {
	s.defaultReadObject();
	setBodyModifiable(false);
	if (buf == null) {
	    buf = new byte[0];
	}
	// Clearing the reader makes the first read after deserialization start from the beginning of
	// the restored buf.
	bais = null;
	dis = null;
    }

    /**
     * Relies on the superclass clone for field copying, then gives the copy its own writer streams
     * so that writes to one message do not reach the other.
     */
    public Object clone() {
	BytesMessageImpl mo = (BytesMessageImpl) super.clone();
	if (isBodyModifiable()) {
	    // The bytes written so far are copied into the clone's new stream; an IOException from
	    // that in-memory write is ignored.
	    byte[] tmp = baos.toByteArray();
	    buf = new byte[tmp.length];
	    mo.baos = new ByteArrayOutputStream();
	    mo.dos = new DataOutputStream(mo.baos);
	    if (baos != null) {
		try {
		    mo.dos.write(tmp);
		} catch (IOException e) {
		}
	    }
	} else {
	    // Nulling the clone's reader makes it build its own stream over buf, starting at position
	    // 0 instead of sharing this message's read position.
	    mo.bais = null;
	    mo.dis = null;
	}
	return mo;
    }
    
    /**
     * Resets first so that any pending writes are moved into buf and the body is read-only, then
     * decides which body the delivered copy should carry.
     */
    public MessageImpl getDeliveredMessage() {
	try {
	    reset();
	} catch (JMSException e) {
	    logger.warning(e);
	}
	// When the message was changed after delivery, the copy made by the superclass gets the bytes
	// saved by clearBody(), so the receiver sees the original body rather than the rewrite.
	if (modifiedAfterDelivery()) {
	    BytesMessageImpl m = (BytesMessageImpl) super.getDeliveredMessage();
	    m.buf = deliveredBuf;
	    return m;
	} else {
	    return this;
	}
    }

    /**
     * Empties the body and makes it writable again, through super.clearBody() followed by init().
     */
    public void clearBody() throws JMSException
    {
	// The snapshot is taken only for a delivered, read-only body; if clearBody() is called again
	// later in write mode, deliveredBuf keeps the first snapshot.
	if (hasBeenDelivered() && !isBodyModifiable()) {
	    // need to snapshot old contents.
	    deliveredBuf = buf;
	}
	super.clearBody();
	init();
    }

    public String toString() {
	return super.toString() + ": contains a ... ";
    }

    /**
     * JMS defined methods
     */

    public boolean readBoolean() throws JMSException
    {
	// Each read... method first rejects write mode, then decodes from the current position of dis
	// and advances it by the size of the type.
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	// Running out of bytes before a full value is read appears as EOFException and is reported as
	// MessageEOFException. Any other IOException is wrapped in a JMSException that keeps the cause
	// as its linked exception. The read methods below follow the same pattern.
	try {
	    return getDis().readBoolean();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public byte readByte() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readByte();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public int readUnsignedByte() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readUnsignedByte();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public short readShort() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readShort();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public int readUnsignedShort() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readUnsignedShort();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public char readChar() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readChar();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public int readInt() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readInt();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public long readLong() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readLong();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public float readFloat() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readFloat();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public double readDouble() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readDouble();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    /**
     * Reads a 2-byte length prefix followed by that many bytes of modified UTF-8, the layout that
     * writeUTF produces.
     */
    public String readUTF() throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().readUTF();
	} catch (EOFException ee) {
	    throw new MessageEOFException(
		      resource.getString("bytesmessageimpl.end_of_message"));
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    /**
     * Unlike the typed reads, the end of the body is not an error here: DataInputStream.read
     * returns -1 instead of throwing, and a short count when fewer bytes remain.
     */
    public int readBytes(byte[] b) throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	try {
	    return getDis().read(b);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    /**
     * Reads at most len bytes into the start of b; for example, with 10 bytes left and len 128 it
     * returns 10, and on the following call it returns -1.
     */
    public int readBytes(byte[] b, int len) throws JMSException
    {
	if (isBodyModifiable()) {
	    throw new MessageNotReadableException(
		     resource.getString("messageimpl.write_only"));
	}
	// The range is checked before reading so that a bad length fails with
	// IndexOutOfBoundsException rather than being passed on to the stream.
	if (len < 0 || len > b.length) {
	    throw new IndexOutOfBoundsException();
	}
	try {
	    return getDis().read(b, 0, len);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    /**
     * Each write... method rejects read-only mode and then appends the big-endian encoding from
     * DataOutputStream to baos; the bytes become readable only after reset().
     */
    public void writeBoolean(boolean v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeBoolean(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeByte(byte v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeByte(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeShort(short v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeShort(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeChar(char v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeChar(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeInt(int v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeInt(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeLong(long v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeLong(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeFloat(float v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeFloat(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeDouble(double v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeDouble(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    /**
     * The string is written as a 2-byte length followed by modified UTF-8, so text that encodes to
     * more than 65535 bytes fails with UTFDataFormatException, reported as a JMSException.
     */
    public void writeUTF(String v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.writeUTF(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    public void writeBytes(byte[] v) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.write(v);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    /**
     * off and len are passed straight to DataOutputStream.write, which rejects an invalid range.
     */
    public void writeBytes(byte[] v, int off, int len) throws JMSException
    {
	if (!isBodyModifiable()) {
	    throw new MessageNotWriteableException(
		     resource.getString("messageimpl.read_only"));
	}
	try {
	    dos.write(v, off, len);
	} catch (IOException ie) {
	    JMSException e = new JMSException(ie.getMessage());
	    e.setLinkedException(ie);
	    throw e;
	}
    }

    /**
     * Dispatches on the boxed type to the matching typed write. No type marker is stored, so a
     * reader has to know the sequence of types to decode the body.
     */
    public void writeObject(Object v) throws JMSException {
	if (v == null) {
	    throw new NullPointerException();
	}
	if (v instanceof Boolean) {
	    writeBoolean(((Boolean) v).booleanValue());
	} else if (v instanceof Byte) {
	    writeByte(((Byte) v).byteValue());
	} else if (v instanceof Character) {
	    writeChar(((Character) v).charValue());
	} else if (v instanceof Double) {
	    writeDouble(((Double) v).doubleValue());
	} else if (v instanceof Float) {
	    writeFloat(((Float) v).floatValue());
	} else if (v instanceof Integer) {
	    writeInt(((Integer) v).intValue());
	} else if (v instanceof Long) {
	    writeLong(((Long) v).longValue());
	} else if (v instanceof Short) {
	    writeShort(((Short) v).shortValue());
	} else if (v instanceof String) {
	    // A String goes through writeUTF, so a reader gets it back with readUTF and not with
	    // readBytes.
	    writeUTF((String) v);
	} else if (v instanceof byte[]) {
	    writeBytes((byte[]) v);
	} else {
	    // Any other type, including a byte[] of another element type, is rejected as a format
	    // error.
	    throw new MessageFormatException(
		     resource.getString("bytesmessageimpl.invalid_type"));
	}
    }

    /**
     * Switches the body to read-only mode and sets the read position back to the start; it can be
     * called again in read-only mode without losing data.
     */
    public void reset() throws JMSException
    {
	try {
	    // Flushing first makes sure baos holds every byte written through dos before it is copied.
	    if (dos != null) {
		dos.flush();
	    }
	} catch (IOException e) {
	    JMSException ex = new JMSException(e.getMessage());
	    ex.setLinkedException(e);
	    throw ex;
	}
	// The copy into buf happens only in write mode. baos.reset() empties the stream so that a
	// later write session after clearBody() starts from zero.
	if (baos != null && isBodyModifiable()) {
	    buf = baos.toByteArray();
	    baos.reset();
	} else if (buf == null) {
	    buf = new byte[0];
	}
	// Nothing in this class marks dis, so reset() moves the underlying ByteArrayInputStream back
	// to position 0.
	if (dis != null) {
	    try {
		dis.reset();
	    } catch (IOException e) {
		JMSException ex = new JMSException(e.getMessage());
		ex.setLinkedException(e);
		throw ex;
	    }
	}
	setBodyModifiable(false);
    }

    public long getBodyLength() throws JMSException {
	throw new JMSException("Operation not supported.");
    }

    /**
     * Resolves a class by name for the static initializer above, turning the checked
     * ClassNotFoundException into a NoClassDefFoundError that keeps the original as its cause.
     */
    static Class classForName(String x0) {
        try {
            return Class.forName(x0);
        } catch (ClassNotFoundException x1) {
            throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(x1);
        }
    }

}
