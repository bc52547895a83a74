/*
 * Moves a servlet's property settings between a WebComponentDescriptor and the XML tree.
 * createNode builds the element and fills the fields from a descriptor, while after parsing,
 * doneParse fills the same fields from the children. checkItems validates values within the
 * element, and checkRelation checks them against the web application's roles and for duplicates.
 * toWebCompDesc and toServlet then copy the fields into a descriptor, replacing what it held. An
 * xml:lang clash found during parsing is stored and is reported only by checkItems.
 */
package com.elbelio.software.ejb.cli.xml.ServletProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.Icon;
import com.elbelio.software.ejb.cli.xml.CommonElements.InitParam;
import com.elbelio.software.ejb.cli.xml.CommonElements.RunAs;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EnvironmentProperty;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.RoleReference;
import com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import com.elbelio.software.ejb.deployment.web.WebComponentDescriptor;
import com.sun.enterprise.security.acl.Role;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

/**
 * The root of a servlet property file (hitachi-servlet-property): the servlet's descriptions and
 * display names (one a language), icons, init parameters, load order (load-on-startup), run-as
 * role, role references (security-role-ref: role-name, role-link) and URL patterns.
 */
public class HitachiServletProp extends EJBElementNode {

    private static String[] tags = { "description", "display-name", "icon", "servlet-name", "init-param",
        "load-on-startup", "run-as", "security-role-ref", "url-pattern" };

    /**
     * Description text keyed by xml:lang; a parsed description without the attribute is keyed en.
     */
    private Map descriptions = new HashMap();

    /**
     * Display names are keyed by xml:lang the same way, but toWebCompDesc reads only the en entry.
     */
    private Map display_names = new HashMap();

    /**
     * Holds the icon nodes; toWebCompDesc casts each one to Icon.
     */
    private Vector icons = new Vector();

    /**
     * Holds the InitParam nodes in document order; checkRelation and toServlet cast each one to
     * InitParam.
     */
    private Vector init_params = new Vector();

    /**
     * Kept as raw text. checkItems only checks that it parses as an int, and null or empty means
     * no load order, which becomes -1 in the descriptor.
     */
    private String load_on_startup = null;

    private RunAs run_as = null;

    /** Each role reference: { role-name, role-link }. */
    private Vector security_role_refs = new Vector();

    /**
     * URL pattern strings in document order; checkRelation rejects duplicates.
     */
    private Vector url_patterns = new Vector();

    /**
     * doneParse sets this when a language repeats, and checkItems throws it later. Only the last
     * clash is kept.
     */
    private ExecuteException xmlLangError = null;

