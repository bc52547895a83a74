/*
 * Converts a sayHello response struct to and from SOAP-encoded XML with one child element, result.
 * It mirrors the request serializer, but reading does not check names: the child goes to the
 * string deserializer with no expected name, and verifyName is overridden with an empty body. If
 * the child value is still pending, the struct is registered with a builder and the
 * SOAPDeserializationState is returned instead of the struct.
 */
package samples.webservices.jaxrpc.proxy;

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

public class HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer(QName type,
        boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Example: a response whose single child holds Hello Duke yields a struct whose result is
     * Hello Duke, whatever that child is called. No child leaves result null, and a second child
     * makes the final END check fail.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        HelloIF_SayHello_ResponseStruct instance = new HelloIF_SayHello_ResponseStruct();
        HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPBuilder builder = null;
        boolean isComplete = true;
        Object tmp = null;
        reader.nextElementContent();
        if (reader.getState() == XMLReader.START) {
            tmp = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(null, reader, context);
            if (tmp instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new HelloIF_SayHello_ResponseStruct__HelloWorld__SOAPBuilder();
                }
                // Ties the pending value to member 0, so the builder sets result once the value
                // resolves.
                state = registerWithMemberState(instance, state, tmp, 
                   myRESULT_INDEX, builder);
                isComplete = false;
            } else {
                instance.setResult((String)tmp);
            }
            reader.nextElementContent();
        }
        reader.getName();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (isComplete) return instance;
        else return state;
    }

    /**
     * Output always uses the element name result, even though input accepts any name.
     */
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception
    {
        HelloIF_SayHello_ResponseStruct instance_help = (HelloIF_SayHello_ResponseStruct)instance;
        java.lang.String tmp;
        tmp = instance_help.getResult();
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(tmp, ns1_result_QNAME, null,
         writer, context);
    }

    /**
     * The empty body means every call to verifyName on this serializer accepts any element name.
     */
    protected void verifyName(XMLReader reader, QName expectedName)
        throws Exception
    {
    }
    
    private static final QName ns1_result_QNAME = new QName("", "result");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Set by initialize from the registry's SOAP encoding mapping; null before that.
     */
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
    private static final int myRESULT_INDEX = 0;
    /**
     * Looks up the serializer registered for java.lang.String with the xsd:string type.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        myns2_string__java_lang_String_String_Serializer = 
        (CombinedSerializer)registry.getSerializer(
            "http://schemas.xmlsoap.org/soap/encoding/",
            stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")),
            ns2_string_TYPE_QNAME);
    }
    static Class stringClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
