/*
 * Parses an XML document fetched from a URL into a DOM tree. A validating SAX parser feeds its
 * events into a document builder. The error handler rethrows recoverable errors, so validation
 * errors stop the parse, while warnings are dropped. main parses the single URL given on the
 * command line and prints any failure.
 */
package com.sun.enterprise.util;

import org.apache.crimson.tree.XmlDocument;
import org.apache.crimson.tree.XmlDocumentBuilder;

import java.io.IOException;
import java.net.URL;

import org.xml.sax.HandlerBase;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.XMLReaderFactory;

public class XmlReader
{
    private XmlDocumentBuilder builder;
    private XMLReader parser;

    /**
     * The class object is cached in xmlReaderClass when this field is initialized. It is used to
     * look up localized messages.
     */
    private static LocalStringManagerImpl localStrings =
	new LocalStringManagerImpl(XmlReader.xmlReaderClass != null ? XmlReader.xmlReaderClass :
                                   (XmlReader.xmlReaderClass =
      classForName("com.sun.enterprise.util.XmlReader")));

    static Class xmlReaderClass;

    /**
     * Each instance owns one parser wired to one builder, and each parse reuses them.
     */
    public XmlReader()
	throws Exception
    {
        builder = new XmlDocumentBuilder();
        parser = XMLReaderFactory.createXMLReader(
                "org.apache.crimson.parser.XMLReaderImpl");
        parser.setFeature("http://xml.org/sax/features/validation", true);
        parser.setContentHandler(builder);
        parser.setErrorHandler(new MyErrorHandler());
    }

    /**
     * Turns the checked exception into an Error so the method can be called from a static field
     * initializer.
     */
    static Class classForName(String className) {
      try {
      return Class.forName(className);
      } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
      }
    }

    public static void main(String[] args)
    {
	// With no argument or more than one, main prints the usage message and exits with status 1.
	if (args.length != 1) {
	    System.err.println(localStrings.getLocalString("xmlreader.usage", ""));
            System.exit(1);
	}

	try {
	    XmlReader rdr = new XmlReader();
	    URL  url = new URL(args[0]);
	    rdr.parse(url);
	}
	catch(Exception e) {
	    e.printStackTrace();
	}
    }

    public XmlDocument parse(URL uri)
	throws IOException, SAXException
    {
        InputSource source = new InputSource(uri.openStream());
	parser.parse(source);
	XmlDocument doc = builder.getDocument();
	return doc;
    }

    static class MyErrorHandler extends HandlerBase
    {
	/**
	 * SAX would otherwise report validity errors and go on parsing. Rethrowing them makes parse
	 * fail with the exception.
	 */
	public void error(SAXParseException e)
		throws SAXParseException
	{
	    throw e;
	}

	public void warning(SAXParseException err)
		throws SAXParseException
	{
	}
    }
}
