/*
 * Maps a listener element to and from an AppListenerDescriptorImpl through one text value,
 * listener-class. createNode writes it from a descriptor and doneParse reads it back from a parsed
 * element. checkItems requires it to be non-blank, and toListener puts it into a new descriptor.
 * createNodes does the first step for a whole Vector of listeners.
 */
package com.elbelio.software.ejb.cli.xml.WarProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.AppListenerDescriptorImpl;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.WebBundleDescriptor;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;
import java.util.Vector;

/**
 * A listener of a web application: its class (listener-class).
 */
public class Listener extends EJBElementNode {

    private static String[] tags = { "listener-class" };

    private String listener_class = null;

    public static Listener createNode(XmlDocument doc, AppListenerDescriptorImpl d) throws DOMException {
        Listener node = (Listener) doc.createElementEx("listener");
        node.listener_class = node.text("listener-class", d.getListener());
        return node;
    }

    /**
     * Unlike the property-group helper, this writes an empty string too; only null is skipped. The
     * value is returned so the field matches.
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
            // The text of every child is read; only listener-class is kept, and a repeated one
            // replaces the earlier.
            String value = getValueString(node.getChildNodes());
            if (name.equals("listener-class")) {
                listener_class = value;
            }
        }
    }

    public String getListenerClass() {
        return listener_class;
    }

    /** The listener-class is required. */
    public void checkItems(WebBundleDescriptor webdesc) throws ExecuteException {
        // trim makes a value of only spaces count as missing; toListener still passes on the
        // untrimmed value.
        if (listener_class == null || listener_class.trim().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[] { "listener-class" });
        }
    }

    /** The listener elements of the web application's listeners. */
    public static Vector createNodes(XmlDocument doc, Vector listeners, WebBundleDescriptor webdesc) throws DOMException {
        Vector v = new Vector();
        for (int i = 0; i < listeners.size(); i++) {
            // Every entry must be an AppListenerDescriptorImpl or the cast throws
            // ClassCastException; the output keeps the input order, and an empty Vector gives an
            // empty one.
            v.addElement(createNode(doc, (AppListenerDescriptorImpl) listeners.elementAt(i)));
        }
        return v;
    }

    /** The listener this element gives. */
    public AppListenerDescriptorImpl toListener(WebBundleDescriptor webdesc) {
        AppListenerDescriptorImpl d = DescriptorFactory.createAppListenerDescriptorImpl();
        d.setListener(listener_class);
        return d;
    }
}
