/*
 * Moves an ejb-relation between two CMP entity beans in both directions. createNode writes a
 * relationship descriptor out as DOM elements, and doneParse reads a parsed element back into a
 * name and an ordered list of role arrays. checkItems validates those arrays against the EJB-JAR,
 * and toEjbRelation builds linked source and sink role descriptors from them. doneParse must run
 * before the other calls because it fills the role list they read. toEjbRelation relies on
 * checkItems having passed, since it reads exactly two roles and casts each bean to a CMP entity.
 */
package com.elbelio.software.ejb.cli.xml.EjbJarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbCMPEntityDescriptor;
import com.elbelio.software.ejb.deployment.RelationRoleDescriptor;
import com.elbelio.software.ejb.deployment.RelationshipDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Vector;

/**
 * An ejb-relation between two CMP entity beans: its name and its two roles
 * (ejb-relationship-role: role name, multiplicity One or Many, cascade-delete, the bean in
 * relationship-role-source/ejb-name and the CMR field with its type).
 */
public class EjbRelation extends EJBElementNode {

    private static String[] tags = { "description", "ejb-relation-name", "ejb-relationship-role" };

    private String ejb_relation_name = null;

    /** Each role: name, multiplicity, cascade-delete ("true" when present), ejb-name, cmr-field-name, cmr-field-type. */
    private Vector roles = new Vector();

    /**
     * The relation name is written only when it is non-empty. The source role is inserted before
     * the sink, and toEjbRelation treats the first parsed role as the source.
     */
    public static EjbRelation createNode(XmlDocument doc, RelationshipDescriptor rel) throws DOMException {
        EjbRelation node = (EjbRelation) doc.createElementEx("ejb-relation");
        if (rel.getName() != null && !rel.getName().equals("")) {
            node.replaceText("ejb-relation-name", rel.getName(), tags);
        }
        node.insertNode(role(doc, rel.getSource()), tags);
        node.insertNode(role(doc, rel.getSink()), tags);
        return node;
    }

    /**
     * Children go in the order name, multiplicity, cascade-delete, relationship-role-source,
     * cmr-field. The empty cascade-delete element is added only when the flag is set. cmr-field is
     * added only when a field name exists, and cmr-field-type only when that value is non-empty
     * too.
     */
    private static Element role(XmlDocument doc, RelationRoleDescriptor r) {
        Element e = doc.createElement("ejb-relationship-role");
        if (r.getName() != null && !r.getName().equals("")) {
            child(doc, e, "ejb-relationship-role-name", r.getName());
        }
        // true gives "Many" and false gives "One", the only two values checkItems accepts.
        child(doc, e, "multiplicity", r.getIsMany() ? "Many" : "One");
        if (r.getCascadeDelete()) {
            e.appendChild(doc.createElement("cascade-delete"));
        }
        Element source = doc.createElement("relationship-role-source");
        child(doc, source, "ejb-name", r.getOwner().getName());
        e.appendChild(source);
        if (r.getCMRField() != null && !r.getCMRField().equals("")) {
            Element cmr = doc.createElement("cmr-field");
            child(doc, cmr, "cmr-field-name", r.getCMRField());
            if (r.getCMRFieldType() != null && !r.getCMRFieldType().equals("")) {
                child(doc, cmr, "cmr-field-type", r.getCMRFieldType());
            }
            e.appendChild(cmr);
        }
        return e;
    }

