/*
 * Stand-in for the SOAP runtime's serializer of java.util collections: one item element per member, each typed on its own (com.sun.xml.rpc.encoding.CollectionSerializer).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import java.util.Collection;
import java.util.HashSet;

import javax.xml.namespace.QName;

public class CollectionSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ITEM = new QName("", "item");
    private CombinedSerializer itemSerializer;

    public CollectionSerializer(QName type) {
        super(type, true, true, InternalTypeMappingRegistry.SOAP_ENCODING);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        itemSerializer = registry.getSerializer(encodingStyle, Object.class, null);
    }

    protected void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        for (Object item : (Collection) instance) {
            itemSerializer.serialize(item, ITEM, null, writer, context);
        }
    }

    protected Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        // Members always come back in a HashSet, whatever collection was written, so their order
        // and any duplicates are lost; the SOAP runtime's own collection serializer builds the
        // collection class it was set up for.
        Collection result = new HashSet();
        while (reader.nextElementContent() == XMLReader.START) {
            result.add(itemSerializer.deserialize(null, reader, context));
        }
        return result;
    }
}
