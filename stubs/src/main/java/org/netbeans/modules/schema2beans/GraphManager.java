/*
 * Stand-in for the schema2beans runtime (not served by any registry): the DOM document behind a
 * root bean, reading documents and the document type written with the bean.
 */
package org.netbeans.modules.schema2beans;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;

public class GraphManager {

    private final BaseBean root;
    private Node xmlDocument;
    String publicId;
    String systemId;

    public GraphManager(BaseBean root) {
        this.root = root;
    }

    public void setDoctype(String publicId, String systemId) {
        this.publicId = publicId;
        this.systemId = systemId;
    }

    public void setXmlDocument(Node doc) {
        xmlDocument = doc;
    }

    public Document getXmlDocument() {
        return (Document) xmlDocument;
    }

    /** A new document holding only an element of the name. */
    public static Node createRootElementNode(String name) throws Schema2BeansException {
        try {
            Document doc = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().newDocument();
            doc.appendChild(doc.createElement(name));
            return doc;
        } catch (Exception e) {
            throw new Schema2BeansException(e);
        }
    }

    /** The document's root element when it has the name, else null. */
    public static Node getElementNode(String name, Node doc) {
        Element e = (doc instanceof Document) ? ((Document) doc).getDocumentElement() : (Element) doc;
        return (e != null && e.getNodeName().equals(name)) ? e : null;
    }

    /**
     * Reads a document; with validate false the document type it names is not fetched (its
     * declarations are then not applied).
     */
    public static Document createXmlDocument(InputStream in, boolean validate) throws Schema2BeansException {
        return createXmlDocument(new InputSource(in), validate, null, null);
    }

    /** Reads a document, resolving its entities through the given resolver when there is one. */
    public static Document createXmlDocument(InputStream in, boolean validate, EntityResolver resolver)
            throws Schema2BeansException {
        return createXmlDocument(new InputSource(in), validate, resolver, null);
    }

    public static Document createXmlDocument(InputSource in, boolean validate, EntityResolver resolver,
            ErrorHandler errors) throws Schema2BeansException {
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
            f.setValidating(validate);
            DocumentBuilder b = f.newDocumentBuilder();
            if (resolver != null) {
                b.setEntityResolver(resolver);
            } else if (!validate) {
                b.setEntityResolver(new EntityResolver() {
                    public InputSource resolveEntity(String publicId, String systemId) {
                        return new InputSource(new java.io.StringReader(""));
                    }
                });
            }
            if (errors != null) {
                b.setErrorHandler(errors);
            }
            return b.parse(in);
        } catch (Exception e) {
            throw new Schema2BeansException(e);
        }
    }
}
