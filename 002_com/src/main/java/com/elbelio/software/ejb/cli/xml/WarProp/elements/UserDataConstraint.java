/*
 * Keeps the transport-guarantee of a security constraint. createNode writes the guarantee from a
 * UserDataConstraintImpl, and doneParse reads both the guarantee and the description from the
 * parsed children. checkItems requires the guarantee to equal one of three Util constants, and
 * toUserDataConstraint copies it into a fresh descriptor. Only transport_guarantee passes between
 * the build, check and convert steps.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.UserDataConstraintImpl;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * The user-data-constraint of a security constraint: how the data is protected in transit
 * (transport-guarantee: NONE, INTEGRAL or CONFIDENTIAL).
 */
public class UserDataConstraint extends EJBElementNode {

    /**
     * Names of the possible children, handed to replaceText along with the child being written.
     */
    private static String[] tags = { "description", "transport-guarantee" };

    private String description = null;

    private String transport_guarantee = null;

    public static UserDataConstraint createNode(XmlDocument doc, UserDataConstraintImpl d) throws DOMException {
        UserDataConstraint node = (UserDataConstraint) doc.createElementEx("user-data-constraint");
        // Only the guarantee is written; a null guarantee writes no child and leaves the field
        // null.
        node.transport_guarantee = node.text("transport-guarantee", d.getTransportGuarantee());
        return node;
    }

    /**
     * Writes value into the named child and returns it for the field; a null value skips the
     * write.
     */
    private String text(String tag, String value) throws DOMException {
        if (value != null) {
            replaceText(tag, value, tags);
        }
        return value;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            // Every child's text is read, but only the two names below are stored; a repeated name
            // keeps the last value.
            String value = getValueString(node.getChildNodes());
            if (name.equals("description")) {
                description = value;
            } else if (name.equals("transport-guarantee")) {
                transport_guarantee = value;
            }
        }
    }

    /** The descriptor this element gives. */
    public UserDataConstraintImpl toUserDataConstraint() {
        UserDataConstraintImpl d = DescriptorFactory.createUserDataConstraintImpl();
        d.setTransportGuarantee(transport_guarantee);
        return d;
    }

    /** The guarantee is one the DTD allows. */
    public void checkItems() throws ExecuteException {
        // The constants are the receivers of equals, so a null guarantee matches none of them. It
        // is then rejected with a null value in the message instead of throwing
        // NullPointerException. The match is exact, and the value is not trimmed first.
        if (!Util.TRANSPORT_GUARANTEE_NONE.equals(transport_guarantee) && !Util.TRANSPORT_GUARANTEE_INTEGRAL.equals(transport_guarantee)
            && !Util.TRANSPORT_GUARANTEE_CONFIDENTIAL.equals(transport_guarantee)) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "transport-guarantee", transport_guarantee });
        }
    }
}
