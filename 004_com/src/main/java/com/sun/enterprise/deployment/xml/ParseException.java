/*
 * Reports XML parse failures as an ArchiveException that carries either a plain message or a
 * wrapped SAXException.
 */
package com.sun.enterprise.deployment.xml;

import org.xml.sax.SAXException;

/**
 * A class for XML parsing exceptions
 */

public class ParseException extends com.sun.enterprise.deployment.ArchiveException {

    private SAXException se;

    public ParseException(String message) {
        super(message);
    }

    public ParseException(SAXException se) {
        super("");
        this.se = se;
    }

    /**
     * A wrapped SAXException supplies the message; otherwise the text given to the constructor is
     * returned.
     */
    public String getMessage() {

        if (se!=null) {
            return se.getMessage();
        } else {
            return super.getMessage();
        }
    }

    public SAXException getSAXException() {
        return se;
    }
}
