package com.meltatra.ias.config;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * The server's configuration file (server.xml), whose elements are looked up by XPath.
 */
public class ConfigContext {

    private final File file;
    private Document document;

    public ConfigContext(File file) {
        this.file = file;
    }

    /** The one element at the path; a ConfigException when the file or the element is missing. */
    public synchronized ConfigBean exactLookup(String xpath) throws ConfigException {
        try {
            if (document == null) {
                document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file);
            }
            Element e = (Element) XPathFactory.newInstance().newXPath()
                .evaluate(xpath, document, XPathConstants.NODE);
            if (e == null) {
                throw new ConfigException("No element " + xpath + " in " + file);
            }
            return new ConfigBean(e);
        } catch (XPathExpressionException e) {
            throw new ConfigException("Bad path " + xpath + ": " + e.getMessage());
        } catch (ConfigException e) {
            throw e;
        } catch (Exception e) {
            throw new ConfigException("Cannot read " + file + ": " + e);
        }
    }
}
