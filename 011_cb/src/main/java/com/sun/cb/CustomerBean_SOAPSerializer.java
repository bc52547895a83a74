/*
 * Converts a CustomerBean to and from SOAP-encoded XML by handing each of its four string members
 * to one shared string serializer. initialize must run first, because it fetches that serializer
 * from the type-mapping registry and both conversion methods dereference it. doSerializeInstance
 * writes the members as child elements in a fixed order. doDeserialize reads them back expecting
 * that same order and leaves any absent member null.
 */
package com.sun.cb;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * SOAP-encoded serializer of CustomerBean: one element per member, in the order firstName, lastName, phoneNumber, email; array members repeat their element.
 */
public class CustomerBean_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Child element names. Incoming tags are matched with QName.equals, so both the namespace and
     * the local part must agree.
     */
    private static final QName ns1_firstName_QNAME = new QName("", "firstName");
    private static final QName ns1_lastName_QNAME = new QName("", "lastName");
    private static final QName ns1_phoneNumber_QNAME = new QName("", "phoneNumber");
    private static final QName ns1_email_QNAME = new QName("", "email");
    /**
     * Null until initialize runs. All four members share it because each of them is a string.
     */
    private CombinedSerializer myString_Serializer;

    public CustomerBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myString_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SchemaConstants.QNAME_TYPE_STRING);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        CustomerBean instance = new CustomerBean();
        // Steps from the enclosing element into its first child, or onto its end tag when the
        // customer element is empty.
        reader.nextElementContent();
        // Each member is optional: when the current tag has another name, the member stays null
        // and control falls through to the next check. Example: input holding only lastName and
        // email sets those two and leaves firstName and phoneNumber null.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_firstName_QNAME)) {
            instance.setFirstName((String)myString_Serializer.deserialize(ns1_firstName_QNAME, reader, context));
            // Moves past the member just read, so the next check sees the following sibling.
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_lastName_QNAME)) {
            instance.setLastName((String)myString_Serializer.deserialize(ns1_lastName_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_phoneNumber_QNAME)) {
            instance.setPhoneNumber((String)myString_Serializer.deserialize(ns1_phoneNumber_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_email_QNAME)) {
            instance.setEmail((String)myString_Serializer.deserialize(ns1_email_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Anything still unread leaves the reader short of the end tag, and this check rejects it.
        // That covers a repeated member, an unknown element, or a member that arrives out of
        // order.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        CustomerBean instance = (CustomerBean)obj;
        // The order of these four calls fixes the element order on the wire, and doDeserialize
        // only accepts exactly this order.
        myString_Serializer.serialize(instance.getFirstName(), ns1_firstName_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getLastName(), ns1_lastName_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getPhoneNumber(), ns1_phoneNumber_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getEmail(), ns1_email_QNAME, null, writer, context);
    }
}
