/*
 * Client-side SOAP proxy for a remote management service with eleven remote operations. Each
 * operation packs its arguments into a request struct, sends it through the JAX-RPC StubBase
 * machinery, and unpacks the single result from a response struct. Every call takes the same path:
 * _start opens a per-call StreamingSenderState, and the method tags the request with an integer
 * operation code and a body block that carries the struct and its serializer. _send then posts the
 * request to the address held in ENDPOINT_ADDRESS_PROPERTY. While the reply is parsed,
 * _readFirstBodyElement uses that same operation code to pick the matching _deserialize_ method,
 * which stores the decoded struct as the response body. The serializers are instance fields filled
 * only by _initialize, so it must run with a type mapping registry before any operation; the
 * struct Class objects it resolves are cached in static fields shared by all instances.
 */
package com.sun.enterprise.management.agent.ws;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;

import java.rmi.RemoteException;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Implements ManagementWSIF on top of StubBase. The base class keeps the handler chain and the
 * property map and drives the send/receive cycle. This class supplies the per-operation encoding,
 * the reply dispatch and the fixed SOAP encoding settings. Apart from the serializers set in
 * _initialize, an instance keeps no state of its own between calls. Each call's request and
 * response live only in the StreamingSenderState returned by _start.
 */
public class ManagementWSIF_Stub extends StubBase implements ManagementWSIF {
    
