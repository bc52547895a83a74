/*
 * Base for the property-file elements in this package, adding helpers that insert, replace or
 * remove children. insertText and replaceText get the tag order from childTags, which sorts the
 * map a subclass returns from getChildOrder. With no map the tag list is empty.
 */
package com.elbelio.software.ejb.cli.xml.CommonElements;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * An element of a property file that the admin commands read and write: the same element model
 * as the descriptors (com.elbelio.software.ejb.xml.application.EJBElementNode). A subclass gives
 * the order of its children by getChildOrder() (child name to index), which places the empty and
 * named children added here.
 */
public class EJBElementNode extends com.elbelio.software.ejb.xml.application.EJBElementNode {

    /** Child name to its index in the element's content; none here. */
    public Hashtable getChildOrder() {
        // Returning null makes childTags give an empty array, so subclasses that need ordered
        // placement must override this.
        return null;
    }

    /** An empty description child, as a file written from a descriptor without one has. */
    protected void setEmptyDescription() throws DOMException {
        insertText("description", "", childTags());
    }

    /** An empty display-name child. */
    protected void setEmptyDisplayName() throws DOMException {
        insertText("display-name", "", childTags());
    }

    /** The display-name child set to the name (without a language). */
    protected void setServDisplayName(String name) throws DOMException {
        replaceText("display-name", name, childTags());
    }

    /** An empty icon element in its place. */
    protected void setEmptyIcon(Node icon, String[] tags) throws DOMException {
        // Uses the caller's tag list rather than childTags, so the icon's place depends only on
        // the tags passed in.
        insertNode(icon, tags);
    }

    /** Removes the child elements whose text is one of the values. */
    protected void removeChildren(Vector values) throws DOMException {
        NodeList list = getChildNodes();
        // Walks backwards because removeChild shrinks the live NodeList; a forward loop would skip
        // the node after each removal.
        for (int i = list.getLength() - 1; i >= 0; i--) {
            Node n = list.item(i);
            // Only element children are compared, by their text and not their name.
            // Vector.contains uses equals, so values ["x"] removes both <a>x</a> and <b>x</b>.
            if (n.getNodeType() == Node.ELEMENT_NODE && values.contains(getValueString(n.getChildNodes()))) {
                removeChild(n);
            }
        }
    }

    /**
     * Adds a child element named tag holding value in its place (after the children before it);
     * with replace, it takes the place of the children of that name.
     */
    protected void addTextElement(String tag, String value, boolean replace) throws DOMException {
        if (replace) {
            replaceText(tag, value, childTags());
        } else {
            insertText(tag, value, childTags());
        }
    }

    /**
     * Sorts the getChildOrder keys by their Integer index; for example {display-name=1,
     * description=0} gives ["description", "display-name"]. A value that is not an Integer throws
     * ClassCastException in compare.
     */
    private String[] childTags() {
        Hashtable order = getChildOrder();
        if (order == null) {
            return new String[0];
        }
        Object[] names = order.keySet().toArray();
        Arrays.sort(names, new Comparator() {
            public int compare(Object a, Object b) {
                return ((Integer) order.get(a)).compareTo((Integer) order.get(b));
            }
        });
        String[] tags = new String[names.length];
        // Copying into a String[] throws ArrayStoreException if any key is not a String.
        System.arraycopy(names, 0, tags, 0, names.length);
        return tags;
    }
}
