/*
 * Wraps one as-context element with three string properties, realm, required and auth method, all
 * registered in the constructor. Realm and required can be read and written, while auth method is
 * only written from this class.
 */
package com.sun.enterprise.tools.common.dd.ejb;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the as-context element.
 * Properties: realm, required, auth method.
 */
public class AsContext extends SunBaseBean {

    static Vector comparators = new Vector();
    public static final String REALM = "Realm";	// NOI18N
    public static final String REQUIRED = "Required";	// NOI18N
    public static final String AUTH_METHOD = "AuthMethod";	// NOI18N

    public AsContext() {
        super(comparators, new Version(1, 0, 0));
        createProperty("realm", REALM, 0x10, String.class);	// NOI18N
        // Required is kept as text; nothing here parses it into a boolean.
        createProperty("required", REQUIRED, 0x10, String.class);	// NOI18N
        createProperty("auth-method", AUTH_METHOD, 0x10, String.class);	// NOI18N
    }

    public String getRealm() {
        return (String) getValue(REALM);
    }

    public void setRealm(String value) {
        setValue(REALM, value);
    }

    public String getRequired() {
        return (String) getValue(REQUIRED);
    }

    public void setRequired(String value) {
        setValue(REQUIRED, value);
    }

    public void setAuthMethod(String value) {
        setValue(AUTH_METHOD, value);
    }

    /**
     * Writes only the indent and the class name, not the three strings.
     */
    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
