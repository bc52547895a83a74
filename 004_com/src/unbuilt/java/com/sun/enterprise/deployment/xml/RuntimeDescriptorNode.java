/*
 * Converts an Application's runtime deployment data into an XML element tree rooted at this node,
 * and reads that tree back onto an Application. getDocument attaches a new node to a fresh
 * document and calls setDescriptor, which walks the role mapping, the web bundles and the EJB
 * bundles, appending child elements; getResourceReferenceNodeFor builds the resource-ref subtree
 * shared by the web and EJB sections. For the reverse direction, readRuntimeDescriptorNodes parses
 * a stream with a tag-to-class table, and updateRuntimeInformation looks up existing descriptors
 * by name and sets runtime values on them, with updateResourceReference as the shared resource-ref
 * reader. setDescriptor needs the node to be attached to a document first, because the XMLUtils
 * factory it builds nodes with is bound to the owner document. main writes a generated default
 * application to rt.xml and then reads it back.
 */
package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.Application;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbEntityDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.MailConfiguration;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.WebBundleDescriptor;
import com.sun.enterprise.resource.ResourcePrincipal;
import com.sun.enterprise.security.PrincipalImpl;
import com.sun.enterprise.security.acl.Group;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.security.acl.RoleMapper;
import com.sun.enterprise.util.DescriptorGenerator;
import com.sun.xml.tree.ElementNode;
import com.sun.xml.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.security.Principal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class converts the runtime information into a XMLDocument
 *
 *
 */
public class RuntimeDescriptorNode extends ElementNode {

    public static String PUBLIC_DTD_ID = "-//Sun Microsystems Inc.//DTD J2EE Reference Implementation 1.0//EN";

    /**
     * Root element tag, and also the key that readRuntimeDescriptorNodes maps to this class, so
     * changing it stops existing files from being read back as RuntimeDescriptorNode.
     */
    public static String RUNTIME_TAG = "j2ee-ri-specific-information";
    /**
     * The tag and attribute names below are used by both the writer (setDescriptor) and the reader
     * (updateRuntimeInformation), so a value changed here changes both sides together.
     */
    private static String ROLEMAPPING = "rolemapping";
    private static String ROLE_ENTRY = "role";
    private static String GROUPS = "groups";
    private static String GROUP = "group";
    private static String JNDI_NAME = "jndi-name";
    private static String EJBS = "enterprise-beans";
    private static String EJB = "ejb";
    private static String EJB_NAME = "ejb-name";
    private static String RESOURCE_PRINCIPAL_MAP = "resource-principal-mapping";
    private static String RESOURCE_PRINCIPAL = "resource-principal";
    private static String DEFAULT_RESOURCE_PRINCIPAL = "default-resource-principal";
    private static String PASSWORD = "password";
    private static String PRINCIPALS = "principals";
    private static String PRINCIPAL = "principal";
    private static String NAME = "name";
    private static String APPLICATION_CLIENT = "app-client";
    private static String SERVER_NAME = "server-name";
    private static String CMP = "cmp";
    private static String DATA_SOURCE_JNDI_NAME = "ds-jndi-name";
    private static String SQL_STATEMENT = "sql-statement";
    private static String SQL = "sql";
    private static String TABLE_CREATE = "table-create-sql";
    private static String TABLE_REMOVE = "table-remove-sql";
    private static String CREATE_TABLE_DEPLOY = "create-table-deploy";
    private static String DELETE_TABLE_UNDEPLOY = "delete-table-undeploy";
    private static String MAIL_CONFIG = "mail-configuration";
    private static String MAIL_FROM = "mail-from";
    private static String MAIL_HOST = "mail-host";
    // lazily resolved Class of this node type
    static Class runtimeDescriptorNodeClass;


    public RuntimeDescriptorNode() {
        // Tags the node so that it serializes as the root runtime element.
        setTag(RUNTIME_TAG);
    }

