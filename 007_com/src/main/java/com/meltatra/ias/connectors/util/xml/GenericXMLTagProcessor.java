/*
 * Collects an element's text across any number of characters calls, since SAX may split it. At the
 * element's end it hands the trimmed text to the public one-String method named methodName on
 * target, found by reflection.
 */
package com.meltatra.ias.connectors.util.xml;

import java.lang.reflect.InvocationTargetException;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** An element whose text (trimmed) is handed to a setter of the target object at its end. */
public class GenericXMLTagProcessor extends XMLTagProcessor {

    private final Object target;
    private final String methodName;
    private final StringBuffer text = new StringBuffer();

    public GenericXMLTagProcessor(XMLTagProcessorParser parser, String tagName, Object target,
                                  String methodName) {
        super(parser, tagName);
        this.target = target;
        this.methodName = methodName;
    }

    protected void begin(Attributes attributes) {
        // One instance serves every occurrence of its tag, so the text of the previous occurrence
        // is cleared.
        text.setLength(0);
    }

    public void characters(char[] ch, int start, int length) {
        text.append(ch, start, length);
    }

    protected void end() throws SAXException {
        invoke(target, methodName, text.toString().trim());
    }

    static void invoke(Object target, String methodName, String value) throws SAXException {
        try {
            // getMethod finds only public methods, inherited ones included; a missing method or
            // one with another signature ends in the second catch.
            target.getClass().getMethod(methodName, new Class[] {String.class})
                .invoke(target, new Object[] {value});
        } catch (InvocationTargetException e) {
            // An exception thrown by the setter itself is unwrapped, so the SAXException carries
            // the setter's error rather than the reflection wrapper.
            throw new SAXException(methodName + ": " + e.getCause(), (Exception) e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new SAXException(methodName + ": " + e, e);
        }
    }
}
