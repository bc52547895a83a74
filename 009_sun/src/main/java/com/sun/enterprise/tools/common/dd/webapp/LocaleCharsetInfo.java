/*
 * Represents the locale-charset-info element as a bean with a list of locale charset maps and a
 * parameter-encoding entry whose presence acts as a flag. That entry can also carry a
 * default-charset attribute. Setting the attribute first makes sure the entry exists, so the flag
 * and the attribute stay consistent.
 */
package com.sun.enterprise.tools.common.dd.webapp;

import com.sun.enterprise.tools.common.dd.SunBaseBean;

import java.util.Vector;
import org.netbeans.modules.schema2beans.Version;

/**
 * A bean of the server-runtime descriptors: the locale-charset-info element.
 * Properties: locale charset map, parameter encoding.
 */
public class LocaleCharsetInfo extends SunBaseBean {

    /**
     * Shared by every LocaleCharsetInfo through the base constructor.
     */
    static Vector comparators = new Vector();
    public static final String LOCALE_CHARSET_MAP = "LocaleCharsetMap";	// NOI18N
    public static final String PARAMETER_ENCODING = "ParameterEncoding";	// NOI18N

    public LocaleCharsetInfo() {
        super(comparators, new Version(1, 0, 0));
        createProperty("locale-charset-map", LOCALE_CHARSET_MAP, 0x30, LocaleCharsetMap.class);	// NOI18N
        // Registered as a Boolean; only Boolean.TRUE or null is ever stored through the setter
        // below.
        createProperty("parameter-encoding", PARAMETER_ENCODING, 0x310, Boolean.class);	// NOI18N
    }

    public LocaleCharsetMap[] getLocaleCharsetMap() {
        return (LocaleCharsetMap[]) getValues(LOCALE_CHARSET_MAP);
    }

    public int addLocaleCharsetMap(LocaleCharsetMap value) {
        return addValue(LOCALE_CHARSET_MAP, value);
    }

    public int removeLocaleCharsetMap(LocaleCharsetMap value) {
        return removeValue(LOCALE_CHARSET_MAP, value);
    }

    public boolean isParameterEncoding() {
        // Tests presence, not truth: any non-null value counts as set.
        return getValue(PARAMETER_ENCODING) != null;
    }

    public void setParameterEncoding(boolean value) {
        // False stores null, so isParameterEncoding then returns false.
        setValue(PARAMETER_ENCODING, value ? Boolean.TRUE : null);
    }

    public String getParameterEncodingDefaultCharset() {
        return getAttributeValue(PARAMETER_ENCODING, "default-charset");	// NOI18N
    }

    public void setParameterEncodingDefaultCharset(String value) {
        // When the entry is absent it is set to TRUE first, so setting a charset on a fresh bean
        // also turns parameter encoding on; an entry already present is left as it is.
        if (getValue(PARAMETER_ENCODING) == null) {
            setParameterEncoding(true);
        }
        setAttributeValue(PARAMETER_ENCODING, "default-charset", value);	// NOI18N
    }

    public void dump(StringBuffer str, String indent) {
        str.append(indent).append(getClass().getName());
    }
}