    static Class classForName(String className) {
	// Turns the checked ClassNotFoundException into an Error with the same message, so the call
	// can sit inside the conditional expression in readRuntimeDescriptorNodes.
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException forName) {
	    throw new NoClassDefFoundError(forName.getMessage());
	} 
    }

    /**
      * Returns an XmlDocument with this RuntimeDescriptorNode inside
      *
      * @param application the Application containing the runtime 
      * descriptor information
      * @return the runtime information in a org.w3c.dom format
      */
    public static XmlDocument getDocument(Application application) {
	XmlDocument document = new XmlDocument();
	RuntimeDescriptorNode rdn = new RuntimeDescriptorNode();
	// The node is appended to the document before setDescriptor runs, because setDescriptor throws
	// IllegalArgumentException while getOwnerDocument() is null.
	document.appendChild(rdn);
	rdn.setDescriptor(application);
	return document;
    }
    
    static ElementNode getResourceReferenceNodeFor(ResourceReferenceDescriptor resourceReference, 
						    XMLUtils factory) {	
	// Builds res-ref-name and jndi-name first, then the optional principal and mail subtrees; web
	// and EJB sections both use this, so updateResourceReference can read either one the same way.
	ElementNode resourceReferenceNode = factory.getNode("resource-ref");
	resourceReferenceNode.appendChild( factory.getTextNode("res-ref-name", resourceReference.getName()));
	    resourceReferenceNode.appendChild( factory.getTextNode(JNDI_NAME, resourceReference.getJndiName()));
	// The principal subtree is written only when a principal is set; when it is absent,
	// updateResourceReference leaves the descriptor's principal untouched.
	if ( resourceReference.getResourcePrincipal() != null) {
	    ElementNode defaultResourcePrincipalNode = factory.getNode(DEFAULT_RESOURCE_PRINCIPAL);
	    resourceReferenceNode.appendChild(defaultResourcePrincipalNode);
	    defaultResourcePrincipalNode.appendChild( 
		factory.getTextNode( NAME, resourceReference.getResourcePrincipal().getName()));
	    defaultResourcePrincipalNode.appendChild( 
		factory.getTextNode( PASSWORD, resourceReference.getResourcePrincipal().getPassword()));
	}

	if (resourceReference.getMailConfiguration() != null ) {
	    ElementNode mailNode = factory.getNode(MAIL_CONFIG);
	    resourceReferenceNode.appendChild(mailNode);

	    // The mail username goes under the generic name tag; updateResourceReference passes it
	    // back as the first MailConfiguration constructor argument.
	    mailNode.appendChild( factory.getTextNode( NAME, resourceReference.getMailConfiguration().getUsername()));
	    mailNode.appendChild( factory.getTextNode( MAIL_FROM, resourceReference.getMailConfiguration().getMailFrom()));
	    mailNode.appendChild( factory.getTextNode( MAIL_HOST, resourceReference.getMailConfiguration().getMailHost()));
		
	}

	return resourceReferenceNode;
    }

    public static void main(String[] args) {
	// Round trip: write() saves the default application to rt.xml, and read() applies that file to
	// another default application; any Throwable is only printed.
	try {
	    write();
	    read();
	} catch (Throwable t) {
	    t.printStackTrace();
	}
      }

    private static void read()
	throws Throwable
    {
        // Relative path, so the file is resolved against the working directory; an empty result
        // makes elementAt(0) throw, and main catches and prints that.
        Vector runtimeDescriptorNodes = readRuntimeDescriptorNodes(new FileInputStream(new File("rt.xml")));
        RuntimeDescriptorNode n = (RuntimeDescriptorNode) runtimeDescriptorNodes.elementAt(0);
        // A separately generated default application receives the data, so its descriptor names
        // have to match the ones that were written.
        Application application = DescriptorGenerator.getDefaultApplication();
        n.updateRuntimeInformation(application);
	System.out.println(application);
    }

    /**
      * Reads an InputStream and return a RuntimeDescriptorNode from it
      *
      * @param is the InputStream containing RuntimeDescriptorNode
      * @return the RuntimeDescriptorNode if successful, returns <code>null</code>, otherwise.
      */
    public static RuntimeDescriptorNode read(InputStream is) {
	Vector v = readRuntimeDescriptorNodes(is);
        // Only the first parsed root node is returned; any further ones are ignored, and null
        // covers both the empty and null results.
        if (v == null || v.isEmpty()) return null;
        RuntimeDescriptorNode n = (RuntimeDescriptorNode) v.elementAt(0);
        return n;
    }


    /**
      * Returns a vector of RuntimeDescriptors stored in the input stream
      *
      * @param is the InputStream
      * @return a vector of RuntimeDescriptors
      */
    public static Vector readRuntimeDescriptorNodes(InputStream is) {
        try {
            // Tells XMLUtils which tags to build as which node classes, so the root comes back as
            // this class (cast in read) and method elements as MethodDescriptorNode (cast in
            // updateRuntimeInformation).
            Hashtable nodeToClass = new Hashtable();
            nodeToClass.put(RUNTIME_TAG, "com.sun.enterprise.deployment.xml.RuntimeDescriptorNode");
            nodeToClass.put(MethodDescriptorNode.METHOD_TAG, "com.sun.enterprise.deployment.xml.MethodDescriptorNode");

            // The conditional assignment resolves the Class on first use and reuses the cached
            // value afterwards.
            Vector runtimeDescriptors = XMLUtils.getNodesByType((runtimeDescriptorNodeClass != null) ? runtimeDescriptorNodeClass : ( runtimeDescriptorNodeClass = classForName("com.sun.enterprise.deployment.xml.RuntimeDescriptorNode")), nodeToClass, is);
            return runtimeDescriptors;
        } catch(Throwable t) {
            // Any failure, including parse errors, is printed and turned into an empty Vector
            // rather than null; read() then returns null.
            t.printStackTrace();
        }
        return new Vector();
    }
    
    /**
      * Sets the descriptor for this instance
      *
      * @param application the Application containing the runtime deployment information
      */
    public void setDescriptor(Application application) {
	if ( getOwnerDocument() == null ) {
	    // Guard for the attach-first order that getDocument follows.
	    throw new IllegalArgumentException("Cannot set the " +
					       "descriptor unless this node has been added to a document");
	}

	// Every node created below belongs to this node's owner document.
	XMLUtils factory = new XMLUtils(getOwnerDocument());

        appendChild( factory.getTextNode( SERVER_NAME, application.getServerName()));
	// add rolemap
	ElementNode principalsNode = null;
	Enumeration groups = null;
	// The rolemapping element is written even when there is no RoleMapper, so it exists as an
	// empty container.
	ElementNode roleMappingNode = factory.getNode(ROLEMAPPING);
	appendChild(roleMappingNode);
	RoleMapper rm = application.getRoleMapper();
	if ( rm != null ) {
	    Enumeration roles = rm.getRoles();
	    while ( roles.hasMoreElements()) {
		Role nextRole = (Role) roles.nextElement();
		// The role name is stored as a name attribute rather than as child text, and the reader
		// fetches it with getValueOf on the role entry.
		ElementNode roleNode = factory.getNode(ROLE_ENTRY, "name", nextRole.getName());
		roleMappingNode.appendChild(roleNode);
		
		Enumeration principals = rm.getUsersAssignedTo(nextRole);
		// The principals wrapper is added only for roles that have at least one user.
		if ( principals.hasMoreElements()) {
		    principalsNode = factory.getNode(PRINCIPALS);
		    roleNode.appendChild(principalsNode);
		}
		while ( principals.hasMoreElements()) {
		    Principal principal = (Principal) principals.nextElement();
		    ElementNode principalNode = factory.getNode(PRINCIPAL);
		    principalsNode.appendChild(principalNode);
		    principalNode.appendChild(factory.getTextNode(NAME, principal.getName()));		
		}

		// For example, role "admin" with user "u1" and group "g1" yields a role element named
		// admin containing principals/principal/name u1 and a groups element holding an empty
		// group element with name g1.
		groups = rm.getGroupsAssignedTo(nextRole);
		if ( groups.hasMoreElements()) {		    
		    ElementNode groupsNode = factory.getNode(GROUPS);
		    roleNode.appendChild(groupsNode);
		    while ( groups.hasMoreElements() ) {
			Group group = (Group) groups.nextElement();
			groupsNode.appendChild(
			factory.getNode(GROUP, "name", 
					group.getName()));
		    }
		}
	
	    }
	}

	// add web components with their resource and ejb references
	for (Iterator itr = application.getWebBundleDescriptors().iterator(); itr.hasNext();) {
	    WebBundleDescriptor wbd = (WebBundleDescriptor) itr.next();
	    // One web element is written per web bundle; its display-name is what the reader uses with
	    // getWebBundleDescriptorByName to find the bundle again.
	    ElementNode webNode = factory.getNode( "web");
	    appendChild(webNode);
	    webNode.appendChild( factory.getTextNode( "display-name", wbd.getName()));
	    webNode.appendChild( factory.getTextNode( "context-root", wbd.getContextRoot()));
	    for (Iterator resourceReferences = wbd.getResourceReferenceDescriptors().iterator();
		resourceReferences.hasNext(); ) {
		ResourceReferenceDescriptor nextRR = (ResourceReferenceDescriptor) resourceReferences.next();
		ElementNode resourceReferenceNode = getResourceReferenceNodeFor(nextRR, factory);
		webNode.appendChild(resourceReferenceNode);
	    }
	    for (Iterator ejbReferences = wbd.getEjbReferenceDescriptors().iterator();
		ejbReferences.hasNext(); ) {
		EjbReferenceDescriptor next = (EjbReferenceDescriptor) ejbReferences.next();
		// Each ejb-ref carries its name and JNDI name; the reader matches it back through
		// getEjbReferenceByName.
		ElementNode ejbReferenceNode = factory.getNode( "ejb-ref");
		webNode.appendChild(ejbReferenceNode);
		ejbReferenceNode.appendChild( factory.getTextNode( "ejb-ref-name", next.getName()));
		ejbReferenceNode.appendChild( factory.getTextNode(JNDI_NAME, next.getJndiName()));
	    }
	}
				
	// add ejbs
	if ( application.getEjbComponentCount() > 0) {
	    ElementNode ejbsNode = factory.getNode( EJBS);
	    appendChild(ejbsNode);
	    
	    for (Iterator ejbBundles = application.getEjbBundleDescriptors().iterator();
		ejbBundles.hasNext();) {
		EjbBundleDescriptor ejbBundleDescriptor = (EjbBundleDescriptor) ejbBundles.next();
		for (Iterator itr = ejbBundleDescriptor.getEjbs().iterator(); itr.hasNext(); ) {
		    EjbDescriptor ejbDescriptor = (EjbDescriptor) itr.next();
		    // EJBs from all bundles are flattened under one enterprise-beans element; the reader
		    // resolves each one through the application-wide getEjbByName, not by bundle.
		    ElementNode ejbNode = 
		    factory.getNode( EJB);
		    ejbsNode.appendChild(ejbNode);
		    ejbNode.appendChild(factory.getTextNode( EJB_NAME, ejbDescriptor.getName()));
		    ElementNode jndiNameNode = factory.getTextNode( JNDI_NAME, ejbDescriptor.getJndiName());
		    ejbNode.appendChild( jndiNameNode);
		    for (Iterator resourceReferences = ejbDescriptor.getResourceReferenceDescriptors().iterator();
			resourceReferences.hasNext(); ) {
			ResourceReferenceDescriptor nextRR = (ResourceReferenceDescriptor) resourceReferences.next();
			ElementNode resourceReferenceNode = getResourceReferenceNodeFor(nextRR, factory);
			ejbNode.appendChild(resourceReferenceNode);
		    }
		    for (Iterator ejbReferences = ejbDescriptor.getEjbReferenceDescriptors().iterator();
			ejbReferences.hasNext(); ) {
			EjbReferenceDescriptor next = (EjbReferenceDescriptor) ejbReferences.next();
			ElementNode ejbReferenceNode = factory.getNode( "ejb-ref");
			ejbNode.appendChild(ejbReferenceNode);
			ejbReferenceNode.appendChild( factory.getTextNode( "ejb-ref-name", next.getName()));
			ejbReferenceNode.appendChild( factory.getTextNode(JNDI_NAME, next.getJndiName()));
		    }
		    // A cmp element appears only for entity beans, and the reader treats its presence as
		    // proof that it can cast to EjbEntityDescriptor.
		    if ( ejbDescriptor instanceof EjbEntityDescriptor) {
			EjbEntityDescriptor entity = (EjbEntityDescriptor) ejbDescriptor;
			ElementNode cmpNode = factory.getNode( CMP);
			ejbNode.appendChild(cmpNode);
			// The reader rebuilds this reference only when both ds-jndi-name and
			// default-resource-principal are present.
			if ( entity.getResourceReference() != null ) {
			    cmpNode.appendChild( factory.getTextNode( DATA_SOURCE_JNDI_NAME, entity.getResourceReference().getJndiName()));
			    if ( entity.getResourceReference().getResourcePrincipal() != null) {
				ResourcePrincipal rp = entity.getResourceReference().getResourcePrincipal();
				ElementNode defaultUserNode = factory.getNode(DEFAULT_RESOURCE_PRINCIPAL);
				cmpNode.appendChild(defaultUserNode);
				defaultUserNode.appendChild(factory.getTextNode(NAME, rp.getName()));
				defaultUserNode.appendChild(factory.getTextNode(PASSWORD, rp.getPassword()));
			    }
			}
			// Each sql-statement pairs a method element built by MethodDescriptorNode with its SQL
			// text; the method node is attached before setDescriptor, following the same
			// attach-first order as getDocument.
			for (Iterator methods = entity.getSqlStatementedMethods().iterator();
			    methods.hasNext();) {
			    MethodDescriptor nextMd = (MethodDescriptor) methods.next();
			    ElementNode sqlStatementNode = factory.getNode(SQL_STATEMENT);
			    cmpNode.appendChild(sqlStatementNode);
			    MethodDescriptorNode methodNode = new MethodDescriptorNode();
			    sqlStatementNode.appendChild(methodNode);
			    methodNode.setDescriptor(nextMd, entity);
			    sqlStatementNode.appendChild(factory.getTextNode( SQL, entity.getSqlStatementFor( nextMd)));						
			}
			cmpNode.appendChild(factory.getTextNode(TABLE_CREATE, entity.getTableCreateSqlStatement()));
			cmpNode.appendChild(factory.getTextNode(TABLE_REMOVE, entity.getTableRemoveSqlStatement()));					
			// Booleans are written as "true" or "false"; the reader's new Boolean(String) yields
			// true only for a case-insensitive "true".
			cmpNode.appendChild(factory.getTextNode(CREATE_TABLE_DEPLOY, new Boolean(entity.getCreateTableOnDeployment()).toString()));
			cmpNode.appendChild(factory.getTextNode(DELETE_TABLE_UNDEPLOY, new Boolean(entity.getDeleteTableOnUndeployment()).toString()));
		    }
		}
	    }
	}
    }

   static void updateResourceReference(ResourceReferenceDescriptor resourceReference, ElementNode rrNode) {
       // The jndi-name is always overwritten, while the principal and mail configuration are
       // replaced only when their elements exist; otherwise the existing values stay.
       resourceReference.setJndiName( XMLUtils.getTextFor(rrNode, JNDI_NAME));
	
       ElementNode defaultResourcePrincipalNode = XMLUtils.getFirstNodeUnder(rrNode,
					      DEFAULT_RESOURCE_PRINCIPAL); 
       if (defaultResourcePrincipalNode != null ){
	   String name = XMLUtils.getTextFor(defaultResourcePrincipalNode, 
				    NAME);
	   String password = XMLUtils.getTextFor(defaultResourcePrincipalNode,
				    PASSWORD);
	   ResourcePrincipal defaultResourcePrincipal = 
				    new ResourcePrincipal(name, 
					    password);
	   resourceReference.setResourcePrincipal(defaultResourcePrincipal);
       }

       ElementNode mailNode = XMLUtils.getFirstNodeUnder(rrNode, MAIL_CONFIG);
       if ( mailNode != null) {
	   // The argument order (username, mail-from, mail-host) matches the order in which
	   // getResourceReferenceNodeFor wrote them.
	   MailConfiguration mc = new MailConfiguration( XMLUtils.getTextFor(mailNode, NAME),
							 XMLUtils.getTextFor( mailNode, MAIL_FROM),
							 XMLUtils.getTextFor( mailNode, MAIL_HOST));
	   resourceReference.setMailConfiguration( mc);
       }
    }

    /**
      * Updates the deployment descriptors with the runtime 
      * information read from this RuntimeDescriptor node
      *
      * @param application the Application to which the runtime 
      * information is added
      */
    public void updateRuntimeInformation(Application application)
	throws ContentTransformationException 
    {
	// Web bundles, EJBs and references are looked up by name among descriptors already in the
	// application, so this adds runtime values and role assignments rather than creating
	// components.
	try {
	
	    application.setServerName(XMLUtils.getTextFor(this, SERVER_NAME));
	    // add the role mapping information ...
	    RoleMapper rm = application.getRoleMapper();
	    ElementNode roleMappingNode = XMLUtils.getFirstNodeUnder( this, ROLEMAPPING);
	    for (Enumeration roleNodes = XMLUtils.getNodesUnder( roleMappingNode, ROLE_ENTRY);
		roleNodes.hasMoreElements(); ) {
		ElementNode roleNode = (ElementNode) roleNodes.nextElement();
		String roleName = XMLUtils.getValueOf( roleNode, ROLE_ENTRY, "name");
		// A new Role object is built from each name attribute, and every principal and group under
		// it is assigned to that role through the RoleMapper.
		Role role = new Role(roleName);
		for (Enumeration principals = XMLUtils.getNodesUnder(roleNode, PRINCIPAL);
		    principals.hasMoreElements(); ) {
		    ElementNode principalNode = (ElementNode) principals.nextElement();
		    String principalName = XMLUtils.getTextFor( principalNode, NAME);
		    PrincipalImpl principal = new PrincipalImpl( principalName);
		    rm.assignRole( principal, role);
		}
		for (Enumeration groups = XMLUtils.getNodesUnder( roleNode, GROUP); groups.hasMoreElements(); ) {
		    ElementNode groupNode = (ElementNode) groups.nextElement();
		    String groupName = XMLUtils.getValueOf( groupNode, GROUP, "name");
			
		    Group groupG = new Group(groupName);
		    rm.assignRole( groupG, role);
		}

	    }

	    // add the web component information
	    for (Enumeration e = XMLUtils.getNodesUnder( this, "web"); e.hasMoreElements();) {
		ElementNode webNode = (ElementNode) e.nextElement();
		// The bundle is found by the display-name that setDescriptor wrote.
		WebBundleDescriptor wbd = application.getWebBundleDescriptorByName( XMLUtils.getTextFor( webNode, "display-name"));
		String contextRoot = XMLUtils.getTextFor(webNode, "context-root");
		// A context root already set on the bundle wins; for example, a bundle root of "" with
		// "/shop" in the file becomes "/shop", while a bundle root of "/app" stays "/app".
		if ( "".equals( wbd.getContextRoot())) wbd.setContextRoot(contextRoot);
		for (Enumeration rrNodes = XMLUtils.getNodesUnder( webNode, "resource-ref");
		    rrNodes.hasMoreElements();) {
		    ElementNode rrNode = (ElementNode) rrNodes.nextElement();
		    String resourceReferenceName = XMLUtils.getTextFor(rrNode, "res-ref-name");
		    ResourceReferenceDescriptor resourceReference = wbd.getResourceReferenceByName(resourceReferenceName);
		    updateResourceReference( resourceReference, rrNode);
		}
				
		for (Enumeration erNodes = XMLUtils.getNodesUnder( webNode, "ejb-ref");
		    erNodes.hasMoreElements(); ) {
		    ElementNode erNode = (ElementNode) erNodes.nextElement();
		    String ejbReferenceName = XMLUtils.getTextFor( erNode, "ejb-ref-name");
		    EjbReferenceDescriptor er = wbd.getEjbReferenceByName(ejbReferenceName);
		    // For web references the JNDI name is set unconditionally, even when it is empty.
		    er.setJndiName( XMLUtils.getTextFor( erNode, JNDI_NAME));
		}
	    }
	    ElementNode ejbsNode = XMLUtils.getFirstNodeUnder( this, EJBS); 
	    if (ejbsNode != null) {
		for (Enumeration e = XMLUtils.getNodesUnder( ejbsNode, EJB); e.hasMoreElements(); ) {
		    ElementNode ejbNode = (ElementNode) e.nextElement();
		    String ejbName = XMLUtils.getTextFor( ejbNode, EJB_NAME);
		    // The EJB is resolved application-wide by ejb-name, and its JNDI name is overwritten
		    // from the file.
		    EjbDescriptor ejbDescriptor = application.getEjbByName( ejbName);
		    ejbDescriptor.setJndiName( XMLUtils.getTextFor( ejbNode, JNDI_NAME));

		    for (Enumeration rrNodes = XMLUtils.getNodesUnder( ejbNode, "resource-ref");
			rrNodes.hasMoreElements();) {
			ElementNode rrNode = (ElementNode) rrNodes.nextElement();
			String resourceReferenceName = XMLUtils.getTextFor(rrNode, "res-ref-name");
			ResourceReferenceDescriptor resourceReference = ejbDescriptor.getResourceReferenceByName(resourceReferenceName);
			updateResourceReference( resourceReference, rrNode);
		    }
				
		    for (Enumeration erNodes = XMLUtils.getNodesUnder( ejbNode, "ejb-ref");
			erNodes.hasMoreElements(); ) {
			ElementNode erNode = (ElementNode) erNodes.nextElement();
			String ejbReferenceName = XMLUtils.getTextFor( erNode, "ejb-ref-name");
			EjbReferenceDescriptor er = ejbDescriptor.getEjbReferenceByName(ejbReferenceName);
			// Unlike web references, an empty jndi-name in the file leaves the EJB reference's
			// current JNDI name in place.
			if ( !"".equals(XMLUtils.getTextFor(erNode, JNDI_NAME)))
			    er.setJndiName( XMLUtils.getTextFor( erNode, JNDI_NAME));
		    }

		    ElementNode cmpNode = XMLUtils.getFirstNodeUnder( ejbNode, CMP);
		    if ( cmpNode != null) {
			EjbEntityDescriptor entity = (EjbEntityDescriptor) ejbDescriptor;
			if (( XMLUtils.getFirstNodeUnder( cmpNode, DATA_SOURCE_JNDI_NAME) != null)  &&
			    ( XMLUtils.getFirstNodeUnder( cmpNode, DEFAULT_RESOURCE_PRINCIPAL) != null)  ){
			    // A fresh descriptor carrying only the JNDI name and principal replaces the
			    // entity's existing resource reference.
			    ResourceReferenceDescriptor rrd = new ResourceReferenceDescriptor();
			    String jndiName = XMLUtils.getTextFor( cmpNode, DATA_SOURCE_JNDI_NAME);
			    rrd.setJndiName(jndiName);
						
			    ElementNode defaultUserNode = XMLUtils.getFirstNodeUnder( cmpNode, 
														DEFAULT_RESOURCE_PRINCIPAL );
			    ResourcePrincipal rp = new ResourcePrincipal( XMLUtils.getTextFor( defaultUserNode, NAME),
			    XMLUtils.getTextFor( defaultUserNode, PASSWORD));
			    rrd.setResourcePrincipal(rp);
			    entity.setResourceReference(rrd);
			}

			for (Enumeration sqlStatements = XMLUtils.getNodesUnder( cmpNode,  SQL_STATEMENT);
			    sqlStatements.hasMoreElements(); ) {
			    ElementNode sqlStatementNode = (ElementNode) sqlStatements.nextElement();
			    String sql = XMLUtils.getTextFor( sqlStatementNode, SQL);
			    // The cast holds for trees parsed by readRuntimeDescriptorNodes, whose tag table
			    // builds method elements as MethodDescriptorNode.
			    MethodDescriptorNode methodNode = (MethodDescriptorNode) 
						XMLUtils.getFirstNodeUnder( sqlStatementNode, 
						  MethodDescriptorNode.METHOD_TAG);
				    // The method is resolved with the entity as context, mirroring
				    // setDescriptor(nextMd, entity) on the write side.
				    MethodDescriptor method = methodNode.getDescriptor(entity);
					entity.setSqlStatementFor( method, sql);
			    }
				entity.setTableCreateSqlStatement( XMLUtils.getTextFor(cmpNode, TABLE_CREATE));
				entity.setTableRemoveSqlStatement( XMLUtils.getTextFor(cmpNode, TABLE_REMOVE));
				// Any text other than a case-insensitive "true" becomes false.
				entity.setCreateTableOnDeployment( new Boolean(             XMLUtils.getTextFor(cmpNode, CREATE_TABLE_DEPLOY)));
				entity.setDeleteTableOnUndeployment( new Boolean(           XMLUtils.getTextFor(cmpNode, DELETE_TABLE_UNDEPLOY)));
			}
		}
	    }
	} catch( IllegalArgumentException iae) {
	    iae.printStackTrace();
	    // The message is kept, and this node's string form is attached to the new exception.
	    throw new ContentTransformationException( iae.getMessage(), toString());
	} 
     }

    private static void write()
	throws Throwable
    {

	// Prints the generated document to standard output, then saves it to rt.xml, the file that
	// read() loads.
	XmlDocument document = getDocument(DescriptorGenerator.getDefaultApplication());
        StringWriter sw = new StringWriter();
	XMLUtils.writeDocument( document, sw);
	System.out.println( sw);
        XMLUtils.writeDocumentToFile(document, new File("rt.xml"));
    }



}
