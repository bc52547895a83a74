package com.sun.enterprise.deployment.xml;

import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.util.DescriptorGenerator;
import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 *  This node represents all the <b>RUNTIME</b> XML deployment information for 
 *  a J2EE application client descriptor.
 */
public class ApplicationClientRuntimeDescriptorNode extends ElementNode {

    // The tag name for this node in the XML file
    public static String RUNTIME_TAG = "j2ee-ri-specific-information";
    
    // The application-client tag name for this node in the XML file
    private static String APPLICATION_CLIENT = "app-client";

    // Lazily loaded class of this node, used when parsing
    static Class applicationClientRuntimeDescriptorNodeClass;

    /**
     *  Creates a new <code>ApplicationClientRuntimeDescriptorNode</code> instance.
     */
    public ApplicationClientRuntimeDescriptorNode() {
        super();
        // The tag must match the RUNTIME_TAG key that readRuntimeNodes maps to this class.
        setTag(RUNTIME_TAG);
    }

    // Loads a class by name, reporting a missing class as NoClassDefFoundError
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    
    /**
     * Return a Document representation for this application client descriptor
     *
     * @param descriptor the application client descriptor to write out
     * @return the document representing this descriptor
     */
    public static XmlDocument getDocument(ApplicationClientDescriptor descriptor) {
        // Unlike the standard descriptor, no DOCTYPE is set on the runtime document.
        XmlDocument document = new XmlDocument();        
        // We then need to create the application client rootnode
        ApplicationClientRuntimeDescriptorNode rdn = 
            new ApplicationClientRuntimeDescriptorNode();
        document.appendChild(rdn);
        // This must follow appendChild, because setDescriptor throws without an owner document.
        rdn.setDescriptor(descriptor);
        
        return document;
    }

    /**
     *  Writes a default descriptor's runtime information to a file and reads it back.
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
    private static void read() throws Throwable {
        // This reads the rtac.xml file that write() produced from the default descriptor.
        Vector runtimeNodes = readRuntimeNodes(new FileInputStream(new File("rtac.xml")));                                                
        ApplicationClientRuntimeDescriptorNode n = (ApplicationClientRuntimeDescriptorNode) runtimeNodes.elementAt(0);
        ApplicationClientDescriptor descriptor = DescriptorGenerator.getDefaultApplicationClientDescriptor();
        // The file's reference names are matched against a fresh default descriptor, so both must
        // come from the same generator.
        n.updateRuntimeInformation(descriptor);
        System.out.println(descriptor);
    }

    /**
     * Unlike the other read methods, this returns null instead of throwing when nothing usable was
     * parsed.
     */
    public static ApplicationClientRuntimeDescriptorNode read(InputStream is) {
        Vector v = readRuntimeNodes(is);

        // Parsing failures yield an empty vector
        if (v == null || v.isEmpty()) {
            return null;
        }

        ApplicationClientRuntimeDescriptorNode n = 
            (ApplicationClientRuntimeDescriptorNode) v.elementAt(0);

        return n;
    }
    
    public static Vector readRuntimeNodes(InputStream is) {
        try {
            // Initialize the mapping that tells us which classes to create for which
            // tag
            Hashtable nodeToClass = new Hashtable();

            nodeToClass.put(RUNTIME_TAG,
                            "com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode");
            // The node Class is cached after the first lookup, as in ApplicationClientNode.
            return XMLUtils.getNodesByType((applicationClientRuntimeDescriptorNodeClass != null) ? applicationClientRuntimeDescriptorNodeClass
                                                            : (applicationClientRuntimeDescriptorNodeClass = classForName("com.sun.enterprise.deployment.xml.ApplicationClientRuntimeDescriptorNode")),
                                           nodeToClass,
                                           is);
        } catch(Throwable t) {
            // Every failure, including parse errors, is printed and swallowed. Callers cannot tell
            // a bad stream from one with no runtime node.
            t.printStackTrace();
            return new Vector();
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
            throw new IllegalArgumentException("Cannot set the descriptor unless this node has been added to a document");
        }

        XMLUtils factory = new XMLUtils(getOwnerDocument());

        // First let's create the application client node
        ElementNode acNode = factory.getNode(APPLICATION_CLIENT);
        // All resource refs and ejb refs are nested under this single app-client element, with
        // resource refs first.
        appendChild(acNode);

        for (Iterator rrs = descriptor.getResourceReferenceDescriptors().iterator(); rrs.hasNext();) {
            ResourceReferenceDescriptor next = (ResourceReferenceDescriptor) rrs.next();
            ElementNode rrNode = RuntimeDescriptorNode.getResourceReferenceNodeFor(next, factory);
            acNode.appendChild(rrNode);
        }

        for (Iterator ejbrs = descriptor.getEjbReferenceDescriptors().iterator(); ejbrs.hasNext();) {
            EjbReferenceDescriptor next = (EjbReferenceDescriptor) ejbrs.next();
            // Each ejb-ref carries only its name and JNDI name. updateRuntimeInformation matches
            // references back by ejb-ref-name.
            ElementNode ejbrNode = factory.getNode("ejb-ref");
            acNode.appendChild(ejbrNode);
            ejbrNode.appendChild(factory.getTextNode("ejb-ref-name", next.getName()));
            ejbrNode.appendChild(factory.getTextNode("jndi-name", next.getJndiName()));
        }
    }

    public void updateRuntimeInformation(ApplicationClientDescriptor descriptor)
        throws ContentTransformationException{
        try {
            // Iterate through the resource refs and update their jndi name
            // information
            for (Enumeration rrNodes = XMLUtils.getNodesUnder(this,
                                                              "resource-ref");
                 rrNodes.hasMoreElements();) {
                ElementNode rrNode = (ElementNode) rrNodes.nextElement();
                // Resource refs are matched to the descriptor by res-ref-name. Names absent from
                // the runtime file leave their descriptors untouched.
                String resourceReferenceName = XMLUtils.getTextFor(rrNode,
                                                                   "res-ref-name");
                ResourceReferenceDescriptor rrd = (ResourceReferenceDescriptor) descriptor.getResourceReferenceByName(resourceReferenceName);
                RuntimeDescriptorNode.updateResourceReference(rrd,
                                                              rrNode);
            }

            // Iterate through the ejb refs and update their jndi name
            // information
            for (Enumeration erNodes = XMLUtils.getNodesUnder(this,
                                                              "ejb-ref");
                 erNodes.hasMoreElements();) {
                ElementNode erNode = (ElementNode) erNodes.nextElement();
                String ejbReferenceName = XMLUtils.getTextFor(erNode,
                                                              "ejb-ref-name");
                // Only jndi-name is copied from the file. Every other property of the reference
                // stays as in the descriptor.
                EjbReferenceDescriptor er = (EjbReferenceDescriptor) descriptor.getEjbReferenceByName(ejbReferenceName);
                er.setJndiName(XMLUtils.getTextFor(erNode,
                                                   "jndi-name"));
            }
        } catch(IllegalArgumentException iae) {
            // The exception carries this whole runtime node, not the individual ref that failed.
            throw new ContentTransformationException(iae.getMessage(), toString());
        }
    }
    
    private static void write()
        throws Throwable {        
        // Create the document
        XmlDocument document = getDocument(DescriptorGenerator.getDefaultApplicationClientDescriptor());
        StringWriter sw = new StringWriter();
        XMLUtils.writeDocument(document,sw);
        System.out.println(sw);
        // The file written here is the input for read().
        XMLUtils.writeDocumentToFile(document, new File("rtac.xml"));
    }

}
