/*
 * Stand-in for the SOAP runtime's client-side error (com.sun.xml.rpc.client.SenderException).
 */
package com.sun.xml.rpc.client;

import javax.xml.rpc.JAXRPCException;

public class SenderException extends JAXRPCException {
    public SenderException(String key, String argument) {
        // The message joins the key and argument as given, not text looked up from the runtime's
        // resources.
        super(key + ": " + argument);
    }
}