    private static void child(XmlDocument doc, Element parent, String tag, String text) {
        Element e = doc.createElement(tag);
        e.appendChild(doc.createTextNode(text));
        parent.appendChild(e);
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("ejb-relation-name")) {
                ejb_relation_name = getValueString(node.getChildNodes());
            } else if (node.getNodeName().equals("ejb-relationship-role")) {
                // Slots whose element is absent stay null; toRole reads a null slot 2 as no
                // cascade delete.
                String[] role = new String[6];
                NodeList rl = node.getChildNodes();
                for (int j = 0; j < rl.getLength(); j++) {
                    Node n = rl.item(j);
                    String name = n.getNodeName();
                    if (name.equals("ejb-relationship-role-name")) {
                        role[0] = getValueString(n.getChildNodes());
                    } else if (name.equals("multiplicity")) {
                        role[1] = getValueString(n.getChildNodes());
                    } else if (name.equals("cascade-delete")) {
                        // The element's presence alone sets the flag, and any text inside it is
                        // ignored.
                        role[2] = "true";
                    } else if (name.equals("relationship-role-source") || name.equals("cmr-field")) {
                        NodeList sl = n.getChildNodes();
                        for (int k = 0; k < sl.getLength(); k++) {
                            String sn = sl.item(k).getNodeName();
                            String value = getValueString(sl.item(k).getChildNodes());
                            if (sn.equals("ejb-name")) {
                                role[3] = value;
                            } else if (sn.equals("cmr-field-name")) {
                                role[4] = value;
                            } else if (sn.equals("cmr-field-type")) {
                                role[5] = value;
                            }
                        }
                    }
                }
                // Every role element gives one array, so three roles in the XML give three
                // entries, which checkItems rejects.
                roles.addElement(role);
            }
        }
    }

    /** Two roles, each of multiplicity One or Many and of a CMP entity bean of the EJB-JAR. */
    public void checkItems(EjbBundleDescriptor bundle) throws ExecuteException {
        // There must be exactly two roles, so an element with one or three fails here before any
        // role is examined.
        if (roles.size() != 2) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "ejb-relationship-role" });
        }
        for (int i = 0; i < 2; i++) {
            String[] role = (String[]) roles.elementAt(i);
            // The comparison is exact: "many" fails, and a missing multiplicity gives null, which
            // fails too.
            if (!"One".equals(role[1]) && !"Many".equals(role[1])) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "multiplicity", role[1] });
            }
            // A name that matches no bean, or matches a bean that is not a CMP entity descriptor,
            // fails here.
            if (role[3] == null || !(bundle.getEjbByName(role[3]) instanceof EjbCMPEntityDescriptor)) {
                throw new ExecuteException("KDJE37322-E", new Object[] { "ejb-name", role[3] });
            }
        }
    }

    /** Fills rel with this relation between the EJB-JAR's beans and gives it back. */
    public RelationshipDescriptor toEjbRelation(EjbBundleDescriptor bundle, RelationshipDescriptor rel, ClassLoader loader) {
        // Each role is made the other's partner and pointed at rel before rel receives them.
        rel.setName(ejb_relation_name);
        RelationRoleDescriptor source = toRole(bundle, (String[]) roles.elementAt(0));
        RelationRoleDescriptor sink = toRole(bundle, (String[]) roles.elementAt(1));
        source.setPartner(sink);
        sink.setPartner(source);
        source.setRelationshipDescriptor(rel);
        sink.setRelationshipDescriptor(rel);
        rel.setSource(source);
        rel.setSink(sink);
        // The relation is bidirectional only when both roles have a CMR field. For example, a
        // source with cmr-field-name "orders" and a sink with none gives false.
        rel.setIsBidirectional(source.getCMRField() != null && sink.getCMRField() != null);
        return rel;
    }

    private static RelationRoleDescriptor toRole(EjbBundleDescriptor bundle, String[] role) {
        RelationRoleDescriptor r = DescriptorFactory.createRelationRoleDescriptor();
        r.setName(role[0]);
        r.setIsMany("Many".equals(role[1]));
        // doneParse only ever sets slot 2 to "true", so any non-null value turns cascade delete
        // on.
        r.setCascadeDelete(role[2] != null);
        // The cast holds only because checkItems has already required a CMP entity under this
        // name.
        r.setOwner((EjbCMPEntityDescriptor) bundle.getEjbByName(role[3]));
        r.setCMRField(role[4]);
        r.setCMRFieldType(role[5]);
        return r;
    }
}
