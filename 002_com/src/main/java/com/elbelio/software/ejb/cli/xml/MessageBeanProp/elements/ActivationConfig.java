/*
 * Maps the activation-config element of a message bean's XML to and from the deployment
 * ActivationConfig object. createNode fills a fresh element from a bean descriptor: it writes
 * description children and adds property children built by ActivationConfigProperty.createNodes.
 * doneParse does the reverse, reading the element's children into a language-to-text map and a
 * vector of property nodes. toActivationConfig empties the descriptor's existing activation config
 * and returns a new one built from that map and vector, validating each property as it goes. A
 * repeated description language found while parsing is only stored, and checkItems raises it
 * later.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.DescriptorFactory;
import com.elbelio.software.ejb.deployment.EjbMessageBeanDescriptor;
import com.elbelio.software.ejb.deployment.LangKeeper;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class ActivationConfig extends EJBElementNode {

    /**
     * Description text keyed by xml:lang; filled by doneParse or setDescriptions and read by
     * toActivationConfig.
     */
    private Map descriptions = new HashMap();
    /**
     * Property child nodes in document order; toActivationConfig casts each one to
     * ActivationConfigProperty.
     */
    private Vector activation_config_property = new Vector();

    /**
     * Error recorded by doneParse for a repeated description language, held until checkItems so
     * that parsing itself does not fail.
     */
    private ExecuteException xmlLangError = null;

    private static String[] tags = { "description", "activation-config-property" };
        
    /**
     * Gives each child tag its index in tags, so description is 0 and activation-config-property
     * is 1.
     */
    private static Hashtable childOrder = new Hashtable();
    static {
        for( int i=0; i<tags.length; i++ ){
            childOrder.put( tags[i], new Integer(i) );
        }
    }
    public int getChildOrder( String elementName ) {
        Integer value = (Integer)childOrder.get( elementName );
        // Tags not in the table get -1.
        return value != null ? value.intValue() : -1;
    }
    public Hashtable getChildOrder() {
        return childOrder;
    }

    public static ActivationConfig createNode(XmlDocument doc)
    throws DOMException {
        return (ActivationConfig)doc.createElementEx("activation-config");
    }

    public static ActivationConfig createNode(
        XmlDocument doc,
        EjbMessageBeanDescriptor messageBeanDd)
    throws Exception {
        ActivationConfig activationConfig = createNode(doc);

        com.elbelio.software.ejb.deployment.ActivationConfig actConfig = messageBeanDd.getActivationConfig();
		// Descriptions are copied only when the descriptor has at least one; otherwise
		// setEmptyDescription is called instead.
		if (actConfig.getDescriptionSet() != null && actConfig.getDescriptionSet().size() > 0) {
			activationConfig.setDescriptions(actConfig.getDescriptionSet());
		} else {
			activationConfig.setEmptyDescription();
		}

        activationConfig.setActivationConfigProperty(ActivationConfigProperty.createNodes(doc, actConfig));

        return activationConfig;
    }

    //================
    //  from DOM to Instance
    //================
    public void doneParse(ParseContext context) throws SAXException {
        NodeList children = getChildNodes();
        for (int i=0; i<children.getLength(); i++) {
            Node node = children.item(i);
            String name = node.getNodeName();

			if (name.equals("description")) {
				String value = getValueString(node.getChildNodes());

				String xmlLang;
				// A description without xml:lang is stored under "en", so two such descriptions
				// collide.
				Node attr = node.getAttributes().getNamedItem("xml:lang");
				if (attr != null) {
					xmlLang = attr.getNodeValue();
				} else {
					xmlLang = "en";
				}

				// put returns the earlier text for the same language, so a second description in,
				// say, "en" records an error; only the latest duplicate is kept.
				if (descriptions.put(xmlLang, value) != null) {
					xmlLangError = new ExecuteException("KDJE37378-E", new Object[]{"description", "xml:lang", xmlLang});
				}

			} else if (name.equals("activation-config-property")) {
				activation_config_property.addElement(node);
			}
		}
	}

	//================
	//  Getter
	//================
	public Map getDescriptions() {		// <Str(lang), Str(desc)>
		return this.descriptions;
	}

	public Vector getActivationConfigProperty() {
		return this.activation_config_property;
	}


	//================
	//  Setter
	//================
    private void setDescriptions(Set newDescrSet) throws DOMException, Exception {

		// The map is rebuilt from the set; when two entries share a language, the one iterated
		// later wins in the map.
		descriptions.clear();
		Map newDesc = new HashMap();
		
		for (Iterator iter = newDescrSet.iterator(); iter.hasNext();) {
			LangKeeper langKeep = (LangKeeper)iter.next();
			String xmlLang = langKeep.getXmlLang();
			String descr = langKeep.getTagText();

            // Each entry also becomes a description child element carrying its language.
            addText_LangElement("description", descr, xmlLang, false);
			newDesc.put(xmlLang, descr);
		}
		descriptions = newDesc;
	}

    private void setActivationConfigProperty(Vector newActConfProp) throws DOMException {

        // Old property nodes leave the DOM before the new ones go in, so a second call does not
        // leave both sets of children.
        removeNodes(activation_config_property);
        insertNodes(newActConfProp, tags);
        // Holds a clone, so later changes to the caller's vector do not alter this field.
        activation_config_property = (Vector)newActConfProp.clone();
	}

    //================
    // from instance to deployment interface object (ActivationConfig)
    //================
    public com.elbelio.software.ejb.deployment.ActivationConfig toActivationConfig(
            EjbMessageBeanDescriptor mb)
	throws Exception {

        // original activation config
        com.elbelio.software.ejb.deployment.ActivationConfig ejbMsgBeans = mb.getActivationConfig();

		// オリジナル側の情報を削除
		if (ejbMsgBeans != null) {

			// description
			if (ejbMsgBeans.getDescriptionSet() != null && ejbMsgBeans.getDescriptionSet().size() > 0) {
				Set descriptionSet = ejbMsgBeans.getDescriptionSet();
				Set copy = new HashSet(descriptionSet);
				// Iterates over a copy because removeDescription changes the set being walked,
				// which could break a live iterator.
				for (Iterator iter = copy.iterator(); iter.hasNext();) {
					LangKeeper langObj = (LangKeeper)iter.next();
					ejbMsgBeans.removeDescription(langObj);
				}
			}
			// activation property
			Set actProps = ejbMsgBeans.getActivationProperties();
			Set copy = new HashSet(actProps);
			for (Iterator iter = copy.iterator(); iter.hasNext();) {
				com.elbelio.software.ejb.deployment.ActivationConfigProperty tmp = (com.elbelio.software.ejb.deployment.ActivationConfigProperty)iter.next();
				ejbMsgBeans.removeActivationProperty(tmp);
			}
		}

        // The result is a new object; the descriptor's own config is only emptied here, not
        // refilled.
        com.elbelio.software.ejb.deployment.ActivationConfig task = DescriptorFactory.createActivationConfig();

        // description
		if (getDescriptions() != null && getDescriptions().size() > 0) {
			for (Iterator keys = getDescriptions().keySet().iterator(); keys.hasNext();) {
				String lang = (String)keys.next();
				String desc = (String)getDescriptions().get(lang);
				task.addDescription( DescriptorFactory.createLangKeeper(lang, desc) );
			}
		}
		// activation property
		Vector actConfList = getActivationConfigProperty();
		int apCnt = actConfList.size();
		for (int apIdx=0; apIdx<apCnt; apIdx++) {
			ActivationConfigProperty tmp = (ActivationConfigProperty)actConfList.get(apIdx);
            // Stops at the first property with a missing name or value, throwing before anything
            // is returned.
            tmp.checkItems();
            task.addActivationProperty( tmp.toActivationConfigProperty() );
		}

        return task;

    }

    public void checkItems() throws ExecuteException {

        // Throws the stored duplicate-language error; callers must invoke this separately from
        // toActivationConfig.
        if (xmlLangError != null) {
            throw (xmlLangError);
        }

	}

}
