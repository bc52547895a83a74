/*
 * Converts a sayHello request struct to and from SOAP-encoded XML that holds one child element,
 * String_1. Both directions delegate the string value to the xsd:string serializer fetched in
 * initialize, so initialize must run before either is used. If that child cannot be finished at
 * once and comes back as a SOAPDeserializationState, the struct is tied to it through a builder.
 * The state, not the struct, is then returned to the caller.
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

public class HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer extends ObjectSerializerBase implements Initializable {

    public HelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer(QName type,
        boolean encodeType, boolean isNullable, String encodingStyle)
    {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Example: a body whose String_1 holds Duke yields a struct with String_1 set to Duke, and an
     * empty element yields a struct with a null String_1. Any other child leaves the reader short
     * of END, so the final state check rejects it.
     */
    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader,
        SOAPDeserializationContext context) throws Exception
    {
        HelloIF_SayHello_RequestStruct instance = new HelloIF_SayHello_RequestStruct();
        HelloIF_SayHello_RequestStruct__HelloWorld__SOAPBuilder builder = null;
        boolean isComplete = true;
        Object tmp = null;
        reader.nextElementContent();
        QName elementName;
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START &&
            elementName.equals(ns1_String_1_QNAME)) {
            tmp = ((JAXRPCDeserializer)myns2_string__java_lang_String_String_Serializer).deserialize(
                ns1_String_1_QNAME, reader, context);
            if (tmp instanceof SOAPDeserializationState) {
                if (builder == null) {
                    builder = new HelloIF_SayHello_RequestStruct__HelloWorld__SOAPBuilder();
                }
                // Links the pending value to member 0 of this instance, so the builder sets it
                // once it is resolved.
                state = registerWithMemberState(instance, state, tmp, 
                   mySTRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1((String)tmp);
            }
            // Steps past the child, so the reader should now sit on the struct's end tag.
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        if (isComplete) return instance;
        else return state;
    }

    /**
     * Writes String_1 under its unqualified element name; a null value is passed on as it is to
     * the string serializer.
     */
    public void doSerializeInstance(Object instance, XMLWriter writer, SOAPSerializationContext context) 
        throws Exception
    {
        HelloIF_SayHello_RequestStruct instance_help = (HelloIF_SayHello_RequestStruct)instance;
        java.lang.String tmp;
        tmp = instance_help.getString_1();
        ((JAXRPCSerializer)myns2_string__java_lang_String_String_Serializer).serialize(tmp, ns1_String_1_QNAME, null,
         writer, context);
    }
    
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns2_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs, and both directions dereference it.
     */
    private CombinedSerializer myns2_string__java_lang_String_String_Serializer;
    private static final int mySTRING_1_INDEX = 0;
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
