/*
 * Converts between a CMP bean's persistent fields and cmp-field elements. createNodes writes one
 * element per field, and doneParse reads the description and the name back. toCmpField turns those
 * values into a new field descriptor, but only after requiring a name.
 */
package com.elbelio.software.ejb.cli.xml.EntityBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.FieldDescriptor;
import com.elbelio.software.ejb.deployment.PersistenceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Iterator;
import java.util.Vector;

/** A cmp-field of a CMP entity bean: its description and name (field-name). */
public class CmpField extends EJBElementNode {

    private static String[] tags = { "description", "field-name" };

    /**
     * Optional; null when absent, and toCmpField passes it on unchanged.
     */
    private String description = null;

    private String field_name = null;

    /** The cmp-field elements of the bean's persistent fields. */
    public static Vector createNodes(XmlDocument doc, PersistenceDescriptor pd) throws DOMException {
        Vector v = new Vector();
        // The elements follow the iteration order of the descriptor's field collection, and none
        // of them is attached to a parent here.
        for (Iterator i = pd.getCMPFields().iterator(); i.hasNext();) {
            FieldDescriptor f = (FieldDescriptor) i.next();
            CmpField node = (CmpField) doc.createElementEx("cmp-field");
            node.description = f.getDescription();
            // An empty or null description writes no description element, but the field still
            // keeps the value. An empty string therefore stays empty instead of becoming null.
            if (node.description != null && !node.description.equals("")) {
                node.replaceText("description", node.description, tags);
            }
            node.field_name = f.getName();
            node.replaceText("field-name", node.field_name, tags);
            v.addElement(node);
        }
        return v;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("description")) {
                description = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("field-name")) {
                // A second field-name child overwrites the first.
                field_name = getValueString(node.getChildNodes());
            }
        }
    }

    public String getFieldName() {
        return field_name;
    }

    /** The persistent field this element gives (its name is required). */
    public FieldDescriptor toCmpField(EjbBundleDescriptor bundle) throws ExecuteException {
        // A blank name such as " " stops the conversion with KDJE37321-E, and no descriptor is
        // created.
        if (field_name == null || field_name.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "field-name" });
        }
        return DescriptorFactory.createFieldDescriptor(field_name, description);
    }
}
