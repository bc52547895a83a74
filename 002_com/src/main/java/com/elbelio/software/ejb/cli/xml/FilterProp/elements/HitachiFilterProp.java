/*
 * Moves a servlet filter's properties between the descriptors and the root element of a filter
 * property file. createNode writes the descriptions, display name, filter name, class and init
 * parameters taken from web.xml's filter, plus the timeout from the runtime filter. doneParse
 * reads the same children back and sorts descriptions and display names by xml:lang. It records a
 * repeated language instead of throwing. checkItems and checkRelation validate the parsed values.
 * toServFilterDesc then writes the web.xml settings back, and toFilter writes the runtime timeout.
 */
package com.elbelio.software.ejb.cli.xml.FilterProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.InitParam;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * The root of a filter property file (hitachi-filter-property): the filter's descriptions and
 * display names (one a language), its name, class and init parameters, and how long its calls
 * are observed (method-observation-timeout, seconds).
 */
public class HitachiFilterProp extends EJBElementNode {

    private static String[] tags = { "description", "display-name", "icon", "filter-name", "filter-class",
        "init-param", "method-observation-timeout" };

    private String dtdVersion = null;

    private Map descriptions = new HashMap();

    private Map display_names = new HashMap();

    private String filter_name = null;

    private String filter_class = null;

    private Vector init_params = new Vector();

    private String method_observation_timeout = null;

    /**
     * A duplicate language found during doneParse is held here so that checkItems can throw it
     * later. When several are found, only the last one is kept.
     */
    private ExecuteException xmlLangError = null;

