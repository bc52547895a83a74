/*
 * Pairs a locale with a character encoding. The copy constructor copies both strings but not the
 * original's name or description, and unlike the setters it does not call changed().
 */
package com.sun.enterprise.deployment;

/** A locale-encoding-mapping: the character encoding of responses in a locale. */
public class LocaleEncodingMappingDescriptor extends Descriptor {

    private String locale;
    private String encoding;

    public LocaleEncodingMappingDescriptor() {
    }

    public LocaleEncodingMappingDescriptor(LocaleEncodingMappingDescriptor other) {
	locale = other.locale;
	encoding = other.encoding;
    }

    public String getLocale() {
	return locale;
    }

    public void setLocale(String locale) {
	this.locale = locale;
	changed();
    }

    public String getEncoding() {
	return encoding;
    }

    public void setEncoding(String encoding) {
	this.encoding = encoding;
	changed();
    }
}
