/*
 * Decides for the SAX parser which problems stop a parse: error and fatalError rethrow the
 * exception unchanged, while warning writes the line number and message to the log named Error and
 * returns.
 */
package com.elbelio.software.ejb.cli.xml.Common;

import com.elbelio.software.ejb.logger.EJBLog;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Error handler of the property file parse: an error or fatal error (a file that breaks its DTD)
 * ends the parse with the exception, so the command reports the file as wrong; a warning goes to
 * the maintenance log and the parse goes on.
 */
public class EJBErrorHandler implements ErrorHandler {

    public void warning(SAXParseException e) throws SAXException {
        EJBLog.getInstance("Error").log(128L, "line " + e.getLineNumber() + ": " + e.getMessage());
    }

    public void error(SAXParseException e) throws SAXException {
        throw e;
    }

    public void fatalError(SAXParseException e) throws SAXException {
        throw e;
    }
}
