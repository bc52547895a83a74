/*
 * Extends the parser's element node with two hooks, startParse and doneParse. Both are empty here,
 * so subclasses override doneParse to copy their children's values into fields. It also supplies
 * DOM level 3 members. Text content is built by walking the children, equality compares structure,
 * and user data lives in a map made on first use. The namespace, base URI, feature and type
 * queries return fixed answers.
 */
package com.elbelio.software.ejb.xmlparser.tree;

import org.apache.crimson.tree.ParseContext;
import org.w3c.dom.DOMException;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.TypeInfo;
import org.w3c.dom.UserDataHandler;
import org.xml.sax.SAXException;

/**
 * An element of a parsed tree that hears of its own parse: XmlDocumentBuilder calls startParse
 * when its start tag has been read and doneParse when its end tag has, so a subclass can take
 * its values from its children. The tree itself is the XML parser's (Crimson); the DOM level 3
 * members it lacks are here (text content, node comparison, user data).
 */
public class ElementNode extends org.apache.crimson.tree.ElementNode {

    /**
     * Stays null until the first setUserData call, so nodes that never use user data carry no map.
     */
    private java.util.Map userData;

    public ElementNode() {
        super();
    }

    public ElementNode(String tag) {
        super(tag);
    }

    public void startParse(ParseContext context) throws SAXException {
    }

    public void doneParse(ParseContext context) throws SAXException {
    }

    public String getTextContent() throws DOMException {
        StringBuffer sb = new StringBuffer();
        appendText(this, sb);
        return sb.toString();
    }

    /**
     * Walks the subtree depth first, appending text and CDATA values and descending into elements
     * and entity references. Comments and processing instructions add nothing. For example,
     * <a>x<b>y</b><!--c-->z</a> yields "xyz".
     */
    static void appendText(Node node, StringBuffer sb) {
        NodeList list = node.getChildNodes();
        for (int i = 0; i < list.getLength(); i++) {
            Node child = list.item(i);
            short type = child.getNodeType();
            if (type == Node.TEXT_NODE || type == Node.CDATA_SECTION_NODE) {
                sb.append(child.getNodeValue());
            } else if (type == Node.ELEMENT_NODE || type == Node.ENTITY_REFERENCE_NODE) {
                appendText(child, sb);
            }
        }
    }

    public void setTextContent(String text) throws DOMException {
        // All children are removed, elements included. A null or empty text then leaves the
        // element with no children at all.
        while (getFirstChild() != null) {
            removeChild(getFirstChild());
        }
        if (text != null && text.length() > 0) {
            appendChild(getOwnerDocument().createTextNode(text));
        }
    }

    public String getBaseURI() {
        return null;
    }

    public short compareDocumentPosition(Node other) throws DOMException {
        // Always throws NOT_SUPPORTED_ERR.
        throw new DOMException(DOMException.NOT_SUPPORTED_ERR, "compareDocumentPosition");
    }

    public boolean isSameNode(Node other) {
        return this == other;
    }

    public String lookupPrefix(String namespaceURI) {
        return null;
    }

    public boolean isDefaultNamespace(String namespaceURI) {
        return namespaceURI == null;
    }

    public String lookupNamespaceURI(String prefix) {
        return null;
    }

    public boolean isEqualNode(Node other) {
        // Only node type, name and child nodes are compared. Children must pair up in order:
        // element children are compared recursively, and other children by type and value.
        if (other == null || other.getNodeType() != getNodeType() || !getNodeName().equals(other.getNodeName())) {
            return false;
        }
        NodeList a = getChildNodes();
        NodeList b = other.getChildNodes();
        if (a.getLength() != b.getLength()) {
            return false;
        }
        for (int i = 0; i < a.getLength(); i++) {
            Node x = a.item(i);
            Node y = b.item(i);
            if (x instanceof ElementNode ? !((ElementNode) x).isEqualNode(y)
                    : !(x.getNodeType() == y.getNodeType() && String.valueOf(x.getNodeValue()).equals(String.valueOf(y.getNodeValue())))) {
                return false;
            }
        }
        return true;
    }

    public Object getFeature(String feature, String version) {
        return null;
    }

    /**
     * The handler is neither stored nor called. The previous value under the key is returned, or
     * null if there was none.
     */
    public Object setUserData(String key, Object data, UserDataHandler handler) {
        if (userData == null) {
            userData = new java.util.HashMap();
        }
        return userData.put(key, data);
    }

    public Object getUserData(String key) {
        return (userData == null) ? null : userData.get(key);
    }

    public TypeInfo getSchemaTypeInfo() {
        return null;
    }

    public void setIdAttribute(String name, boolean isId) throws DOMException {
        // Passing false sets the id attribute name to null, whatever name was given.
        setIdAttributeName(isId ? name : null);
    }

    public void setIdAttributeNS(String namespaceURI, String localName, boolean isId) throws DOMException {
        // Only the local name is used; the namespace URI takes no part.
        setIdAttribute(localName, isId);
    }

    public void setIdAttributeNode(org.w3c.dom.Attr idAttr, boolean isId) throws DOMException {
        setIdAttribute(idAttr.getName(), isId);
    }
}
