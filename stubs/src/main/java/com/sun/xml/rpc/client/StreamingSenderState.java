/*
 * Stand-in for the SOAP runtime's per-call state of a stub: request, response and message properties (com.sun.xml.rpc.client.StreamingSenderState).
 */
package com.sun.xml.rpc.client;

import com.sun.xml.rpc.soap.message.InternalSOAPMessage;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.rpc.handler.MessageContext;

public class StreamingSenderState {
    private final InternalSOAPMessage request = new InternalSOAPMessage();
    private final InternalSOAPMessage response = new InternalSOAPMessage();
    /**
     * This context is only a property map, so handlers cannot cast it to SOAPMessageContext or
     * reach the message, as the JAX-RPC SOAP runtime allows.
     */
    private final MessageContext messageContext = new MessageContext() {
        private final Map<String, Object> properties = new HashMap<>();

        public void setProperty(String name, Object value) {
            properties.put(name, value);
        }

        public Object getProperty(String name) {
            return properties.get(name);
        }

        public void removeProperty(String name) {
            properties.remove(name);
        }

        public boolean containsProperty(String name) {
            return properties.containsKey(name);
        }

        public Iterator getPropertyNames() {
            return properties.keySet().iterator();
        }
    };

    public InternalSOAPMessage getRequest() {
        return request;
    }

    public InternalSOAPMessage getResponse() {
        return response;
    }

    public MessageContext getMessageContext() {
        return messageContext;
    }
}
