/*
 * Stand-in for the SOAP runtime's base of generated stubs: posts the request envelope over HTTP and reads the answer (com.sun.xml.rpc.client.StubBase).
 */
package com.sun.xml.rpc.client;

import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.streaming.XMLReader;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;
import java.rmi.ServerException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.Stub;
import javax.xml.rpc.handler.HandlerChain;

public abstract class StubBase implements Stub {
    protected HandlerChain _handlerChain;
    private final Map<String, Object> properties = new HashMap<>();

    protected StubBase(HandlerChain handlerChain) {
        _handlerChain = handlerChain;
    }

    /**
     * Any name is stored and _send never reads this map, whereas javax.xml.rpc.Stub throws
     * JAXRPCException for an unsupported name and the JAX-RPC runtime applies standard properties
     * such as username and password to the call.
     */
    public void _setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object _getProperty(String name) {
        return properties.get(name);
    }

    public Iterator _getPropertyNames() {
        return properties.keySet().iterator();
    }

    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
    }

    protected StreamingSenderState _start(HandlerChain handlerChain) {
        return new StreamingSenderState();
    }

    protected void _preHandlingHook(StreamingSenderState state) throws Exception {
    }

    protected boolean _preRequestSendingHook(StreamingSenderState state) throws Exception {
        return true;
    }

    /**
     * Posts the request to address; a fault answer is thrown as ServerException, any other answer
     * is read by _readFirstBodyElement into the response.
     */
    protected void _send(String address, StreamingSenderState state) throws Exception {
        _preHandlingHook(state);
        _handlerChain.handleRequest(state.getMessageContext());
        _preRequestSendingHook(state);
        byte[] request = state.getRequest().toXML(_getNamespaceDeclarations()).getBytes(StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        Object action = state.getMessageContext().getProperty("http.soap.action");
        connection.setRequestProperty("SOAPAction", "\"" + (action == null ? "" : action) + "\"");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request);
        }
        int status = connection.getResponseCode();
        InputStream stream = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (stream == null) {
            throw new RemoteException("HTTP " + status + " " + connection.getResponseMessage() + " from " + address);
        }
        try (InputStream in = stream) {
            XMLReader reader = InternalSOAPMessage.openBody(in);
            if (reader.getName().equals(InternalSOAPMessage.FAULT)) {
                throw new ServerException(InternalSOAPMessage.readFault(reader));
            }
            _readFirstBodyElement(reader, new SOAPDeserializationContext(), state);
        }
        _handlerChain.handleResponse(state.getMessageContext());
    }

    protected abstract void _readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingSenderState state) throws Exception;

    protected abstract String[] _getNamespaceDeclarations();
}
