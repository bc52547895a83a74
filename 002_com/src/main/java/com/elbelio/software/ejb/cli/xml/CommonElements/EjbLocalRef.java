/*
 * Maps one local EJB reference between an EjbReferenceDescriptor and an ejb-local-ref element.
 * Building from a descriptor writes the children and fills the cached fields in the same step;
 * parsing fills the same fields in doneParse. toEjbLocalRef and checkItems read only those fields,
 * so one of the two paths must run first. A repeated description language found while parsing is
 * kept and thrown only when checkItems runs.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.deployment.Application;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.EjbReferenceDescriptor;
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
 * An ejb-local-ref of a bean or web application: a reference to the local interfaces of an enterprise
 * bean (ejb-ref-name, ejb-ref-type, local-home, local, ejb-link), linked to the bean's JNDI name
 * (linked-to).
 */
public class EjbLocalRef extends EJBElementNode {

    /**
     * Child order passed to replaceText for placement; here the interface children are local-home
     * and local.
     */
    private static String[] tags = { "description", "ejb-ref-name", "ejb-ref-type", "local-home", "local", "ejb-link",
        "mapped-name", "injection-target", "linked-to" };

    /**
     * The only ejb-ref-type values checkItems accepts.
     */
    private static String[] reftypes = { Util.EJB_REF_TYPE_ENTITY, Util.EJB_REF_TYPE_SESSION };

    /**
     * Description text keyed by language; doneParse keys a description without xml:lang as "en".
     */
    private Map descriptions = new HashMap();

    private String ejb_ref_name = null;

    private String ejb_ref_type = null;

    private String home = null;

    /**
     * Holds the local interface name, read from and written to the "local" child.
     */
    private String remote = null;

    private String ejb_link = null;

    private String linked_to = null;

    /**
     * Set by doneParse when two descriptions share a language; checkItems throws it.
     */
    private ExecuteException xmlLangError = null;

    public static EjbLocalRef createNode(XmlDocument doc) throws DOMException {
        // The cast succeeds only if the document's createElementEx yields an EjbLocalRef for this
        // tag; otherwise a ClassCastException results.
        return (EjbLocalRef) doc.createElementEx("ejb-local-ref");
    }

    /** The ejb-local-ref elements of a bean's local references. */
    public static Vector createNodes(XmlDocument doc, EjbDescriptor desc) throws Exception {
        // Wraps the bean's references in a Vector only to get an Enumeration. The overload below
        // then drops the remote ones.
        return createNodes(doc, new Vector(desc.getEjbReferenceDescriptors()).elements());
    }

    /** The ejb-local-ref elements of the local ones of the references (EjbReferenceDescriptor objects). */
    public static Vector createNodes(XmlDocument doc, Enumeration refs) throws Exception {
        Vector v = new Vector();
        while (refs.hasMoreElements()) {
            EjbReferenceDescriptor ref = (EjbReferenceDescriptor) refs.nextElement();
            // Remote references are skipped here; EjbRef writes those.
            if (ref.isLocal()) {
                v.addElement(createNode(doc, ref));
            }
        }
        return v;
    }

    private static EjbLocalRef createNode(XmlDocument doc, EjbReferenceDescriptor ref) throws Exception {
        EjbLocalRef node = createNode(doc);
        // A null or empty description set writes one empty description and leaves the descriptions
        // map empty.
        if (ref.getDescriptionSet() != null && ref.getDescriptionSet().size() > 0) {
            for (Iterator i = ref.getDescriptionSet().iterator(); i.hasNext();) {
                LangKeeper k = (LangKeeper) i.next();
                node.addText_LangElement("description", k.getTagText(), k.getXmlLang(), false);
                // Two LangKeepers with the same language write two elements, but the map keeps
                // only the later text.
                node.descriptions.put(k.getXmlLang(), k.getTagText());
            }
        } else {
            node.setEmptyDescription();
        }
        node.ejb_ref_name = node.setText("ejb-ref-name", ref.getName());
        // A null type or interface name is written and cached as "", so checkItems later reports
        // that child as missing.
        node.ejb_ref_type = node.setText("ejb-ref-type", (ref.getType() != null) ? ref.getType() : "");
        node.home = node.setText("local-home", (ref.getHomeClassName() != null) ? ref.getHomeClassName() : "");
        node.remote = node.setText("local", (ref.getRemoteClassName() != null) ? ref.getRemoteClassName() : "");
        // ejb-link and linked-to are written only when non-empty; otherwise their fields stay
        // null.
        if (ref.getLinkName() != null && !ref.getLinkName().equals("")) {
            node.ejb_link = node.setText("ejb-link", ref.getLinkName());
        }
        if (ref.getJndiName() != null && !ref.getJndiName().equals("")) {
            node.linked_to = node.setText("linked-to", ref.getJndiName());
        }
        return node;
    }

