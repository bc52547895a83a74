/*
 * Holds the tag and attribute names of the palette-set XML format, plus static helpers that both
 * subclasses use. insertNode builds DOM elements, parse loads a file into a DOM with external
 * entities turned off, writeXml serializes a DOM to a file, and printXml dumps a node tree to a
 * stream. The shared registry field gives the reader and the writer the same PaletteRegistry
 * singleton, so what one reads the other can write back. Parse and write failures are reported and
 * never thrown to the caller; parse signals them by returning null.
 */
package com.sun.rave.palette;

import com.sun.rave.project.model.WebAppProject;
import com.sun.rave.toolbox.util.Util;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.openide.ErrorManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/** Base class with the XML helpers shared by the palette reader and writer.
 */

public class PaletteXml {
    /**
     * The reader accepts a file only when its root element has the PALETTESET_TAG name and a name
     * attribute equal to PALETTESET_NAME, and the writer emits exactly that root.
     */
    public static final String PALETTESET_TAG = "palette-set";
    
    public static final String PALETTESET_NAME = "Rave-Palette-Set";
    
    public static final String ID_ATTR = "id";
    
    public static final String TYPE_ATTR = "type";
    
    public static final String PROPERTIES_ATTR = "properties";
    
    public static final String JAR_NAME_ATTR = "jarName";
    
    public static final String NAME_ATTR = "name";
    
    public static final String DISPNAME_ATTR = "dispname";
    
    public static final String KIND_ATTR = "kind";
    
    public static final String CONSTRAINT_ATTR = "constraint";
    
    public static final String DESCRIPTION_ATTR = "description";
    
    public static final String HELP_ID = "helpID";
    
    public static final String PROPERTIES_HELP_ID = "propertiesHelpID";
    
    public static final String HTML_ELEMENT = "htmlElement";
    
    public static final String PALETTE_TAG = "palette";
    
    public static final String ITEM_TAG = "item";
    
    public static final String DATA_TAG = "data";
    
    /**
     * When a data element carries this attribute, its content lives in a separate file beside the
     * XML file instead of inline.
     */
    public static final String FILE_ATTR = "file";
    
    /**
     * Fetched once when the class is initialized; getInstance synchronizes creation, so the reader
     * and the writer see the same instance.
     */
    protected static PaletteRegistry registry = PaletteRegistry.getInstance();
    
    
    /**
     * Appends an empty child element with no attributes and no text.
     */
    protected static Node insertNode(final Document document, final Node node, final String tag) {
        return insertNode(document, node, tag, (Map) null, null);
    }
    
    protected static  Node insertNode(final Document document, final Node node, final String tag, final String value) {
        return insertNode(document, node, tag, (Map) null, value);
    }
    
    
    /**
     * Wraps a single attribute in a map, so insertNode(doc, item, "data", "file", "a.txt") appends
     * <data file="a.txt"/> under item.
     */
    protected static  Node insertNode(final Document document, final Node node, final String tag, final String attr, final String value) {
        HashMap hm = new HashMap();
        hm.put(attr, value);
        return insertNode(document, node, tag, hm, null);
    }
    
    protected static  Node insertNode(final Document document, final Node node, final String tag, final String attr, final String value, final String cvalue) {
        HashMap hm = new HashMap();
        hm.put(attr, value);
        return insertNode(document, node, tag, hm, cvalue);
    }
    
    protected static  Node insertNode(final Document document, final Node node, final String tag, final Map attrs) {
        return insertNode(document, node, tag, attrs, null);
    }
    
    /**
     * All other overloads end here. Attributes are set in the map's iteration order, and the
     * element is appended to node before its CDATA child is added. The new element is returned so
     * callers can nest further children under it.
     */
    protected static  Node insertNode(final Document document, final Node node, final String tag, final Map attrs, final String cvalue) {
        Element newNode = document.createElement(tag);
        
        if (attrs != null) {
            Iterator it = attrs.keySet().iterator();
            while (it.hasNext()) {
                final Object key = it.next();
                String value = (String)attrs.get(key);
                // A null value is stored as the text null, because concatenating the empty string
                // with null yields those four letters.
                if(value == null) {
                    value = "" + null;
                }
                
                newNode.setAttribute((String)key, value);
            }
        }
        
        node.appendChild(newNode);
        
        if (cvalue != null) {
            newNode.appendChild(document.createCDATASection(cvalue));
        }
        
        return newNode;
    }
    
