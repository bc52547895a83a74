/*
 * Stand-in for the SOAP runtime's protocol version constants (com.sun.xml.rpc.soap.SOAPVersion).
 */
package com.sun.xml.rpc.soap;

public class SOAPVersion {
    public static final SOAPVersion SOAP_11 = new SOAPVersion("http://schemas.xmlsoap.org/soap/envelope/");

    public final String envelopeNamespace;

    private SOAPVersion(String envelopeNamespace) {
        this.envelopeNamespace = envelopeNamespace;
    }
}
