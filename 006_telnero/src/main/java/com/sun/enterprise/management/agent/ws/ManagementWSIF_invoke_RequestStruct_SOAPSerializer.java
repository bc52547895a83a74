/*
 * Translates the invoke request wrapper between Java and SOAP-encoded XML, using four unqualified
 * elements String_1, String_2, Set_3 and Set_4 in that fixed order. initialize must run first,
 * because it fetches the string and set serializers that both directions delegate to. Reading
 * walks the children once: each field is filled only if its element is next, and the wrapper must
 * end after the last match.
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
 * SOAP-encoded serializer of the invoke request wrapper: String_1, String_2, Set_3, Set_4.
 */
public class ManagementWSIF_invoke_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * All four element names use the empty namespace and must appear exactly as written.
     */
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns1_String_2_QNAME = new QName("", "String_2");
    /**
     * The two set fields share one serializer but are told apart by these element names.
     */
    private static final QName ns1_Set_3_QNAME = new QName("", "Set_3");
    private static final QName ns1_Set_4_QNAME = new QName("", "Set_4");
    private CombinedSerializer myString_Serializer;
    /**
     * Shared by Set_3 and Set_4 in both directions; null until initialize runs.
     */
    private CombinedSerializer mySet_Serializer;

    public ManagementWSIF_invoke_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myString_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, SchemaConstants.QNAME_TYPE_STRING);
        // Uses the JAX-RPC runtime's internal set type, because a Java Set has no standard XML
        // schema type.
        mySet_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", java.util.Set.class, new QName("http://java.sun.com/jax-rpc-ri/internal", "set"));
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_invoke_RequestStruct instance = new ManagementWSIF_invoke_RequestStruct();
        // Steps from the wrapper's start tag to its first child, or to the end tag if the wrapper
        // is empty.
        reader.nextElementContent();
        // Each check looks only at the current element, so the order matters. With children
        // String_2 then String_1, the first check misses, String_2 is read, the set checks miss,
        // and the remaining String_1 makes the final check throw.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_String_1_QNAME)) {
            instance.setString_1((String)myString_Serializer.deserialize(ns1_String_1_QNAME, reader, context));
            reader.nextElementContent();
        }
        // A missing String_1 is tolerated: if String_2 comes first, it is read here while String_1
        // stays null.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_String_2_QNAME)) {
            instance.setString_2((String)myString_Serializer.deserialize(ns1_String_2_QNAME, reader, context));
            reader.nextElementContent();
        }
        // After each read, the next step moves the reader to the following sibling, so the set
        // checks see the element after the strings.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_Set_3_QNAME)) {
            instance.setSet_3((java.util.Set)mySet_Serializer.deserialize(ns1_Set_3_QNAME, reader, context));
            reader.nextElementContent();
        }
        // This is the last optional element. An element that appears twice is read once, and its
        // second occurrence fails the end check.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_Set_4_QNAME)) {
            instance.setSet_4((java.util.Set)mySet_Serializer.deserialize(ns1_Set_4_QNAME, reader, context));
            reader.nextElementContent();
        }
        // Throws unless every child has been consumed by the checks above, rejecting unknown,
        // repeated or out-of-order elements.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_invoke_RequestStruct instance = (ManagementWSIF_invoke_RequestStruct)obj;
        // All four elements are always written in the same order that doDeserialize expects. Null
        // fields are passed to the member serializers unchanged.
        myString_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        myString_Serializer.serialize(instance.getString_2(), ns1_String_2_QNAME, null, writer, context);
        mySet_Serializer.serialize(instance.getSet_3(), ns1_Set_3_QNAME, null, writer, context);
        mySet_Serializer.serialize(instance.getSet_4(), ns1_Set_4_QNAME, null, writer, context);
    }
}
