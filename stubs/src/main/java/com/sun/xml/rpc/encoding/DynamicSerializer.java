/*
 * Stand-in for the SOAP runtime's serializer of values declared as Object (xsd:anyType): each value is written with its own xsi:type (com.sun.xml.rpc.encoding.DynamicSerializer).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class DynamicSerializer extends ObjectSerializerBase implements Initializable {
    private InternalTypeMappingRegistry registry;

    public DynamicSerializer() {
        super(SchemaConstants.QNAME_TYPE_URTYPE, true, true, InternalTypeMappingRegistry.SOAP_ENCODING);
    }

    public void initialize(InternalTypeMappingRegistry registry) {
        this.registry = registry;
    }

    public void serialize(Object obj, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        if (obj == null) {
            super.serialize(null, name, callback, writer, context);
        } else {
            registry.getSerializer(encodingStyle, obj.getClass(), null).serialize(obj, name, callback, writer, context);
        }
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        String xsiType = reader.getAttribute(SchemaConstants.NS_XSI, "type");
        QName xmlType = xsiType == null ? SchemaConstants.QNAME_TYPE_STRING : reader.resolveQName(xsiType);
        return registry.getSerializer(encodingStyle, null, xmlType).deserialize(null, reader, context);
    }

    protected void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) {
    }
}
