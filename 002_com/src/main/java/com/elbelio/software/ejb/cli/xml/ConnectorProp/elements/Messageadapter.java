/*
 * Maps the messageadapter XML element, a container for messagelistener children. createNode(doc,
 * ira) builds one child for each listener of an inbound resource adapter. doneParse collects
 * parsed children in document order. checkItems runs each child's own check.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.InboundResourceAdapter;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.SAXException;

public class Messageadapter extends EJBElementNode {

	/**
	 * Holds the Messagelistener child nodes in document order.
	 */
	private Vector messagelistener = new Vector();

	private static String[] tags = {"messagelistener"};
	private static Hashtable childOrder = new Hashtable();

	static {
		int len = Messageadapter.tags.length;
		for(int i = 0; i < len; i++)
			childOrder.put(tags[i], new Integer(i));
	}

	public Messageadapter() {}

	public int getChildOrder(String name) {
		Integer order = (Integer)childOrder.get(name);
		return (order != null) ? order.intValue() : -1;
	}

	public Hashtable getChildOrder() {
		return childOrder;
	}

	public static Messageadapter createNode(XmlDocument doc) throws org.w3c.dom.DOMException {
		return (Messageadapter)doc.createElementEx("messageadapter");
	}

	public static Messageadapter createNode(XmlDocument doc, InboundResourceAdapter ira) throws Exception {
		Messageadapter nd = createNode(doc);
		nd.setMessagelistener(Messagelistener.createNodes(doc, ira));
		return nd;
	}

	public void doneParse(ParseContext context) throws SAXException {

		NodeList nlist = this.getChildNodes();
		for(int i = 0; i < nlist.getLength(); i++) {
			Node n = nlist.item(i);
			if(n.getNodeName().equals("messagelistener"))
				this.messagelistener.add(n);
		}
	}

	public Vector getMessagelistener() {
		return messagelistener;
	}

	private void setMessagelistener(Vector v) throws org.w3c.dom.DOMException {
		// Existing listener nodes are removed before the new ones are inserted in tag order. A
		// shallow clone is then stored, so later changes to v's membership do not reach this
		// field.
		removeNodes(messagelistener);
		insertNodes(v, tags);
		messagelistener = (Vector)v.clone();
	}

	public void checkItems(ConnectorDescriptor ds) throws com.elbelio.software.ejb.cli.ExecuteException, Exception {
		Vector v = this.getMessagelistener();
		int len = v.size();
		// The first failing listener stops the loop with its exception.
		for(int j = 0; j < len; j++) {
			Messagelistener ml = (Messagelistener)v.get(j);
			ml.checkItems(ds);
		}
	}
}
