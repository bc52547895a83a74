/*
 * Maps a mime-mapping element to and from a MimeMappingDescriptor through two text children,
 * extension and mime-type. createNode, or createNodes for many, writes them from descriptors, and
 * doneParse reads them from a parsed element. checkItems rejects either one when missing or blank.
 * toMimeMap copies both into a new descriptor.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.MimeMappingDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A mime-mapping of a web application: a file extension and its MIME type (extension, mime-type).
 */
public class MimeMap extends EJBElementNode {

    private static String[] tags = { "extension", "mime-type" };

    private String extension = null;

    private String mime_type = null;

    public static MimeMap createNode(XmlDocument doc, MimeMappingDescriptor d) throws DOMException {
        MimeMap node = (MimeMap) doc.createElementEx("mime-mapping");
        node.extension = node.text("extension", d.getExtension());
        node.mime_type = node.text("mime-type", d.getMimeType());
        return node;
    }

    /**
     * Writes any non-null value, empty included, and returns it so the field matches what was
     * written.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Reads the text of each child; for a repeated extension or mime-type the last one
            // wins.
            String value = getValueString(node.getChildNodes());
            if (name.equals("extension")) {
                extension = value;
            } else if (name.equals("mime-type")) {
                mime_type = value;
            }
        }
    }

    public String getExtension() {
        return extension;
    }

    /** The extension, mime-type are required. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
        // The extension is checked before the MIME type, so only the first missing one is
        // reported; trim makes a value of only spaces count as missing.
        if (extension == null || extension.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "extension" });
        }
        if (mime_type == null || mime_type.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "mime-type" });
        }
    }

    /** The descriptor this element gives. */
    public MimeMappingDescriptor toMimeMap() {
        MimeMappingDescriptor d = DescriptorFactory.createMimeMappingDescriptor();
        // The values are copied exactly as read, untrimmed.
        d.setExtension(extension);
        d.setMimeType(mime_type);
        return d;
    }

    /** The elements of the descriptors (MimeMappingDescriptor objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration ds) throws DOMException {
        Vector v = new Vector();
        while (ds.hasMoreElements()) {
            // Each element must be a MimeMappingDescriptor; the output keeps enumeration order,
            // and an empty enumeration gives an empty Vector.
            v.addElement(createNode(doc, (MimeMappingDescriptor) ds.nextElement()));
        }
        return v;
    }
}
