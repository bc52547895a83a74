package com.meltatra.ias.deployment.xml;

import com.meltatra.ias.deployment.backend.DeploymentLogger;
import com.meltatra.ias.util.i18n.StringManager;
import com.sun.enterprise.deployment.ApplicationClientDescriptor;
import com.sun.enterprise.deployment.EjbReferenceDescriptor;
import com.sun.enterprise.deployment.ResourceReferenceDescriptor;
import com.sun.enterprise.deployment.xml.ContentTransformationException;
import com.sun.enterprise.deployment.xml.ParseException;
import com.sun.enterprise.deployment.xml.XMLUtils;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;
import java.util.logging.Logger;

import org.apache.crimson.tree.ElementNode;
import org.apache.crimson.tree.XmlDocument;

/**
 * Root element node for the sun-application-client runtime descriptor. It writes the runtime data
 * of an ApplicationClientDescriptor's references into child elements, and reads that data back
 * into the descriptor.
 */
public class IASApplicationClientRuntimeDescriptorNode extends ElementNode {
    
    public static String  IAS_RUNTIME_TAG = "sun-application-client";
    private static final Logger _logger =
         DeploymentLogger.get();
    private static StringManager localStrings =
        StringManager.getManager( com.meltatra.ias.deployment.xml.IASApplicationClientRuntimeDescriptorNode.class);
 
    /**
     * Constructs a runtime descriptor associated with a client
       descriptor.
     */
    public IASApplicationClientRuntimeDescriptorNode() {
        setTag(IAS_RUNTIME_TAG);
    }
    
    /**
     * writes out runtime information for that descriptor
     * @param descriptor the application client descriptor
     */
    public void setDescriptor(ApplicationClientDescriptor descriptor) {
        // Child elements are built from the owner document, so this node must already belong to a
        // document before it is filled; getDocument appends it first for this reason.
        if (getOwnerDocument() == null) {        
                throw new IllegalArgumentException(localStrings.getString(
                        "enterprise.deployment.xml.error_setting_descriptor"));
        }
        
        XMLUtils xmlUtils = new XMLUtils(this.getOwnerDocument());
        _logger.fine("Begin Writing Sun Application Client Descriptor");

        // need to process resource refs
        Iterator iter = descriptor.getResourceReferenceDescriptors().iterator();
        while (iter.hasNext()) {
            ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor) iter.next();
            // Resource references use the same element format as the EJB runtime descriptor, so
            // the shared builder is reused.
            appendChild(IASEjbRuntimeDescriptorNode.getResourceReferenceNodeFor(ref,xmlUtils));
            
        }
        
        iter = descriptor.getEjbReferenceDescriptors().iterator();
        while (iter.hasNext()) {
            EjbReferenceDescriptor ref = (EjbReferenceDescriptor) iter.next();
	    ElementNode refNode = 
		      (ElementNode)xmlUtils.getNode("ejb-ref");
	    // The ejb-ref element is attached first and then gets exactly two children: the reference
	    // name and its JNDI name.
	    appendChild(refNode);
            refNode.appendChild(
		      xmlUtils.getTextNode("ejb-ref-name", ref.getName()));
            refNode.appendChild(
		      xmlUtils.getTextNode("jndi-name", ref.getJndiName()));

        }
 
	// JMS destination references are written after resource and EJB references, so they follow
	// them in the element's child order.
	IASEjbRuntimeDescriptorNode.setJmsDestinationReferenceInfo(descriptor, xmlUtils, this);
        
