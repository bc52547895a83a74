/*
 * Encodes and decodes the sayHello request struct as a SOAP-encoded element whose only child is
 * String_1, handing the string itself to the registry's string serializer. initialize must run
 * before either direction is used, since it supplies that string serializer. Decoding returns the
 * finished struct, or a deserialization state when the string deserializer returns one instead of
 * a String; in that case a request builder is registered to write the string in.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.JAXRPCSerializer;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class HelloIF_sayHello_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    /**
     * Child element name with an empty namespace; decoding accepts only this name.
     */
    private static final QName ns1_String_1_QNAME =
        new QName("","String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
    public HelloIF_sayHello_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Moves to the first child. With no child the struct comes back with a null string; a child
     * named anything but String_1 throws DeserializationException, and a second child fails the
     * final END check.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        HelloIF_sayHello_RequestStruct instance = new HelloIF_sayHello_RequestStruct();
        HelloIF_sayHello_RequestStruct_SOAPBuilder memberState = null;
        boolean hasBuilder = false;
        reader.nextElementContent();
        QName elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
            if (elementName.equals(ns1_String_1_QNAME)) {
                Object member = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(ns1_String_1_QNAME, reader, context);
                // The member is a state, not a String: register the builder under index 0 so the
                // string is set into instance through setMember, and return the state rather than
                // the instance.
                if (member instanceof SOAPDeserializationState) {
                    hasBuilder = true;
                    if (memberState == null) {
                        memberState = new HelloIF_sayHello_RequestStruct_SOAPBuilder();
                    }
                    state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, memberState);
                } else {
                    instance.setString_1((String)member);
                }
                // Steps past the String_1 element, so the reader should now be at the struct's end
                // tag.
                reader.nextElementContent();
            } else {
                throw new DeserializationException("soap.unexpectedElementName",new Object[] {ns1_String_1_QNAME, elementName});
            }
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return hasBuilder ? state : (Object) instance;
    }
    
    /**
     * Writes the string field as the String_1 element through the string serializer.
     */
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        HelloIF_sayHello_RequestStruct helloIF_sayHello_RequestStruct = (HelloIF_sayHello_RequestStruct)instance;
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(helloIF_sayHello_RequestStruct.getString_1(), ns1_String_1_QNAME, null, writer, context);
    }
    private static Class stringClass;
    /**
     * Looks up the SOAP-encoding serializer for java.lang.String and the xsd string type, caching
     * the String class in a static field after the first lookup.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),ns2_string_TYPE_QNAME);
    }
    private static final int mySTRING_1_INDEX = 0;
}
