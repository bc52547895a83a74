/*
 * Stand-in for the SOAP runtime's message (com.sun.xml.rpc.soap.message.InternalSOAPMessage):
 * holds the operation code and the body block, and writes and opens SOAP 1.1 envelopes.
 */
package com.sun.xml.rpc.soap.message;

import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.soap.SOAPVersion;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.io.InputStream;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;

public class InternalSOAPMessage {
    public static final String ENV = SOAPVersion.SOAP_11.envelopeNamespace;
    public static final String ENCODING = "http://schemas.xmlsoap.org/soap/encoding/";
    public static final QName FAULT = new QName(ENV, "Fault");

    private int operationCode = -1;
    private SOAPBlockInfo body;

    public int getOperationCode() {
        return operationCode;
    }

    public void setOperationCode(int operationCode) {
        this.operationCode = operationCode;
    }

    public SOAPBlockInfo getBody() {
        return body;
    }

    public void setBody(SOAPBlockInfo body) {
        this.body = body;
    }

    /** The envelope with this message's body block, the given prefix/URI pairs declared on it. */
    public String toXML(String[] namespaceDeclarations) throws Exception {
        XMLWriter writer = startEnvelope(namespaceDeclarations);
        body.getSerializer().serialize(body.getValue(), body.getName(), null, writer, new SOAPSerializationContext());
        return endEnvelope(writer);
    }

    /** An envelope whose body holds a fault with the given code and text. */
    public static String faultXML(String code, String text) {
        XMLWriter writer = startEnvelope(new String[0]);
        writer.startElement(FAULT);
        writer.startElement(new QName("", "faultcode"));
        writer.writeChars("env:" + code);
        writer.endElement();
        writer.startElement(new QName("", "faultstring"));
        writer.writeChars(String.valueOf(text));
        writer.endElement();
        writer.endElement();
        return endEnvelope(writer);
    }

    private static XMLWriter startEnvelope(String[] namespaceDeclarations) {
        XMLWriter writer = new XMLWriter();
        writer.startElement(new QName(ENV, "Envelope", "env"));
        writer.writeNamespaceDeclaration("xsd", SchemaConstants.NS_XMLNS);
        writer.writeNamespaceDeclaration("xsi", SchemaConstants.NS_XSI);
        writer.writeNamespaceDeclaration("enc", ENCODING);
        for (int i = 0; i + 1 < namespaceDeclarations.length; i += 2) {
            writer.writeNamespaceDeclaration(namespaceDeclarations[i], namespaceDeclarations[i + 1]);
        }
        writer.startElement(new QName(ENV, "Body"));
        writer.writeAttribute(new QName(ENV, "encodingStyle"), ENCODING);
        return writer;
    }

    private static String endEnvelope(XMLWriter writer) {
        writer.endElement();
        writer.endElement();
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + writer;
    }

    /** Reads an envelope up to the start of the first body element, skipping any header. */
    public static XMLReader openBody(InputStream in) {
        XMLReader reader = new XMLReader(in);
        reader.nextElementContent();
        if (reader.getState() != XMLReader.START || !reader.getName().equals(new QName(ENV, "Envelope"))) {
            throw new JAXRPCException("soap.protocol.envelopeVersion.mismatch: " + reader.getName());
        }
        reader.nextElementContent();
        // Header entries are skipped unread, mustUnderstand ones included, whereas SOAP 1.1
        // requires a MustUnderstand fault for a mandatory header that is not processed.
        if (reader.getState() == XMLReader.START && reader.getName().equals(new QName(ENV, "Header"))) {
            reader.skipElement();
            reader.nextElementContent();
        }
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        if (!reader.getName().equals(new QName(ENV, "Body"))) {
            throw new JAXRPCException("soap.protocol.missingBody: " + reader.getName());
        }
        reader.nextElementContent();
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        return reader;
    }

    /** Reads the fault the reader stands on into its text, "code: string". */
    public static String readFault(XMLReader reader) {
        String code = null;
        String text = null;
        while (reader.nextElementContent() == XMLReader.START) {
            String local = reader.getName().getLocalPart();
            if (local.equals("faultcode")) {
                code = reader.getElementText();
            } else if (local.equals("faultstring")) {
                text = reader.getElementText();
            } else {
                reader.skipElement();
            }
        }
        return code + ": " + text;
    }
}
