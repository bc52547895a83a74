/*
 * Maps one environment entry between an EnvironmentProperty and an env-entry element. createNodes
 * writes the children and caches name, type and value for each property; doneParse refills the
 * same cache from a parsed element. toEnvEntry builds a property from that cache, and checkItems
 * checks it, including that the value suits the type and that no description language repeats.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * An env-entry of a bean or web application: its descriptions (one a language), name, type and
 * value (env-entry-name, env-entry-type, env-entry-value).
 */
public class EnvEntry extends EJBElementNode {

    /**
     * Child order passed to replaceText for placement.
     */
    private static String[] tags = { "description", "env-entry-name", "env-entry-type", "env-entry-value",
        "mapped-name", "injection-target" };

    /**
     * The nine env-entry-type values checkItems accepts, all taken from Util constants.
     */
    private static String[] types = { Util.ENV_ENTYR_TYPE_BOOLEAN, Util.ENV_ENTYR_TYPE_BYTE, Util.ENV_ENTYR_TYPE_SHORT,
        Util.ENV_ENTYR_TYPE_INTEGER, Util.ENV_ENTYR_TYPE_LONG, Util.ENV_ENTYR_TYPE_FLOAT, Util.ENV_ENTYR_TYPE_DOUBLE,
        Util.ENV_ENTYR_TYPE_STRING, Util.ENV_ENTYR_TYPE_CHARACTER };

    /**
     * Description text keyed by language, with "en" used when xml:lang is absent.
     */
    private Map descriptions = new HashMap();

    private String env_entry_name = null;

    private String env_entry_type = null;

    private String env_entry_value = null;

    /**
     * Set by doneParse on a repeated description language; checkItems throws it.
     */
    private ExecuteException xmlLangError = null;

    public static EnvEntry createNode(XmlDocument doc) throws DOMException {
        return (EnvEntry) doc.createElementEx("env-entry");
    }

    /** The env-entry elements of a bean's environment properties. */
    public static Vector createNodes(XmlDocument doc, EjbDescriptor desc) throws Exception {
        // Passes the bean's entry Enumeration straight through; each element must be an
        // EnvironmentProperty or the cast fails.
        return createNodes(doc, desc.getEnvironmentEntries());
    }

    /** The env-entry elements of the environment entries (EnvironmentProperty objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration entries) throws Exception {
        Vector v = new Vector();
        while (entries.hasMoreElements()) {
            EnvironmentProperty p = (EnvironmentProperty) entries.nextElement();
            EnvEntry node = createNode(doc);
            // With no descriptions, one empty description is written and the map stays empty.
            if (p.getDescriptionSet() != null && p.getDescriptionSet().size() > 0) {
                node.setDescriptions(p.getDescriptionSet());
            } else {
                node.setEmptyDescription();
            }
            node.setText("env-entry-name", p.getName());
            node.env_entry_name = p.getName();
            // A null type is written as "" but cached as null; checkItems reports both cases as
            // missing.
            node.setText("env-entry-type", (p.getType() != null) ? p.getType() : "");
            node.env_entry_type = p.getType();
            // Value element and field are set only for a non-empty value. Otherwise the field
            // stays null and checkItems skips the value check.
            if (p.getValue() != null && !p.getValue().equals("")) {
                node.setText("env-entry-value", p.getValue());
                node.env_entry_value = p.getValue();
            }
            v.addElement(node);
        }
        return v;
    }

    private void setText(String tag, String value) throws DOMException {
        replaceText(tag, value, tags);
    }

    private void setDescriptions(java.util.Set set) throws DOMException {
        // Clears only the map, then refills it; for a repeated language the later text is kept.
        descriptions.clear();
        for (Iterator i = set.iterator(); i.hasNext();) {
            LangKeeper k = (LangKeeper) i.next();
            addText_LangElement("description", k.getTagText(), k.getXmlLang(), false);
            descriptions.put(k.getXmlLang(), k.getTagText());
        }
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                Node lang = node.getAttributes().getNamedItem("xml:lang");
                String key = (lang != null) ? lang.getNodeValue() : "en";
                // put returns the earlier text when the key repeats. Two descriptions without
                // xml:lang both key "en" and record KDJE37378-E.
                if (descriptions.put(key, getValueString(node.getChildNodes())) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] { "description", "xml:lang", key });
                }
            } else if (name.equals("env-entry-name")) {
                env_entry_name = getValueString(node.getChildNodes());
            } else if (name.equals("env-entry-type")) {
                env_entry_type = getValueString(node.getChildNodes());
            } else if (name.equals("env-entry-value")) {
                env_entry_value = getValueString(node.getChildNodes());
            }
        }
    }

    public String getEnvEntryName() {
        return env_entry_name;
    }

    /** The environment property this element gives. */
    public EnvironmentProperty toEnvEntry() throws Exception {
        // env_entry_value is null when the element had no env-entry-value child.
        EnvironmentProperty p = DescriptorFactory.createEnvironmentProperty(env_entry_name, env_entry_type, env_entry_value, null);
        // Descriptions follow HashMap key order.
        for (Iterator i = descriptions.keySet().iterator(); i.hasNext();) {
            String lang = (String) i.next();
            p.addDescription(DescriptorFactory.createLangKeeper(lang, (String) descriptions.get(lang)));
        }
        return p;
    }

    /**
     * The name and a type the DTD allows are required, and a value must suit the type; a web
     * application of Servlet 2.2 or 2.3 takes one description.
     */
    public void checkItems(EjbBundleDescriptor ejbdesc, WebBundleDescriptor webdesc) throws ExecuteException {
        // Blank text counts as missing. The first failing check is thrown.
        if (env_entry_name == null || env_entry_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "env-entry-name" });
        }
        if (env_entry_type == null || env_entry_type.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "env-entry-type" });
        }
        if (!Util.isContain(env_entry_type, types)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "env-entry-type", env_entry_type });
        }
        // Runs only when a value exists; Util.checkValidValue decides whether the text suits the
        // type. A parsed empty child gives "", which is still checked.
        if (env_entry_value != null && !Util.checkValidValue(env_entry_type, env_entry_value)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "env-entry-value", env_entry_value });
        }
        // The duplicate-language error is reported only after name, type and value pass.
        if (xmlLangError != null) {
            throw xmlLangError;
        }
        // Only Servlet 2.2 and 2.3 web applications are limited to one description; a null webdesc
        // skips this.
        if (webdesc != null && (webdesc.isWEB22() || webdesc.isWEB23()) && descriptions.size() > 1) {
            throw new ExecuteException("KDJE37383-E", new Object[] { webdesc.isWEB22() ? "Servlet2.2" : "Servlet2.3", "description" });
        }
    }
}
