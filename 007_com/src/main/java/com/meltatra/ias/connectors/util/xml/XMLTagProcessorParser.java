/*
 * Calls pair like start and end tags: XMLTagProcessor.tagStart moves forward, and tagEnd moves
 * back.
 */
package com.meltatra.ias.connectors.util.xml;

/**
 * The parser that hands each tag to the XMLTagProcessor in control: a processor takes control
 * for the element it handles and gives it back at the element's end.
 */
public interface XMLTagProcessorParser {

    void moveForward(XMLTagProcessor nextProcessor);

    void moveBackward();
}
