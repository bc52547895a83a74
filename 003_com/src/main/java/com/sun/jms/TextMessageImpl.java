/*
 * Holds a text body that setText may change only while the body is writable. The copy constructor
 * takes the other message's text, and clearBody drops it back to null.
 */
package com.sun.jms;

import javax.jms.JMSException;
import javax.jms.MessageNotWriteableException;
import javax.jms.TextMessage;

/**
 * A message whose body is a string.
 */
public class TextMessageImpl extends MessageImpl implements TextMessage {

    private static final long serialVersionUID = 0x01L;

    private String text;

    public TextMessageImpl() {
        super();
    }

    public TextMessageImpl(TextMessage m) throws JMSException {
        super(m);
        // Copies the text straight into the field, so the writable check in setText doesn't apply
        // here.
        text = m.getText();
    }

    public void setText(String string) throws JMSException {
        if (!isBodyModifiable()) {
            throw new MessageNotWriteableException(resource.getString("messageimpl.read_only"));
        }
        text = string;
    }

    public String getText() throws JMSException {
        // Works whether or not the body is writable, and returns null until text is set.
        return text;
    }

    public void clearBody() throws JMSException {
        super.clearBody();
        text = null;
    }

    public String toString() {
        return super.toString() + ": " + text;
    }
}
