/*
 * Resolves element names of the application property file to node classes from a fixed table
 * loaded once when the class initializes. The all-property DTDTags asks this table first among its
 * fallbacks.
 */
package com.elbelio.software.ejb.cli.xml.AppProp;

import com.elbelio.software.ejb.cli.xml.AppProp.elements.HitachiAppProp;
import com.elbelio.software.ejb.cli.xml.AppProp.elements.RefLibraries;
import com.elbelio.software.ejb.cli.xml.AppProp.elements.SecurityProp;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.SchedulerProp;

import java.util.Hashtable;

/** Maps the element names of the application property file to the node classes that represent them. */
public class DTDTags {

    private static Hashtable tagsTable = new Hashtable();

    private static Object[][] tags = {
        { "hitachi-application-property", HitachiAppProp.class },
        { "icon", Icon.class },
        { "security-prop", SecurityProp.class },
        { "scheduling", SchedulerProp.class },
        { "ref-libraries", RefLibraries.class },
    };

    static {
        for (int i = 0; i < tags.length; i++) {
            tagsTable.put(tags[i][0], tags[i][1]);
        }
    }

    /** The class of the element name, null for an element without its own class. */
    public static Class get(String key) {
        // Gives null for any name not in the table, such as description or start-order, which the
        // factory then builds as plain elements.
        return (Class) tagsTable.get(key);
    }
}
