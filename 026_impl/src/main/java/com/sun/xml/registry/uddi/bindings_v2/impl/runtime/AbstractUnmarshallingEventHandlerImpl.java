/*
 * Gives every generated handler the same failure path and the same way back to its parent.
 * Subclasses supply owner and handleText, override the event methods for the states they accept,
 * and call the revertToParent methods when their element is done; those pop this handler from the
 * shared context and replay the event on the handler underneath.
 */
package com.sun.xml.registry.uddi.bindings_v2.impl.runtime;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Base of the generated state machines. An event that the generated handler does not accept in
 * its current state reaches these methods and fails; a handler whose element is done hands the
 * event back to its parent handler.
 */
public abstract class AbstractUnmarshallingEventHandlerImpl implements UnmarshallingEventHandler {

    /**
     * Shared with parent and child handlers; it holds the handler stack that the revert methods
     * pop.
     */
    protected final UnmarshallingContext context;

    /**
     * Current state of the generated machine, advanced by subclasses and shown in the error
     * message.
     */
    protected int state;

    /**
     * @param stateTextTypes one character for each state of the generated machine; the text a
     *        machine accepts is decided by its own handleText, so this runtime keeps none of it.
     */
    public AbstractUnmarshallingEventHandlerImpl(UnmarshallingContext context, String stateTextTypes) {
        this.context = context;
    }

    public void enterElement(String uri, String local, String qname, Attributes atts) throws SAXException {
        unexpected("element " + qname);
    }

    public void leaveElement(String uri, String local, String qname) throws SAXException {
        unexpected("end of element " + qname);
    }

    public void enterAttribute(String uri, String local, String qname) throws SAXException {
        unexpected("attribute " + qname);
    }

    public void leaveAttribute(String uri, String local, String qname) throws SAXException {
        unexpected("end of attribute " + qname);
    }

    protected void revertToParentFromEnterElement(String uri, String local, String qname, Attributes atts)
        throws SAXException {
        // The pop has to come before looking up the current handler, or the event would come back
        // to this handler. The root handler can't be popped, so this throws when there is no
        // parent.
        context.popContentHandler();
        context.getCurrentHandler().enterElement(uri, local, qname, atts);
    }

    protected void revertToParentFromLeaveElement(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().leaveElement(uri, local, qname);
    }

    protected void revertToParentFromEnterAttribute(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().enterAttribute(uri, local, qname);
    }

    protected void revertToParentFromLeaveAttribute(String uri, String local, String qname) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().leaveAttribute(uri, local, qname);
    }

    protected void revertToParentFromText(String value) throws SAXException {
        context.popContentHandler();
        context.getCurrentHandler().handleText(value);
    }

    protected void handleUnexpectedTextException(String value, RuntimeException e) throws SAXException {
        // The runtime failure becomes the cause, and the offending text is quoted in the message.
        throw new SAXException("unexpected text \"" + value + "\"", e);
    }

    protected void handleParseConversionException(Exception e) throws SAXException {
        throw new SAXException("can't convert a value read from XML", e);
    }

    private void unexpected(String what) throws SAXException {
        // For example, an element ns:b arriving in state 2 gives "unexpected element ns:b for",
        // then the owner's class name, then "in state 2".
        throw new SAXException("unexpected " + what + " for " + owner().getClass().getName() + " in state " + state);
    }
}
