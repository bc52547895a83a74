/*
 * Converts the three-string setAttribute request between a
 * ManagementWSIF_setAttribute_RequestStruct and its SOAP-encoded XML form. The JAX-RPC runtime
 * first calls initialize, which fetches the shared xsd:string serializer from the type registry.
 * Both directions then go through that one serializer, so neither doDeserialize nor
 * doSerializeInstance works before initialize has run. Members travel as unqualified child
 * elements in the fixed order String_1, String_2, String_3.
 */
package com.sun.enterprise.management.agent.ws;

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
 * SOAP-encoded serializer of the setAttribute request wrapper: String_1, String_2, String_3.
 */
public class ManagementWSIF_setAttribute_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Element names have an empty namespace URI, so the children are matched and written
     * unqualified.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    private static final QName ns1_String_3_QNAME = new QName("", "String_3");
    private CombinedSerializer myString_Serializer;

    public ManagementWSIF_setAttribute_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myString_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SchemaConstants.QNAME_TYPE_STRING);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_setAttribute_RequestStruct instance = new ManagementWSIF_setAttribute_RequestStruct();
        // Steps from the struct's start tag to its first child element, or to its end tag when the
        // struct is empty.
        reader.nextElementContent();
        // Each member is optional: if the current element is not this one, the field stays null
        // and the next check sees the same element. For example, a body holding only String_3
        // skips the first two checks and fills only String_3.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_String_1_QNAME)) {
            instance.setString_1((String)myString_Serializer.deserialize(ns1_String_1_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_String_2_QNAME)) {
            instance.setString_2((String)myString_Serializer.deserialize(ns1_String_2_QNAME, reader, context));
            reader.nextElementContent();
        }
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_String_3_QNAME)) {
            instance.setString_3((String)myString_Serializer.deserialize(ns1_String_3_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Any child left unread, such as an unknown element or String_1 placed after String_2,
        // leaves the reader off the end tag, and this check throws.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_setAttribute_RequestStruct instance = (ManagementWSIF_setAttribute_RequestStruct)obj;
        // All three members are always written, in the order doDeserialize expects; a null member
        // is handed to the string serializer as it is.
        myString_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getString_3(), ns1_String_3_QNAME, null, writer, context);
    }
}