    /**
     * Returns the parsed document, or null after reporting any parse, configuration or I/O
     * failure, so callers must check for null.
     */
    protected static  Document parse(final File inputFile) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            disableExternalEntities(factory);
            DocumentBuilder builder = factory.newDocumentBuilder();
            return builder.parse(inputFile);
        }
        catch (SAXParseException spe) {
            ErrorManager.getDefault().notify(spe);
        }
        catch (SAXException se) {
            System.err.println(se.getMessage());
        }
        catch (ParserConfigurationException pce) {
            pce.printStackTrace(System.err);
        }
        catch (IOException ioe) {
            ioe.printStackTrace(System.err);
        }
        return null;
    }
    
    /**
     * Keeps the parser from resolving external entities; features the
     * parser does not know are skipped.
     */
    private static void disableExternalEntities(final DocumentBuilderFactory factory) {
        String[] features = {
            "http://xml.org/sax/features/external-general-entities",
            "http://xml.org/sax/features/external-parameter-entities"
        };
        // Each feature is tried on its own, so one unsupported feature does not keep the other
        // from being turned off.
        for (int i = 0; i < features.length; i++) {
            try {
                factory.setFeature(features[i], false);
            } catch (ParserConfigurationException pce) {
                // feature not supported by this parser
            }
        }
    }
    
    
    /**
     * Writes the tree recursively as text: an element prints its start tag and attributes, then
     * each child, then its end tag. The end tag is written after the switch so that it follows the
     * children. Attribute values and text are trimmed but not escaped, and node types not listed,
     * such as comments, produce no output.
     */
    protected static  void printXml(final Node node, final PrintStream ps) {
        final String encoding = "encoding=" + getEncoding();
        
        switch (node.getNodeType()) {
            case Node.DOCUMENT_NODE:
                ps.println("<?xml version=\"1.0\" ?>");
                printXml(((Document)node).getDocumentElement(), ps);
                break;
            case Node.ELEMENT_NODE:
                ps.print("\n<" + node.getNodeName());
                
                NamedNodeMap nnm = node.getAttributes();
                for (int i = 0; i < nnm.getLength() ; i++) {
                    Node attr = nnm.item(i);
                    ps.print(" " + attr.getNodeName().trim() + "=\"" + attr.getNodeValue().trim() + "\"");
                }
                
                ps.print(">");
                
                NodeList nl = node.getChildNodes();
                if (nl != null) {
                    int len = nl.getLength();
                    for (int i = 0; i < len ; i++) {
                        printXml(nl.item(i), ps);
                    }
                }
                
                break;
            case Node.ENTITY_REFERENCE_NODE:
                ps.println("&" + node.getNodeName().trim() + ";");
                break;
            case Node.CDATA_SECTION_NODE:
                ps.println("<![CDATA[" + node.getNodeValue().trim() + "]]>");
                break;
            case Node.TEXT_NODE:
                ps.print(node.getNodeValue().trim());
                break;
            case Node.PROCESSING_INSTRUCTION_NODE:
                ps.print("<?" + node.getNodeName().trim() + " " + node.getNodeValue().trim());
                ps.print("?>");
                break;
        }
        
        if (node.getNodeType() == Node.ELEMENT_NODE) {
            ps.print("</" + node.getNodeName().trim() + ">");
        }
    }
    
    /**
     * Deletes any existing file first, then has an identity Transformer write the document with
     * indentation. Errors are reported and the method returns normally, possibly leaving no file
     * behind.
     */
    protected static  void writeXml(final File outputFile, final Document document) {
        try {
            DOMSource source = new DOMSource(document);
            outputFile.delete();
            StreamResult result = new StreamResult(outputFile);
            
            TransformerFactory factory = TransformerFactory.newInstance();
            Transformer transformer = factory.newTransformer();
            
            // Use a Transformer for output
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            transformer.transform(source, result);
            
        } catch (TransformerConfigurationException ex) {
            ErrorManager.getDefault().notify(ex);
        } catch (TransformerException ex) {
            ErrorManager.getDefault().notify(ex);
        }
        
    }
    /**
     * Returns the project's default encoding when it is set and non-empty, and UTF-8 otherwise;
     * the cast requires the current project to be a WebAppProject.
     */
    private static String getEncoding() {
        String encoding = ((WebAppProject)Util.getProject()).getProjectDefaultEncoding();
        if(encoding != null && encoding.length() >0) {
            return encoding;
        }
        return "UTF-8";
    }
    /**
     * Parses snippets.xml from the working directory and prints the tree to standard output.
     */
    public static void main(String[] args) {
	    PaletteXml.printXml(PaletteXml.parse(new File("snippets.xml")), System.out);
    }
}
