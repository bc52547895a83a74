/*
 * Maps the inbound-resourceadapter XML element to and from the inbound resource adapter held by a
 * ConnectorDescriptor. createNode(doc, ds) builds the element from the descriptor and adds a
 * messageadapter child only when the descriptor lists message listeners. doneParse instead picks
 * up a messageadapter child from parsed XML. checkItems then requires each parsed messagelistener
 * type to match a listener type in the descriptor before handing the deeper checks to
 * Messageadapter.checkItems.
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

public class InboundResourceadapter extends EJBElementNode {

	private Messageadapter messageadapter = null;

	private static String[] tags = {"messageadapter"};
	/**
	 * Maps each child tag name to its index in tags; shared by all instances and filled once by
	 * the static block below.
	 */
	private static Hashtable childOrder = new Hashtable();

	static {
		int len = InboundResourceadapter.tags.length;
		for(int i = 0; i < len; i++)
			childOrder.put(tags[i], new Integer(i));
	}

	public InboundResourceadapter() {}

	public int getChildOrder(String name) {
		Integer order = (Integer)childOrder.get(name);
		// Names not listed in tags get -1.
		return (order != null) ? order.intValue() : -1;
	}

	public Hashtable getChildOrder() {
		return childOrder;
	}

	public static InboundResourceadapter createNode(XmlDocument doc) throws org.w3c.dom.DOMException {
		return (InboundResourceadapter)doc.createElementEx("inbound-resourceadapter");
	}

	public static InboundResourceadapter createNode(XmlDocument doc, ConnectorDescriptor ds) throws Exception {
		InboundResourceadapter nd = createNode(doc);

		InboundResourceAdapter ira = ds.getInboundResourceAdapter();
		// ira is dereferenced without a null check, so ds must supply an inbound resource adapter
		// here.
		if(ira.getMessageListeners() != null &&
		   ira.getMessageListeners().size() > 0)
			nd.setMessageadapter(Messageadapter.createNode(doc, ira));

		return nd;
	}

	public void doneParse(ParseContext context) throws SAXException {

		NodeList nlist = this.getChildNodes();
		for(int i = 0; i < nlist.getLength(); i++) {
			Node n = nlist.item(i);
			// If several messageadapter children exist, the last one in document order is kept.
			if(n.getNodeName().equals("messageadapter"))
				this.messageadapter = (Messageadapter)n;
		}
	}

	public Messageadapter getMessageadapter() {
		return messageadapter;
	}

	private void setMessageadapter(Messageadapter m) throws org.w3c.dom.DOMException {
		// replaceNode receives tags so that the new child can be placed by its tag order.
		this.replaceNode(m, tags);
		messageadapter = m;
	}

	public void checkItems(ConnectorDescriptor ds) throws com.elbelio.software.ejb.cli.ExecuteException, Exception {
		if(ds != null) {
			Messageadapter ml = this.getMessageadapter();
			if(ml != null) {
				Vector v = ml.getMessagelistener();
				int len = v.size();
				for(int j = 0; j < len; j++) {
					Messagelistener m = (Messagelistener)v.get(j);
					String mt = m.getMessagelistenerType();

					// Each parsed listener type is compared linearly against the descriptor's
					// listener types; for example, parsed types A and B against a descriptor
					// holding only A throws KDJE37322-E naming B.
					InboundResourceAdapter i = ds.getInboundResourceAdapter();
					boolean type_exist = false;
					if(i != null) {
						Vector v2 = i.getMessageListeners();
						int len2 = v2.size();
						for(int l = 0; l < len2; l++) {
							MessageListenerDescriptor m2 = (MessageListenerDescriptor)v2.get(l);
							String mt2 = m2.getMessageListenerType();
							if(mt.equals(mt2)) {
								type_exist = true;
								break;
							}
						}
					}
					// A null adapter in ds leaves type_exist false, so any parsed listener then
					// fails.
					if(! type_exist)
						throw new ExecuteException("KDJE37322-E", new Object[] {"messagelistener-type", mt});
				}
			}
		}

		// This delegation also runs when ds is null, although the type matching above is skipped
		// in that case.
		if(getMessageadapter() != null)
			getMessageadapter().checkItems(ds);
	}
}
