/*
 * Builds a palette-set DOM from the shared PaletteRegistry and saves it, along with one text file
 * per snippet. writeSnippets and writeComponents each create a fresh document, add the root
 * element the reader expects, pass selected palettes to writePalette and serialize the result with
 * writeXml. writePalette resolves item names through the registry, using insertItem for each
 * element and writeData for snippet text. xmlFile is set only during those two calls, because
 * writeData places text files in the XML file's directory; document stays available through
 * getDocument afterwards.
 */
package com.sun.rave.palette;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Utility class that writes out the content of the runtime PaletteRegistry
 * to an xml file.
 */
public class PaletteXmlWriter extends PaletteXml{
    
    private File xmlFile;
    private Document document;
    
    /** Constructor
     */
    public PaletteXmlWriter() {
    }
    
    
    /**
     * Write the snippet palettes of the registry to the given xml file
     */
    public void writeSnippets(String xmlPathName) {
        
        xmlFile = new File(xmlPathName);
        document = createDocument();
        Node paletteSetNode = insertPaletteSet();
        Palette [] palettes = registry.getPalettes();
        for (int i = 0; i < palettes.length; i++) {
            // Only palettes with one of these five names are written; the rest of the registry is
            // left out.
            if(palettes[i].getName().equals("Clips") ||
            palettes[i].getName().equals("Database and Web Services") ||
            palettes[i].getName().equals("Application Data") ||
            palettes[i].getName().equals("Web App Functions") ||
            palettes[i].getName().equals("Java Basics")) {
                writePalette(paletteSetNode, palettes[i]);
            }
        }
        writeXml(xmlFile, document);
        
        xmlFile = null;
    }
    /**
     * Write the user palette of the registry to the given xml file
     */
    public void writeComponents(String xmlPathName) {
        
        xmlFile = new File(xmlPathName);
        document = createDocument();
        Node paletteSetNode = insertPaletteSet();
        Palette [] palettes = registry.getPalettes();
        for (int i = 0; i < palettes.length; i++) {
            // Only the palette named UserPalette is written.
            if(palettes[i].getName().equals("UserPalette")) {
                writePalette(paletteSetNode, palettes[i]);
            }
        }
        writeXml(xmlFile, document);
        
        xmlFile = null;
    }
    
