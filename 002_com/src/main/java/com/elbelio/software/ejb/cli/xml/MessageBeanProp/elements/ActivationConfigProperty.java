/*
 * Maps one activation-config-property element, a name and value pair, between the XML and the
 * deployment ActivationConfigProperty object. createNodes turns each property of a deployment
 * ActivationConfig into a new element, writing its name and value children through the private
 * setters. doneParse reads those children back into the two fields. ActivationConfig calls
 * checkItems on each element before toActivationConfigProperty, so a blank name or value stops the
 * conversion.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class ActivationConfigProperty extends EJBElementNode {

	/**
	 * Null until parsed or set; checkItems rejects both null and "".
	 */
	private String activation_config_property_name = null;
	private String activation_config_property_value = null;

	private static String[] tags = { "activation-config-property-name", "activation-config-property-value" };
        
	/**
	 * Index of each child tag in tags: name 0, value 1.
	 */
	private static Hashtable childOrder = new Hashtable();
	static {
    	for( int i=0; i<tags.length; i++ ){
        	childOrder.put( tags[i], new Integer(i) );
    	}
	}
	public int getChildOrder( String elementName ) {
    	Integer value = (Integer)childOrder.get( elementName );
    	// Returns -1 for any other tag.
    	return value != null ? value.intValue() : -1;
	}
	public Hashtable getChildOrder() {
	    return childOrder;
	}

    public static ActivationConfigProperty createNode(XmlDocument doc)
    throws DOMException {
        return (ActivationConfigProperty)doc.createElementEx(
            "activation-config-property");
    }

    public static Vector createNodes(
            XmlDocument doc,
            com.elbelio.software.ejb.deployment.ActivationConfig ejbMsgBean) throws Exception {

        Vector nodes = new Vector();

        // One element per property, in the order the descriptor's set iterates.
        for (Iterator iter = ejbMsgBean.getActivationProperties().iterator(); iter.hasNext();) {
            com.elbelio.software.ejb.deployment.ActivationConfigProperty ap =
                    (com.elbelio.software.ejb.deployment.ActivationConfigProperty)iter.next();
            nodes.add(createNode(doc, ap));
        }
        return nodes;
    }

    public static ActivationConfigProperty createNode(
            XmlDocument doc,
            com.elbelio.software.ejb.deployment.ActivationConfigProperty ap)
            throws Exception {

        ActivationConfigProperty actConf = createNode(doc);

        // Name is written before value; each setter also replaces the text of its child element.
        actConf.setActivationConfigPropertyName(ap.getPropertyName());
        actConf.setActivationConfigPropertyValue(ap.getPropertyValue());

        return actConf;
    }

	//================
	//  from DOM to Instance
	//================
	public void doneParse(ParseContext context) throws SAXException {
		NodeList children = getChildNodes();
		for (int i=0; i<children.getLength(); i++) {
			Node node = children.item(i);
			String name = node.getNodeName();

			// If a child is repeated, the last occurrence overwrites the field.
			if (name.equals("activation-config-property-name")) {
			    this.activation_config_property_name = getValueString(node.getChildNodes());
			} else if (name.equals("activation-config-property-value")) {
			    this.activation_config_property_value = getValueString(node.getChildNodes());
			}
		}
	}

	//================
	//  Getter
	//================
	public String getActivationConfigPropertyName() {
		return this.activation_config_property_name;
	}

	public String getActivationConfigPropertyValue() {
		return this.activation_config_property_value;
	}

	//================
	//  Setter
	//================
	private void setActivationConfigPropertyName(String activationConfigPropertyName) throws DOMException {
            // Updates the DOM child text, passing tags, and then the cached field, so the getters
            // and the element agree.
            replaceText("activation-config-property-name", activationConfigPropertyName, tags);
    	this.activation_config_property_name = activationConfigPropertyName;
	}

	private void setActivationConfigPropertyValue(String activationConfigPropertyValue) throws DOMException {
            replaceText("activation-config-property-value", activationConfigPropertyValue, tags);
    	this.activation_config_property_value = activationConfigPropertyValue;
	}

	//================
	// from instance to deployment interface object (ActivationConfigProperty)
	//================
	public com.elbelio.software.ejb.deployment.ActivationConfigProperty toActivationConfigProperty() {

		// Copies the fields as they are, null included; no validation happens here.
		com.elbelio.software.ejb.deployment.ActivationConfigProperty task = DescriptorFactory.createActivationConfigProperty();

		task.setPropertyName(getActivationConfigPropertyName());
		task.setPropertyValue(getActivationConfigPropertyValue());

		return task;
	}

    public void checkItems() throws ExecuteException {

		// The name is checked first, so when both are missing the error names only
		// activation-config-property-name.
		if (getActivationConfigPropertyName() == null || getActivationConfigPropertyName().equals("")) {
			throw (new ExecuteException("KDJE37321-E", new Object[]{"activation-config-property-name"}));
		}

		// Uses the same message id as the name check; the argument tells which element is empty.
		if (getActivationConfigPropertyValue() == null || getActivationConfigPropertyValue().equals("")) {
			throw (new ExecuteException("KDJE37321-E", new Object[]{"activation-config-property-value"}));
		}
	}
}
