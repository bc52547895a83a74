/*
 * Holds a principal element as two single-valued Strings, a description and a name; Ejb reaches it
 * through getPrincipal.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the principal element.
 * Properties: description, name.
 */
public class Principal extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String DESCRIPTION = "Description";	// NOI18N
    public static final String NAME = "Name";	// NOI18N

    /**
     * Both properties are Strings, so each getter casts to String.
     */
    public Principal() {
        super(comparators, new Version(1, 0, 0));
        createProperty("description", DESCRIPTION, 0x10, String.class);	// NOI18N
        createProperty("name", NAME, 0x10, String.class);	// NOI18N
    }

    public String getDescription() {
        return (String) getValue(DESCRIPTION);
    }

    public void setDescription(String value) {
        setValue(DESCRIPTION, value);
    }

    /**
     * The name is stored and returned exactly as given, with no lookup or validation here.
     */
    public String getName() {
        return (String) getValue(NAME);
    }

    public void setName(String value) {
        setValue(NAME, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
