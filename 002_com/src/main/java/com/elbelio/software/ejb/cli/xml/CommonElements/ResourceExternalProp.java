package com.elbelio.software.ejb.cli.xml.CommonElements;

import com.elbelio.software.ejb.cli.ExecuteException;
import com.elbelio.software.ejb.cli.Util;
import com.elbelio.software.ejb.tools.StringChecker;
import com.elbelio.software.ejb.xml.application.elements.ResExternalProperty;
import com.elbelio.software.ejb.xml.application.elements.Resource;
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
 * This class handles the resource-external-property element.
 *
 * <code>ResourceExternalProp</code> represents resource-external-property element
 * in resource environment descriptor.
 *
 */
public class ResourceExternalProp extends EJBElementNode {
	private String description = null;
	private String optional_name = null;
	private String res_auth = null;
	private String res_sharing_scope = null;
	/**
	 * Child element names in document order, used by replaceText to place the children it sets.
	 */
	private static String[] tags = { "description",
		                                 "optional-name",
		                                 "res-auth",
		                                 "res-sharing-scope"
		                               };

	/**
	 * construct an empty resource-external-property node.
	 */
	public static ResourceExternalProp createNode(XmlDocument doc) throws DOMException{
		return (ResourceExternalProp) doc.createElementEx("resource-external-property");
	}

	/**
	 * Construct Vector of ResourceExternalProp nodes.
	 *
	 * @param doc the target XmlDocument
	 * @param descriptor the ResourceDescriptor.
	 * @return Vector of ResourceExternalProp.
	 * @exception Exception
	 */
	public static Vector createNodes(XmlDocument doc, ResourceDescriptor descriptor) throws Exception{
		List resExternalProperties = descriptor.getResExternalProperties();
		Vector v = new Vector(resExternalProperties.size());
		int n = resExternalProperties.size();

		for (int i = 0; i < n; i++) {
			v.add(createNode(doc, (ResExternalProperty) resExternalProperties.get(i)));
		}

		return v;
	}

	/**
	 * Construct Vector of ResourceExternalProp nodes.
	 *
	 * @param doc the target XmlDocument
	 * @param descriptor the ResourceDescriptor.
	 * @param resource the target resource that has ResExternalProperty.
	 * @return Vector of ResExternalProp.
	 * @exception Exception
	 */
	public static Vector createNodes(XmlDocument doc, 
									ResourceDescriptor descriptor, 
									Resource resource) throws Exception{
		Vector v;

		// For a J2CA 1.0 descriptor the properties come from the descriptor and the resource
		// argument is not read. Otherwise they come from the resource, which must then be
		// non-null.
		if(descriptor.isJ2CA10()){
			List resExternalProperties = new Vector();
			v = createNodes(doc, descriptor);
		}else{
			List resExternalProperties = resource.getResExternalProperties();
			v = new Vector(resExternalProperties.size());
			int n = resExternalProperties.size();

			for (int i = 0; i < n; i++) {
				v.add(createNode(doc, (ResExternalProperty) resExternalProperties.get(i)));
			}
		}

		return v;
	}

