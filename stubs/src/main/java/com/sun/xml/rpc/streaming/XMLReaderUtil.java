/*
 * Stand-in for the SOAP runtime's reader helper (com.sun.xml.rpc.streaming.XMLReaderUtil).
 */
package com.sun.xml.rpc.streaming;

import javax.xml.rpc.JAXRPCException;

public class XMLReaderUtil {
    public static void verifyReaderState(XMLReader reader, int expectedState) {
        if (reader.getState() != expectedState) {
            throw new JAXRPCException("xmlreader.unexpectedState: expected " + expectedState
                    + " but found " + reader.getState()
                    + (reader.getState() == XMLReader.START ? " at " + reader.getName() : ""));
        }
    }
}
