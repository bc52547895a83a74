/*
 * Loads a palette-set XML file into the shared PaletteRegistry. read resolves the path and parses
 * it, readPaletteSetNode checks the root element, readPalettes finds or creates each Palette, and
 * readItems finds or builds each item and records its name on the palette. The xmlFile field holds
 * the file only while read runs, so that getData can find data files relative to it. Palettes and
 * items already in the registry under the same name are reused, so reading several files merges
 * their contents.
 */
package com.sun.rave.palette;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import javax.swing.ImageIcon;

import org.openide.ErrorManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Class that reads in a PaletteSet xml file and initializes the internal
 * runtime PaletteRegistry.
 */
public class PaletteXmlReader extends PaletteXml {
    
    /**
     * Keeps the last parsed document after read returns, while xmlFile is cleared.
     */
    private Document document;
    private File xmlFile;
    
    /** Constructor
     */
    public PaletteXmlReader() {
    }
    
    /** Given the path to a PaletteSet xml document, parse it and use it to
     * populate the local PaletteRegistry.
     */
    public void read(String xmlPathName) {
        
        xmlFile = new File(xmlPathName);
        // A path that does not exist is ignored without any message.
        if (xmlFile.exists()) {
            document = parse(xmlFile);
            readPaletteSetNode(document);
        }
        // Cleared so that the field points at a file only while a read is running.
        xmlFile = null;
    }
    
    /**
     * Helper method, reads in a PaletteSet node and fills in the 
     * attributes we care about.
     */
    private void readPaletteSetNode(Document doc) {
        
        // parse returns null on failure and has already reported the cause.
        if (doc == null) {
            return;
        }
        
        Element paletteSetNode = doc.getDocumentElement();
        
        if (paletteSetNode == null) {
            return;
        }
        
        // DOM getAttribute returns an empty string for an absent attribute, so the comparison
        // below never sees null.
        String attrValue = paletteSetNode.getAttribute(NAME_ATTR);
        
        if (paletteSetNode.getTagName().equals(PALETTESET_TAG)
        && attrValue.equals(PALETTESET_NAME)) {
            readPalettes(paletteSetNode);
        } else {
            System.err.println("Not a Palette Set XML file: " + xmlFile.getName());
        }
    }
    
    /**
     * Helper method, read the list of Palette nodes, and store what we know
     * in the client and then go process their items.
     */
    private void readPalettes(Element pe) {
        
        // getElementsByTagName matches all descendants in document order, not only direct
        // children.
        NodeList palettes = pe.getElementsByTagName(PALETTE_TAG);
        
        //read in each palette
        for (int i = 0; i < palettes.getLength(); i++) {
            Element palette = (Element) palettes.item(i);
            
            try {
                String name = palette.getAttribute(NAME_ATTR);
                // An existing palette of the same name is reused and only its items are read
                // again; its display name stays as it was.
                Palette p = registry.findPalette(name);
                if (null == p) {
                    String dispName = palette.getAttribute(DISPNAME_ATTR);
                    p = new Palette(name, dispName);
                    registry.addPalette(p);
                }
                readItems(palette, p);
            } catch (Exception ex) {
                // A failure in one palette is reported, and the loop goes on with the next
                // palette.
                ErrorManager.getDefault().notify(ex);
                //swallow so that we can continue processing
            }
        }
    }
    
