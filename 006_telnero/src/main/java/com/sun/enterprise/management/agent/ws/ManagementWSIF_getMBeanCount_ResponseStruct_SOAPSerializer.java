/*
 * Converts the getMBeanCount response wrapper to and from SOAP-encoded XML with a single
 * unqualified result element of type xsd:int. initialize must run before either direction, because
 * both doDeserialize and doSerializeInstance delegate to the Integer serializer it fetches, and
 * that field is null until then. Reading fills the wrapper only when a result element is found;
 * writing always emits one.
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
 * SOAP-encoded serializer of the getMBeanCount response wrapper: one result element.
 */
public class ManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * The empty namespace URI means the element is matched and written as a plain, unprefixed
     * result.
     */
    private static final QName ns1_result_QNAME = new QName("", "result");
    /**
     * Shared by both directions and set only by initialize.
     */
    private CombinedSerializer myInteger_Serializer;

    public ManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Looks up the SOAP-encoding serializer that maps Integer to xsd:int. The boxed type is
        // used so that a missing or null count can be represented.
        myInteger_Serializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.class, SchemaConstants.QNAME_TYPE_INT);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getMBeanCount_ResponseStruct instance = new ManagementWSIF_getMBeanCount_ResponseStruct();
        // Steps from the wrapper's start tag to its first child, or to its end tag if the wrapper
        // is empty.
        reader.nextElementContent();
        // The result element is optional. If the next element is missing or has another name, the
        // field stays null and the reader is not moved.
        if (reader.getState() == XMLReader.START && reader.getName().equals(ns1_result_QNAME)) {
            instance.setResult((Integer)myInteger_Serializer.deserialize(ns1_result_QNAME, reader, context));
            // The Integer serializer consumes the whole result element, so this step advances to
            // the wrapper's end tag.
            reader.nextElementContent();
        }
        // An element other than result, or anything after it, leaves the reader off END and makes
        // this check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanCount_ResponseStruct instance = (ManagementWSIF_getMBeanCount_ResponseStruct)obj;
        // The result is handed to the Integer serializer as is, including when it is null.
        myInteger_Serializer.serialize(instance.getResult(), ns1_result_QNAME, null, writer, context);
    }
}
