/*
 * Maps one messagelistener XML element, holding a type string and an activationspec child, to and
 * from a MessageListenerDescriptor. createNodes turns every listener of an inbound resource
 * adapter into an element, and createNode fills in the type and an Activationspec built from the
 * same descriptor. doneParse reads the type text and the activationspec child back. checkItems
 * requires a non-empty type and then runs the activationspec check.
 */
package com.elbelio.software.ejb.cli.xml.ConnectorProp.elements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import com.elbelio.software.ejb.deployment.ConnectorDescriptor;
import com.elbelio.software.ejb.deployment.InboundResourceAdapter;
import com.elbelio.software.ejb.deployment.MessageListenerDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.SAXException;

public class Messagelistener extends EJBElementNode {

	private String messagelistener_type = null;

	private Activationspec activationspec = null;

	/**
	 * The order of the tags defines where replaceText and replaceNode place the children: type
	 * first, then activationspec.
	 */
	private static String[] tags = {"messagelistener-type", "activationspec"};
	private static Hashtable childOrder = new Hashtable();

	static {
		int len = Messagelistener.tags.length;
		for(int i = 0; i < len; i++)
			childOrder.put(tags[i], new Integer(i));
	}

	public Messagelistener() {}

	public int getChildOrder(String name) {
		Integer order = (Integer)childOrder.get(name);
		return (order != null) ? order.intValue() : -1;
	}

	public Hashtable getChildOrder() {
		return childOrder;
	}

	public static Messagelistener createNode(XmlDocument doc) throws org.w3c.dom.DOMException {
		return (Messagelistener)doc.createElementEx("messagelistener");
	}

	/**
	 * Produces one element for each listener descriptor, in the adapter's order; an empty listener
	 * vector gives an empty result.
	 */
	public static Vector createNodes(XmlDocument doc, InboundResourceAdapter ira) throws Exception {
		Vector v = new Vector();
		Vector mls = ira.getMessageListeners();
		int len = mls.size();
		for(int i = 0; i < len; i++)
			v.add(createNode(doc, (MessageListenerDescriptor)mls.get(i)));
		return v;
	}

	public static Messagelistener createNode(XmlDocument doc, MessageListenerDescriptor ml) throws Exception {
		Messagelistener nd = createNode(doc);
		nd.setMessagelistenerType(ml.getMessageListenerType());
		nd.setActivationspec(Activationspec.createNode(doc, ml));
		return nd;
	}

	public void doneParse(ParseContext context) throws SAXException {

		NodeList nlist = this.getChildNodes();
		for(int i = 0; i < nlist.getLength(); i++) {
			Node n = nlist.item(i);
			String name = n.getNodeName();

			// Repeated children overwrite the earlier value, so the last one in document order
			// wins.
			if(name.equals("messagelistener-type"))
				this.messagelistener_type = getValueString(n.getChildNodes());
			else if(name.equals("activationspec"))
				this.activationspec = (Activationspec)n;
		}
	}

	public String getMessagelistenerType() {
		return messagelistener_type;
	}

	public Activationspec getActivationspec() {
		return activationspec;
	}

	private void setMessagelistenerType(String s) throws org.w3c.dom.DOMException {
		this.replaceText("messagelistener-type", s, tags);
		this.messagelistener_type = s;
	}

	private void setActivationspec(Activationspec a) throws org.w3c.dom.DOMException {
		this.replaceNode(a, tags);
		activationspec = a;
	}

	public void checkItems(ConnectorDescriptor ds) throws com.elbelio.software.ejb.cli.ExecuteException, Exception {
		// A missing type and an empty type both fail with KDJE37321-E naming messagelistener-type.
		if(getMessagelistenerType() == null ||
		   getMessagelistenerType().equals(""))
			throw new ExecuteException("KDJE37321-E", new Object[] {"messagelistener-type"});

		// getActivationspec is used without a null check, so a parsed messagelistener must contain
		// an activationspec child.
		this.getActivationspec().checkItems(ds);
	}
}
