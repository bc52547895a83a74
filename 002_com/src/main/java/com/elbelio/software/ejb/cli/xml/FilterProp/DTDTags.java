/*
 * Looks up the node class for each element name of a filter property file. The static block loads
 * the name-to-class pairs into a Hashtable once, when the class is loaded, and get answers the
 * element factory.
 */
package com.elbelio.software.ejb.cli.xml.FilterProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.InitParam;
import com.elbelio.software.ejb.cli.xml.FilterProp.elements.HitachiFilterProp;

import java.util.Hashtable;

/** Maps the element names of the filter property file to the node classes that represent them. */
public class DTDTags {

    private static Hashtable tagsTable = new Hashtable();

    private static Object[][] tags = {
        { "hitachi-filter-property", HitachiFilterProp.class },
        { "icon", Icon.class },
        { "init-param", InitParam.class },
    };

    static {
        for (int i = 0; i < tags.length; i++) {
            // If a name were listed twice, the later class would replace the earlier one.
            tagsTable.put(tags[i][0], tags[i][1]);
        }
    }

    /** The class of the element name, null for an element without its own class. */
    public static Class get(String key) {
        // A null key throws NullPointerException, because Hashtable does not allow null keys.
        return (Class) tagsTable.get(key);
    }
}
