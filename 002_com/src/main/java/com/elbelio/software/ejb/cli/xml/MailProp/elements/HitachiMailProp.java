/*
 * Holds a mail session resource's settings as the root element of a mail property file. createNode
 * takes the description, sender and server from named properties of the first resource's JavaImpl,
 * and the display name from the resource descriptor. It also builds the runtime child from that
 * same descriptor. doneParse reads everything back, and the getters expose the parsed values.
 */
package com.elbelio.software.ejb.cli.xml.MailProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.xml.application.elements.JavaImpl;
import com.elbelio.software.ejb.xml.application.elements.Property;
import com.elbelio.software.ejb.xml.application.elements.Resource;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The root of a mail property file (hitachi-mail-property): the mail session's description,
 * display name, sender (from), mail server (server) and runtime.
 */
public class HitachiMailProp extends EJBElementNode {

    private static String[] tags = { "description", "display-name", "from", "server", "runtime" };

    private String description = null;

    private String display_name = null;

    private String from = null;

    private String server = null;

    private MailRunTime runtime = null;

    /** The property of the mail session resource of the descriptor. */
    public static HitachiMailProp createNode(XmlDocument doc, ResourceDescriptor resDesc) throws Exception {
        HitachiMailProp node = (HitachiMailProp) doc.createElementEx("hitachi-mail-property");
        // Only the first resource is used. Vector.firstElement throws NoSuchElementException when
        // the descriptor holds no resources.
        JavaImpl java = ((Resource) resDesc.getResources().firstElement()).getJavaImpl();
        node.description = node.text("description", value(java, "description"));
        node.display_name = node.text("display-name", resDesc.getDisplayName());
        node.from = node.text("from", value(java, "mailFrom"));
        node.server = node.text("server", value(java, "mailHost"));
        node.runtime = MailRunTime.createNode(doc, resDesc);
        node.insertNode(node.runtime, tags);
        return node;
    }

    private static String value(JavaImpl java, String name) {
        Property p = java.getProperty(name);
        // An absent property and one with a null value both give an empty string, so these three
        // fields are never null after createNode.
        return (p == null || p.getPropertyValue() == null) ? "" : p.getPropertyValue();
    }

    private String text(String tag, String value) throws DOMException {
        // A null value is written as an empty element, but the original value is returned. So a
        // null display name stays null in its field.
        replaceText(tag, (value != null) ? value : "", tags);
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Text is taken for every child, including runtime, whose text is not used.
            String value = getValueString(node.getChildNodes());
            if (name.equals("description")) {
                description = value;
            } else if (name.equals("display-name")) {
                display_name = value;
            } else if (name.equals("from")) {
                from = value;
            } else if (name.equals("server")) {
                server = value;
            } else if (name.equals("runtime")) {
                runtime = (MailRunTime) node;
            }
        }
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayName() {
        return display_name;
    }

    public String getFrom() {
        return from;
    }

    public String getServer() {
        return server;
    }

    public MailRunTime getRunTime() {
        return runtime;
    }
}