    /**
     * Returns an empty document, or null after printing the error when no builder can be
     * configured.
     */
    private Document createDocument() {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            
            //Get a new document builder.
            DocumentBuilder builder = factory.newDocumentBuilder();
            
            return builder.newDocument();
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
            return null;
        }
    }
    
    public Document getDocument() {
        return document;
    }
    
    /**
     * The root's tag and its name attribute are the two values readPaletteSetNode checks.
     */
    private Node insertPaletteSet() {
        HashMap hm = new HashMap();
        hm.put(NAME_ATTR, PALETTESET_NAME);
        return insertNode(document, document, PALETTESET_TAG, hm);
    }
    
    public void writePalette(Node parentNode, Palette palette) {
        String [] itemNames = palette.getItems();
        // A UserPalette with no item array is skipped entirely, leaving the root without a palette
        // element.
        if(palette.getName().equals("UserPalette") && itemNames == null) {
            return;
        }
        ArrayList paletteItems = new ArrayList();
        for (int i = 0; i < itemNames.length; i++) {
            // Names that have no registry entry are dropped.
            PaletteItem item = registry.getPaletteItem(itemNames[i]);
            if(item != null)
                paletteItems.add(item);
        }
        // The palette element is written even when none of its items resolve.
        Node paletteNode = insertPalette(parentNode, palette);
        if(!paletteItems.isEmpty()) {
            
            for (int i = 0; i < paletteItems.size(); i++) {
                PaletteItem item = (PaletteItem) paletteItems.get(i);
                if(item instanceof SnippetPaletteItem) {
                    Node itemNode = insertItem(paletteNode, item);
                    String snippetText = ((SnippetPaletteItem)item).getSnippet();
                    if (snippetText != null) {
                        // Snippet text goes into name.txt beside the XML file; item Loop, for
                        // example, writes Loop.txt and <data file="Loop.txt"/>. A snippet with
                        // null text gets an item element but no data child.
                        String textFileName = item.getName() + ".txt";
                        insertNode(document, itemNode, DATA_TAG, FILE_ATTR, textFileName);
                        writeData(textFileName, snippetText);
                    }
                } else if(item instanceof BeanPaletteItem) {
                    Node itemNode = insertItem(paletteNode, item);
                    // Beans get an empty data element, and items that are neither snippets nor
                    // beans are not written.
                    insertNode(document, itemNode, DATA_TAG);
                }
            }
        }
    }
    
    public Node insertPalette(Node parent, Palette palette) {
        Map nodeAttrs = new HashMap();
        nodeAttrs.put(NAME_ATTR, palette.getName());
        nodeAttrs.put(DISPNAME_ATTR, palette.getDisplayName());
        return insertNode(document, parent, PALETTE_TAG, nodeAttrs);
    }
    
    /**
     * The kind strings match the ones readItems dispatches on, so snippet and bean items are
     * rebuilt as the same subclasses when read back.
     */
    public Node insertItem(Node parent, PaletteItem item) {
        
        Map nodeAttrs = new HashMap();
        nodeAttrs.put(NAME_ATTR, item.getName());
        nodeAttrs.put(DISPNAME_ATTR, item.getDisplayName());
        String kind;
        
        if (item instanceof SnippetPaletteItem) {
            kind = "snippet";
        } else if (item instanceof HtmlFragmentPaletteItem) {
            kind = "htmlFragment";
        } else if (item instanceof BeanPaletteItem) {
            kind = "bean";
            BeanPaletteItem bitem = (BeanPaletteItem) item;
            // Custom beans carry type userDefined and their jar name, which readItems checks when
            // it reads them back.
            if(item.isCustom()) {
                nodeAttrs.put(TYPE_ATTR, "userDefined");
                nodeAttrs.put(JAR_NAME_ATTR,bitem.getJarName());
            }
            // A null or empty properties string is left out rather than written as an empty
            // attribute.
            if (bitem.getCreateProperties() != null && bitem.getCreateProperties().length() > 0) {
                nodeAttrs.put(PROPERTIES_ATTR, bitem.getCreateProperties());
            }
        } else {
            kind = "unknown";
        }
        
        nodeAttrs.put(KIND_ATTR, kind);
        
        
        //
        // special content for certain kinds of objects
        //
        if (item instanceof HtmlFragmentPaletteItem) {
            nodeAttrs.put(CONSTRAINT_ATTR, ((HtmlFragmentPaletteItem)item).getConstraint());
        }
        
        return insertNode(document, parent, ITEM_TAG, nodeAttrs);
    }
    
    /**
     * Needs xmlFile to be set, so it works only during writeSnippets or writeComponents. getBytes
     * encodes the text with the platform charset, and an I/O error is printed while the XML still
     * names the file.
     */
    public void writeData(String fileName, String snippetString) {
        File file = new File(xmlFile.getParentFile(), fileName);
        file.delete();
        try{
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(snippetString.getBytes());
            fos.close();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Manual run that registers a palette, writes the snippet palettes to paletteset.xml in the
     * working directory, then dumps the registry.
     */
    public static void main(String[] args) {
        PaletteXmlWriter dw = new PaletteXmlWriter();
        Palette p = new Palette("xxx", "XXX");
        registry.addPalette(p);
        PaletteItem pi = new SnippetPaletteItem("zzz", "ZZZ", "This is a test text");
        p.addItem(pi.getName());
        dw.writeSnippets("paletteset.xml");
        Debug.dumpPaletteRegistry();
    }
    
}