    /**
     * Hands the handler chain to StubBase, which exposes it as _handlerChain for every later
     * _start. The endpoint address starts as a fixed string. Every operation reads
     * ENDPOINT_ADDRESS_PROPERTY again just before _send, so a caller that sets that property after
     * construction redirects all later calls without building a new stub.
     */
    public ManagementWSIF_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        _setProperty(ENDPOINT_ADDRESS_PROPERTY, "REPLACE_WITH_ACTUAL_URL");
    }
    
    /**
     * Fetches several attributes of one object in a single round trip. objName and the
     * attributesList set become the two fields of the request struct, and the reply's String
     * result is returned unchanged. The steps below appear in the same order in every operation of
     * this class, and each depends on the one before it: the operation code must be on the request
     * before _send, because the reply dispatch reads it back from there.
     */
    public String getAttributes(String objName, Set attributesList) throws RemoteException {
        try {
            // _start builds a fresh state for this call from the handler chain; the request and
            // response messages used below belong to this state alone and are not shared with
            // other calls.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 0 is the value _readFirstBodyElement switches on when the reply arrives. If it
            // did not match the getAttributes_OPCODE case there, the reply would be decoded by
            // another operation's deserializer and the cast further down would fail.
            _request.setOperationCode(getAttributes_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_RequestStruct _myManagementWSIF_getAttributes_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_RequestStruct();
            // setString_1 and setSet_2 fill the struct's two fields in parameter order. Nothing is
            // checked here; whatever was passed, null included, goes to the request serializer as
            // given.
            _myManagementWSIF_getAttributes_RequestStruct.setString_1(objName);
            _myManagementWSIF_getAttributes_RequestStruct.setSet_2(attributesList);
            SOAPBlockInfo _bodyBlock;
            // The element QName names the body element written on the wire. The serializer
            // attached next was looked up in _initialize under the separate type QName, which has
            // the same namespace and local part but serves only as the registry key.
            _bodyBlock = new SOAPBlockInfo(ns1_getAttributes_getAttributes_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getAttributes_RequestStruct);
            // Set only by _initialize, so this line relies on _initialize having run on this
            // instance before the first call.
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getAttributes_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            // Every operation in this class sends the same empty SOAPAction value, so the body
            // element name is the per-operation marker in the message.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // Read at call time instead of being cached, so a later _setProperty takes effect on
            // the next call. The cast assumes the property was stored as a String.
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            // _send transmits the request and parses the reply. During parsing, StubBase calls
            // _readFirstBodyElement, which stores the decoded struct as the response body read
            // just below. Transport and protocol failures leave _send as exceptions and are sorted
            // by the catch clauses at the end.
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_getAttributes_ResponseStruct = _bodyBlock.getValue();
            // The serializer can hand back a SOAPDeserializationState instead of the finished
            // struct when the struct could not be completed while streaming, for example when it
            // refers to values that appear later in the message. getInstance returns the completed
            // object once parsing is over.
            if (myManagementWSIF_getAttributes_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_getAttributes_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_getAttributes_ResponseStruct).getInstance();
            }
            // If the body holds any other type, this cast throws ClassCastException. That is a
            // RuntimeException, so the last catch rethrows it as is rather than wrapping it.
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_ResponseStruct _myManagementWSIF_getAttributes_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_ResponseStruct) myManagementWSIF_getAttributes_ResponseStruct;
            String _getAttributes__return = _myManagementWSIF_getAttributes_ResponseStruct.getResult();
            return _getAttributes__return;
        } catch (RemoteException e) {
            // A RemoteException from _send or the handlers is rethrown untouched so it does not
            // gain a second wrapper.
            throw e;
        } catch (JAXRPCException e) {
            // JAXRPCException is unchecked, but this clause comes before the generic one. It is
            // therefore turned into a RemoteException with the same message and the original as
            // cause, instead of escaping unchanged like other runtime exceptions.
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            // Other runtime exceptions, such as a ClassCastException from the casts above,
            // propagate unchanged. Only checked exceptions, which the signature cannot declare,
            // are wrapped into RemoteException with the original as cause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Sends an object name pattern and a query string as two String fields and returns the Set
     * found in the reply. The raw Set type says nothing about its elements; their types are
     * whatever the queryNames response serializer decoded.
     */
    public Set queryNames(String objNamePattern, String queryString) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 1 pairs this request with the queryNames_OPCODE case of _readFirstBodyElement.
            _request.setOperationCode(queryNames_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_RequestStruct _myManagementWSIF_queryNames_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_RequestStruct();
            _myManagementWSIF_queryNames_RequestStruct.setString_1(objNamePattern);
            _myManagementWSIF_queryNames_RequestStruct.setString_2(queryString);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_queryNames_queryNames_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_queryNames_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_queryNames_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_queryNames_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_queryNames_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_queryNames_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_queryNames_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_ResponseStruct _myManagementWSIF_queryNames_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_ResponseStruct) myManagementWSIF_queryNames_ResponseStruct;
            // The Set is returned exactly as held by the response struct.
            Set _queryNames__return = _myManagementWSIF_queryNames_ResponseStruct.getResult();
            return _queryNames__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Reads a single attribute. Because the result is declared as Object, its runtime type is
     * whatever the getAttribute response serializer built from the reply. Trace: the request
     * leaves with code 2; _readFirstBodyElement matches getAttribute_OPCODE and runs
     * _deserialize_getAttribute, which decodes a getAttributeResponse element and stores it as the
     * response body; the block read back after _send carries that struct.
     */
    public Object getAttribute(String objName, String attribute) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 2; it must stay distinct from the other ten codes, or two operations would
            // share one reply decoder.
            _request.setOperationCode(getAttribute_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_RequestStruct _myManagementWSIF_getAttribute_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_RequestStruct();
            _myManagementWSIF_getAttribute_RequestStruct.setString_1(objName);
            _myManagementWSIF_getAttribute_RequestStruct.setString_2(attribute);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_getAttribute_getAttribute_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getAttribute_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getAttribute_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_getAttribute_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_getAttribute_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_getAttribute_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_getAttribute_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_ResponseStruct _myManagementWSIF_getAttribute_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_ResponseStruct) myManagementWSIF_getAttribute_ResponseStruct;
            Object _getAttribute__return = _myManagementWSIF_getAttribute_ResponseStruct.getResult();
            return _getAttribute__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Invokes a named operation on an object. objName and operationName fill the first two String
     * fields, and params and signature fill the two Set fields, in parameter order. The invoke
     * request serializer writes all four, and the Object result is returned as decoded, with no
     * conversion here.
     */
    public Object invoke(String objName, String operationName, Set params, Set signature) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 3 routes the reply to _deserialize_invoke.
            _request.setOperationCode(invoke_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_RequestStruct _myManagementWSIF_invoke_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_RequestStruct();
            _myManagementWSIF_invoke_RequestStruct.setString_1(objName);
            _myManagementWSIF_invoke_RequestStruct.setString_2(operationName);
            _myManagementWSIF_invoke_RequestStruct.setSet_3(params);
            _myManagementWSIF_invoke_RequestStruct.setSet_4(signature);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_invoke_invoke_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_invoke_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_invoke_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_invoke_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_invoke_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_invoke_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_invoke_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_ResponseStruct _myManagementWSIF_invoke_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_ResponseStruct) myManagementWSIF_invoke_ResponseStruct;
            // Returned as the response struct holds it; callers must cast it themselves.
            Object _invoke__return = _myManagementWSIF_invoke_ResponseStruct.getResult();
            return _invoke__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Registers a notification listener described entirely by strings: the listener, filter and
     * handback go out as text in fields 2 to 4, after objName. Although the method returns
     * nothing, it still waits for the reply and runs the same unwrapping as the value-returning
     * operations. A failed exchange or a reply of the wrong type therefore still reaches the
     * caller as an exception.
     */
    public void addNotificationListener(String objName, String remoteListener, String filter, String handback) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 4 routes the reply to _deserialize_addNotificationListener.
            _request.setOperationCode(addNotificationListener_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_RequestStruct _myManagementWSIF_addNotificationListener_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_RequestStruct();
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_1(objName);
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_2(remoteListener);
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_3(filter);
            _myManagementWSIF_addNotificationListener_RequestStruct.setString_4(handback);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_addNotificationListener_addNotificationListener_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_addNotificationListener_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_addNotificationListener_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_addNotificationListener_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_addNotificationListener_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_addNotificationListener_ResponseStruct).getInstance();
            }
            // Only the cast happens here, since the method is void. The cast turns a body of the
            // wrong type into a ClassCastException that reaches the caller.
            com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_ResponseStruct _myManagementWSIF_addNotificationListener_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_ResponseStruct) myManagementWSIF_addNotificationListener_ResponseStruct;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Asks whether objName is registered. The answer comes from isResult, a primitive boolean
     * accessor on the response struct, and is returned directly.
     */
    public boolean isRegistered(String objName) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 5 routes the reply to _deserialize_isRegistered.
            _request.setOperationCode(isRegistered_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_RequestStruct _myManagementWSIF_isRegistered_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_RequestStruct();
            _myManagementWSIF_isRegistered_RequestStruct.setString_1(objName);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_isRegistered_isRegistered_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_isRegistered_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_isRegistered_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_isRegistered_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_isRegistered_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_isRegistered_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_isRegistered_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_ResponseStruct _myManagementWSIF_isRegistered_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_ResponseStruct) myManagementWSIF_isRegistered_ResponseStruct;
            boolean _isRegistered__return = _myManagementWSIF_isRegistered_ResponseStruct.isResult();
            return _isRegistered__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Takes no arguments. The request struct is created and sent without any field being set, so
     * the body still carries the getDefaultDomain element that marks the operation. The String
     * result of the reply is returned unchanged.
     */
    public String getDefaultDomain() throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 6 routes the reply to _deserialize_getDefaultDomain.
            _request.setOperationCode(getDefaultDomain_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_RequestStruct _myManagementWSIF_getDefaultDomain_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_RequestStruct();
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_getDefaultDomain_getDefaultDomain_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getDefaultDomain_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_getDefaultDomain_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_getDefaultDomain_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_getDefaultDomain_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_getDefaultDomain_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_ResponseStruct _myManagementWSIF_getDefaultDomain_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_ResponseStruct) myManagementWSIF_getDefaultDomain_ResponseStruct;
            String _getDefaultDomain__return = _myManagementWSIF_getDefaultDomain_ResponseStruct.getResult();
            return _getDefaultDomain__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Returns the description of one object as a single String taken from the reply; objName is
     * the only request field.
     */
    public String getMBeanInfo(String objName) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 7 routes the reply to _deserialize_getMBeanInfo.
            _request.setOperationCode(getMBeanInfo_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_RequestStruct _myManagementWSIF_getMBeanInfo_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_RequestStruct();
            _myManagementWSIF_getMBeanInfo_RequestStruct.setString_1(objName);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_getMBeanInfo_getMBeanInfo_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getMBeanInfo_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_getMBeanInfo_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_getMBeanInfo_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_getMBeanInfo_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_getMBeanInfo_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_ResponseStruct _myManagementWSIF_getMBeanInfo_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_ResponseStruct) myManagementWSIF_getMBeanInfo_ResponseStruct;
            String _getMBeanInfo__return = _myManagementWSIF_getMBeanInfo_ResponseStruct.getResult();
            return _getMBeanInfo__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Sets one attribute. objName, the attribute name and its value are all Strings and fill
     * fields 1 to 3 in that order. Like addNotificationListener, it returns void but still waits
     * for the reply and type-checks it, so failures arrive as exceptions.
     */
    public void setAttribute(String objName, String attributeName, String attributeValue) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 8 routes the reply to _deserialize_setAttribute.
            _request.setOperationCode(setAttribute_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_RequestStruct _myManagementWSIF_setAttribute_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_RequestStruct();
            _myManagementWSIF_setAttribute_RequestStruct.setString_1(objName);
            _myManagementWSIF_setAttribute_RequestStruct.setString_2(attributeName);
            _myManagementWSIF_setAttribute_RequestStruct.setString_3(attributeValue);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_setAttribute_setAttribute_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_setAttribute_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_setAttribute_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_setAttribute_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_setAttribute_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_setAttribute_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_setAttribute_ResponseStruct).getInstance();
            }
            // As in addNotificationListener, only the cast is done; it confirms the reply body is
            // a setAttribute response struct.
            com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_ResponseStruct _myManagementWSIF_setAttribute_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_ResponseStruct) myManagementWSIF_setAttribute_ResponseStruct;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Returns the count as an Integer taken straight from the response struct. No unboxing happens
     * here, so a null result reaches the caller as null, not as an exception.
     */
    public Integer getMBeanCount() throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 9 routes the reply to _deserialize_getMBeanCount.
            _request.setOperationCode(getMBeanCount_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_RequestStruct _myManagementWSIF_getMBeanCount_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_RequestStruct();
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_getMBeanCount_getMBeanCount_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_getMBeanCount_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_getMBeanCount_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_getMBeanCount_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_getMBeanCount_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_getMBeanCount_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_ResponseStruct _myManagementWSIF_getMBeanCount_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_ResponseStruct) myManagementWSIF_getMBeanCount_ResponseStruct;
            Integer _getMBeanCount__return = _myManagementWSIF_getMBeanCount_ResponseStruct.getResult();
            return _getMBeanCount__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Sends the attribute list as one String, not as a collection, next to objName, and returns
     * the String found in the reply.
     */
    public String setAttributes(String objName, String attributeList) throws RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // Code 10 is the highest code _readFirstBodyElement handles.
            _request.setOperationCode(setAttributes_OPCODE);
            com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_RequestStruct _myManagementWSIF_setAttributes_RequestStruct = new com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_RequestStruct();
            _myManagementWSIF_setAttributes_RequestStruct.setString_1(objName);
            _myManagementWSIF_setAttributes_RequestStruct.setString_2(attributeList);
            SOAPBlockInfo _bodyBlock;
            _bodyBlock = new SOAPBlockInfo(ns1_setAttributes_setAttributes_QNAME);
            _bodyBlock.setValue(_myManagementWSIF_setAttributes_RequestStruct);
            _bodyBlock.setSerializer(ns1_myManagementWSIF_setAttributes_RequestStruct_SOAPSerializer);
            _request.setBody(_bodyBlock);
            _state.getMessageContext().setProperty("http.soap.action", "");
            String _result = (String) _getProperty(ENDPOINT_ADDRESS_PROPERTY);
            _send(_result, _state);
            InternalSOAPMessage _response = _state.getResponse();
            _bodyBlock = _response.getBody();
            Object myManagementWSIF_setAttributes_ResponseStruct = _bodyBlock.getValue();
            if (myManagementWSIF_setAttributes_ResponseStruct instanceof SOAPDeserializationState) {
                myManagementWSIF_setAttributes_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_ResponseStruct)((SOAPDeserializationState)myManagementWSIF_setAttributes_ResponseStruct).getInstance();
            }
            com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_ResponseStruct _myManagementWSIF_setAttributes_ResponseStruct = (com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_ResponseStruct) myManagementWSIF_setAttributes_ResponseStruct;
            String _setAttributes__return = _myManagementWSIF_setAttributes_ResponseStruct.getResult();
            return _setAttributes__return;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            else {
                throw new RemoteException(e.getMessage(), e);
            }
        }
    }
    
    /**
     * Called by StubBase while it reads the reply. It finds out which operation the reply belongs
     * to from the code stored on this state's request, not from the reply's element name, and
     * hands the reader to the matching _deserialize_ method. Example: after getMBeanCount the
     * request carries 9, so the getMBeanCount_OPCODE case runs _deserialize_getMBeanCount, which
     * decodes a getMBeanCountResponse element.
     */
    protected void _readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        // Each public operation sets a code on its request before _send, so the value here is
        // always one of the eleven constants for states those methods created.
        int opCode = _state.getRequest().getOperationCode();
        switch (opCode) {
            case getAttributes_OPCODE:
                _deserialize_getAttributes(reader, context, _state);
                break;
            case queryNames_OPCODE:
                _deserialize_queryNames(reader, context, _state);
                break;
            case getAttribute_OPCODE:
                _deserialize_getAttribute(reader, context, _state);
                break;
            case invoke_OPCODE:
                _deserialize_invoke(reader, context, _state);
                break;
            case addNotificationListener_OPCODE:
                _deserialize_addNotificationListener(reader, context, _state);
                break;
            case isRegistered_OPCODE:
                _deserialize_isRegistered(reader, context, _state);
                break;
            case getDefaultDomain_OPCODE:
                _deserialize_getDefaultDomain(reader, context, _state);
                break;
            case getMBeanInfo_OPCODE:
                _deserialize_getMBeanInfo(reader, context, _state);
                break;
            case setAttribute_OPCODE:
                _deserialize_setAttribute(reader, context, _state);
                break;
            case getMBeanCount_OPCODE:
                _deserialize_getMBeanCount(reader, context, _state);
                break;
            case setAttributes_OPCODE:
                _deserialize_setAttributes(reader, context, _state);
                break;
            // A code outside 0 to 10 fails with a SenderException carrying the message key and the
            // code as text; code 11, for instance, is reported as "11". Adding an operation
            // therefore needs a new constant, a case here, and a new _deserialize_ method.
            default:
                throw new SenderException("sender.response.unrecognizedOperation", Integer.toString(opCode));
        }
    }
    
    /**
     * Decodes the reply with the response serializer set in _initialize, passing the
     * getAttributesResponse element QName along with the reader and context. The result, either
     * the struct or a pending SOAPDeserializationState, goes into a new body block. Storing that
     * block on the state's response is how it reaches getAttributes, which reads the same body
     * after _send returns.
     */
    private void _deserialize_getAttributes(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_getAttributes_ResponseStruct = ns1_myManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer.deserialize(ns1_getAttributes_getAttributesResponse_QNAME, reader, context);
        // No serializer is attached to this block; within this class it is only read back, never
        // written out.
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getAttributes_getAttributesResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_getAttributes_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Same steps as _deserialize_getAttributes, using the queryNames response serializer and the
     * queryNamesResponse element QName; queryNames reads the stored block after _send.
     */
    private void _deserialize_queryNames(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_queryNames_ResponseStruct = ns1_myManagementWSIF_queryNames_ResponseStruct_SOAPSerializer.deserialize(ns1_queryNames_queryNamesResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_queryNames_queryNamesResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_queryNames_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes a getAttributeResponse element; the value stored here is what getAttribute unwraps
     * and returns as Object.
     */
    private void _deserialize_getAttribute(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_getAttribute_ResponseStruct = ns1_myManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer.deserialize(ns1_getAttribute_getAttributeResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getAttribute_getAttributeResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_getAttribute_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes an invokeResponse element for invoke; the block replaces the response body of this
     * call's state.
     */
    private void _deserialize_invoke(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_invoke_ResponseStruct = ns1_myManagementWSIF_invoke_ResponseStruct_SOAPSerializer.deserialize(ns1_invoke_invokeResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_invoke_invokeResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_invoke_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * The decoded struct is stored even though addNotificationListener returns void, because that
     * method still reads the body and casts it.
     */
    private void _deserialize_addNotificationListener(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_addNotificationListener_ResponseStruct = ns1_myManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer.deserialize(ns1_addNotificationListener_addNotificationListenerResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_addNotificationListener_addNotificationListenerResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_addNotificationListener_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes an isRegisteredResponse element; isRegistered later reads its boolean through
     * isResult.
     */
    private void _deserialize_isRegistered(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_isRegistered_ResponseStruct = ns1_myManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer.deserialize(ns1_isRegistered_isRegisteredResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_isRegistered_isRegisteredResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_isRegistered_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes a getDefaultDomainResponse element for getDefaultDomain.
     */
    private void _deserialize_getDefaultDomain(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_getDefaultDomain_ResponseStruct = ns1_myManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer.deserialize(ns1_getDefaultDomain_getDefaultDomainResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getDefaultDomain_getDefaultDomainResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_getDefaultDomain_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes a getMBeanInfoResponse element; getMBeanInfo returns its String result.
     */
    private void _deserialize_getMBeanInfo(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_getMBeanInfo_ResponseStruct = ns1_myManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer.deserialize(ns1_getMBeanInfo_getMBeanInfoResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getMBeanInfo_getMBeanInfoResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_getMBeanInfo_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Stored for setAttribute, which, like addNotificationListener, only casts it.
     */
    private void _deserialize_setAttribute(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_setAttribute_ResponseStruct = ns1_myManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer.deserialize(ns1_setAttribute_setAttributeResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setAttribute_setAttributeResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_setAttribute_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes a getMBeanCountResponse element; the Integer inside is returned without unboxing.
     */
    private void _deserialize_getMBeanCount(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_getMBeanCount_ResponseStruct = ns1_myManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer.deserialize(ns1_getMBeanCount_getMBeanCountResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_getMBeanCount_getMBeanCountResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_getMBeanCount_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes a setAttributesResponse element, the reply to the highest operation code, 10.
     */
    private void _deserialize_setAttributes(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState _state) throws Exception {
        Object myManagementWSIF_setAttributes_ResponseStruct = ns1_myManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer.deserialize(ns1_setAttributes_setAttributesResponse_QNAME, reader, context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_setAttributes_setAttributesResponse_QNAME);
        bodyBlock.setValue(myManagementWSIF_setAttributes_ResponseStruct);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * The default envelope encoding is the SOAP encoding namespace URI. It is the same URI
     * returned by _getEncodingStyle and used for every serializer lookup in _initialize, so all
     * three agree.
     */
    public String _getDefaultEnvelopeEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    public String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    
    /**
     * Fixed value; there is no field behind it, which is why _setEncodingStyle below cannot change
     * it.
     */
    public String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    /**
     * Always throws UnsupportedOperationException. The encoding style cannot change, because every
     * serializer in this stub was obtained for the SOAP encoding URI only.
     */
    public void _setEncodingStyle(String encodingStyle) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * Returns the shared static array itself, not a copy. It lists prefix and namespace strings in
     * pairs, and StubBase receives it for the messages it writes.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * Returns the shared empty array, so this stub lists no header QNames as understood.
     */
    public QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Adds nothing to StubBase; the state is passed through to the base hook unchanged.
     */
    protected void _preHandlingHook(StreamingSenderState _state) throws Exception {
        super._preHandlingHook(_state);
    }
    
    /**
     * The boolean decision comes entirely from StubBase and is returned unchanged.
     */
    protected boolean _preRequestSendingHook(StreamingSenderState _state) throws Exception {
        int _numBlocks = 0;
        return super._preRequestSendingHook(_state);
    }
    
    /**
     * Must run before any operation, after StubBase's own initialization, because it alone fills
     * the 22 serializer fields used by the operations and the _deserialize_ methods. Each line
     * asks the registry for the serializer of one struct class under the SOAP encoding URI and the
     * struct's type QName, then casts the result to CombinedSerializer. The order of the lines
     * does not matter, since each one fills its own field.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        // In this and every following line, the ternary loads the struct Class by name only while
        // its static cache field is null, and stores it there. Later calls on this or any other
        // instance pass the cached Class straight to getSerializer. If a class cannot be found,
        // classForName ends the whole initialization with NoClassDefFoundError.
        ns1_myManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getDefaultDomainRequestStructClass == null) ? (getDefaultDomainRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_RequestStruct")) : getDefaultDomainRequestStructClass, ns1_getDefaultDomain_TYPE_QNAME);
        ns1_myManagementWSIF_invoke_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (invokeResponseStructClass == null) ? (invokeResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_ResponseStruct")) : invokeResponseStructClass, ns1_invokeResponse_TYPE_QNAME);
        ns1_myManagementWSIF_queryNames_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (queryNamesResponseStructClass == null) ? (queryNamesResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_ResponseStruct")) : queryNamesResponseStructClass, ns1_queryNamesResponse_TYPE_QNAME);
        ns1_myManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (addNotificationListenerResponseStructClass == null) ? (addNotificationListenerResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_ResponseStruct")) : addNotificationListenerResponseStructClass, ns1_addNotificationListenerResponse_TYPE_QNAME);
        ns1_myManagementWSIF_setAttributes_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (setAttributesRequestStructClass == null) ? (setAttributesRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_RequestStruct")) : setAttributesRequestStructClass, ns1_setAttributes_TYPE_QNAME);
        ns1_myManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (setAttributesResponseStructClass == null) ? (setAttributesResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttributes_ResponseStruct")) : setAttributesResponseStructClass, ns1_setAttributesResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getDefaultDomainResponseStructClass == null) ? (getDefaultDomainResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getDefaultDomain_ResponseStruct")) : getDefaultDomainResponseStructClass, ns1_getDefaultDomainResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getAttributes_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getAttributesRequestStructClass == null) ? (getAttributesRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_RequestStruct")) : getAttributesRequestStructClass, ns1_getAttributes_TYPE_QNAME);
        ns1_myManagementWSIF_setAttribute_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (setAttributeRequestStructClass == null) ? (setAttributeRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_RequestStruct")) : setAttributeRequestStructClass, ns1_setAttribute_TYPE_QNAME);
        ns1_myManagementWSIF_invoke_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (invokeRequestStructClass == null) ? (invokeRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_invoke_RequestStruct")) : invokeRequestStructClass, ns1_invoke_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getMBeanCountRequestStructClass == null) ? (getMBeanCountRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_RequestStruct")) : getMBeanCountRequestStructClass, ns1_getMBeanCount_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getMBeanInfoRequestStructClass == null) ? (getMBeanInfoRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_RequestStruct")) : getMBeanInfoRequestStructClass, ns1_getMBeanInfo_TYPE_QNAME);
        ns1_myManagementWSIF_isRegistered_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (isRegisteredRequestStructClass == null) ? (isRegisteredRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_RequestStruct")) : isRegisteredRequestStructClass, ns1_isRegistered_TYPE_QNAME);
        ns1_myManagementWSIF_getAttribute_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getAttributeRequestStructClass == null) ? (getAttributeRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_RequestStruct")) : getAttributeRequestStructClass, ns1_getAttribute_TYPE_QNAME);
        ns1_myManagementWSIF_queryNames_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (queryNamesRequestStructClass == null) ? (queryNamesRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_queryNames_RequestStruct")) : queryNamesRequestStructClass, ns1_queryNames_TYPE_QNAME);
        ns1_myManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (isRegisteredResponseStructClass == null) ? (isRegisteredResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_isRegistered_ResponseStruct")) : isRegisteredResponseStructClass, ns1_isRegisteredResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getMBeanInfoResponseStructClass == null) ? (getMBeanInfoResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanInfo_ResponseStruct")) : getMBeanInfoResponseStructClass, ns1_getMBeanInfoResponse_TYPE_QNAME);
        ns1_myManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (setAttributeResponseStructClass == null) ? (setAttributeResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_setAttribute_ResponseStruct")) : setAttributeResponseStructClass, ns1_setAttributeResponse_TYPE_QNAME);
        // Response serializers like this one are used only by the _deserialize_ methods, while
        // request serializers are attached only to the body blocks built in the public operations.
        ns1_myManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getAttributesResponseStructClass == null) ? (getAttributesResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttributes_ResponseStruct")) : getAttributesResponseStructClass, ns1_getAttributesResponse_TYPE_QNAME);
        ns1_myManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (addNotificationListenerRequestStructClass == null) ? (addNotificationListenerRequestStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_addNotificationListener_RequestStruct")) : addNotificationListenerRequestStructClass, ns1_addNotificationListener_TYPE_QNAME);
        ns1_myManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getMBeanCountResponseStructClass == null) ? (getMBeanCountResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getMBeanCount_ResponseStruct")) : getMBeanCountResponseStructClass, ns1_getMBeanCountResponse_TYPE_QNAME);
        ns1_myManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", (getAttributeResponseStructClass == null) ? (getAttributeResponseStructClass = classForName("com.sun.enterprise.management.agent.ws.ManagementWSIF_getAttribute_ResponseStruct")) : getAttributeResponseStructClass, ns1_getAttributeResponse_TYPE_QNAME);
    }
    
    /**
     * Loads a struct class with Class.forName and turns the checked ClassNotFoundException into
     * NoClassDefFoundError, keeping only its message. As an Error, it is not caught by the
     * Exception handlers in this class. Within this class it is called from the lookups in
     * _initialize.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Class cache shared by all instances. Each field starts null, is set by the first _initialize
     * that needs it, and is never reset in this class.
     */
    static Class getDefaultDomainRequestStructClass;
    static Class invokeResponseStructClass;
    static Class queryNamesResponseStructClass;
    static Class addNotificationListenerResponseStructClass;
    static Class setAttributesRequestStructClass;
    static Class setAttributesResponseStructClass;
    static Class getDefaultDomainResponseStructClass;
    static Class getAttributesRequestStructClass;
    static Class setAttributeRequestStructClass;
    static Class invokeRequestStructClass;
    static Class getMBeanCountRequestStructClass;
    static Class getMBeanInfoRequestStructClass;
    static Class isRegisteredRequestStructClass;
    static Class getAttributeRequestStructClass;
    static Class queryNamesRequestStructClass;
    static Class isRegisteredResponseStructClass;
    static Class getMBeanInfoResponseStructClass;
    static Class setAttributeResponseStructClass;
    static Class getAttributesResponseStructClass;
    static Class addNotificationListenerRequestStructClass;
    static Class getMBeanCountResponseStructClass;
    static Class getAttributeResponseStructClass;
    private final static javax.xml.namespace.QName _portName = new javax.xml.namespace.QName("urn:Foo", "ManagementWSIFPort");
    /**
     * Operation codes, one per remote operation, numbered 0 to 10 without gaps. Each value is
     * stored on a request by exactly one public method and appears as exactly one case label in
     * _readFirstBodyElement. Being static final int constants, they can be used as those case
     * labels.
     */
    private final static int getAttributes_OPCODE = 0;
    private final static int queryNames_OPCODE = 1;
    private final static int getAttribute_OPCODE = 2;
    private final static int invoke_OPCODE = 3;
    private final static int addNotificationListener_OPCODE = 4;
    private final static int isRegistered_OPCODE = 5;
    private final static int getDefaultDomain_OPCODE = 6;
    private final static int getMBeanInfo_OPCODE = 7;
    private final static int setAttribute_OPCODE = 8;
    private final static int getMBeanCount_OPCODE = 9;
    private final static int setAttributes_OPCODE = 10;
    /**
     * For each operation there are four QNames in the urn:Foo namespace, two for the request and
     * two for the reply, each pair sharing a local part. The element form names the body element
     * written or expected, and the TYPE form keys the serializer lookup in _initialize. The
     * pattern repeats for every operation below.
     */
    private final static javax.xml.namespace.QName ns1_getAttributes_getAttributes_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttributes");
    private final static javax.xml.namespace.QName ns1_getAttributes_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttributes");
    /**
     * Instance serializer fields, null until _initialize. Request serializers are attached to
     * outgoing body blocks; response serializers decode replies.
     */
    private CombinedSerializer ns1_myManagementWSIF_getAttributes_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getAttributes_getAttributesResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttributesResponse");
    private final static javax.xml.namespace.QName ns1_getAttributesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttributesResponse");
    private CombinedSerializer ns1_myManagementWSIF_getAttributes_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_queryNames_queryNames_QNAME = new javax.xml.namespace.QName("urn:Foo", "queryNames");
    private final static javax.xml.namespace.QName ns1_queryNames_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "queryNames");
    private CombinedSerializer ns1_myManagementWSIF_queryNames_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_queryNames_queryNamesResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "queryNamesResponse");
    private final static javax.xml.namespace.QName ns1_queryNamesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "queryNamesResponse");
    private CombinedSerializer ns1_myManagementWSIF_queryNames_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getAttribute_getAttribute_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttribute");
    private final static javax.xml.namespace.QName ns1_getAttribute_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttribute");
    private CombinedSerializer ns1_myManagementWSIF_getAttribute_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getAttribute_getAttributeResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttributeResponse");
    private final static javax.xml.namespace.QName ns1_getAttributeResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getAttributeResponse");
    private CombinedSerializer ns1_myManagementWSIF_getAttribute_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_invoke_invoke_QNAME = new javax.xml.namespace.QName("urn:Foo", "invoke");
    private final static javax.xml.namespace.QName ns1_invoke_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "invoke");
    private CombinedSerializer ns1_myManagementWSIF_invoke_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_invoke_invokeResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "invokeResponse");
    private final static javax.xml.namespace.QName ns1_invokeResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "invokeResponse");
    private CombinedSerializer ns1_myManagementWSIF_invoke_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_addNotificationListener_addNotificationListener_QNAME = new javax.xml.namespace.QName("urn:Foo", "addNotificationListener");
    private final static javax.xml.namespace.QName ns1_addNotificationListener_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "addNotificationListener");
    private CombinedSerializer ns1_myManagementWSIF_addNotificationListener_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_addNotificationListener_addNotificationListenerResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "addNotificationListenerResponse");
    private final static javax.xml.namespace.QName ns1_addNotificationListenerResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "addNotificationListenerResponse");
    private CombinedSerializer ns1_myManagementWSIF_addNotificationListener_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_isRegistered_isRegistered_QNAME = new javax.xml.namespace.QName("urn:Foo", "isRegistered");
    private final static javax.xml.namespace.QName ns1_isRegistered_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "isRegistered");
    private CombinedSerializer ns1_myManagementWSIF_isRegistered_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_isRegistered_isRegisteredResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "isRegisteredResponse");
    private final static javax.xml.namespace.QName ns1_isRegisteredResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "isRegisteredResponse");
    private CombinedSerializer ns1_myManagementWSIF_isRegistered_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getDefaultDomain_getDefaultDomain_QNAME = new javax.xml.namespace.QName("urn:Foo", "getDefaultDomain");
    private final static javax.xml.namespace.QName ns1_getDefaultDomain_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getDefaultDomain");
    private CombinedSerializer ns1_myManagementWSIF_getDefaultDomain_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getDefaultDomain_getDefaultDomainResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "getDefaultDomainResponse");
    private final static javax.xml.namespace.QName ns1_getDefaultDomainResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getDefaultDomainResponse");
    private CombinedSerializer ns1_myManagementWSIF_getDefaultDomain_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getMBeanInfo_getMBeanInfo_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanInfo");
    private final static javax.xml.namespace.QName ns1_getMBeanInfo_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanInfo");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanInfo_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getMBeanInfo_getMBeanInfoResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanInfoResponse");
    private final static javax.xml.namespace.QName ns1_getMBeanInfoResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanInfoResponse");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanInfo_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_setAttribute_setAttribute_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttribute");
    private final static javax.xml.namespace.QName ns1_setAttribute_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttribute");
    private CombinedSerializer ns1_myManagementWSIF_setAttribute_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_setAttribute_setAttributeResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttributeResponse");
    private final static javax.xml.namespace.QName ns1_setAttributeResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttributeResponse");
    private CombinedSerializer ns1_myManagementWSIF_setAttribute_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getMBeanCount_getMBeanCount_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanCount");
    private final static javax.xml.namespace.QName ns1_getMBeanCount_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanCount");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanCount_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_getMBeanCount_getMBeanCountResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanCountResponse");
    private final static javax.xml.namespace.QName ns1_getMBeanCountResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "getMBeanCountResponse");
    private CombinedSerializer ns1_myManagementWSIF_getMBeanCount_ResponseStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_setAttributes_setAttributes_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttributes");
    private final static javax.xml.namespace.QName ns1_setAttributes_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttributes");
    private CombinedSerializer ns1_myManagementWSIF_setAttributes_RequestStruct_SOAPSerializer;
    private final static javax.xml.namespace.QName ns1_setAttributes_setAttributesResponse_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttributesResponse");
    private final static javax.xml.namespace.QName ns1_setAttributesResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:Foo", "setAttributesResponse");
    private CombinedSerializer ns1_myManagementWSIF_setAttributes_ResponseStruct_SOAPSerializer;
    /**
     * Flat list read in prefix/namespace pairs: ns0 for the namespace shared by every QName above,
     * and ns1 for the JAX-RPC internal namespace. _getNamespaceDeclarations hands out this array.
     */
    private final static String[] myNamespace_declarations = new String[] {
        "ns0",
        "urn:Foo",
        "ns1",
        "http://java.sun.com/jax-rpc-ri/internal",
        };
    /**
     * Empty array returned by _getUnderstoodHeaders; adding a QName here would be the only change
     * that method needs.
     */
    private final static javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] {
        };
}
