/*
 * Converts between an ejb-jar deployment XML tree and an EjbBundleDescriptor, in both directions.
 * To read, readEjbBundleNodes parses a stream into typed nodes, and getDescriptor walks the root.
 * It registers every bean first, then reads the client jar, the assembly descriptor and finally
 * ejb references, because each later step looks beans up by name. To write, getDocument adds a
 * blank root to a new document and setDescriptor then emits beans, roles, permissions,
 * transactions and the client jar; the node must be in a document before that call. main writes a
 * default bundle to a file and reads it back.
 */
package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.ContainerTransaction;
import com.sun.enterprise.deployment.Descriptor;
import com.sun.enterprise.deployment.EjbBundleDescriptor;
import com.sun.enterprise.deployment.EjbDescriptor;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.MethodDescriptor;
import com.sun.enterprise.deployment.MethodPermission;
import com.sun.enterprise.security.acl.Role;
import com.sun.enterprise.util.DescriptorGenerator;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * Element node for the root "ejb-jar" element: a parsed instance holds the whole bundle as child
 * elements, while a blank instance is filled by setDescriptor.
 */
public class EjbBundleNode extends ElementNode { 

	/**
	 * Public identifier that getDocument writes into the doctype; PUBLIC_DTD_ID_12 is initialised
	 * from it, and all three fields are public, static and not final, so reassigning them changes
	 * later documents.
	 */
	public static String PUBLIC_DTD_ID = "-//Sun Microsystems, Inc.//DTD Enterprise JavaBeans 1.1//EN";
	public static String SYSTEM_ID = "http://java.sun.com/j2ee/dtds/ejb-jar_1_1.dtd";
	public static String PUBLIC_DTD_ID_12 = PUBLIC_DTD_ID;

    /**
     * construct a blank node
     */
    public EjbBundleNode() {
	// readEjbBundleNodes maps this same tag back to this class, so a written root is read back as
	// an EjbBundleNode.
	setTag("ejb-jar");
    }

