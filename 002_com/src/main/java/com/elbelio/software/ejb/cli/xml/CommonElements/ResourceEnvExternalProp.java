package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.tools.StringChecker;
import com.elbelio.software.ejb.xml.application.elements.ResEnvExternalProperty;
import com.elbelio.software.ejb.xml.application.resource.ResourceDescriptor;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.apache.crimson.tree.ParseContext;
import org.apache.crimson.tree.XmlDocument;

import java.util.List;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.xml.sax.SAXException;

/**
 * This class handles the resource-env-external-property element.
 *
 * <code>ResourceEnvExternalProp</code> represents resource-env-external-property element
 * in resource environment descriptor.
 *
 */
public class ResourceEnvExternalProp extends EJBElementNode {
	private String description = null;
	private String optional_name = null;
	/**
	 * Child element names in document order; the setters pass this array to replaceText so that a
	 * child element being set lands in that order.
	 */
	private static String[] tags  = { "description",
		                                "optional-name"
		                              };

	/**
	 * construct an empty resource-env-external-property node.
	 */
	public static ResourceEnvExternalProp createNode(XmlDocument doc) throws DOMException{
		// The element factory decides the concrete class for this tag name, so the cast holds only
		// while that factory maps the tag to this class.
		return (ResourceEnvExternalProp) doc.createElementEx("resource-env-external-property");
	}

	/**
	 * Construct Vector of ResourceEnvExternalProp nodes.
	 *
	 * @param doc the target XmlDocument
	 * @param descriptor the ResourceDescriptor.
	 * @return Vector of resource-env-external-property.
	 * @exception Exception
	 */
	public static Vector createNodes(XmlDocument doc, ResourceDescriptor descriptor) throws Exception{
		// One node per descriptor property, kept in the descriptor's order; an empty list gives an
		// empty Vector.
		List resEnvExrenalProperties = descriptor.getResEnvExternalProperties();
		Vector v = new Vector(resEnvExrenalProperties.size());
		int n = resEnvExrenalProperties.size();
		for (int i = 0; i < n; i++) {
			v.add(createNode(doc, (ResEnvExternalProperty) resEnvExrenalProperties.get(i)));
		}

		return v;
	}

	/**
	 * Construct ResourceEnvExternalProp instance with ResEnvExternalProperty parameter.
	 * Input ResEnvExternalProperty instance data is copied into returned ResourceEnvExternalProp instance.
	 *
	 * @param doc the target XmlDocument
	 * @param envp ResEnvExternalProperty instance.
	 * @return ResourceEnvExternalProp instance has same data with input envp.
	 * @exception Exception
	 */
	private static ResourceEnvExternalProp createNode(XmlDocument doc, ResEnvExternalProperty envp) throws Exception{

		// create ResourceEnvExternalProp instance.
		ResourceEnvExternalProp node = createNode(doc);

		// description element.
		// create empty element as <description/>.
		node.setDescription((envp.getDescription() != null) ? envp.getDescription() : "");

		// optional-name element.
		node.setOptionalName(envp.getExternalName());

		return node;
	}
	/**
	 *  setting the child element values to hold their data.
	 */
	public void doneParse(ParseContext context) throws SAXException{

		// setting the children.
		NodeList list = getChildNodes();
		int n = list.getLength();
		for(int i = 0; i < n; i++){
			Node node = list.item(i);
			String childNodeName = node.getNodeName();
			// Any other child name is ignored; if a tag repeats, the last one read wins.
			if(childNodeName.equals("description")){
				this.description  = getValueString(node.getChildNodes());
			}else if(childNodeName.equals("optional-name")){
				this.optional_name  = getValueString(node.getChildNodes());
			}
		}
	}

	public String getDescription(){return description;}
	public String getOptionalName(){return optional_name;}
	private void setDescription(String description) throws DOMException{
		// The DOM child is updated first, so if replaceText throws, the cached field keeps its old
		// value.
		replaceText("description",description,this.tags);
		this.description = description;
		return;
	}
	private void setOptionalName(String optional_name) throws DOMException{
		replaceText("optional-name",optional_name,this.tags);
		this.optional_name = optional_name;
		return;
	}

	/**
	 * Converts to ResEnvExternalProperty object from ResourceEnvExternalProp object.
	 *
	 * @param resource
	 * @return the constructed ResEnvExternalProperty object.
	 * @throws Exception
	 */
	public ResEnvExternalProperty toResEnvExternalProperty(ResourceDescriptor resource) throws Exception {

		// create ResEnvExternalProperty instance.
		ResEnvExternalProperty prop = ResEnvExternalProperty.createNode(resource, "");

		// description element.
		if(getDescription() != null && !getDescription().equals("")){
			// An empty description from the XML becomes null on the descriptor, so the empty
			// element written by createNode does not come back as an empty string.
			prop.setDescription(getDescription());
		}else{
			prop.setDescription(null);
		}

		// optional-name element.
		prop.setExternalName(getOptionalName());

		return prop;
	}

    /**
     * Checks run in a fixed order and the first failure throws; only optional-name is checked.
     */
    public void checkItems() throws Exception {

		// optional-name element(only checks null and space).
		if ((getOptionalName() == null) || (getOptionalName().trim().equals(""))) {
			throw new ExecuteException("KDJE37321-E", new Object[]{"optional-name"});
		}
		// The null and blank test above must come first, because this call and the trim below both
		// use the value.
		if (!StringChecker.isOptionalName(getOptionalName())) {
			throw new ExecuteException("KDJE37322-E", new Object[]{"optional-name", getOptionalName()});
		}
		// The length limit is checked on the trimmed value, so surrounding spaces do not count
		// toward the 255 characters.
		if (getOptionalName().trim().length() > 255) {
			throw new ExecuteException("KDJE37322-E", new Object[]{"optional-name", getOptionalName()});
		}
		return;
    }
}
