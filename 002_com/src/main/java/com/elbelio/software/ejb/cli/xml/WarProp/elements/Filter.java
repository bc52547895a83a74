/*
 * Reads a filter element of a WAR property file and turns it into a ServletFilterDescriptor. It
 * works in the parse direction only. doneParse collects the names and class as text and keeps the
 * init-param nodes themselves. checkItems requires a name and a class. toFilter reads the
 * init-param nodes at call time and converts each one into an environment property.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.InitParam;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.ServletFilterDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * A filter of a web application: its display name, name, class and init parameters
 * (display-name, filter-name, filter-class, init-param).
 */
public class Filter extends EJBElementNode {

    private String display_name = null;

    private String filter_name = null;

    private String filter_class = null;

    /**
     * Holds the init-param child nodes themselves, not their values; toFilter reads them later.
     */
    private Vector init_params = new Vector();

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("display-name")) {
                display_name = getValueString(node.getChildNodes());
            } else if (name.equals("filter-name")) {
                filter_name = getValueString(node.getChildNodes());
            } else if (name.equals("filter-class")) {
                filter_class = getValueString(node.getChildNodes());
            } else if (name.equals("init-param")) {
                // Stored as a Node; toFilter casts it to InitParam, so the document must have
                // built these children as InitParam objects.
                init_params.addElement(node);
            }
        }
    }

    /** The display name ("" when none is given). */
    public String getDisplayName() {
        // Maps null to "" for callers; the field itself stays null.
        return (display_name != null) ? display_name : "";
    }

    public String getFilterName() {
        return filter_name;
    }

    /** The name and class are required (displayName: that of the web application's filter it is). */
    public void checkItems(String displayName, WebBundleDescriptor webdesc) throws ExecuteException {
        // Whitespace-only values count as missing; the name is checked before the class, so a
        // filter missing both reports filter-name.
        if (filter_name == null || filter_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "filter-name" });
        }
        if (filter_class == null || filter_class.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "filter-class" });
        }
    }

    /** The filter this element gives. */
    public ServletFilterDescriptor toFilter() {
        ServletFilterDescriptor d = DescriptorFactory.createServletFilterDescriptor();
        d.setName(filter_name);
        // Passes the raw field, so the descriptor gets null when the element has no display-name.
        d.setDisplayName(display_name);
        d.setClassName(filter_class);
        Vector params = new Vector();
        for (int i = 0; i < init_params.size(); i++) {
            // Values are read from the node now, so edits to the child after parsing are seen.
            InitParam ip = (InitParam) init_params.elementAt(i);
            // Init parameters get no description, and their order follows the document.
            params.addElement(DescriptorFactory.createEnvironmentProperty(ip.getParamName(), ip.getParamValue(), null));
        }
        d.setInitializationParameters(params);
        return d;
    }
}
