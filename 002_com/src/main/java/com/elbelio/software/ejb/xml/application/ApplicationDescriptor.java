/*
 * Base of runtime descriptors: subclasses supply the DOM document in doc and the description and
 * display-name accessors, while this class builds an empty document wired to an EJBElementFactory
 * and writes doc out. Because the factory is made with this descriptor and set on the document,
 * elements added to that document later also come from it.
 */
package com.elbelio.software.ejb.xml.application;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

/**
 * A runtime descriptor held as an XML document whose elements are the descriptor's objects
 * (see EJBElementFactory): its description and display name, and writing it out.
 */
public abstract class ApplicationDescriptor {

    /** The document; the subclass makes it (createAppDoc) or reads it. */
    protected XmlDocument doc;

    /** A descriptor that is read from a file; the subclass reads the document. */
    protected ApplicationDescriptor() {
    }

    /**
     * A new descriptor; the subclass makes its document.
     *
     * @param application true for an application's descriptor, false for a resource's
     */
    protected ApplicationDescriptor(boolean application) {
    }

    /** An empty document with the given DOCTYPE whose elements this descriptor's factory makes. */
    protected XmlDocument createAppDoc(String publicId, String systemId, String internalSubset) {
        // The same factory makes the document and, once set as its element factory below, every
        // element added to it later, so tags get their descriptor classes.
        EJBElementFactory factory = new EJBElementFactory(this);
        XmlDocument d = factory.createDocument();
        d.setDoctype(publicId, systemId, internalSubset);
        d.setElementFactory(factory);
        return d;
    }

    public XmlDocument getDocument() {
        return doc;
    }

    public abstract void setDescription(String description) throws DOMException;

    public abstract String getDescription();

    public abstract void setDisplayName(String displayName) throws DOMException;

    public abstract String getDisplayName();

    public void writeXml(OutputStream out) throws IOException {
        // doc must be set by then; the document writes itself.
        doc.write(out);
    }

    public void writeXml(File f) throws IOException {
        // try-with-resources closes the file even when writing fails, and FileOutputStream
        // replaces any file already there.
        try (OutputStream out = new FileOutputStream(f)) {
            writeXml(out);
        }
    }
}
