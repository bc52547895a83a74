/*
 * Server-side dispatcher for the HelloIF port, which has one operation, sayHello. The constructor
 * hands the registry from HelloWorld_SerializerRegistry to TieBase, then fetches the request and
 * response struct serializers from the base's internal registry. For each request,
 * peekFirstBodyElement turns the body element name into an opcode. readFirstBodyElement then uses
 * that opcode to deserialize the request struct into the request body, and processingHook uses it
 * to call sayHello on the target and put a response struct in the response body. Both of those
 * switch on the opcode stored by peekFirstBodyElement, so it must run first.
 */
package samples.webservices.jaxrpc.proxy;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.server.StreamingHandlerState;
import com.sun.xml.rpc.server.TieBase;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException;
import com.sun.xml.rpc.streaming.XMLReader;

import javax.xml.namespace.QName;

import jaxrpc.generated.helloWorld.HelloWorld_SerializerRegistry;

// This tie class implements the HelloIF port
public class HelloIF_Tie extends TieBase implements SerializerConstants {
    private static final QName portName = new QName("http://proxy.org/wsdl/HelloWorld", "HelloIF");
    /**
     * This is the only opcode; peekFirstBodyElement, readFirstBodyElement and processingHook must
     * all agree on it.
     */
    private static final int sayHello_OPCODE = 0; // sayHello(String)
    /**
     * initialize can only run after super, because it reads internalTypeMappingRegistry, which the
     * base class holds.
     */
    public HelloIF_Tie() throws Exception{
        super(new HelloWorld_SerializerRegistry().getRegistry());
        initialize(super.internalTypeMappingRegistry);
    }
    /**
     * Stores the deserializer's result unchanged, whether it is the finished struct or a pending
     * SOAPDeserializationState; invoke_sayHello unwraps either case.
     */
    private void deserialize_sayHello(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState bodyState) throws Exception
    {
        Object tmp = ((JAXRPCDeserializer)myHelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer).deserialize(ns1_sayHello_sayHello_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sayHello_sayHello_QNAME);
        bodyBlock.setValue(tmp);
        bodyState.getRequest().setBody(bodyBlock);
    }
    /**
     * Declares prefix ns0 for the types namespace; the array lists prefix and URI in turn.
     */
    protected String[]  getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    /**
     * An empty array, meaning this port understands no SOAP headers.
     */
    public QName[] getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    /**
     * Fetches each struct serializer by the same class and type name that
     * HelloWorld_SerializerRegistry registered, so a type name changed in one place must be
     * changed in the other.
     */
    private void initialize(InternalTypeMappingRegistry registry)
        throws Exception
    {
        myHelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer = (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
            requestStructClass != null ? requestStructClass : (requestStructClass = classForName("samples.webservices.jaxrpc.proxy.HelloIF_SayHello_RequestStruct")),
            ns2_SayHello_TYPE_QNAME);
        myHelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer = (CombinedSerializer)registry.getSerializer(
        "http://schemas.xmlsoap.org/soap/encoding/",
            responseStructClass != null ? responseStructClass : (responseStructClass = classForName("samples.webservices.jaxrpc.proxy.HelloIF_SayHello_ResponseStruct")),
            ns2_SayHelloResponse_TYPE_QNAME);
    }
    /**
     * Example: a request with String_1 Duke calls sayHello with Duke. Whatever string it returns
     * becomes result in a new response struct, sent under the sayHelloResponse element.
     */
    private void invoke_sayHello(StreamingHandlerState state)
        throws Exception {
        Object bodyValue = null;
        Object obj = state.getRequest().getBody().getValue();
        HelloIF_SayHello_RequestStruct tmp1;
        // A pending state yields its built instance through getInstance; otherwise the value is
        // already the struct.
        if (obj instanceof SOAPDeserializationState) {
            tmp1 = (HelloIF_SayHello_RequestStruct)((SOAPDeserializationState)obj).getInstance();
        } else {
            tmp1 = (HelloIF_SayHello_RequestStruct)obj;
        }
        String string1 = tmp1.getString_1();
        // The target must implement HelloIF; otherwise this cast throws ClassCastException.
        String result = ((HelloIF)getTarget()).sayHello(string1);
        HelloIF_SayHello_ResponseStruct instance1 = new HelloIF_SayHello_ResponseStruct();
        instance1.setResult(result);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sayHello_sayHelloResponse_QNAME);
        bodyBlock.setValue(instance1);
        // Setting the serializer on the block makes the response body use the response struct
        // serializer fetched in initialize.
        bodyBlock.setSerializer(myHelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer);
        state.getResponse().setBody(bodyBlock);
    }
    /**
     * Only the sayHello element in the WSDL namespace is recognised. Any other name, including the
     * same local name in another namespace, throws SOAPProtocolViolationException carrying that
     * name.
     */
    protected void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception {
        QName name = reader.getName();
        if (name.equals(ns1_sayHello_sayHello_QNAME)) {
            state.getRequest().setOperationCode(sayHello_OPCODE);
        } else {
            throw new SOAPProtocolViolationException("soap.operation.unrecognized", reader.getName().toString());
        }
    }
    /**
     * Any opcode other than sayHello_OPCODE throws SOAPProtocolViolationException with the number
     * as its detail.
     */
    protected void processingHook(StreamingHandlerState state)
        throws Exception
    {
        int opcode = state.getRequest().getOperationCode();
        switch (opcode) {
            case sayHello_OPCODE:
                invoke_sayHello(state);
                break;
            default:
                throw new SOAPProtocolViolationException(
                        "soap.operation.unrecognized",
                        Integer.toString(state.getRequest().getOperationCode()));
        }
    }
    protected void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState bodyState)
        throws Exception
    {
        int opcode = bodyState.getRequest().getOperationCode();
        switch (opcode) {
            case sayHello_OPCODE:
                deserialize_sayHello(reader, context, bodyState);
                break;
            default:
                throw new SOAPProtocolViolationException(
                    "soap.operation.unrecognized",
                    Integer.toString(opcode));
        }
    }
    private CombinedSerializer myHelloIF_SayHello_RequestStruct__HelloWorld__SOAPSerializer;
    /**
     * Body element name in the WSDL namespace, distinct from the SayHello type name below, which
     * is in the types namespace.
     */
    private static final QName ns1_sayHello_sayHello_QNAME = new QName("http://proxy.org/wsdl/HelloWorld", "sayHello");
    private static final QName ns2_SayHello_TYPE_QNAME = new QName("http://proxy.org/types/HelloWorld", "SayHello");
    private CombinedSerializer myHelloIF_SayHello_ResponseStruct__HelloWorld__SOAPSerializer;
    private static final QName ns1_sayHello_sayHelloResponse_QNAME = new QName("http://proxy.org/wsdl/HelloWorld", "sayHelloResponse");
    private static final QName ns2_SayHelloResponse_TYPE_QNAME = new QName("http://proxy.org/types/HelloWorld", "SayHelloResponse");
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "http://proxy.org/types/HelloWorld"
    };
    private static final QName[] understoodHeaderNames = new QName[] {};
    static Class requestStructClass;
    static Class responseStructClass;
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