    /**
     * @return the descriptor for this EJB bundle
     */
    public EjbBundleDescriptor getDescriptor() throws ContentTransformationException {
        // Records the element being processed so the catch at the end can say where an
        // IllegalArgumentException arose; it stays the root until the security-role loop, so
        // errors while reading bean elements report the whole bundle.
        ElementNode currentNode = this;
        try {
            // construct the default 
            EjbBundleDescriptor ejbBundleDescriptor = new EjbBundleDescriptor();

            // set its attributes 
            DescriptorNodeUtils.setDescriptorAttributes(this,
                    ejbBundleDescriptor,
                    DescriptorNodeUtils.EJB_STYLE);

            // now add all the Ejb descriptors to it
            Set ejbNodes = new HashSet(); 
            // Each bean element is also kept in ejbNodes for the reference pass at the end, which
            // must wait until every bean is registered because an ejb-link may name a bean
            // declared later in the file.
            Enumeration e = XMLUtils.getNodesUnder(this, EjbNode.getTags());
            while (e.hasMoreElements()) {
                EjbNode nextEjbNode = (EjbNode)e.nextElement();
                ejbNodes.add(nextEjbNode);
                EjbDescriptor ejbDescriptor = nextEjbNode.getDescriptor();
                ejbBundleDescriptor.addEjb(ejbDescriptor);

            }

            // set the ejb-client-jar
            if (XMLUtils.hasNodesUnder(this, "ejb-client-jar"))
                ejbBundleDescriptor.setEjbClientJarUri(XMLUtils.getTextFor(this, "ejb-client-jar"));
        
            // now set the assembly descriptor
            if (XMLUtils.hasNodesUnder(this, "assembly-descriptor")) {
                // Roles, permissions and transactions are all read from this one element.
                ElementNode assemblyDescriptorNode = XMLUtils.getFirstNodeUnder(this, "assembly-descriptor");

                // iterate through the roles
                e = XMLUtils.getNodesUnder(assemblyDescriptorNode, "security-role");
                while (e.hasMoreElements()) {
                    ElementNode nextRoleNode = (ElementNode)e.nextElement();
                    currentNode = nextRoleNode;

                    // An absent description becomes the empty string, which setDescriptor treats
                    // as no description and leaves out when writing.
                    String optionalDescription = "";
                    if (XMLUtils.hasNodesUnder(nextRoleNode, "description")) 
                        optionalDescription = XMLUtils.getTextFor(nextRoleNode, "description");
                    Role role = new com.sun.enterprise.deployment.Role(XMLUtils.getTextFor(nextRoleNode, "role-name"));
                    role.setDescription(optionalDescription);
                    ejbBundleDescriptor.addRole(role);
                }

				// resolve role references
				if (!ejbBundleDescriptor.areResourceReferencesValid()) {
					 // Thrown rather than returned so the catch below turns it into a
					 // ContentTransformationException naming the last security-role element read.
					 throw new IllegalArgumentException("Incorrectly resolved role references");	
				}

                // then iterate through the method-permissons
                e = XMLUtils.getNodesUnder(assemblyDescriptorNode, "method-permission");
                while (e.hasMoreElements()) {
                    ElementNode nextMethodPermissionNode = (ElementNode)e.nextElement();
                    currentNode = nextMethodPermissionNode;
                    // One role-name per method-permission element; every method element beneath it
                    // is granted to that role.
                    Role role = new com.sun.enterprise.deployment.Role(XMLUtils.getTextFor(nextMethodPermissionNode, "role-name"));
                        
                    Enumeration ee = XMLUtils.getNodesUnder(nextMethodPermissionNode, "method");
                    while (ee.hasMoreElements()) {
                        // The cast holds only for elements that the parse map turned into
                        // MethodDescriptorNode; a ClassCastException is not caught below and
                        // propagates as is.
                        MethodDescriptorNode methodDescriptorNode = (MethodDescriptorNode) ee.nextElement();

                        // The bean is found by the ejb-name inside the method element, so
                        // permissions can refer only to beans registered in the first pass.
                        String ejbName = methodDescriptorNode.getEjbName();
                        EjbDescriptor ejbDescriptor = 
                            (EjbDescriptor) ejbBundleDescriptor.getEjbByName(ejbName);

                        MethodDescriptor md = methodDescriptorNode.getDescriptor(ejbDescriptor);
                        ejbDescriptor.addPermissionedMethod(new MethodPermission(role), md);
                    }
                }

                // iterate through the container transactions 
                Hashtable methodContainerTransactions = new Hashtable(); 
                e = XMLUtils.getNodesUnder(assemblyDescriptorNode, 
                        "container-transaction");
                while (e.hasMoreElements()) {
                    ElementNode containerTransactionNode = 
                            (ElementNode)e.nextElement();
                    currentNode = containerTransactionNode;
                    // Same optional description rule as for roles; it is shared by every method
                    // under this element.
                    String optionalDescription = "";
                    if (XMLUtils.hasNodesUnder(containerTransactionNode, 
                                                    "description")) {
                        optionalDescription = XMLUtils.getTextFor(containerTransactionNode,
                                                    "description");
                    }
                    
                    Enumeration mdns = 
                        XMLUtils.getNodesUnder(containerTransactionNode,
                                "method");
                    while(mdns.hasMoreElements()) {
                        MethodDescriptorNode methodDescriptorNode = 
                            (MethodDescriptorNode) mdns.nextElement();  
                        String methodName = 
                            XMLUtils.getTextFor(methodDescriptorNode, 
                                "method-name");


                        // The method descriptor is built against the named bean, and the
                        // transaction is stored in that bean's own table, not in the bundle.
                        String ejbName = methodDescriptorNode.getEjbName();
                        EjbDescriptor ejbDescriptor = 
                            (EjbDescriptor) ejbBundleDescriptor.getEjbByName(ejbName);
                        
                        MethodDescriptor md = methodDescriptorNode.getDescriptor(ejbDescriptor);
                        // A new ContainerTransaction is made for each method, all with this
                        // element's trans-attribute and description; since the table is a
                        // Hashtable, a later element naming an equal method descriptor replaces
                        // the earlier entry.
                        ContainerTransaction containerTransaction = 
                            new ContainerTransaction(
                                    XMLUtils.getTextFor(containerTransactionNode,
                                    "trans-attribute"), optionalDescription);

                        ejbDescriptor.getMethodContainerTransactions().
                                  put(md, containerTransaction);
                    }
                }

            } 
 
            // now process all the ejb refrences
            Iterator itr = ejbNodes.iterator();
            // Iteration order of the HashSet is unspecified, but each bean collects references
            // only from its own element, so the beans' order does not change the result.
            while (itr.hasNext()) {
                EjbNode nextEjbNode = (EjbNode) itr.next();
                    
                String nameOfReferingBean = 
                    XMLUtils.getTextFor(nextEjbNode, "ejb-name");
                // The referring bean is looked up again by its ejb-name, as the EjbNode does not
                // hand back the descriptor it produced in the first pass.
                EjbDescriptor referingBean = 
                    (EjbDescriptor) ejbBundleDescriptor.getEjbByName(nameOfReferingBean);
                
                e = XMLUtils.getNodesUnder(nextEjbNode, "ejb-ref");
                while (e.hasMoreElements()) {
                    ElementNode ejbReferenceNode = (ElementNode)e.nextElement();
                    currentNode = ejbReferenceNode;
                    // now parse the details of the referece
                    String description = "";
                    // An absent description again defaults to the empty string.
                    if (XMLUtils.getFirstNodeUnder(ejbReferenceNode, "description") != null)
                        description = XMLUtils.getTextFor(ejbReferenceNode, "description");
                    String ejbReferenceName = XMLUtils.getTextFor(ejbReferenceNode, 
                                                "ejb-ref-name");
                    String homeClassName = XMLUtils.getTextFor(ejbReferenceNode, "home");
                    String remoteClassName = XMLUtils.getTextFor(ejbReferenceNode, "remote");
                    String referenceType = XMLUtils.getTextFor(ejbReferenceNode, "ejb-ref-type");
            
                    // now we need to decide if this is an external EJB ref or not
                    if (XMLUtils.hasNodesUnder(ejbReferenceNode, "ejb-link")) {
                        String ejbRefereeName = 
                            XMLUtils.getTextFor(ejbReferenceNode, "ejb-link");
            
                        // a link to a bean not in this bundle becomes an external reference
                        if (!ejbBundleDescriptor.hasEjbByName(ejbRefereeName)) {
                            // The link text serves both as the external descriptor's name and as
                            // its link name.
                            EjbExternalDescriptor ejbExternalDescriptor = 
                                new EjbExternalDescriptor(ejbRefereeName, 
                                    homeClassName, remoteClassName, referenceType);
                            ejbExternalDescriptor.setLinkName(ejbRefereeName);
                            referingBean.addEjbReferenceDescriptor(new EjbReferenceDescriptor(ejbReferenceName, 
                                        description, ejbExternalDescriptor));
                        } else {
                            // we do have such as Ejb within our bundle !!
                            EjbDescriptor refereeBean = (EjbDescriptor) ejbBundleDescriptor.getEjbByName(ejbRefereeName);
                            // first check that what we of the refree is consistent
                            DescriptorNodeUtils.checkEjbReference(refereeBean, 
                                    referenceType, homeClassName, remoteClassName, ejbRefereeName);
                            // all is good, we can add the reference to our bean
                            EjbReferenceDescriptor ejbReferenceDescriptor = 
                                new EjbReferenceDescriptor(ejbReferenceName, 
                                    description, refereeBean);
                            referingBean.addEjbReferenceDescriptor(new EjbReferenceDescriptor(ejbReferenceName, 
                                        description, refereeBean));
                        }
                    } else {
                        // this is easy case, just create an external Ejb Ref 
                        // with a generated name unique for this ref only 
                        String uniqueName = Descriptor.createUniqueNameAmongstNamedDescriptors("ExternalRef",
                                                    referingBean.getEjbReferenceDescriptors());

                        // now create the external ejb 
                        EjbExternalDescriptor ejbExternalDescriptor = 
                            new EjbExternalDescriptor(uniqueName, 
                                    homeClassName, remoteClassName, referenceType);

                        // now wrap this as ejbReferenceDescriptor
                        EjbReferenceDescriptor ejbRef = new EjbReferenceDescriptor(ejbReferenceName,                                                                     description, ejbExternalDescriptor);
                        referingBean.addEjbReferenceDescriptor(ejbRef);
                    }
               
                }
            }

            return ejbBundleDescriptor;
        } catch (IllegalArgumentException iae) {
            // Only IllegalArgumentException is converted; its message is kept and the element text
            // from currentNode is attached, while other exceptions propagate unchanged.
            throw new ContentTransformationException(iae.getMessage(), currentNode.toString());
        }
        
    }

