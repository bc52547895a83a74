/*
 * setObject serializes the object into the byte array at once and getObject deserializes a new
 * copy on every call. Neither the sender's later changes nor the reader's changes reach the stored
 * body. A null body stands for no object. All serialization and deserialization failures surface
 * as MessageFormatException, with the cause linked.
 */
package com.sun.jms;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import javax.jms.JMSException;
import javax.jms.MessageFormatException;
import javax.jms.MessageNotWriteableException;
import javax.jms.ObjectMessage;

/**
 * A message whose body is a serializable object, kept in serialized form so
 * that later changes to the object do not reach the message.
 */
public class ObjectMessageImpl extends MessageImpl implements ObjectMessage {

    private static final long serialVersionUID = 0x01L;

    /**
     * Null when no object is set; otherwise a complete serialization stream of one object.
     */
    private byte[] body;

    public ObjectMessageImpl() {
        super();
    }

    public ObjectMessageImpl(ObjectMessage m) throws JMSException {
        super(m);
        setObject(m.getObject());
    }

    public void setObject(Serializable object) throws JMSException {
        // Writability is checked before the null case, so even clearing the object fails on a
        // read-only body.
        if (!isBodyModifiable()) {
            throw new MessageNotWriteableException(resource.getString("messageimpl.read_only"));
        }
        if (object == null) {
            body = null;
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            // Fails with NotSerializableException when the object or anything it references is not
            // serializable; the body then keeps its previous value.
            out.writeObject(object);
            out.close();
            body = bytes.toByteArray();
        } catch (IOException e) {
            MessageFormatException mfe = new MessageFormatException(e.toString());
            mfe.setLinkedException(e);
            throw mfe;
        }
    }

    public Serializable getObject() throws JMSException {
        if (body == null) {
            return null;
        }
        try {
            // The thread's context class loader is tried first, so classes visible only to the
            // calling application still resolve; the stream's default lookup is the fallback.
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(body)) {
                protected Class resolveClass(java.io.ObjectStreamClass desc)
                    throws IOException, ClassNotFoundException {
                    try {
                        // false defers static initialization of the class until the class is first
                        // used.
                        return Class.forName(desc.getName(), false,
                            Thread.currentThread().getContextClassLoader());
                    } catch (ClassNotFoundException e) {
                        return super.resolveClass(desc);
                    }
                }
            };
            return (Serializable) in.readObject();
        } catch (Exception e) {
            MessageFormatException mfe = new MessageFormatException(e.toString());
            mfe.setLinkedException(e);
            throw mfe;
        }
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        body = null;
    }
}