	/**
	 * Construct ResourceExternalProp instance with ResExternalProperty parameter.
	 * Input ResExternalProperty instance data is copied into returned ResourceExternalProp instance.
	 *
	 * @param doc the target XmlDocument
	 * @param prop ResExternalProperty instance.
	 * @return ResourceExternalProp instance has same data with input prop.
	 * @exception Exception
	 */
	private static ResourceExternalProp createNode(XmlDocument doc, ResExternalProperty prop) throws Exception{

		//create ResourceExternalProp instance.
		ResourceExternalProp node = ResourceExternalProp.createNode(doc);

		// description element.
		// create empty element as <description/>.
		node.setDescription((prop.getDescription() != null) ? prop.getDescription() : "");

		// optional-name element.
		node.setOptionalName(prop.getExternalName());

		// res-auth element.
		String auth = prop.getAuthorization();

		// A missing or empty authorization is written as "Container", so every generated node has
		// a res-auth value.
		if((auth == null) || (auth.equals("")))auth = "Container";

		node.setResAuth(auth);

		// res-sharing-scope element.
		String scope = prop.getSharingScope();

		// A missing or empty sharing scope is written as "Shareable".
		if((scope == null) || (scope.equals("")))scope = "Shareable";

		node.setResSharingScope(scope);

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
			// Other child names are ignored; for a repeated tag the last value read is kept.
			if(childNodeName.equals("description")){
				this.description = getValueString(node.getChildNodes());
			}else if(childNodeName.equals("optional-name")){
				this.optional_name = getValueString(node.getChildNodes());
			}else if(childNodeName.equals("res-auth")){
				this.res_auth = getValueString(node.getChildNodes());
			}else if(childNodeName.equals("res-sharing-scope")){
				this.res_sharing_scope = getValueString(node.getChildNodes());
			}
		}
	}

	public String getDescription(){return description;}
	public String getOptionalName(){return optional_name;}
	public String getResAuth(){return res_auth;}
	public String getResSharingScope(){return res_sharing_scope;}
	private void setDescription(String description) throws DOMException{
		replaceText("description",description,this.tags);
		this.description = description;
		return;
	}
	private void setOptionalName(String optional_name) throws DOMException{
		replaceText("optional-name",optional_name,this.tags);
		this.optional_name = optional_name;
		return;
	}
	private void setResAuth(String res_auth) throws DOMException{
		replaceText("res-auth",res_auth,this.tags);
		this.res_auth = res_auth;
		return;
	}
	private void setResSharingScope(String res_sharing_scope) throws DOMException{
		replaceText("res-sharing-scope",res_sharing_scope,this.tags);
		this.res_sharing_scope = res_sharing_scope;
		return;
	}

	/**
	 * Converts to ResExternalProperty object from ResourceExternalProp object.
	 *
	 * @param resource
	 * @return the constructed ResExternalProperty object.
	 * @throws Exception
	 */
	public ResExternalProperty toResourceExternalProperty(ResourceDescriptor resource) throws Exception {

		// create ResExternalProperty instance.
		ResExternalProperty prop = ResExternalProperty.createNode(resource, "");

		// description element.
		if(getDescription() != null && !getDescription().equals("")){
			prop.setDescription(getDescription());
		}else{
			prop.setDescription(null);
		}

		// optional-name element.
		prop.setExternalName(getOptionalName());

		// res-auth element.
		if(getResAuth() != null && !getResAuth().equals("")){
			prop.setAuthorization(getResAuth());
		}

		// res-sharing-scope element.
		if(getResSharingScope() != null && !getResSharingScope().equals("")){
			prop.setSharingScope(getResSharingScope());
		}

		return prop;
	}

    public void checkItems() throws Exception {

		// optional-name element(only checks null and space).
		if ((getOptionalName() == null) || (getOptionalName().trim().equals(""))) {
			throw new ExecuteException("KDJE37321-E", new Object[]{"optional-name"});
		}
		if (!StringChecker.isOptionalName(getOptionalName())) {
			throw new ExecuteException("KDJE37322-E", new Object[]{"optional-name", getOptionalName()});
		}
		if (getOptionalName().trim().length() > 255) {
			throw new ExecuteException("KDJE37322-E", new Object[]{"optional-name", getOptionalName()});
		}

		// res-auth element(only checks null and space).
		if ((getResAuth() != null) && !(getResAuth().trim().equals(""))) {
			if (!Util.isContain(getResAuth(), DTDTags.res_auth_values)) {
				throw new ExecuteException("KDJE37322-E", new Object[]{"res-auth", getResAuth()});
			}
		}

		// res-sharing-scope element(only checks null and space).
		if ((getResSharingScope() != null) && !(getResSharingScope().trim().equals(""))) {
			if (!Util.isContain(getResSharingScope(), DTDTags.res_sharing_scope_values)) {
				throw new ExecuteException("KDJE37322-E", new Object[]{"res-sharing-scope", getResSharingScope()});
			}
		}

		return;
	}
}