    /**
     * @return a Xml document representing the Ejb Descriptor 
     */
    public static XmlDocument getDocument(EjbBundleDescriptor ejbBundleDescriptor) {
        // Builds a complete document: doctype from the public and system identifiers, then an
        // "ejb-jar" root filled from the descriptor.
        XmlDocument xmlDocument = new XmlDocument();

        // set up the the doctype
        xmlDocument.setDoctype(PUBLIC_DTD_ID, SYSTEM_ID, null);

        // then an ejb-jar
        EjbBundleNode n = new EjbBundleNode(); 
        // Must come before setDescriptor, which throws IllegalArgumentException when the node has
        // no owner document.
        xmlDocument.appendChild(n);

        // now set the descriptor
        n.setDescriptor(ejbBundleDescriptor);
        return xmlDocument;
    }

    /*
     * unit test code
     */
    public static void main(String[] args) {
        // write must run first because read loads the "ejbBundle.xml" file that write creates in
        // the working directory; any Throwable is printed, not rethrown.
        try {
            write();
            read();
        } catch (Throwable t) {
            t.printStackTrace();
        }

    }

    /**
     * Takes the first root node without a size check, so an empty result ends in an exception from
     * elementAt, unlike read(InputStream).
     */
    private static void read() throws Exception {
        Vector ejbBundleNodes = readEjbBundleNodes(new FileInputStream(new File("ejbBundle.xml")));
        EjbBundleNode n = (EjbBundleNode) ejbBundleNodes.elementAt(0);
        System.out.println(n.getDescriptor());
    }

    
    /**
     * Returns the first root found and turns an empty result into a ParseException instead of an
     * index error.
     */
    public static EjbBundleNode read(InputStream is) throws ParseException {
        Vector ejbBundleNodes = readEjbBundleNodes(is);
        if (ejbBundleNodes.size() > 0)
            return (EjbBundleNode) ejbBundleNodes.elementAt(0);
        else 
            throw new ParseException("No Ejb bundle nodes could be found");
    }

