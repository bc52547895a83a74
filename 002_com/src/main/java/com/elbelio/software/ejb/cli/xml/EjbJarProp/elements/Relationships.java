/*
 * Carries an EJB-JAR's relationships element. createNode writes the bundle's per-language
 * descriptions and each relation out, and doneParse gathers them back into a language-keyed map
 * and a list of ejb-relation nodes. checkItems validates that result, and toRelationships writes
 * the descriptions back to the bundle. doneParse records a repeated language instead of throwing,
 * and checkItems raises it later. The relations themselves are not converted here.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import com.elbelio.software.ejb.deployment.RelationshipDescriptor;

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

/** The relationships of an EJB-JAR's CMP beans: their descriptions and relations (ejb-relation). */
public class Relationships extends EJBElementNode {

    private static String[] tags = { "description", "ejb-relation" };

    /**
     * Maps a language code to its description text; each language holds one description, and the
     * later one wins.
     */
    private Map descriptions = new HashMap();

    /**
     * Parsed ejb-relation nodes in document order; getEjbRelation returns this Vector itself.
     */
    private Vector ejb_relation = new Vector();

    /**
     * doneParse keeps the error here instead of throwing it. When several languages repeat, only
     * the last one found is kept.
     */
    private ExecuteException xmlLangError = null;

    public static Relationships createNode(XmlDocument doc, EjbBundleDescriptor bundle) throws Exception {
        Relationships node = (Relationships) doc.createElementEx("relationships");
        for (Iterator i = bundle.getRelationshipsDescriptionSet().iterator(); i.hasNext();) {
            LangKeeper k = (LangKeeper) i.next();
            node.addText_LangElement("description", k.getTagText(), k.getXmlLang(), false);
            node.descriptions.put(k.getXmlLang(), k.getTagText());
        }
        for (Iterator i = bundle.getRelationships().iterator(); i.hasNext();) {
            EjbRelation r = EjbRelation.createNode(doc, (RelationshipDescriptor) i.next());
            node.insertNode(r, tags);
            node.ejb_relation.addElement(r);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                Node lang = node.getAttributes().getNamedItem("xml:lang");
                // A description without xml:lang counts as "en", so a description with no
                // attribute collides with one marked xml:lang="en".
                String key = (lang != null) ? lang.getNodeValue() : "en";
                // put returns the text already stored under the key, so a non-null result means
                // the language repeats. The new text still replaces the old.
                if (descriptions.put(key, getValueString(node.getChildNodes())) != null) {
                    xmlLangError = new ExecuteException("KDJE37378-E", new Object[] { "description", "xml:lang", key });
                }
            } else if (name.equals("ejb-relation")) {
                ejb_relation.addElement(node);
            }
        }
    }

    public Map getDescriptions() {
        return descriptions;
    }

    public Vector getEjbRelation() {
        return ejb_relation;
    }

    /** A relation is required; a description a language. */
    public void checkItems(EjbBundleDescriptor bundle) throws ExecuteException {
        // The relation check runs first, so an element that has no relations and also repeats a
        // language reports the missing relation.
        if (ejb_relation.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "ejb-relation" });
        }
        if (xmlLangError != null) {
            throw xmlLangError;
        }
    }

    /** Replaces the descriptions of the EJB-JAR's relationships by this element's; gives the EJB-JAR back. */
    public EjbBundleDescriptor toRelationships(EjbBundleDescriptor bundle) {
        // The loop iterates over a copy, so removing descriptions from the bundle cannot disturb
        // the iteration.
        for (Iterator i = new Vector(bundle.getRelationshipsDescriptionSet()).iterator(); i.hasNext();) {
            bundle.removeRelationshipsDescription((LangKeeper) i.next());
        }
        // Every language in the map becomes one new description, so an empty map leaves the bundle
        // with none.
        for (Iterator i = descriptions.keySet().iterator(); i.hasNext();) {
            String lang = (String) i.next();
            bundle.addRelationshipsDescription(DescriptorFactory.createLangKeeper(lang, (String) descriptions.get(lang)));
        }
        return bundle;
    }
}
