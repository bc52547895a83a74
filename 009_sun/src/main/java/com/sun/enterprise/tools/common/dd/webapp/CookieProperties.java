/*
 * Represents the cookie-properties element as a bean holding only a list of web properties. The
 * list is reached whole or by index through the inherited value operations keyed by WEB_PROPERTY.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the cookie-properties element.
 * Properties: web property.
 */
public class CookieProperties extends SunBaseBean {

    /**
     * Shared by every CookieProperties through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String WEB_PROPERTY = "WebProperty";	// NOI18N

    public CookieProperties() {
        super(comparators, new Version(1, 0, 0));
        createProperty("web-property", WEB_PROPERTY, 0x30, WebProperty.class);	// NOI18N
    }

    public WebProperty[] getWebProperty() {
        return (WebProperty[]) getValues(WEB_PROPERTY);
    }

    public WebProperty getWebProperty(int index) {
        // Reads one entry by position; valid indices run from 0 to sizeWebProperty() minus one.
        return (WebProperty) getValue(WEB_PROPERTY, index);
    }

    public int addWebProperty(WebProperty value) {
        return addValue(WEB_PROPERTY, value);
    }

    public int removeWebProperty(WebProperty value) {
        return removeValue(WEB_PROPERTY, value);
    }

    public int sizeWebProperty() {
        return size(WEB_PROPERTY);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
