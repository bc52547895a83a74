/*
 * Looks up the node class for each element name of a JavaBeans resource property file. The static
 * block loads the pairs into a Hashtable once, when the class is loaded, and get answers the
 * element factory. The resource-env-external-property element reuses a class shared with other
 * property files.
 */
package com.elbelio.software.ejb.cli.xml.JavaBeansProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceEnvExternalProp;
import com.elbelio.software.ejb.cli.xml.JavaBeansProp.elements.HitachiJavaBeansProp;
import com.elbelio.software.ejb.cli.xml.JavaBeansProp.elements.JBProperty;
import com.elbelio.software.ejb.cli.xml.JavaBeansProp.elements.JavaBeansRunTime;

import java.util.Hashtable;

/** Maps the element names of the JavaBeans resource property file to the node classes that represent them. */
public class DTDTags {

    private static Hashtable tagsTable = new Hashtable();

    /**
     * The element names must match the tags of the parsed file exactly. A tag that is not listed
     * becomes a plain element in the factory.
     */
    private static Object[][] tags = {
        { "hitachi-javabeans-resource-property", HitachiJavaBeansProp.class },
        { "runtime", JavaBeansRunTime.class },
        { "property", JBProperty.class },
        { "resource-env-external-property", ResourceEnvExternalProp.class },
    };

    static {
        for (int i = 0; i < tags.length; i++) {
            tagsTable.put(tags[i][0], tags[i][1]);
        }
    }

    /** The class of the element name, null for an element without its own class. */
    public static Class get(String key) {
        // Returns null for a name that is not listed, and throws NullPointerException for a null
        // name.
        return (Class) tagsTable.get(key);
    }
}
