/*
 * Stand-in for the SOAP runtime's base of SOAP-encoded serializers: element, xsi:type and xsi:nil handling (com.sun.xml.rpc.encoding.ObjectSerializerBase).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public abstract class ObjectSerializerBase implements CombinedSerializer {
    public static final String MECHANISM = "http://java.sun.com/jax-rpc-ri/1.0/streaming/";
    static final QName XSI_TYPE = new QName(SchemaConstants.NS_XSI, "type");
    static final QName XSI_NIL = new QName(SchemaConstants.NS_XSI, "nil");

    protected final QName type;
    protected final boolean encodeType;
    protected final boolean isNullable;
    protected final String encodingStyle;

    protected ObjectSerializerBase(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        this.type = type;
        this.encodeType = encodeType;
        this.isNullable = isNullable;
        this.encodingStyle = encodingStyle;
    }

    public String getMechanismType() {
        return MECHANISM;
    }

    public void serialize(Object obj, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        writer.startElement(name != null ? name : type);
        if (obj == null) {
            if (!isNullable) {
                throw new IllegalArgumentException("null value for non-nullable " + type);
            }
            writer.writeAttribute(XSI_NIL, "1");
        } else {
            if (encodeType) {
                writer.writeAttribute(XSI_TYPE, type);
            }
            doSerializeInstance(obj, writer, context);
        }
        writer.endElement();
    }

    /**
     * Unlike the runtime's class, which resolves an href attribute to the multi-reference element
     * it points to, this stub does not follow an href and always reads the element's own content.
     */
    public Object deserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        if (name != null) {
            verifyName(reader, name);
        }
        String nil = reader.getAttribute(SchemaConstants.NS_XSI, "nil");
        if ("1".equals(nil) || "true".equals(nil)) {
            reader.skipElement();
            return null;
        }
        return doDeserialize(null, reader, context);
    }

    protected void verifyName(XMLReader reader, QName expectedName) throws Exception {
        if (!reader.getName().equals(expectedName)) {
            throw new DeserializationException("soap.unexpectedElementName", new Object[] {expectedName, reader.getName()});
        }
    }

    /** Hands a member that is still a state to the builder and returns the state of instance. */
    protected SOAPDeserializationState registerWithMemberState(Object instance, SOAPDeserializationState state,
            Object member, int memberIndex, SOAPInstanceBuilder builder) {
        if (state == null) {
            state = new SOAPDeserializationState();
        }
        builder.setInstance(instance);
        builder.setMember(memberIndex, ((SOAPDeserializationState) member).getInstance());
        state.setInstance(instance);
        return state;
    }

    /** Reads the content of the element the reader stands on and leaves the reader at its end. */
    protected abstract Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception;

    protected abstract void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception;
}
