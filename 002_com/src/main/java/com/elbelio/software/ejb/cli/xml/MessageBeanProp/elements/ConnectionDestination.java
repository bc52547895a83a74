/*
 * Builds and reads the connection-destination element, which holds a resource adapter name and an
 * optional queue. createNode either splits a combined adapter-and-queue string or takes the
 * adapter name alone. Each part is written through setters that replace the child text. doneParse
 * reads the children back into fields.
 */
package com.elbelio.software.ejb.cli.xml.MessageBeanProp.elements;

import com.elbelio.software.ejb.cli.ResourceAdapter;
import com.elbelio.software.ejb.cli.xml.CommonElements.EJBElementNode;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

public class ConnectionDestination extends EJBElementNode {

	private String linked_to = null;
	private String resource_adapter = null;
	private String queue = null;

	private static String[] tags = { "resource-adapter", "queue" };
        
    public static ConnectionDestination createNode(XmlDocument doc)
    throws DOMException {
        return (ConnectionDestination)doc.createElementEx(
            "connection-destination");
    }

    public static ConnectionDestination createNode(
            XmlDocument doc, String resAdp, boolean justFlag) throws Exception {
        ConnectionDestination conDest = createNode(doc);
		// With justFlag false the string is split at the first "__": "RA1__Q1" gives index 3,
		// adapter "RA1" and queue "Q1", while "RA1__Q1__x" gives queue "Q1__x".
		if (!justFlag) { // "<resource adapter>__<queue>"
			String resource_name = null;
			String res_grp = null;
			int ast_idx = resAdp.indexOf("__");
			// A string without "__", or one starting with it such as "__Q1", sets neither child,
			// and the element stays empty.
			if (ast_idx > 0) {
				resource_name = resAdp.substring(0, ast_idx);
				res_grp = resAdp.substring(ast_idx + 2);
				String res_adp_name_sani = resource_name.substring(0);
				// The adapter part goes through getNameFromSanitize; a null or blank result falls
				// back to the part as written.
				String res_adp_name_orig = ResourceAdapter.getNameFromSanitize(res_adp_name_sani);
				if (res_adp_name_orig == null || res_adp_name_orig.trim().equals("")) {
					res_adp_name_orig = resource_name;
				}
				conDest.setResourceAdapter(res_adp_name_orig);
				conDest.setQueue(res_grp);
			}

		} else { // resource adapter name only
			conDest.setResourceAdapter(resAdp);
		}

        return conDest;
    }

	//================
	//  from DOM to Instance
	//================
	public void doneParse(ParseContext context) throws SAXException {
		NodeList children = getChildNodes();
		for (int i=0; i<children.getLength(); i++) {
			Node node = children.item(i);
			String name = node.getNodeName();

			// Other child names are ignored; a repeated child keeps its last value.
			if (name.equals("resource-adapter")) {
				this.resource_adapter = getValueString(node.getChildNodes());
			} else if (name.equals("queue")) {
				this.queue = getValueString(node.getChildNodes());
			}
		}
	}


    //================
    //  Getter
    //================
    public String getResourceAdapter() throws DOMException {
        return this.resource_adapter;
    }

    public String getQueue() throws DOMException {
        return this.queue;
    }

    //================
    //  Setter
    //================
    private void setResourceAdapter(String resourceAdapterName) throws DOMException {
        // Writes the child element text first, then the field, so getResourceAdapter matches the
        // DOM.
        replaceText(
                "resource-adapter",
                resourceAdapterName,
                tags);
        this.resource_adapter = resourceAdapterName;
    }

    private void setQueue(String queueName) throws DOMException {
        replaceText(
                "queue",
                queueName,
                tags);
        this.queue = queueName;
    }
}