    /**
     * The property of the filter hfp of web.xml, with the runtime settings of filter; cns, the
     * runtime file's data, gives nothing more here.
     */
    public static HitachiFilterProp createNode(XmlDocument doc, ServletFilterDescriptor hfp, ServletFilterDescriptor filter, Vector cns) throws Exception {
        HitachiFilterProp node = (HitachiFilterProp) doc.createElementEx("hitachi-filter-property");
        for (Iterator i = hfp.getDescriptionSet().iterator(); i.hasNext();) {
            LangKeeper k = (LangKeeper) i.next();
            node.addText_LangElement("description", k.getTagText(), k.getXmlLang(), false);
            node.descriptions.put(k.getXmlLang(), k.getTagText());
        }
        // With no display name set, the filter name is used. For example, a filter named Auth with
        // no display name is shown as Auth.
        String displayName = (hfp.getDisplayName() != null) ? hfp.getDisplayName() : hfp.getName();
        node.addText_LangElement("display-name", displayName, null, false);
        // The display name is written without xml:lang, so it is stored under en. That matches the
        // default doneParse uses when the attribute is absent.
        node.display_names.put("en", displayName);
        node.filter_name = hfp.getName();
        node.replaceText("filter-name", node.filter_name, tags);
        node.filter_class = hfp.getClassName();
        node.replaceText("filter-class", (node.filter_class != null) ? node.filter_class : "", tags);
        // The enumeration of init parameters is copied into a Vector so that it can be read by
        // index.
        Vector params = new Vector(java.util.Collections.list(hfp.getInitializationParameters()));
        for (int i = 0; params != null && i < params.size(); i++) {
            EnvironmentProperty p = (EnvironmentProperty) params.elementAt(i);
            InitParam ip = InitParam.createNode(doc, p.getName(), p.getValue());
            node.insertNode(ip, tags);
            node.init_params.addElement(ip);
        }
        // The timeout element is written only when a runtime filter exists and has a timeout.
        // Otherwise the element is left out.
        if (filter != null && filter.getMethodObservationTimeout() != null) {
            node.method_observation_timeout = filter.getMethodObservationTimeout();
            node.replaceText("method-observation-timeout", node.method_observation_timeout, tags);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // The child's text is read for every child, though only the element cases below use
            // it.
            String value = getValueString(node.getChildNodes());
            if (name.equals("description") || name.equals("display-name")) {
                Node lang = node.getAttributes().getNamedItem("xml:lang");
                // An element without xml:lang counts as en. So an untagged description and one
                // tagged en share the same key.
                String key = (lang != null) ? lang.getNodeValue() : "en";
                // put returns the earlier value for the key, so a second entry with the same
                // language records the error. For example, two untagged display names both map to
                // en, and the later value replaces the first in the map.
                if ((name.equals("description") ? descriptions : display_names).put(key, value) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] { name, "xml:lang", key });
                }
            } else if (name.equals("filter-name")) {
                filter_name = value;
            } else if (name.equals("filter-class")) {
                filter_class = value;
            } else if (name.equals("init-param")) {
                init_params.addElement(node);
            } else if (name.equals("method-observation-timeout")) {
                method_observation_timeout = value;
            }
        }
    }

    public void setDTDVersion(String version) {
        dtdVersion = version;
    }

    public Map getDisplayNames() {
        return display_names;
    }

    public String getFilterName() {
        return filter_name;
    }

    /**
     * The filter name is required and is that of the filter; the timeout is a number of 0 or
     * more; a description and display name a language.
     */
    public void checkItems(WebBundleDescriptor wbd, ServletFilterDescriptor filter) throws ExecuteException {
        if (filter_name == null || filter_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "filter-name" });
        }
        // Without a filter to compare against, only the presence of the name is checked.
        if (filter != null && !filter_name.equals(filter.getName())) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "filter-name", filter_name });
        }
        // An empty timeout is treated as not set and passes.
        if (method_observation_timeout != null && !method_observation_timeout.equals("")) {
            try {
                // Negative values are sent through the same catch as text that is not a number.
                // For example, 30 passes, while -1, abc and values beyond the int range all fail.
                if (Integer.parseInt(method_observation_timeout) < 0) {
                    throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "method-observation-timeout", method_observation_timeout });
            }
        }
        // The language error is reported only after the name and timeout checks have passed.
        if (xmlLangError != null) {
            throw xmlLangError;
        }
    }

    /** The init parameters' names are unique. */
    public void checkRelation() throws ExecuteException {
        Vector names = new Vector();
        for (int i = 0; i < init_params.size(); i++) {
            names.addElement(((InitParam) init_params.elementAt(i)).getParamName());
        }
        // A non-empty result is a parameter name that appears more than once, and it is reported.
        // An empty result means every name is unique.
        String redundant = Util.checkRedundantValue(names);
        if (!redundant.equals("")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "param-name", redundant });
        }
    }

    /** Sets the filter's display name, descriptions and init parameters from this element; gives it back. */
    public ServletFilterDescriptor toServFilterDesc(ServletFilterDescriptor filter, WebBundleDescriptor wbd) throws Exception {
        // Only the en display name is copied, so display names in other languages are not carried
        // over. It is null when there is none.
        filter.setDisplayName((String) display_names.get("en"));
        // The existing descriptions are replaced with an empty set before one description is added
        // for each language, so any description missing from the file is removed.
        filter.changeDescriptionSet(new java.util.HashSet());
        for (Iterator i = descriptions.keySet().iterator(); i.hasNext();) {
            String lang = (String) i.next();
            filter.addDescription(DescriptorFactory.createLangKeeper(lang, (String) descriptions.get(lang)));
        }
        Vector params = new Vector();
        for (int i = 0; i < init_params.size(); i++) {
            InitParam ip = (InitParam) init_params.elementAt(i);
            params.addElement(DescriptorFactory.createEnvironmentProperty(ip.getParamName(), ip.getParamValue(), null));
        }
        filter.setInitializationParameters(params);
        return filter;
    }

    /** Sets the filter's runtime settings (the observation timeout) from this element; gives it back. */
    public ServletFilterDescriptor toFilter(ServletFilterDescriptor filter) throws Exception {
        // An absent or empty timeout is stored as null, which clears any earlier setting.
        filter.setMethodObservationTimeout((method_observation_timeout != null && !method_observation_timeout.equals("")) ? method_observation_timeout : null);
        return filter;
    }
}