    /**
     * The tag-to-class map makes the parser create the typed nodes that getDescriptor casts to;
     * "session" and "entity" both become EjbNode, and the root class is resolved once and cached
     * in ejbBundleNodeClass.
     */
    public static Vector readEjbBundleNodes(InputStream is) throws ParseException {
        try {
            Hashtable nodeToClass = new Hashtable();
            nodeToClass.put("ejb-jar", "com.sun.enterprise.deployment.xml.EjbBundleNode");
            nodeToClass.put("session", "com.sun.enterprise.deployment.xml.EjbNode");
            nodeToClass.put("entity", "com.sun.enterprise.deployment.xml.EjbNode");
            nodeToClass.put(MethodDescriptorNode.METHOD_TAG, "com.sun.enterprise.deployment.xml.MethodDescriptorNode");

            // Lazy cache: the first call resolves the class by name and later calls reuse it;
            // concurrent first calls may each resolve it, storing the same Class object.
            return XMLUtils.getNodesByType(ejbBundleNodeClass != null ? ejbBundleNodeClass : 
									(ejbBundleNodeClass = classForName("com.sun.enterprise.deployment.xml.EjbBundleNode")), nodeToClass, is);
        } catch (SAXException se) {
            // A SAXException is printed and wrapped whole, while any other Throwable, including a
            // NoClassDefFoundError from classForName, is reduced to its message.
            se.printStackTrace();
            throw new ParseException(se);
        } catch (Throwable t) {
            throw new ParseException(t.getMessage());
        }
    }
    
