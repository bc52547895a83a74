/*
 * Moves a bean's security identity between a security-identity element and an EjbDescriptor.
 * Output goes through createNode and fill, which add either a use-caller-identity child or a RunAs
 * child; parsing fills the fields in doneParse. checkItems must run before toSecurityIdentity,
 * since the latter reads run_as whenever use_caller_identity is false and assumes it is present.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;
import com.elbelio.software.ejb.deployment.RunAsIdentityDescriptor;
import com.sun.enterprise.security.acl.Role;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Set;

/**
 * The security-identity of a bean: whether it calls others as its caller (use-caller-identity)
 * or in a role (run-as).
 */
public class SecurityIdentity extends EJBElementNode {

    private static String[] tags = { "description", "use-caller-identity", "run-as" };

    private String description = null;

    private boolean use_caller_identity = false;

    /**
     * The run-as child as a RunAs object; its role name is read through getRoleName rather than
     * stored here.
     */
    private RunAs run_as = null;

    public static SecurityIdentity createNode(XmlDocument doc, EjbDescriptor desc) throws DOMException {
        return fill((SecurityIdentity) doc.createElementEx("security-identity"), doc, desc);
    }

    /** Gives node the bean's identity; gives node back. */
    protected static SecurityIdentity fill(SecurityIdentity node, XmlDocument doc, EjbDescriptor desc) throws DOMException {
        String d = desc.getSecurityIdentityDescription();
        // The description child is always written, empty when the descriptor has none;
        // toSecurityIdentity turns an empty description back into null.
        node.replaceText("description", (d != null) ? d : "", tags);
        if (desc.getUsesCallerIdentity()) {
            node.insertNode(doc.createElement("use-caller-identity"), tags);
            node.use_caller_identity = true;
        } else {
            // Not using the caller identity means the descriptor's run-as identity supplies the
            // role name for the new RunAs child.
            node.run_as = RunAs.createNode(doc, desc.getRunAsIdentity().getRoleName());
            node.insertNode(node.run_as, tags);
        }
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            String name = node.getNodeName();
            if (name.equals("description")) {
                description = getValueString(node.getChildNodes());
            } else if (name.equals("use-caller-identity")) {
                use_caller_identity = true;
            } else if (name.equals("run-as")) {
                // The cast relies on the parsed run-as child being a RunAs object.
                run_as = (RunAs) node;
            }
        }
    }

    /** One of use-caller-identity and run-as, and a run-as role name. */
    public void checkItems(EjbBundleDescriptor bundle) throws ExecuteException {
        // Equal values mean both or neither are present, for example use-caller-identity together
        // with a run-as child, or an element with neither; exactly one is allowed.
        if (use_caller_identity == (run_as != null)) {
            throw new ExecuteException("KDJE37399-E", new Object[] { "use-caller-identity", "run-as" });
        }
        // A role name of only spaces counts as missing.
        if (run_as != null && (run_as.getRoleName() == null || run_as.getRoleName().trim().equals(""))) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "role-name" });
        }
    }

    /** Gives the bean this identity; a run-as role must be one of roles. */
    public void toSecurityIdentity(EjbDescriptor desc, Set roles, boolean isRar, EjbBundleDescriptor bundle) throws ExecuteException {
        desc.setSecurityIdentityDescription((description != null && !description.equals("")) ? description : null);
        if (use_caller_identity) {
            desc.setUsesCallerIdentity(true);
            return;
        }
        // The run-as role must be among the given roles, tested by building a Role from the name;
        // otherwise the name is reported under the tag role-name.
        if (!roles.contains(new Role(run_as.getRoleName()))) {
            throw new ExecuteException("KDJE37322-E", new Object[] { "role-name", run_as.getRoleName() });
        }
        RunAsIdentityDescriptor r = DescriptorFactory.createRunAsIdentityDescriptor();
        r.setRoleName(run_as.getRoleName());
        desc.setRunAsIdentity(r);
    }
}
