/*
 * Writes a reference's injection-target elements: one element for each target the reference's
 * descriptor holds, carrying that target's class and name. Only output is handled here. The
 * element keeps no fields and nothing is read back.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.deployment.EnvironmentProperty;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;

import java.util.Iterator;
import java.util.Vector;

/**
 * An injection-target of a reference: the class and the field or property
 * (injection-target-class, injection-target-name) the referenced object is injected into.
 */
public class InjectionTarget extends EJBElementNode {

    /**
     * The child tags of injection-target, given to replaceText.
     */
    private static String[] tags = { "injection-target-class", "injection-target-name" };

    /** The injection-target elements of the reference's targets, in their order. */
    public static Vector createNode(XmlDocument doc, EnvironmentProperty ref) throws DOMException {
        Vector v = new Vector();
        // A reference with no targets gives an empty Vector. The deployment type has the same
        // simple name as this class, which is why the fully qualified name is used.
        for (Iterator i = ref.getInjectionTargets().iterator(); i.hasNext();) {
            com.elbelio.software.ejb.deployment.InjectionTarget t = (com.elbelio.software.ejb.deployment.InjectionTarget) i.next();
            InjectionTarget node = (InjectionTarget) doc.createElementEx("injection-target");
            node.replaceText("injection-target-class", t.getTargetClass(), tags);
            node.replaceText("injection-target-name", t.getTargetName(), tags);
            v.addElement(node);
        }
        return v;
    }
}
