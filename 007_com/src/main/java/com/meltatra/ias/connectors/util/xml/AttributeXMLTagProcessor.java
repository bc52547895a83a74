/*
 * Maps an element's attributes onto a target object by name. begin looks up each attribute's
 * qualified name in the table and passes the attribute's string value, with the mapped setter
 * name, to GenericXMLTagProcessor.invoke.
 */
package com.meltatra.ias.connectors.util.xml;

import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * An element whose attributes are handed to setters of the target object; the table maps each
 * attribute name to its setter's name, and attributes it does not name are skipped.
 */
public class AttributeXMLTagProcessor extends XMLTagProcessor {

    private final Object target;
    private final Map methods;

    public AttributeXMLTagProcessor(XMLTagProcessorParser parser, String tagName, Object target,
                                    Map methods) {
        super(parser, tagName);
        this.target = target;
        this.methods = methods;
    }

    protected void begin(Attributes attributes) throws SAXException {
        for (int i = 0; attributes != null && i < attributes.getLength(); i++) {
            String method = (String) methods.get(attributes.getQName(i));
            if (method != null) {
                // For example, a table that maps name to setName, given the attributes name=x and
                // type=y, calls setName with x and skips type.
                GenericXMLTagProcessor.invoke(target, method, attributes.getValue(i));
            }
        }
    }
}
