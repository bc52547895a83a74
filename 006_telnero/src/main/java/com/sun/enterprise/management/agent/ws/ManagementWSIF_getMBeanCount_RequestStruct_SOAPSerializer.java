/*
 * Reads and writes the getMBeanCount request wrapper in SOAP encoding. The wrapper has no fields,
 * so reading only confirms that the element has no children, and writing adds nothing inside it.
 * Because no member serializers are needed, this class does not depend on initialize having run
 * first.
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

import javax.xml.namespace.QName;

/**
 * SOAP-encoded serializer of the getMBeanCount request wrapper: no members.
 */
public class ManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public ManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * No member serializer has to be fetched, so the registry is not consulted.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        ManagementWSIF_getMBeanCount_RequestStruct instance = new ManagementWSIF_getMBeanCount_RequestStruct();
        // Moves past the wrapper's start tag. For a well-formed empty wrapper, the next event is
        // its end tag.
        reader.nextElementContent();
        // Throws if any child element is present, so an unexpected argument makes deserialization
        // fail instead of being silently skipped.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return instance;
    }

    /**
     * No child content is written for an argument-less request.
     */
    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        ManagementWSIF_getMBeanCount_RequestStruct instance = (ManagementWSIF_getMBeanCount_RequestStruct)obj;
    }
}
