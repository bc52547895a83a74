/*
 * Resolves an element name of the all-property file to its node class. It checks its own
 * four-entry table first, then falls through the per-file DTDTags tables in a fixed order, and the
 * first table that knows the name wins. The factory of this package calls get for every tag it
 * builds, so a name found nowhere becomes a plain element.
 */
package com.elbelio.software.ejb.cli.xml.AppAllProp;

import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.EjbJarProp;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.HitachiAppAllProp;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.RarProp;
import com.elbelio.software.ejb.cli.xml.AppAllProp.elements.WarProp;

import java.util.Hashtable;

/**
 * Maps the element names of the application all-property file to the node classes that represent
 * them: its own elements, then those of the property files it holds (application, EJB-JAR, beans,
 * WAR, filters, servlets, connector), each taken from that file's table; the runtime elements
 * carry their kind in their name (session-runtime, war-runtime, connector-runtime ...).
 */
public class DTDTags {

    private static Hashtable tagsTable = new Hashtable();

    private static Object[][] tags = {
        { "hitachi-application-all-property", HitachiAppAllProp.class },
        { "ejb-jar", EjbJarProp.class },
        { "war", WarProp.class },
        { "rar", RarProp.class },
    };

    static {
        for (int i = 0; i < tags.length; i++) {
            // Keys are element names and values are Class objects; if a name were listed twice,
            // the later class would win.
            tagsTable.put(tags[i][0], tags[i][1]);
        }
    }

    /** The class of the element name, null for an element without its own class. */
    public static Class get(String key) {
        Class c = (Class) tagsTable.get(key);
        // The name runtime is never looked up in the other tables, so it always comes back null
        // and is built as a plain element; per-kind names such as session-runtime still go through
        // the fallbacks.
        if (c == null && !key.equals("runtime")) {
            // Order settles overlaps: a name found in an earlier table, such as the application
            // property's, hides any class a later table has for it.
            c = com.elbelio.software.ejb.cli.xml.AppProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.EjbJarProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.SessionBeanProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.EntityBeanProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.MessageBeanProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.WarProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.FilterProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.ServletProp.DTDTags.get(key);
            if (c == null) c = com.elbelio.software.ejb.cli.xml.ConnectorProp.DTDTags.get(key);
        }
        return c;
    }
}
