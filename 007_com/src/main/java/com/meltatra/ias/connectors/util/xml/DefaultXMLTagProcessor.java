/*
 * Adds nothing: its text is dropped and, having no children, every nested element gets another
 * default processor.
 */
package com.meltatra.ias.connectors.util.xml;

/** An element that holds only child elements, each handled by its registered processor. */
public class DefaultXMLTagProcessor extends XMLTagProcessor {

    public DefaultXMLTagProcessor(XMLTagProcessorParser parser, String tagName) {
        super(parser, tagName);
    }
}
