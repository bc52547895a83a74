/*
 * Answers the node class for an element name: only the configuration root gets its own class, and
 * every other name answers null.
 */
package com.elbelio.software.ejb.cli.xml.WebConfig;

import com.elbelio.software.ejb.cli.xml.WebConfig.elements.HitachiWebConfig;

/** Maps the element names of the file to the node classes that represent them: its root only. */
public class DTDTags {

    /** The class of the element name, null for an element without its own class. */
    public static Class get(String key) {
        return key.equals("hitachi-webconpool-configuration") ? HitachiWebConfig.class : null;
    }
}
