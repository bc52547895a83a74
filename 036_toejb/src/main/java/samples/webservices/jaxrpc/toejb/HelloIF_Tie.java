/*
 * The constructor builds the HelloWorld type registry and looks up the request and response
 * serializers. For each message, the hook methods identify the operation, deserialize the request
 * struct, call the target and set the response body. The target must be a HelloIF, set through
 * setTarget before requests arrive.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

/**
 * Server tie of the HelloIF endpoint: reads the sayHello request HelloIF_Stub sends, calls the
 * target and writes the sayHelloResponse.
 */
public class HelloIF_Tie extends TieBase implements SerializerConstants {
    /**
     * The only operation; peekFirstBodyElement sets it on the request for any sayHello body.
     */
    private static final int sayHello_OPCODE = 0;
    private static final QName ns1_sayHello_sayHello_QNAME =
        new QName("http://hello.org/wsdl/HelloWorld","sayHello");
    /**
     * Same namespace and local name as the element QName; this one names the SOAP-encoded type
     * used to look up the serializer.
     */
    private static final QName ns1_sayHello_TYPE_QNAME =
        new QName("http://hello.org/wsdl/HelloWorld","sayHello");
    private CombinedSerializer myHelloIF_sayHello_RequestStruct_SOAPSerializer;
    private static final QName ns1_sayHello_sayHelloResponse_QNAME =
        new QName("http://hello.org/wsdl/HelloWorld","sayHelloResponse");
    private static final QName ns1_sayHelloResponse_TYPE_QNAME =
        new QName("http://hello.org/wsdl/HelloWorld","sayHelloResponse");
    private CombinedSerializer myHelloIF_sayHello_ResponseStruct_SOAPSerializer;
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "http://hello.org/wsdl/HelloWorld"
    };

    public HelloIF_Tie() throws Exception {
        super(new HelloWorld_SerializerRegistry().getRegistry());
        // Runs after super, which receives the registry; initialize reads the inherited
        // internalTypeMappingRegistry field.
        initialize(internalTypeMappingRegistry);
    }

    private void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Lookup is by encoding style, Java class and XML type, so these pairs must match what
        // HelloWorld_SerializerRegistry registered.
        myHelloIF_sayHello_RequestStruct_SOAPSerializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_sayHello_RequestStruct.class, ns1_sayHello_TYPE_QNAME);
        myHelloIF_sayHello_ResponseStruct_SOAPSerializer = registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", HelloIF_sayHello_ResponseStruct.class, ns1_sayHelloResponse_TYPE_QNAME);
    }

    protected String[] getNamespaceDeclarations() {
        return myNamespace_declarations;
    }

    protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // Only a sayHello body element is accepted; any other name is rejected as a protocol
        // violation before anything is read.
        if (reader.getName().equals(ns1_sayHello_sayHello_QNAME)) {
            state.getRequest().setOperationCode(sayHello_OPCODE);
        } else {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
        }
    }

    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        // The result may be a SOAPDeserializationState instead of the struct; processingHook
        // unwraps it.
        Object request = myHelloIF_sayHello_RequestStruct_SOAPSerializer.deserialize(ns1_sayHello_sayHello_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sayHello_sayHello_QNAME);
        bodyBlock.setValue(request);
        state.getRequest().setBody(bodyBlock);
    }

    protected void processingHook(StreamingHandlerState state) throws Exception {
        Object value = state.getRequest().getBody().getValue();
        if (value instanceof SOAPDeserializationState) {
            value = ((SOAPDeserializationState)value).getInstance();
        }
        // Casts the target to HelloIF and the body to the request struct; with HelloImpl, string_1
        // "Duke" gives "Hello Duke".
        String result = ((HelloIF)getTarget()).sayHello(((HelloIF_sayHello_RequestStruct)value).getString_1());
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sayHello_sayHelloResponse_QNAME);
        bodyBlock.setValue(new HelloIF_sayHello_ResponseStruct(result));
        // The response serializer is attached explicitly, so the reply is written with the
        // SOAP-encoded sayHelloResponse mapping.
        bodyBlock.setSerializer(myHelloIF_sayHello_ResponseStruct_SOAPSerializer);
        state.getResponse().setBody(bodyBlock);
    }
}
