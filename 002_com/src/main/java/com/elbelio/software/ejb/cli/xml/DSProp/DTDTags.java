/*
 * Maps element names of the data source property file to node classes through a hashtable filled
 * once, in the static initializer, from the tags pairs. get returns null for a name without its
 * own class, and the factory then makes a plain element.
 */
package com.elbelio.software.ejb.cli.xml.DSProp;

import com.elbelio.software.ejb.cli.xml.DSProp.elements.DSProperty;
import com.elbelio.software.ejb.cli.xml.DSProp.elements.HitachiDSProp;
import com.elbelio.software.ejb.cli.xml.DSProp.elements.PoolConfiguration;

import java.util.Hashtable;

/** Maps the element names of the data source property file to the node classes that represent them. */
public class DTDTags {

    private static Hashtable tagsTable = new Hashtable();

    /**
     * Each row pairs a tag name with its class; adding a row is enough for a tag to get its class,
     * and a name listed twice keeps the later class.
     */
    private static Object[][] tags = {
        { "hitachi-datasource-property", HitachiDSProp.class },
        { "property", DSProperty.class },
        { "pool-configuration", PoolConfiguration.class },
    };

    static {
        for (int i = 0; i < tags.length; i++) {
            tagsTable.put(tags[i][0], tags[i][1]);
        }
    }

    /** The class of the element name, null for an element without its own class. */
    public static Class get(String key) {
        return (Class) tagsTable.get(key);
    }
}