    /** The property of the servlet wc of web.xml (wc2: the same servlet as the server holds it). */
    public static HitachiServletProp createNode(XmlDocument doc, WebComponentDescriptor wc, WebComponentDescriptor wc2) throws Exception {
        HitachiServletProp node = (HitachiServletProp) doc.createElementEx("hitachi-servlet-property");
        for (Iterator i = wc.getDescriptionSet().iterator(); i.hasNext();) {
            LangKeeper k = (LangKeeper) i.next();
            node.addText_LangElement("description", k.getTagText(), k.getXmlLang(), false);
            node.descriptions.put(k.getXmlLang(), k.getTagText());
        }
        // The display name falls back to the canonical name when the name is null or empty. It is
        // stored under en because it is written without xml:lang, which is also how doneParse
        // would key it.
        String displayName = (wc.getName() != null && !wc.getName().equals("")) ? wc.getName() : wc.getCanonicalName();
        node.addText_LangElement("display-name", displayName, null, false);
        node.display_names.put("en", displayName);
        // Icon.createNode returns the icon elements as a Vector, and that Vector replaces the
        // field's empty one.
        node.icons = Icon.createNode(doc, wc);
        node.insertNodes(node.icons, tags);
        node.replaceText("servlet-name", wc.getCanonicalName(), tags);
        // The descriptor's parameters are enumerated into a list; each becomes an init-param
        // element, and the same node is kept in init_params.
        for (Iterator i = java.util.Collections.list(wc.getInitializationParameters()).iterator(); i.hasNext();) {
            EnvironmentProperty p = (EnvironmentProperty) i.next();
            InitParam ip = InitParam.createNode(doc, p.getName(), p.getValue());
            node.insertNode(ip, tags);
            node.init_params.addElement(ip);
        }
        // A value of -1 means no load order, so no load-on-startup element is written and the
        // field stays null.
        if (wc.getLoadOnStartUp() != -1) {
            node.load_on_startup = String.valueOf(wc.getLoadOnStartUp());
            node.replaceText("load-on-startup", node.load_on_startup, tags);
        }
        if (wc.getRunAsIdentity() != null) {
            node.run_as = RunAs.createNode(doc, wc.getRunAsIdentity().getRoleName());
            node.insertNode(node.run_as, tags);
        }
        // Role references are built as plain elements rather than through the factory. role-link
        // is added only for a non-empty value, but the pair stored in the field keeps the value as
        // given, so it may be null or empty.
        for (Iterator i = java.util.Collections.list(wc.getSecurityRoleReferences()).iterator(); i.hasNext();) {
            RoleReference r = (RoleReference) i.next();
            Element e = doc.createElement("security-role-ref");
            Element name = doc.createElement("role-name");
            name.appendChild(doc.createTextNode(r.getName()));
            e.appendChild(name);
            if (r.getValue() != null && !r.getValue().equals("")) {
                Element link = doc.createElement("role-link");
                link.appendChild(doc.createTextNode(r.getValue()));
                e.appendChild(link);
            }
            node.insertNode(e, tags);
            node.security_role_refs.addElement(new String[] { r.getName(), r.getValue() });
        }
        for (Iterator i = wc.getUrlPatternsSet().iterator(); i.hasNext();) {
            String pattern = (String) i.next();
            // Each pattern becomes its own url-pattern element and is also recorded in
            // url_patterns.
            node.insertText("url-pattern", pattern, tags);
            node.url_patterns.addElement(pattern);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            String value = getValueString(node.getChildNodes());
            if (name.equals("description") || name.equals("display-name")) {
                // A child without xml:lang is keyed en, so a plain display-name and one marked
                // xml:lang en collide.
                Node lang = node.getAttributes().getNamedItem("xml:lang");
                String key = (lang != null) ? lang.getNodeValue() : "en";
                // put returns the earlier text for the same key, so a second entry of a language,
                // for example two descriptions without xml:lang, records an error. The later text
                // still replaces the earlier one.
                if ((name.equals("description") ? descriptions : display_names).put(key, value) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] { name, "xml:lang", key });
                }
            } else if (name.equals("icon")) {
                // Icon, init-param and run-as children are kept as the node objects the factory
                // built for their tags.
                icons.addElement(node);
            } else if (name.equals("init-param")) {
                init_params.addElement(node);
            } else if (name.equals("load-on-startup")) {
                load_on_startup = value;
            } else if (name.equals("run-as")) {
                run_as = (RunAs) node;
            } else if (name.equals("security-role-ref")) {
                // role-name goes to index 0 and role-link to index 1. A missing child leaves its
                // slot null, and a repeated one keeps the last value.
                String[] ref = new String[2];
                NodeList rl = node.getChildNodes();
                for (int j = 0; j < rl.getLength(); j++) {
                    if (rl.item(j).getNodeName().equals("role-name")) {
                        ref[0] = getValueString(rl.item(j).getChildNodes());
                    } else if (rl.item(j).getNodeName().equals("role-link")) {
                        ref[1] = getValueString(rl.item(j).getChildNodes());
                    }
                }
                security_role_refs.addElement(ref);
            } else if (name.equals("url-pattern")) {
                url_patterns.addElement(value);
            }
        }
    }

    /**
     * Returns the map itself, not a copy, so a caller's change alters what toWebCompDesc later
     * writes.
     */
    public Map getDescriptions() {
        return descriptions;
    }

    public Map getDisplayNames() {
        return display_names;
    }

    public Vector getIcons() {
        return icons;
    }

    public Vector getInitParams() {
        return init_params;
    }

    public String getLoadOnStartup() {
        return load_on_startup;
    }

    public RunAs getRunAs() {
        return run_as;
    }

    /** The role references, each { role-name, role-link }. */
    public Vector getSecurityRoleRefs() {
        return security_role_refs;
    }

    public Vector getUrlPatterns() {
        return url_patterns;
    }

    /**
     * load-on-startup is a number, each role reference names a role, and each description,
     * display name and icon is of its own language.
     */
    public void checkItems(WebComponentDescriptor wc, WebBundleDescriptor wb) throws ExecuteException {
        // An empty value counts as absent. Surrounding whitespace is trimmed before parsing, so "
        // 12 " passes, while "1.5" or "abc" fails with the raw value.
        if (load_on_startup != null && !load_on_startup.equals("")) {
            try {
                Integer.parseInt(load_on_startup.trim());
            } catch (NumberFormatException e) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "load-on-startup", load_on_startup });
            }
        }
        // Only role-name is required here; role-link is checked against the application's roles in
        // checkRelation.
        for (int i = 0; i < security_role_refs.size(); i++) {
            String[] ref = (String[]) security_role_refs.elementAt(i);
            if (ref[0] == null || ref[0].trim().equals("")) {
                throw new ExecuteException("KDJE37321-E", new Object[] { "role-name" });
            }
        }
        // A run-as with a blank role name fails with the same role-name report as a role
        // reference.
        if (run_as != null && (run_as.getRoleName() == null || run_as.getRoleName().trim().equals(""))) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "role-name" });
        }
        // The language clash from parsing is thrown last, so any value error found above is
        // reported instead of it.
        if (xmlLangError != null) {
            throw xmlLangError;
        }
    }

    /**
     * Role links and the run-as role are roles of the web application; init parameter names and
     * URL patterns are unique (name: the servlet's, for the messages).
     */
    public void checkRelation(WebBundleDescriptor wb, String name) throws Exception {
        // An empty or missing role-link is allowed, but a given one must be among wb's roles,
        // compared as Role objects built from the text.
        for (int i = 0; i < security_role_refs.size(); i++) {
            String link = ((String[]) security_role_refs.elementAt(i))[1];
            if (link != null && !link.equals("") && !wb.getRoles().contains(new Role(link))) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "role-link", link });
            }
        }
        // The run-as role must also be one of wb's roles.
        if (run_as != null && !wb.getRoles().contains(new Role(run_as.getRoleName()))) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "role-name", run_as.getRoleName() });
        }
        Vector names = new Vector();
        for (int i = 0; i < init_params.size(); i++) {
            names.addElement(((InitParam) init_params.elementAt(i)).getParamName());
        }
        // A non-empty result is reported as the duplicated param-name, and an empty one means the
        // names passed; URL patterns are checked the same way below.
        String redundant = Util.checkRedundantValue(names);
        if (!redundant.equals("")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "param-name", redundant });
        }
        redundant = Util.checkRedundantValue(url_patterns);
        if (!redundant.equals("")) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "url-pattern", redundant });
        }
    }

    /** Sets the servlet's display name, descriptions and icons from this element; gives it back. */
    public WebComponentDescriptor toWebCompDesc(WebComponentDescriptor wc) throws Exception {
        // The name comes from the en entry only, so other languages of display-name are not
        // carried over. Without an en entry the name is set to null.
        wc.setName((String) display_names.get("en"));
        // The description set is replaced by an empty one first, so descriptions missing from the
        // file also disappear from the descriptor.
        wc.changeDescriptionSet(new java.util.HashSet());
        for (Iterator i = descriptions.keySet().iterator(); i.hasNext();) {
            String lang = (String) i.next();
            wc.addDescription(DescriptorFactory.createLangKeeper(lang, (String) descriptions.get(lang)));
        }
        for (int i = 0; i < icons.size(); i++) {
            // Each Icon returns the descriptor to continue with, and that result feeds the next
            // call.
            wc = ((Icon) icons.elementAt(i)).toIcon(wc);
        }
        return wc;
    }

    /**
     * Sets the servlet's init parameters, load order, run-as role, role references and URL
     * patterns from this element; gives it back.
     */
    public WebComponentDescriptor toServlet(WebComponentDescriptor wc) throws Exception {
        // Collections.list copies the enumeration into a list first, so removing parameters does
        // not disturb the walk over them; the same holds for the role references below.
        for (Iterator i = java.util.Collections.list(wc.getInitializationParameters()).iterator(); i.hasNext();) {
            wc.removeInitializationParameter((EnvironmentProperty) i.next());
        }
        for (int i = 0; i < init_params.size(); i++) {
            InitParam ip = (InitParam) init_params.elementAt(i);
            wc.addInitializationParameter(DescriptorFactory.createEnvironmentProperty(ip.getParamName(), ip.getParamValue(), null));
        }
        // This mirrors createNode: empty or missing gives -1, and a value that checkItems
        // accepted, such as " 3 ", parses to 3 after trimming.
        wc.setLoadOnStartUp((load_on_startup != null && !load_on_startup.equals("")) ? Integer.parseInt(load_on_startup.trim()) : -1);
        if (run_as != null) {
            RunAsIdentityDescriptor r = DescriptorFactory.createRunAsIdentityDescriptor();
            r.setRoleName(run_as.getRoleName());
            wc.setRunAsIdentity(r);
        } else {
            // Without a run-as element, any run-as identity the descriptor held is cleared.
            wc.setRunAsIdentity(null);
        }
        for (Iterator i = java.util.Collections.list(wc.getSecurityRoleReferences()).iterator(); i.hasNext();) {
            wc.removeSecurityRoleReference((RoleReference) i.next());
        }
        for (int i = 0; i < security_role_refs.size(); i++) {
            String[] ref = (String[]) security_role_refs.elementAt(i);
            RoleReference r = DescriptorFactory.createRoleReference();
            r.setName(ref[0]);
            // The link may be null when the file gave no role-link.
            r.setValue(ref[1]);
            wc.addSecurityRoleReference(r);
        }
        // The pattern set is cleared in place before the file's patterns are added, so afterwards
        // it holds exactly those patterns.
        wc.getUrlPatternsSet().clear();
        for (int i = 0; i < url_patterns.size(); i++) {
            wc.addUrlPattern((String) url_patterns.elementAt(i));
        }
        return wc;
    }
}
