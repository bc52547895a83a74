/*
 * Stand-in for the SOAP runtime's per-request state of a tie (com.sun.xml.rpc.server.StreamingHandlerState).
 */
package com.sun.xml.rpc.server;

import com.sun.xml.rpc.soap.message.InternalSOAPMessage;

public class StreamingHandlerState {
    private final InternalSOAPMessage request = new InternalSOAPMessage();
    private final InternalSOAPMessage response = new InternalSOAPMessage();

    public InternalSOAPMessage getRequest() {
        return request;
    }

    public InternalSOAPMessage getResponse() {
        return response;
    }
}
