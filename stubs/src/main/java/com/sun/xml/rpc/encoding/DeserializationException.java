/*
 * Stand-in for the SOAP runtime's unreadable input error (com.sun.xml.rpc.encoding.DeserializationException).
 */
package com.sun.xml.rpc.encoding;

import java.util.Arrays;

import javax.xml.rpc.JAXRPCException;

public class DeserializationException extends JAXRPCException {
    public DeserializationException(String key, Object[] arguments) {
        super(key + ": " + Arrays.toString(arguments));
    }
}
