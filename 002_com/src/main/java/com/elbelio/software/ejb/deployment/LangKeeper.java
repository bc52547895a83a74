/*
 * Pairs a tag's text with its xml-lang value; the addDescription methods of several descriptors
 * take it.
 */
package com.elbelio.software.ejb.deployment;

/** The interface of the deployment model's LangKeeper. */
public interface LangKeeper {

    public String getXmlLang();

    public String getTagText();
}