    /**
     * Returns the value so a caller can write the child and assign its field in one statement.
     */
    private String setText(String tag, String value) throws DOMException {
        replaceText(tag, value, tags);
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        // Later children of the same name overwrite earlier field values. Text nodes fall through
        // because their names match no branch.
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            String value = getValueString(node.getChildNodes());
            if (name.equals("description")) {
                Node lang = node.getAttributes().getNamedItem("xml:lang");
                String key = (lang != null) ? lang.getNodeValue() : "en";
                // put returns the earlier text for a repeated key. For example, two descriptions
                // without xml:lang both map to "en", so the second records KDJE37378-E.
                if (descriptions.put(key, value) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] { "description", "xml:lang", key });
                }
            } else if (name.equals("ejb-ref-name")) {
                ejb_ref_name = value;
            } else if (name.equals("ejb-ref-type")) {
                ejb_ref_type = value;
            } else if (name.equals("local-home")) {
                home = value;
            } else if (name.equals("local")) {
                remote = value;
            } else if (name.equals("ejb-link")) {
                ejb_link = value;
            } else if (name.equals("linked-to")) {
                linked_to = value;
            }
        }
    }

    public String getEjbRefName() {
        return ejb_ref_name;
    }

    /** The reference this element gives. */
    public EjbReferenceDescriptor toEjbLocalRef() throws Exception {
        EjbReferenceDescriptor ref = DescriptorFactory.createEjbReferenceDescriptor();
        // Descriptions are added in HashMap key order, not in the order the elements had.
        for (Iterator i = descriptions.keySet().iterator(); i.hasNext();) {
            String lang = (String) i.next();
            ref.addDescription(DescriptorFactory.createLangKeeper(lang, (String) descriptions.get(lang)));
        }
        ref.setName(ejb_ref_name);
        ref.setType(ejb_ref_type);
        ref.setHomeClassName(home);
        ref.setRemoteClassName(remote);
        // Marks the descriptor local; this is the only place that differs from EjbRef.toEjbRef
        // besides the child names read.
        ref.setLocal(true);
        // Empty or absent link and linked-to values are not set, leaving the descriptor's own
        // defaults.
        if (ejb_link != null && !ejb_link.equals("")) {
            ref.setLinkName(ejb_link);
        }
        if (linked_to != null && !linked_to.equals("")) {
            ref.setJndiName(linked_to);
        }
        return ref;
    }

    /**
     * The name, a type the DTD allows and both interfaces are required; a web application of
     * Servlet 2.2 or 2.3 takes one description.
     */
    public void checkItems(Application app, WebBundleDescriptor webdesc, EjbBundleDescriptor ejbdesc) throws ExecuteException {
        // Checks run in order and the first failure is thrown. Blank text counts as missing, so an
        // ejb-ref-type of " " gives KDJE37321-E, not KDJE37322-E.
        if (ejb_ref_name == null || ejb_ref_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "ejb-ref-name" });
        }
        if (ejb_ref_type == null || ejb_ref_type.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "ejb-ref-type" });
        }
        if (!Util.isContain(ejb_ref_type, reftypes)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "ejb-ref-type", ejb_ref_type });
        }
        if (home == null || home.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "local-home" });
        }
        if (remote == null || remote.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "local" });
        }
        // A duplicate language is reported only after all required children pass.
        if (xmlLangError != null) {
            throw xmlLangError;
        }
        // Skipped when webdesc is null, as for bean references. Two descriptions in a Servlet 2.3
        // application give KDJE37383-E naming "Servlet2.3".
        if (webdesc != null && (webdesc.isWEB22() || webdesc.isWEB23()) && descriptions.size() > 1) {
            throw new ExecuteException("KDJE37383-E", new Object[] { webdesc.isWEB22() ? "Servlet2.2" : "Servlet2.3", "description" });
        }
    }
}
