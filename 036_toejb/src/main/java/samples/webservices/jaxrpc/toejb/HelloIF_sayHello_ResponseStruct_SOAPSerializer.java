/*
 * Encodes and decodes the sayHello response struct, whose only member is the result string,
 * handing the string itself to the registry's string serializer set up by initialize. Decoding is
 * looser than for the request: the child element's name is not checked, and the empty verifyName
 * override performs no check through that hook. The result is the struct, or a deserialization
 * state when the string member comes back as one, with a response builder registered to fill it
 * in.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.encoding.CombinedSerializer;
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

public class HelloIF_sayHello_ResponseStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_result_QNAME =
        new QName("","result");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
    public HelloIF_sayHello_ResponseStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }
    
    /**
     * Does nothing, so calling this hook performs no name check.
     */
    protected void verifyName(XMLReader reader, QName name) throws java.lang.Exception {
    }
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * With no child element the struct has a null result; with one child, its name is ignored and
     * its content is decoded as a string; a second child fails the END check.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        HelloIF_sayHello_ResponseStruct instance = new HelloIF_sayHello_ResponseStruct();
        HelloIF_sayHello_ResponseStruct_SOAPBuilder memberState = null;
        boolean hasBuilder = false;
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            Object member = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(null, reader, context);
            // The member is a state, not a String: register the builder under index 0 so result is
            // set through setMember, and return the state instead of the instance.
            if (member instanceof SOAPDeserializationState) {
                hasBuilder = true;
                if (memberState == null) {
                    memberState = new HelloIF_sayHello_ResponseStruct_SOAPBuilder();
                }
                state = registerWithMemberState(instance, state, member, myRESULT_INDEX, memberState);
            } else {
                instance.setResult((String)member);
            }
            reader.nextElementContent();
        }
        QName elementName = reader.getName();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return hasBuilder ? state : (Object) instance;
    }
    
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        HelloIF_sayHello_ResponseStruct helloIF_sayHello_ResponseStruct = (HelloIF_sayHello_ResponseStruct)instance;
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(helloIF_sayHello_ResponseStruct.getResult(), ns1_result_QNAME, null, writer, context);
    }
    private static Class stringClass;
    /**
     * Fetches the SOAP-encoding string serializer, resolving the String class once and caching it
     * in a static field.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myns2_string__java_lang_String_String_Serializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")),ns2_string_TYPE_QNAME);
    }
    private static final int myRESULT_INDEX = 0;
}
