/*
 * Maps an entity or session element to an EjbDescriptor and back. getDescriptor picks the
 * descriptor type from the tag name, then fills in names, class names, environment properties,
 * entity persistence or session transaction data, security role references and resource
 * references, turning IllegalArgumentException into ContentTransformationException. setDescriptor
 * does the reverse: it chooses the tag from the descriptor type and appends children in a fixed
 * order, which needs the node to be attached to a document already. readEjbNodes parses a stream
 * into such nodes, and main runs write and then read against ejb.xml in the working directory.
 */
package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbSessionDescriptor;
import com.sun.enterprise.deployment.FieldDescriptor;
import com.sun.enterprise.deployment.RoleReference;
import com.sun.enterprise.util.DescriptorGenerator;
import com.sun.xml.tree.ElementNode;
import com.sun.xml.tree.XmlDocument;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * This class implements the business logic of an <entity> or <session> tag
 *
 **/

public class EjbNode extends ElementNode {
    /**
     * Null until the first readEjbNodes call loads the Class and stores it here for reuse.
     */
    static Class ejbNodeClass;
    /**
     * Rethrows a missing class as NoClassDefFoundError so the call fits inside the conditional
     * expression in readEjbNodes.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }  catch  (ClassNotFoundException  e)  {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    
    public EjbDescriptor getDescriptor() throws ContentTransformationException {
        try {
        
	    EjbDescriptor ejbDescriptor = null;
            // Any tag other than entity, not only session, yields a session descriptor.
            if (getTagName().equals("entity")) {
		ejbDescriptor = new EjbEntityDescriptor();
	    } else {
		ejbDescriptor = new EjbSessionDescriptor();
                // Only the session branch reads session-type.
                String sessionTypeString = XMLUtils.getTextFor(this, "session-type");
		((EjbSessionDescriptor)ejbDescriptor).setSessionTypeString(sessionTypeString);
            }

	    DescriptorNodeUtils.
		setDescriptorAttributes(this, ejbDescriptor, DescriptorNodeUtils.EJB_STYLE);

            ejbDescriptor.setName(XMLUtils.getTextFor(this, "ejb-name"));
 
	    // Nested cmp-field and security-role-ref elements have description children of their own,
	    // so only an immediate child is taken as the bean's description.
	    if (XMLUtils.hasImmediateElementChildFor(this, "description"))
		ejbDescriptor.setDescription(XMLUtils.getTextFor(this, "description"));

            ejbDescriptor.setHomeClassName(XMLUtils.getTextFor(this, "home"));

            ejbDescriptor.setRemoteClassName(XMLUtils.getTextFor(this, "remote"));

            ejbDescriptor.setEjbClassName(XMLUtils.getTextFor(this, "ejb-class"));

	    DescriptorNodeUtils.setEnvironmentProperties(this, ejbDescriptor);

            if (ejbDescriptor instanceof EjbEntityDescriptor) {
		EjbEntityDescriptor entity = (EjbEntityDescriptor) ejbDescriptor;
                entity.setPersistenceType(XMLUtils.getTextFor(this, "persistence-type"));
                // prim-key-class is optional, and the primary key class name is set only when that
                // element exists.
                if (XMLUtils.hasNodesUnder(this, "prim-key-class"))
                    entity.setPrimaryKeyClassName(XMLUtils.getTextFor(this, "prim-key-class"));
                entity.setReentrant(XMLUtils.getTextFor(this, "reentrant"));
		// Fields are collected into a HashSet that is set once after the loop; a missing
		// description defaults to "", so setDescriptor later writes no description element for
		// that field.
		Set persistentFields = new HashSet();
                for (Enumeration e = XMLUtils.getNodesUnder(this, "cmp-field"); e.hasMoreElements(); ) {
                    ElementNode nextFieldNode = (ElementNode) e.nextElement();
		    String optionalDescription="";
		    if (XMLUtils.hasNodesUnder(nextFieldNode, "description"))
		        optionalDescription = XMLUtils.getTextFor(nextFieldNode, "description");
		    FieldDescriptor field = 
		        new FieldDescriptor(XMLUtils.getTextFor(nextFieldNode, "field-name"),
		    optionalDescription);
		    persistentFields.add(field);
		}
		entity.setPersistentFields(persistentFields);
		// The primary key field gets an empty description because primkey-field holds only the
		// field name.
		if (XMLUtils.hasNodesUnder(this, "primkey-field"))
		    entity.setPrimaryKeyField(new FieldDescriptor(XMLUtils.getTextFor(this, "primkey-field"), ""));
            } else {
                EjbSessionDescriptor session = (EjbSessionDescriptor) ejbDescriptor;
		session.setTransactionType(XMLUtils.getTextFor(this, "transaction-type"));
            }

	    // Runs for both kinds of bean. The description defaults to "" and the link is set only
	    // when role-link exists, matching setDescriptor, which skips both elements for empty
	    // values.
	    for (Enumeration e = XMLUtils.getNodesUnder(this, "security-role-ref"); e.hasMoreElements(); ) {
		ElementNode roleReferenceNode= (ElementNode) e.nextElement();
		String roleReferenceName = XMLUtils.getTextFor(roleReferenceNode, "role-name");
		String description = "";
		if (XMLUtils.hasNodesUnder(roleReferenceNode, "description"))
		    description = XMLUtils.getTextFor(roleReferenceNode, "description");
		RoleReference rr = new RoleReference(roleReferenceName, description);
		if (XMLUtils.hasNodesUnder(roleReferenceNode, "role-link"))
		    rr.setValue(XMLUtils.getTextFor(roleReferenceNode, "role-link"));

		ejbDescriptor.addRoleReference(rr);
	    }

	    DescriptorNodeUtils.setResourceReferences(this, ejbDescriptor);
	    
	    return ejbDescriptor;
        } catch(IllegalArgumentException iae) {
            throw new ContentTransformationException(iae.getMessage(), toString());
        }
    }
	
    /**
     * Returns the tags the ElementNode is transformed to
     **/
    public static String[] getTags() {
        String tags[] = {"session","entity"};
        return tags;
    }

