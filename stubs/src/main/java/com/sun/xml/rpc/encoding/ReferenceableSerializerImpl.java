/*
 * Stand-in for the SOAP runtime's wrapper registered for generated serializers; this stand-in writes every value inline, so it only delegates (com.sun.xml.rpc.encoding.ReferenceableSerializerImpl).
 */
package com.sun.xml.rpc.encoding;

import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLWriter;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Serializer;

public class ReferenceableSerializerImpl implements CombinedSerializer, Initializable {
    private final CombinedSerializer serializer;

    /**
     * serializeAsRef is ignored here, while the runtime's class writes the value as an href to a
     * separate id-tagged element when it is true.
     */
    public ReferenceableSerializerImpl(boolean serializeAsRef, Serializer serializer) {
        this.serializer = (CombinedSerializer) serializer;
    }

    public ReferenceableSerializerImpl(boolean serializeAsRef, Serializer serializer, SOAPVersion version) {
        this(serializeAsRef, serializer);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        if (serializer instanceof Initializable) {
            ((Initializable) serializer).initialize(registry);
        }
    }

    public void serialize(Object obj, QName name, Object callback, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        serializer.serialize(obj, name, callback, writer, context);
    }

    public Object deserialize(QName name, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        return serializer.deserialize(name, reader, context);
    }

    public String getMechanismType() {
        return serializer.getMechanismType();
    }
}
