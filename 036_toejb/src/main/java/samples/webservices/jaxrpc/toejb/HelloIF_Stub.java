/*
 * Client stub that turns a sayHello call into a SOAP-encoded request and reads the reply back into
 * a string. The caller must run _initialize with a type mapping registry before sayHello, because
 * that is where both struct serializers are looked up; until then the request body would get a
 * null serializer and replies could not be decoded. _readFirstBodyElement switches on the
 * operation code that sayHello stored on the request, so the reply is decoded by
 * _deserialize_sayHello into the response body that sayHello then unwraps.
 */
package samples.webservices.jaxrpc.toejb;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.JAXRPCDeserializer;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

public class HelloIF_Stub extends StubBase implements HelloIF {
    private static final QName _portName = new QName("http://hello.org/wsdl/HelloWorld","HelloIFPort");
    /**
     * Operation code recorded on each sayHello request and matched in _readFirstBodyElement; it is
     * the only code this stub accepts.
     */
    private static final int sayHello_OPCODE = 0;
    private static final QName ns1_sayHello_sayHello_QNAME = 
        new QName("http://hello.org/wsdl/HelloWorld","sayHello");
    private static final QName ns1_sayHello_TYPE_QNAME =
        new QName("http://hello.org/wsdl/HelloWorld","sayHello");
    /**
     * Set only by _initialize, so it is null until then.
     */
    private CombinedSerializer myHelloIF_sayHello_RequestStruct_SOAPSerializer;
    private static final QName ns1_sayHello_sayHelloResponse_QNAME =
        new QName("http://hello.org/wsdl/HelloWorld","sayHelloResponse");
    private static final QName ns1_sayHelloResponse_TYPE_QNAME =
        new QName("http://hello.org/wsdl/HelloWorld","sayHelloResponse");
    private CombinedSerializer myHelloIF_sayHello_ResponseStruct_SOAPSerializer;
    /**
     * Prefix and namespace pair returned by _getNamespaceDeclarations, binding ns0 to the service
     * namespace.
     */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "http://hello.org/wsdl/HelloWorld"
    };
    /**
     * Empty array, so this stub reports no SOAP header names as understood.
     */
    private static final QName[] understoodHeaderNames = new QName[0];
    
    public HelloIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        // Default endpoint address; sayHello reads this property on every call, so a later change
        // to it redirects later calls.
        _setProperty("javax.xml.rpc.service.endpoint.address", "http://localhost:1024/jaxrpc-toejb/toejb");
    }
    
    /**
     * Decodes the sayHello response element with the response serializer and stores the result as
     * the response body; that result may be a deserialization state rather than a finished struct,
     * which sayHello unwraps.
     */
    private void _deserialize_sayHello(XMLReader dispatchReader, SOAPDeserializationContext deserContext, StreamingSenderState _state) throws Exception {
        Object ret = (Object)((JAXRPCDeserializer)myHelloIF_sayHello_ResponseStruct_SOAPSerializer).deserialize(ns1_sayHello_sayHelloResponse_QNAME, dispatchReader, deserContext);
        SOAPBlockInfo bi = new SOAPBlockInfo(ns1_sayHello_sayHelloResponse_QNAME);
        bi.setValue(ret);
        _state.getResponse().setBody(bi);
    }
    
    /**
     * Fixed to SOAP encoding; _setEncodingStyle refuses any change.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Runs the base initialization first, then fetches the response and request struct serializers
     * for SOAP encoding, resolving each struct class once and caching it in a static field.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        myHelloIF_sayHello_ResponseStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (responseStructClass != null) ? responseStructClass : (responseStructClass = classForName("samples.webservices.jaxrpc.toejb.HelloIF_sayHello_ResponseStruct")) ,ns1_sayHelloResponse_TYPE_QNAME);
        myHelloIF_sayHello_RequestStruct_SOAPSerializer = (CombinedSerializer)registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (requestStructClass != null) ? requestStructClass : (requestStructClass = classForName("samples.webservices.jaxrpc.toejb.HelloIF_sayHello_RequestStruct")) ,ns1_sayHello_TYPE_QNAME);
    }
    
    /**
     * Only operation code 0 (sayHello) is recognized; any other code throws a SenderException that
     * carries the code as text, so code 3 gives "3".
     */
    protected void _readFirstBodyElement(XMLReader dispatchReader, SOAPDeserializationContext deserContext, StreamingSenderState _state) throws Exception {
        int opCode = _state.getRequest().getOperationCode();
        switch (opCode) {
            case sayHello_OPCODE:
                _deserialize_sayHello(dispatchReader, deserContext, _state);
                break;
            default:
                throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opCode));
        }
    }
    
    public void _setEncodingStyle(String s) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }
    private static Class responseStructClass;
    private static Class requestStructClass;
    /**
     * Turns a missing class into NoClassDefFoundError, which is unchecked, so callers need not
     * handle ClassNotFoundException.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Wraps name in a request struct, sends it as the body element sayHello, and returns the
     * result string of the reply; a null name is stored as is.
     */
    public String sayHello(String name) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = (InternalSOAPMessage)_state.getRequest();
            _request.setOperationCode(sayHello_OPCODE);
            HelloIF_sayHello_RequestStruct _myHelloIF_sayHello_RequestStruct = new HelloIF_sayHello_RequestStruct();
            _myHelloIF_sayHello_RequestStruct.setString_1(name);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_sayHello_sayHello_QNAME);
            bodyBlock.setValue(_myHelloIF_sayHello_RequestStruct);
            bodyBlock.setSerializer(myHelloIF_sayHello_RequestStruct_SOAPSerializer);
            _request.setBody(bodyBlock);
            // Sends an empty SOAPAction value with the request.
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send((String)_getProperty("javax.xml.rpc.service.endpoint.address"), _state);
            SOAPDeserializationState _state1 = null;
            // The body value is either the response struct or a deserialization state that wraps
            // it; getInstance unwraps the state.
            Object _retVal = _state.getResponse().getBody().getValue();
            if (_retVal instanceof SOAPDeserializationState) {
                _retVal = ((SOAPDeserializationState)_retVal).getInstance();
            }
            HelloIF_sayHello_ResponseStruct _myHelloIF_sayHello_ResponseStruct = (HelloIF_sayHello_ResponseStruct)_retVal;
            return _myHelloIF_sayHello_ResponseStruct.getResult();
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
}
