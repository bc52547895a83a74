/*
 * Holds a configuration file and parses it lazily on the first lookup, then keeps that one
 * Document so that every bean handed out edits the same tree. flush writes that tree back over the
 * file. lookup and flush are synchronized on the context, so they never interleave.
 */
package com.meltatra.ias.config;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The server's configuration file (server.xml), whose elements are looked up by XPath; changes
 * made through its beans are written back by flush.
 */
public class ConfigContext {

    private final File file;
    private Document document;

    public ConfigContext(File file) {
        this.file = file;
    }

    /** The one element at the path; a ConfigException when the file or the element is missing. */
    public ConfigBean exactLookup(String xpath) throws ConfigException {
        // Unlike ConfigBeansFactory, this always returns an untyped ConfigBean.
        return new ConfigBean(lookup(xpath));
    }

    synchronized Element lookup(String xpath) throws ConfigException {
        try {
            if (document == null) {
                // If parsing fails, document stays null, so the next lookup tries to read the file
                // again.
                document = DocumentBuilderFactory.newDefaultInstance().newDocumentBuilder().parse(file);
            }
            // Evaluating as NODE yields the first match in document order, so a path that matches
            // several elements returns only the first.
            Element e = (Element) XPathFactory.newDefaultInstance().newXPath()
                .evaluate(xpath, document, XPathConstants.NODE);
            if (e == null) {
                throw new ConfigException("No element " + xpath + " in " + file);
            }
            return e;
        } catch (XPathExpressionException e) {
            throw new ConfigException("Bad path " + xpath + ": " + e.getMessage());
        } catch (ConfigException e) {
            // Rethrown unchanged so that the catch-all below does not rewrap the missing-element
            // message.
            throw e;
        } catch (Exception e) {
            throw new ConfigException("Cannot read " + file + ": " + e);
        }
    }

    /** Writes the configuration, with the changes made through its beans, back to its file. */
    public synchronized void flush() throws ConfigException {
        // Nothing was ever parsed, so there are no changes to write and the file is left
        // untouched.
        if (document == null) {
            return;
        }
        try {
            TransformerFactory.newDefaultInstance().newTransformer()
                .transform(new DOMSource(document), new StreamResult(file));
        } catch (Exception e) {
            throw new ConfigException("Cannot write " + file + ": " + e);
        }
    }
}