        _logger.fine("Finished Writing Sun Application Client Descriptor");
    }

    /**
     * updates the descriptor with the runtime information stored in this node
     * @param descriptor the Application client descriptor
     * @throws ContentTransformationException if an error occured while parsing
     */ 
    public void updateRuntimeInformation(ApplicationClientDescriptor descriptor) throws ContentTransformationException {
        // Holds the element being processed, so a failure can report the text of the node that
        // caused it. It falls back to this root node.
        ElementNode node = this;
	    try { 
            _logger.fine("Begin Reading Sun Application Client Descriptor");

            // need to process resource refs
            if (XMLUtils.hasNodesUnder(this, "resource-ref")) {
                Enumeration enumeration = XMLUtils.getNodesUnder(this, "resource-ref");
                while (enumeration.hasMoreElements()) {
                    ElementNode refNode = (ElementNode) enumeration.nextElement();
                    node = refNode;
                    String name = XMLUtils.getTextFor(refNode,"res-ref-name");                
                    // Each runtime entry is matched to a reference in the descriptor by the name
                    // it carries.
                    ResourceReferenceDescriptor ref = (ResourceReferenceDescriptor) descriptor.getResourceReferenceByName(name);
                    IASEjbRuntimeDescriptorNode.updateResourceReference(ref,refNode);
                }
            } 
 
            if (XMLUtils.hasNodesUnder(this, "ejb-ref")) {
                Enumeration enumeration = XMLUtils.getNodesUnder(this, "ejb-ref");
                while (enumeration.hasMoreElements()) {
                    ElementNode refNode = (ElementNode) enumeration.nextElement();
                    node = refNode;
                    String name = XMLUtils.getTextFor(refNode,"ejb-ref-name");
                    EjbReferenceDescriptor ref = (EjbReferenceDescriptor) descriptor.getEjbReferenceByName(name);
                    ref.setJndiName(XMLUtils.getTextFor(refNode,"jndi-name"));
                }
             } 
 
	    IASEjbRuntimeDescriptorNode.updateJmsDestinationReferences(descriptor, this);

	    _logger.fine("Finished Reading Sun Application Client Descriptor");
    } catch (IllegalArgumentException iae) {
	    // Both handlers wrap the error the same way: the descriptor name (empty if the descriptor
	    // is null), a newline and the cause message, plus the text of the last node reached.
	    throw new ContentTransformationException(((descriptor!=null)?descriptor.getName():"") + "\n" + iae.getMessage(), node.toString());
        } catch (Exception e) {
	    throw new ContentTransformationException(((descriptor!=null)?descriptor.getName():"") + "\n" + e.getMessage(),node.toString());
        }
    }

    /**
     * I read the body of this Sun ONE specific runtime XML file, and generate the corresponding runtime nodes.
     * @param input the input stream we're parsing
     * @return a vector of runtime descriptor nodes
     * @throws ParseException when the parsing went wrong
     */
    public static Vector readRuntimeNodes(InputStream input, boolean validating) 
        throws ParseException  {

        Class classe;
        try {
 	    Hashtable classTypes = new Hashtable();

            // Maps the root tag to this class, so the parser creates this node type for the root
            // element.
            classTypes.put(IAS_RUNTIME_TAG, "com.meltatra.ias.deployment.xml.IASApplicationClientRuntimeDescriptorNode");

            classe = IASApplicationClientRuntimeDescriptorNode.class;
              
            return XMLUtils.getNodesByType(classe, classTypes, input, 
                    validating);                        
            
        } catch( org.xml.sax.SAXException se) {
            throw new ParseException(se);
        } catch(Throwable t) {
            // Apart from SAX errors, only the message of the cause is kept.
            throw new ParseException(t.getMessage());
       } 
    }
    
    /**
     * this reads the application client runtime nodes and returns the first
     * one as the runtime descriptor
     * @param input stream
     * @param validating if the parsing is done in strict validation mode
     * @return the runtime descriptor I represent.
     * @throws ParseException when the parsing went wrong
     */
    public static IASApplicationClientRuntimeDescriptorNode read(InputStream input, boolean validating) 
        throws ParseException  {            

        Vector runtimeNodes = readRuntimeNodes(input, validating);

        // A null or empty result is an error. Only the first node is returned, and any later ones
        // are ignored.
        if (runtimeNodes == null || runtimeNodes.size() == 0) {
            throw new ParseException(localStrings.getStringWithDefault(
                    "enterprise.deployment.xml.error_no_appclient_runtime_nodes", 
                    "No Application Client Runtime Descriptor Nodes were found"));
        }
        else {
            return (IASApplicationClientRuntimeDescriptorNode) runtimeNodes.elementAt(0);
        }
    }

    /**
     * I help build this descriptor on the fly
     * @param descriptor
     * a handy pointer to a descriptor for which this node is updated
     */
    public static XmlDocument getDocument(ApplicationClientDescriptor descriptor) {

        XmlDocument document = new XmlDocument();
        
        document.setDoctype("-//Sun Microsystems, Inc.//DTD Sun ONE Application Server 7.0 Application Client 1.3//EN",
                "http://www.sun.com/software/sunone/appserver/dtds/sun-application-client_1_3-0.dtd",
                null);

        IASApplicationClientRuntimeDescriptorNode clientRuntimeNew = 
          new IASApplicationClientRuntimeDescriptorNode();
        // The node is attached before setDescriptor, which needs an owner document.
        document.appendChild(clientRuntimeNew);
        
        // create a document for this descriptor and write the descriptor's content into it
        clientRuntimeNew.setDescriptor(descriptor);
        
        return document;
        
    }

}