    /**
     * Helper method that reads in the list of PaletteItems from the current
     * palette.
     */
    private void readItems(Element pe, Palette parent) {
        
        // Matches item elements nested at any depth under this palette.
        NodeList items = pe.getElementsByTagName(ITEM_TAG);
        
        //read in each item
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            
            try {
                String name = item.getAttribute(NAME_ATTR);
                String dispName;
                String kind;
                String description;
                String helpId;
                String propertiesHelpId;
                // An item already registered under this name is not rebuilt; only its name is
                // added to the parent palette.
                PaletteItem pi = registry.getPaletteItem(name);
                if (null == pi) {
                    dispName = item.getAttribute(DISPNAME_ATTR);        
                    kind = item.getAttribute(KIND_ATTR);
                    description = item.getAttribute(DESCRIPTION_ATTR);
                    helpId = item.getAttribute(HELP_ID);
                    // Trimmed, so a value of only spaces counts as empty and the bean falls back
                    // to helpId for both help ids.
                    propertiesHelpId = item.getAttribute(PROPERTIES_HELP_ID).trim();
                    
                    // Each kind builds its own subclass; htmlFragment and jspFragment both produce
                    // an HtmlFragmentPaletteItem.
                    if (kind.equals("snippet")) {
                        String snippet = getData(item);
                        pi = new SnippetPaletteItem(name, dispName, snippet);
                    } else if (kind.equals("htmlFragment") || kind.equals("jspFragment")) {
                        String constraint = item.getAttribute(CONSTRAINT_ATTR);
                        String fragment = getData(item);
                        pi = new HtmlFragmentPaletteItem(name, dispName, fragment, constraint);
                    } else if (kind.equals("bean")) {
                        if (propertiesHelpId.length() == 0)
                            pi = new BeanPaletteItem(name, dispName, description, helpId, helpId);
                        else
                            pi = new BeanPaletteItem(name, dispName, description, helpId, propertiesHelpId);
                        String type = item.getAttribute("type").trim();
                        // A userDefined bean needs a jarName. Without one an error is reported,
                        // but the item is still kept.
                        if(type.length() >0 &&  type.equals("userDefined")) {
                            pi.setUserDefined(true);
                            String jarName = item.getAttribute("jarName").trim();
                            if(jarName.length() >0) {
                                pi.setJarName(jarName);
                            } else {
                                Exception e1 = new Exception ("Custom Defined palettes should have associated jar file name");
                                ErrorManager.getDefault().notify(e1);
                            }
                        }
                        // Any non-empty htmlElement attribute switches the icon to the
                        // html_element image.
                        if (item.getAttribute(HTML_ELEMENT).length() > 0) {
                            pi.setIcon(new ImageIcon(PaletteItem.class.getResource(
                                    "/com/sun/rave/toolbox/resources/html_element.png")));
                        }
                        String properties = item.getAttribute(PROPERTIES_ATTR);
                        if (properties.length() > 0) {
                            ((BeanPaletteItem)pi).setCreateProperties(properties);
                        }
                        ((BeanPaletteItem)pi).addToRegistry();
                    } else {
                        // An unknown kind still yields a plain item flagged custom, so the palette
                        // keeps the entry.
                        System.err.println("PaletteXmlReader.readItems unknown kind:" + kind + " name:" + name +
                                " dispname:" + dispName);
                        pi = new PaletteItem(name, dispName);
                        pi.setCustom(true);
                    }
                }
            
                // The palette stores item names, not objects; the item itself is looked up in the
                // registry by name.
                parent.addItem(pi.getName());
                
            } catch (Exception ex) {
                // A failed item is reported and skipped, and later items in the palette are still
                // read.
                ErrorManager.getDefault().notify(ex);
            }
        }
    }
    
    /**
     * Helper method that pulls out the data nodes value.
     */
    private String getData(Node dataNode) {
        // Only direct children are scanned, and the first one named data wins; items of the
        // snippet and fragment kinds are expected to have one.
        NodeList data = dataNode.getChildNodes();
        
        Element validNode = null;
        for (int i = 0; i < data.getLength(); i++) {
            if (data.item(i).getNodeName().equals(DATA_TAG)) {
                validNode = (Element) data.item(i);
                break;
            }
        }
        
        String file = validNode.getAttribute(FILE_ATTR);
        
        // For example, a data element with file="Loop.txt" in a palette file under /p reads
        // /p/Loop.txt. If that data file is missing, the result is an empty string.
        if (file.length() != 0) {
            StringBuffer sb = new StringBuffer();
            File dataFile = new File(xmlFile.getParentFile(), file);
            if (dataFile.exists()) {
                try {
                    InputStreamReader fis = new InputStreamReader(new FileInputStream(dataFile));
                    // Text is decoded with the platform charset, the same charset the writer
                    // uses to encode it.
                    int x = fis.read();
                    // Appends one character per read until read returns -1 at the end of the
                    // stream.
                    while (x > -1) {
                        sb.append((char)x);
                        x = fis.read();
                    }
                    fis.close();
                } catch (IOException ex) {
                    // A read error is printed, and whatever was read so far is returned.
                    ex.printStackTrace();
                }
            }
            
            return sb.toString();
        } else {
            // Inline data is the value of the first child, normally a text or CDATA node;
            // insertNode writes such content as CDATA.
            return validNode.getFirstChild().getNodeValue();
        }
    }
    
    /**
     * Reads snippets.xml from the working directory into the registry.
     */
    public static void main(String args[]) {
        PaletteXmlReader pr = new PaletteXmlReader();        
        pr.read("snippets.xml");
    }
}
