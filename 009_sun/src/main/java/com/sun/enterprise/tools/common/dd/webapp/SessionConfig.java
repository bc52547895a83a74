/*
 * Represents the session-config element as a bean with three single child beans: cookie
 * properties, session manager and session properties. Each child is read and replaced whole
 * through the inherited getValue and setValue, keyed by the constants registered in the
 * constructor. Those children in turn hold the web-property lists and, for the manager, the
 * manager and store properties.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the session-config element.
 * Properties: cookie properties, session manager, session properties.
 */
public class SessionConfig extends SunBaseBean {

    /**
     * Shared by every SessionConfig through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String COOKIE_PROPERTIES = "CookieProperties";	// NOI18N
    public static final String SESSION_MANAGER = "SessionManager";	// NOI18N
    public static final String SESSION_PROPERTIES = "SessionProperties";	// NOI18N

    public SessionConfig() {
        super(comparators, new Version(1, 0, 0));
        // All three children use the same flag value, matching their single-value getters and
        // setters.
        createProperty("cookie-properties", COOKIE_PROPERTIES, 0x10, CookieProperties.class);	// NOI18N
        createProperty("session-manager", SESSION_MANAGER, 0x10, SessionManager.class);	// NOI18N
        createProperty("session-properties", SESSION_PROPERTIES, 0x10, SessionProperties.class);	// NOI18N
    }

    public CookieProperties getCookieProperties() {
        // The result can be cast directly because the property was registered with
        // CookieProperties.class.
        return (CookieProperties) getValue(COOKIE_PROPERTIES);
    }

    public void setCookieProperties(CookieProperties value) {
        setValue(COOKIE_PROPERTIES, value);
    }

    public SessionManager getSessionManager() {
        return (SessionManager) getValue(SESSION_MANAGER);
    }

    public void setSessionManager(SessionManager value) {
        setValue(SESSION_MANAGER, value);
    }

    public SessionProperties getSessionProperties() {
        return (SessionProperties) getValue(SESSION_PROPERTIES);
    }

    public void setSessionProperties(SessionProperties value) {
        setValue(SESSION_PROPERTIES, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
