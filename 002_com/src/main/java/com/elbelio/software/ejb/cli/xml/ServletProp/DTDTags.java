/*
 * Holds a fixed lookup from servlet property element names to node classes, filled once from the
 * tags array when the class loads. The element factory calls get to decide which class to
 * instantiate.
 */
package com.elbelio.software.ejb.cli.xml.ServletProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.InitParam;
import com.elbelio.software.ejb.cli.xml.CommonElements.RunAs;
import com.elbelio.software.ejb.cli.xml.ServletProp.elements.HitachiServletProp;

import java.util.Hashtable;

/** Maps the element names of the servlet property file to the node classes that represent them. */
public class DTDTags {

    /**
     * The table is shared by all callers and only the static block puts into it, so every lookup
     * sees the same mapping.
     */
    private static Hashtable tagsTable = new Hashtable();

    private static Object[][] tags = {
        { "hitachi-servlet-property", HitachiServletProp.class },
        { "icon", Icon.class },
        { "init-param", InitParam.class },
        { "run-as", RunAs.class },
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
