/*
 * Stand-in for the SOAP runtime's base of generated ties, served here as a handler of the JDK's HTTP server (com.sun.xml.rpc.server.TieBase).
 */
package com.sun.xml.rpc.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.streaming.XMLReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.rmi.Remote;

import javax.xml.rpc.encoding.TypeMappingRegistry;

public abstract class TieBase implements HttpHandler {
    protected InternalTypeMappingRegistry internalTypeMappingRegistry;
    private Remote target;

    protected TieBase(TypeMappingRegistry registry) {
        internalTypeMappingRegistry = new InternalTypeMappingRegistry(registry);
    }

    public Remote getTarget() {
        return target;
    }

    public void setTarget(Remote target) {
        this.target = target;
    }

    /**
     * Reads the request envelope, lets the tie pick, read and invoke the operation, and answers
     * with the response envelope, or with a fault: Client when the request can't be read as one
     * of the tie's operations, Server when processing it fails.
     */
    public void handle(HttpExchange exchange) throws IOException {
        String reply;
        int status = 500;
        try (InputStream in = exchange.getRequestBody()) {
            StreamingHandlerState state = new StreamingHandlerState();
            XMLReader reader = InternalSOAPMessage.openBody(in);
            SOAPDeserializationContext context = new SOAPDeserializationContext();
            peekFirstBodyElement(reader, context, state);
            readFirstBodyElement(reader, context, state);
            try {
                processingHook(state);
                reply = state.getResponse().toXML(getNamespaceDeclarations());
                status = 200;
            } catch (Exception e) {
                reply = InternalSOAPMessage.faultXML("Server", e.toString());
            }
        } catch (Exception e) {
            reply = InternalSOAPMessage.faultXML("Client", e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    protected abstract void peekFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception;

    protected abstract void readFirstBodyElement(XMLReader reader, SOAPDeserializationContext context, StreamingHandlerState state) throws Exception;

    protected abstract void processingHook(StreamingHandlerState state) throws Exception;

    protected abstract String[] getNamespaceDeclarations();
}
