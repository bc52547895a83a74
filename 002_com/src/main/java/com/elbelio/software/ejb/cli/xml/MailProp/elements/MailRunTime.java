/*
 * Keeps the resource-external-property children of a runtime element and turns them into external
 * properties of a resource descriptor. The children are gathered into a vector by doneParse after
 * parsing, or replaced as a whole by setResExternalProperty when the node is built from a
 * descriptor. toResourceDescriptor adds one property per optional name to the descriptor.
 * checkItems checks each property and then runs repetition and hierarchy checks on their optional
 * names.
 */
package com.elbelio.software.ejb.cli.xml.MailProp.elements;

import com.elbelio.software.ejb.cli.CommandContext;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.cli.xml.CommonElements.ResourceExternalProp;
import com.elbelio.software.ejb.logger.EJBLog;
import com.elbelio.software.ejb.logger.Logger;
import com.elbelio.software.ejb.xml.application.elements.HitachiResourceDesc;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class MailRunTime extends EJBElementNode {
	
	/**
	 * Children in document order; toResourceDescriptor and checkItems cast each entry to
	 * ResourceExternalProp, so only such nodes may be stored here.
	 */
	private Vector resExternalProperty = new Vector();
	private static String[] tags = { "resource-external-property" };
	
    public MailRunTime() {
    }

    static public MailRunTime createNode(XmlDocument doc) throws DOMException {
        return (MailRunTime) doc.createElementEx("runtime");
    }

    static public MailRunTime createNode(
            XmlDocument doc, ResourceDescriptor resDesc) throws Exception {
    	MailRunTime runtime = createNode(doc);
    	runtime.setResExternalProperty(
    			ResourceExternalProp.createNodes(doc, resDesc));
        return runtime;
    }
    
    public void doneParse(ParseContext context) throws SAXException {

		NodeList nList = getChildNodes();
		int length = nList.getLength();
		for (int i = 0; i < length; ++i) {
			Node node = nList.item(i);
			String nodeName = node.getNodeName();
			
			if (nodeName.equals("resource-external-property")) {
				resExternalProperty.addElement(node);
			}
		}
	}
    
	private Vector getResExternalProperty() {
		return resExternalProperty;
	}
	private void setResExternalProperty(Vector node) throws DOMException {
		// Old children leave the tree before the new ones go in, so the element never holds both
		// sets; the vector is then cloned so later changes to the caller's vector do not alter
		// this one.
		removeNodes(resExternalProperty);
		insertNodes(node, tags);
		resExternalProperty = (Vector) node.clone();
	}
	
	public ResourceDescriptor toResourceDescriptor(ResourceDescriptor resDesc) 
			throws Exception {

		HitachiResourceDesc hitachiResourceDesc = 
			resDesc.getHitachiResourceDesc();
		
		Vector propertySrc = this.getResExternalProperty();

		// keep only the last property for each optional name, preserving order
		HashSet set = new HashSet();
		List list = new ArrayList(0);
		// Walking backwards makes the first occurrence met the last one in the document, and
		// inserting at index 0 restores document order; for optional names A, B, A the result is B
		// followed by the second A, and a null name is kept once like any other.
		for (int i=propertySrc.size()-1; i>=0; i--) {
			ResourceExternalProp prop = (ResourceExternalProp)propertySrc.get(i);
			if (set.add(prop.getOptionalName())) {
				list.add(0, prop);
			}
		}

		for (int i = 0, len = list.size(); i < len; i++) {
			hitachiResourceDesc.addResExternalProperty(
					((ResourceExternalProp)list.get(i)).toResourceExternalProperty(resDesc));
		}
		
		return resDesc;
	}
	
	public void checkItems() throws Exception {
		if (this.getResExternalProperty().size() > 0) {
			Vector vec = new Vector();
			Vector property = this.getResExternalProperty();
			int size = property.size();
			
			for (int i = 0; i < size; i++) {
				ResourceExternalProp prop = (ResourceExternalProp)property.get(i);
				prop.checkItems();
				vec.addElement(prop.getOptionalName());
			}
			if (this.getResExternalProperty().size() > 0) {
				
				// Uses the current command's message logger when a command context is active,
				// otherwise the logger named Message.
				Logger msgLog = null;
				if (CommandContext.isValid()) {
					msgLog = CommandContext.get().getMessagelogger();
				} else {
					msgLog = EJBLog.getInstance("Message");
				}
				// vec holds every name in document order, duplicates included, and each check
				// reports under its own warning message id.
				Util.checkRepetitionValue(vec, "KDJE37600-W", msgLog, "resource-external-property", "optional-name");
				Util.checkHierarchyValue(vec, "KDJE37602-W", msgLog);
			}
		}
	}

}
