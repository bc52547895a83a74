/*
 * Holds the role name of a run-as element, both when one is built for output and when one is read
 * back from a parsed document.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/** A run-as of a bean or servlet: the role (role-name) it calls others in. */
public class RunAs extends EJBElementNode {

    private static String[] tags = { "description", "role-name" };

    private String role_name = null;

    public static RunAs createNode(XmlDocument doc, String roleName) throws DOMException {
        RunAs node = (RunAs) doc.createElementEx("run-as");
        node.setEmptyDescription();
        node.replaceText("role-name", roleName, tags);
        // The field is set alongside the child text so that getRoleName answers the same for a
        // built element as for a parsed one.
        node.role_name = roleName;
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("role-name")) {
                // If several role-name children occur, the last one wins; with none, role_name
                // stays null.
                role_name = getValueString(node.getChildNodes());
            }
        }
    }

    public String getRoleName() {
        return role_name;
    }
}
