/*
 * Maps element names of the EJB-JAR property file to node classes. The static initializer loads
 * the pairs into a hashtable once, and get returns null for an unlisted name, which the factory
 * then makes as a plain element. Some classes come from the CommonElements package rather than
 * from this file's own elements package.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp;

import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.MethodParams;
import com.elbelio.software.ejb.cli.xml.CommonElements.SecurityRole;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.ApplicationException;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.EjbRelation;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.HitachiEjbJarProp;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.InterceptorBinding;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.InterceptorOrder;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.Interceptors;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.NamedMethod;
import com.elbelio.software.ejb.cli.xml.EjbJarProp.elements.Relationships;

import java.util.Hashtable;

/** Maps the element names of the EJB-JAR property file to the node classes that represent them. */
public class DTDTags {

    private static Hashtable tagsTable = new Hashtable();

    /**
     * Adding a row is all a tag needs to get its class; a name listed twice keeps the later class,
     * and every class needs a no-argument constructor because the factory creates it by
     * reflection.
     */
    private static Object[][] tags = {
        { "hitachi-ejb-jar-property", HitachiEjbJarProp.class },
        { "icon", Icon.class },
        { "interceptors", Interceptors.class },
        { "relationships", Relationships.class },
        { "ejb-relation", EjbRelation.class },
        { "security-role", SecurityRole.class },
        { "interceptor-binding", InterceptorBinding.class },
        { "interceptor-order", InterceptorOrder.class },
        { "named-method", NamedMethod.class },
        { "method-params", MethodParams.class },
        { "application-exception", ApplicationException.class },
    };

    static {
        for (int i = 0; i < tags.length; i++) {
            tagsTable.put(tags[i][0], tags[i][1]);
        }
    }

    /** The class of the element name, null for an element without its own class. */
    public static Class get(String key) {
        // Hashtable.get throws NullPointerException for a null key.
        return (Class) tagsTable.get(key);
    }
}
