package com.sun.enterprise.server.monitor;

import java.io.ByteArrayInputStream;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Supplies the stats DTD from bytes delivered by native code, so the parser does not have to fetch
 * it.
 */
public class StatsDtdResolver implements EntityResolver {

    byte[] statsDtd = new byte[0];

    public StatsDtdResolver(byte[] dtd) {
        statsDtd = dtd;
    }

    //Return the dtd file in the byte[] we got from ntv side if systemId is
    //iwsstats.dtd, otherwise return null, which indicates default handling,
    //ie, systemId will be treated as a URL.
    public InputSource resolveEntity(String publicId, String systemId) {
        // Only "iwsstats.dtd" is served from memory, as named or as the parser expands it against
        // the document's base. The stream reads the array passed to the constructor.
        if (systemId.equals("iwsstats.dtd") || systemId.endsWith("/iwsstats.dtd")) {
            return (new InputSource(new ByteArrayInputStream(statsDtd)));
        } else
            return null;
    }
}
