/*
 * Pairs a language tag with a text; the tag is fixed at construction while the text can be
 * replaced, so changing the language means making a new LangKeeper.
 */
package com.sun.enterprise.deployment;

import java.io.Serializable;

/** A text of a descriptor element together with its xml:lang (null for the default language). */
public class LangKeeper implements Serializable, com.elbelio.software.ejb.deployment.LangKeeper {

    private String xmlLang;
    private String tagText;

    public LangKeeper(String xmlLang, String tagText) {
	this.xmlLang = xmlLang;
	this.tagText = tagText;
    }

    public String getXmlLang() {
	return xmlLang;
    }

    public String getTagText() {
	return tagText;
    }

    public void setTagText(String tagText) {
	this.tagText = tagText;
    }
}
