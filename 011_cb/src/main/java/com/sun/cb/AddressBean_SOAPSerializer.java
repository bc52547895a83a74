/*
 * Converts AddressBean to and from SOAP-encoded XML with four unqualified String elements.
 * initialize() must run before any serialize or deserialize call, because until then the String
 * serializer field is null. Serializing always writes all four elements in a fixed order.
 * Deserializing accepts any of them as long as the order is kept.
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
 * SOAP-encoded serializer of AddressBean: one element per member, in the order street, city, state, zip; array members repeat their element.
 */
public class AddressBean_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * The element names use the empty namespace URI, so they match only unqualified elements.
     */
    private static final QName ns1_street_QNAME = new QName("", "street");
    private static final QName ns1_city_QNAME = new QName("", "city");
    private static final QName ns1_state_QNAME = new QName("", "state");
    private static final QName ns1_zip_QNAME = new QName("", "zip");
    private CombinedSerializer myString_Serializer;

    public AddressBean_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Takes the String serializer for SOAP encoding from the registry and keeps it for all four
     * members.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myString_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SchemaConstants.QNAME_TYPE_STRING);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        AddressBean instance = new AddressBean();
        // Moves from the start tag of the bean onto its first child, or onto its end tag if there
        // are no children.
        reader.nextElementContent();
        // Each element is optional but must appear in this order. A missing element leaves its
        // field null. Example: for <city/><street/>, street is skipped, city is read, state and
        // zip are skipped, and the final check then finds <street> instead of the end tag and
        // fails.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_street_QNAME)) {
            instance.setStreet((String)myString_Serializer.deserialize(ns1_street_QNAME, reader, context));
            // Moves past the element just read, so the next check sees the following sibling.
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_city_QNAME)) {
            instance.setCity((String)myString_Serializer.deserialize(ns1_city_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_state_QNAME)) {
            instance.setState((String)myString_Serializer.deserialize(ns1_state_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_zip_QNAME)) {
            instance.setZip((String)myString_Serializer.deserialize(ns1_zip_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Throws unless all children have been consumed and the reader is at the end tag. Unknown
        // or out-of-order elements end up here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        AddressBean instance = (AddressBean)obj;
        // All four members are always written in the same order the deserializer expects,
        // including null ones, which are passed on to the String serializer.
        myString_Serializer.serialize(instance.getStreet(), ns1_street_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getCity(), ns1_city_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getState(), ns1_state_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getZip(), ns1_zip_QNAME, null, writer, context);
    }
}
