package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbExternalDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.util.DescriptorGenerator;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 *  This node represents all the XML deployment information for an application-client
 *  module in accordance with the J2EE 1.2 Standard.
 */
public class ApplicationClientNode extends ElementNode {

    // The public ID for version 1.2 application client DTD
    public static String PUBLIC_DTD_ID =
    "-//Sun Microsystems, Inc.//DTD J2EE Application Client 1.2//EN";
    public static String PUBLIC_DTD_ID_12 = PUBLIC_DTD_ID;

    // The system ID for version 1.2 application client DTD
    public static String SYSTEM_ID =
    "http://java.sun.com/j2ee/dtds/application-client_1_2.dtd";

    // Lazily loaded class of this node, used when parsing
    static Class applicationClientNodeClass;

    /**
     *  Creates a new <code>ApplicationClientNode</code> instance.
     */
    public ApplicationClientNode() {
        // The tag must match the "application-client" key that readApplicationClientNodes maps to
        // this class.
        super();
        setTag("application-client");
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String className) {
        try {
            // Turning the checked exception into an Error lets this call sit inside the lazy-load
            // expression in readApplicationClientNodes without a throws clause.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     *  Returns an <code>ApplicationClientDescriptor</code> which is represented by this XML Node.
     *
     *  @return The <code>ApplicationClientDescriptor</code> corresponding to this XML node.
     */
    public ApplicationClientDescriptor getDescriptor() 
        throws ContentTransformationException {
        // This tracks the node being converted, so a failure is reported against the ejb-ref that
        // caused it. It starts as this node, so errors before the loop report the whole element.
        ElementNode currentNode = this;

        try {
            ApplicationClientDescriptor descriptor = new ApplicationClientDescriptor();
            DescriptorNodeUtils.setDescriptorAttributes(this,
                                                        descriptor,
                                                        DescriptorNodeUtils.APP_CLIENT_STYLE);

            DescriptorNodeUtils.setEnvironmentProperties(this, descriptor);
            DescriptorNodeUtils.setResourceReferences(this, descriptor);

            // Set the ejbReferences.
            for (Enumeration e = XMLUtils.getNodesUnder(this, "ejb-ref");
                 e.hasMoreElements(); ) {
                ElementNode ejbReferenceNode = (ElementNode) e.nextElement();
                currentNode = ejbReferenceNode;
                // The description is optional. It is read only when the element exists; otherwise
                // the reference keeps an empty description.
                String description = "";

                if (XMLUtils.getFirstNodeUnder(ejbReferenceNode, "description") != null) {
                    description = XMLUtils.getTextFor(ejbReferenceNode, "description");
                }

                String ejbReferenceName = XMLUtils.getTextFor(ejbReferenceNode, "ejb-ref-name");
                String homeClassName = XMLUtils.getTextFor(ejbReferenceNode, "home");
                String remoteClassName = XMLUtils.getTextFor(ejbReferenceNode, "remote");
                String referenceType = XMLUtils.getTextFor(ejbReferenceNode, "ejb-ref-type");
                // Every reference gets an external descriptor with the same fixed name. Only home,
                // remote and ref type vary per ejb-ref.
                EjbExternalDescriptor ejbExternalDescriptor =
                    new EjbExternalDescriptor("extternal bean for which we do not know the name"
                                              + " - jdoe ",
                                              homeClassName,
                                              remoteClassName,
                                              referenceType);

                // ejb-link is optional, so the link name is set only when the element is present.
                if (XMLUtils.hasNodesUnder(ejbReferenceNode, "ejb-link")) {
                    ejbExternalDescriptor.setLinkName(XMLUtils.getTextFor(ejbReferenceNode,"ejb-link"));
                }

                descriptor.addEjbReferenceDescriptor
                    (new EjbReferenceDescriptor(ejbReferenceName,
                                                description,
                                                ejbExternalDescriptor));
            }

            return descriptor;
        } catch (IllegalArgumentException iae) {
            // An IllegalArgumentException raised while reading any element is rethrown with the
            // text of the node being converted at that moment.
            throw new ContentTransformationException(iae.getMessage(),
                                                     currentNode.toString());
        }
    }

    /**
     *  Returns the <code>ApplicationClientNode</code> DOM tree representation
     *  of the <code>ApplicationClientDescriptor</code>.
     *
     *  @param descriptor The descriptor that needs to be represented in DOM format.
     *  @return The <code>ApplicationClientNode</code> DOM tree representation 
     *  of the <code>descriptor</code>.
     */
    public static XmlDocument getDocument(ApplicationClientDescriptor descriptor) {
        XmlDocument xmlDocument = new XmlDocument();

        // We need to create the DOCTYPE
        xmlDocument.setDoctype(PUBLIC_DTD_ID, SYSTEM_ID, null);

        // We then need to create the application client rootnode
        ApplicationClientNode n = new ApplicationClientNode();

        // The root must be attached before setDescriptor, which throws if the node has no owner
        // document.
        xmlDocument.appendChild(n);

        n.setDescriptor(descriptor);

        return xmlDocument;
    }

    /**
     *  Writes a default descriptor to a file and reads it back.
     */
    public static void main(String[] args) {
        try {
            write();
            read();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // method used when testing outside the server
    private static void read() throws Exception {
        // This reads the appClient.xml file that write() produced. main runs write first.
        Vector acNodes = readApplicationClientNodes(new FileInputStream(new File("appClient.xml")));                                                
        // elementAt(0) throws if the file held no application-client element.
        ApplicationClientNode n = (ApplicationClientNode) acNodes.elementAt(0);

        System.out.println(n.getDescriptor());
    }

    /**
     * Reads the application client deployment descriptor from the given stream
     * and returns its root node.
     *
     * @param is stream to the file that contains the deployment descriptor
     *
     * @exception ParseException if the xml cannot be parsed or no
     * application-client node is found
     */
    public static ApplicationClientNode read(InputStream is) throws ParseException {
        Vector acNodes = readApplicationClientNodes(is);

        // Only the first application-client node is returned. Any further ones are ignored.
        if (acNodes.size() > 0) {
            return (ApplicationClientNode) acNodes.elementAt(0);
        } else {
            throw new ParseException("No Ejb bundle nodes could be found");
        }
    }

    public static Vector readApplicationClientNodes(InputStream is)
        throws ParseException {
        try {
            // Initialize the mapping that tells us which classes to create for which
            // tag
            Hashtable nodeToClass = new Hashtable();

            nodeToClass.put("application-client",
                            "com.sun.enterprise.deployment.xml.ApplicationClientNode");
            // The Class is cached in a static field after the first lookup. Concurrent first calls
            // may each look it up and store the same Class.
            return XMLUtils.getNodesByType((applicationClientNodeClass != null) ? applicationClientNodeClass
                                                                                : (applicationClientNodeClass = classForName("com.sun.enterprise.deployment.xml.ApplicationClientNode")),
                                           nodeToClass,
                                           is);
        } catch (SAXException se) {
            // A SAXException is wrapped whole. Any other Throwable, including NoClassDefFoundError
            // from classForName, is reduced to its message.
            throw new ParseException(se);
        } catch (Throwable t) {
            throw new ParseException(t.getMessage());
        }
    }

    /**
     *  Sets the application client dochead node for this document
     *
     *  @param descriptor to add to this node
     */
    public void setDescriptor(ApplicationClientDescriptor descriptor) {
        // The node must belong to a document before children can be created
        if (getOwnerDocument() == null) {
            // getDocument appends the node before calling this, which satisfies the check.
            throw new IllegalArgumentException("Cannot set the descriptor unless this node has been added to a document");
        }

        // The factory creates every child in this node's owner document.
        XMLUtils factory = new XMLUtils(getOwnerDocument());

        // First let's create the attributes of the root node
        DescriptorNodeUtils.appendDescriptorAttributes(factory,
                                                       descriptor,
                                                       this,
                                                       DescriptorNodeUtils.APP_CLIENT_STYLE);

        // Add the environment properties
        DescriptorNodeUtils.appendEnvironmentProperties(factory, descriptor, this);

        // Add all the ejb references.
        DescriptorNodeUtils.appendEjbReferences(factory, descriptor, this);

        // Add all the resource reference.
        DescriptorNodeUtils.appendResourceReferences(factory, descriptor, this);
    }

    // method used when testing outside the server
    private static void write()
        throws Throwable {
        StringWriter sw = new StringWriter();
        XmlDocument document = getDocument(DescriptorGenerator.getDefaultApplicationClientDescriptor());
        // The same document goes to appClient.xml for read() and to the console.
        XMLUtils.writeDocumentToFile(document,new File("appClient.xml"));
        XMLUtils.writeDocument(document,sw);
        System.out.println("*******************************");
        System.out.println(sw.toString());
        System.out.println("*******************************");
    }
}
