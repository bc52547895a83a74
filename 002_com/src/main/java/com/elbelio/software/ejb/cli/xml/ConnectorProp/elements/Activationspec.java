/*
 * Represents an activationspec element that holds a class name and any required-config-property
 * children. A node is built in one of two ways. createNode can fill it from a
 * MessageListenerDescriptor through the private setters, which update both the XML children and
 * the cached fields. Otherwise doneParse fills the cached fields from the element's child nodes
 * after parsing. checkItems then validates the cached values against a ConnectorDescriptor.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.ConnectorProp.DTDTags;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.MessageListenerDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class Activationspec extends EJBElementNode {

    private String activationspec_class = null;
    /**
     * Holds the required-config-property child nodes. checkItems casts each entry to
     * RequiredConfigProperty.
     */
    private Vector required_config_property = new Vector();

    /**
     * Lists the allowed children in order. The index of a name is its order position:
     * activationspec-class is 0 and required-config-property is 1.
     */
    private static String[] tags = {
            "activationspec-class",
            "required-config-property"};

    private static Hashtable childOrder = new Hashtable();

    static {
        for (int i = 0; i < tags.length; i++) {
            childOrder.put(tags[i], new Integer(i));
        }
    }

    /**
     * Returns the position of a child name in tags, or -1 for a name that is not listed.
     */
    public int getChildOrder(String name) {
        Integer order = (Integer)childOrder.get(name);
        return (order != null)? order.intValue(): -1;
    }

    @Override
    public Hashtable getChildOrder() {
        // Returns the shared static table itself, not a copy, so any change to it affects every
        // instance.
        return childOrder;
    }

    public static Activationspec createNode(XmlDocument document) throws DOMException {
        return (Activationspec)document.createElementEx(DTDTags.ACTIVATIONSPEC);
    }

    public static Activationspec createNode(XmlDocument document, MessageListenerDescriptor msgListener) throws Exception {
        Activationspec node = createNode(document);
        node.setActivationspecClass(msgListener.getActivationSpecClass());
        // Required-config-property children are created only when the listener has at least one
        // config property. Otherwise the node has none.
        if (msgListener.getConfigProperties() != null && msgListener.getConfigProperties().size() > 0) {
            node.setRequiredConfigProperty(RequiredConfigProperty.createNodes(document, msgListener));
        }
        return node;
    }


    @Override
    public void doneParse(ParseContext cont) throws SAXException {
        // Reads each child by name. The text of activationspec-class is stored, and
        // required-config-property nodes are appended to the vector. Other children are ignored.
        NodeList children = getChildNodes();
        for (int i=0;i<children.getLength();i++) {
            Node node = children.item(i);
            String nodeName = node.getNodeName();
            if (nodeName.equals(DTDTags.ACTIVATIONSPEC_CLASS)) {
                activationspec_class = getValueString(node.getChildNodes());
            } else if (nodeName.equals(DTDTags.REQUIRED_CONFIG_PROPERTY)) {
                required_config_property.add(node);
            }
        }
    }

    public String getActivationspecClass() {
        return activationspec_class;
    }

    public Vector getRequiredConfigProperty(){
        return required_config_property;
    }

    private void setActivationspecClass(String value) throws DOMException {
        replaceText(DTDTags.ACTIVATIONSPEC_CLASS, value, tags);
        activationspec_class = value;
    }

    private void setRequiredConfigProperty(Vector value) throws DOMException {
        // Detaches the current children before inserting the new ones in tags order. The cached
        // list stores a shallow clone, so later changes to the caller's vector do not alter it.
        removeNodes(required_config_property);
        insertNodes(value, tags);
        required_config_property = (Vector)value.clone();
    }

    /**
     * The class name must be present and non-empty, otherwise KDJE37321-E is thrown naming the
     * tag. Each required config property is then checked against the same ConnectorDescriptor.
     */
    public void checkItems(ConnectorDescriptor cd) throws ExecuteException,Exception{
        // activationspec-class required
        if (getActivationspecClass() == null || getActivationspecClass().equals("")) {
            throw new ExecuteException("KDJE37321-E", new Object[]{ DTDTags.ACTIVATIONSPEC_CLASS });
        }
        // check required-config-property if present
        if (getRequiredConfigProperty() != null && getRequiredConfigProperty().size() > 0){
            Vector target = getRequiredConfigProperty();
            int size= target.size();
            for(int i=0;i<size;i++){
                ((RequiredConfigProperty)target.get(i)).checkItems(cd);
            }
        }
    }
}
