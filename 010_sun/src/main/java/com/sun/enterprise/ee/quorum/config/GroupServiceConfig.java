/*
 * Loads an XML document from the classpath and answers two lookups against it: the service class
 * name and the cluster group name. The constructor resolves the resource, hands its URL to
 * readConfiguration and keeps the parsed DOM in configDoc. Read and parse failures are printed
 * rather than thrown, which leaves configDoc null. The getters read the first element with a given
 * tag, so they should only be called on an instance whose document loaded.
 */
package com.sun.enterprise.ee.quorum.config;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class GroupServiceConfig {
    /**
     * Looked up on the classpath, where it ships with the main code.
     */
    private static final String CONFIG_URL = "com/sun/enterprise/ee/quorum/config/GroupServiceConfig.xml";

    /**
     * Stays null when the resource can't be read or parsed; subclasses can read it directly.
     */
    protected Document configDoc = null;

    public GroupServiceConfig() {
        try {
             configDoc = readConfiguration( GroupServiceConfig.class.getClassLoader().getResource( CONFIG_URL ) );
        } catch (MalformedURLException m) {
            System.err.println("MalformedURL: "+CONFIG_URL);
            System.err.print(m.getMessage());
        } catch (IOException e) {
            System.err.println("IOException: "+CONFIG_URL);
            System.err.println(e.getMessage());
        }
    }

    private Document readConfiguration( URL url )
            throws IOException {
        Document doc = null;
        try {
            DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
            // do not resolve external entities while reading the configuration
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();
            doc = docBuilder.parse(url.toString());
            // Merges adjacent text nodes so getServiceClassName can take the whole value from the
            // first child node.
            doc.getDocumentElement().normalize();
        } catch (ParserConfigurationException pce) {
            System.out.println("ParserConfigurationException: " + pce.getMessage());
        } catch (SAXParseException spe) {
            System.out.println("** Parsing error, line " + spe.getLineNumber() +
                ", uri " + spe.getSystemId());
            System.out.println(" " + spe.getMessage());
        } catch (SAXException sxe) {
            // Prints the wrapped cause when the SAX error carries one, else the SAX error itself.
            Exception x = sxe.getException();
            ((x == null) ? sxe : x).printStackTrace();
        }
        // Null whenever the factory, parser or document raised one of the caught errors.
        return doc;
    }

    public String getServiceClassName()
    {
        NodeList n = configDoc.getElementsByTagName("serviceClassName");
        Element e = (Element)n.item(0);
        NodeList classname = e.getChildNodes();
        // Trims surrounding whitespace, so a value written as " a.B " on its own indented line
        // comes back as a.B.
        String val = classname.item(0).getNodeValue().trim();
        return val;
    }

    protected NodeList getServiceGroup()
    {
        return configDoc.getElementsByTagName("serviceGroup");
    }
    
    public String getClusterGroupName()
    {
        Element e = (Element) getServiceGroup().item(0);
        return e.getAttribute("name");
    }
}
