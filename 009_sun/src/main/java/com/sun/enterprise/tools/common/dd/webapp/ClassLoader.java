/*
 * Represents the class-loader element as a bean with a list of web properties and two attributes
 * of the element itself: delegate and extra class path. Only the web-property list is registered
 * as a property; the attribute accessors go through the inherited attribute calls keyed by the
 * DELEGATE and EXTRA_CLASS_PATH constants.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the class-loader element.
 * Properties: web property; attributes: delegate, extra class path.
 */
public class ClassLoader extends SunBaseBean {

    /**
     * Shared by every ClassLoader through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String WEB_PROPERTY = "WebProperty";	// NOI18N
    public static final String DELEGATE = "Delegate";	// NOI18N
    public static final String EXTRA_CLASS_PATH = "ExtraClassPath";	// NOI18N

    public ClassLoader() {
        super(comparators, new Version(1, 0, 0));
        // DELEGATE and EXTRA_CLASS_PATH are not registered here because they are read and written
        // as attributes, not as child properties.
        createProperty("web-property", WEB_PROPERTY, 0x30, WebProperty.class);	// NOI18N
    }

    public WebProperty[] getWebProperty() {
        return (WebProperty[]) getValues(WEB_PROPERTY);
    }

    public int addWebProperty(WebProperty value) {
        return addValue(WEB_PROPERTY, value);
    }

    public int removeWebProperty(WebProperty value) {
        return removeValue(WEB_PROPERTY, value);
    }

    public String getDelegate() {
        // getAttributeValue returns a String, so unlike the property getters no cast is needed.
        return getAttributeValue(DELEGATE);
    }

    public void setDelegate(String value) {
        setAttributeValue(DELEGATE, value);
    }

    public String getExtraClassPath() {
        return getAttributeValue(EXTRA_CLASS_PATH);
    }

    public void setExtraClassPath(String value) {
        setAttributeValue(EXTRA_CLASS_PATH, value);
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
