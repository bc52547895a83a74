/*
 * Builds and reads a bean's exclude-list element. On output, createNode turns the bean's excluded
 * method descriptors into method children. On input, doneParse collects the parsed method children
 * into methods. After checkItems passes, toExcludeList converts each collected method through
 * ContainerTransaction.toMethodDescriptor and adds it to the bean under one excluded permission.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbBundleDescriptor;
import com.elbelio.software.ejb.deployment.EjbDescriptor;

import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

import java.util.Set;
import java.util.Vector;

/** The exclude-list of a bean: the methods (method) no caller may call. */
public class ExcludeList extends EJBElementNode {

    /**
     * The child tags of exclude-list, given to insertNodes together with the method nodes.
     */
    private static String[] tags = { "description", "method" };

    /**
     * The method elements, filled either by createNode or by doneParse; checkItems and
     * toExcludeList both read this list.
     */
    private Vector methods = new Vector();

    /** The exclude-list of the bean's excluded methods, null when it has none. */
    public static ExcludeList createNode(XmlDocument doc, EjbDescriptor desc) throws Exception {
        Set excluded = desc.getExcludedMethodDescriptors();
        if (excluded == null || excluded.isEmpty()) {
            // A bean with nothing excluded gets no element, so the caller leaves exclude-list out
            // entirely.
            return null;
        }
        ExcludeList node = (ExcludeList) doc.createElementEx("exclude-list");
        node.setEmptyDescription();
        Vector ms = Method.createNodes(doc, excluded);
        node.insertNodes(ms, tags);
        // The Vector is filled here too, so a node built by createNode passes checkItems without
        // being parsed again.
        node.methods.addAll(ms);
        return node;
    }

    public void doneParse(ParseContext context) throws SAXException {
        NodeList list = getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node node = list.item(i);
            if (node.getNodeName().equals("method")) {
                methods.addElement(node);
            }
        }
    }

    /** A method is required. */
    public void checkItems(EjbBundleDescriptor bundle) throws ExecuteException {
        if (methods.size() == 0) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "method" });
        }
    }

    /** Excludes the methods (each checked against the bean) from the bean's callers. */
    public void toExcludeList(EjbDescriptor desc, ClassLoader cl, EjbBundleDescriptor bundle) throws Exception {
        // One permission object serves every method, so all the listed methods share the same
        // exclusion.
        com.elbelio.software.ejb.deployment.MethodPermission excluded = DescriptorFactory.createExcludedMethodPermission();
        for (int i = 0; i < methods.size(); i++) {
            desc.addPermissionedMethod(excluded, ContainerTransaction.toMethodDescriptor((Method) methods.elementAt(i), desc, cl, bundle));
        }
    }
}