    /**
     * Writes a default session descriptor to ejb.xml and reads it back.
     **/
    public static void main(String[] args) {
        // write must run first because read parses the ejb.xml file that write creates; any
        // failure is only printed.
        try {
            write();
            read();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Parses ejb.xml and prints the descriptor built from the first returned node.
     */
    private static void read() throws Throwable {
        java.util.Vector ejbNodes = readEjbNodes(new java.io.FileInputStream(new java.io.File("ejb.xml")));
        // If the file holds no entity or session element, the vector is empty and this throws
        // ArrayIndexOutOfBoundsException.
        EjbNode n = (EjbNode) ejbNodes.elementAt(0);
        com.sun.enterprise.deployment.EjbDescriptor d = n.getDescriptor();
        System.out.println(d);
    }

    /**
     * Maps entity and session to EjbNode and method to MethodDescriptorNode. Any Throwable is
     * thrown as a ParseException, so an empty result means no matches.
     */
    public static java.util.Vector readEjbNodes(java.io.InputStream is) throws ParseException {
        try
        {
            java.util.Hashtable nodeToClass = new java.util.Hashtable();
                    // Entity and session both map to this class, and getDescriptor later tells
                    // them apart by tag name.
                    nodeToClass.put("entity", "com.sun.enterprise.deployment.xml.EjbNode");
                    nodeToClass.put("session", "com.sun.enterprise.deployment.xml.EjbNode");
                    nodeToClass.put(MethodDescriptorNode.METHOD_TAG,
                        "com.sun.enterprise.deployment.xml.MethodDescriptorNode");
            java.util.Vector result = XMLUtils.getNodesByType((ejbNodeClass != null) ? ejbNodeClass : (ejbNodeClass = loadClass("com.sun.enterprise.deployment.xml.EjbNode")), nodeToClass, is);
            return result;
        }
        catch(Throwable t)
        {
            throw new ParseException(t.getMessage());
        }
    }

    public void setDescriptor(EjbDescriptor ejbDescriptor) {
        // The factory builds elements from the owner document, so the node must be appended to a
        // document first, as write does.
        if(getOwnerDocument() == null) throw new IllegalArgumentException("Cannot set the descriptor unless this node has been added to a document");
        XMLUtils factory = new XMLUtils(super.getOwnerDocument());
        // Nothing here removes existing children, so calling this twice on one node appends a
        // second set under the possibly new tag.
        if(ejbDescriptor instanceof EjbEntityDescriptor) setTag("entity");
        else setTag("session");
        DescriptorNodeUtils.appendDescriptorAttributes(factory, ejbDescriptor, this, DescriptorNodeUtils.EJB_STYLE);
        appendChild(factory.getTextNode("ejb-name", ejbDescriptor.getName()));
        appendChild(factory.getTextNode("home", ejbDescriptor.getHomeClassName()));
        appendChild(factory.getTextNode("remote", ejbDescriptor.getRemoteClassName()));
        appendChild(factory.getTextNode("ejb-class", ejbDescriptor.getEjbClassName()));

	// Children are appended in order, so this sequence is the order they appear in the written
	// XML.
	if(ejbDescriptor instanceof EjbSessionDescriptor){
                ElementNode sessionTypeNode = factory.getTextNode("session-type",
		((EjbSessionDescriptor)ejbDescriptor).getSessionTypeString());
		appendChild(sessionTypeNode);	
	}

	if (ejbDescriptor instanceof EjbEntityDescriptor){
		EjbEntityDescriptor entity = (EjbEntityDescriptor) ejbDescriptor;
		appendChild(factory.getTextNode("persistence-type", entity.getPersistenceType()));
		// An empty primary key class name writes no prim-key-class element, and getDescriptor
		// treats that element as optional.
		if (!entity.getPrimaryKeyClassName().equals(""))
		    appendChild(factory.getTextNode("prim-key-class", entity.getPrimaryKeyClassName()));
		appendChild(factory.getTextNode("reentrant", entity.isReentrantAsString()));

		// Each cmp-field is appended before its own children are added; description comes before
		// field-name and is left out when it is empty.
		for (Iterator itr=entity.getPersistentFields().iterator(); itr.hasNext();){
			FieldDescriptor nextField = (FieldDescriptor) itr.next();
			ElementNode fieldNode = factory.getNode("cmp-field");
			appendChild(fieldNode);
			if (!nextField.getDescription().equals(""))
			    fieldNode.appendChild(factory.getTextNode("description", nextField.getDescription()));
			fieldNode.appendChild(factory.getTextNode("field-name", nextField.getName()));
		}
		// Only the field name is written, so a primary key field description is not kept across a
		// round trip.
		if (entity.getPrimaryKeyField() != null)
		    appendChild(factory.getTextNode("primkey-field", entity.getPrimaryKeyField().getName()));
	}
	else {
		EjbSessionDescriptor session = (EjbSessionDescriptor) ejbDescriptor;
		appendChild(factory.getTextNode("transaction-type", session.getTransactionType()));
	}
	DescriptorNodeUtils.appendEnvironmentProperties(factory, ejbDescriptor, this);
	
	DescriptorNodeUtils.appendEjbReferences(factory, ejbDescriptor, this);

	// An empty description or role link writes no element, which pairs with the "" defaults
	// getDescriptor uses when those elements are missing.
	for (Iterator itr=ejbDescriptor.getRoleReferences().iterator(); itr.hasNext(); ){
	    RoleReference nextRoleReference = (RoleReference) itr.next();
	    ElementNode roleReferenceNode = factory.getNode("security-role-ref");
	    appendChild(roleReferenceNode);

	    if (!"".equals(nextRoleReference.getDescription()))
	        roleReferenceNode.appendChild(factory.getTextNode("description", nextRoleReference.getDescription()));

	    roleReferenceNode.appendChild(factory.getTextNode("role-name", nextRoleReference.getName()));

	    if (!"".equals(nextRoleReference.getValue()))
	        roleReferenceNode.appendChild(factory.getTextNode("role-link", nextRoleReference.getValue()));
	}

	DescriptorNodeUtils.appendResourceReferences(factory, ejbDescriptor, this);
    }

    /**
     * Builds a default session descriptor in a new document, then serializes the same document
     * twice: to ejb.xml and to a string that is echoed between separator lines.
     */
    private static void write() throws Throwable {
        java.io.FileWriter  fw = new java.io.FileWriter("ejb.xml");
        java.io.StringWriter sw = new java.io.StringWriter();
        XmlDocument document = new XmlDocument();
        EjbDescriptor descriptor = DescriptorGenerator.getDefaultEjbSessionDescriptor();
        EjbNode n = new EjbNode();
	// Appending the node first gives it the owner document that setDescriptor requires.
	document.appendChild(n);
        n.setDescriptor(descriptor);
	XMLUtils.writeDocument(document, fw);
	XMLUtils.writeDocument(document, sw);
	System.out.println("*******************************");
	System.out.println(sw.toString());
	System.out.println("*******************************");
        fw.close();
    }
}
