/*
 * Stand-in for the SOAP runtime's protocol error (com.sun.xml.rpc.soap.streaming.SOAPProtocolViolationException):
 * a request the service can't take, answered with a Client fault.
 */
package com.sun.xml.rpc.soap.streaming;

import javax.xml.rpc.JAXRPCException;

public class SOAPProtocolViolationException extends JAXRPCException {
    public SOAPProtocolViolationException(String key, String argument) {
        // The message is the key and argument joined with a colon; the JAX-RPC runtime looks the
        // key up as a localized message instead.
        super(key + ": " + argument);
    }
}