    /**
     * Appends children in a fixed order: descriptor attributes, enterprise-beans,
     * assembly-descriptor when the bundle has assembly information, then ejb-client-jar. The
     * XMLUtils factory is bound to the owner document, which is why that document must exist
     * first.
     */
    public void setDescriptor(EjbBundleDescriptor bundleDescriptor) {
        if (getOwnerDocument() == null)
            throw new IllegalArgumentException("Cannot set the descriptor unless this node has been added to a document");

        XMLUtils factory = new XMLUtils(getOwnerDocument());
        DescriptorNodeUtils.appendDescriptorAttributes(factory,
                bundleDescriptor,
                this,
                DescriptorNodeUtils.EJB_STYLE);

        ElementNode ejbsNode = factory.getNode("enterprise-beans");
        appendChild(ejbsNode);

        Iterator itr = bundleDescriptor.getEjbs().iterator();
        while (itr.hasNext()) {
            EjbDescriptor nextEjbDescriptor = (EjbDescriptor) itr.next();
            EjbNode ejbNode = new EjbNode();
            // Each bean node is attached before it is filled, the same order getDocument uses for
            // this root.
            ejbsNode.appendChild(ejbNode);
            ejbNode.setDescriptor(nextEjbDescriptor);

        }

        if (bundleDescriptor.hasAssemblyInformation()) {
            ElementNode assemblyDescriptorNode = factory.getNode("assembly-descriptor");
            appendChild(assemblyDescriptorNode);

            Iterator itr1 = bundleDescriptor.getRoles().iterator();
            while(itr1.hasNext()) {
                Role nextRole = (Role)itr1.next();
                ElementNode roleNode = factory.getNode("security-role");
                assemblyDescriptorNode.appendChild(roleNode);

                // Empty descriptions are left out, matching the empty-string default the reader
                // uses.
                if (!nextRole.getDescription().equals(""))
                    roleNode.appendChild(factory.getTextNode("description", nextRole.getDescription()));
                roleNode.appendChild(factory.getTextNode("role-name", nextRole.getName()));
            }

            // handle permissions
            Iterator itr2 = bundleDescriptor.getEjbs().iterator();
            while (itr2.hasNext()) {
                EjbDescriptor ejbDescriptor = (EjbDescriptor) itr2.next();

                Hashtable permissionedMethodsByRole = ejbDescriptor.getPermissionedMethodsByRole();

                Enumeration e = permissionedMethodsByRole.keys();
                while(e.hasMoreElements()) {
                    Role nextRole = (Role)e.nextElement();

                    Set permissionedMethods = (Set) permissionedMethodsByRole.get(nextRole);
                    // Empty sets are skipped so no method-permission element holds only a
                    // role-name.
                    if (!permissionedMethods.isEmpty()) { 

                        ElementNode methodPermissionNode = factory.getNode("method-permission");
                        assemblyDescriptorNode.appendChild(methodPermissionNode);
                        methodPermissionNode.appendChild(factory.getTextNode("role-name", nextRole.getName()));

                        Iterator pmbr = permissionedMethods.iterator();
                        while(pmbr.hasNext()) {
                            MethodDescriptor nextMethodDescriptor = (MethodDescriptor)pmbr.next(); 

                            MethodDescriptorNode methodDescriptorNode = new MethodDescriptorNode();
                            methodPermissionNode.appendChild(methodDescriptorNode);
                            methodDescriptorNode.setDescriptor(nextMethodDescriptor, ejbDescriptor);
                        }
                    }
                }
            }

            // handle transactions
            Iterator ejbs = bundleDescriptor.getEjbs().iterator();
            while(ejbs.hasNext()) {
                EjbDescriptor ejbDescriptor = (EjbDescriptor) ejbs.next();
                if (!ejbDescriptor.getMethodContainerTransactions().isEmpty()) { 
                    Enumeration e = ejbDescriptor.getMethodContainerTransactions().keys();
                    while(e.hasMoreElements()) {
                        MethodDescriptor nextMethodDescriptor = 
                            (MethodDescriptor)e.nextElement(); 

                        ContainerTransaction methodContainerTransaction = 
                            (ContainerTransaction) 
                            ejbDescriptor.getMethodContainerTransactions().
                            get(nextMethodDescriptor);

                        ElementNode containerTransactionNode =
                                factory.getNode("container-transaction");
                        assemblyDescriptorNode.appendChild(containerTransactionNode);
                        // As with roles, an empty transaction description produces no description
                        // element.
                        if (!methodContainerTransaction.getDescription().equals(""))
                            containerTransactionNode.appendChild(factory.getTextNode("description",
                                                        methodContainerTransaction.getDescription()));
                        MethodDescriptorNode methodDescriptorNode = 
                            new MethodDescriptorNode();
                        containerTransactionNode.appendChild(methodDescriptorNode);
                        methodDescriptorNode.setDescriptor(nextMethodDescriptor, ejbDescriptor);
                        // trans-attribute is appended after the method element, keeping the child
                        // order the reader does not depend on but the format lists.
                        containerTransactionNode.appendChild(
                                factory.getTextNode("trans-attribute", 
                                    methodContainerTransaction.getTransactionAttribute()));
                    }
                }
            }
        }

        // The client jar element is written only for a URI other than the empty string, after the
        // assembly descriptor.
        if (!"".equals(bundleDescriptor.getEjbClientJarUri()))
            appendChild(factory.getTextNode("ejb-client-jar", bundleDescriptor.getEjbClientJarUri()));
    }
 
     /*
     **  writes an Ejb bundle to a test file
     */
    private static void write() throws Throwable {
        // Serialises a generated default bundle both to "ejbBundle.xml", which read() later
        // parses, and to standard output.
        StringWriter sw = new StringWriter();
        // write a default Ejb Bundle text file
        XmlDocument document = EjbBundleNode.getDocument(DescriptorGenerator.getDefaultEjbBundleDescriptor());
        XMLUtils.writeDocumentToFile(document, new File("ejbBundle.xml"));
        XMLUtils.writeDocument(document, sw);
        System.out.println("*******************************");
        System.out.println(sw.toString());
        System.out.println("*******************************");
    }


    /**
     * Cache for the root node class, filled on the first readEjbBundleNodes call and visible
     * within the package.
     */
    static Class ejbBundleNodeClass;
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError so the lookup can sit
     * inside an expression; readEjbBundleNodes catches that error as a Throwable and rethrows it
     * as a ParseException.
     */
    static Class classForName(String className) {
	try { 
	    return Class.forName(className);
	} catch(ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

}
